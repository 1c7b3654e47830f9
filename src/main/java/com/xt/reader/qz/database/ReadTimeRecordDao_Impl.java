/*
 * Records how many seconds a user has read, one ReadTimeRecord row per entry, through a
 * RoomDatabase supplied by the caller. add inserts a new row inside a transaction and returns its
 * row id. update rewrites a row matched by id. findTodayReadTimeRecord loads the first row for one
 * user at or after a start time. The two nullable Integer fields, id and userId, are written as
 * SQL NULL when absent and read back as null.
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

import com.xt.reader.qz.models.ReadTimeRecord;

public final class ReadTimeRecordDao_Impl implements ReadTimeRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ReadTimeRecord> __insertionAdapterOfReadTimeRecord;

  public final EntityDeletionOrUpdateAdapter<ReadTimeRecord> __updateAdapterOfReadTimeRecord;

  public ReadTimeRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadTimeRecord = new EntityInsertionAdapter<ReadTimeRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a row that conflicts with a stored one fails with an exception
        // instead of replacing it, unlike the chapter and story inserts.
        return "INSERT OR ABORT INTO `ReadTimeRecord` (`id`,`recordTime`,`readSeconds`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ReadTimeRecord value) {
        // A null id is bound as NULL instead of being unboxed, since unboxing null would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getReadSeconds());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfReadTimeRecord = new EntityDeletionOrUpdateAdapter<ReadTimeRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ReadTimeRecord` SET `id` = ?,`recordTime` = ?,`readSeconds` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ReadTimeRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getRecordTime());
        stmt.bindLong(3, value.getReadSeconds());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
        }
        // The WHERE clause uses the id again. When id is null, the test id = NULL is never true in
        // SQL, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
  }

  @Override
  public long add(final ReadTimeRecord readTimeRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the new row. The value is returned only after
      // setTransactionSuccessful, and endTransaction still runs in finally.
      final long _result = __insertionAdapterOfReadTimeRecord.insertAndReturnId(readTimeRecord);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReadTimeRecord readTimeRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReadTimeRecord.handle(readTimeRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadTimeRecord findTodayReadTimeRecord(final long startDateTime, final int userId) {
    // The filter has only a lower bound on recordTime, so any row of the user at or after
    // startDateTime qualifies. With no ORDER BY, which of several matches comes first is up to
    // SQLite.
    final String _sql = "select * from ReadTimeRecord where ReadTimeRecord.recordTime>=? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDateTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfReadSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "readSeconds");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final ReadTimeRecord _result;
      if(_cursor.moveToFirst()) {
        final long _tmpRecordTime;
        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        final long _tmpReadSeconds;
        _tmpReadSeconds = _cursor.getLong(_cursorIndexOfReadSeconds);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        // The constructor takes recordTime, readSeconds and userId, so id is set afterwards
        // through setId and stays null when the column is NULL.
        _result = new ReadTimeRecord(_tmpRecordTime,_tmpReadSeconds,_tmpUserId);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        // When no row matches, the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
