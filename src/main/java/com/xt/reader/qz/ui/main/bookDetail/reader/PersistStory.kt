/*
 * Writes the in-memory story back to the app database through the chapter and story DAOs.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import com.xt.reader.qz.database.AppDatabase
import com.xt.reader.qz.models.StoryNew

internal suspend fun ReadActivity.persistStory() {
    // 章节数一致时只更新带备注的章节，然后保存阅读进度
    val chapters = AppDatabase.getInstance(this).chapterDao().findById(story.id)
    // A null result or a different count skips every chapter update, for example 120 loaded
    // chapters against 118 stored.
    if (chapters != null && story.chatalogs.size == chapters.size) {
        for (i in story.chatalogs.indices) {
            if (story.chatalogs[i].remark?.isNotEmpty() == true) {
                AppDatabase.getInstance(this).chapterDao().update(story.chatalogs[i])
            }
        }
    }
    // Only the id, chapter index and read position are set on the record that is updated.
    val storyNew = StoryNew().apply {
        id = story.id
        curChapterIndex = story.curChapterIndex
        readPos = story.readPos
    }
    AppDatabase.getInstance(this).bookStoryNewDao().update(storyNew)
}
