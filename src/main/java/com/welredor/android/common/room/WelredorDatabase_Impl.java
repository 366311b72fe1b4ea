/*
 * Supplies the concrete database behind WelredorDatabase: the open helper that creates both tables
 * and records the identity hash, the invalidation tracker over errors and events, table clearing,
 * and a lazily built error DAO. Room calls createOpenHelper and createInvalidationTracker while
 * setting the database up; onOpen then keeps the opened connection and starts the tracker before
 * the registered callbacks run. The registered RoomDatabase callbacks hear of creation, opening
 * and destructive migration in list order.
 */
package com.welredor.android.common.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welredor.android.event.db.EventDao;
import com.welredor.android.internal.errorreporting.db.ErrorDao;
import com.welredor.android.internal.errorreporting.db.ErrorDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database implementation that Room.databaseBuilder loads by name, in the form Room's compiler
 * gives: the schema, the invalidation tracker over both tables, and the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WelredorDatabase_Impl extends WelredorDatabase {
  // Written into Room's master table when the tables are created and checked against on each open.
  private static final String IDENTITY_HASH = "welredor-events-errors-1";

  // Column set of the errors table; the events table takes its statement from
  // EventDao.CREATE_TABLE.
  private static final String CREATE_ERRORS = "CREATE TABLE IF NOT EXISTS `errors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `platform` TEXT, `sdkVersion` TEXT, `qlRuntimeVersion` TEXT, `welredorJavascriptVersion` TEXT, `timeStamp` INTEGER, `userId` TEXT, `errorMessage` TEXT, `stackTrace` TEXT, `additionDetails` TEXT, `hostApp` TEXT, `device` TEXT, `isPublished` INTEGER NOT NULL)";

  // Set once on first use by errorDao; volatile so a thread that skips the lock sees a fully built
  // reference.
  private volatile ErrorDao _errorDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both data tables come first, then the master table and its hash row, so the hash is
        // stored together with the schema it describes.
        db.execSQL(CREATE_ERRORS);
        db.execSQL(EventDao.CREATE_TABLE);
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive fallback: both tables go with their data, and the callbacks are told
        // only after the drop.
        db.execSQL("DROP TABLE IF EXISTS `errors`");
        db.execSQL("DROP TABLE IF EXISTS `events`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised, since the tracker works on this
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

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
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No view or shadow-table mappings; observers can watch the errors and events tables by name.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "errors", "events");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and vacuuming block, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `errors`");
      _db.execSQL("DELETE FROM `events`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Done after the transaction ends: the checkpoint flushes the write-ahead log, and VACUUM,
      // which cannot run inside a transaction, shrinks the file only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorDao.class, ErrorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations, so a version change falls back to dropping the tables.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ErrorDao errorDao() {
    // Double-checked locking: once set, the fast path skips the lock; the second null check under
    // the lock stops two threads from each building a DAO.
    if (_errorDao != null) {
      return _errorDao;
    } else {
      synchronized (this) {
        if (_errorDao == null) {
          _errorDao = new ErrorDao_Impl(this);
        }
        return _errorDao;
      }
    }
  }
}
