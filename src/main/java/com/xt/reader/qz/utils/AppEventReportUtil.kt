/*
 * Reports each app event with a numeric value to the Facebook app-events logger, and, once a clid
 * is stored, also posts it to the backend as a signed JSON body on an IO thread. The backend reply
 * and any error reach empty handlers, so reporting never shows a result or fails the caller.
 */
package com.xt.reader.qz.utils

import com.facebook.appevents.AppEventsLogger
import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.createJsonRequestBody
import com.belrimex.library.utils.toJsonString
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.CommonResponse

object AppEventReportUtil {

    //event名称，价值
    public fun reportEvent(eventName: String, value: Double = 0.0) {
        AppEventsLogger.newLogger(App.app).logEvent(eventName, value)
        //同时发给后台
        if(SPStorage.clid.isNotEmpty()){
            val dataMap = mutableMapOf<String, Any>()
            dataMap["eventName"] = eventName
            dataMap["eventTime"] = System.currentTimeMillis()
            dataMap["clid"] = SPStorage.clid
            dataMap["isNewUser"] = SPStorage.user.isnew
            dataMap["value"] = value
            // The signature covers every field put in above, each turned into its string form, so
            // a field added after this line would not be signed.
            dataMap["sign"] = SignUtils.sign(dataMap.mapValues {
                it.value.toString()
            })
            Api.getInstance().sendEvent(dataMap.toJsonString().createJsonRequestBody())
                .subOnIoThread()
                .subscribe(::invokeCallback, ::ignoreError)
        }
    }

    private fun ignoreError(e: Throwable) {

    }

    /**
     * The subscribe call above picks this private overload because its parameter matches the reply
     * type.
     */
    private fun invokeCallback(common: CommonResponse<Boolean>) {

    }

    /** LineTaskErrorSwitchAction's case 2: hands the value on. */
    @JvmStatic
    fun invokeCallback(value: Any?, callback: (Any?) -> Unit) = callback(value)

}
