/*
 * Persists and loads a StoryNew row holding an id, a current chapter index and a read position,
 * through a RoomDatabase passed in by the caller. Writes go through two statement adapters built
 * once in the constructor: save inserts or replaces, and update rewrites a row matched by id. Each
 * write runs in its own transaction, which commits only if the adapter call returns without
 * throwing. findById reads one row back and maps its three columns onto a new StoryNew.
 */
package com.xt.reader.qz.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xt.reader.qz.models.StoryNew;

public final class BookStoryNewDao_Impl implements BookStoryNewDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StoryNew> __insertionAdapterOfStoryNew;

  public final EntityDeletionOrUpdateAdapter<StoryNew> __updateAdapterOfStoryNew;

  public BookStoryNewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The OR REPLACE conflict clause makes saving a row that clashes with a stored one overwrite
    // it instead of failing, so save works as an upsert.
    this.__insertionAdapterOfStoryNew = new EntityInsertionAdapter<StoryNew>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StoryNew` (`id`,`curChapterIndex`,`readPos`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final StoryNew value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.curChapterIndex);
        stmt.bindLong(3, value.readPos);
      }
    };
    // The id is bound twice: once as the new value of the id column and again at index 4 for the
    // WHERE clause that picks the row. An object whose id matches no row updates nothing.
    this.__updateAdapterOfStoryNew = new EntityDeletionOrUpdateAdapter<StoryNew>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `StoryNew` SET `id` = ?,`curChapterIndex` = ?,`readPos` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final StoryNew value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.curChapterIndex);
        stmt.bindLong(3, value.readPos);
        stmt.bindLong(4, value.id);
      }
    };
  }

  @Override
  public void save(final StoryNew currentStory) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only after insert returns, so an exception leaves
    // endTransaction to roll the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryNew.insert(currentStory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StoryNew currentStory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStoryNew.handle(currentStory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StoryNew findById(final int id) {
    final String _sql = "SELECT * FROM StoryNew WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curChapterIndex");
      final int _cursorIndexOfReadPos = CursorUtil.getColumnIndexOrThrow(_cursor, "readPos");
      final StoryNew _result;
      // Only the first matching row is used, and with no match the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new StoryNew();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.curChapterIndex = _cursor.getInt(_cursorIndexOfCurChapterIndex);
        _result.readPos = _cursor.getInt(_cursorIndexOfReadPos);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
