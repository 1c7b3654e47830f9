package com.xt.reader.qz.utils

import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import converter.TextConverter
import java.io.IOException
import java.security.MessageDigest

object SignUtils {

    /**
     * Shared with the backend, which checks every request with the same secret.
     */
    private const val SIGN_KEY = "jzxs-api-sign-7d3f2b91c4e8"

    /**
     * Sorts the pairs by key, joins them as k=v with '&', appends "&key=" and the secret, and
     * returns the lowercase hex MD5 of that UTF-8 text. For example, {b=2, a=1} signs
     * "a=1&b=2&key=<secret>". Values are taken as they are, before any URL encoding.
     */
    fun sign(map: Map<String, String>): String {
        val text = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + SIGN_KEY
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Drops the blanks next to Chinese characters, which the parts of a built label leave behind:
     * "3 集 需要解锁观看" gives "3集需要解锁观看", while "3 Episode Unlock" stays as it is.
     */
    fun format(text: String): String {
        return text.replace(Regex("\\s+(?=[\\u4e00-\\u9fff])|(?<=[\\u4e00-\\u9fff])\\s+"), "")
    }

    /**
     * Turns server text into the script of the chosen language: traditional for Complex,
     * simplified for Simple, unchanged otherwise. null stays null, and a failed conversion keeps
     * the text.
     */
    @JvmStatic
    fun convertLanguage(text: String?): String? {
        if (text == null) return null
        return try {
            if (TextConverter.instance == null) {
                TextConverter.instance = TextConverter()
            }
            when (SPStorage.language) {
                Language.Complex -> TextConverter.instance.toTraditional(text)
                Language.Simple -> TextConverter.instance.toSimplified(text)
                else -> text
            }
        } catch (e: IOException) {
            text
        }
    }
}
