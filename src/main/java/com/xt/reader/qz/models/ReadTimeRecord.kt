package com.xt.reader.qz.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Seconds read by one user from recordTime on (epoch seconds). id is null until Room assigns it.
 */
@Entity
class ReadTimeRecord(var recordTime: Long, var readSeconds: Long, var userId: Int?) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
