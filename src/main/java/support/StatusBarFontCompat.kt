// Missing from the first commit: whether the status bar can draw dark icons, and the fallback where it cannot.
package support

import com.gyf.immersionbar.ImmersionBar
import com.xt.reader.qz.App

object StatusBarFontCompat {

    /** Dark status bar icons exist from Android 6.0 on (and on a few older vendor systems). */
    fun isSupported(): Boolean = ImmersionBar.isSupportStatusBarDarkFont()

    /**
     * Where the icons stay white, the current activity's status bar is dimmed so they remain
     * readable on a light page; the activity's next ImmersionBar init applies it.
     */
    fun applyFallback() {
        ImmersionBar.with(App.currentActivity).barParams.statusBarAlpha = 0.2f
    }
}
