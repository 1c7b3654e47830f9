/*
 * Prepares and interprets LINE login. getStartLineLoginIntent builds an intent for the SDK's
 * authentication activity that carries a channel config and a profile-only scope. handleLineResult
 * sorts the returned LineLoginResult by response code and forwards only successes to the caller.
 */
package com.xt.reader.social.helper

import android.content.Context
import android.content.Intent
import android.util.Log
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.linecorp.linesdk.internal.EncryptorHolder
import com.belrimex.library.utils.toast
import java.util.Arrays

object LineLoginHelper {
    /**
     * Channel id passed to LineAuthenticationConfig for every login intent.
     */
    const val Line_CHANNELID = "YOUR_LINE_CHANNEL_ID"

    fun getStartLineLoginIntent(context: Context): Intent {
        val lineAuthenticationParams = LineAuthenticationParams.Builder()
            .scopes(Arrays.asList(Scope.PROFILE))
            .build()

        val lineAuthenticationConfig = LineAuthenticationConfig.Builder(Line_CHANNELID)
            .build()

        // Encryptor setup starts only when the config has not turned it off.
        if (!lineAuthenticationConfig.isEncryptorPreparationDisabled) {
            EncryptorHolder.initializeOnWorkerThread(context)
        }

        val intent = Intent(context, LineAuthenticationActivity::class.java)
        // Config and params are attached as extras under these two keys.
        intent.putExtra("authentication_config", lineAuthenticationConfig)
        intent.putExtra("authentication_params", lineAuthenticationParams)
        return intent
    }

    fun handleLineResult(result: LineLoginResult, onLineLoginSuccess: (LineLoginResult) -> Unit) {
        val responseCode = result.responseCode
        when (responseCode) {
            LineApiResponseCode.SUCCESS -> {//cont to login
                onLineLoginSuccess.invoke(result)
            }

            LineApiResponseCode.CANCEL -> {
                // Login canceled by the user.
                Log.e("ERROR", "LINE Login Canceled by user.")
            }

            else -> {
                // Any other code logs the error data and shows a toast with the enum name of the
                // response code, for example NETWORK_ERROR.
                Log.e("ERROR", "Login FAILED!")
                Log.e("ERROR", result.errorData.toString())
                toast(result.responseCode.name)
            }
        }
    }

}
