/*
 * Runs a prepared Room query over league rows and maps them to LeagueModel, with kind deciding
 * both the shape of the result and when the query is released. Kind 0 returns only the first row,
 * as one model or null. Kind 1 returns every row as a list and leaves the query for finalize to
 * release. Any other kind returns the list and releases the query right away. Kind 0 maps columns
 * inline, while the other kinds share readLeagues, which uses the same column names and
 * conversions, and the cursor is closed on every path.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import be.evvaria.meridianbet.core.room.model.LeagueModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LeagueQueryCallable implements Callable<Object> {
    /**
     * Both call and finalize read kind, and the release in finalize for kind 1 pairs with the
     * branch of call that skips it.
     */
    public final int kind;

    public final LeagueStatementDao dao;
    public final RoomSQLiteQuery roomSQLiteQuery;

    public LeagueQueryCallable(LeagueStatementDao dao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.roomSQLiteQuery = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                // The false argument tells DBUtil.query not to copy the cursor, so rows are read
                // straight from the database cursor.
                final Cursor _cursor = DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfEventCount = CursorUtil.getColumnIndex(_cursor, "eventCount");
                    final int _cursorIndexOfRegionId = CursorUtil.getColumnIndex(_cursor, "regionId");
                    final int _cursorIndexOfSportId = CursorUtil.getColumnIndex(_cursor, "sportId");
                    final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndex(_cursor, "orderNumber");
                    final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndex(_cursor, "isLoading");
                    final int _cursorIndexOfOutrightOrder = CursorUtil.getColumnIndex(_cursor, "outrightOrder");
                    final int _cursorIndexOfIsOutright = CursorUtil.getColumnIndex(_cursor, "isOutright");
                    final int _cursorIndexOfFavoriteLeague = CursorUtil.getColumnIndex(_cursor, "favoriteLeague");
                    final LeagueModel _result;
                    // Only the first row is mapped. Extra rows are ignored and an empty cursor
                    // yields null, so callers have to handle a missing league.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        // name is read without a NULL check, as are the ids and counts.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpEventCount;
                        _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
                        final long _tmpRegionId;
                        _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                        final long _tmpSportId;
                        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                        final int _tmpOrderNumber;
                        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                        final boolean _tmpIsLoading;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsLoading);
                        // isLoading, isOutright and favoriteLeague are stored as integers: 0 maps
                        // to false and any other value, e.g. 1, maps to true.
                        _tmpIsLoading = _tmp != 0;
                        final int _tmpOutrightOrder;
                        _tmpOutrightOrder = _cursor.getInt(_cursorIndexOfOutrightOrder);
                        final boolean _tmpIsOutright;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOutright);
                        _tmpIsOutright = _tmp_1 != 0;
                        final boolean _tmpFavoriteLeague;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteLeague);
                        _tmpFavoriteLeague = _tmp_2 != 0;
                        _result = new LeagueModel(_tmpId, _tmpName, _tmpEventCount, _tmpRegionId, _tmpSportId, _tmpOrderNumber, _tmpIsLoading, _tmpOutrightOrder, _tmpIsOutright, _tmpFavoriteLeague);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Kind 0 releases the query as soon as the single row is read, so this
                    // instance should not be called again after that.
                    roomSQLiteQuery.release();
                }
            }
            case 1: {
                final Cursor _cursor = DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    // Kind 1 keeps the query bound after returning, so the same instance can run
                    // it again; the release waits for finalize.
                    return readLeagues(_cursor);
                } finally {
                    // the query is released in finalize()
                    _cursor.close();
                }
            }
            // Every kind other than 0 and 1, e.g. 2, reads the full list and releases the query
            // immediately.
            default: {
                final Cursor _cursor = DBUtil.query(dao.database, roomSQLiteQuery, false);
                try {
                    return readLeagues(_cursor);
                } finally {
                    _cursor.close();
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    /**
     * Builds one LeagueModel per row using the same conversions as the kind 0 branch; an empty
     * cursor gives an empty list, never null.
     */
    private static List<LeagueModel> readLeagues(Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexOfEventCount = CursorUtil.getColumnIndex(_cursor, "eventCount");
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndex(_cursor, "regionId");
        final int _cursorIndexOfSportId = CursorUtil.getColumnIndex(_cursor, "sportId");
        final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndex(_cursor, "orderNumber");
        final int _cursorIndexOfIsLoading = CursorUtil.getColumnIndex(_cursor, "isLoading");
        final int _cursorIndexOfOutrightOrder = CursorUtil.getColumnIndex(_cursor, "outrightOrder");
        final int _cursorIndexOfIsOutright = CursorUtil.getColumnIndex(_cursor, "isOutright");
        final int _cursorIndexOfFavoriteLeague = CursorUtil.getColumnIndex(_cursor, "favoriteLeague");
        // The list is presized to the row count, and because moveToNext starts before the first
        // row, each row is visited once, in cursor order.
        final List<LeagueModel> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpEventCount = _cursor.getInt(_cursorIndexOfEventCount);
            final long _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
            final long _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
            final int _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
            final boolean _tmpIsLoading = _cursor.getInt(_cursorIndexOfIsLoading) != 0;
            final int _tmpOutrightOrder = _cursor.getInt(_cursorIndexOfOutrightOrder);
            final boolean _tmpIsOutright = _cursor.getInt(_cursorIndexOfIsOutright) != 0;
            final boolean _tmpFavoriteLeague = _cursor.getInt(_cursorIndexOfFavoriteLeague) != 0;
            _result.add(new LeagueModel(_tmpId, _tmpName, _tmpEventCount, _tmpRegionId, _tmpSportId, _tmpOrderNumber, _tmpIsLoading, _tmpOutrightOrder, _tmpIsOutright, _tmpFavoriteLeague));
        }
        return _result;
    }

    /**
     * Runs on garbage collection. Only kind 1 releases here, because its call branch leaves the
     * query bound; every other kind defers to Object.finalize.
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
