/*
 * Clears loading, hides system UI and unlocks the reader, then turns the page only on success.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

internal class LoadNextCallback(
    private val activity: ReadActivity,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.dismissLoading()
        activity.hideSystemUI()
        activity.lock = false
        // An index below the current chapter index shows the previous page.
        if (success) if (index < activity.curChapterIndex)
            activity.binding.readerView.showPrePage() else activity.binding.readerView.showNextPage()
    }
}
