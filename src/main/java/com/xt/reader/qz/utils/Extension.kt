/*
 * Context and Activity helpers for the reader: screen brightness, clipboard, sharing, opening
 * store and messenger pages, notification checks, grid gravity, time formatting, random book
 * picks, image scaling and a blue-filter color. The functions share no state, but toastNetError
 * reads App.currentActivity, so an activity must be current when it runs.
 */
package com.xt.reader.qz.utils

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.dialog.EnableNotificationDialog
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.services.MyFirebaseMessagingService
import java.text.SimpleDateFormat
import java.util.Date

fun Context.getScreenBrightness(): Int {
    return try {
        Settings.System.getInt(this.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    } catch (e: Exception) {
        // When the setting can't be read, it reports 255, the top of the 0 to 255 range that
        // setScreenBrightness expects.
        255//最高值
    }
}


fun Context.copyTextToClipBoard(needCopyText: String, label: String) {
    val myClipboard: ClipboardManager? =
        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val myClip: ClipData = ClipData.newPlainText(label, needCopyText)

    // The cast is nullable, so a missing clipboard service leaves the clipboard unchanged instead
    // of throwing.
    myClipboard?.setPrimaryClip(myClip)
}


fun Context.shareImage(title: String, uri: Uri) {
    val contentUri = uri
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, contentUri)
    }
    val chooser = Intent.createChooser(shareIntent, title)
    startActivity(chooser)
}

fun Activity.setScreenBrightness(value: Int) {
    val lp1: WindowManager.LayoutParams = this.window.attributes
    // Maps the 0 to 255 system scale onto the window's 0.0 to 1.0 scale, so 128 becomes about
    // 0.502. Only this window changes, not the system setting.
    lp1.screenBrightness = value * (1 / 255.0f)
    this.window.attributes = lp1
}

fun getShareAppIntent(context: Context): Intent {
    val txtIntent = Intent(Intent.ACTION_SEND)
    txtIntent.type = "text/plain"
    txtIntent.putExtra(
        Intent.EXTRA_TEXT,
        context.getString(R.string.app_name) + "：https://play.google.com/store/apps/details?id=com.xt.reader.jz"
    )
    val chooserIntent = Intent.createChooser(
        txtIntent,
        "share " + context.getString(R.string.app_name)
    )
    return chooserIntent
}

fun Context.openFacebookMessagerChat() {

    val userId = "000000000000000"
    val page = "example-page"
    try {
        // getPackageInfo throws when the Facebook app is not installed, which sends control to the
        // web page below. A failing startActivity falls back the same way.
        this.packageManager.getPackageInfo("com.facebook.katana", 0)
        val uri = Uri.parse("fb://messaging/$userId")
        this.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e1: Exception) {
        val uri = Uri.parse("https://www.facebook.com/$page")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        this.startActivity(intent)
    }
}

