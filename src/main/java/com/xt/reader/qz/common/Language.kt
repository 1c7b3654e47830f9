/*
 * Codes are sent as the language parameter; Complex and Simple share 0.
 */
package com.xt.reader.qz.common

import java.io.Serializable

enum class Language(val code: Int): Serializable {
    NONE(-1),
    Complex(0),
    Simple(0),
    ENGLISH(1),
    THAI(4),
    ARAB(5),
}
