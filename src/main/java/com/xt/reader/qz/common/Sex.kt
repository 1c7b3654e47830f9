/*
 * Maps the two sexes to the integer codes used by SPStorage.sex and ChannelRes.sex.
 */
package com.xt.reader.qz.common

enum class Sex(val type: Int) {
    Girl(0), Boy(1)
}
