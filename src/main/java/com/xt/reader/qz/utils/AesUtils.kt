package com.xt.reader.qz.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtils {

    /**
     * Shared with the backend, which encrypts every reply with this key and IV (16 bytes each,
     * so AES-128).
     */
    private const val KEY = "jzxsReaderKey128"
    private const val IV = "jzxsReaderIv0016"

    /**
     * Reverses the backend's reply encoding: Base64 text of AES/CBC/PKCS5Padding cipher bytes,
     * whose plain text is the UTF-8 JSON of a CommonResponse.
     */
    fun decrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
        )
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
