/*
 * Builds a Context whose resources resolve in a chosen locale, mapping the app's Language values
 * to a Locale first. Both overloads need API 24 because they use LocaleList.
 */
package com.xt.reader.qz.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import com.xt.reader.qz.common.Language
import java.util.Locale

object LanguageUtil {
    @RequiresApi(Build.VERSION_CODES.N)
    fun switchLanguage(context: Context, language: Language): Context {
        // Any Language value not listed here falls back to English.
        val locale = when (language) {
            Language.Complex -> Locale.TRADITIONAL_CHINESE
            Language.Simple -> Locale.SIMPLIFIED_CHINESE
            Language.ARAB -> Locale("ar")
            Language.THAI -> Locale("th")
            else -> Locale.ENGLISH
        }
        return switchLanguage(context, locale)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun switchLanguage(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
                .apply { setLocale(locale);setLocales(LocaleList(locale)) }
        // Callers must use the returned Context, since the locale applies to resources obtained
        // through it.
        return context.createConfigurationContext(configuration)
    }

}
