/*
 * Handles the add-to-shelf response. The loading indicator is always cleared and the dialog always
 * dismissed. Code 0 toasts the already-added text and finishes the reading activity, and any other
 * code toasts the server's message.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import android.app.Dialog
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.models.CommonResponse

internal class AddToShelfResponseHandler(private val activity: ReadActivity, private val dialog: Dialog) : (CommonResponse<String>) -> Unit {

    override operator fun invoke(response: CommonResponse<String>) {
        activity.dismissLoading()
        if (response.code == 0) {
            activity.toast(activity.getString(R.string.already_add_to_book_shelf))
            activity.finish()
        } else activity.toast(response.message)
        dialog.dismiss()
    }
}
