/*
 * Runs a prepared RoomSQLiteQuery on the BetDao's database and maps the resulting rows according
 * to id. The result is a list of Longs, a list of full SportModel rows, a list of SportUI values,
 * or a single SportModel or null. Each branch reads the cursor into a new list or object and
 * closes the cursor in finally. For ids 0, 1, 3 and 4 that finally also releases the query; for
 * ids 2 and 5 call() leaves it unreleased and finalize() releases it.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.SportModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SportQueryCallable implements Callable {
    /**
     * Only its database is used, as the target of every query.
     */
    public final BetDao  dao;
    // Selects the mapping of the query result; kinds 2 and 5 release the query in finalize()
    public final int id;
    /**
     * Released after one call() for ids 0, 1, 3 and 4, and in finalize() for ids 2 and 5.
     */
    public final RoomSQLiteQuery query;

    /**
     * Arguments run dao, query, id; this callable never binds anything, so the query must already
     * carry its arguments.
     */
    public SportQueryCallable(BetDao dao, RoomSQLiteQuery query, int id) {
        this.id = id;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Used only by id 4, where it starts false and turns true when the onlyOutrightStandard
        // column is non-zero.
        boolean onlyOutrightStandard = false;
        switch (id) {
            case 0: {
                // The query runs on the calling thread, and this callable opens no transaction
                // around it.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);

                try {
                    // Capacity comes from the row count, so an empty result gives an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, as a long; other columns in the result are
                        // ignored.
                        arrayList.add(Long.valueOf(cursor.getLong(0)));
                    }

                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the pooled query both sit in finally, so
                    // they happen even if mapping a row throws.
                    cursor.close();
                    this.query.release();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // Columns are looked up by name once per call; a missing column makes
                    // getColumnIndexOrThrow throw before any row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int eventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventCount");
                    int liveOrderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveOrderIndex");
                    int standardOrderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "standardOrderIndex");
                    int showStandardSportColumn = CursorUtil.getColumnIndexOrThrow(cursor, "showStandardSport");
                    int standardActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "standardActive");
                    int liveActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveActive");
                    int onlyOutrightLiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightLive");
                    int onlyOutrightStandardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightStandard");
                    int totalEventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalEventCount");
                    // Each row builds a fresh SportModel through setters, so rows never share an
                    // instance.
                    ArrayList<SportModel> arrayList2 = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SportModel sportModel = new SportModel();
                        sportModel.setId(cursor.getLong(idColumn));
                        sportModel.setName(cursor.getString(nameColumn));
                        sportModel.setEventCount(cursor.getInt(eventCountColumn));
                        sportModel.setLiveOrderIndex(cursor.getInt(liveOrderIndexColumn));
                        sportModel.setStandardOrderIndex(cursor.getInt(standardOrderIndexColumn));
                        // Boolean columns are stored as integers: any non-zero value reads as
                        // true, 0 as false.
                        sportModel.setShowStandardSport(cursor.getInt(showStandardSportColumn) != 0);
                        sportModel.setStandardActive(cursor.getInt(standardActiveColumn) != 0);
                        sportModel.setLiveActive(cursor.getInt(liveActiveColumn) != 0);
                        sportModel.setOnlyOutrightLive(cursor.getInt(onlyOutrightLiveColumn) != 0);
                        sportModel.setOnlyOutrightStandard(cursor.getInt(onlyOutrightStandardColumn) != 0);
                        sportModel.setTotalEventCount(cursor.getInt(totalEventCountColumn));
                        arrayList2.add(sportModel);
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int eventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventCount");
                    int onlyOutrightLiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightLive");
                    int onlyOutrightStandardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightStandard");
                    int totalEventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalEventCount");
                    // Only six of the sport columns are needed for SportUI; order indexes and
                    // active flags are not read.
                    ArrayList<SportUI> arrayList3 = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList3.add(new SportUI(cursor.getLong(idColumn), cursor.getString(nameColumn), cursor.getInt(eventCountColumn), cursor.getInt(onlyOutrightLiveColumn) != 0, cursor.getInt(onlyOutrightStandardColumn) != 0, cursor.getInt(totalEventCountColumn)));
                    }
                    return arrayList3;
                } finally {
                    // This finally closes only the cursor, leaving the query intact after call()
                    // returns.
                    cursor.close();

                }
            }
            case 3: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int eventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventCount");
                    int onlyOutrightLiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightLive");
                    int onlyOutrightStandardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightStandard");
                    int totalEventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalEventCount");
                    ArrayList<SportUI> arrayList4 = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same mapping as id 2, but this branch releases the query when it
                        // finishes.
                        arrayList4.add(new SportUI(cursor.getLong(idColumn), cursor.getString(nameColumn), cursor.getInt(eventCountColumn), cursor.getInt(onlyOutrightLiveColumn) != 0, cursor.getInt(onlyOutrightStandardColumn) != 0, cursor.getInt(totalEventCountColumn)));
                    }
                    return arrayList4;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 4: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int eventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eventCount");
                    int liveOrderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveOrderIndex");
                    int standardOrderIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "standardOrderIndex");
                    int showStandardSportColumn = CursorUtil.getColumnIndexOrThrow(cursor, "showStandardSport");
                    int standardActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "standardActive");
                    int liveActiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "liveActive");
                    int onlyOutrightLiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightLive");
                    int onlyOutrightStandardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "onlyOutrightStandard");
                    int totalEventCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalEventCount");
                    SportModel sportModel2 = null;
                    // Only the first row is read; with no rows the method returns null, and any
                    // extra rows are ignored.
                    if (cursor.moveToFirst()) {
                        SportModel sportModel3 = new SportModel();
                        sportModel3.setId(cursor.getLong(idColumn));
                        sportModel3.setName(cursor.getString(nameColumn));
                        sportModel3.setEventCount(cursor.getInt(eventCountColumn));
                        sportModel3.setLiveOrderIndex(cursor.getInt(liveOrderIndexColumn));
                        sportModel3.setStandardOrderIndex(cursor.getInt(standardOrderIndexColumn));
                        sportModel3.setShowStandardSport(cursor.getInt(showStandardSportColumn) != 0);
                        sportModel3.setStandardActive(cursor.getInt(standardActiveColumn) != 0);
                        sportModel3.setLiveActive(cursor.getInt(liveActiveColumn) != 0);
                        sportModel3.setOnlyOutrightLive(cursor.getInt(onlyOutrightLiveColumn) != 0);
                        // Written through a local flag rather than directly, with the same result:
                        // true exactly when the stored value is non-zero.
                        if (cursor.getInt(onlyOutrightStandardColumn) != 0) {
                            onlyOutrightStandard = true;
                        }
                        sportModel3.setOnlyOutrightStandard(onlyOutrightStandard);
                        sportModel3.setTotalEventCount(cursor.getInt(totalEventCountColumn));
                        sportModel2 = sportModel3;
                    }
                    return sportModel2;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Any id other than 0 to 4 ends here, including negative ids.
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    ArrayList arrayList5 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so the SELECT must list them in the
                        // SportUI constructor order used by id 2: id, name, eventCount,
                        // onlyOutrightLive, onlyOutrightStandard, totalEventCount.
                        arrayList5.add(new SportUI(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3) != 0, cursor.getInt(4) != 0, cursor.getInt(5)));
                    }
                    return arrayList5;
                } finally {
                    // Only the cursor is closed here; for id 5 the query is released in
                    // finalize().
                    cursor.close();
                }
            }
        }

    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.id) {
            case 2:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
