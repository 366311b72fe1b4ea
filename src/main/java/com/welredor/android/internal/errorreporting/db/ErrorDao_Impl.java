/*
 * Room implementation of the error store over the `errors` table. Inserts turn each ErrorEntity
 * field into a column, using converters for platform, timestamp and host app, and the flow query
 * turns rows back into entities the same way. Counting and deleting filter on the stored
 * timestamp, and setPublished flags rows by id. cullAndAttemptToReportError runs the base class
 * logic inside one Room transaction, reaching it through a static and private accessor pair.
 * Writes run as suspending calls through CoroutinesRoom.execute, and unpublishedErrors returns a
 * Flow that runs its query again whenever the table changes.
 */
package com.welredor.android.internal.errorreporting.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welredor.android.common.room.converters.DateConverter;
import com.welredor.android.common.room.converters.PlatformConverter;
import com.welredor.android.context.Platform;
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity;
import com.welredor.android.internal.errorreporting.db.model.HostApp;
import com.welredor.android.internal.errorreporting.db.model.HostAppConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorDao_Impl extends ErrorDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Holds the INSERT for ErrorEntity and binds one entity to it per insert.
  private final EntityInsertionAdapter<ErrorEntity> __insertionAdapterOfErrorEntity;

  // Shared statement for the delete-all query; it is acquired before each use and must be released
  // afterwards so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Shared statement for the delete-by-cutoff query, with the same acquire and release rule as the
  // delete-all statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOld;

  // Only the SQL text and the binding rules are fixed here; the statements are acquired and
  // executed later by the DAO methods.
  public ErrorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorEntity = new EntityInsertionAdapter<ErrorEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the insert instead of replacing a row.
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given.
        return "INSERT OR ABORT INTO `errors` (`id`,`platform`,`sdkVersion`,`qlRuntimeVersion`,`welredorJavascriptVersion`,`timeStamp`,`userId`,`errorMessage`,`stackTrace`,`additionDetails`,`hostApp`,`device`,`isPublished`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorEntity value) {
        // Bind positions 1 to 13 follow the column order in the INSERT above, so adding a column
        // means changing both the SQL and these indexes.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The platform is stored as the converter's string, and a null result becomes SQL NULL.
        _tmp = PlatformConverter.INSTANCE.fromPlatform(value.getPlatform());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getSdkVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSdkVersion());
        }
        if (value.getQlRuntimeVersion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQlRuntimeVersion());
        }
        if (value.getWelredorJavascriptVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWelredorJavascriptVersion());
        }
        final Long _tmp_1;
        // The Date is stored as a Long from DateConverter; a null result binds NULL, and such rows
        // are never matched by the timestamp comparisons in this class.
        _tmp_1 = DateConverter.INSTANCE.dateToTimestamp(value.getTimeStamp());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getErrorMessage());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStackTrace());
        }
        if (value.getAdditionDetails() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionDetails());
        }
        final String _tmp_2;
        _tmp_2 = HostAppConverter.INSTANCE.fromHostApp(value.getHostApp());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.getDevice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDevice());
        }
        final int _tmp_3;
        // The boolean is stored as 1 or 0, which the unpublished query tests with isPublished = 0.
        _tmp_3 = value.isPublished() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the table, published or not.
        final String _query = "\n        DELETE FROM errors\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOld = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose timestamp is strictly earlier than the bound cutoff. With a
        // cutoff of 1000, a row at 999 is removed and a row at 1000 is kept; a row with a NULL
        // timestamp never compares true and stays.
        final String _query = "\n        DELETE FROM errors\n        WHERE id IN ( SELECT id\n                      FROM errors\n                      WHERE timeStamp < ?)\n    ";
        return _query;
      }
    };
  }

  // Lets the transaction block reach the base class implementation.
  public static Object runCullAndAttemptToReportError(ErrorDao_Impl dao, ErrorEntity error,
      Date date, int limit, Continuation continuation) {
    return dao.superCullAndAttemptToReportError(error, date, limit, continuation);
  }

  // Java allows a super call only on the current object, so the transaction block, which is a
  // separate object, reaches the base implementation through this method. If this called the
  // overriding method instead, it would wrap itself in another transaction block rather than run
  // the base logic.
  private Object superCullAndAttemptToReportError(ErrorEntity error, Date date, int limit,
      Continuation continuation) {
    return super.cullAndAttemptToReportError(error, date, limit, continuation);
  }

  @Override
  protected Object countErrors(final Date date, Continuation<? super Integer> continuation) {
    // Counts rows at or after the given time. The >= here and the strict < in the delete query
    // split the table at the same instant, so a given cutoff never matches a row in both.
    final String _sql = "\n        SELECT count(*) FROM errors\n        WHERE timeStamp >= ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp = DateConverter.INSTANCE.dateToTimestamp(date);
    // A null date binds NULL, which matches no row, so the count comes back as 0.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened for this single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields one row, so the null branch is reached only if the cursor is
          // empty.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the one-off query are released in finally, so they are freed even if
          // reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object cullAndAttemptToReportError(final ErrorEntity error, final Date date,
      final int limit, Continuation<? super Long> continuation) {
    // withTransaction runs the whole block as one transaction and rolls it back if the block
    // throws; the Long result comes from the block.
    return RoomDatabaseKt.withTransaction(__db,
        new CullAndAttemptToReportErrorBlock(this, error, date, limit), continuation);
  }

  @Override
  public Object deleteAllErrors(Continuation<? super Unit> continuation) {
    // True runs the work on Room's transaction path, and the statement still begins and ends its
    // own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this mark, endTransaction rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the next caller can acquire the same compiled
          // statement.
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  protected Object dropErrors(final Date date, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOld.acquire();
        // A null cutoff binds NULL, so the delete matches nothing.
        final Long _tmp = DateConverter.INSTANCE.dateToTimestamp(date);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOld.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  protected Object reportError(final ErrorEntity error,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the new row. If the OR ABORT insert fails, the exception skips
          // setTransactionSuccessful and the finally block rolls back.
          long _result = __insertionAdapterOfErrorEntity.insertAndReturnId(error);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object setPublished(final long[] ids, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on every call because the number of placeholders depends on ids.length.
        // For three ids it reads IN (?,?,?), and ids are bound to positions 1, 2 and 3.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE errors SET isPublished = 1");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE id IN (");
        final int _inputSize = ids.length;
        // An empty array produces an empty IN list, which SQLite treats as matching no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh each time rather than shared, since its text changes with the array size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // SQLite bind indexes start at 1, so _argIndex begins there and grows with each id.
        for (long _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ErrorEntity>> unpublishedErrors() {
    // Selects only rows still flagged 0; rows passed to setPublished drop out of later results.
    final String _sql = "\n        SELECT * FROM errors\n        WHERE isPublished = 0\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever the errors table is invalidated, so collectors get a new
    // list after each insert, delete or publish.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"errors"}, new Callable<List<ErrorEntity>>() {
      @Override
      public List<ErrorEntity> call() throws Exception {
        // Reads inside a transaction so the column lookups and the row walk see one consistent
        // state of the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run, and a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
            final int _cursorIndexOfSdkVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sdkVersion");
            final int _cursorIndexOfQlRuntimeVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "qlRuntimeVersion");
            final int _cursorIndexOfWelredorJavascriptVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welredorJavascriptVersion");
            final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
            final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
            final int _cursorIndexOfAdditionDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "additionDetails");
            final int _cursorIndexOfHostApp = CursorUtil.getColumnIndexOrThrow(_cursor, "hostApp");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
            // Sized to the row count up front, since every row becomes one entity.
            final List<ErrorEntity> _result = new ArrayList<ErrorEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ErrorEntity _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Platform _tmpPlatform;
              final String _tmp;
              // Each nullable column is checked with isNull first, so SQL NULL reaches the entity
              // or converter as null instead of a default value.
              if (_cursor.isNull(_cursorIndexOfPlatform)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPlatform);
              }
              _tmpPlatform = PlatformConverter.INSTANCE.toPlatform(_tmp);
              final String _tmpSdkVersion;
              if (_cursor.isNull(_cursorIndexOfSdkVersion)) {
                _tmpSdkVersion = null;
              } else {
                _tmpSdkVersion = _cursor.getString(_cursorIndexOfSdkVersion);
              }
              final String _tmpQlRuntimeVersion;
              if (_cursor.isNull(_cursorIndexOfQlRuntimeVersion)) {
                _tmpQlRuntimeVersion = null;
              } else {
                _tmpQlRuntimeVersion = _cursor.getString(_cursorIndexOfQlRuntimeVersion);
              }
              final String _tmpWelredorJavascriptVersion;
              if (_cursor.isNull(_cursorIndexOfWelredorJavascriptVersion)) {
                _tmpWelredorJavascriptVersion = null;
              } else {
                _tmpWelredorJavascriptVersion = _cursor.getString(_cursorIndexOfWelredorJavascriptVersion);
              }
              final Date _tmpTimeStamp;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmp_1 = null;
              } else {
                // Reading through isNull first keeps a NULL timestamp from turning into 0 before
                // DateConverter sees it.
                _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
              _tmpTimeStamp = DateConverter.INSTANCE.fromTimestamp(_tmp_1);
              final String _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              }
              final String _tmpErrorMessage;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmpErrorMessage = null;
              } else {
                _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              final String _tmpStackTrace;
              if (_cursor.isNull(_cursorIndexOfStackTrace)) {
                _tmpStackTrace = null;
              } else {
                _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
              }
              final String _tmpAdditionDetails;
              if (_cursor.isNull(_cursorIndexOfAdditionDetails)) {
                _tmpAdditionDetails = null;
              } else {
                _tmpAdditionDetails = _cursor.getString(_cursorIndexOfAdditionDetails);
              }
              final HostApp _tmpHostApp;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfHostApp)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfHostApp);
              }
              _tmpHostApp = HostAppConverter.INSTANCE.toHostApp(_tmp_2);
              final String _tmpDevice;
              if (_cursor.isNull(_cursorIndexOfDevice)) {
                _tmpDevice = null;
              } else {
                _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
              }
              final boolean _tmpIsPublished;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPublished);
              // Any nonzero value counts as published, which matches the 1 or 0 written at insert.
              _tmpIsPublished = _tmp_3 != 0;
              _item = new ErrorEntity(_tmpId,_tmpPlatform,_tmpSdkVersion,_tmpQlRuntimeVersion,_tmpWelredorJavascriptVersion,_tmpTimeStamp,_tmpUserId,_tmpErrorMessage,_tmpStackTrace,_tmpAdditionDetails,_tmpHostApp,_tmpDevice,_tmpIsPublished);
              _result.add(_item);
            }
            // The read changes nothing, but marking success makes endTransaction commit instead of
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused by every rerun of the flow, so it can't be released after one call; it
      // is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list; the converters used here are reached through their INSTANCE singletons,
  // so Room has none to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
