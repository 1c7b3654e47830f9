/*
 * Backs a delegated property with one SharedPreferences file. On a read, the runtime type of the
 * default picks the getter; on a write, the type of the value picks the putter. A missing key
 * gives back the default. For example, a default of 0 is read with getInt, while a default that is
 * an object is read as a JSON string and parsed into the default's class with one shared Gson.
 */
package com.belrimex.library.utils

import android.content.Context
import com.belrimex.library.base.AppHolder
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's SharedPreferences under [key]: primitives and strings as they are,
 * any other value as Gson JSON of the default's class.
 */
class Preference<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * The preferences are looked up on every access, so AppHolder.onCreate must already have run;
     * before that, its lateinit instance throws.
     */
    private val prefs get() = AppHolder.application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is String -> getString(key, default)
            else -> getString(key, null)?.let { gson.fromJson(it, default!!::class.java) } ?: default
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> putString(key, gson.toJson(value))
            }
        }.apply()
    }

    private companion object {
        val gson = Gson()
    }
}
