/*
 * Five reading font steps, sizes 14 to 30 rising by 4.
 */
package com.xt.reader.qz.common

enum class FontSize(val size: Int) {
    Min(14), Standard(18), Middle(22), Big(26), Max(30)
}
