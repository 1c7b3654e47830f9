// Missing from the first commit: AppDatabase's implementation, written in the form Room's compiler generates.
package com.xt.reader.qz.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Four tables, one per entity: Story, ReadTimeRecord, Chapter and StoryNew. The identity hash
 * written at creation is checked on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO is built on its first request and cached here. volatile lets the getters' unlocked
  // first check see an instance that is fully published.
  private volatile ReadTimeRecordDao _readTimeRecordDao;

  private volatile BookStoryDao _bookStoryDao;

  private volatile ChapterDao _chapterDao;

  private volatile BookStoryNewDao _bookStoryNewDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) sets the schema version to 1. The same hash string serves as both the identity
    // hash and the legacy hash; createAllTables stores it, and each open compares against it, so a
    // mismatch fails the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Story's key is an id the app supplies rather than one SQLite generates, so every row
        // needs its own id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Story` (`localChapters` TEXT, `curChapterIndex` INTEGER NOT NULL, `readPos` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ReadTimeRecord is the only table whose ids SQLite assigns: inserting with a null id gets
        // the next rowid from AUTOINCREMENT. The column is left without NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReadTimeRecord` (`recordTime` INTEGER NOT NULL, `readSeconds` INTEGER NOT NULL, `userId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // `index` needs backticks because INDEX is an SQL keyword. price is the only REAL column
        // in the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chapter` (`chapterCount` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `chapterName` TEXT, `id` INTEGER NOT NULL, `remark` TEXT, `storyId` INTEGER NOT NULL, `price` REAL NOT NULL, `paid` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `streamUrl` TEXT, `index` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoryNew` (`id` INTEGER NOT NULL, `readPos` INTEGER NOT NULL, `curChapterIndex` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is Room's own table for the schema identity. The fixed row id together with INSERT
        // OR REPLACE keeps exactly one row, which is rewritten on each create.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ed729e20d370e309f79f8233217c283')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a destructive migration. Dropping all four tables lets createAllTables rebuild
        // them empty, and each registered callback is told only after the drops.
        db.execSQL("DROP TABLE IF EXISTS `Story`");
        db.execSQL("DROP TABLE IF EXISTS `ReadTimeRecord`");
        db.execSQL("DROP TABLE IF EXISTS `Chapter`");
        db.execSQL("DROP TABLE IF EXISTS `StoryNew`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once, right after the tables are first created, and forwards to any registered
      // callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set and the invalidation tracker started before the callbacks run, so a
      // callback that queries or observes tables finds the database ready.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // FTS sync triggers are removed before a migration. This schema has no FTS table, so there
      // is nothing for it to drop today.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each expected column gives its name, SQL type, not-null flag, position in the primary
        // key (0 for none, 1 for the first key column), default and origin. For Story, id is the
        // only key column, at position 1, and localChapters is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(4);
        _columnsStory.put("localChapters", new TableInfo.Column("localChapters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("curChapterIndex", new TableInfo.Column("curChapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("readPos", new TableInfo.Column("readPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStory = new TableInfo("Story", _columnsStory, _foreignKeysStory, _indicesStory);
        final TableInfo _existingStory = TableInfo.read(db, "Story");
        // TableInfo equality compares the columns, foreign keys and indices. The first table that
        // differs ends validation with a message showing the expected and found shapes, so the
        // tables after it are not checked.
        if (!_infoStory.equals(_existingStory)) {
          return new RoomOpenHelper.ValidationResult(false, "Story(com.xt.reader.qz.models.Story).\n"
                  + " Expected:\n" + _infoStory + "\n"
                  + " Found:\n" + _existingStory);
        }
        final HashMap<String, TableInfo.Column> _columnsReadTimeRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsReadTimeRecord.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadTimeRecord.put("readSeconds", new TableInfo.Column("readSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadTimeRecord.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is false here because this table's CREATE statement leaves NOT NULL
        // off id. The flag must match the real table, or validation fails.
        _columnsReadTimeRecord.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadTimeRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadTimeRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadTimeRecord = new TableInfo("ReadTimeRecord", _columnsReadTimeRecord, _foreignKeysReadTimeRecord, _indicesReadTimeRecord);
        final TableInfo _existingReadTimeRecord = TableInfo.read(db, "ReadTimeRecord");
        if (!_infoReadTimeRecord.equals(_existingReadTimeRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadTimeRecord(com.xt.reader.qz.models.ReadTimeRecord).\n"
                  + " Expected:\n" + _infoReadTimeRecord + "\n"
                  + " Found:\n" + _existingReadTimeRecord);
        }
        // Twelve columns, matching the map's initial capacity. id is the key at position 1, and
        // chapterName, remark, streamUrl and index are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsChapter = new HashMap<String, TableInfo.Column>(12);
        _columnsChapter.put("chapterCount", new TableInfo.Column("chapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("storyId", new TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChapter.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapter = new TableInfo("Chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter);
        final TableInfo _existingChapter = TableInfo.read(db, "Chapter");
        if (!_infoChapter.equals(_existingChapter)) {
          // The message names the model class behind the table, here a nested class, so a mismatch
          // points straight at the entity to check.
          return new RoomOpenHelper.ValidationResult(false, "Chapter(com.xt.reader.qz.models.Story.Chapter).\n"
                  + " Expected:\n" + _infoChapter + "\n"
                  + " Found:\n" + _existingChapter);
        }
        // StoryNew has Story's position columns but no localChapters: three not-null integers,
        // with id as the key.
        final HashMap<String, TableInfo.Column> _columnsStoryNew = new HashMap<String, TableInfo.Column>(3);
        _columnsStoryNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryNew.put("readPos", new TableInfo.Column("readPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoryNew.put("curChapterIndex", new TableInfo.Column("curChapterIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoryNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoryNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoryNew = new TableInfo("StoryNew", _columnsStoryNew, _foreignKeysStoryNew, _indicesStoryNew);
        final TableInfo _existingStoryNew = TableInfo.read(db, "StoryNew");
        if (!_infoStoryNew.equals(_existingStoryNew)) {
          return new RoomOpenHelper.ValidationResult(false, "StoryNew(com.xt.reader.qz.models.StoryNew).\n"
                  + " Expected:\n" + _infoStoryNew + "\n"
                  + " Found:\n" + _existingStoryNew);
        }
        // Reached only when all four tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ed729e20d370e309f79f8233217c283", "4ed729e20d370e309f79f8233217c283");
    // The helper factory, context and file name all come from the builder's configuration; this
    // step only attaches the open callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The tracker
    // watches only these four table names, which must match the created tables for change
    // notifications to fire.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Story","ReadTimeRecord","Chapter","StoryNew");
  }

  @Override
  public void clearAllTables() {
    // Clearing on the main thread is refused, because the work below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if an
      // exception occurs, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Story`");
      _db.execSQL("DELETE FROM `ReadTimeRecord`");
      _db.execSQL("DELETE FROM `Chapter`");
      _db.execSQL("DELETE FROM `StoryNew`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when a delete failed. A full WAL checkpoint writes pending pages back into
      // the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open, for example when clearAllTables itself runs inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No DAO needs a provided converter: DataBaseTypeConverts is built by the DAO that uses it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReadTimeRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookStoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChapterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookStoryNewDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto migration is declared: no spec or generated migration exists for any
    // version step.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The unlocked read serves the common case. The second check under the lock stops two threads
  // from each building a ReadTimeRecordDao_Impl.
  @Override
  public ReadTimeRecordDao readTimeRecordDao() {
    if (_readTimeRecordDao != null) {
      return _readTimeRecordDao;
    } else {
      synchronized(this) {
        if(_readTimeRecordDao == null) {
          _readTimeRecordDao = new ReadTimeRecordDao_Impl(this);
        }
        return _readTimeRecordDao;
      }
    }
  }

  // Same lazy pattern. The lock is the database object itself, shared by all four getters, so
  // concurrent first calls for different DAOs also wait on each other.
  @Override
  public BookStoryDao bookStoryDao() {
    if (_bookStoryDao != null) {
      return _bookStoryDao;
    } else {
      synchronized(this) {
        if(_bookStoryDao == null) {
          _bookStoryDao = new BookStoryDao_Impl(this);
        }
        return _bookStoryDao;
      }
    }
  }

  // The cached ChapterDao_Impl is bound to this database and reused for its lifetime.
  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  // Same pattern as the other getters: one BookStoryNewDao_Impl per database, built only on first
  // use.
  @Override
  public BookStoryNewDao bookStoryNewDao() {
    if (_bookStoryNewDao != null) {
      return _bookStoryNewDao;
    } else {
      synchronized(this) {
        if(_bookStoryNewDao == null) {
          _bookStoryNewDao = new BookStoryNewDao_Impl(this);
        }
        return _bookStoryNewDao;
      }
    }
  }
}
