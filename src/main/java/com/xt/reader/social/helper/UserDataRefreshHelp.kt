/*
 * Refreshes the stored user from the server and exposes pass-through callback helpers. refreshUser
 * calls getUser on the io scheduler and handles the reply on the Android main thread. On code 0
 * with data, it copies the stored token onto the new user, saves that user to SPStorage, sends the
 * OnUserRefreshComplete tag and calls finish(true). Any other code, null data or a request error
 * calls finish(false).
 */
package com.xt.reader.social.helper

import com.drake.channel.sendTag
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.buildRequestBody
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 刷新用户相关数据
 */
object UserDataRefreshHelp {
    /** For UserRefreshSwitchAction and UserRefreshErrorSwitchAction: each hands the value to the callback. */
    @JvmStatic
    fun onRefreshUserResult(value: Any?, callback: (Any?) -> Unit) = callback(value)

    /**
     * Takes the callback first and the error second, the reverse of onRefreshUserResult's
     * value-then-callback order.
     */
    @JvmStatic
    fun onRefreshUserError(callback: (Throwable) -> Unit, error: Throwable) = callback(error)

    /**
     * 刷新用户基本信息
     */
    fun refreshUser(finish: (Boolean) -> Unit = {}) {
        Api.getInstance()
            .getUser(HashMap<String, String>().buildRequestBody())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.code == 0){
                    // If code is 0 but data is null, finish reports failure.
                    it.data?.apply {
                        // Copying the existing token first keeps the saved user carrying the
                        // current token rather than whatever the response held.
                        token = SPStorage.user.token
                        SPStorage.user = this
                        "OnUserRefreshComplete".sendTag()
                        finish(true)
                    } ?: finish(false)
                }else{
                    finish(false)
                }
            },{
                finish(false)
            })
    }


}
