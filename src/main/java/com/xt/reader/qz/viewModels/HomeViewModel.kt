/*
 * Loads the home screen's data from Api and publishes it through MutableLiveData fields that
 * observers read. It covers the channel index, the section tabs, each tab's sections, the full
 * story list of a section and recommended stories. Every request runs through subOnIoThread and is
 * registered with addSubscription(this). Apart from getIndex, each method calls dismissLoading and
 * reports the outcome to a done callback. getIndex instead caches the channel result in SPStorage,
 * split by sex, and sends its searchPush as an event.
 */
package com.xt.reader.qz.viewModels

import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendEvent
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.databinding.addSubscription
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.Sex
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.ChannelRes
import com.xt.reader.qz.models.CommonResponse
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.models.SectionData
import com.xt.reader.qz.models.SectionTab
import com.xt.reader.qz.utils.toastNetError

class HomeViewModel : BaseViewModel() {
    companion object {
        /** Cases of the Java dispatch actions (DispatchAction1 and the *SwitchAction classes): hand the value on. */
        @JvmStatic
        fun onResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun deliverIndexResult(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun deliverMoreSectionData(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun deliverRecommendStories(value: Any?, callback: (Any?) -> Unit) = callback(value)
        @JvmStatic
        fun deliverTabs(value: Any?, callback: (Any?) -> Unit) = callback(value)
        /**
         * The error is handed over in the same argument slot that the other entries use for
         * values.
         */
        @JvmStatic
        fun onRecommendError(callback: (Any?) -> Unit, error: Throwable) = callback(error)
    }


    /**
     * Starts at 0, and nothing in this class writes it; getIndex takes its own sex parameter,
     * which shadows this field.
     */
    var sex = MutableLiveData(0)
    var channelResLiveData = MutableLiveData<ChannelRes>()

    fun getIndex(sex: Int) {
        Api.instance
            .channel(buildRequestBody(mapOf("sex" to sex.toString())))
            .subOnIoThread()
            .subscribe({
                // A code of 0 counts as success even when data is null; then no LiveData or cache
                // is updated, but onDone still runs.
                if (it.code == 0) {
                    it.data?.let { res ->
                        channelResLiveData.value = res
                        // Sends the whole searchPush value under the "searchPush" tag, so
                        // receivers that filter on that tag pick it up.
                        sendEvent(res.searchPush, "searchPush")
                        // The cache slot follows the sex in the response, not the requested sex;
                        // any value other than Sex.Girl.type lands in indexResCache_sex1.
                        if (res.sex == Sex.Girl.type) {
                            SPStorage.indexResCache_sex0 = res
                        } else {
                            SPStorage.indexResCache_sex1 = res
                        }
                    }
                    onDone()
                } else {
                    // Server-side failures call onFailed and then show the server's message, while
                    // transport errors below show the generic network toast.
                    onFailed()
                    toast(it.message)
                }
            }, {
                onFailed()
                toastNetError()
            })
            .addSubscription(this)
    }

    val sectionTabs = MutableLiveData<List<SectionTab>>()

    fun getTabs(done: (Boolean) -> Unit) {
        Api.instance
            .getTabs(buildRequestBody())
            .subOnIoThread()
            .subscribe({
                // dismissLoading runs first on both the success and failure paths, so a loading
                // indicator is cleared whatever the result.
                dismissLoading()
                if (it.code == 0) {
                    // done(true) fires before sectionTabs is set, so a callback that reads
                    // sectionTabs directly still sees the previous list.
                    done(true)
                    it.data?.let {res ->
                        sectionTabs.value = res
                    }
                } else {
                    done(false)
                    toast(it.message)
                }
            }, {
                dismissLoading()
                done(false)
                toastNetError()
            })
            .addSubscription(this)
    }

    val sectionData = MutableLiveData<List<SectionData>>()

    fun getSectionData(tabId: Int, done: (Boolean) -> Unit) {
        Api.instance
            .getSectionData(buildRequestBody(mapOf("tabId" to tabId.toString())))
            .subOnIoThread()
            .subscribe({
                dismissLoading()
                if (it.code == 0) {
                    // As in getTabs, the callback runs before sectionData changes; a null data
                    // leaves the old list in place.
                    done(true)
                    it.data?.let {res ->
                        sectionData.value = res
                    }
                } else {
                    done(false)
                    toast(it.message)
                }
            }, {
                dismissLoading()
                done(false)
                toastNetError()
            })
            .addSubscription(this)
    }

    val moreData = MutableLiveData<List<IndexStory>>()

    fun getMoreSectionData(sectionId: Int, done: (Boolean) -> Unit) {
        Api.instance
            .getMoreSectionData(buildRequestBody(mapOf("sectionId" to sectionId.toString(),"pageNum" to "1","pageSize" to "999")))
            .subOnIoThread()
            .subscribe({
                dismissLoading()
                if (it.code == 0) {
                    done(true)
                    it.data?.let {res ->
                        moreData.value = res
                    }
                } else {
                    done(false)
                    toast(it.message)
                }
            }, {
                dismissLoading()
                done(false)
                toastNetError()
            })
            .addSubscription(this)
    }

    val recommends = MutableLiveData<List<IndexStory>>()
    fun getRecommendStories(done: (Boolean) -> Unit) {
        Api.instance
            .getRecommendStories(buildRequestBody(mutableMapOf()))
            .subOnIoThread()
            .subscribe({
                dismissLoading()
                if (it.code == 0) {
                    done(true)
                    it.data?.let {res ->
                        recommends.value = res
                    }
                } else {
                    done(false)
                    toast(it.message)
                }
            }, {
                dismissLoading()
                done(false)
                toastNetError()
            })
            .addSubscription(this)
    }
}
