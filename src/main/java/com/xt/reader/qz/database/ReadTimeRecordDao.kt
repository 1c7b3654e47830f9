package com.xt.reader.qz.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.xt.reader.qz.models.ReadTimeRecord

@Dao
interface ReadTimeRecordDao {

    /**
     * Returns the new row's id, which update needs to find the row again.
     */
    @Insert
    fun add(readTimeRecord: ReadTimeRecord): Long

    @Update
    fun update(readTimeRecord: ReadTimeRecord)

    /**
     * Returns a single row. If several records since nowTime match, Room returns only the first.
     */
    @Query("select * from ReadTimeRecord where ReadTimeRecord.recordTime>=:nowTime and userId=:userId")
    fun findTodayReadTimeRecord(nowTime:Long,userId:Int):ReadTimeRecord?
}
