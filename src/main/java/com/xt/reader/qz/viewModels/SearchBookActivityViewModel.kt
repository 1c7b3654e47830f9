/*
 * Runs book searches and loads recommended search keywords through Api, publishing each result on
 * its own LiveData field. search sends the keyword with the stored user id and reports its state
 * through onDone or onFailed. getSearchKeyRecommends sends the stored sex value, dismisses loading
 * on every outcome and hands failures to a callback from the caller.
 */
package com.xt.reader.qz.viewModels

import androidx.lifecycle.MutableLiveData
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.addSubscription
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.utils.toastNetError

class SearchBookActivityViewModel : BaseViewModel() {
    /**
     * Updated only by searches that return code 0 with non-null data, so a failed search keeps the
     * previous list.
     */
    var searchResult = MutableLiveData<List<Story>>()
    var searchKeyRecommends = MutableLiveData<List<String>>()

    fun search(keyWord: String) {
        addSubscription(subOnIoThread(Api.getInstance().searchStory(buildRequestBody(HashMap<String, String>().apply {
            put("content", keyWord)
            put("id", SPStorage.user.id.toString())
        }))).subscribe({
            if (it.code == 0) {
                onDone()
                it.data?.let { storyList -> searchResult.value = storyList }
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            onFailed()
            toastNetError()
        }))
    }

    /**
     * The onFailed parameter shadows the base class method, so every failure here calls the
     * caller's lambda instead of setting the view model's failed state.
     */
    fun getSearchKeyRecommends(onFailed: () -> Unit) {
        Api.getInstance().searchKeyRecommends(buildRequestBody(LinkedHashMap<String, String>().apply {
            put("gender", SPStorage.sex.toString())
        })).subOnIoThread().subscribe({
            // Loading is dismissed before the result code is checked, so both success and failure
            // close it.
            dismissLoading()
            if (it.code == 0) {
                it.data?.let { list -> searchKeyRecommends.value = list }
            } else {
                onFailed()
                toast(it.message)
            }
        }, {
            dismissLoading()
            onFailed()
            toastNetError()
        }).addSubscription(this)
    }

}
