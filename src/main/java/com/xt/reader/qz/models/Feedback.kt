/*
 * Serializable feedback record whose fields are all nullable and start as null, with one helper
 * that renders the timestamp as text.
 */
package com.xt.reader.qz.models

import com.xt.reader.qz.utils.formatDate
import java.io.Serializable

class Feedback : Serializable {
    /**
     * 标题
     */
    var fedTitle: String? = null
    /**
     * 内容
     */
    var content: String? = null
    /**
     * 图片
     */
    var imageUrl: String? = null
    /**
     * 视频
     */
    var videoUrl: String? = null
    /**
     * 阅读数
     */
    var readCount: Int? = null
    var isReply: Boolean? = null
    var isSolve: Boolean? = null
    /**
     * 时间
     */
    var time: Long? = null
    var isCsReply: Boolean? = null
    /**
     * id
     */
    var id: Int? = null

    /**
     * Returns an empty string when time is null; otherwise it uses the formatDate extension.
     */
    fun getFormatTime(): String {
        return time?.formatDate()?:""
    }
}
