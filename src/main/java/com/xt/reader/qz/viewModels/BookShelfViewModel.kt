/*
 * Loads the user's shelf and reading history from Api and publishes them through LiveData. It also
 * deletes shelf entries and history entries on request. Each request runs via subOnIoThread, is
 * tied to the view model by addSubscription, and reports its outcome through the base class's
 * empty, onDone and onFailed states. A successful, non-empty shelf load chains into a
 * recommendations request seeded from the shelf's first story. The delete calls report back only
 * through their onFinish callback and never update the LiveData lists.
 */
package com.xt.reader.qz.viewModels

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.addSubscription
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.BookShelfRecommendStory
import com.xt.reader.qz.models.ReadHistory
import com.xt.reader.qz.models.Story
import kotlinx.coroutines.launch

class BookShelfViewModel : BaseViewModel() {
    companion object {
        /** PlayerEventDispatcher's case 2: hands the reply on. */
        @JvmStatic
        fun acceptHistoryRead(value: Any?, callback: (Any?) -> Unit) = callback(value)
        /** PlayerViewAction's case 2: hands the reply on. */
        @JvmStatic
        fun acceptBookRack(value: Any?, callback: (Any?) -> Unit) = callback(value)

        /** Case 2 of TaskResultSwitchAction and of DialogSwitchAction: hands the reply on. */
        @JvmStatic
        fun acceptDelReadHistory(value: Any?, callback: (Any?) -> Unit) = callback(value)

        /**
         * Passes value to callback unchanged, like the other accept functions.
         */
        @JvmStatic
        fun acceptDelStoryToBookRack(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    /**
     * Holds the Story items from getBookRack, though it is typed as Any.
     */
    var bookRacks: MutableLiveData<MutableList<Any>> = MutableLiveData()
    val readHistory: MutableLiveData<MutableList<ReadHistory>> = MutableLiveData()
    val recommends: MutableLiveData<List<BookShelfRecommendStory>> = MutableLiveData()

    /**
     * Both lists start empty, so observers read a list rather than null before the first reply.
     */
    init {
        bookRacks.value = mutableListOf()
        readHistory.value = mutableListOf()
    }

    @SuppressLint("CheckResult")
    fun getBookRack() {
        Api.getInstance().getBookRack(buildRequestBody(mutableMapOf()))
            .subOnIoThread()
            .subscribe({
                if (it.code == 0) {
                    // A null data field leaves the list and the state untouched.
                    it.data?.let { data ->
                        launch {
                            bookRacks.value = data.toMutableList()
                            if (data.isEmpty()) {
                                empty()
                            } else {
                                onDone()
                                getRecommend(data)
                            }
                        }
                    }
                } else {
                    // A non-zero code shows the server's own message; transport errors below show
                    // the generic connectFailed text instead.
                    onFailed()
                    toast(it.message)
                }
            }, {
                onFailed()
                toast(App.app.getString(R.string.connectFailed))
            }).addSubscription(this)
    }

    /**
     * The recommendations row under the shelf: stories like the first one on it that are not on it yet.
     */
    @SuppressLint("CheckResult")
    private fun getRecommend(rack: List<Story>) {
        Api.getInstance().getRecommend(buildRequestBody(hashMapOf(Pair("storyId", rack.first().id.toString()))))
            .subOnIoThread()
            .subscribe({
                if (it.code == 0) {
                    // Drops stories already on the shelf: with shelf ids 1 and 2 and results 2 and
                    // 3, only story 3 is wrapped. Errors and non-zero codes leave recommends as it
                    // was.
                    recommends.value = it.data.filter { s -> rack.none { r -> r.id == s.id } }.map { s -> BookShelfRecommendStory(s) }
                }
            }, {
            }).addSubscription(this)
    }

    @SuppressLint("CheckResult")
    fun getHistoryRead() {
        Api.getInstance().getHistoryRead(buildRequestBody(hashMapOf()))
            .subOnIoThread()
            .subscribe({
                if (it.code == 0) {
                    // onDone is set before the data check and again for a non-empty list, so a
                    // null data field still ends in the done state.
                    onDone()
                    launch {
                        it.data?.let { data ->
                            if (data.isEmpty()) {
                                empty()
                            } else {
                                onDone()
                            }
                            // The list is published after the state change, including when it is
                            // empty.
                            readHistory.value = data.toMutableList()
                        }
                    }
                } else {
                    onFailed()
                }
            }, {
                onFailed()
                toast(App.app.getString(R.string.connectFailed))
            }).addSubscription(this)
    }

    fun delReadHistoryId(readHistory: MutableList<ReadHistory>, onFinish: Function0<Unit>) {
        // An empty selection finishes at once without sending a request.
        if (readHistory.isEmpty()) {
            onFinish()
            return
        }
        // Sends one comma-joined string built from each entry's story id, so ids 5 and 9 become
        // "5,9".
        Api.getInstance().delReadHistoryId(buildRequestBody(hashMapOf(Pair("readHistoryIds", readHistory.joinToString(",") {
            it.story.id.toString()
        }))))
            .subOnIoThread()
            .subscribe({
                // onFinish runs on success and failure alike, and the reply's code is not checked.
                onFinish()
            }, {
                onFinish()
                toast(App.app.getString(R.string.connectFailed))
            }).addSubscription(this)
    }

    fun delStoryToBookRack(stories: List<Story>, onFinish: Function0<Unit>) {
        if (stories.isEmpty()) {
            onFinish()
            return
        }
        // Follows the same pattern as delReadHistoryId, but joins each story's bookrackId.
        Api.getInstance().delStoryToBookRack(buildRequestBody(hashMapOf(Pair("bookRackId", stories.joinToString(",") {
            it.bookrackId.toString()
        }))))
            .subOnIoThread()
            .subscribe({
                onFinish()
            }, {
                onFinish()
                // Reads the message through App.currentActivity rather than App.app.
                toast(App.currentActivity.getString(R.string.connectFailed))
            }).addSubscription(this)
    }
}
