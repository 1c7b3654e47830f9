// Replacement for drake StatusBar: transparent status bar, dark or light status bar icons, status bar padding and the bar heights.
package com.drake.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

/** A transparent status bar lays the content under it; another colour only paints the bar. */
@JvmOverloads
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    if (color == Color.TRANSPARENT) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
    window.statusBarColor = color
    if (darkMode != null) darkMode(darkMode)
}

/** Paints the status bar with the view's solid background, or lays the view under a transparent bar with padding. */
@JvmOverloads
fun Activity.immersive(view: View, darkMode: Boolean? = null) {
    val background = view.background
    if (background is ColorDrawable) {
        immersive(background.color, darkMode)
    } else {
        immersive(Color.TRANSPARENT, darkMode)
        view.statusPadding()
    }
}

/** Transparent status bar with dark icons by default; view gets the status bar height as top padding. */
@JvmOverloads
fun Activity.immersiveDark(view: View? = null, darkMode: Boolean = true) {
    immersive(Color.TRANSPARENT, darkMode)
    view?.statusPadding()
}

/** Dark status bar icons and text when darkMode, light ones otherwise. */
@JvmOverloads
fun Activity.darkMode(darkMode: Boolean = true) {
    if (Build.VERSION.SDK_INT >= 23) {
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (darkMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/** Adds the status bar height to the top padding, and to a fixed height. */
fun View.statusPadding() {
    val height = context.getStatusBarHeight()
    layoutParams?.let { if (it.height > 0) it.height += height }
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}

fun Context?.getStatusBarHeight(): Int = systemDimen("status_bar_height")

fun Context?.getNavigationBarHeight(): Int = systemDimen("navigation_bar_height")

private fun Context?.systemDimen(name: String): Int {
    val resources = this?.resources ?: return 0
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
