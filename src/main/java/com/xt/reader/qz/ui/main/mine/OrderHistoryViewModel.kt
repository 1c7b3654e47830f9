/*
 * Fetches the user's order history in the background and publishes it through the data LiveData.
 * Success and failure are also reported to the base class through onDone and onFailed.
 */
package com.xt.reader.qz.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.UserConsumeHistory
import com.xt.reader.qz.utils.toastNetError
import java.util.HashMap

class OrderHistoryViewModel : BaseViewModel() {

    var data = MutableLiveData<List<UserConsumeHistory>>()

    /** For UserRefreshSwitchAction: hands the value to the callback. */
    companion object {
        @JvmStatic
        fun onOrdersNext(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    fun getOrders() {
        // Sends an empty parameter map. A code of 0 counts as success, and if that response
        // carries null data the previous value in data is kept.
        val subscription = subOnIoThread(Api.getInstance().getStoryOrderHistory(buildRequestBody(HashMap()))).subscribe({
            if (it.code == 0) {
                onDone()
                it.data?.let { hdata->
                    data.value = hdata
                }
            } else {
               onFailed()
                toast(it.message)
            }
        }, {
            onFailed()
            toastNetError()
        })
        // The subscription is handed to the base class rather than kept here.
        addSubscription(subscription)
    }

}
