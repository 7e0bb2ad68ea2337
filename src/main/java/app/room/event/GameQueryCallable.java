/*
 * Runs a prepared Room statement against the database held by a TicketDao and turns the result
 * rows into GameModel objects. One class serves several queries: the int passed to the constructor
 * picks the branch in call(). Type 3 returns the first row as a single GameModel, or null when no
 * row matches. Every other value returns an ArrayList of all rows. Each branch opens a cursor,
 * finds nineteen columns by name, converts integer flags to booleans and the selections text to a
 * list through JsonHelper, then closes the cursor in finally, whether mapping ends normally or
 * throws. The type also decides when the statement is released: type 3 releases it at the end of
 * call(), while types 0 to 2 and 4 to 6 leave it for finalize().
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.model.GameModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class implements Callable<Object> rather than a typed Callable because the result's shape
 * depends on queryType: a List of GameModel for most types, and a single GameModel or null for
 * type 3. A caller that needs the concrete result must cast it according to the type it passed in.
 * For example, casting a type-3 result to List fails with ClassCastException at the caller, not
 * inside this class.
 */
public final class GameQueryCallable implements Callable<Object> {
    // Selects which query mapping call() runs and whether finalize() releases the query.
    public final int queryType;
    /**
     * Supplies, through its database field, the database every branch runs the statement against.
     */
    public final TicketDao dao;
    /**
     * This is the prepared statement that every branch executes; call() reads it but never rebinds
     * it. For type 3 it is released inside call(), and for types 0 to 2 and 4 to 6 inside
     * finalize(). After release it belongs to Room's pool again, so nothing should use it
     * afterwards.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The constructor stores its three arguments without checking them. A null DAO only shows up
     * as a NullPointerException when call() reads its database field. Two instances built on the
     * same DAO and statement but with different ints read the same rows yet can return different
     * shapes: for example, 0 gives a List and 3 gives a single model.
     */
    public GameQueryCallable(TicketDao ticketDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryType = i;
        this.dao = ticketDao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Runs the statement synchronously on the calling thread and returns the mapped rows; nothing
     * here hands work to another thread. Errors from the query, a missing column or a null
     * selections list propagate to the caller unchanged, after the cursor has been closed.
     */
    @Override
    public final Object call() {
        // Only case 3 assigns gameModel, and only the list-returning branches assign arrayList.
        // Each branch returns from inside its own try, so neither variable carries a value from
        // one call into the next.
        GameModel gameModel;
        ArrayList arrayList;
        // The final fields are copied into locals so every branch reads the same DAO and statement
        // through short names. Because both fields are final, these copies cannot go stale during
        // the call.
        RoomSQLiteQuery query = this.statement;
        TicketDao ticketDao = this.dao;
        // Explicit cases cover 0 to 5. Any other int, including 6, negative values and large
        // values such as 9, falls into default and is handled as a list query.
        switch (this.queryType) {
            // Type 0 turns every row into one GameModel, in the order the cursor yields them. The
            // list therefore follows the ordering the statement produces, and it is empty rather
            // than null when no row matches.
            case 0: {
                // Passing false tells DBUtil.query not to copy the result into a separate
                // in-memory cursor. The returned cursor is read directly and must stay open until
                // the loop below finishes.
                Cursor cursor = DBUtil.query(ticketDao.database, query, false);
                try {
                    // Column indices are looked up by name once, before any row is read, so the
                    // column order in the statement does not matter. If the result lacks any of
                    // these nineteen columns, getColumnIndexOrThrow throws
                    // IllegalArgumentException here, before any row is read. A column renamed in
                    // the query therefore needs the matching string changed in every branch.
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameSelectionSearchTag");
                    // The list is sized to the row count up front, so appending rows never has to
                    // grow the backing array. With zero rows, the list is created empty and
                    // returned that way.
                    arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext both advances and
                    // tests for another row. For example, a two-row result runs the body twice;
                    // the third call returns false and ends the loop.
                    while (cursor.moveToNext()) {
                        long gameId = cursor.getLong(gameIdIndex);
                        // SQLite has no boolean type, so flags are stored as integers and read as
                        // "nonzero means true". A stored 1, or any other nonzero value such as 2
                        // or -1, becomes true; only 0 becomes false.
                        boolean hasOverUnderHandicap = cursor.getInt(hasOverUnderHandicapIndex) != 0;
                        // The handicap value is nullable, so isNull is checked before getDouble.
                        // Reading a SQL NULL through getDouble would not yield a Java null, and
                        // the model could not tell a missing handicap from a real number such as
                        // 0.0.
                        Double overUnderHandicapValue = cursor.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(cursor.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = cursor.getString(overUnderHandicapNameIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String gameName = cursor.getString(gameNameIndex);
                        // A SQL NULL in the selections column is passed to
                        // JsonHelper.parseSelections as a Java null instead of being read with
                        // getString. What a missing value becomes is therefore decided by the
                        // parser's result, which is checked on the next line.
                        List selections = JsonHelper.parseSelections(cursor.isNull(selectionsIndex) ? null : cursor.getString(selectionsIndex));
                        // A null list is not allowed into a GameModel, so it aborts the whole
                        // query with IllegalStateException, whose message names the expected list
                        // type. Rows already mapped are discarded because the exception leaves the
                        // branch before the return, and finally still closes the cursor.
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        // selectionsSize is read from its own column and is never compared with
                        // the parsed list. A stored count and the list's actual size can therefore
                        // differ without raising any error here.
                        int selectionsSize = cursor.getInt(selectionsSizeIndex);
                        // The constructor arguments are positional, and several share a type:
                        // gameId, templateId and eventId are all long, and many of the others are
                        // String. Reordering a GameModel constructor parameter without updating
                        // this call would still compile but put values in the wrong fields.
                        // favourite is tri-state: SQL NULL gives a null Boolean, 0 gives FALSE,
                        // and any other integer gives TRUE.
                        arrayList.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, cursor.getLong(templateIdIndex), cursor.getInt(orderNumberIndex), cursor.getLong(eventIdIndex), cursor.getString(outrightIdIndex), cursor.isNull(marketGroupNameIndex) ? null : cursor.getString(marketGroupNameIndex), cursor.getString(marketTypeIndex), cursor.isNull(parentGroupIndex) ? null : cursor.getString(parentGroupIndex), cursor.isNull(favouriteIndex) ? null : Boolean.valueOf(cursor.getInt(favouriteIndex) != 0), cursor.getInt(pellaDexIndex) != 0, cursor.getInt(hasEarlyPayoutIndex) != 0, cursor.getString(gameSelectionSearchTagIndex)));
                    }
                    // The list is returned from inside try, so finally closes the cursor after the
                    // list is built and before the caller receives it. The statement itself stays
                    // unreleased until finalize().
                    return arrayList;
                } finally {
                    // Closing happens on the normal return and after any exception above alike, so
                    // neither a missing column nor a null selections list can leave the cursor
                    // open.
                    cursor.close();
                }
            }
            // Type 1 runs the same branch code as type 0: name-based column lookup, integer flags,
            // nullable handicap, group and favourite columns, and a mandatory selections list. Any
            // change to the column mapping has to be made in each list branch to keep the results
            // of the types consistent.
            case 1: {
                // This branch opens its own cursor on the DAO's database, so nothing is shared
                // with an earlier call except the statement object.
                Cursor cursor = DBUtil.query(ticketDao.database, query, false);
                try {
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameSelectionSearchTag");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long gameId = cursor.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = cursor.getInt(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = cursor.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(cursor.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = cursor.getString(overUnderHandicapNameIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String gameName = cursor.getString(gameNameIndex);
                        List selections = JsonHelper.parseSelections(cursor.isNull(selectionsIndex) ? null : cursor.getString(selectionsIndex));
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = cursor.getInt(selectionsSizeIndex);
                        arrayList.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, cursor.getLong(templateIdIndex), cursor.getInt(orderNumberIndex), cursor.getLong(eventIdIndex), cursor.getString(outrightIdIndex), cursor.isNull(marketGroupNameIndex) ? null : cursor.getString(marketGroupNameIndex), cursor.getString(marketTypeIndex), cursor.isNull(parentGroupIndex) ? null : cursor.getString(parentGroupIndex), cursor.isNull(favouriteIndex) ? null : Boolean.valueOf(cursor.getInt(favouriteIndex) != 0), cursor.getInt(pellaDexIndex) != 0, cursor.getInt(hasEarlyPayoutIndex) != 0, cursor.getString(gameSelectionSearchTagIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Type 2 is another list query with the same row mapping. Its result differs from
            // types 0 and 1 only through the rows the statement selects.
            case 2: {
                Cursor cursor = DBUtil.query(ticketDao.database, query, false);
                try {
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameSelectionSearchTag");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long gameId = cursor.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = cursor.getInt(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = cursor.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(cursor.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = cursor.getString(overUnderHandicapNameIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String gameName = cursor.getString(gameNameIndex);
                        List selections = JsonHelper.parseSelections(cursor.isNull(selectionsIndex) ? null : cursor.getString(selectionsIndex));
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = cursor.getInt(selectionsSizeIndex);
                        arrayList.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, cursor.getLong(templateIdIndex), cursor.getInt(orderNumberIndex), cursor.getLong(eventIdIndex), cursor.getString(outrightIdIndex), cursor.isNull(marketGroupNameIndex) ? null : cursor.getString(marketGroupNameIndex), cursor.getString(marketTypeIndex), cursor.isNull(parentGroupIndex) ? null : cursor.getString(parentGroupIndex), cursor.isNull(favouriteIndex) ? null : Boolean.valueOf(cursor.getInt(favouriteIndex) != 0), cursor.getInt(pellaDexIndex) != 0, cursor.getInt(hasEarlyPayoutIndex) != 0, cursor.getString(gameSelectionSearchTagIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Type 3 is the single-row lookup: it maps at most one row and returns a GameModel, or
            // null when the statement matches nothing. Unlike the list types, it releases the
            // statement before returning.
            case 3: {
                Cursor cursor = DBUtil.query(ticketDao.database, query, false);
                try {
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameSelectionSearchTag");
                    // moveToFirst positions on the first row only. If the statement matches, say,
                    // three rows, the second and third are never read, so the query must select
                    // the intended row on its own. An empty result goes straight to the null
                    // branch.
                    if (cursor.moveToFirst()) {
                        long gameId = cursor.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = cursor.getInt(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = cursor.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(cursor.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = cursor.getString(overUnderHandicapNameIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String gameName = cursor.getString(gameNameIndex);
                        List selections = JsonHelper.parseSelections(cursor.isNull(selectionsIndex) ? null : cursor.getString(selectionsIndex));
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = cursor.getInt(selectionsSizeIndex);
                        // templateId and orderNumber are pulled into locals only to shorten the
                        // constructor call. The argument order still matches the list branches
                        // exactly, so a change to GameModel's parameters has to be reflected here
                        // as well.
                        long templateId = cursor.getLong(templateIdIndex);
                        int orderNumber = cursor.getInt(orderNumberIndex);
                        gameModel = new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, templateId, orderNumber, cursor.getLong(eventIdIndex), cursor.getString(outrightIdIndex), cursor.isNull(marketGroupNameIndex) ? null : cursor.getString(marketGroupNameIndex), cursor.getString(marketTypeIndex), cursor.isNull(parentGroupIndex) ? null : cursor.getString(parentGroupIndex), cursor.isNull(favouriteIndex) ? null : Boolean.valueOf(cursor.getInt(favouriteIndex) != 0), cursor.getInt(pellaDexIndex) != 0, cursor.getInt(hasEarlyPayoutIndex) != 0, cursor.getString(gameSelectionSearchTagIndex));
                    } else {
                        // When no row matches, the result is null rather than an exception, so a
                        // caller of type 3 has to handle a missing game itself.
                        gameModel = null;
                    }
                    // The return happens inside try, so both lines in finally run before the
                    // caller sees the model or the null.
                    return gameModel;
                } finally {
                    cursor.close();
                    // The statement is released inside finally, which returns it to Room's pool
                    // even when mapping throws; this is why finalize() leaves type 3 alone. The
                    // instance should not be called again afterwards, because a second call()
                    // would run a statement that has already been handed back.
                    query.release();
                }
            }
            // Type 4 builds its list with the same column lookup and row conversion as type 0, and
            // leaves the statement for finalize() to release.
            case 4: {
                Cursor cursor = DBUtil.query(ticketDao.database, query, false);
                try {
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameSelectionSearchTag");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long gameId = cursor.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = cursor.getInt(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = cursor.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(cursor.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = cursor.getString(overUnderHandicapNameIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String gameName = cursor.getString(gameNameIndex);
                        List selections = JsonHelper.parseSelections(cursor.isNull(selectionsIndex) ? null : cursor.getString(selectionsIndex));
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = cursor.getInt(selectionsSizeIndex);
                        arrayList.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, cursor.getLong(templateIdIndex), cursor.getInt(orderNumberIndex), cursor.getLong(eventIdIndex), cursor.getString(outrightIdIndex), cursor.isNull(marketGroupNameIndex) ? null : cursor.getString(marketGroupNameIndex), cursor.getString(marketTypeIndex), cursor.isNull(parentGroupIndex) ? null : cursor.getString(parentGroupIndex), cursor.isNull(favouriteIndex) ? null : Boolean.valueOf(cursor.getInt(favouriteIndex) != 0), cursor.getInt(pellaDexIndex) != 0, cursor.getInt(hasEarlyPayoutIndex) != 0, cursor.getString(gameSelectionSearchTagIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Type 5 follows the same list path. As with the other list types, an empty result
            // gives an empty ArrayList, and a missing column throws before any row is read.
            case 5: {
                Cursor cursor = DBUtil.query(ticketDao.database, query, false);
                try {
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameSelectionSearchTag");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long gameId = cursor.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = cursor.getInt(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = cursor.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(cursor.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = cursor.getString(overUnderHandicapNameIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String gameName = cursor.getString(gameNameIndex);
                        List selections = JsonHelper.parseSelections(cursor.isNull(selectionsIndex) ? null : cursor.getString(selectionsIndex));
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = cursor.getInt(selectionsSizeIndex);
                        arrayList.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, cursor.getLong(templateIdIndex), cursor.getInt(orderNumberIndex), cursor.getLong(eventIdIndex), cursor.getString(outrightIdIndex), cursor.isNull(marketGroupNameIndex) ? null : cursor.getString(marketGroupNameIndex), cursor.getString(marketTypeIndex), cursor.isNull(parentGroupIndex) ? null : cursor.getString(parentGroupIndex), cursor.isNull(favouriteIndex) ? null : Boolean.valueOf(cursor.getInt(favouriteIndex) != 0), cursor.getInt(pellaDexIndex) != 0, cursor.getInt(hasEarlyPayoutIndex) != 0, cursor.getString(gameSelectionSearchTagIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Every queryType not matched above lands here, and 6 is the one value finalize()
            // names explicitly. This branch is again a full list mapping, so an unexpected int
            // still returns a List rather than failing.
            default: {
                Cursor cursor = DBUtil.query(ticketDao.database, query, false);
                try {
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int gameNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameSelectionSearchTag");
                    // The row count sizes the list here as in the other list branches. A count of
                    // 0 returns an empty list without entering the loop body.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long gameId = cursor.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = cursor.getInt(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = cursor.isNull(overUnderHandicapValueIndex) ? null : Double.valueOf(cursor.getDouble(overUnderHandicapValueIndex));
                        String overUnderHandicapName = cursor.getString(overUnderHandicapNameIndex);
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String gameName = cursor.getString(gameNameIndex);
                        List selections = JsonHelper.parseSelections(cursor.isNull(selectionsIndex) ? null : cursor.getString(selectionsIndex));
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = cursor.getInt(selectionsSizeIndex);
                        // Each model is appended in cursor order, so a game's index in the
                        // returned list equals its row position in the result.
                        arrayList.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, cursor.getLong(templateIdIndex), cursor.getInt(orderNumberIndex), cursor.getLong(eventIdIndex), cursor.getString(outrightIdIndex), cursor.isNull(marketGroupNameIndex) ? null : cursor.getString(marketGroupNameIndex), cursor.getString(marketTypeIndex), cursor.isNull(parentGroupIndex) ? null : cursor.getString(parentGroupIndex), cursor.isNull(favouriteIndex) ? null : Boolean.valueOf(cursor.getInt(favouriteIndex) != 0), cursor.getInt(pellaDexIndex) != 0, cursor.getInt(hasEarlyPayoutIndex) != 0, cursor.getString(gameSelectionSearchTagIndex)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the statement object stays with this
                    // instance after call() returns.
                    cursor.close();
                }
            }
        }
    }

    // Query type 3 releases its statement in call(); the others release it here.
    @Override
    public void finalize() throws Throwable {
        // finalize() runs when the garbage collector finalizes this instance. That may be long
        // after call() returned, or never, so for these types the statement stays out of Room's
        // pool until then. The switch lists 0 to 2 and 4 to 6 one by one and sends every other
        // value to the default.
        switch (queryType) {
            case 0:
                // release() hands the statement back to Room's shared pool, where a later acquire
                // may rebind it for another query. Nothing may keep using this statement object
                // once it has been released.
                statement.release();
                return;
            case 1:
                statement.release();
                return;
            case 2:
                statement.release();
                return;
            case 4:
                statement.release();
                return;
            case 5:
                statement.release();
                return;
            // Type 6 has no explicit case in call() and is mapped there by the default branch as a
            // list, but its statement is released here like those of the numbered list types.
            case 6:
                statement.release();
                return;
            default:
                // Type 3 and any value outside 0 to 6 end here and only run Object's finalizer,
                // which does nothing. For type 3, the statement was already released at the end of
                // call().
                super.finalize();
                return;
        }
    }
}
