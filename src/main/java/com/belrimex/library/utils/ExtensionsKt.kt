/*
 * Android helper extensions for the clipboard, size and duration text, dp and px conversion, Gson
 * and reflection, keyboard, clicks and visibility, network state, toasts, JSON request bodies,
 * relative-time labels, editor listeners and dispatcher switching. They are mostly independent.
 * The editor listener goes through handleEditorAction, which hides the keyboard after it reports
 * the text, and the string toast delegates to the application-wide toast.
 */
package com.belrimex.library.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.database.CursorWindow
import android.net.ConnectivityManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belrimex.library.base.AppHolder
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Context.CopyToClipManager(str: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", str)
    clipboard.setPrimaryClip(clip)
}

/**
 * Takes bytes and truncates them to whole kilobytes first; 512 KB and above is shown in megabytes
 * rounded to two decimals. Example: 1,572,864 bytes is 1536 KB, 1536/1024 = 1.5, times 100 rounds
 * to 150, and divided by 100 gives "1.5 MB".
 */
fun Context.dataFormat(total: Long): String {
    val kiloBytes = (total / 1024).toInt()
    return if (kiloBytes < 512)
        "$kiloBytes KB"
    else {
        val megaBytes = Math.round(kiloBytes/1024.0 *100)/100.0
        "$megaBytes MB"
    }
}

/**
 * Treats the duration as seconds and pads minutes and seconds below 10 with a zero; minutes never
 * roll over into hours. Example: 75 gives "01' 15''" and 3600 gives "60' 00''". A null duration
 * throws.
 */
fun durationFormat(duration:Long?): String {
    var minutes = duration!!/60
    var seconds = duration%60
    return if (minutes <= 9) {
        if (seconds > 9) {
            "0$minutes' $seconds''"
        } else {
            "0$minutes' 0$seconds''"
        }
    } else {
        if (seconds > 9) {
            "$minutes' $seconds''"
        } else {
            "$minutes' 0$seconds''"
        }
    }
}

/**
 * The field is static, so the target object is null. Any failure is only printed, and the caller
 * cannot tell whether the new size took effect.
 */
fun setCursorSize() {
    try {
        var field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
        field.setAccessible(true)
        field.set(null, 100 * 1024 * 1024) // 100mb
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: 10 dp at
 * density 2.75 is 27.5 + 0.5, giving 28.
 */
fun Context.dip2px(dipValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (dipValue * scale + 0.5f).toInt()
}

fun View.dip2px(dipValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (dipValue * scale + 0.5f).toInt()
}

fun View.px2dip(pxValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

fun <T> T.toJsonString(): String {
    val gson = Gson()
    return gson.toJson(this)
}

/**
 * The reified type inside an anonymous TypeToken keeps generic arguments, so a List of objects
 * parses into that element type.
 */
inline fun <reified T> String.parseJson(): T {
    val gson = Gson()
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}

/**
 * Finds only fields declared on the runtime class, not inherited ones. A null receiver throws, and
 * the unchecked cast fails only where the result is used.
 */
fun <T, R> T.getField(fieldName: String): R {
    val field = this!!.javaClass.getDeclaredField(fieldName)
    field.isAccessible = true
    return field.get(this) as R
}

fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

fun View.onClick(method: () -> Unit): View {
    setOnClickListener {
        method()
    }
    return this
}

/**
 * False uses GONE, so the hidden view also gives up its layout space.
 */
fun View.visible(isVisible: Boolean): View {
    visibility = if (isVisible)
        View.VISIBLE
    else
        View.GONE
    return this
}

fun Context.isNetworkAvailable(): Boolean {
    val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    
    return activeNetwork?.isConnected == true
}

fun Context.toast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
}

fun String.createJsonRequestBody(): RequestBody {
    return this.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

fun toast(msg: String) {
    Toast.makeText(AppHolder.application, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Renamed on the JVM because this extension and toast(String) would otherwise compile to the same
 * static signature.
 */
@JvmName("toastOf")
fun String.toast() = toast(this)

fun getFormatTime(date: Date?, pattern: String?): String? {
    val format = SimpleDateFormat(pattern)
    return format.format(date)
}

/**
 * Turns the age of createAt into a relative label in rising steps: seconds, half a minute,
 * minutes, hours, today or yesterday with a time, days, then month and day, then the full date.
 * when takes the first branch that matches, so edges such as exactly two days fall into the
 * earlier branch. Example: 90 seconds falls in 60..3599 and gives 1 minute.
 */
fun getInterval(createAt: Date): String? {
    var seconds = Date().time - createAt.time
    // Until this division `seconds` holds milliseconds.
    seconds /= 1000
    
    // A createAt in the future gives a negative age, which is clamped to zero so it gets the first
    // label.
    if (seconds <= 0) {
        seconds = 0
    }
    
    return when {
        seconds == 0L -> "刚刚"
        seconds < 30 -> "${seconds}秒以前"
        seconds in 30..59 -> "半分钟前"
        seconds in 60..3599 -> {
            val minutes = (seconds / (60))
            "${minutes}分钟前"
        }
        seconds in 3600..60 * 60 * 24 - 1 -> {
            val hours = seconds / 60 / 60
            return if (hours > 3) "今天" + getFormatTime(createAt, "HH:mm")
            else "${hours}小时前"
        }
        seconds in 60 * 60 * 24..60 * 60 * 24 * 2 -> {
            "昨天" + getFormatTime(createAt, "HH:mm")
        }
        seconds in 60 * 60 * 24 * 2..60 * 60 * 24 * 7 -> {
            val days = (seconds / (60) / (60) / 24)
            "${days}天前"
        }
        seconds in 60 * 60 * 24 * 7..60 * 60 * 24 * 365 -> {
            getFormatTime(createAt, "MM月dd日 HH:mm")
        }

        seconds >= 60 * 60 * 24 * 365 -> {
            getFormatTime(createAt, "yyyy年MM月dd日 HH:mm")
        }
        seconds < 0 -> "0"
        else -> "0"
    }
}

fun EditText.setOnEditorListener(onDone: (String) -> Unit) {
    setOnEditorActionListener(EditorActionListener(this,onDone))
}
/**
 * Only search, next and done actions report the text and hide the keyboard, and they return true
 * to consume the event. Other actions return false so the default handling continues.
 */
private fun handleEditorAction(onDone: (String) -> Unit,editText: EditText,textView: TextView, actionId:Int,event: KeyEvent?): Boolean{
    if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
        onDone(textView.text.toString())
        editText.hideKeyboard()
        return true
    }
    return false
}

internal class EditorActionListener(val editText: EditText,val onDone: (String) -> Unit):TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return handleEditorAction(onDone,editText,textView!!,actionId,event)
    }
}

/**
 * Each change passes the whole current text, and each call adds one more watcher.
 */
inline fun EditText.setOnTextChange(crossinline onChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onChanged(s.toString())
        }
    })
}

suspend fun <T> withIo(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Main, block)
