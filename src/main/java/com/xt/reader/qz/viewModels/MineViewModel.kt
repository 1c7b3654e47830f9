/*
 * Reloads the current user's profile. It sends getUser an empty request body, and on code 0 with
 * non-null data it keeps the stored token, saves the user, publishes it to userLiveData and sends
 * the "OnUserRefreshComplete" tag. A nonzero code calls onFailed and shows the server message. A
 * request error is logged and shown as a connection failure. Both handlers dismiss the loading
 * indicator, although refreshUser never shows one itself.
 */
package com.xt.reader.qz.viewModels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.drake.channel.sendTag
import com.belrimex.library.databinding.BaseViewModel
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.qz.models.User

class MineViewModel : BaseViewModel() {

    val userLiveData: MutableLiveData<User> = MutableLiveData()

    fun refreshUser() {
        addSubscription(subOnIoThread(Api.instance.getUser(hashMapOf<String, String>().buildRequestBody()))
            .subscribe({ resp ->
                dismissLoading()
                if (resp.code == 0) {
                    // A zero code with null data calls neither onDone nor onFailed.
                    resp.data?.let { user ->
                        user.token = SPStorage.user.token
                        SPStorage.user = user
                        // Assigning value uses LiveData's setValue, which only accepts calls on
                        // the main thread.
                        userLiveData.value = user
                        sendTag("OnUserRefreshComplete")
                        onDone()
                    }
                } else {
                    onFailed()
                    toast(resp.message)
                }
            }, {
                dismissLoading()
                Log.e("refreshUser", it.localizedMessage ?: it.toString())
                toast(App.app.getString(R.string.connectFailed))
            }))
    }
}
