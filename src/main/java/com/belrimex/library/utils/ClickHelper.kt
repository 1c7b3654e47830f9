package com.belrimex.library.utils

import android.os.SystemClock
import android.view.View

/**
 * Drops a click that comes within INTERVAL ms of the last one taken, so a double tap opens nothing twice.
 */
object ClickHelper {
    private const val INTERVAL = 500L
    private var lastClickTime: Long? = null

    fun clickDebounced(v: View?, onClick: (View?) -> Unit) {
        val now = SystemClock.elapsedRealtime()
        lastClickTime?.let { if (now - it < INTERVAL) return }
        lastClickTime = now
        onClick(v)
    }
}
