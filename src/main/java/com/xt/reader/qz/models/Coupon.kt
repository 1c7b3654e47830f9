/*
 * Serializable coupon with counts, a channel and an epoch-millisecond expiry, plus helpers that
 * format the expiry and test it.
 */
package com.xt.reader.qz.models

import java.io.Serializable
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date

class Coupon(var count: Int, var overdueTime: Long, var used: Int, var surplus: Int, var channel: String)
    : Serializable {

    fun GetoverdueTime(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(overdueTime)
    }

    /**
     * Expired unless overdueTime is strictly after now, so an expiry exactly now counts as
     * expired.
     */
    fun isExpire():Boolean{
        val ts = Timestamp(overdueTime)
        val now = Date()
        return !ts.after(now)
    }

    fun isused():Boolean{
        return used!=0
    }
}
