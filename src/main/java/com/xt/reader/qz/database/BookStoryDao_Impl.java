// Missing from the first commit: BookStoryDao's implementation, written in the form Room's compiler generates.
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

import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.models.Story.Chapter;

import java.util.List;

/**
 * DAO for Story rows: only the persisted fields (localChapters as JSON through
 * DataBaseTypeConverts, curChapterIndex, readPos and the id key).
 */
public final class BookStoryDao_Impl implements BookStoryDao {
  public final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so calling save with an id that already has a row replaces that
   * whole row instead of failing.
   */
  public final EntityInsertionAdapter<Story> __insertionAdapterOfStory;

  /**
   * Turns the chapter list into the text kept in the localChapters column and back again; both
   * adapters and findById use this one instance.
   */
  public final DataBaseTypeConverts __dataBaseTypeConverts = new DataBaseTypeConverts();

  /**
   * The id is bound twice, once for SET and once for WHERE, so an update never moves a row to a
   * new key. When no row has that id, nothing changes and no row is added.
   */
  public final EntityDeletionOrUpdateAdapter<Story> __updateAdapterOfStory;

  public BookStoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Story` (`localChapters`,`curChapterIndex`,`readPos`,`id`) VALUES (?,?,?,?)";
      }

      // Binding positions 1 to 4 follow the column order in createQuery, so changing the order in
      // one means changing it in the other.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Story value) {
        // A null chapter list is stored as NULL; the converter is only called with a list.
        final String _tmp;
        if (value.getLocalChapters() == null) {
          _tmp = null;
        } else {
          _tmp = __dataBaseTypeConverts.ChapterConvertToStr(value.getLocalChapters());
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getCurChapterIndex());
        stmt.bindLong(3, value.getReadPos());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__updateAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Story` SET `localChapters` = ?,`curChapterIndex` = ?,`readPos` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Story value) {
        final String _tmp;
        if (value.getLocalChapters() == null) {
          _tmp = null;
        } else {
          _tmp = __dataBaseTypeConverts.ChapterConvertToStr(value.getLocalChapters());
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getCurChapterIndex());
        stmt.bindLong(3, value.getReadPos());
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void save(final Story story) {
    // Fails at once when called from inside a suspending Room transaction, because this blocking
    // path cannot take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStory.insert(story);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // this is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Story story) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here, so a caller
      // cannot tell a missing row from a real update.
      __updateAdapterOfStory.handle(story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Story findById(final int id) {
    final String _sql = "SELECT * FROM Story WHERE id=?";
    // The statement is borrowed from Room's shared pool with one argument slot, and release in the
    // finally block gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and no cancellation signal is passed; it is read and closed on this
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result, so a schema without one of
      // these names fails here rather than reading the wrong column.
      final int _cursorIndexOfLocalChapters = CursorUtil.getColumnIndexOrThrow(_cursor, "localChapters");
      final int _cursorIndexOfCurChapterIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "curChapterIndex");
      final int _cursorIndexOfReadPos = CursorUtil.getColumnIndexOrThrow(_cursor, "readPos");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Story _result;
      // Only the first row is read, and since id is the key there is at most one. When no row
      // matches, for example findById(7) on an empty table, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Story();
        final List<Chapter> _tmpLocalChapters;
        // A NULL column comes back as a null list, mirroring how bind stores a null list, so a
        // story saved without chapters reads back with null chapters.
        if (_cursor.isNull(_cursorIndexOfLocalChapters)) {
          _tmpLocalChapters = null;
        } else {
          _tmpLocalChapters = __dataBaseTypeConverts.StrToChapter(_cursor.getString(_cursorIndexOfLocalChapters));
        }
        _result.setLocalChapters(_tmpLocalChapters);
        _result.setCurChapterIndex(_cursor.getInt(_cursorIndexOfCurChapterIndex));
        _result.setReadPos(_cursor.getInt(_cursorIndexOfReadPos));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
