/*
 * Sends chapter and whole-book purchase requests and reports how each one turns out. Each method
 * builds a request body from string pairs, subscribes through subOnIoThread and registers the
 * subscription with addSubscription. On a reply, loading is dismissed first. Code 0 then runs the
 * caller's callback, refreshes user data and reports the welfare task. Any other code shows the
 * server message, and a request error shows the connectFailed string.
 */
package com.xt.reader.qz.viewModels

import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.social.helper.UserDataRefreshHelp

/***
 *   description 小说章节及全本购买
 */
class BookPurchaseViewModel : BaseViewModel() {
    /**
     * The result is whatever the callback returns, and a null value reaches the callback
     * unchanged.
     */
    companion object {
        /** PlayerActionDispatcher's case 2: hands the reply on. */
        @JvmStatic
        fun forwardBuyChapterResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }


    /**
     * onSuccess runs before the user refresh and task report are started.
     */
    fun buyChapter(storyId: String, catalogsID: String, onSuccess: () -> Unit) {
        addSubscription(subOnIoThread(Api.instance.buyCatalogs(buildRequestBody(mutableMapOf<String, String>().apply {
            put("storyId", storyId)
            put("catalogsID", catalogsID)
        }))).subscribe({
            dismissLoading()
            // Any nonzero code, negative included, counts as a failure, and then onSuccess never
            // runs.
            when (it.code) {
                0 -> {
                    onSuccess()
                    UserDataRefreshHelp.refreshUser()
                    // Chapter and whole-book purchases report the same "subChapter" task.
                    AppWelfareTaskHelper.finishActionTask("subChapter")
                }
                else -> {
                    toast(it.message)
                }
            }
        }, {
            // Transport errors arrive here instead of going through the code check.
            dismissLoading()
            toast(App.app.getString(R.string.connectFailed))
        }))
    }

    /**
     * 购买全本小说
     */
    fun buyWholeBook(storyId: String, onSuccess: () -> Unit) {
        // The flow matches buyChapter, but the body carries only storyId.
        addSubscription(subOnIoThread(Api.instance.buyStory(buildRequestBody(mutableMapOf<String, String>().apply {
            put("storyId", storyId)
        }))).subscribe({
            dismissLoading()
            when (it.code) {
                0 -> {
                    onSuccess()
                    UserDataRefreshHelp.refreshUser()
                    AppWelfareTaskHelper.finishActionTask("subChapter")
                }
                else -> {
                    toast(it.message)
                }
            }
        }, {
            dismissLoading()
            toast(App.app.getString(R.string.connectFailed))
        }))
    }


}
