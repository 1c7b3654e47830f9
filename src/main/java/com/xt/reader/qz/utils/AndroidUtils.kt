/*
 * Reads the device's ANDROID_ID setting and the app's version name from the package manager; the
 * version lookup never throws and falls back to a fixed message.
 */
package com.xt.reader.qz.utils

import android.content.Context
import android.provider.Settings

object AndroidUtils {

    fun getDeviceId(context: Context): String = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    //获取软件版本号
    fun getVersion(context: Context): String? {
        var versionName: String? = ""
        try {
            //获取软件版本名，对应AndroidManifest.xml下android:versionName
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            // The text says the version could not be read, and it is returned in place of the
            // version name.
            versionName = "无法获取到版本号"
        }

        return versionName
    }

}
