/*
 * Defines the Room database over the Story, ReadTimeRecord, Story.Chapter and StoryNew tables,
 * with DataBaseTypeConverts storing chapter lists as text. getInstance builds it once per process
 * under the companion's lock and caches it in a volatile field, and Room generates each DAO
 * accessor.
 */
package com.xt.reader.qz.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.xt.reader.qz.models.ReadTimeRecord
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.StoryNew

@Database(
    entities = [
        Story::class,
        ReadTimeRecord::class,
        Story.Chapter::class,
        StoryNew::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(DataBaseTypeConverts::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        private const val DATA_NAME = "qzxs-client-db"

        @Volatile
        private var instance: AppDatabase? = null

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DATA_NAME)
                .addMigrations()
                .build()
        }

        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // Rechecked under the lock so that a thread which waited on another thread's build
                // reuses that instance instead of opening a second one.
                instance ?: buildDatabase(context).also { db ->
                    instance = db
                }
            }
        }
    }

    abstract fun readTimeRecordDao(): ReadTimeRecordDao

    abstract fun bookStoryDao(): BookStoryDao

    abstract fun chapterDao(): ChapterDao

    abstract fun bookStoryNewDao(): BookStoryNewDao
}
