/*
 * Declares what a Retrofit client setup must provide: base URL, converter factory, RxJava call
 * adapter factory and OkHttp client.
 */
package com.belrimex.library.utils

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

interface RetrofitClientBuilder {
    fun getBaseUrl(): String?
    fun getConverterFactory(): Converter.Factory
    fun getCallAdapterFactory(): RxJavaCallAdapterFactory
    fun getClient(): OkHttpClient
}