fun Context.launchAppDetail(marketPkg: String?) {
    try {
        // The store link always uses this app's own package name. marketPkg only picks the store
        // app that handles it, and any failure, such as no store being installed, is printed and
        // ignored.
        if (packageName.isNullOrEmpty()) return
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (!marketPkg.isNullOrEmpty())
            intent.setPackage(marketPkg)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun toastNetError() {
    toast(App.currentActivity.getString(R.string.connectFailed))
}

/**
 * Sets each story's gravity by its column in rows of span items and returns a new list in the same
 * order; the stories themselves are changed in place. With span 3 the gravities go START,
 * CENTER_HORIZONTAL, END, START and so on. With span 1 every story gets START, because j == 0 is
 * checked first. Span 0 throws on the modulo when the collection is not empty.
 */
fun Collection<IndexStory>.setBetweenSpace(span: Int): Collection<IndexStory> {
    val list = ArrayList<IndexStory>(size)
    var j = 0
    forEachIndexed { i, storyModel ->
        if (i % span == 0) {
            j = 0
        }
        storyModel.gravity =
            if (j == 0) Gravity.START else if (j == span - 1) Gravity.END else Gravity.CENTER_HORIZONTAL
        j++
        list.add(storyModel)
    }
    return list
}


fun Long.formatDate(): String {
    // The receiver is epoch milliseconds, formatted in the device's default locale and time zone.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return format.format(Date().also { date -> date.time = this })
}

fun getHHMMSS(totalTime: Long): String {
    var str = ""
    // totalTime is in seconds. Under a minute it comes out as 00:00:SS, so 7 gives 00:00:07, and
    // 75 takes the next branch and gives 00:01:15.
    if (totalTime < 60) {
        str = "00:00:"
        str += if (totalTime < 10) {
            "0"
        } else {
            ""
        }
        str += totalTime
    } else if (totalTime > 60 && totalTime < 60 * 60) {
        val minute = totalTime / 60
        val second = totalTime % 60
        str = "00:"
        str += if (minute < 10) {
            "0"
        } else {
            ""
        }
        str += minute
        str += ":"
        str += if (second < 10) {
            "0"
        } else ""
        str += second
    } else {
        val h = totalTime / (60 * 60)
        val minute = (totalTime % (60 * 60)) / 60
        val second = ((totalTime % (60 * 60)) % 60)
        // Exactly 60 also lands in this branch and gives 00:01:00. Each arm of this chain adds a
        // single 0 when h is below 10 and nothing otherwise, so 3725 gives 01:02:05 and 360000
        // gives 100:00:00.
        str += if (h < 10) {
            if (minute >= 10) {
                if (second >= 10) {
                    "0"
                } else "0"
            } else if (second >= 10) {
                "0"
            } else "0"
        } else if (h < 10) {
            if (minute >= 10) {
                if (second >= 10) {
                    "00"
                } else "00"
            } else if (second >= 10) {
                "00"
            } else "00"
        } else if (minute >= 10) {
            if (second < 10) {
                ""
            } else ""
        } else if (second < 10) {
            ""
        } else ""
        str += h
        str += ":"
        str += if (minute < 10) {
            "0"
        } else ""
        str += minute
        str += ":"
        str += if (second < 10) {
            "0"
        } else ""
        str += second
    }
    return str
}

/**
 * Picks three books from this list that are not in excludedBooks. excludedBooks is returned
 * unchanged when it has fewer than 3 items or when no other books remain. One or two leftover books
 * are padded with books from the front of excludedBooks.
 */
fun List<Story>.getRandomBook(excludedBooks: List<Story>): List<Story> {
    if (excludedBooks.isEmpty() || excludedBooks.size < 3) {
        return excludedBooks
    }
    val list = mutableListOf<Story>()
    val candidates = mutableListOf<Story>()
    candidates.addAll(this)
    // removeAll matches by Story's equals, so that equality decides which stories count as
    // excluded.
    candidates.removeAll(excludedBooks)
    if (candidates.size <= 3) {
        if (candidates.isEmpty()) {
            return excludedBooks
        }
        when (candidates.size) {
            1 -> {
                candidates.add(excludedBooks[0])
                candidates.add(excludedBooks[1])
                return candidates
            }
            2 -> {
                candidates.add(excludedBooks[0])
                return candidates
            }
            3 -> {
                return candidates
            }
        }
    } else {
        var num = 0
        // Draws random indexes up to 100 times, keeps only stories not already picked, and stops
        // at three. The result can hold fewer than three when the draws run out, for example when
        // the candidates hold fewer than three distinct stories.
        run breaking@{
            (1..100).forEach { _ ->
                if (num == 3) {
                    return@breaking
                }
                val c = (0..candidates.size - 1).random()
                if (!list.contains(candidates[c])) {
                    list.add(candidates[c])
                    num++
                }
            }
        }
    }
    return list
}

/**
 * Decodes the resource at full size and returns a new drawable filtered to exactly w by h pixels,
 * ignoring the aspect ratio.
 */
fun Context.zoomImage(resId: Int, w: Int, h: Int): Drawable {
    // 加载需要缩放的图片
    val bitmapOrg = BitmapFactory.decodeResource(resources, resId)
    // 目标宽高
    val scaleWidth = w
    val scaleHeight = h
    // 得到新的图片
    val bitmap = Bitmap.createScaledBitmap(
        bitmapOrg,
        scaleWidth, scaleHeight, true
    )
    //把bitmap转换成drawable并返回
    return BitmapDrawable(resources, bitmap)
}


fun Context.setFcmActive() {
    // Marks the messaging service component as enabled in the package manager. DONT_KILL_APP keeps
    // the running process alive through the change.
    val receiver = ComponentName(applicationContext, MyFirebaseMessagingService::class.java)
    applicationContext.packageManager.setComponentEnabledSetting(
        receiver,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP
    )
}

fun AppCompatActivity.enableNotification() {
    // The dialog appears only while notifications are turned off for this app.
    if (!checkNotificationEnable()) {
        val pushDialog = EnableNotificationDialog()
        pushDialog.show(supportFragmentManager)
    }
}

fun Context.checkNotificationEnable(): Boolean {
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return notificationManager.areNotificationsEnabled()
}

@ColorInt
fun filterBlueColor(blueFilterPercent: Int) : Int {
    // Clamps the percent to 10 to 80, then divides by 80 to get a fraction from 0.125 to 1.0 that
    // drives every channel linearly.
    val blueFilterPercentFixed = if (blueFilterPercent < 10) {
        // min value 10
        10
    } else if (blueFilterPercent > 80) {
        // max value 80
        80
    } else {
        blueFilterPercent
    }
    val filterProgressPercent = blueFilterPercentFixed / 80.0F
    // At 80 the result is argb(180, 10, 10, 0). At 10 it is about argb(22, 176, 158, 52), after
    // truncation. A higher percent gives a more opaque and darker overlay.
    val filterColorA = 180 * filterProgressPercent
    val filterColorR = 200 - 190 * filterProgressPercent
    val filterColorG = 180 - 170 * filterProgressPercent
    val filterColorB = 60 - 60 * filterProgressPercent
    return Color.argb(
        filterColorA.toInt(),
        filterColorR.toInt(),
        filterColorG.toInt(),
        filterColorB.toInt()
    )
}
