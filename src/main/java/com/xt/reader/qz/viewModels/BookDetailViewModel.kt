/*
 * Sends story-detail requests through Api.instance: each method builds a request body from a small
 * key map, subscribes with subOnIoThread and registers the subscription with addSubscription. The
 * fetch methods write the response data into one of the LiveData fields and run onSuccess only
 * when the code is 0 and the data is non-null. The bookshelf and praise methods only run callbacks
 * or toast. Failures show either the server message or a connection error, and the fetch methods
 * also update the loading state through dismissLoading, onDone or onFailed.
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
import com.xt.reader.qz.models.Comment
import com.xt.reader.qz.models.FansRanking
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.utils.toastNetError

class BookDetailViewModel : BaseViewModel() {
    /**
     * These fields hold no value until the first successful fetch, and each later success replaces
     * the whole value. Each field has exactly one writer: story is set by getStoryInfo, comments
     * by getComments, fansRankings by getRanking, recentRewardRankings by getReward and
     * recommendStories by getRecommend.
     */
    val story: MutableLiveData<Story> = MutableLiveData()
    val comments: MutableLiveData<List<Comment>> = MutableLiveData()
    val fansRankings: MutableLiveData<List<FansRanking>> = MutableLiveData()
    val recentRewardRankings: MutableLiveData<List<FansRanking>> = MutableLiveData()
    val recommendStories: MutableLiveData<List<Story>> = MutableLiveData()


    /**
     * onFinish runs on every outcome: after the toast when the code is nonzero, and before the
     * toast when the request errors. This lets a caller end its own busy state whatever the
     * result.
     */
    fun addStoryToBookRack(storyId: String, onFinish: () -> Unit = {}) {
        addSubscription(Api.instance.addStoryToBookRack(buildRequestBody(mutableMapOf("storyId" to storyId))).subOnIoThread().subscribe({
            if (it.code != 0) {
                toast(it.message)
            }
            onFinish.invoke()
        }, {
            onFinish.invoke()
            toast(App.app.getString(R.string.connectFailed))
        }))

    }

    /**
     * done runs only when the code is 0. A nonzero code or a request error gives the caller
     * nothing but a toast, so no callback fires on failure.
     */
    fun delSingleStoryFromBookRack(storyId: String, done: () -> Unit = {}) {
        addSubscription(Api.instance.delSingleStoryFromBookRack(buildRequestBody(mutableMapOf("storyId" to storyId))).subOnIoThread().subscribe({
            if (it.code == 0) {
                done.invoke()
            } else {
                toast(it.message)
            }
        }, {
            toast(App.app.getString(R.string.connectFailed))
        }))
    }

    /**
     * The request is keyed by bookRackId, not storyId. A toast appears on every response: fixed
     * text when the code is 0, otherwise the server message. onFinish runs on success, on failure
     * and on error.
     */
    fun delStoryToBookRack(bookRackId: String, onFinish: () -> Unit = {}) {
        addSubscription(Api.instance.delStoryToBookRack(buildRequestBody(mutableMapOf("bookRackId" to bookRackId))).subOnIoThread().subscribe({
            toast(if (it.code == 0) "已移出书架" else it.message)
            onFinish.invoke()
        }, {
            onFinish.invoke()
            toast(App.app.getString(R.string.connectFailed))
        }))
    }

    /**
     * dismissLoading runs first on any response. A code of 0 with null data does nothing more: no
     * callback and no onFailed. A request error only dismisses loading and toasts, without calling
     * onFailed.
     */
    fun getRanking(storyId: String, onSuccess: () -> Unit = {}) {
        addSubscription(Api.instance.getRanking(buildRequestBody(mutableMapOf("storyId" to storyId))).subOnIoThread().subscribe({
            dismissLoading()
            if (it.code == 0) {
                it.data?.let {
                    fansRankings.value = it
                    onSuccess.invoke()
                }
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            dismissLoading()
            toastNetError()
        }))
    }

    /**
     * This follows the same path as getRanking, but its result goes to recommendStories.
     */
    fun getRecommend(storyId: String, onSuccess: () -> Unit = {}) {
        addSubscription(Api.instance.getRecommend(buildRequestBody(mutableMapOf("storyId" to storyId))).subOnIoThread().subscribe({
            dismissLoading()
            if (it.code == 0) {
                it.data?.let {
                    recommendStories.value = it
                    onSuccess.invoke()
                }
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            dismissLoading()
            toastNetError()
        }))
    }

    /**
     * This follows the same path as getRanking, but its result goes to recentRewardRankings.
     */
    fun getReward(storyId: String, onSuccess: () -> Unit = {}) {
        addSubscription(Api.instance.getReward(buildRequestBody(mutableMapOf("storyId" to storyId))).subOnIoThread().subscribe({
            dismissLoading()
            if (it.code == 0) {
                it.data?.let {
                    recentRewardRankings.value = it
                    onSuccess.invoke()
                }
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            dismissLoading()
            toastNetError()
        }))
    }

    /**
     * Unlike the list fetches, this never calls dismissLoading, and a request error does call
     * onFailed.
     */
    fun getStoryInfo(id: String, onSuccess: () -> Unit = {}) {
        addSubscription(Api.instance.getStoryInfo(buildRequestBody(mutableMapOf("id" to id))).subOnIoThread().subscribe({
            if (it.code == 0) {
                it.data?.let {
                    story.value = it
                    onSuccess.invoke()
                }
                // onDone runs after onSuccess whenever the code is 0, even if the data is null. In
                // that case story keeps its old value.
                onDone()
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            onFailed()
            toast(App.app.getString(R.string.connectFailed))
        }))
    }

    /**
     * The state and themeId values are sent exactly as passed. Loading is dismissed on both the
     * response and the error path before any toast or callback.
     */
    fun setEvaluatePraise(state: String, themeId: String, onSuccess: () -> Unit = {}) {
        addSubscription(Api.instance.setEvaluatePraise(buildRequestBody(mutableMapOf("state" to state, "themeId" to themeId)))
            .subOnIoThread().subscribe({
                dismissLoading()
                if (it.code != 0) {
                    toast(it.message)
                } else {
                    onSuccess.invoke()
                }
            }, {
                dismissLoading()
                toastNetError()
            }))
    }

    /**
     * praiseId goes out under the key "id" beside storyId. This method does not touch the loading
     * state.
     */
    fun setStoryPraise(storyId: String, praiseId: String, state: String, onSuccess: () -> Unit = {}) {
        addSubscription(Api.instance.setStoryPraise(buildRequestBody(mutableMapOf("storyId" to storyId, "id" to praiseId, "state" to state)))
            .subOnIoThread().subscribe({
                if (it.code == 0) {
                    onSuccess.invoke()
                } else {
                    toast(it.message)
                }
            }, {
                toast(App.app.getString(R.string.connectFailed))
            }))
    }

    /**
     * The data comes from the getEvaluate endpoint and goes into comments.
     */
    fun getComments(storyId: String, onSuccess: () -> Unit = {}) {
        addSubscription(Api.instance.getEvaluate(buildRequestBody(mutableMapOf("storyId" to storyId))).subOnIoThread().subscribe({
            dismissLoading()
            if (it.code == 0) {
                it.data?.let {
                    comments.value = it
                    onSuccess.invoke()
                }
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            dismissLoading()
            toastNetError()
        }))
    }

    /** For the Java dispatchers (DialogSwitchAction and others): each hands the value to the callback. */
    companion object {
        /**
         * Each function returns the callback's result and does no check or conversion, so a null
         * value reaches the callback unchanged.
         */
        @JvmStatic
        fun dispatchAddStoryResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun dispatchDelSingleStoryResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun dispatchDelStoryResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun dispatchRankingResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun dispatchRecommendResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun dispatchRewardResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun dispatchCommentsResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun dispatchStoryPraiseResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun onResponse(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun onResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
