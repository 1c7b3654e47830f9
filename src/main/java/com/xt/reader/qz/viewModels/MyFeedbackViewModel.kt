/*
 * Loads feedback entries and their reply threads, posts new feedback and replies, and marks an
 * entry read, reporting each outcome to a caller-supplied done callback. The two list loads check
 * the response code and publish the data into the shared feds LiveData on the main thread. The
 * three write calls pass the response data straight to done. Every error path calls done(false)
 * and then shows a network error toast.
 */
package com.xt.reader.qz.viewModels

import androidx.lifecycle.MutableLiveData
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Feedback
import com.xt.reader.qz.utils.toastNetError
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MyFeedbackViewModel : BaseViewModel() {
    companion object {
        /** PlayerEventDispatcher's default case: hands the reply on. */
        @JvmStatic
        fun acceptFedCommunicates(value: Any?, callback: (Any?) -> Unit) = callback(value)
        /** PlayerViewAction's default case: hands the reply on. */
        @JvmStatic
        fun acceptReadFed(value: Any?, callback: (Any?) -> Unit) = callback(value)
        /** TasksResultSwitchAction, TaskResultSwitchAction, DialogSwitchAction and UiDispatchAction: the same. */
        @JvmStatic
        fun acceptFeedBacks(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun acceptSendFeedback(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun acceptFeedbackReply(value: Any?, callback: (Any?) -> Unit) = callback(value)
        /**
         * Takes the callback before the error, the reverse of the argument order used by the
         * accept helpers.
         */
        @JvmStatic
        fun onFedCommunicatesError(callback: (Throwable) -> Unit, error: Throwable) = callback(error)
    }


    /**
     * Both list loads write here, so loading one entry's progress replaces the whole list an
     * observer sees.
     */
    val feds: MutableLiveData<List<Feedback>> = MutableLiveData()

    // 获取用户反馈
    fun getFeedBacks(done: (Boolean) -> Unit) {
        // pageNum 1 with pageSize 9999 fetches everything as a single page, and no further pages
        // are requested.
        Api.instance.getFeds(buildRequestBody(mapOf("pageNum" to "1", "pageSize" to "9999")))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.code == 0) {
                    // done runs before feds is updated, so reading feds.value inside done still
                    // gives the previous list.
                    done(true)
                    feds.value = it.data
                } else {
                    // A nonzero code shows the server message and reports failure, and feds keeps
                    // its old value.
                    toast(it.message)
                    done(false)
                }
            }, {
                done(false)
                toastNetError()
            })
    }

    // 获取反馈的进度
    fun getFedCommunicates(fedId: Int, done: (Boolean) -> Unit) {
        Api.instance.getFedCommunicates(
            buildRequestBody(
                mapOf(
                    "fedId" to fedId.toString(),
                    "pageNum" to "1",
                    "pageSize" to "9999"
                )
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.code == 0) {
                    done(true)
                    // Writes into the same feds as getFeedBacks, so observers get whichever
                    // response arrived last.
                    feds.value = it.data
                } else {
                    toast(it.message)
                    done(false)
                }
            }, {
                done(false)
                toastNetError()
            })
    }

    // 发布反馈
    fun sendFeedback(content: String, done: (Boolean) -> Unit) {
        // Only the empty string is rejected, so text made only of whitespace is still sent. On
        // rejection done is never called, so a caller waiting on it gets no result.
        if (content.isEmpty()) {
            val msg = App.currentActivity.getString(R.string.empty_comment)
            toast(msg)
            return
        }
        // The same text is sent as both issueTitle and content.
        Api.instance.postFed(buildRequestBody(mapOf("issueTitle" to content, "content" to content)))
            .subOnIoThread()
            .subscribe({
                // The response code is not checked here, and done gets the response data as it is.
                done(it.data)
            }, {
                done(false)
                toastNetError()
            })
    }

    // 已读反馈
    fun readFed(fedId: Int, done: (Boolean) -> Unit = {}) {
        // The default done ignores the result, so callers can mark an entry read without passing a
        // callback.
        Api.instance.readFed(buildRequestBody(mapOf("fedId" to fedId.toString())))
            .subOnIoThread()
            .subscribe({
                done(it.data)
            }, {
                done(false)
                toastNetError()
            })
    }

    // 对反馈中的评论进行回复
    fun sendFeedbackReply(fedId: Int, content: String, done: (Boolean) -> Unit) {
        // As in sendFeedback, empty content returns early without calling done.
        if (content.isEmpty()) {
            val msg = App.currentActivity.getString(R.string.empty_comment)
            toast(msg)
            return
        }
        Api.instance.replayFed(buildRequestBody(mapOf("fedId" to fedId.toString(), "content" to content)))
            .subOnIoThread()
            .subscribe({
                done(it.data)
            }, {
                done(false)
                toastNetError()
            })
    }
}
