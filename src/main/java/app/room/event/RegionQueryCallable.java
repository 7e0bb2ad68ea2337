/*
 * Turns one pooled Room query on the holder's database into a Callable result of region data, with
 * kind picking the shape. Kind 0 maps every row to a RegionModel filled through setters, kind 1
 * maps only the first row or returns null, and any other kind builds a lighter RegionUI per row
 * from id, name and iconName. Kinds 0 and 1 release the query when call finishes; kind 2 keeps it
 * for repeated calls and releases it in finalize.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.modelui.RegionUI;
import be.evvaria.meridianbet.core.room.model.RegionModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RegionQueryCallable implements Callable {
    public final int kind;
    public final DeleteAdapterHolder holder;
    public final RoomSQLiteQuery query;

    public RegionQueryCallable(DeleteAdapterHolder deleteAdapterHolder, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        holder = deleteAdapterHolder;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Stays null for kind 1 when the query returns no rows.
        RegionModel regionModel = null;
        ArrayList arrayList;
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    // Columns are found by name, so the query may select them in any order, but
                    // each must be present or getColumnIndexOrThrow throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
                    int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int outrightOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightOrder");
                    int isOutrightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutright");
                    // Presized to the row count.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A new RegionModel per row, so list entries never share state.
                        RegionModel model = new RegionModel();
                        model.setId(cursor.getLong(idIndex));
                        model.setName(cursor.getString(nameIndex));
                        model.setSportId(cursor.getLong(sportIdIndex));
                        model.setIconName(cursor.getString(iconNameIndex));
                        model.setOrderNumber(cursor.getInt(orderNumberIndex));
                        model.setOutrightOrder(cursor.getInt(outrightOrderIndex));
                        // isOutright is stored as an integer: 0 gives false and any other value,
                        // such as 1 or 2, gives true.
                        boolean outright = true;
                        if (cursor.getInt(isOutrightIndex) == 0) {
                            outright = false;
                        }
                        model.setOutright(outright);
                        arrayList.add(model);
                    }
                    return arrayList;
                } finally {
                    // Releasing here means the query serves this one call only.
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
                    int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int outrightOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightOrder");
                    int isOutrightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutright");
                    // Only the first row is read; further matches are ignored.
                    if (cursor.moveToFirst()) {
                        regionModel = new RegionModel();
                        regionModel.setId(cursor.getLong(idIndex));
                        regionModel.setName(cursor.getString(nameIndex));
                        regionModel.setSportId(cursor.getLong(sportIdIndex));
                        regionModel.setIconName(cursor.getString(iconNameIndex));
                        regionModel.setOrderNumber(cursor.getInt(orderNumberIndex));
                        regionModel.setOutrightOrder(cursor.getInt(outrightOrderIndex));
                        boolean outright = true;
                        if (cursor.getInt(isOutrightIndex) == 0) {
                            outright = false;
                        }
                        regionModel.setOutright(outright);
                    }
                    // Returned from inside try, so the finally block still closes the cursor and
                    // releases the query.
                    return regionModel;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Kind 2 and any higher value land here; of these, only kind 2 has finalize release
            // its query.
            default: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int iconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
                    // RegionUI needs only three columns, so the query may leave out the others.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new RegionUI(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(iconNameIndex)));
                    }
                    return arrayList;
                } finally {
                    // The query stays bound after the cursor closes, so this kind can be called
                    // again.
                    cursor.close();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Kinds 0 and 1 released the query in call, so only kind 2 releases it here; the rest run
        // the default finalizer.
        switch (kind) {
            case 2:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
