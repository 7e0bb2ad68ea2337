/*
 * Runs a Room query against the owner's database and turns each cursor row into a CasinoPageModel,
 * in cursor order. call has three branches chosen by op; they resolve the same ten columns by
 * name, map rows identically and close the cursor in a finally block, differing only in whether
 * the query is also released there. Because op is final, a callable's branch and the point where
 * its pooled query is given back never change over its life.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.CasinoPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CasinoPagesCallable implements Callable<List<CasinoPageModel>> {
    /**
     * 0 and 1 select their own branches of call; every other value, 2 included, takes the last
     * branch.
     */
    public final int op;
    public final RoomSQLiteQuery query;
    /**
     * Only the database field of the holder is read.
     */
    public final CasinoDaoHolder owner;

    public CasinoPagesCallable(CasinoDaoHolder casinoDaos, RoomSQLiteQuery statement, int op) {
        this.op = op;
        this.owner = casinoDaos;
        this.query = statement;
    }

    // Variant 0 releases its query right after reading; the others release it here.
    @Override
    public void finalize() throws Throwable {
        // op 0 is left out because its call already releases the query in its own finally block.
        if (op == 1) {
            query.release();
        } else if (op == 2) {
            query.release();
        } else {
            // For op 0 and any value other than 1 or 2, only Object's finalize runs.
            super.finalize();
        }
    }

    @Override
    public List<CasinoPageModel> call() {
        if (op == 0) {
            MeridianDatabase_Impl db = owner.database;
            RoomSQLiteQuery query = this.query;
            // false returns the live database cursor rather than an in-memory copy.
            Cursor cursor = DBUtil.query(db, query, false);
            try {
                // Each lookup throws if the column is missing from the result, so a query that
                // omits one fails before any row is read.
                int casinoPageId = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageId");
                int casinoNavigationItemType = CursorUtil.getColumnIndexOrThrow(cursor, "casinoNavigationItemType");
                int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int casinoGameId = CursorUtil.getColumnIndexOrThrow(cursor, "casinoGameId");
                int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                int displayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
                int index = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                int isSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                int internalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "internalUrl");

                // Presized from the row count; no rows gives an empty list.
                List<CasinoPageModel> result = new ArrayList<>(cursor.getCount());
                while(cursor.moveToNext()) {
                    int  byCasinoPageId = cursor.getInt(casinoPageId);
                    // Only url and image are null-checked; the other text columns are read with
                    // getString directly, and the ints and the flag are read as primitives.
                    String byCasinoNavigationItemType = cursor.getString(casinoNavigationItemType);
                    String byName = cursor.getString(name);
                    String byUrl = cursor.isNull(url) ? null : cursor.getString(url);
                    int byCasinoGameId = cursor.getInt(casinoGameId);
                    String byImage = cursor.isNull(image) ? null : cursor.getString(image);
                    int byDisplayOrder = cursor.getInt(displayOrder);
                    int byIndex = cursor.getInt(index);
                    // A stored 1 gives true and 0 gives false; any non-zero value counts as
                    // selected.
                    boolean byIsSelected = cursor.getInt(isSelected) != 0;
                    String byInternalUrl = cursor.getString(internalUrl);
                    // The ten values are passed positionally in the model constructor's order.
                    result.add(new CasinoPageModel(byCasinoPageId, byCasinoNavigationItemType, byName, byUrl, byCasinoGameId, byImage, byDisplayOrder, byIndex, byIsSelected, byInternalUrl));
                }
                // The list is returned before the finally block closes the cursor and releases the
                // query, so the caller receives fully built models that no longer depend on
                // either.
                return result;
            } finally {
                cursor.close();
                // Released only after the cursor is closed, since the cursor was produced from
                // this query; release hands it back to Room's shared query pool.
                query.release();
            }
        } else if (op == 1) {
            MeridianDatabase_Impl db = owner.database;
            Cursor cursor = DBUtil.query(db, query, false);
            try {
                int casinoPageId = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageId");
                int casinoNavigationItemType = CursorUtil.getColumnIndexOrThrow(cursor, "casinoNavigationItemType");
                int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int casinoGameId = CursorUtil.getColumnIndexOrThrow(cursor, "casinoGameId");
                int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                int displayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
                int index = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                int isSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                int internalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "internalUrl");

                // Rows are collected in the order the cursor returns them, so any sorting comes
                // from the query itself.
                List<CasinoPageModel> result = new ArrayList<>(cursor.getCount());
                while(cursor.moveToNext()) {
                    int  byCasinoPageId = cursor.getInt(casinoPageId);
                    String byCasinoNavigationItemType = cursor.getString(casinoNavigationItemType);
                    String byName = cursor.getString(name);
                    String byUrl = cursor.isNull(url) ? null : cursor.getString(url);
                    int byCasinoGameId = cursor.getInt(casinoGameId);
                    String byImage = cursor.isNull(image) ? null : cursor.getString(image);
                    int byDisplayOrder = cursor.getInt(displayOrder);
                    int byIndex = cursor.getInt(index);
                    boolean byIsSelected = cursor.getInt(isSelected) != 0;
                    String byInternalUrl = cursor.getString(internalUrl);
                    result.add(new CasinoPageModel(byCasinoPageId, byCasinoNavigationItemType, byName, byUrl, byCasinoGameId, byImage, byDisplayOrder, byIndex, byIsSelected, byInternalUrl));
                }
                return result;
            } finally {
                // Only the cursor is closed, leaving the query usable for another call.
                cursor.close();
            }
        } else {
            MeridianDatabase_Impl db = owner.database;
             Cursor cursor = DBUtil.query(db, query, false);
            try {
                int casinoPageId = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageId");
                int casinoNavigationItemType = CursorUtil.getColumnIndexOrThrow(cursor, "casinoNavigationItemType");
                int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int casinoGameId = CursorUtil.getColumnIndexOrThrow(cursor, "casinoGameId");
                int image = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                int displayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
                int index = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                int isSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                int internalUrl = CursorUtil.getColumnIndexOrThrow(cursor, "internalUrl");

                List<CasinoPageModel> result = new ArrayList<>(cursor.getCount());
                while(cursor.moveToNext()) {
                    int  byCasinoPageId = cursor.getInt(casinoPageId);
                    String byCasinoNavigationItemType = cursor.getString(casinoNavigationItemType);
                    String byName = cursor.getString(name);
                    String byUrl = cursor.isNull(url) ? null : cursor.getString(url);
                    int byCasinoGameId = cursor.getInt(casinoGameId);
                    String byImage = cursor.isNull(image) ? null : cursor.getString(image);
                    int byDisplayOrder = cursor.getInt(displayOrder);
                    int byIndex = cursor.getInt(index);
                    boolean byIsSelected = cursor.getInt(isSelected) != 0;
                    String byInternalUrl = cursor.getString(internalUrl);
                    result.add(new CasinoPageModel(byCasinoPageId, byCasinoNavigationItemType, byName, byUrl, byCasinoGameId, byImage, byDisplayOrder, byIndex, byIsSelected, byInternalUrl));
                }
                return result;
            } finally {
                // As in op 1, the query is kept and only the cursor is closed.
                cursor.close();
            }
        }
    }
}
