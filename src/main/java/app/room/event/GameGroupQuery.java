/*
 * Reads game-group data through Room as a Callable, chosen by kind: 0 maps rows with header
 * columns into GroupGameHeaderUI objects, and any other value maps game_group rows into
 * GameGroupModel objects. Both paths run the given RoomSQLiteQuery against GameGroupDao's
 * database, look up columns by name and decode the stored JSON id lists with
 * JsonHelper.parseLongs. Ownership of the query differs by kind. Kind 1 releases it after a single
 * read. Kind 0 keeps it so the same task can be called again, and releases it only in finalize.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.GameGroupModel;
import app.room.converters.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GameGroupQuery implements Callable {
    public final int kind;
    public final GameGroupDao dao;
    public final RoomSQLiteQuery query;

    public GameGroupQuery(GameGroupDao gameGroupDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = gameGroupDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return queryHeaders(this);
            default:
                return queryGroups(this);
        }
    }

    /**
     * For kind 0, garbage collection of the task is where its query is released, because
     * queryHeaders never releases it. Other kinds have already released the query in queryGroups,
     * so they defer to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    private static final List queryGroups(GameGroupQuery gameGroupQuery) {
        MeridianDatabase_Impl meridianDatabase_Impl = gameGroupQuery.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = gameGroupQuery.query;
        // getColumnIndexOrThrow makes a query that lacks any of these six columns fail before a
        // single row is read.
        Cursor cursor = DBUtil.query(meridianDatabase_Impl, roomSQLiteQuery, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int templateIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateIds");
            int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String key = cursor.getString(keyIndex);
                long sportId = cursor.getLong(sportIdIndex);
                String groupName = cursor.getString(groupNameIndex);
                String templateIdsJson = cursor.isNull(templateIdsIndex) ? null : cursor.getString(templateIdsIndex);
                // A NULL templateIds column reaches parseLongs as null. If parseLongs returns null
                // for any row, the whole read stops with IllegalStateException and no partial list
                // is returned, although the finally still closes the cursor and releases the
                // query.
                List parseLongs = JsonHelper.parseLongs(templateIdsJson);
                if (parseLongs != null) {
                    arrayList.add(new GameGroupModel(id, key, sportId, groupName, parseLongs, cursor.getInt(displayOrderIndex)));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    private static final List queryHeaders(GameGroupQuery gameGroupQuery) {
        Cursor cursor = DBUtil.query(gameGroupQuery.dao.database, gameGroupQuery.query, false);
        try {
            int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int templatesIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templatesIds");
            int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(eventIdIndex);
                String groupName = cursor.getString(groupNameIndex);
                String templatesIdsJson = cursor.isNull(templatesIdsIndex) ? null : cursor.getString(templatesIdsIndex);
                List parseLongs = JsonHelper.parseLongs(templatesIdsJson);
                if (parseLongs != null) {
                    boolean isNew = true;
                    // Any non-zero stored value counts as new. For example, 2 yields true and 0
                    // yields false.
                    if (cursor.getInt(isNewIndex) == 0) {
                        isNew = false;
                    }
                    // Unlike queryGroups, which reads displayOrder with getInt, this path turns a
                    // NULL displayOrder into a null Integer instead of a number.
                    Integer displayOrder = cursor.isNull(displayOrderIndex) ? null : Integer.valueOf(cursor.getInt(displayOrderIndex));
                    arrayList.add(new GroupGameHeaderUI(groupName, eventId, isNew, parseLongs, displayOrder));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query stays usable for later calls.
            cursor.close();
        }
    }
}
