/*
 * Room-backed storage for an APK record in the APKFile table. The constructor builds two reusable
 * statements on the shared RoomDatabase: an insert-or-replace adapter that save uses, and a
 * table-wide delete that deleteAPKFile uses. Both writes are suspend calls that run through
 * CoroutinesRoom.execute, each inside its own transaction. getAPKFile is a blocking read that
 * returns the first row, or null when the table is empty.
 */
package be.evvaria.distribution.android.data.room;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.Unit;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class APKDao_Impl implements APKDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APKModel> __insertionAdapterOfAPKModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAPKFile;

  public APKDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPKModel = new EntityInsertionAdapter<APKModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If a row with a conflicting key already exists, SQLite replaces it rather than aborting
        // the insert.
        return "INSERT OR REPLACE INTO `APKFile` (`id`,`urlPath`,`createdAt`,`versionCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final APKModel value) {
        // Placeholders are 1-based and follow the column order in the query: id, urlPath,
        // createdAt, then versionCode.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getUrlPath());
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getVersionCode());
      }
    };
    this.__preparedStmtOfDeleteAPKFile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in APKFile is removed.
        final String _query = "DELETE FROM APKFile";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object save(final APKModel file, final Continuation<? super Long> arg1) {
    // Passing true tells Room to run the callable in its transaction context; the result is
    // delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned value is the SQLite row id of the row that was inserted or replaced.
          final Long _result = __insertionAdapterOfAPKModel.insertAndReturnId(file);
          // Without this mark, endTransaction in the finally block rolls the insert back; the same
          // rollback happens if the insert throws.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAPKFile(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out a shared compiled statement, and the outer finally returns it so that
        // later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAPKFile.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAPKFile.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public APKModel getAPKFile() {
    final String _sql = "SELECT * from APKFile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails if the context of a suspending transaction is active here, because this blocking read
    // cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so a missing column throws at once instead of reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrlPath = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPath");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final APKModel _result;
      // With LIMIT 1 and moveToFirst, an empty table yields null; otherwise only the single
      // returned row is mapped.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUrlPath;
        _tmpUrlPath = _cursor.getString(_cursorIndexOfUrlPath);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result = new APKModel(_tmpId,_tmpUrlPath,_tmpCreatedAt,_tmpVersionCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query object are both released, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
