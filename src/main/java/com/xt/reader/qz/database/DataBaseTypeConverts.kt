/*
 * Room type converters that store a Story.Chapter list as Gson JSON text and parse it back with a
 * TypeToken, so the generic list type survives.
 */
package com.xt.reader.qz.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xt.reader.qz.models.Story

class DataBaseTypeConverts {

    @TypeConverter
    fun ChapterConvertToStr(chapter: List<Story.Chapter>): String {
        return Gson().toJson(chapter)
    }

    @TypeConverter
    fun StrToChapter(chapter: String): List<Story.Chapter> {
        return Gson().fromJson<List<Story.Chapter>>(chapter, object : TypeToken<List<Story.Chapter>>() {}.type)
    }
}
