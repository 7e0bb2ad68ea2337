/*
 * Turns one pooled Room query into a Callable result, with kind choosing the mapping and who frees
 * the query. Kinds 0, 1 and 2 read every row into a list of PromoModelUI from the same seven
 * columns; any other kind reads only the first row into a PromoHeaderRoom or returns null. Kind 1
 * and the header kind release the query at the end of call, while kinds 0 and 2 leave it bound so
 * the callable can run again and release it only in finalize. Only the holder's database field is
 * used.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.modelui.PromoModelUI;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class PromoQueryCallable implements Callable {
    public final int kind;
    public final RegionDaoGroup holder;
    public final RoomSQLiteQuery query;

    public PromoQueryCallable(RegionDaoGroup regionDaoGroup, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        holder = regionDaoGroup;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Shared by the three list kinds; the header kind returns a single object instead.
        ArrayList arrayList;
        switch (this.kind) {
            case 0: {
                // Queries the holder's database directly; no transaction is opened around the
                // read.
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    // Column indices are looked up by name once, before the loop; a missing column
                    // makes getColumnIndexOrThrow throw before any row is read.
                    int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subtitleUpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleUp");
                    int subtitleDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleDown");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
                    int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
                    // Sized to the row count, so the list does not grow while filling.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // PromoModelUI takes imageUrl and linkId before title, so its argument
                        // order differs from the lookup order above.
                        arrayList.add(new PromoModelUI(cursor.getString(primaryKeyIndex), cursor.getString(imageUrlIndex), cursor.getString(linkIdIndex), cursor.getString(titleIndex), cursor.getString(subtitleUpIndex), cursor.getString(subtitleDownIndex), cursor.getString(providerIndex)));
                    }
                    // The list is returned before finally runs, but the cursor is closed before
                    // the caller receives it.
                    return arrayList;
                } finally {
                    // The query is not released here; finalize does that for kind 0, so the
                    // callable may be called again.
                    cursor.close();
                }
            }
            // Same mapping as kind 0, but the query is released in finally, so it serves only this
            // one call.
            case 1: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subtitleUpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleUp");
                    int subtitleDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleDown");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
                    int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PromoModelUI(cursor.getString(primaryKeyIndex), cursor.getString(imageUrlIndex), cursor.getString(linkIdIndex), cursor.getString(titleIndex), cursor.getString(subtitleUpIndex), cursor.getString(subtitleDownIndex), cursor.getString(providerIndex)));
                    }
                    // Rows are already copied into PromoModelUI objects, so closing the cursor
                    // afterwards loses nothing.
                    return arrayList;
                } finally {
                    cursor.close();
                    // Releasing here returns the query to Room's pool as soon as the rows are
                    // copied.
                    query.release();
                }
            }
            // Identical to kind 0, including leaving the query for finalize to release.
            case 2: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subtitleUpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleUp");
                    int subtitleDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleDown");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
                    int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PromoModelUI(cursor.getString(primaryKeyIndex), cursor.getString(imageUrlIndex), cursor.getString(linkIdIndex), cursor.getString(titleIndex), cursor.getString(subtitleUpIndex), cursor.getString(subtitleDownIndex), cursor.getString(providerIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Reads a single promo header; rows after the first are ignored.
            default: {
                Cursor cursor = DBUtil.query(holder.database, query, false);
                try {
                    // The header kind needs twenty-five columns, and all are resolved before
                    // checking whether any row exists.
                    int primaryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int revisionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "revision");
                    int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int subtitleUpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleUp");
                    int subtitleDownIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitleDown");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int matchIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchIds");
                    int regionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
                    int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
                    int sectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sectionId");
                    int leagueIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueIds");
                    int linkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkId");
                    int eventGameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventGame");
                    int eventGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventGroup");
                    int localeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locale");
                    int srcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int moduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moduleId");
                    int clientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
                    int tableIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tableId");
                    // No matching row gives null rather than an exception.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // The date columns hold epoch milliseconds: 1000 becomes a Date one second
                    // after the epoch, and a stored 0 still gives a non-null Date.
                    Long startMillis = cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex));
                    Date startDate = startMillis == null ? null : new Date(startMillis.longValue());
                    // Only an SQL NULL reaches this throw, because the header's start date is
                    // required.
                    if (startDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    Long endMillis = cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex));
                    Date endDate = endMillis == null ? null : new Date(endMillis.longValue());
                    // The end date follows the same rule: NULL fails the whole read with
                    // IllegalStateException.
                    if (endDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    // tableId is the one column checked for NULL before reading, so it alone is
                    // passed as an explicit null when absent.
                    return new PromoHeaderRoom(cursor.getString(primaryKeyIndex), cursor.getInt(idIndex), cursor.getString(revisionIndex), startDate, endDate, cursor.getString(titleIndex), cursor.getString(subtitleUpIndex), cursor.getString(subtitleDownIndex), cursor.getString(imageUrlIndex), cursor.getString(matchIdsIndex), cursor.getInt(regionIdIndex), cursor.getInt(sportIdIndex), cursor.getString(sectionIdIndex), cursor.getString(leagueIdsIndex), cursor.getString(linkIdIndex), cursor.getString(eventGameIndex), cursor.getString(eventGroupIndex), cursor.getString(localeIndex), cursor.getInt(srcIndex), cursor.getString(typeIndex), cursor.getString(moduleIdIndex), cursor.getString(clientIdIndex), cursor.getString(productIdIndex), cursor.getString(providerIndex), cursor.isNull(tableIdIndex) ? null : cursor.getString(tableIdIndex));
                } finally {
                    // Closes the cursor and releases the query even when a date check throws.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Releases the query for kinds 0 and 2, whose call leaves it bound; kind 1 and the header kind
     * already released it in call, so they skip a second release and run the default finalizer.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                query.release();
                return;
            case 2:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
