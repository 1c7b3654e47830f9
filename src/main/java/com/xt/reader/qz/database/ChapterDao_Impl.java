/*
 * Stores, updates, deletes and lists the Chapter rows of a story through a RoomDatabase supplied
 * by the caller. The constructor builds two entity adapters that insert and update whole chapters,
 * and two reusable delete statements keyed by story id. All four are created once and shared by
 * every call on the instance. Each write runs in its own transaction, which commits only when the
 * statement returns without throwing. findById selects by story id rather than chapter id and maps
 * each row onto a new Chapter, turning stored 0/1 integers into booleans and SQL NULLs into null
 * fields.
 */
package com.xt.reader.qz.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xt.reader.qz.models.Story.Chapter;

import java.util.ArrayList;
import java.util.List;

public final class ChapterDao_Impl implements ChapterDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  public final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById_1;

  public ChapterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, saving a chapter that clashes with a stored row replaces that row instead
    // of failing the whole save.
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Chapter` (`chapterCount`,`sort`,`chapterName`,`id`,`remark`,`storyId`,`price`,`paid`,`isChecked`,`isSelect`,`streamUrl`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Chapter value) {
        stmt.bindLong(1, value.getChapterCount());
        stmt.bindLong(2, value.getSort());
        // The nullable text columns chapterName, remark and streamUrl go through bindNull when
        // empty, because bindString does not take null. The same pattern covers the Integer index
        // at position 12.
        if (value.getChapterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterName());
        }
        stmt.bindLong(4, value.getId());
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        stmt.bindLong(6, value.getStoryId());
        // price is bound as a double here and read back with getFloat in findById.
        stmt.bindDouble(7, value.getPrice());
        // SQLite has no boolean type, so paid, isChecked and isSelect are stored as 1 for true and
        // 0 for false.
        final int _tmp;
        _tmp = value.isPaid() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSelect() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getStreamUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStreamUrl());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIndex());
        }
      }
    };
    // Binds the same twelve columns in the same order as the insert, then binds the id again at
    // position 13 for the WHERE clause. A chapter whose id matches no row changes nothing, and a
    // constraint violation aborts the statement.
    this.__updateAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Chapter` SET `chapterCount` = ?,`sort` = ?,`chapterName` = ?,`id` = ?,`remark` = ?,`storyId` = ?,`price` = ?,`paid` = ?,`isChecked` = ?,`isSelect` = ?,`streamUrl` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Chapter value) {
        stmt.bindLong(1, value.getChapterCount());
        stmt.bindLong(2, value.getSort());
        if (value.getChapterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterName());
        }
        stmt.bindLong(4, value.getId());
        if (value.getRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRemark());
        }
        stmt.bindLong(6, value.getStoryId());
        stmt.bindDouble(7, value.getPrice());
        final int _tmp;
        _tmp = value.isPaid() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSelect() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getStreamUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStreamUrl());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIndex());
        }
        stmt.bindLong(13, value.getId());
      }
    };
    // Deletes every chapter of one story: the placeholder is matched against storyId, not against
    // a chapter id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Chapter where storyId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps one chapter of the story. With skipChapterIndex 4, the expression is 4 + 1 = 5, so
        // every chapter of that story is deleted except rows whose sort is 5.
        final String _query = "delete from Chapter where storyId=? and sort != ? + 1";
        return _query;
      }
    };
  }

  @Override
  public void save(final List<? extends Chapter> chapters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failing row also rolls back the rows
      // before it. An empty list inserts nothing and commits.
      __insertionAdapterOfChapter.insert(chapters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Chapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChapter.handle(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally returns it with
    // release whether or not the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The value bound here is a story id, filling the single placeholder.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id, final int skipChapterIndex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById_1.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the story id and placeholder 2 the index of the chapter to keep, in the
    // order the SQL text expects.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, skipChapterIndex);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById_1.release(_stmt);
    }
  }

  @Override
  public List<Chapter> findById(final int id) {
    // Matches on storyId, so the int passed in is a story id and the result is all of that story's
    // chapters. The query has no ORDER BY, so the order is whatever SQLite returns.
    final String _sql = "SELECT * FROM Chapter WHERE storyId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterCount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // The list is presized to the row count. A story with no chapters yields an empty list,
      // never null.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chapter _item;
        _item = new Chapter();
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapterCount(_tmpChapterCount);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpChapterName;
        // A NULL chapterName stays null rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpChapterName = null;
        } else {
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        }
        _item.setChapterName(_tmpChapterName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpStoryId;
        _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
        _item.setStoryId(_tmpStoryId);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final boolean _tmpPaid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPaid);
        // Any nonzero stored value reads back as true, matching the 1/0 the adapters write.
        _tmpPaid = _tmp != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpIsChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_1 != 0;
        _item.setChecked(_tmpIsChecked);
        final boolean _tmpIsSelect;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_2 != 0;
        _item.setSelect(_tmpIsSelect);
        final String _tmpStreamUrl;
        if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
          _tmpStreamUrl = null;
        } else {
          _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
        }
        _item.setStreamUrl(_tmpStreamUrl);
        final Integer _tmpIndex;
        // index is an Integer, so a NULL column is kept as null rather than being read with
        // getInt.
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        }
        _item.setIndex(_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, so an exception in the mapping loop
      // does not leave them open.
      _cursor.close();
      _statement.release();
    }
  }
}
