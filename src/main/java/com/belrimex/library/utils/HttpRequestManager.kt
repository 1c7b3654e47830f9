/*
 * Base for Retrofit API holders: a subclass supplies the API instance and the base URL.
 * getRetrofit builds a new Retrofit on every call, using the RxJava call adapter, the Gson
 * converter and the one OkHttpClient held by this manager. A null base URL throws at the !!
 * assertion.
 */
package com.belrimex.library.utils

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class HttpRequestManager<Api> : RetrofitClientBuilder {
    abstract fun createApi(): Api
    private var okHttpClient = OkHttpClient.Builder()
        .build()
    
    override fun getCallAdapterFactory() = RxJavaCallAdapterFactory.create()
    
    override fun getConverterFactory(): Converter.Factory = GsonConverterFactory.create()
    
    override fun getClient() = okHttpClient
    
    fun getRetrofit() =
        Retrofit.Builder()
            .addCallAdapterFactory(getCallAdapterFactory())
            .addConverterFactory(getConverterFactory())
            .baseUrl(getBaseUrl()!!)
            .client(getClient())
            .build()
}
