package com.xt.reader.qz.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.xt.reader.qz.models.Story

@Dao
interface ChapterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(chapters: List<Story.Chapter>)

    @Update
    fun update(chapter: Story.Chapter)

    /**
     * Matches on storyId, not the chapter's own key. Room returns an empty list, not null, when
     * nothing matches.
     */
    @Query("SELECT * FROM Chapter WHERE storyId=:id")
    fun findById(id: Int): List<Story.Chapter>?

    @Query("delete from Chapter where storyId=:id")
    fun deleteById(id: Int)

    /**
     * Deletes the story's chapters but the one at skipChapterIndex in the catalogue, whose sort is
     * skipChapterIndex + 1, however few of its chapters are stored.
     */
    @Query("delete from Chapter where storyId=:id and sort != :skipChapterIndex + 1")
    fun deleteById(id: Int, skipChapterIndex: Int)
}
