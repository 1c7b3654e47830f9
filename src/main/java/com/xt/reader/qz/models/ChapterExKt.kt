/*
 * Extension functions that query and buy a chapter through the Api singleton. Each builds a
 * request body from string pairs, subscribes via subOnIoThread, and reports the outcome through a
 * Boolean callback. On a request error, both call done(false) before toastNetError. A purchase
 * with any nonzero code also turns off SPStorage.isEnableAutoBuy. Two pass-through helpers hand a
 * value straight to a callback.
 */
@file:JvmName("ChapterExKt")
package com.xt.reader.qz.models

import com.belrimex.library.databinding.subOnIoThread
import com.belrimex.library.utils.toast
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.Api
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.TaskEnum
import com.xt.reader.qz.common.buildRequestBody
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.qz.utils.toastNetError

/**
 * Reports the server's paid flag through done, sending the chapter id as catalogId.
 */
fun Story.Chapter.checkPaidStatus(done: (Boolean) -> Unit) {
    Api.getInstance()
            .checkChapterIsPay(
                    linkedMapOf<String, String>()
                            .apply {
                                put("catalogId", id.toString())
                            }
                            .buildRequestBody()
            )
            .subOnIoThread()
            .subscribe({
                done(it.data)
            }){
                // A failed request is reported the same way as an unpaid chapter.
                done(false)
                toastNetError()
            }
}

fun Story.Chapter.pay(done: (Boolean) -> Unit) {
    Api.getInstance()
            .buyCatalogs(
                    hashMapOf<String, String>()
                            .apply {
                                put("storyId", storyId.toString())
                                put("catalogsID", id.toString())
                            }
                            .buildRequestBody()
            )
            .subOnIoThread()
            .subscribe({
                // Code 0 is success, code 4001 shows the insufficient-balance text, and any other
                // code shows the server's message.
                when(it.code) {
                    0 -> {
                        App.currentActivity.getString(R.string.buy_success)
                                .toast()
                        // A successful purchase finishes the Subscribe welfare task before the
                        // caller is told.
                        AppWelfareTaskHelper.finishActionTask(TaskEnum.Subscribe.taskName)
                        done(true)
                    }
                    4001 -> {
                        done(false)
                        App.currentActivity.getString(R.string.balance_insuffcient)
                                .toast()
                        SPStorage.isEnableAutoBuy = false
                    }
                    else -> {
                        done(false)
                        it.message.toast()
                        SPStorage.isEnableAutoBuy = false
                    }
                }
            }){
                done(false)
                toastNetError()
            }
}

/** Cases of DispatchAction1 and LoginDispatchAction1: hand the value on. */
fun onResult(value: Any?, callback: (Any?) -> Unit) = callback(value)

/**
 * Works the same as onResult: it calls callback with value unchanged.
 */
fun onResponse(value: Any?, callback: (Any?) -> Unit) = callback(value)
