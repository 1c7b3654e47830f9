/*
 * Builds the HTTP layer behind Api and the request bodies its methods take. Going out,
 * buildRequestBody turns a map into a signed, URL-encoded form string, and MyInterceptor adds
 * token and userId headers from SPStorage.user to every call. Coming in, MyGsonResponseConverter
 * AES-decrypts each body and parses it with Gson; a code of 2001 clears the stored login and opens
 * LoginDialog. One MyHttpRequestManager exists per process, and Api's lazy instance calls its
 * createApi once.
 */
package com.xt.reader.qz.common

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.belrimex.library.base.AppHolder
import com.belrimex.library.utils.HttpRequestManager
import com.xt.reader.qz.App
import com.xt.reader.qz.dialog.LoginDialog
import com.xt.reader.qz.models.CommonResponse
import com.xt.reader.qz.models.User
import com.xt.reader.qz.utils.AesUtils
import com.xt.reader.qz.utils.AndroidUtils
import com.xt.reader.qz.utils.SignUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class MyHttpRequestManager: HttpRequestManager<Api>() {

    override fun getBaseUrl(): String = Api.Sever_URL

    override fun getClient(): OkHttpClient {
        val builder = super.getClient().newBuilder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        // The headers are read from SPStorage on each request, so a new login takes effect on the
        // next call without rebuilding the client.
        return builder.addInterceptor(MyInterceptor())
            .build()
    }

    override fun getConverterFactory(): Converter.Factory {
        return MyResponseBodyConverterFactory()
    }

    override fun createApi(): Api {
        return getRetrofit().create(Api::class.java)
    }

    class MyInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("token", SPStorage.user.token)
                .addHeader("userId", SPStorage.user.id.toString())
                .build()
            return chain.proceed(request)
        }
    }

    class MyResponseBodyConverterFactory : Converter.Factory() {

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
            // Gson picks the adapter from the method's declared return type; every Api method
            // returns a CommonResponse, and the cast in the converter relies on that.
            val adapter = gson.getAdapter(TypeToken.get(type))
            return MyGsonResponseConverter(adapter)
        }

        private val gson: Gson = Gson()

    }

    class MyGsonResponseConverter<T>(val adapter: TypeAdapter<T>): Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T = value.use {
            // use closes the body even if decryption or parsing throws; the whole body is read as
            // one string and decrypted before Gson sees any JSON.
            val decrypt = AesUtils.decrypt(value.string())
            val result: T =adapter.fromJson(decrypt)
            // 2001: the session is no longer valid, so log out and ask for a new login
            if ((result as CommonResponse<*>).code == 2001){
                SPStorage.isLogin = false
                SPStorage.user = User()
                // The reply is read on an IO thread; the dialog is shown on the main thread.
                Handler(Looper.getMainLooper()).post { LoginDialog.getInstance().show(App.currentActivity.supportFragmentManager) }
            }
            result
        }
    }

    companion object {
        @Synchronized
        fun getInstance() = instance

        private var instance: MyHttpRequestManager = MyHttpRequestManager()
    }
}

private fun getParams(paramsMap: Map<String, String>): String {
    val newMap = mutableMapOf<String, String>()
    for ((key, value) in paramsMap) {
        // Keys with empty values are dropped, so they are neither sent nor signed; the four fields
        // below then overwrite any caller key of the same name.
        if (value.isNotEmpty()) {
            newMap[key] = value
        }
    }
    newMap.apply {
        put("deviceID", AndroidUtils.getDeviceId(AppHolder.getApplication()))
        put("token", SPStorage.user.token)
        put("userId", SPStorage.user.id.toString())
        put("language", SPStorage.language.code.toString())
    }
    val stringBuilder = StringBuilder()
    for ((key, value) in newMap) {
        stringBuilder
            .append("&").append(key)
            .append("=").append(URLEncoder.encode(value, "utf-8"))
    }
    // The signature covers the unencoded values in newMap, while the form text carries the encoded
    // ones.
    stringBuilder
        .append("&sign=")
        .append(SignUtils.sign(newMap))
    val temp = stringBuilder.toString()
    // newMap always holds at least the four added fields, so temp always starts with '&'; for
    // example "&a=1&sign=x" becomes "a=1&sign=x".
    return temp.substring(1) // 去掉最前面的"&"
}

fun buildRequestBody(map: Map<String, String> = HashMap()): RequestBody {
    val formText = getParams(map)
    return formText.toRequestBody("text".toMediaTypeOrNull())
}

/**
 * This extension and the function above both compile to a static method taking one Map in the same
 * file class, so this one needs a different JVM name.
 */
@JvmName("buildRequestBodyOf")
fun Map<String, String>.buildRequestBody(): RequestBody = buildRequestBody(this)
