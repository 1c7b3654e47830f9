/*
 * Wraps the book-comment endpoints of Api.instance: posting a rated comment, liking, replying, and
 * loading top-level comments and sub comments. Each method builds a request body from a string map
 * with buildRequestBody, passes it through subOnIoThread and registers the subscription with
 * addSubscription. A response with code 0 either calls the caller's onSuccess or publishes data to
 * comments or subComments. Any other code toasts the server message, and a stream error toasts a
 * network error. dismissLoading is called on every path.
 */
package com.xt.reader.qz.viewModels

import androidx.lifecycle.MutableLiveData
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Comment
import com.xt.reader.qz.models.SubComment
import com.xt.reader.qz.utils.toastNetError

class BookCommentsViewModel : BaseViewModel() {
    /**
     * Set only by getComments, and only when the response has code 0 and non-null data.
     */
    val comments = MutableLiveData<List<Comment>>()
    /**
     * Filled the same way by getSubComments, for a single themeId.
     */
    val subComments = MutableLiveData<List<SubComment>>()

    /**
     * The score is sent as the given string, and nothing here checks for empty content.
     */
    fun sendComment(content: String, score: String, storyId: String, onSuccess: () -> Unit = {}) {
        addSubscription(
            subOnIoThread(Api.instance.setEvaluate(buildRequestBody(hashMapOf("storyId" to storyId, "content" to content, "score" to score))))
                    .subscribe({
                        dismissLoading()
                        if (it.code != 0) toast(it.message)
                        else onSuccess()
                    }, {
                        dismissLoading()
                        toastNetError()
                    })
        )
    }

    fun setEvaluatePraise(state: String, themeId: String, onSuccess: () -> Unit = {}) {
        addSubscription(
            subOnIoThread(Api.instance.setEvaluatePraise(buildRequestBody(hashMapOf("state" to state, "themeId" to themeId))))
                    .subscribe({
                        dismissLoading()
                        if (it.code != 0) {
                            toast(it.message)
                        } else {
                            // onSuccess runs only when code is 0.
                            onSuccess()
                        }
                    }, {
                        dismissLoading()
                        toastNetError()
                    })
        )
    }

    fun setEvaluateSub(content: String, themeId: String, onSuccess: () -> Unit = {}) {
        // Empty content returns before any request is made, showing the empty_comment string.
        // toast returns Unit, so it can serve as the return value. Content made only of whitespace
        // is not empty and is still sent.
        if(content.isEmpty()) return toast(App.currentActivity.getString(R.string.empty_comment))
        addSubscription(
            subOnIoThread(Api.instance.setEvaluateSub(buildRequestBody(hashMapOf("content" to content, "themeId" to themeId))))
                    .subscribe({
                        if (it.code != 0) toast(it.message)
                        else onSuccess()
                        // In this method dismissLoading runs after the callback or toast rather
                        // than before it.
                        dismissLoading()
                    }, {
                        dismissLoading()
                        toastNetError()
                    })
        )
    }

    fun getComments(storyId: String) {
        addSubscription(
            subOnIoThread(Api.instance.getEvaluate(buildRequestBody(hashMapOf("storyId" to storyId))))
                    .subscribe({
                        dismissLoading()
                        if (it.code == 0) {
                            // A code 0 response with null data sets nothing and skips onDone, so
                            // observers keep the previous list.
                            it.data?.let { comments.value = it;onDone() }
                        } else {
                            // onFailed runs only for a non-zero code. A stream error goes to
                            // toastNetError instead and calls neither onDone nor onFailed.
                            onFailed()
                            toast(it.message)
                        }
                    }, {
                        dismissLoading()
                        toastNetError()
                    })
        )
    }

    fun getSubComments(storyId: String, themeId: String) {
        addSubscription(
            subOnIoThread(Api.instance.getEvaluateSub(buildRequestBody(hashMapOf("storyId" to storyId, "themeId" to themeId))))
                    .subscribe({
                        dismissLoading()
                        if (it.code == 0) {
                            it.data?.let { subComments.value = it;onDone() }
                        } else {
                            onFailed()
                            toast(it.message)
                        }
                    }, {
                        dismissLoading()
                        toastNetError()
                    })
        )
    }

    /** For the Java dispatchers (LoginDispatchAction1 and others): each hands the value to the callback. */
    companion object {
        /**
         * Each of these four calls the callback with the value at once, on the calling thread, and
         * returns the callback's result.
         */
        @JvmStatic
        fun onResponse(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun onResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun onSendCommentNext(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun onGetSubCommentsNext(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
