/*
 * Reads at most one configuration row through a prepared Room query and builds a
 * BankConfigurationModel from it, decoding the list of banks from a JSON column with Gson. The
 * branches of call share readConfiguration and differ only in release timing. Kind 0 releases the
 * query after closing the cursor, other kinds only close the cursor, and finalize releases the
 * query for kind 1. The cursor is closed on every path, even when decoding throws.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import be.evvaria.meridianbet.core.room.model.BankConfigItemModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;

public final class BankConfigQueryCallable implements Callable<BankConfigurationModel> {
    public final int kind;

    public final LimitConfigurationDao dao;
    public final RoomSQLiteQuery roomSQLiteQuery;

    public BankConfigQueryCallable(LimitConfigurationDao dao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override
    public BankConfigurationModel call() {
        switch (kind) {
            case 0: {
                final Cursor _cursor = DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    return readConfiguration(_cursor);
                } finally {
                    _cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            default: {
                final Cursor _cursor = DBUtil.query(dao.database, roomSQLiteQuery, false);
                // For kind 1 the query stays bound after call returns, so the same instance can
                // run it again until it is collected.
                try {
                    return readConfiguration(_cursor);
                } finally {
                    // the query is released in finalize()
                    _cursor.close();
                }
            }
        }
    }

    /**
     * Only the first row is read. Later rows are ignored, and an empty result returns null instead
     * of throwing.
     */
    private static BankConfigurationModel readConfiguration(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfMaxNumberOfBankAccounts = CursorUtil.getColumnIndex(_cursor, "maxNumberOfBankAccounts");
        final int _cursorIndexOfEnableDeletionOfSavedBankAccounts = CursorUtil.getColumnIndex(_cursor, "enableDeletionOfSavedBankAccounts");
        final int _cursorIndexOfListOfBanks = CursorUtil.getColumnIndex(_cursor, "listOfBanks");
        final BankConfigurationModel _result;
        if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpMaxNumberOfBankAccounts;
            _tmpMaxNumberOfBankAccounts = _cursor.getInt(_cursorIndexOfMaxNumberOfBankAccounts);
            final Boolean _tmpEnableDeletionOfSavedBankAccounts;
            final Integer _tmp;
            // enableDeletionOfSavedBankAccounts is a nullable Boolean: NULL stays null, 0 becomes
            // false and any other integer, e.g. 3, becomes true.
            if (_cursor.isNull(_cursorIndexOfEnableDeletionOfSavedBankAccounts)) {
                _tmp = null;
            } else {
                _tmp = _cursor.getInt(_cursorIndexOfEnableDeletionOfSavedBankAccounts);
            }
            _tmpEnableDeletionOfSavedBankAccounts = _tmp == null ? null : _tmp != 0;
            final String _tmpListOfBanks;
            if (_cursor.isNull(_cursorIndexOfListOfBanks)) {
                _tmpListOfBanks = null;
            } else {
                _tmpListOfBanks = _cursor.getString(_cursorIndexOfListOfBanks);
            }
            // listOfBanks holds a JSON array; a two-element array, for example, becomes a two-item
            // List<BankConfigItemModel>. Malformed JSON surfaces as Gson's JsonSyntaxException.
            List<BankConfigItemModel> _tmpList = null;
            if (_tmpListOfBanks != null) {
                _tmpList = ArraysKt.toList(new com.google.gson.Gson()
                        .fromJson(_tmpListOfBanks, BankConfigItemModel[].class));
            }
            // A NULL listOfBanks column reaches this check and fails the whole read, because the
            // model needs a non-null list.
            if (_tmpList == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.BankConfigItemModel>', but it was NULL.");
            }
            _result = new BankConfigurationModel(_tmpId, _tmpMaxNumberOfBankAccounts, _tmpEnableDeletionOfSavedBankAccounts, _tmpList);
        } else {
            _result = null;
        }
        return _result;
    }

    /**
     * Invoked on garbage collection. Only kind 1 releases the query here, which matches the call
     * branch that leaves it bound.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 1:
                roomSQLiteQuery.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
