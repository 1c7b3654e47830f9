/*
 * On success, shows the book dialog with the subset's name and securities.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import com.xt.reader.qz.dialog.showBookDialog
import com.xt.reader.qz.models.LineTask

internal class ShowSubsetDialogCallback(
    private val activity: ReadActivity,
    private val subTask: LineTask.Subsets,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.showBookDialog(
                subTask.subsetName,
                subTask.securities
            )
        }
        // This runs whether or not the call succeeded, so a failure also unpauses the timer.
        activity.isPauseTimer = false
    }
}
