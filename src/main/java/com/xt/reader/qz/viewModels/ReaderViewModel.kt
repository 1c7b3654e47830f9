/*
 * Fetches a story's info, fetches chapter text, buys chapters and records reading history through
 * Api, each request built by buildRequestBody from a map of string values. The first three share
 * the volatile lock flag. While one of them is pending, a new call to any of the three is turned
 * away, and every success, error or cached path clears the flag again. Story info is published on
 * the story LiveData, while chapter and purchase results go to the caller's onFinish callbacks.
 */
package com.xt.reader.qz.viewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.addSubscription
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.TaskEnum
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.social.helper.UserDataRefreshHelp
import com.xt.reader.qz.models.Story

class ReaderViewModel : BaseViewModel() {
    /**
     * Set only when the story info request succeeds with non-null data, so a failure leaves the
     * previous value in place.
     */
    var story = MutableLiveData<Story>()

    /**
     * Busy flag shared by getStoryInfo, requestChapterContent and buyBook, and read by buyBook
     * outside any synchronized block.
     */
    @Volatile
    var lock = false

    fun getStoryInfo(id: String) = synchronized(this) {
        // A call made while another request is pending is dropped, with no callback and no change
        // to story.
        if (lock) return@synchronized
        lock = true
        addSubscription(subOnIoThread(
            Api.getInstance().getStoryInfo(buildRequestBody(HashMap<String, String>().apply {
                put("id", id)
            }))
        ).subscribe({
            lock = false
            // Code 0 marks success; any other code calls onFailed and shows the server message as
            // a toast.
            if (it.code == 0) {
                onDone()
                it.data?.let { response -> story.value = response }
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            lock = false
            onFailed()
            toast(App.app.getString(R.string.connectFailed))
        }))
    }

    /**
     * onFinish receives the chapter and whether it now has text. isPreLoad is sent to the server
     * and also decides whether a network error puts the view model in the failed state.
     */
    fun requestChapterContent(
        chapter: Story.Chapter,
        isPreLoad: Boolean = true,
        isForce: Boolean = false,
        onFinish: (Story.Chapter, Boolean) -> Unit
    ) {
        synchronized(this) {
            if (lock) {
                onFinish(chapter, false)
                return
            }
            lock = true
            // Cached text short-circuits the request. A chapter whose remark is already filled
            // reports true at once unless isForce is set, and the lock is released first so later
            // calls are not turned away.
            if (!chapter.remark.isNullOrEmpty() && !isForce) {
                lock = false
                onFinish(chapter, true)
                return
            }
            Api.getInstance().getCatalogs(buildRequestBody(HashMap<String, String>().apply {
                put("id", chapter.id.toString())
                put("storyId", chapter.storyId.toString())
                put("isPreload", isPreLoad.toString())
            })).subOnIoThread().subscribe({
                lock = false
                if (it.code == 0) {
                    chapter.remark = it.data.remark
                    // A successful reply with an empty remark still reports false.
                    onFinish(chapter, chapter.remark.isNotEmpty())
                    onDone()
                } else {
                    onFinish(chapter, false)
                    onFailed()
                    toast(it.message)
                }
            }, {
                lock = false
                // Preload errors stay silent, and only a non-preload request calls onFailed on a
                // network error.
                if (!isPreLoad) onFailed()
                onFinish(chapter, false)
            }).addSubscription(this)
        }
    }

    /**
     * On success the user data is refreshed and the Subscribe welfare task is marked finished;
     * every failure reports false to onFinish.
     */
    fun buyBook(id: String, chapter: Story.Chapter, onFinish: (Boolean) -> Unit = {}) {
        if (lock) {
            onFinish(false)
            return
        }
        lock = true
        addSubscription(subOnIoThread(Api.getInstance().buyCatalogs(buildRequestBody(HashMap<String, String>().apply {
            put("storyId", id)
            put("catalogsID", chapter.id.toString())
        }))).subscribe({
            lock = false
            if (it.code == 0) {
                onFinish(true)
                UserDataRefreshHelp.refreshUser()
                AppWelfareTaskHelper.finishActionTask(TaskEnum.Subscribe.taskName)
            } else {
                onFinish(false)
                toast(it.message)
            }
        }, {
            lock = false
            onFinish(false)
            toast(App.app.getString(R.string.connectFailed))
        }))
    }

    /**
     * Fire-and-forget: the request ignores lock and is not added to the subscriptions, so it can
     * run alongside other requests, and both outcomes only log.
     */
    fun saveReadHistory(chapter: Story.Chapter) {
        Api.getInstance().saveReadHistory(buildRequestBody(HashMap<String, String>().apply {
            put("id", chapter.id.toString())
            put("storyId", chapter.storyId.toString())
        })).subOnIoThread().subscribe({
            Log.e(TAG, it.message)
        }, {
            Log.e(TAG, it.localizedMessage)
        })
    }

    companion object {
        val TAG = javaClass.simpleName
        /** Cases of the Java dispatch actions (ServiceDispatchAction, UserRefreshErrorSwitchAction): hand the value on. */
        @JvmStatic
        fun invokeChapterCallback(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun invokeStoryInfoCallback(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
