package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads casino_providers rows into CasinoProvidersModel. Kind 1 is observed by a flow and may run
 * many times, so its query is released in finalize; every other kind reads once and releases it
 * at the end of call().
 */
public final class CasinoProvidersQuery implements Callable<List<CasinoProvidersModel>> {
    public final CasinoProvidersDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public CasinoProvidersQuery(CasinoProvidersDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<CasinoProvidersModel> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providerId");
            int providerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "providerName");
            int slugUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slugUrl");
            int pageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageId");
            int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            List<CasinoProvidersModel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new CasinoProvidersModel(
                        cursor.getInt(providerIdIndex),
                        cursor.getString(providerNameIndex),
                        cursor.getString(slugUrlIndex),
                        cursor.getInt(pageIdIndex),
                        cursor.getInt(isSelectedIndex) != 0));
            }
            return result;
        } finally {
            cursor.close();
            if (kind != 1) {
                query.release();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        if (kind == 1) {
            query.release();
        }
        super.finalize();
    }
}
