/*
 * Reads and writes Story rows: save replaces any row with the same key, update only changes
 * existing rows, and findById returns null when no row matches.
 */
package com.xt.reader.qz.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xt.reader.qz.models.Story

@Dao
interface BookStoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(story: Story)

    @Update
    fun update(story: Story)

    @Query("SELECT * FROM Story WHERE id=:id")
    fun findById(id: Int): Story?
}
