/*
 * Runs a prepared Room query, maps every row to a BankAccountModel and returns the models as a
 * list in cursor order. Both branches of call share readAccounts and differ only in when the query
 * is released. Kind 0 leaves the query bound and lets finalize release it, while any other kind
 * releases it as soon as the cursor closes. The cursor is closed on every path, even when mapping
 * throws.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BankAccountQueryCallable implements Callable<List<BankAccountModel>> {
    /**
     * Both call and finalize read kind, so the release timing for a given instance follows from
     * this one value.
     */
    public final int kind;

    public final AccountDao dao;
    public final RoomSQLiteQuery roomSQLiteQuery;

    public BankAccountQueryCallable(AccountDao dao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override
    public List<BankAccountModel> call() {
        switch (kind) {
            case 0: {
                // Kind 0 keeps roomSQLiteQuery bound after this call, so the same instance can run
                // the query again.
                final Cursor _cursor = DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    return readAccounts(_cursor);
                } finally {
                    // the query is released in finalize()
                    _cursor.close();
                }
            }
            default: {
                // Any kind other than 0, e.g. 1 or 5, ends up here and hands the query back in the
                // finally block, so the instance should not be called again afterwards.
                final Cursor _cursor = DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    return readAccounts(_cursor);
                } finally {
                    _cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    /**
     * Column indices are looked up by name once per cursor, and CursorUtil.getColumnIndex gives -1
     * for a column the query did not select.
     */
    private static List<BankAccountModel> readAccounts(Cursor _cursor) {
        final int _cursorIndexOfBankAccountNumber = CursorUtil.getColumnIndex(_cursor, "bankAccountNumber");
        final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndex(_cursor, "bankAccountId");
        final int _cursorIndexOfBankId = CursorUtil.getColumnIndex(_cursor, "bankId");
        final int _cursorIndexOfBankAccountName = CursorUtil.getColumnIndex(_cursor, "bankAccountName");
        final int _cursorIndexOfIban = CursorUtil.getColumnIndex(_cursor, "iban");
        final int _cursorIndexOfPrimary = CursorUtil.getColumnIndex(_cursor, "primary");
        final int _cursorIndexOfVerified = CursorUtil.getColumnIndex(_cursor, "verified");
        final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndex(_cursor, "orderIndex");
        // Presizing to getCount avoids regrowth, and an empty cursor yields an empty, non-null
        // list.
        final List<BankAccountModel> _result = new ArrayList<>(_cursor.getCount());
        // A fresh cursor sits before the first row, so moveToNext visits each row exactly once.
        while (_cursor.moveToNext()) {
            final BankAccountModel _item;
            final String _tmpBankAccountNumber;
            // bankAccountNumber, the ids and the flags are read without a NULL check; only
            // bankAccountName and iban can come back as null.
            _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber);
            final long _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getLong(_cursorIndexOfBankAccountId);
            final long _tmpBankId;
            _tmpBankId = _cursor.getLong(_cursorIndexOfBankId);
            final String _tmpBankAccountName;
            if (_cursor.isNull(_cursorIndexOfBankAccountName)) {
                _tmpBankAccountName = null;
            } else {
                _tmpBankAccountName = _cursor.getString(_cursorIndexOfBankAccountName);
            }
            final String _tmpIban;
            if (_cursor.isNull(_cursorIndexOfIban)) {
                _tmpIban = null;
            } else {
                _tmpIban = _cursor.getString(_cursorIndexOfIban);
            }
            final boolean _tmpIsPrimary;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPrimary);
            // SQLite stores booleans as integers, so 0 gives false and any other value, e.g. 1 or
            // 2, gives true.
            _tmpIsPrimary = _tmp != 0;
            final boolean _tmpIsVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpIsVerified = _tmp_1 != 0;
            final int _tmpOrderIndex;
            _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
            _item = new BankAccountModel(_tmpBankAccountNumber, _tmpBankAccountId, _tmpBankId, _tmpBankAccountName, _tmpIban, _tmpIsPrimary, _tmpIsVerified, _tmpOrderIndex);
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Runs when the object is garbage-collected. Only kind 0 releases the query here, which pairs
     * with the call branch that skips the release; other kinds fall through to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                roomSQLiteQuery.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
