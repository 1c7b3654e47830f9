/*
 * Reacts to a dialog click by showing a loading indicator and sending the current story's id in a
 * request body to add it to the shelf. A response goes to AddToShelfResponseHandler along with the
 * same dialog.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import android.app.Dialog
import app.binding.TextQuadBinding
import com.belrimex.library.base.EasyDialog
import com.xt.reader.jz.R
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.utils.toastNetError
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

internal class AddToShelfDialogClick(private val activity: ReadActivity) : (EasyDialog<TextQuadBinding>, Dialog) -> Unit {

    override operator fun invoke(easyDialog: EasyDialog<TextQuadBinding>, dialog: Dialog) {
        activity.showLoading(activity.getString(R.string.loading))

        val map = HashMap<String, String>()
        map["storyId"] = activity.story.id.toString()

        val observable = Api.getInstance().addStoryToBookRack(map.buildRequestBody())

        // The request runs on the IO scheduler and results arrive on the main thread. An error
        // clears the loading indicator but leaves the dialog open.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(AddToShelfResponseHandler(activity, dialog)) {
            activity.dismissLoading()
            toastNetError()
        }
    }
}
