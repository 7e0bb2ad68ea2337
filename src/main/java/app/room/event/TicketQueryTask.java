/*
 * Runs one query against the dao's database and maps the rows into ticket, ticket-with-items or
 * ticket-item objects, with call() picking one of thirteen mappings by queryIndex. Each mapping
 * finds its columns by name, keeps nullable columns as boxed nulls, turns integer flags into
 * booleans and hands JSON text to JsonHelper. The with-items mappings read the cursor twice: the
 * first pass gathers ticket ids into a map for the dao's relationship fetch, and the second builds
 * tickets that take the list stored under their id. Indexes 1, 4, 5 and 9 to 12 release the query
 * themselves, while 0, 2, 3, 6, 7 and 8 leave that to finalize().
 */
package app.room.event;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel;
import be.evvaria.meridianbet.core.room.model.TicketBonusModel;
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel;
import be.evvaria.meridianbet.core.room.model.TicketItemModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class implements the raw Callable type, so call() returns a plain Object whose run-time type
 * depends on queryIndex. Single-row mappings give a TicketWithItemsModel, a TicketModel or a
 * TicketItemModel, or null when no row exists. List mappings give an ArrayList of one of those,
 * which is empty when no row exists. Callers must cast to the type that matches the index the task
 * was built with, and a wrong cast fails only at the caller, not here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketQueryTask implements Callable {
    // Selects which query mapping call() runs.
    public final int queryIndex;
    // Supplies the database handle and the ticket_item relationship fetch, which the with-items mappings call
    // between their two passes over the cursor.
    public final TicketItemDao dao;
    // Holds the query and its bound arguments, which whichever mapping call() selects runs once.
    // Its release() happens either in that mapping's finally block or in finalize(), and the two
    // sets of indexes do not overlap. The case list in finalize() therefore has to stay in step
    // with which mappings release. For the releasing indexes the query has already been handed
    // back when call() returns, so each such task should be called only once.
    public final RoomSQLiteQuery query;

    // Stores the three references without checking them. A null dao or query fails only when
    // call() first dereferences it. An index outside 0 to 12 is not rejected here; it reaches the
    // default branch of both call() and finalize(), and those branches together release the query
    // exactly once.
    public TicketQueryTask(TicketItemDao dao, RoomSQLiteQuery query, int queryIndex) {
        this.queryIndex = queryIndex;
        this.dao = dao;
        this.query = query;
    }

    // Index 0 reads the first ticket row and its items inside one database transaction, so the
    // ticket query and the item fetch that follows run as a single unit. It returns a
    // TicketWithItemsModel, or null when the query yields no row. Of all the mappings, only this
    // one opens a transaction. The query is not released in this method; finalize() does that for
    // index 0.
    private Object loadSingleTicketWithItemsInTransaction() {
        // One handle serves beginTransaction, the query and endTransaction, so the transaction is
        // opened and closed on the same database object that the reads go through.
        RoomDatabase db = dao.database;
        // The transaction starts before the cursor opens, so every read below, the relationship
        // fetch included, happens inside it. The outer finally ends the transaction whether the
        // mapping succeeds or throws, so no path leaves it open.
        db.beginTransaction();
        // This outer try pairs only with endTransaction. The cursor has its own inner try, so it
        // is closed before the transaction ends, even when the mapping throws partway through the
        // first row.
        try {
            // Passing true allows DBUtil.query to hand back a copied cursor. Either way the same
            // cursor is walked twice below, once to gather ids and once to map the first row.
            Cursor ticketCursor = DBUtil.query(db, query, true);
            try {
                // Each position is looked up by column name once, before any row is read, and the
                // lookup throws when the result has no such column. The SELECT may list its
                // columns in any order, but a column renamed in the query or table makes this
                // method fail here, before any ticket is built.
                int idCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "id");
                int forcedModeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forcedMode");
                int betwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "betwin");
                int bonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusAmount");
                int bonusTotalCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusTotal");
                int happyHourBonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "happyHourBonusAmount");
                // This is the position of the JSON text for the bonus list. The text is parsed
                // only for the first row, after the relationship fetch has run, and it must yield
                // a non-null list or the whole read throws.
                int bonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonuses");
                int maximumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwin");
                int maximumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinTax");
                int maximumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPrice");
                int minimumBetWinWithBonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetWinWithBonuses");
                int maximumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPotentialPayout");
                int minimumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPotentialPayout");
                int minimumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwin");
                int minimumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwinTax");
                int minimumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPrice");
                int numberOfCombinationsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinations");
                int payinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payin");
                int payinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payinTax");
                int payoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payout");
                int stakeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "stake");
                int isCurrentCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isCurrent");
                int isTemporaryCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTemporary");
                int isScannedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isScanned");
                int minimumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumWins");
                int maximumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumWins");
                int timestampCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "timestamp");
                int statusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "status");
                int subStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "subStatus");
                int isReportCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isReport");
                int ticketTypeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "ticketType");
                int temporaryTicketCodeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "temporaryTicketCode");
                int cashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "cashOutAmount");
                int numberOfCombinationsForSystemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinationsForSystem");
                int isBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isBonusAccountChoose");
                int isSportBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isSportBonusAccountChoose");
                int maximumBetwinSetByAlarmCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinSetByAlarm");
                int violatedConstraintsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "violatedConstraints");
                int hasChangesInStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "hasChangesInStatus");
                int automaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "automaticCashOutAmount");
                int maxAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maxAutomaticCashOutAmount");
                int minAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minAutomaticCashOutAmount");
                int splitTicketCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "splitTicket");
                int recommendedSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "recommendedSplitTicketNumber");
                int chosenSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "chosenSplitTicketNumber");
                int forceUpdatePayinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forceUpdatePayin");
                int isTicketReportExpandedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketReportExpanded");
                int isTicketDetailsCollectedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketDetailsCollected");
                // This is the last of the ticket column lookups. Every ticket mapping in this
                // class resolves this same set of names, so a column added to the ticket table
                // needs a lookup and a setter call in each of them, not just in one.
                int scrollToItemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "scrollToItem");
                // Collect ticket ids first so their items can be loaded in one batch.
                ArrayMap<String, ArrayList<TicketItemModel>> itemsMap = new ArrayMap<>();
                // The first pass runs over every row. For ids t1, t2, t1 the map ends with two
                // keys, t1 and t2, each holding an empty list. All rows add their keys even though
                // only the first row becomes the result, so the fetch covers every ticket the
                // query returned.
                while (ticketCursor.moveToNext()) {
                    final String key = ticketCursor.getString(idCol);
                    // The guard keeps one list per id. Without it, a repeated id would get a fresh
                    // list in place of the one already stored. The map size therefore counts
                    // distinct ids, not rows.
                    if (!itemsMap.containsKey(key)) {
                        itemsMap.put(key, new ArrayList<TicketItemModel>());
                    }
                }
                // The id pass left the cursor past the last row, and this rewinds it to before the
                // first. moveToFirst below repositions on its own, so which row gets mapped does
                // not depend on this call.
                ticketCursor.moveToPosition(-1);
                // The fetch receives the map after every id is keyed and before any ticket is
                // built. The list attached below is read back from this same map, so whatever the
                // fetch places under an id is what the result carries. With an empty cursor the
                // fetch still runs, on an empty map.
                dao.__fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(itemsMap);
                // The result stays null when there is no row. The transaction is still marked
                // successful in that case, so an empty result is a normal return and not an error.
                Object result = null;
                // Only the first row is mapped. Any later rows served only to supply ids for the
                // fetch, and their tickets are never built.
                if (ticketCursor.moveToFirst()) {
                    TicketModel _tmpTicket;
                    _tmpTicket = new TicketModel();
                    // The id is read without a null check, so the model receives whatever
                    // getString returns for this column.
                    _tmpTicket.setId(ticketCursor.getString(idCol));
                    // This is a plain int read. The Android cursor returns 0 for a NULL integer,
                    // so a NULL mode and a stored 0 reach the setter as the same value.
                    _tmpTicket.setForcedMode(ticketCursor.getInt(forcedModeCol));
                    // Nullable amounts test isNull first, so a NULL stays null instead of reading
                    // as 0.0. A stored 12.5 is boxed to 12.5, and a NULL gives null.
                    _tmpTicket.setBetwin(ticketCursor.isNull(betwinCol) ? null : ticketCursor.getDouble(betwinCol));
                    _tmpTicket.setBonusAmount(ticketCursor.isNull(bonusAmountCol) ? null : ticketCursor.getDouble(bonusAmountCol));
                    _tmpTicket.setBonusTotal(ticketCursor.isNull(bonusTotalCol) ? null : ticketCursor.getDouble(bonusTotalCol));
                    _tmpTicket.setHappyHourBonusAmount(ticketCursor.isNull(happyHourBonusAmountCol) ? null : ticketCursor.getDouble(happyHourBonusAmountCol));
                    // When the column is NULL the parser receives null, so the parser decides what
                    // an absent bonus list becomes. Only a null return is rejected on the next
                    // line.
                    final List<TicketBonusModel> _tmpBonuses = JsonHelper.parseTicketBonuses(ticketCursor.isNull(bonusesCol) ? null : ticketCursor.getString(bonusesCol));
                    // A null bonus list throws IllegalStateException before the ticket is wrapped.
                    // Here that skips setTransactionSuccessful, so the transaction ends without
                    // the success mark, and the exception reaches the caller of call() unchanged.
                    if (_tmpBonuses == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                    }
                    _tmpTicket.setBonuses(_tmpBonuses);
                    // Required amounts are read straight with getDouble, which yields 0.0 for a
                    // NULL rather than failing. Only the fields written with an isNull guard can
                    // come back as null.
                    _tmpTicket.setMaximumBetwin(ticketCursor.getDouble(maximumBetwinCol));
                    _tmpTicket.setMaximumBetwinTax(ticketCursor.getDouble(maximumBetwinTaxCol));
                    _tmpTicket.setMaximumPrice(ticketCursor.getDouble(maximumPriceCol));
                    _tmpTicket.setMinimumBetWinWithBonuses(ticketCursor.getDouble(minimumBetWinWithBonusesCol));
                    _tmpTicket.setMaximumPotentialPayout(ticketCursor.getDouble(maximumPotentialPayoutCol));
                    _tmpTicket.setMinimumPotentialPayout(ticketCursor.getDouble(minimumPotentialPayoutCol));
                    _tmpTicket.setMinimumBetwin(ticketCursor.getDouble(minimumBetwinCol));
                    _tmpTicket.setMinimumBetwinTax(ticketCursor.getDouble(minimumBetwinTaxCol));
                    _tmpTicket.setMinimumPrice(ticketCursor.getDouble(minimumPriceCol));
                    // Counts and win limits use getInt, so they cannot carry values beyond
                    // 2147483647. Of all the ticket fields, only the timestamp below is read as a
                    // long.
                    _tmpTicket.setNumberOfCombinations(ticketCursor.getInt(numberOfCombinationsCol));
                    _tmpTicket.setPayin(ticketCursor.getDouble(payinCol));
                    // payinTax is the one tax amount kept nullable. maximumBetwinTax and
                    // minimumBetwinTax above are plain doubles, so for them a NULL becomes 0.0.
                    _tmpTicket.setPayinTax(ticketCursor.isNull(payinTaxCol) ? null : ticketCursor.getDouble(payinTaxCol));
                    _tmpTicket.setPayout(ticketCursor.getDouble(payoutCol));
                    _tmpTicket.setStake(ticketCursor.getDouble(stakeCol));
                    final int _tmp;
                    // Flags are stored as integers and become true for any non-zero value, so 1
                    // and 2 both give true and only 0 gives false. A NULL flag reads as 0 and so
                    // becomes false.
                    _tmp = ticketCursor.getInt(isCurrentCol);
                    _tmpTicket.setCurrent(_tmp != 0);
                    final int _tmp_1;
                    _tmp_1 = ticketCursor.getInt(isTemporaryCol);
                    _tmpTicket.setTemporary(_tmp_1 != 0);
                    final int _tmp_2;
                    _tmp_2 = ticketCursor.getInt(isScannedCol);
                    _tmpTicket.setScanned(_tmp_2 != 0);
                    _tmpTicket.setMinimumWins(ticketCursor.getInt(minimumWinsCol));
                    _tmpTicket.setMaximumWins(ticketCursor.getInt(maximumWinsCol));
                    // The timestamp is read with getLong, so a value such as 5000000000, which is
                    // above the int range, keeps every digit.
                    _tmpTicket.setTimestamp(ticketCursor.getLong(timestampCol));
                    // status, subStatus and ticketType go through getString with no isNull test. A
                    // NULL in any of them arrives as null, which is the same value an explicit
                    // branch would give.
                    _tmpTicket.setStatus(ticketCursor.getString(statusCol));
                    _tmpTicket.setSubStatus(ticketCursor.getString(subStatusCol));
                    final int _tmp_3;
                    _tmp_3 = ticketCursor.getInt(isReportCol);
                    _tmpTicket.setReport(_tmp_3 != 0);
                    _tmpTicket.setTicketType(ticketCursor.getString(ticketTypeCol));
                    // This is one of the text columns with an explicit NULL branch. For a NULL it
                    // yields a null String, the same outcome the unguarded getString calls give.
                    _tmpTicket.setTemporaryTicketCode(ticketCursor.isNull(temporaryTicketCodeCol) ? null : ticketCursor.getString(temporaryTicketCodeCol));
                    _tmpTicket.setCashOutAmount(ticketCursor.isNull(cashOutAmountCol) ? null : ticketCursor.getDouble(cashOutAmountCol));
                    _tmpTicket.setNumberOfCombinationsForSystem(ticketCursor.getInt(numberOfCombinationsForSystemCol));
                    final int _tmp_4;
                    _tmp_4 = ticketCursor.getInt(isBonusAccountChooseCol);
                    _tmpTicket.setBonusAccountChoose(_tmp_4 != 0);
                    final int _tmp_5;
                    _tmp_5 = ticketCursor.getInt(isSportBonusAccountChooseCol);
                    _tmpTicket.setSportBonusAccountChoose(_tmp_5 != 0);
                    // This value is nullable like the cash-out amounts further down. A NULL stays
                    // null, so callers can tell an unset value from 0.0.
                    _tmpTicket.setMaximumBetwinSetByAlarm(ticketCursor.isNull(maximumBetwinSetByAlarmCol) ? null : ticketCursor.getDouble(maximumBetwinSetByAlarmCol));
                    // Unlike the bonuses, the parsed constraints go to the setter without a null
                    // check. A null from the parser is stored on the ticket rather than aborting
                    // the read.
                    _tmpTicket.setViolatedConstraints(JsonHelper.parseViolatedConstraints(ticketCursor.isNull(violatedConstraintsCol) ? null : ticketCursor.getString(violatedConstraintsCol)));
                    final int _tmp_6;
                    _tmp_6 = ticketCursor.getInt(hasChangesInStatusCol);
                    _tmpTicket.setHasChangesInStatus(_tmp_6 != 0);
                    _tmpTicket.setAutomaticCashOutAmount(ticketCursor.isNull(automaticCashOutAmountCol) ? null : ticketCursor.getDouble(automaticCashOutAmountCol));
                    _tmpTicket.setMaxAutomaticCashOutAmount(ticketCursor.isNull(maxAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(maxAutomaticCashOutAmountCol));
                    _tmpTicket.setMinAutomaticCashOutAmount(ticketCursor.isNull(minAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(minAutomaticCashOutAmountCol));
                    final int _tmp_7;
                    _tmp_7 = ticketCursor.getInt(splitTicketCol);
                    _tmpTicket.setSplitTicket(_tmp_7 != 0);
                    // The recommended number is a plain int, while the chosen number is a nullable
                    // Integer. A NULL recommended value therefore reads as 0, and a NULL chosen
                    // value stays null.
                    _tmpTicket.setRecommendedSplitTicketNumber(ticketCursor.getInt(recommendedSplitTicketNumberCol));
                    final Integer _tmpChosenSplitTicketNumber;
                    // The explicit branch keeps NULL as null, and a stored 3 becomes Integer 3.
                    if (ticketCursor.isNull(chosenSplitTicketNumberCol)) {
                        _tmpChosenSplitTicketNumber = null;
                    } else {
                        _tmpChosenSplitTicketNumber = ticketCursor.getInt(chosenSplitTicketNumberCol);
                    }
                    _tmpTicket.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                    final int _tmp_8;
                    _tmp_8 = ticketCursor.getInt(forceUpdatePayinCol);
                    _tmpTicket.setForceUpdatePayin(_tmp_8 != 0);
                    final int _tmp_9;
                    _tmp_9 = ticketCursor.getInt(isTicketReportExpandedCol);
                    _tmpTicket.setTicketReportExpanded(_tmp_9 != 0);
                    final int _tmp_10;
                    _tmp_10 = ticketCursor.getInt(isTicketDetailsCollectedCol);
                    _tmpTicket.setTicketDetailsCollected(_tmp_10 != 0);
                    final int _tmp_11;
                    _tmp_11 = ticketCursor.getInt(scrollToItemCol);
                    _tmpTicket.setScrollToItem(_tmp_11 != 0);
                    // The list is found by this row's id. The first pass inserted that id, so the
                    // lookup reaches the entry the fetch received. Tickets that share an id would
                    // share this list object.
                    final ArrayList<TicketItemModel> _tmpItemsList = itemsMap.get(ticketCursor.getString(idCol));
                    // The first-row ticket is paired with the list taken from the map. Nothing
                    // else is read from the cursor after this.
                    result = new TicketWithItemsModel(_tmpTicket, _tmpItemsList);
                }
                // This line is reached only when every step above returned normally, the no-row
                // case included. endTransaction then ends the transaction as successful. If the
                // mapping throws earlier, this mark is skipped.
                db.setTransactionSuccessful();
                // Returning from inside the try still runs the inner finally, which closes the
                // cursor, and then the outer finally, which ends the transaction, before the
                // caller receives the value.
                return result;
            } finally {
                // The cursor is closed while the transaction is still open, ahead of
                // endTransaction in the outer finally.
                ticketCursor.close();
            }
        } finally {
            // This runs on every path, including when DBUtil.query throws before the inner try is
            // entered, so the transaction started above is always ended.
            db.endTransaction();
        }
    }

    // Index 1 does the same two-pass read of the first ticket and its items as index 0, but
    // without a transaction. The query is released in this method's finally block, which is why
    // finalize() takes its default branch for index 1. It returns a TicketWithItemsModel, or null
    // when no row matches.
    private Object loadSingleTicketWithItemsReleasing() {
        // The cursor is opened before the try, so the finally only ever closes a cursor that
        // exists. Passing true allows DBUtil.query to return a copy, and both passes below walk
        // the same cursor.
        final Cursor ticketCursor = DBUtil.query(dao.database, query, true);
        try {
            // Positions come from column names, not from the SELECT order. A missing name throws
            // before any row is touched, so a schema mismatch fails before a half-filled ticket
            // could be returned.
            int idCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "id");
            int forcedModeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forcedMode");
            int betwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "betwin");
            int bonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusAmount");
            int bonusTotalCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusTotal");
            int happyHourBonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "happyHourBonusAmount");
            // This is the index of the bonus JSON text. Only the first row's text is parsed, and
            // it must give a non-null list.
            int bonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonuses");
            int maximumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwin");
            int maximumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinTax");
            int maximumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPrice");
            int minimumBetWinWithBonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetWinWithBonuses");
            int maximumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPotentialPayout");
            int minimumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPotentialPayout");
            int minimumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwin");
            int minimumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwinTax");
            int minimumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPrice");
            int numberOfCombinationsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinations");
            int payinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payin");
            int payinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payinTax");
            int payoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payout");
            int stakeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "stake");
            int isCurrentCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isCurrent");
            int isTemporaryCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTemporary");
            int isScannedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isScanned");
            int minimumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumWins");
            int maximumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumWins");
            int timestampCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "timestamp");
            int statusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "status");
            int subStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "subStatus");
            int isReportCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isReport");
            int ticketTypeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "ticketType");
            int temporaryTicketCodeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "temporaryTicketCode");
            int cashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "cashOutAmount");
            int numberOfCombinationsForSystemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinationsForSystem");
            int isBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isBonusAccountChoose");
            int isSportBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isSportBonusAccountChoose");
            int maximumBetwinSetByAlarmCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinSetByAlarm");
            int violatedConstraintsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "violatedConstraints");
            int hasChangesInStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "hasChangesInStatus");
            int automaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "automaticCashOutAmount");
            int maxAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maxAutomaticCashOutAmount");
            int minAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minAutomaticCashOutAmount");
            int splitTicketCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "splitTicket");
            int recommendedSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "recommendedSplitTicketNumber");
            int chosenSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "chosenSplitTicketNumber");
            int forceUpdatePayinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forceUpdatePayin");
            int isTicketReportExpandedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketReportExpanded");
            int isTicketDetailsCollectedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketDetailsCollected");
            // The column set is the same as in index 0. A ticket column added to the table needs
            // the same lookup here and a matching setter call below.
            int scrollToItemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "scrollToItem");
            // The map goes from ticket id to an initially empty item list. Its keys are what the
            // relationship fetch sees, and its lists are what the wrapper receives below.
            ArrayMap<String, ArrayList<TicketItemModel>> itemsMap = new ArrayMap<>();
            // One key is gathered per distinct id across all rows. A cursor with a single row t9
            // leaves exactly one entry: t9 mapped to an empty list.
            while (ticketCursor.moveToNext()) {
                final String key = ticketCursor.getString(idCol);
                // Duplicate ids are skipped. For rows p, q, p the map holds two entries, not
                // three.
                if (!itemsMap.containsKey(key)) {
                    itemsMap.put(key, new ArrayList<TicketItemModel>());
                }
            }
            // This rewinds the cursor after the id pass. The mapping uses moveToFirst, which
            // repositions on its own, so this call only resets the cursor.
            ticketCursor.moveToPosition(-1);
            // The fetch runs after all ids are keyed and before the mapping, because the list read
            // for the ticket below comes out of this map.
            dao.__fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(itemsMap);
            // The result is final and assigned in both branches of the if, so the compiler checks
            // that every path sets it, the no-row path included.
            final Object result;
            // Only the first row becomes the result. With no rows, moveToFirst returns false and
            // the else branch yields null.
            if (ticketCursor.moveToFirst()) {
                TicketModel _tmpTicket;
                _tmpTicket = new TicketModel();
                _tmpTicket.setId(ticketCursor.getString(idCol));
                _tmpTicket.setForcedMode(ticketCursor.getInt(forcedModeCol));
                // isNull is tested before the read, so a NULL amount reaches the setter as null,
                // not as 0.0.
                _tmpTicket.setBetwin(ticketCursor.isNull(betwinCol) ? null : ticketCursor.getDouble(betwinCol));
                _tmpTicket.setBonusAmount(ticketCursor.isNull(bonusAmountCol) ? null : ticketCursor.getDouble(bonusAmountCol));
                _tmpTicket.setBonusTotal(ticketCursor.isNull(bonusTotalCol) ? null : ticketCursor.getDouble(bonusTotalCol));
                _tmpTicket.setHappyHourBonusAmount(ticketCursor.isNull(happyHourBonusAmountCol) ? null : ticketCursor.getDouble(happyHourBonusAmountCol));
                final List<TicketBonusModel> _tmpBonuses = JsonHelper.parseTicketBonuses(ticketCursor.isNull(bonusesCol) ? null : ticketCursor.getString(bonusesCol));
                // A null bonus list throws here. The finally still closes the cursor and releases
                // the query on that path, so the exception leaves nothing held.
                if (_tmpBonuses == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                }
                _tmpTicket.setBonuses(_tmpBonuses);
                // From here on, the required amounts skip the isNull test, so a NULL column gives
                // 0.0.
                _tmpTicket.setMaximumBetwin(ticketCursor.getDouble(maximumBetwinCol));
                _tmpTicket.setMaximumBetwinTax(ticketCursor.getDouble(maximumBetwinTaxCol));
                _tmpTicket.setMaximumPrice(ticketCursor.getDouble(maximumPriceCol));
                _tmpTicket.setMinimumBetWinWithBonuses(ticketCursor.getDouble(minimumBetWinWithBonusesCol));
                _tmpTicket.setMaximumPotentialPayout(ticketCursor.getDouble(maximumPotentialPayoutCol));
                _tmpTicket.setMinimumPotentialPayout(ticketCursor.getDouble(minimumPotentialPayoutCol));
                _tmpTicket.setMinimumBetwin(ticketCursor.getDouble(minimumBetwinCol));
                _tmpTicket.setMinimumBetwinTax(ticketCursor.getDouble(minimumBetwinTaxCol));
                _tmpTicket.setMinimumPrice(ticketCursor.getDouble(minimumPriceCol));
                _tmpTicket.setNumberOfCombinations(ticketCursor.getInt(numberOfCombinationsCol));
                _tmpTicket.setPayin(ticketCursor.getDouble(payinCol));
                _tmpTicket.setPayinTax(ticketCursor.isNull(payinTaxCol) ? null : ticketCursor.getDouble(payinTaxCol));
                _tmpTicket.setPayout(ticketCursor.getDouble(payoutCol));
                _tmpTicket.setStake(ticketCursor.getDouble(stakeCol));
                final int _tmp;
                // The integer flag becomes a boolean by a non-zero test: a stored 1 gives true,
                // and 0 gives false.
                _tmp = ticketCursor.getInt(isCurrentCol);
                _tmpTicket.setCurrent(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = ticketCursor.getInt(isTemporaryCol);
                _tmpTicket.setTemporary(_tmp_1 != 0);
                final int _tmp_2;
                _tmp_2 = ticketCursor.getInt(isScannedCol);
                _tmpTicket.setScanned(_tmp_2 != 0);
                _tmpTicket.setMinimumWins(ticketCursor.getInt(minimumWinsCol));
                _tmpTicket.setMaximumWins(ticketCursor.getInt(maximumWinsCol));
                // This is the only ticket field read as a long; the others use getInt, getDouble
                // or getString.
                _tmpTicket.setTimestamp(ticketCursor.getLong(timestampCol));
                _tmpTicket.setStatus(ticketCursor.getString(statusCol));
                _tmpTicket.setSubStatus(ticketCursor.getString(subStatusCol));
                final int _tmp_3;
                _tmp_3 = ticketCursor.getInt(isReportCol);
                _tmpTicket.setReport(_tmp_3 != 0);
                _tmpTicket.setTicketType(ticketCursor.getString(ticketTypeCol));
                // temporaryTicketCode keeps NULL as null through an explicit check.
                _tmpTicket.setTemporaryTicketCode(ticketCursor.isNull(temporaryTicketCodeCol) ? null : ticketCursor.getString(temporaryTicketCodeCol));
                _tmpTicket.setCashOutAmount(ticketCursor.isNull(cashOutAmountCol) ? null : ticketCursor.getDouble(cashOutAmountCol));
                _tmpTicket.setNumberOfCombinationsForSystem(ticketCursor.getInt(numberOfCombinationsForSystemCol));
                final int _tmp_4;
                _tmp_4 = ticketCursor.getInt(isBonusAccountChooseCol);
                _tmpTicket.setBonusAccountChoose(_tmp_4 != 0);
                final int _tmp_5;
                _tmp_5 = ticketCursor.getInt(isSportBonusAccountChooseCol);
                _tmpTicket.setSportBonusAccountChoose(_tmp_5 != 0);
                _tmpTicket.setMaximumBetwinSetByAlarm(ticketCursor.isNull(maximumBetwinSetByAlarmCol) ? null : ticketCursor.getDouble(maximumBetwinSetByAlarmCol));
                // The parsed constraints go to the setter unchecked, so a null result is stored
                // rather than rejected.
                _tmpTicket.setViolatedConstraints(JsonHelper.parseViolatedConstraints(ticketCursor.isNull(violatedConstraintsCol) ? null : ticketCursor.getString(violatedConstraintsCol)));
                final int _tmp_6;
                _tmp_6 = ticketCursor.getInt(hasChangesInStatusCol);
                _tmpTicket.setHasChangesInStatus(_tmp_6 != 0);
                _tmpTicket.setAutomaticCashOutAmount(ticketCursor.isNull(automaticCashOutAmountCol) ? null : ticketCursor.getDouble(automaticCashOutAmountCol));
                _tmpTicket.setMaxAutomaticCashOutAmount(ticketCursor.isNull(maxAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(maxAutomaticCashOutAmountCol));
                _tmpTicket.setMinAutomaticCashOutAmount(ticketCursor.isNull(minAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(minAutomaticCashOutAmountCol));
                final int _tmp_7;
                _tmp_7 = ticketCursor.getInt(splitTicketCol);
                _tmpTicket.setSplitTicket(_tmp_7 != 0);
                _tmpTicket.setRecommendedSplitTicketNumber(ticketCursor.getInt(recommendedSplitTicketNumberCol));
                // The chosen split number stays nullable, unlike the recommended number read just
                // above as a plain int.
                final Integer _tmpChosenSplitTicketNumber;
                if (ticketCursor.isNull(chosenSplitTicketNumberCol)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = ticketCursor.getInt(chosenSplitTicketNumberCol);
                }
                _tmpTicket.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final int _tmp_8;
                _tmp_8 = ticketCursor.getInt(forceUpdatePayinCol);
                _tmpTicket.setForceUpdatePayin(_tmp_8 != 0);
                final int _tmp_9;
                _tmp_9 = ticketCursor.getInt(isTicketReportExpandedCol);
                _tmpTicket.setTicketReportExpanded(_tmp_9 != 0);
                final int _tmp_10;
                _tmp_10 = ticketCursor.getInt(isTicketDetailsCollectedCol);
                _tmpTicket.setTicketDetailsCollected(_tmp_10 != 0);
                final int _tmp_11;
                _tmp_11 = ticketCursor.getInt(scrollToItemCol);
                _tmpTicket.setScrollToItem(_tmp_11 != 0);
                // This takes the list stored under this row's id during the id pass. The same row
                // was keyed there, so the entry exists.
                final ArrayList<TicketItemModel> _tmpItemsList = itemsMap.get(ticketCursor.getString(idCol));
                // The ticket is paired with its list from the map.
                result = new TicketWithItemsModel(_tmpTicket, _tmpItemsList);
            } else {
                // With no row, null is returned. The fetch above still ran, on an empty map.
                result = null;
            }
            // One return serves both branches, and the finally runs after the value is computed.
            return result;
        } finally {
            // The cursor is closed before the query is released, so the query is not handed back
            // while its cursor is still open.
            ticketCursor.close();
            // The query is released on every path out of the try, a thrown IllegalStateException
            // included. finalize() does not release it again for index 1, because that index falls
            // to its default branch.
            query.release();
        }
    }

    // Index 2 reads the first ticket and its items in two passes, with no transaction and no
    // release in the method; finalize() releases the query for this index. It returns a
    // TicketWithItemsModel, or null when there is no row. The body matches index 3 statement for
    // statement, so a change to one mapping will likely need the same change in the other.
    private Object loadSingleTicketWithItemsFirst() {
        // The copy flag is true, as it is for every mapping in this class that walks its rows
        // twice. The single-pass mappings pass false.
        final Cursor ticketCursor = DBUtil.query(dao.database, query, true);
        try {
            // Columns are resolved once by name. The positions stay valid for both passes because
            // both run over the same cursor.
            int idCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "id");
            int forcedModeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forcedMode");
            int betwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "betwin");
            int bonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusAmount");
            int bonusTotalCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusTotal");
            int happyHourBonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "happyHourBonusAmount");
            int bonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonuses");
            int maximumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwin");
            int maximumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinTax");
            int maximumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPrice");
            int minimumBetWinWithBonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetWinWithBonuses");
            int maximumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPotentialPayout");
            int minimumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPotentialPayout");
            int minimumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwin");
            int minimumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwinTax");
            int minimumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPrice");
            int numberOfCombinationsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinations");
            int payinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payin");
            int payinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payinTax");
            int payoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payout");
            int stakeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "stake");
            int isCurrentCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isCurrent");
            int isTemporaryCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTemporary");
            int isScannedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isScanned");
            int minimumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumWins");
            int maximumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumWins");
            int timestampCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "timestamp");
            int statusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "status");
            int subStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "subStatus");
            int isReportCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isReport");
            int ticketTypeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "ticketType");
            int temporaryTicketCodeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "temporaryTicketCode");
            int cashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "cashOutAmount");
            int numberOfCombinationsForSystemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinationsForSystem");
            int isBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isBonusAccountChoose");
            int isSportBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isSportBonusAccountChoose");
            int maximumBetwinSetByAlarmCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinSetByAlarm");
            int violatedConstraintsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "violatedConstraints");
            int hasChangesInStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "hasChangesInStatus");
            int automaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "automaticCashOutAmount");
            int maxAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maxAutomaticCashOutAmount");
            int minAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minAutomaticCashOutAmount");
            int splitTicketCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "splitTicket");
            int recommendedSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "recommendedSplitTicketNumber");
            int chosenSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "chosenSplitTicketNumber");
            int forceUpdatePayinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forceUpdatePayin");
            int isTicketReportExpandedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketReportExpanded");
            int isTicketDetailsCollectedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketDetailsCollected");
            int scrollToItemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "scrollToItem");
            // Keys are ticket ids and values start empty. For ids a, b, a the map holds a and b,
            // with one empty list each.
            ArrayMap<String, ArrayList<TicketItemModel>> itemsMap = new ArrayMap<>();
            // The id pass leaves the cursor after the last row, which is why it is rewound below.
            while (ticketCursor.moveToNext()) {
                final String key = ticketCursor.getString(idCol);
                if (!itemsMap.containsKey(key)) {
                    itemsMap.put(key, new ArrayList<TicketItemModel>());
                }
            }
            // This resets the cursor after the id pass. moveToFirst also repositions, so the first
            // row is read either way.
            ticketCursor.moveToPosition(-1);
            // The fetch is called even when the cursor is empty, and in that case it receives an
            // empty map.
            dao.__fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(itemsMap);
            // The result starts as null, so the no-row case needs no else branch.
            Object result = null;
            // With at least one row, only that first row is mapped; later rows only supplied ids.
            if (ticketCursor.moveToFirst()) {
                TicketModel _tmpTicket;
                _tmpTicket = new TicketModel();
                _tmpTicket.setId(ticketCursor.getString(idCol));
                _tmpTicket.setForcedMode(ticketCursor.getInt(forcedModeCol));
                _tmpTicket.setBetwin(ticketCursor.isNull(betwinCol) ? null : ticketCursor.getDouble(betwinCol));
                _tmpTicket.setBonusAmount(ticketCursor.isNull(bonusAmountCol) ? null : ticketCursor.getDouble(bonusAmountCol));
                _tmpTicket.setBonusTotal(ticketCursor.isNull(bonusTotalCol) ? null : ticketCursor.getDouble(bonusTotalCol));
                _tmpTicket.setHappyHourBonusAmount(ticketCursor.isNull(happyHourBonusAmountCol) ? null : ticketCursor.getDouble(happyHourBonusAmountCol));
                // The bonuses are parsed from the row's JSON text, and a null list is refused with
                // an exception.
                final List<TicketBonusModel> _tmpBonuses = JsonHelper.parseTicketBonuses(ticketCursor.isNull(bonusesCol) ? null : ticketCursor.getString(bonusesCol));
                if (_tmpBonuses == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                }
                _tmpTicket.setBonuses(_tmpBonuses);
                // Required amounts are read with getDouble, and a NULL would give 0.0.
                _tmpTicket.setMaximumBetwin(ticketCursor.getDouble(maximumBetwinCol));
                _tmpTicket.setMaximumBetwinTax(ticketCursor.getDouble(maximumBetwinTaxCol));
                _tmpTicket.setMaximumPrice(ticketCursor.getDouble(maximumPriceCol));
                _tmpTicket.setMinimumBetWinWithBonuses(ticketCursor.getDouble(minimumBetWinWithBonusesCol));
                _tmpTicket.setMaximumPotentialPayout(ticketCursor.getDouble(maximumPotentialPayoutCol));
                _tmpTicket.setMinimumPotentialPayout(ticketCursor.getDouble(minimumPotentialPayoutCol));
                _tmpTicket.setMinimumBetwin(ticketCursor.getDouble(minimumBetwinCol));
                _tmpTicket.setMinimumBetwinTax(ticketCursor.getDouble(minimumBetwinTaxCol));
                _tmpTicket.setMinimumPrice(ticketCursor.getDouble(minimumPriceCol));
                _tmpTicket.setNumberOfCombinations(ticketCursor.getInt(numberOfCombinationsCol));
                _tmpTicket.setPayin(ticketCursor.getDouble(payinCol));
                _tmpTicket.setPayinTax(ticketCursor.isNull(payinTaxCol) ? null : ticketCursor.getDouble(payinTaxCol));
                _tmpTicket.setPayout(ticketCursor.getDouble(payoutCol));
                _tmpTicket.setStake(ticketCursor.getDouble(stakeCol));
                final int _tmp;
                // Any non-zero integer counts as true.
                _tmp = ticketCursor.getInt(isCurrentCol);
                _tmpTicket.setCurrent(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = ticketCursor.getInt(isTemporaryCol);
                _tmpTicket.setTemporary(_tmp_1 != 0);
                final int _tmp_2;
                _tmp_2 = ticketCursor.getInt(isScannedCol);
                _tmpTicket.setScanned(_tmp_2 != 0);
                _tmpTicket.setMinimumWins(ticketCursor.getInt(minimumWinsCol));
                _tmpTicket.setMaximumWins(ticketCursor.getInt(maximumWinsCol));
                // The timestamp is read with getLong, so values past the int range survive.
                _tmpTicket.setTimestamp(ticketCursor.getLong(timestampCol));
                _tmpTicket.setStatus(ticketCursor.getString(statusCol));
                _tmpTicket.setSubStatus(ticketCursor.getString(subStatusCol));
                final int _tmp_3;
                _tmp_3 = ticketCursor.getInt(isReportCol);
                _tmpTicket.setReport(_tmp_3 != 0);
                _tmpTicket.setTicketType(ticketCursor.getString(ticketTypeCol));
                _tmpTicket.setTemporaryTicketCode(ticketCursor.isNull(temporaryTicketCodeCol) ? null : ticketCursor.getString(temporaryTicketCodeCol));
                _tmpTicket.setCashOutAmount(ticketCursor.isNull(cashOutAmountCol) ? null : ticketCursor.getDouble(cashOutAmountCol));
                _tmpTicket.setNumberOfCombinationsForSystem(ticketCursor.getInt(numberOfCombinationsForSystemCol));
                final int _tmp_4;
                _tmp_4 = ticketCursor.getInt(isBonusAccountChooseCol);
                _tmpTicket.setBonusAccountChoose(_tmp_4 != 0);
                final int _tmp_5;
                _tmp_5 = ticketCursor.getInt(isSportBonusAccountChooseCol);
                _tmpTicket.setSportBonusAccountChoose(_tmp_5 != 0);
                _tmpTicket.setMaximumBetwinSetByAlarm(ticketCursor.isNull(maximumBetwinSetByAlarmCol) ? null : ticketCursor.getDouble(maximumBetwinSetByAlarmCol));
                // The parser's result may be null and is stored as returned.
                _tmpTicket.setViolatedConstraints(JsonHelper.parseViolatedConstraints(ticketCursor.isNull(violatedConstraintsCol) ? null : ticketCursor.getString(violatedConstraintsCol)));
                final int _tmp_6;
                _tmp_6 = ticketCursor.getInt(hasChangesInStatusCol);
                _tmpTicket.setHasChangesInStatus(_tmp_6 != 0);
                _tmpTicket.setAutomaticCashOutAmount(ticketCursor.isNull(automaticCashOutAmountCol) ? null : ticketCursor.getDouble(automaticCashOutAmountCol));
                _tmpTicket.setMaxAutomaticCashOutAmount(ticketCursor.isNull(maxAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(maxAutomaticCashOutAmountCol));
                _tmpTicket.setMinAutomaticCashOutAmount(ticketCursor.isNull(minAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(minAutomaticCashOutAmountCol));
                final int _tmp_7;
                _tmp_7 = ticketCursor.getInt(splitTicketCol);
                _tmpTicket.setSplitTicket(_tmp_7 != 0);
                _tmpTicket.setRecommendedSplitTicketNumber(ticketCursor.getInt(recommendedSplitTicketNumberCol));
                final Integer _tmpChosenSplitTicketNumber;
                // A NULL chosen split number stays null, while the recommended number just above
                // reads a NULL as 0.
                if (ticketCursor.isNull(chosenSplitTicketNumberCol)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = ticketCursor.getInt(chosenSplitTicketNumberCol);
                }
                _tmpTicket.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final int _tmp_8;
                _tmp_8 = ticketCursor.getInt(forceUpdatePayinCol);
                _tmpTicket.setForceUpdatePayin(_tmp_8 != 0);
                final int _tmp_9;
                _tmp_9 = ticketCursor.getInt(isTicketReportExpandedCol);
                _tmpTicket.setTicketReportExpanded(_tmp_9 != 0);
                final int _tmp_10;
                _tmp_10 = ticketCursor.getInt(isTicketDetailsCollectedCol);
                _tmpTicket.setTicketDetailsCollected(_tmp_10 != 0);
                final int _tmp_11;
                _tmp_11 = ticketCursor.getInt(scrollToItemCol);
                _tmpTicket.setScrollToItem(_tmp_11 != 0);
                // The id is read again and used as the key into the same map, so the ticket
                // receives the list stored for its own id.
                final ArrayList<TicketItemModel> _tmpItemsList = itemsMap.get(ticketCursor.getString(idCol));
                // The wrapper is built from the ticket and that list.
                result = new TicketWithItemsModel(_tmpTicket, _tmpItemsList);
            }
            // The query is not released here; it stays held until finalize() runs for index 2.
            return result;
        } finally {
            // Only the cursor is closed. Unlike index 1, the query is left for finalize().
            ticketCursor.close();
        }
    }

    // Index 3 reads the first ticket with its items in two passes, with no transaction and no
    // release in the method; finalize() releases the query for this index. Its body is the same as
    // index 2's, so both return a TicketWithItemsModel or null under the same rules.
    private Object loadSingleTicketWithItemsFirstNoTx() {
        // The cursor is opened with the copy flag true. Everything after this, the fetch included,
        // runs without a transaction opened by this method.
        final Cursor ticketCursor = DBUtil.query(dao.database, query, true);
        try {
            // The lookups throw on a missing column, so a query that selects fewer ticket columns
            // cannot use this mapping.
            int idCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "id");
            int forcedModeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forcedMode");
            int betwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "betwin");
            int bonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusAmount");
            int bonusTotalCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonusTotal");
            int happyHourBonusAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "happyHourBonusAmount");
            int bonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "bonuses");
            int maximumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwin");
            int maximumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinTax");
            int maximumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPrice");
            int minimumBetWinWithBonusesCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetWinWithBonuses");
            int maximumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumPotentialPayout");
            int minimumPotentialPayoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPotentialPayout");
            int minimumBetwinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwin");
            int minimumBetwinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumBetwinTax");
            int minimumPriceCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumPrice");
            int numberOfCombinationsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinations");
            int payinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payin");
            int payinTaxCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payinTax");
            int payoutCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "payout");
            int stakeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "stake");
            int isCurrentCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isCurrent");
            int isTemporaryCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTemporary");
            int isScannedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isScanned");
            int minimumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minimumWins");
            int maximumWinsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumWins");
            int timestampCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "timestamp");
            int statusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "status");
            int subStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "subStatus");
            int isReportCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isReport");
            int ticketTypeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "ticketType");
            int temporaryTicketCodeCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "temporaryTicketCode");
            int cashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "cashOutAmount");
            int numberOfCombinationsForSystemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "numberOfCombinationsForSystem");
            int isBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isBonusAccountChoose");
            int isSportBonusAccountChooseCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isSportBonusAccountChoose");
            int maximumBetwinSetByAlarmCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maximumBetwinSetByAlarm");
            int violatedConstraintsCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "violatedConstraints");
            int hasChangesInStatusCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "hasChangesInStatus");
            int automaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "automaticCashOutAmount");
            int maxAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "maxAutomaticCashOutAmount");
            int minAutomaticCashOutAmountCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "minAutomaticCashOutAmount");
            int splitTicketCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "splitTicket");
            int recommendedSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "recommendedSplitTicketNumber");
            int chosenSplitTicketNumberCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "chosenSplitTicketNumber");
            int forceUpdatePayinCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "forceUpdatePayin");
            int isTicketReportExpandedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketReportExpanded");
            int isTicketDetailsCollectedCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "isTicketDetailsCollected");
            int scrollToItemCol = CursorUtil.getColumnIndexOrThrow(ticketCursor, "scrollToItem");
            // The map from id to list is filled with an empty list for each distinct id before the
            // fetch.
            ArrayMap<String, ArrayList<TicketItemModel>> itemsMap = new ArrayMap<>();
            // This loop runs over all rows; three rows with ids x, y, z give three keys.
            while (ticketCursor.moveToNext()) {
                final String key = ticketCursor.getString(idCol);
                // Ids already present are skipped, so a repeated id keeps the list it got first.
                if (!itemsMap.containsKey(key)) {
                    itemsMap.put(key, new ArrayList<TicketItemModel>());
                }
            }
            // The cursor is reset to before the first row once the id pass has ended.
            ticketCursor.moveToPosition(-1);
            // The fetch sees every distinct id in the result, not only the first row's id.
            dao.__fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(itemsMap);
            // The result stays null unless a first row exists.
            Object result = null;
            // moveToFirst returns false on an empty cursor, which leaves the result null.
            if (ticketCursor.moveToFirst()) {
                TicketModel _tmpTicket;
                _tmpTicket = new TicketModel();
                _tmpTicket.setId(ticketCursor.getString(idCol));
                _tmpTicket.setForcedMode(ticketCursor.getInt(forcedModeCol));
                // A NULL betwin stays null through the isNull test, and a stored value is boxed.
                _tmpTicket.setBetwin(ticketCursor.isNull(betwinCol) ? null : ticketCursor.getDouble(betwinCol));
                _tmpTicket.setBonusAmount(ticketCursor.isNull(bonusAmountCol) ? null : ticketCursor.getDouble(bonusAmountCol));
                _tmpTicket.setBonusTotal(ticketCursor.isNull(bonusTotalCol) ? null : ticketCursor.getDouble(bonusTotalCol));
                _tmpTicket.setHappyHourBonusAmount(ticketCursor.isNull(happyHourBonusAmountCol) ? null : ticketCursor.getDouble(happyHourBonusAmountCol));
                final List<TicketBonusModel> _tmpBonuses = JsonHelper.parseTicketBonuses(ticketCursor.isNull(bonusesCol) ? null : ticketCursor.getString(bonusesCol));
                // The read stops here with IllegalStateException when the bonus list parses to
                // null, and the finally closes the cursor.
                if (_tmpBonuses == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                }
                _tmpTicket.setBonuses(_tmpBonuses);
                // maximumBetwin and the amounts after it are required values, read without a NULL
                // test.
                _tmpTicket.setMaximumBetwin(ticketCursor.getDouble(maximumBetwinCol));
                _tmpTicket.setMaximumBetwinTax(ticketCursor.getDouble(maximumBetwinTaxCol));
                _tmpTicket.setMaximumPrice(ticketCursor.getDouble(maximumPriceCol));
                _tmpTicket.setMinimumBetWinWithBonuses(ticketCursor.getDouble(minimumBetWinWithBonusesCol));
                _tmpTicket.setMaximumPotentialPayout(ticketCursor.getDouble(maximumPotentialPayoutCol));
                _tmpTicket.setMinimumPotentialPayout(ticketCursor.getDouble(minimumPotentialPayoutCol));
                _tmpTicket.setMinimumBetwin(ticketCursor.getDouble(minimumBetwinCol));
                _tmpTicket.setMinimumBetwinTax(ticketCursor.getDouble(minimumBetwinTaxCol));
                _tmpTicket.setMinimumPrice(ticketCursor.getDouble(minimumPriceCol));
                _tmpTicket.setNumberOfCombinations(ticketCursor.getInt(numberOfCombinationsCol));
                _tmpTicket.setPayin(ticketCursor.getDouble(payinCol));
                _tmpTicket.setPayinTax(ticketCursor.isNull(payinTaxCol) ? null : ticketCursor.getDouble(payinTaxCol));
                _tmpTicket.setPayout(ticketCursor.getDouble(payoutCol));
                _tmpTicket.setStake(ticketCursor.getDouble(stakeCol));
                final int _tmp;
                // A stored 0 gives false, and any other integer gives true.
                _tmp = ticketCursor.getInt(isCurrentCol);
                _tmpTicket.setCurrent(_tmp != 0);
                final int _tmp_1;
                _tmp_1 = ticketCursor.getInt(isTemporaryCol);
                _tmpTicket.setTemporary(_tmp_1 != 0);
                final int _tmp_2;
                _tmp_2 = ticketCursor.getInt(isScannedCol);
                _tmpTicket.setScanned(_tmp_2 != 0);
                _tmpTicket.setMinimumWins(ticketCursor.getInt(minimumWinsCol));
                _tmpTicket.setMaximumWins(ticketCursor.getInt(maximumWinsCol));
                // The timestamp is kept as a long.
                _tmpTicket.setTimestamp(ticketCursor.getLong(timestampCol));
                _tmpTicket.setStatus(ticketCursor.getString(statusCol));
                _tmpTicket.setSubStatus(ticketCursor.getString(subStatusCol));
                final int _tmp_3;
                _tmp_3 = ticketCursor.getInt(isReportCol);
                _tmpTicket.setReport(_tmp_3 != 0);
                _tmpTicket.setTicketType(ticketCursor.getString(ticketTypeCol));
                // The temporary code has an explicit NULL branch.
                _tmpTicket.setTemporaryTicketCode(ticketCursor.isNull(temporaryTicketCodeCol) ? null : ticketCursor.getString(temporaryTicketCodeCol));
                _tmpTicket.setCashOutAmount(ticketCursor.isNull(cashOutAmountCol) ? null : ticketCursor.getDouble(cashOutAmountCol));
                _tmpTicket.setNumberOfCombinationsForSystem(ticketCursor.getInt(numberOfCombinationsForSystemCol));
                final int _tmp_4;
                _tmp_4 = ticketCursor.getInt(isBonusAccountChooseCol);
                _tmpTicket.setBonusAccountChoose(_tmp_4 != 0);
                final int _tmp_5;
                _tmp_5 = ticketCursor.getInt(isSportBonusAccountChooseCol);
                _tmpTicket.setSportBonusAccountChoose(_tmp_5 != 0);
                _tmpTicket.setMaximumBetwinSetByAlarm(ticketCursor.isNull(maximumBetwinSetByAlarmCol) ? null : ticketCursor.getDouble(maximumBetwinSetByAlarmCol));
                // The constraints are stored as parsed, and null is allowed.
                _tmpTicket.setViolatedConstraints(JsonHelper.parseViolatedConstraints(ticketCursor.isNull(violatedConstraintsCol) ? null : ticketCursor.getString(violatedConstraintsCol)));
                final int _tmp_6;
                _tmp_6 = ticketCursor.getInt(hasChangesInStatusCol);
                _tmpTicket.setHasChangesInStatus(_tmp_6 != 0);
                _tmpTicket.setAutomaticCashOutAmount(ticketCursor.isNull(automaticCashOutAmountCol) ? null : ticketCursor.getDouble(automaticCashOutAmountCol));
                _tmpTicket.setMaxAutomaticCashOutAmount(ticketCursor.isNull(maxAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(maxAutomaticCashOutAmountCol));
                _tmpTicket.setMinAutomaticCashOutAmount(ticketCursor.isNull(minAutomaticCashOutAmountCol) ? null : ticketCursor.getDouble(minAutomaticCashOutAmountCol));
                final int _tmp_7;
                _tmp_7 = ticketCursor.getInt(splitTicketCol);
                _tmpTicket.setSplitTicket(_tmp_7 != 0);
                // The recommended split number is a plain int, so a NULL reads as 0.
                _tmpTicket.setRecommendedSplitTicketNumber(ticketCursor.getInt(recommendedSplitTicketNumberCol));
                final Integer _tmpChosenSplitTicketNumber;
                // The chosen split number keeps a NULL as null.
                if (ticketCursor.isNull(chosenSplitTicketNumberCol)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = ticketCursor.getInt(chosenSplitTicketNumberCol);
                }
                _tmpTicket.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final int _tmp_8;
                _tmp_8 = ticketCursor.getInt(forceUpdatePayinCol);
                _tmpTicket.setForceUpdatePayin(_tmp_8 != 0);
                final int _tmp_9;
                _tmp_9 = ticketCursor.getInt(isTicketReportExpandedCol);
                _tmpTicket.setTicketReportExpanded(_tmp_9 != 0);
                final int _tmp_10;
                _tmp_10 = ticketCursor.getInt(isTicketDetailsCollectedCol);
                _tmpTicket.setTicketDetailsCollected(_tmp_10 != 0);
                final int _tmp_11;
                _tmp_11 = ticketCursor.getInt(scrollToItemCol);
                _tmpTicket.setScrollToItem(_tmp_11 != 0);
                // The id is re-read from the same first row, and the list stored for it is looked
                // up.
                final ArrayList<TicketItemModel> _tmpItemsList = itemsMap.get(ticketCursor.getString(idCol));
                // The result is built from the ticket and the looked-up list.
                result = new TicketWithItemsModel(_tmpTicket, _tmpItemsList);
            }
            // The value is returned as Object; callers cast it to TicketWithItemsModel or test for
            // null.
            return result;
        } finally {
            // The cursor is closed, and the query remains for finalize() to release.
            ticketCursor.close();
        }
    }

    // Index 4 reads only the first ticket row, without items, and returns a TicketModel or null.
    // One pass is enough, so the cursor is opened with the copy flag false, no id map is built and
    // no relationship fetch runs. The query is released in the finally block.
    private Object loadSingleTicketReleasing() {
        // With the flag false, the rows are read once: there is no second pass and no id map.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Each ticket column is found by name. A missing one throws before the first row is
            // read, and the finally still closes the cursor and releases the query.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForcedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedMode");
            final int _cursorIndexOfBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "betwin");
            final int _cursorIndexOfBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAmount");
            final int _cursorIndexOfBonusTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusTotal");
            final int _cursorIndexOfHappyHourBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "happyHourBonusAmount");
            final int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
            final int _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwin");
            final int _cursorIndexOfMaximumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinTax");
            final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPrice");
            final int _cursorIndexOfMinimumBetWinWithBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetWinWithBonuses");
            final int _cursorIndexOfMaximumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPotentialPayout");
            final int _cursorIndexOfMinimumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPotentialPayout");
            final int _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwin");
            final int _cursorIndexOfMinimumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwinTax");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfNumberOfCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinations");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfPayinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "payinTax");
            final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
            final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
            final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
            final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
            final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
            final int _cursorIndexOfTemporaryTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryTicketCode");
            final int _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAmount");
            final int _cursorIndexOfNumberOfCombinationsForSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinationsForSystem");
            final int _cursorIndexOfIsBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusAccountChoose");
            final int _cursorIndexOfIsSportBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isSportBonusAccountChoose");
            final int _cursorIndexOfMaximumBetwinSetByAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinSetByAlarm");
            final int _cursorIndexOfViolatedConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "violatedConstraints");
            final int _cursorIndexOfHasChangesInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChangesInStatus");
            final int _cursorIndexOfAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticCashOutAmount");
            final int _cursorIndexOfMaxAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAutomaticCashOutAmount");
            final int _cursorIndexOfMinAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutomaticCashOutAmount");
            final int _cursorIndexOfSplitTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "splitTicket");
            final int _cursorIndexOfRecommendedSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSplitTicketNumber");
            final int _cursorIndexOfChosenSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenSplitTicketNumber");
            final int _cursorIndexOfForceUpdatePayin = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdatePayin");
            final int _cursorIndexOfIsTicketReportExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketReportExpanded");
            final int _cursorIndexOfIsTicketDetailsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketDetailsCollected");
            final int _cursorIndexOfScrollToItem = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollToItem");
            // The result is declared final and set in both branches below, so every path assigns
            // it exactly once.
            final TicketModel _result;
            // moveToFirst positions the cursor on the first row. An empty cursor returns false,
            // and the result is null.
            if (_cursor.moveToFirst()) {
                // The model is built with the no-argument constructor and then filled field by
                // field through setters.
                _result = new TicketModel();
                final String _tmpId;
                // The id is read as text and set without a null check.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpForcedMode;
                _tmpForcedMode = _cursor.getInt(_cursorIndexOfForcedMode);
                _result.setForcedMode(_tmpForcedMode);
                final Double _tmpBetwin;
                // The isNull branch keeps a NULL betwin as null; a stored 7.25 becomes 7.25.
                if (_cursor.isNull(_cursorIndexOfBetwin)) {
                    _tmpBetwin = null;
                } else {
                    _tmpBetwin = _cursor.getDouble(_cursorIndexOfBetwin);
                }
                _result.setBetwin(_tmpBetwin);
                final Double _tmpBonusAmount;
                if (_cursor.isNull(_cursorIndexOfBonusAmount)) {
                    _tmpBonusAmount = null;
                } else {
                    _tmpBonusAmount = _cursor.getDouble(_cursorIndexOfBonusAmount);
                }
                _result.setBonusAmount(_tmpBonusAmount);
                final Double _tmpBonusTotal;
                if (_cursor.isNull(_cursorIndexOfBonusTotal)) {
                    _tmpBonusTotal = null;
                } else {
                    _tmpBonusTotal = _cursor.getDouble(_cursorIndexOfBonusTotal);
                }
                _result.setBonusTotal(_tmpBonusTotal);
                final Double _tmpHappyHourBonusAmount;
                if (_cursor.isNull(_cursorIndexOfHappyHourBonusAmount)) {
                    _tmpHappyHourBonusAmount = null;
                } else {
                    _tmpHappyHourBonusAmount = _cursor.getDouble(_cursorIndexOfHappyHourBonusAmount);
                }
                _result.setHappyHourBonusAmount(_tmpHappyHourBonusAmount);
                final List<TicketBonusModel> _tmpBonuses;
                final String _tmp;
                // The bonus JSON text is read only when present. A NULL column becomes a null
                // String, which is passed to the parser.
                if (_cursor.isNull(_cursorIndexOfBonuses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonuses);
                }
                _tmpBonuses = JsonHelper.parseTicketBonuses(_tmp);
                // A null parse result aborts the read. The else branch sets the list only when it
                // is non-null.
                if (_tmpBonuses == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                } else {
                  _result.setBonuses(_tmpBonuses);
                }
                final double _tmpMaximumBetwin;
                // Required doubles are read directly, so a NULL would read as 0.0.
                _tmpMaximumBetwin = _cursor.getDouble(_cursorIndexOfMaximumBetwin);
                _result.setMaximumBetwin(_tmpMaximumBetwin);
                final double _tmpMaximumBetwinTax;
                _tmpMaximumBetwinTax = _cursor.getDouble(_cursorIndexOfMaximumBetwinTax);
                _result.setMaximumBetwinTax(_tmpMaximumBetwinTax);
                final double _tmpMaximumPrice;
                _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
                _result.setMaximumPrice(_tmpMaximumPrice);
                final double _tmpMinimumBetWinWithBonuses;
                _tmpMinimumBetWinWithBonuses = _cursor.getDouble(_cursorIndexOfMinimumBetWinWithBonuses);
                _result.setMinimumBetWinWithBonuses(_tmpMinimumBetWinWithBonuses);
                final double _tmpMaximumPotentialPayout;
                _tmpMaximumPotentialPayout = _cursor.getDouble(_cursorIndexOfMaximumPotentialPayout);
                _result.setMaximumPotentialPayout(_tmpMaximumPotentialPayout);
                final double _tmpMinimumPotentialPayout;
                _tmpMinimumPotentialPayout = _cursor.getDouble(_cursorIndexOfMinimumPotentialPayout);
                _result.setMinimumPotentialPayout(_tmpMinimumPotentialPayout);
                final double _tmpMinimumBetwin;
                _tmpMinimumBetwin = _cursor.getDouble(_cursorIndexOfMinimumBetwin);
                _result.setMinimumBetwin(_tmpMinimumBetwin);
                final double _tmpMinimumBetwinTax;
                _tmpMinimumBetwinTax = _cursor.getDouble(_cursorIndexOfMinimumBetwinTax);
                _result.setMinimumBetwinTax(_tmpMinimumBetwinTax);
                final double _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
                _result.setMinimumPrice(_tmpMinimumPrice);
                final int _tmpNumberOfCombinations;
                _tmpNumberOfCombinations = _cursor.getInt(_cursorIndexOfNumberOfCombinations);
                _result.setNumberOfCombinations(_tmpNumberOfCombinations);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                _result.setPayin(_tmpPayin);
                final Double _tmpPayinTax;
                if (_cursor.isNull(_cursorIndexOfPayinTax)) {
                    _tmpPayinTax = null;
                } else {
                    _tmpPayinTax = _cursor.getDouble(_cursorIndexOfPayinTax);
                }
                _result.setPayinTax(_tmpPayinTax);
                final double _tmpPayout;
                _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                _result.setPayout(_tmpPayout);
                final double _tmpStake;
                _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
                _result.setStake(_tmpStake);
                final boolean _tmpIsCurrent;
                final int _tmp_1;
                // The integer flag is read first and then compared with 0, so 1 gives true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                _tmpIsCurrent = _tmp_1 != 0;
                _result.setCurrent(_tmpIsCurrent);
                final boolean _tmpTemporary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporary);
                _tmpTemporary = _tmp_2 != 0;
                _result.setTemporary(_tmpTemporary);
                final boolean _tmpIsScanned;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanned);
                _tmpIsScanned = _tmp_3 != 0;
                _result.setScanned(_tmpIsScanned);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                _result.setMinimumWins(_tmpMinimumWins);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                _result.setMaximumWins(_tmpMaximumWins);
                final long _tmpTimestamp;
                // getLong keeps the full 64-bit value.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpSubStatus;
                _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
                _result.setSubStatus(_tmpSubStatus);
                final boolean _tmpIsReport;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReport);
                _tmpIsReport = _tmp_4 != 0;
                _result.setReport(_tmpIsReport);
                final String _tmpTicketType;
                _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
                _result.setTicketType(_tmpTicketType);
                final String _tmpTemporaryTicketCode;
                // This text column has an explicit NULL test, so a NULL stays null.
                if (_cursor.isNull(_cursorIndexOfTemporaryTicketCode)) {
                    _tmpTemporaryTicketCode = null;
                } else {
                    _tmpTemporaryTicketCode = _cursor.getString(_cursorIndexOfTemporaryTicketCode);
                }
                _result.setTemporaryTicketCode(_tmpTemporaryTicketCode);
                final Double _tmpCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfCashOutAmount)) {
                    _tmpCashOutAmount = null;
                } else {
                    _tmpCashOutAmount = _cursor.getDouble(_cursorIndexOfCashOutAmount);
                }
                _result.setCashOutAmount(_tmpCashOutAmount);
                final int _tmpNumberOfCombinationsForSystem;
                _tmpNumberOfCombinationsForSystem = _cursor.getInt(_cursorIndexOfNumberOfCombinationsForSystem);
                _result.setNumberOfCombinationsForSystem(_tmpNumberOfCombinationsForSystem);
                final boolean _tmpIsBonusAccountChoose;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBonusAccountChoose);
                _tmpIsBonusAccountChoose = _tmp_5 != 0;
                _result.setBonusAccountChoose(_tmpIsBonusAccountChoose);
                final boolean _tmpIsSportBonusAccountChoose;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsSportBonusAccountChoose);
                _tmpIsSportBonusAccountChoose = _tmp_6 != 0;
                _result.setSportBonusAccountChoose(_tmpIsSportBonusAccountChoose);
                final Double _tmpMaximumBetwinSetByAlarm;
                if (_cursor.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) {
                    _tmpMaximumBetwinSetByAlarm = null;
                } else {
                    _tmpMaximumBetwinSetByAlarm = _cursor.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm);
                }
                _result.setMaximumBetwinSetByAlarm(_tmpMaximumBetwinSetByAlarm);
                final String _tmp_7;
                // The constraint text is NULL-checked before parsing, and the parsed result is set
                // even if it is null.
                if (_cursor.isNull(_cursorIndexOfViolatedConstraints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfViolatedConstraints);
                }
                _result.setViolatedConstraints(JsonHelper.parseViolatedConstraints(_tmp_7));
                final boolean _tmpHasChangesInStatus;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasChangesInStatus);
                _tmpHasChangesInStatus = _tmp_8 != 0;
                _result.setHasChangesInStatus(_tmpHasChangesInStatus);
                final Double _tmpAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfAutomaticCashOutAmount)) {
                    _tmpAutomaticCashOutAmount = null;
                } else {
                    _tmpAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfAutomaticCashOutAmount);
                }
                _result.setAutomaticCashOutAmount(_tmpAutomaticCashOutAmount);
                final Double _tmpMaxAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) {
                    _tmpMaxAutomaticCashOutAmount = null;
                } else {
                    _tmpMaxAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount);
                }
                _result.setMaxAutomaticCashOutAmount(_tmpMaxAutomaticCashOutAmount);
                final Double _tmpMinAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) {
                    _tmpMinAutomaticCashOutAmount = null;
                } else {
                    _tmpMinAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMinAutomaticCashOutAmount);
                }
                _result.setMinAutomaticCashOutAmount(_tmpMinAutomaticCashOutAmount);
                final boolean _tmpSplitTicket;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSplitTicket);
                _tmpSplitTicket = _tmp_9 != 0;
                _result.setSplitTicket(_tmpSplitTicket);
                final int _tmpRecommendedSplitTicketNumber;
                _tmpRecommendedSplitTicketNumber = _cursor.getInt(_cursorIndexOfRecommendedSplitTicketNumber);
                _result.setRecommendedSplitTicketNumber(_tmpRecommendedSplitTicketNumber);
                final Integer _tmpChosenSplitTicketNumber;
                // The chosen split number is kept nullable through the isNull test.
                if (_cursor.isNull(_cursorIndexOfChosenSplitTicketNumber)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = _cursor.getInt(_cursorIndexOfChosenSplitTicketNumber);
                }
                _result.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final boolean _tmpForceUpdatePayin;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfForceUpdatePayin);
                _tmpForceUpdatePayin = _tmp_10 != 0;
                _result.setForceUpdatePayin(_tmpForceUpdatePayin);
                final boolean _tmpIsTicketReportExpanded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTicketReportExpanded);
                _tmpIsTicketReportExpanded = _tmp_11 != 0;
                _result.setTicketReportExpanded(_tmpIsTicketReportExpanded);
                final boolean _tmpIsTicketDetailsCollected;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTicketDetailsCollected);
                _tmpIsTicketDetailsCollected = _tmp_12 != 0;
                _result.setTicketDetailsCollected(_tmpIsTicketDetailsCollected);
                final boolean _tmpScrollToItem;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfScrollToItem);
                _tmpScrollToItem = _tmp_13 != 0;
                _result.setScrollToItem(_tmpScrollToItem);
            } else {
                // With no row, null is the result and no TicketModel is created.
                _result = null;
            }
            // This is the single exit; the finally runs next.
            return _result;
        } finally {
            // The cursor is closed first, then the query is released.
            _cursor.close();
            // The query is released on every path, so finalize() takes its default branch for
            // index 4.
            query.release();
        }
    }

    // Index 5 does the same single-ticket read as index 4: no items, copy flag false, and the
    // query released in the finally block. The two bodies match, so a change to one will likely
    // need the same change in the other. It returns a TicketModel, or null when no row matches.
    private Object loadSingleTicketQuery() {
        // There is one pass only, so no copy is requested.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Positions are found by name once, before moveToFirst.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForcedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedMode");
            final int _cursorIndexOfBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "betwin");
            final int _cursorIndexOfBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAmount");
            final int _cursorIndexOfBonusTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusTotal");
            final int _cursorIndexOfHappyHourBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "happyHourBonusAmount");
            final int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
            final int _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwin");
            final int _cursorIndexOfMaximumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinTax");
            final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPrice");
            final int _cursorIndexOfMinimumBetWinWithBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetWinWithBonuses");
            final int _cursorIndexOfMaximumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPotentialPayout");
            final int _cursorIndexOfMinimumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPotentialPayout");
            final int _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwin");
            final int _cursorIndexOfMinimumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwinTax");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfNumberOfCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinations");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfPayinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "payinTax");
            final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
            final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
            final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
            final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
            final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
            final int _cursorIndexOfTemporaryTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryTicketCode");
            final int _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAmount");
            final int _cursorIndexOfNumberOfCombinationsForSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinationsForSystem");
            final int _cursorIndexOfIsBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusAccountChoose");
            final int _cursorIndexOfIsSportBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isSportBonusAccountChoose");
            final int _cursorIndexOfMaximumBetwinSetByAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinSetByAlarm");
            final int _cursorIndexOfViolatedConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "violatedConstraints");
            final int _cursorIndexOfHasChangesInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChangesInStatus");
            final int _cursorIndexOfAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticCashOutAmount");
            final int _cursorIndexOfMaxAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAutomaticCashOutAmount");
            final int _cursorIndexOfMinAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutomaticCashOutAmount");
            final int _cursorIndexOfSplitTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "splitTicket");
            final int _cursorIndexOfRecommendedSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSplitTicketNumber");
            final int _cursorIndexOfChosenSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenSplitTicketNumber");
            final int _cursorIndexOfForceUpdatePayin = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdatePayin");
            final int _cursorIndexOfIsTicketReportExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketReportExpanded");
            final int _cursorIndexOfIsTicketDetailsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketDetailsCollected");
            final int _cursorIndexOfScrollToItem = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollToItem");
            // The final result is assigned once, in either the if or the else.
            final TicketModel _result;
            // Only the first row is read; later rows are ignored.
            if (_cursor.moveToFirst()) {
                // The model is filled through setters after construction.
                _result = new TicketModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpForcedMode;
                _tmpForcedMode = _cursor.getInt(_cursorIndexOfForcedMode);
                _result.setForcedMode(_tmpForcedMode);
                final Double _tmpBetwin;
                // This nullable double is guarded by isNull.
                if (_cursor.isNull(_cursorIndexOfBetwin)) {
                    _tmpBetwin = null;
                } else {
                    _tmpBetwin = _cursor.getDouble(_cursorIndexOfBetwin);
                }
                _result.setBetwin(_tmpBetwin);
                final Double _tmpBonusAmount;
                if (_cursor.isNull(_cursorIndexOfBonusAmount)) {
                    _tmpBonusAmount = null;
                } else {
                    _tmpBonusAmount = _cursor.getDouble(_cursorIndexOfBonusAmount);
                }
                _result.setBonusAmount(_tmpBonusAmount);
                final Double _tmpBonusTotal;
                if (_cursor.isNull(_cursorIndexOfBonusTotal)) {
                    _tmpBonusTotal = null;
                } else {
                    _tmpBonusTotal = _cursor.getDouble(_cursorIndexOfBonusTotal);
                }
                _result.setBonusTotal(_tmpBonusTotal);
                final Double _tmpHappyHourBonusAmount;
                if (_cursor.isNull(_cursorIndexOfHappyHourBonusAmount)) {
                    _tmpHappyHourBonusAmount = null;
                } else {
                    _tmpHappyHourBonusAmount = _cursor.getDouble(_cursorIndexOfHappyHourBonusAmount);
                }
                _result.setHappyHourBonusAmount(_tmpHappyHourBonusAmount);
                final List<TicketBonusModel> _tmpBonuses;
                final String _tmp;
                // NULL bonuses text becomes null before parsing.
                if (_cursor.isNull(_cursorIndexOfBonuses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonuses);
                }
                _tmpBonuses = JsonHelper.parseTicketBonuses(_tmp);
                // A null list is rejected with IllegalStateException; the finally still closes the
                // cursor and releases the query.
                if (_tmpBonuses == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                } else {
                  _result.setBonuses(_tmpBonuses);
                }
                final double _tmpMaximumBetwin;
                // This is a required double, so a NULL gives 0.0.
                _tmpMaximumBetwin = _cursor.getDouble(_cursorIndexOfMaximumBetwin);
                _result.setMaximumBetwin(_tmpMaximumBetwin);
                final double _tmpMaximumBetwinTax;
                _tmpMaximumBetwinTax = _cursor.getDouble(_cursorIndexOfMaximumBetwinTax);
                _result.setMaximumBetwinTax(_tmpMaximumBetwinTax);
                final double _tmpMaximumPrice;
                _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
                _result.setMaximumPrice(_tmpMaximumPrice);
                final double _tmpMinimumBetWinWithBonuses;
                _tmpMinimumBetWinWithBonuses = _cursor.getDouble(_cursorIndexOfMinimumBetWinWithBonuses);
                _result.setMinimumBetWinWithBonuses(_tmpMinimumBetWinWithBonuses);
                final double _tmpMaximumPotentialPayout;
                _tmpMaximumPotentialPayout = _cursor.getDouble(_cursorIndexOfMaximumPotentialPayout);
                _result.setMaximumPotentialPayout(_tmpMaximumPotentialPayout);
                final double _tmpMinimumPotentialPayout;
                _tmpMinimumPotentialPayout = _cursor.getDouble(_cursorIndexOfMinimumPotentialPayout);
                _result.setMinimumPotentialPayout(_tmpMinimumPotentialPayout);
                final double _tmpMinimumBetwin;
                _tmpMinimumBetwin = _cursor.getDouble(_cursorIndexOfMinimumBetwin);
                _result.setMinimumBetwin(_tmpMinimumBetwin);
                final double _tmpMinimumBetwinTax;
                _tmpMinimumBetwinTax = _cursor.getDouble(_cursorIndexOfMinimumBetwinTax);
                _result.setMinimumBetwinTax(_tmpMinimumBetwinTax);
                final double _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
                _result.setMinimumPrice(_tmpMinimumPrice);
                final int _tmpNumberOfCombinations;
                _tmpNumberOfCombinations = _cursor.getInt(_cursorIndexOfNumberOfCombinations);
                _result.setNumberOfCombinations(_tmpNumberOfCombinations);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                _result.setPayin(_tmpPayin);
                final Double _tmpPayinTax;
                if (_cursor.isNull(_cursorIndexOfPayinTax)) {
                    _tmpPayinTax = null;
                } else {
                    _tmpPayinTax = _cursor.getDouble(_cursorIndexOfPayinTax);
                }
                _result.setPayinTax(_tmpPayinTax);
                final double _tmpPayout;
                _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                _result.setPayout(_tmpPayout);
                final double _tmpStake;
                _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
                _result.setStake(_tmpStake);
                final boolean _tmpIsCurrent;
                final int _tmp_1;
                // The non-zero test converts the stored integer into the boolean flag.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                _tmpIsCurrent = _tmp_1 != 0;
                _result.setCurrent(_tmpIsCurrent);
                final boolean _tmpTemporary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporary);
                _tmpTemporary = _tmp_2 != 0;
                _result.setTemporary(_tmpTemporary);
                final boolean _tmpIsScanned;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanned);
                _tmpIsScanned = _tmp_3 != 0;
                _result.setScanned(_tmpIsScanned);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                _result.setMinimumWins(_tmpMinimumWins);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                _result.setMaximumWins(_tmpMaximumWins);
                final long _tmpTimestamp;
                // The timestamp is read as a long.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpSubStatus;
                _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
                _result.setSubStatus(_tmpSubStatus);
                final boolean _tmpIsReport;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReport);
                _tmpIsReport = _tmp_4 != 0;
                _result.setReport(_tmpIsReport);
                final String _tmpTicketType;
                _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
                _result.setTicketType(_tmpTicketType);
                final String _tmpTemporaryTicketCode;
                // This nullable text column is guarded explicitly.
                if (_cursor.isNull(_cursorIndexOfTemporaryTicketCode)) {
                    _tmpTemporaryTicketCode = null;
                } else {
                    _tmpTemporaryTicketCode = _cursor.getString(_cursorIndexOfTemporaryTicketCode);
                }
                _result.setTemporaryTicketCode(_tmpTemporaryTicketCode);
                final Double _tmpCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfCashOutAmount)) {
                    _tmpCashOutAmount = null;
                } else {
                    _tmpCashOutAmount = _cursor.getDouble(_cursorIndexOfCashOutAmount);
                }
                _result.setCashOutAmount(_tmpCashOutAmount);
                final int _tmpNumberOfCombinationsForSystem;
                _tmpNumberOfCombinationsForSystem = _cursor.getInt(_cursorIndexOfNumberOfCombinationsForSystem);
                _result.setNumberOfCombinationsForSystem(_tmpNumberOfCombinationsForSystem);
                final boolean _tmpIsBonusAccountChoose;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBonusAccountChoose);
                _tmpIsBonusAccountChoose = _tmp_5 != 0;
                _result.setBonusAccountChoose(_tmpIsBonusAccountChoose);
                final boolean _tmpIsSportBonusAccountChoose;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsSportBonusAccountChoose);
                _tmpIsSportBonusAccountChoose = _tmp_6 != 0;
                _result.setSportBonusAccountChoose(_tmpIsSportBonusAccountChoose);
                final Double _tmpMaximumBetwinSetByAlarm;
                if (_cursor.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) {
                    _tmpMaximumBetwinSetByAlarm = null;
                } else {
                    _tmpMaximumBetwinSetByAlarm = _cursor.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm);
                }
                _result.setMaximumBetwinSetByAlarm(_tmpMaximumBetwinSetByAlarm);
                final String _tmp_7;
                // NULL constraint text gives the parser a null input.
                if (_cursor.isNull(_cursorIndexOfViolatedConstraints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfViolatedConstraints);
                }
                // The parser's output is set without a null check.
                _result.setViolatedConstraints(JsonHelper.parseViolatedConstraints(_tmp_7));
                final boolean _tmpHasChangesInStatus;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasChangesInStatus);
                _tmpHasChangesInStatus = _tmp_8 != 0;
                _result.setHasChangesInStatus(_tmpHasChangesInStatus);
                final Double _tmpAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfAutomaticCashOutAmount)) {
                    _tmpAutomaticCashOutAmount = null;
                } else {
                    _tmpAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfAutomaticCashOutAmount);
                }
                _result.setAutomaticCashOutAmount(_tmpAutomaticCashOutAmount);
                final Double _tmpMaxAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) {
                    _tmpMaxAutomaticCashOutAmount = null;
                } else {
                    _tmpMaxAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount);
                }
                _result.setMaxAutomaticCashOutAmount(_tmpMaxAutomaticCashOutAmount);
                final Double _tmpMinAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) {
                    _tmpMinAutomaticCashOutAmount = null;
                } else {
                    _tmpMinAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMinAutomaticCashOutAmount);
                }
                _result.setMinAutomaticCashOutAmount(_tmpMinAutomaticCashOutAmount);
                final boolean _tmpSplitTicket;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSplitTicket);
                _tmpSplitTicket = _tmp_9 != 0;
                _result.setSplitTicket(_tmpSplitTicket);
                final int _tmpRecommendedSplitTicketNumber;
                _tmpRecommendedSplitTicketNumber = _cursor.getInt(_cursorIndexOfRecommendedSplitTicketNumber);
                _result.setRecommendedSplitTicketNumber(_tmpRecommendedSplitTicketNumber);
                final Integer _tmpChosenSplitTicketNumber;
                // A NULL chosen split number stays null, while the recommended number above reads
                // a NULL as 0.
                if (_cursor.isNull(_cursorIndexOfChosenSplitTicketNumber)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = _cursor.getInt(_cursorIndexOfChosenSplitTicketNumber);
                }
                _result.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final boolean _tmpForceUpdatePayin;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfForceUpdatePayin);
                _tmpForceUpdatePayin = _tmp_10 != 0;
                _result.setForceUpdatePayin(_tmpForceUpdatePayin);
                final boolean _tmpIsTicketReportExpanded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTicketReportExpanded);
                _tmpIsTicketReportExpanded = _tmp_11 != 0;
                _result.setTicketReportExpanded(_tmpIsTicketReportExpanded);
                final boolean _tmpIsTicketDetailsCollected;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTicketDetailsCollected);
                _tmpIsTicketDetailsCollected = _tmp_12 != 0;
                _result.setTicketDetailsCollected(_tmpIsTicketDetailsCollected);
                final boolean _tmpScrollToItem;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfScrollToItem);
                _tmpScrollToItem = _tmp_13 != 0;
                _result.setScrollToItem(_tmpScrollToItem);
            } else {
                // With no row, the method returns null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released.
            _cursor.close();
            // The query is released here, so finalize() does not release it again for index 5.
            query.release();
        }
    }

    // Index 6 reads every ticket row and returns an ArrayList of TicketWithItemsModel in cursor
    // order, empty when there are no rows. The method opens no transaction and does not release
    // the query; finalize() does that for this index.
    private Object loadTicketsWithItemsInTransaction() {
        // The copy flag is true because the rows are walked twice.
        final Cursor _cursor = DBUtil.query(dao.database, query, true);
        try {
            // Ticket column positions are found once and reused for every row of both passes.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForcedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedMode");
            final int _cursorIndexOfBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "betwin");
            final int _cursorIndexOfBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAmount");
            final int _cursorIndexOfBonusTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusTotal");
            final int _cursorIndexOfHappyHourBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "happyHourBonusAmount");
            final int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
            final int _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwin");
            final int _cursorIndexOfMaximumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinTax");
            final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPrice");
            final int _cursorIndexOfMinimumBetWinWithBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetWinWithBonuses");
            final int _cursorIndexOfMaximumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPotentialPayout");
            final int _cursorIndexOfMinimumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPotentialPayout");
            final int _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwin");
            final int _cursorIndexOfMinimumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwinTax");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfNumberOfCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinations");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfPayinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "payinTax");
            final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
            final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
            final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
            final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
            final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
            final int _cursorIndexOfTemporaryTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryTicketCode");
            final int _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAmount");
            final int _cursorIndexOfNumberOfCombinationsForSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinationsForSystem");
            final int _cursorIndexOfIsBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusAccountChoose");
            final int _cursorIndexOfIsSportBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isSportBonusAccountChoose");
            final int _cursorIndexOfMaximumBetwinSetByAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinSetByAlarm");
            final int _cursorIndexOfViolatedConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "violatedConstraints");
            final int _cursorIndexOfHasChangesInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChangesInStatus");
            final int _cursorIndexOfAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticCashOutAmount");
            final int _cursorIndexOfMaxAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAutomaticCashOutAmount");
            final int _cursorIndexOfMinAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutomaticCashOutAmount");
            final int _cursorIndexOfSplitTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "splitTicket");
            final int _cursorIndexOfRecommendedSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSplitTicketNumber");
            final int _cursorIndexOfChosenSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenSplitTicketNumber");
            final int _cursorIndexOfForceUpdatePayin = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdatePayin");
            final int _cursorIndexOfIsTicketReportExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketReportExpanded");
            final int _cursorIndexOfIsTicketDetailsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketDetailsCollected");
            final int _cursorIndexOfScrollToItem = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollToItem");
            // In the id-to-list map, every row's id is keyed before the fetch.
            final ArrayMap<String, ArrayList<TicketItemModel>> _collectionItemsList_1 = new ArrayMap<String, ArrayList<TicketItemModel>>();
            // The id pass runs over every row; five rows with ids a, a, b, c, c give the map three
            // keys.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                // One list is kept per distinct id.
                if (!_collectionItemsList_1.containsKey(_tmpKey)) {
                    _collectionItemsList_1.put(_tmpKey, new ArrayList<TicketItemModel>());
                }
            }
            // The rewind is required here. The second loop advances with moveToNext, and without
            // this call it would start past the last row and return an empty list.
            _cursor.moveToPosition(-1);
            // The fetch runs once for all ids together, between the two passes.
            dao.__fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(_collectionItemsList_1);
            // The list is sized to the row count, so five rows give five wrappers even when ids
            // repeat.
            final ArrayList<TicketWithItemsModel> _result = new ArrayList<TicketWithItemsModel>(_cursor.getCount());
            // The second pass builds one TicketModel and one wrapper per row, in cursor order.
            while (_cursor.moveToNext()) {
                final TicketModel _item;
                // A new ticket is built for each row. Rows are never merged, even when their ids
                // are equal.
                _item = new TicketModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpForcedMode;
                _tmpForcedMode = _cursor.getInt(_cursorIndexOfForcedMode);
                _item.setForcedMode(_tmpForcedMode);
                final Double _tmpBetwin;
                // A NULL amount is kept as null.
                if (_cursor.isNull(_cursorIndexOfBetwin)) {
                    _tmpBetwin = null;
                } else {
                    _tmpBetwin = _cursor.getDouble(_cursorIndexOfBetwin);
                }
                _item.setBetwin(_tmpBetwin);
                final Double _tmpBonusAmount;
                if (_cursor.isNull(_cursorIndexOfBonusAmount)) {
                    _tmpBonusAmount = null;
                } else {
                    _tmpBonusAmount = _cursor.getDouble(_cursorIndexOfBonusAmount);
                }
                _item.setBonusAmount(_tmpBonusAmount);
                final Double _tmpBonusTotal;
                if (_cursor.isNull(_cursorIndexOfBonusTotal)) {
                    _tmpBonusTotal = null;
                } else {
                    _tmpBonusTotal = _cursor.getDouble(_cursorIndexOfBonusTotal);
                }
                _item.setBonusTotal(_tmpBonusTotal);
                final Double _tmpHappyHourBonusAmount;
                if (_cursor.isNull(_cursorIndexOfHappyHourBonusAmount)) {
                    _tmpHappyHourBonusAmount = null;
                } else {
                    _tmpHappyHourBonusAmount = _cursor.getDouble(_cursorIndexOfHappyHourBonusAmount);
                }
                _item.setHappyHourBonusAmount(_tmpHappyHourBonusAmount);
                final List<TicketBonusModel> _tmpBonuses;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBonuses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonuses);
                }
                _tmpBonuses = JsonHelper.parseTicketBonuses(_tmp);
                // A null bonus list on any row aborts the whole list. No partial list is returned,
                // and the finally still closes the cursor.
                if (_tmpBonuses == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                } else {
                  _item.setBonuses(_tmpBonuses);
                }
                final double _tmpMaximumBetwin;
                // Required doubles are read without NULL handling.
                _tmpMaximumBetwin = _cursor.getDouble(_cursorIndexOfMaximumBetwin);
                _item.setMaximumBetwin(_tmpMaximumBetwin);
                final double _tmpMaximumBetwinTax;
                _tmpMaximumBetwinTax = _cursor.getDouble(_cursorIndexOfMaximumBetwinTax);
                _item.setMaximumBetwinTax(_tmpMaximumBetwinTax);
                final double _tmpMaximumPrice;
                _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
                _item.setMaximumPrice(_tmpMaximumPrice);
                final double _tmpMinimumBetWinWithBonuses;
                _tmpMinimumBetWinWithBonuses = _cursor.getDouble(_cursorIndexOfMinimumBetWinWithBonuses);
                _item.setMinimumBetWinWithBonuses(_tmpMinimumBetWinWithBonuses);
                final double _tmpMaximumPotentialPayout;
                _tmpMaximumPotentialPayout = _cursor.getDouble(_cursorIndexOfMaximumPotentialPayout);
                _item.setMaximumPotentialPayout(_tmpMaximumPotentialPayout);
                final double _tmpMinimumPotentialPayout;
                _tmpMinimumPotentialPayout = _cursor.getDouble(_cursorIndexOfMinimumPotentialPayout);
                _item.setMinimumPotentialPayout(_tmpMinimumPotentialPayout);
                final double _tmpMinimumBetwin;
                _tmpMinimumBetwin = _cursor.getDouble(_cursorIndexOfMinimumBetwin);
                _item.setMinimumBetwin(_tmpMinimumBetwin);
                final double _tmpMinimumBetwinTax;
                _tmpMinimumBetwinTax = _cursor.getDouble(_cursorIndexOfMinimumBetwinTax);
                _item.setMinimumBetwinTax(_tmpMinimumBetwinTax);
                final double _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
                _item.setMinimumPrice(_tmpMinimumPrice);
                final int _tmpNumberOfCombinations;
                _tmpNumberOfCombinations = _cursor.getInt(_cursorIndexOfNumberOfCombinations);
                _item.setNumberOfCombinations(_tmpNumberOfCombinations);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                _item.setPayin(_tmpPayin);
                final Double _tmpPayinTax;
                if (_cursor.isNull(_cursorIndexOfPayinTax)) {
                    _tmpPayinTax = null;
                } else {
                    _tmpPayinTax = _cursor.getDouble(_cursorIndexOfPayinTax);
                }
                _item.setPayinTax(_tmpPayinTax);
                final double _tmpPayout;
                _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                _item.setPayout(_tmpPayout);
                final double _tmpStake;
                _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
                _item.setStake(_tmpStake);
                final boolean _tmpIsCurrent;
                final int _tmp_1;
                // A stored 0 gives false, and anything else gives true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                _tmpIsCurrent = _tmp_1 != 0;
                _item.setCurrent(_tmpIsCurrent);
                final boolean _tmpTemporary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporary);
                _tmpTemporary = _tmp_2 != 0;
                _item.setTemporary(_tmpTemporary);
                final boolean _tmpIsScanned;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanned);
                _tmpIsScanned = _tmp_3 != 0;
                _item.setScanned(_tmpIsScanned);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                _item.setMinimumWins(_tmpMinimumWins);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                _item.setMaximumWins(_tmpMaximumWins);
                final long _tmpTimestamp;
                // The timestamp is read as a long.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpSubStatus;
                _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
                _item.setSubStatus(_tmpSubStatus);
                final boolean _tmpIsReport;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReport);
                _tmpIsReport = _tmp_4 != 0;
                _item.setReport(_tmpIsReport);
                final String _tmpTicketType;
                _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
                _item.setTicketType(_tmpTicketType);
                final String _tmpTemporaryTicketCode;
                if (_cursor.isNull(_cursorIndexOfTemporaryTicketCode)) {
                    _tmpTemporaryTicketCode = null;
                } else {
                    _tmpTemporaryTicketCode = _cursor.getString(_cursorIndexOfTemporaryTicketCode);
                }
                _item.setTemporaryTicketCode(_tmpTemporaryTicketCode);
                final Double _tmpCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfCashOutAmount)) {
                    _tmpCashOutAmount = null;
                } else {
                    _tmpCashOutAmount = _cursor.getDouble(_cursorIndexOfCashOutAmount);
                }
                _item.setCashOutAmount(_tmpCashOutAmount);
                final int _tmpNumberOfCombinationsForSystem;
                _tmpNumberOfCombinationsForSystem = _cursor.getInt(_cursorIndexOfNumberOfCombinationsForSystem);
                _item.setNumberOfCombinationsForSystem(_tmpNumberOfCombinationsForSystem);
                final boolean _tmpIsBonusAccountChoose;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBonusAccountChoose);
                _tmpIsBonusAccountChoose = _tmp_5 != 0;
                _item.setBonusAccountChoose(_tmpIsBonusAccountChoose);
                final boolean _tmpIsSportBonusAccountChoose;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsSportBonusAccountChoose);
                _tmpIsSportBonusAccountChoose = _tmp_6 != 0;
                _item.setSportBonusAccountChoose(_tmpIsSportBonusAccountChoose);
                final Double _tmpMaximumBetwinSetByAlarm;
                if (_cursor.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) {
                    _tmpMaximumBetwinSetByAlarm = null;
                } else {
                    _tmpMaximumBetwinSetByAlarm = _cursor.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm);
                }
                _item.setMaximumBetwinSetByAlarm(_tmpMaximumBetwinSetByAlarm);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfViolatedConstraints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfViolatedConstraints);
                }
                // The constraints are set as parsed, null included.
                _item.setViolatedConstraints(JsonHelper.parseViolatedConstraints(_tmp_7));
                final boolean _tmpHasChangesInStatus;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasChangesInStatus);
                _tmpHasChangesInStatus = _tmp_8 != 0;
                _item.setHasChangesInStatus(_tmpHasChangesInStatus);
                final Double _tmpAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfAutomaticCashOutAmount)) {
                    _tmpAutomaticCashOutAmount = null;
                } else {
                    _tmpAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfAutomaticCashOutAmount);
                }
                _item.setAutomaticCashOutAmount(_tmpAutomaticCashOutAmount);
                final Double _tmpMaxAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) {
                    _tmpMaxAutomaticCashOutAmount = null;
                } else {
                    _tmpMaxAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount);
                }
                _item.setMaxAutomaticCashOutAmount(_tmpMaxAutomaticCashOutAmount);
                final Double _tmpMinAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) {
                    _tmpMinAutomaticCashOutAmount = null;
                } else {
                    _tmpMinAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMinAutomaticCashOutAmount);
                }
                _item.setMinAutomaticCashOutAmount(_tmpMinAutomaticCashOutAmount);
                final boolean _tmpSplitTicket;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSplitTicket);
                _tmpSplitTicket = _tmp_9 != 0;
                _item.setSplitTicket(_tmpSplitTicket);
                final int _tmpRecommendedSplitTicketNumber;
                _tmpRecommendedSplitTicketNumber = _cursor.getInt(_cursorIndexOfRecommendedSplitTicketNumber);
                _item.setRecommendedSplitTicketNumber(_tmpRecommendedSplitTicketNumber);
                final Integer _tmpChosenSplitTicketNumber;
                // The chosen split number stays null when the column is NULL.
                if (_cursor.isNull(_cursorIndexOfChosenSplitTicketNumber)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = _cursor.getInt(_cursorIndexOfChosenSplitTicketNumber);
                }
                _item.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final boolean _tmpForceUpdatePayin;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfForceUpdatePayin);
                _tmpForceUpdatePayin = _tmp_10 != 0;
                _item.setForceUpdatePayin(_tmpForceUpdatePayin);
                final boolean _tmpIsTicketReportExpanded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTicketReportExpanded);
                _tmpIsTicketReportExpanded = _tmp_11 != 0;
                _item.setTicketReportExpanded(_tmpIsTicketReportExpanded);
                final boolean _tmpIsTicketDetailsCollected;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTicketDetailsCollected);
                _tmpIsTicketDetailsCollected = _tmp_12 != 0;
                _item.setTicketDetailsCollected(_tmpIsTicketDetailsCollected);
                final boolean _tmpScrollToItem;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfScrollToItem);
                _tmpScrollToItem = _tmp_13 != 0;
                _item.setScrollToItem(_tmpScrollToItem);
                final ArrayList<TicketItemModel> _tmpItemsList;
                final String _tmpKey_1;
                // The row's id is read again to serve as the lookup key.
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                // Rows with the same id get the same list object from the map; for ids a, a, both
                // wrappers hold one shared list.
                _tmpItemsList = _collectionItemsList_1.get(_tmpKey_1);
                final TicketWithItemsModel _item_1;
                // The wrapper pairs the ticket with its list.
                _item_1 = new TicketWithItemsModel(_item,_tmpItemsList);
                // Each wrapper is appended in cursor order.
                _result.add(_item_1);
            }
            // The list is returned as Object. An empty cursor yields an empty list, never null.
            return _result;
        } finally {
            // Only the cursor is closed here.
            _cursor.close();
        }
    }

    // Index 7 does the same list read of tickets with items as index 6, statement for statement:
    // two passes, no transaction, no release in the method, and finalize() releasing the query. It
    // returns an ArrayList of TicketWithItemsModel, empty when no rows match.
    private Object loadTicketsWithItemsFromTx() {
        // The copy flag is true for the two passes.
        final Cursor _cursor = DBUtil.query(dao.database, query, true);
        try {
            // Each name must exist in the result, or the method throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForcedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedMode");
            final int _cursorIndexOfBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "betwin");
            final int _cursorIndexOfBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAmount");
            final int _cursorIndexOfBonusTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusTotal");
            final int _cursorIndexOfHappyHourBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "happyHourBonusAmount");
            final int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
            final int _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwin");
            final int _cursorIndexOfMaximumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinTax");
            final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPrice");
            final int _cursorIndexOfMinimumBetWinWithBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetWinWithBonuses");
            final int _cursorIndexOfMaximumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPotentialPayout");
            final int _cursorIndexOfMinimumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPotentialPayout");
            final int _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwin");
            final int _cursorIndexOfMinimumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwinTax");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfNumberOfCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinations");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfPayinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "payinTax");
            final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
            final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
            final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
            final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
            final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
            final int _cursorIndexOfTemporaryTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryTicketCode");
            final int _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAmount");
            final int _cursorIndexOfNumberOfCombinationsForSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinationsForSystem");
            final int _cursorIndexOfIsBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusAccountChoose");
            final int _cursorIndexOfIsSportBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isSportBonusAccountChoose");
            final int _cursorIndexOfMaximumBetwinSetByAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinSetByAlarm");
            final int _cursorIndexOfViolatedConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "violatedConstraints");
            final int _cursorIndexOfHasChangesInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChangesInStatus");
            final int _cursorIndexOfAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticCashOutAmount");
            final int _cursorIndexOfMaxAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAutomaticCashOutAmount");
            final int _cursorIndexOfMinAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutomaticCashOutAmount");
            final int _cursorIndexOfSplitTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "splitTicket");
            final int _cursorIndexOfRecommendedSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSplitTicketNumber");
            final int _cursorIndexOfChosenSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenSplitTicketNumber");
            final int _cursorIndexOfForceUpdatePayin = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdatePayin");
            final int _cursorIndexOfIsTicketReportExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketReportExpanded");
            final int _cursorIndexOfIsTicketDetailsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketDetailsCollected");
            final int _cursorIndexOfScrollToItem = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollToItem");
            // The map goes from id to list, and the fetch receives it once all ids are in.
            final ArrayMap<String, ArrayList<TicketItemModel>> _collectionItemsList_1 = new ArrayMap<String, ArrayList<TicketItemModel>>();
            // The first pass collects ids only; no ticket is built yet.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                // An id that is already keyed keeps its existing list.
                if (!_collectionItemsList_1.containsKey(_tmpKey)) {
                    _collectionItemsList_1.put(_tmpKey, new ArrayList<TicketItemModel>());
                }
            }
            // Without this rewind, the second moveToNext loop would find no rows and return an
            // empty list.
            _cursor.moveToPosition(-1);
            // The fetch runs between the passes, over every distinct id.
            dao.__fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(_collectionItemsList_1);
            // The capacity equals getCount(), the number of rows, not the number of distinct ids.
            final ArrayList<TicketWithItemsModel> _result = new ArrayList<TicketWithItemsModel>(_cursor.getCount());
            // One wrapper is made per row, in the order the query returned them.
            while (_cursor.moveToNext()) {
                final TicketModel _item;
                // A fresh model is made for each row.
                _item = new TicketModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpForcedMode;
                _tmpForcedMode = _cursor.getInt(_cursorIndexOfForcedMode);
                _item.setForcedMode(_tmpForcedMode);
                final Double _tmpBetwin;
                // NULL stays null for the nullable amounts.
                if (_cursor.isNull(_cursorIndexOfBetwin)) {
                    _tmpBetwin = null;
                } else {
                    _tmpBetwin = _cursor.getDouble(_cursorIndexOfBetwin);
                }
                _item.setBetwin(_tmpBetwin);
                final Double _tmpBonusAmount;
                if (_cursor.isNull(_cursorIndexOfBonusAmount)) {
                    _tmpBonusAmount = null;
                } else {
                    _tmpBonusAmount = _cursor.getDouble(_cursorIndexOfBonusAmount);
                }
                _item.setBonusAmount(_tmpBonusAmount);
                final Double _tmpBonusTotal;
                if (_cursor.isNull(_cursorIndexOfBonusTotal)) {
                    _tmpBonusTotal = null;
                } else {
                    _tmpBonusTotal = _cursor.getDouble(_cursorIndexOfBonusTotal);
                }
                _item.setBonusTotal(_tmpBonusTotal);
                final Double _tmpHappyHourBonusAmount;
                if (_cursor.isNull(_cursorIndexOfHappyHourBonusAmount)) {
                    _tmpHappyHourBonusAmount = null;
                } else {
                    _tmpHappyHourBonusAmount = _cursor.getDouble(_cursorIndexOfHappyHourBonusAmount);
                }
                _item.setHappyHourBonusAmount(_tmpHappyHourBonusAmount);
                final List<TicketBonusModel> _tmpBonuses;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBonuses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonuses);
                }
                _tmpBonuses = JsonHelper.parseTicketBonuses(_tmp);
                // A null bonus list on any row aborts the whole result.
                if (_tmpBonuses == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                } else {
                  _item.setBonuses(_tmpBonuses);
                }
                final double _tmpMaximumBetwin;
                _tmpMaximumBetwin = _cursor.getDouble(_cursorIndexOfMaximumBetwin);
                _item.setMaximumBetwin(_tmpMaximumBetwin);
                final double _tmpMaximumBetwinTax;
                _tmpMaximumBetwinTax = _cursor.getDouble(_cursorIndexOfMaximumBetwinTax);
                _item.setMaximumBetwinTax(_tmpMaximumBetwinTax);
                final double _tmpMaximumPrice;
                _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
                _item.setMaximumPrice(_tmpMaximumPrice);
                final double _tmpMinimumBetWinWithBonuses;
                _tmpMinimumBetWinWithBonuses = _cursor.getDouble(_cursorIndexOfMinimumBetWinWithBonuses);
                _item.setMinimumBetWinWithBonuses(_tmpMinimumBetWinWithBonuses);
                final double _tmpMaximumPotentialPayout;
                _tmpMaximumPotentialPayout = _cursor.getDouble(_cursorIndexOfMaximumPotentialPayout);
                _item.setMaximumPotentialPayout(_tmpMaximumPotentialPayout);
                final double _tmpMinimumPotentialPayout;
                _tmpMinimumPotentialPayout = _cursor.getDouble(_cursorIndexOfMinimumPotentialPayout);
                _item.setMinimumPotentialPayout(_tmpMinimumPotentialPayout);
                final double _tmpMinimumBetwin;
                _tmpMinimumBetwin = _cursor.getDouble(_cursorIndexOfMinimumBetwin);
                _item.setMinimumBetwin(_tmpMinimumBetwin);
                final double _tmpMinimumBetwinTax;
                _tmpMinimumBetwinTax = _cursor.getDouble(_cursorIndexOfMinimumBetwinTax);
                _item.setMinimumBetwinTax(_tmpMinimumBetwinTax);
                final double _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
                _item.setMinimumPrice(_tmpMinimumPrice);
                final int _tmpNumberOfCombinations;
                _tmpNumberOfCombinations = _cursor.getInt(_cursorIndexOfNumberOfCombinations);
                _item.setNumberOfCombinations(_tmpNumberOfCombinations);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                _item.setPayin(_tmpPayin);
                final Double _tmpPayinTax;
                if (_cursor.isNull(_cursorIndexOfPayinTax)) {
                    _tmpPayinTax = null;
                } else {
                    _tmpPayinTax = _cursor.getDouble(_cursorIndexOfPayinTax);
                }
                _item.setPayinTax(_tmpPayinTax);
                final double _tmpPayout;
                _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                _item.setPayout(_tmpPayout);
                final double _tmpStake;
                _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
                _item.setStake(_tmpStake);
                final boolean _tmpIsCurrent;
                final int _tmp_1;
                // In the flag conversion, any non-zero value is true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                _tmpIsCurrent = _tmp_1 != 0;
                _item.setCurrent(_tmpIsCurrent);
                final boolean _tmpTemporary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporary);
                _tmpTemporary = _tmp_2 != 0;
                _item.setTemporary(_tmpTemporary);
                final boolean _tmpIsScanned;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanned);
                _tmpIsScanned = _tmp_3 != 0;
                _item.setScanned(_tmpIsScanned);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                _item.setMinimumWins(_tmpMinimumWins);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                _item.setMaximumWins(_tmpMaximumWins);
                final long _tmpTimestamp;
                // getLong is used for the timestamp.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpSubStatus;
                _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
                _item.setSubStatus(_tmpSubStatus);
                final boolean _tmpIsReport;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReport);
                _tmpIsReport = _tmp_4 != 0;
                _item.setReport(_tmpIsReport);
                final String _tmpTicketType;
                _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
                _item.setTicketType(_tmpTicketType);
                final String _tmpTemporaryTicketCode;
                if (_cursor.isNull(_cursorIndexOfTemporaryTicketCode)) {
                    _tmpTemporaryTicketCode = null;
                } else {
                    _tmpTemporaryTicketCode = _cursor.getString(_cursorIndexOfTemporaryTicketCode);
                }
                _item.setTemporaryTicketCode(_tmpTemporaryTicketCode);
                final Double _tmpCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfCashOutAmount)) {
                    _tmpCashOutAmount = null;
                } else {
                    _tmpCashOutAmount = _cursor.getDouble(_cursorIndexOfCashOutAmount);
                }
                _item.setCashOutAmount(_tmpCashOutAmount);
                final int _tmpNumberOfCombinationsForSystem;
                _tmpNumberOfCombinationsForSystem = _cursor.getInt(_cursorIndexOfNumberOfCombinationsForSystem);
                _item.setNumberOfCombinationsForSystem(_tmpNumberOfCombinationsForSystem);
                final boolean _tmpIsBonusAccountChoose;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBonusAccountChoose);
                _tmpIsBonusAccountChoose = _tmp_5 != 0;
                _item.setBonusAccountChoose(_tmpIsBonusAccountChoose);
                final boolean _tmpIsSportBonusAccountChoose;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsSportBonusAccountChoose);
                _tmpIsSportBonusAccountChoose = _tmp_6 != 0;
                _item.setSportBonusAccountChoose(_tmpIsSportBonusAccountChoose);
                final Double _tmpMaximumBetwinSetByAlarm;
                if (_cursor.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) {
                    _tmpMaximumBetwinSetByAlarm = null;
                } else {
                    _tmpMaximumBetwinSetByAlarm = _cursor.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm);
                }
                _item.setMaximumBetwinSetByAlarm(_tmpMaximumBetwinSetByAlarm);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfViolatedConstraints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfViolatedConstraints);
                }
                // The constraints may be null and are stored as such.
                _item.setViolatedConstraints(JsonHelper.parseViolatedConstraints(_tmp_7));
                final boolean _tmpHasChangesInStatus;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasChangesInStatus);
                _tmpHasChangesInStatus = _tmp_8 != 0;
                _item.setHasChangesInStatus(_tmpHasChangesInStatus);
                final Double _tmpAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfAutomaticCashOutAmount)) {
                    _tmpAutomaticCashOutAmount = null;
                } else {
                    _tmpAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfAutomaticCashOutAmount);
                }
                _item.setAutomaticCashOutAmount(_tmpAutomaticCashOutAmount);
                final Double _tmpMaxAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) {
                    _tmpMaxAutomaticCashOutAmount = null;
                } else {
                    _tmpMaxAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount);
                }
                _item.setMaxAutomaticCashOutAmount(_tmpMaxAutomaticCashOutAmount);
                final Double _tmpMinAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) {
                    _tmpMinAutomaticCashOutAmount = null;
                } else {
                    _tmpMinAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMinAutomaticCashOutAmount);
                }
                _item.setMinAutomaticCashOutAmount(_tmpMinAutomaticCashOutAmount);
                final boolean _tmpSplitTicket;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSplitTicket);
                _tmpSplitTicket = _tmp_9 != 0;
                _item.setSplitTicket(_tmpSplitTicket);
                final int _tmpRecommendedSplitTicketNumber;
                _tmpRecommendedSplitTicketNumber = _cursor.getInt(_cursorIndexOfRecommendedSplitTicketNumber);
                _item.setRecommendedSplitTicketNumber(_tmpRecommendedSplitTicketNumber);
                final Integer _tmpChosenSplitTicketNumber;
                // The chosen split number is nullable.
                if (_cursor.isNull(_cursorIndexOfChosenSplitTicketNumber)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = _cursor.getInt(_cursorIndexOfChosenSplitTicketNumber);
                }
                _item.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final boolean _tmpForceUpdatePayin;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfForceUpdatePayin);
                _tmpForceUpdatePayin = _tmp_10 != 0;
                _item.setForceUpdatePayin(_tmpForceUpdatePayin);
                final boolean _tmpIsTicketReportExpanded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTicketReportExpanded);
                _tmpIsTicketReportExpanded = _tmp_11 != 0;
                _item.setTicketReportExpanded(_tmpIsTicketReportExpanded);
                final boolean _tmpIsTicketDetailsCollected;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTicketDetailsCollected);
                _tmpIsTicketDetailsCollected = _tmp_12 != 0;
                _item.setTicketDetailsCollected(_tmpIsTicketDetailsCollected);
                final boolean _tmpScrollToItem;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfScrollToItem);
                _tmpScrollToItem = _tmp_13 != 0;
                _item.setScrollToItem(_tmpScrollToItem);
                final ArrayList<TicketItemModel> _tmpItemsList;
                final String _tmpKey_1;
                // The id is re-read for the lookup into the map.
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                // Rows with equal ids share one list object.
                _tmpItemsList = _collectionItemsList_1.get(_tmpKey_1);
                final TicketWithItemsModel _item_1;
                // The wrapper is created here.
                _item_1 = new TicketWithItemsModel(_item,_tmpItemsList);
                // The wrapper is appended to the result list.
                _result.add(_item_1);
            }
            // The method returns the list, which is empty for an empty cursor.
            return _result;
        } finally {
            // The cursor is closed, and the query is left for finalize().
            _cursor.close();
        }
    }

    // Index 8 is the third copy of the ticket-with-items list read, the same as indexes 6 and 7:
    // two passes, no transaction, and the query released by finalize(). It returns an ArrayList of
    // TicketWithItemsModel in cursor order, empty when nothing matches.
    private Object loadTicketsWithItemsList() {
        // The copy flag is true, matching the other two-pass reads.
        final Cursor _cursor = DBUtil.query(dao.database, query, true);
        try {
            // The name lookups are done once.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForcedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedMode");
            final int _cursorIndexOfBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "betwin");
            final int _cursorIndexOfBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAmount");
            final int _cursorIndexOfBonusTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusTotal");
            final int _cursorIndexOfHappyHourBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "happyHourBonusAmount");
            final int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
            final int _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwin");
            final int _cursorIndexOfMaximumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinTax");
            final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPrice");
            final int _cursorIndexOfMinimumBetWinWithBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetWinWithBonuses");
            final int _cursorIndexOfMaximumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPotentialPayout");
            final int _cursorIndexOfMinimumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPotentialPayout");
            final int _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwin");
            final int _cursorIndexOfMinimumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwinTax");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfNumberOfCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinations");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfPayinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "payinTax");
            final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
            final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
            final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
            final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
            final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
            final int _cursorIndexOfTemporaryTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryTicketCode");
            final int _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAmount");
            final int _cursorIndexOfNumberOfCombinationsForSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinationsForSystem");
            final int _cursorIndexOfIsBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusAccountChoose");
            final int _cursorIndexOfIsSportBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isSportBonusAccountChoose");
            final int _cursorIndexOfMaximumBetwinSetByAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinSetByAlarm");
            final int _cursorIndexOfViolatedConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "violatedConstraints");
            final int _cursorIndexOfHasChangesInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChangesInStatus");
            final int _cursorIndexOfAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticCashOutAmount");
            final int _cursorIndexOfMaxAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAutomaticCashOutAmount");
            final int _cursorIndexOfMinAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutomaticCashOutAmount");
            final int _cursorIndexOfSplitTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "splitTicket");
            final int _cursorIndexOfRecommendedSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSplitTicketNumber");
            final int _cursorIndexOfChosenSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenSplitTicketNumber");
            final int _cursorIndexOfForceUpdatePayin = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdatePayin");
            final int _cursorIndexOfIsTicketReportExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketReportExpanded");
            final int _cursorIndexOfIsTicketDetailsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketDetailsCollected");
            final int _cursorIndexOfScrollToItem = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollToItem");
            // One empty list is created per distinct id.
            final ArrayMap<String, ArrayList<TicketItemModel>> _collectionItemsList_1 = new ArrayMap<String, ArrayList<TicketItemModel>>();
            // The id pass runs over every row before any ticket is built.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                // The containsKey guard leaves an existing entry as it is.
                if (!_collectionItemsList_1.containsKey(_tmpKey)) {
                    _collectionItemsList_1.put(_tmpKey, new ArrayList<TicketItemModel>());
                }
            }
            // The rewind is needed for the moveToNext loop that follows.
            _cursor.moveToPosition(-1);
            // The relationship fetch runs over all ids.
            dao.__fetchRelationshipticketItemAsbemeridianbetcoreroommodelTicketItemModel(_collectionItemsList_1);
            // The list is pre-sized to the row count.
            final ArrayList<TicketWithItemsModel> _result = new ArrayList<TicketWithItemsModel>(_cursor.getCount());
            // The mapping pass builds one wrapper per row.
            while (_cursor.moveToNext()) {
                final TicketModel _item;
                _item = new TicketModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpForcedMode;
                _tmpForcedMode = _cursor.getInt(_cursorIndexOfForcedMode);
                _item.setForcedMode(_tmpForcedMode);
                final Double _tmpBetwin;
                // A NULL betwin becomes null.
                if (_cursor.isNull(_cursorIndexOfBetwin)) {
                    _tmpBetwin = null;
                } else {
                    _tmpBetwin = _cursor.getDouble(_cursorIndexOfBetwin);
                }
                _item.setBetwin(_tmpBetwin);
                final Double _tmpBonusAmount;
                if (_cursor.isNull(_cursorIndexOfBonusAmount)) {
                    _tmpBonusAmount = null;
                } else {
                    _tmpBonusAmount = _cursor.getDouble(_cursorIndexOfBonusAmount);
                }
                _item.setBonusAmount(_tmpBonusAmount);
                final Double _tmpBonusTotal;
                if (_cursor.isNull(_cursorIndexOfBonusTotal)) {
                    _tmpBonusTotal = null;
                } else {
                    _tmpBonusTotal = _cursor.getDouble(_cursorIndexOfBonusTotal);
                }
                _item.setBonusTotal(_tmpBonusTotal);
                final Double _tmpHappyHourBonusAmount;
                if (_cursor.isNull(_cursorIndexOfHappyHourBonusAmount)) {
                    _tmpHappyHourBonusAmount = null;
                } else {
                    _tmpHappyHourBonusAmount = _cursor.getDouble(_cursorIndexOfHappyHourBonusAmount);
                }
                _item.setHappyHourBonusAmount(_tmpHappyHourBonusAmount);
                final List<TicketBonusModel> _tmpBonuses;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBonuses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonuses);
                }
                _tmpBonuses = JsonHelper.parseTicketBonuses(_tmp);
                // A null bonus list on any row throws and discards the list built so far.
                if (_tmpBonuses == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                } else {
                  _item.setBonuses(_tmpBonuses);
                }
                final double _tmpMaximumBetwin;
                _tmpMaximumBetwin = _cursor.getDouble(_cursorIndexOfMaximumBetwin);
                _item.setMaximumBetwin(_tmpMaximumBetwin);
                final double _tmpMaximumBetwinTax;
                _tmpMaximumBetwinTax = _cursor.getDouble(_cursorIndexOfMaximumBetwinTax);
                _item.setMaximumBetwinTax(_tmpMaximumBetwinTax);
                final double _tmpMaximumPrice;
                _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
                _item.setMaximumPrice(_tmpMaximumPrice);
                final double _tmpMinimumBetWinWithBonuses;
                _tmpMinimumBetWinWithBonuses = _cursor.getDouble(_cursorIndexOfMinimumBetWinWithBonuses);
                _item.setMinimumBetWinWithBonuses(_tmpMinimumBetWinWithBonuses);
                final double _tmpMaximumPotentialPayout;
                _tmpMaximumPotentialPayout = _cursor.getDouble(_cursorIndexOfMaximumPotentialPayout);
                _item.setMaximumPotentialPayout(_tmpMaximumPotentialPayout);
                final double _tmpMinimumPotentialPayout;
                _tmpMinimumPotentialPayout = _cursor.getDouble(_cursorIndexOfMinimumPotentialPayout);
                _item.setMinimumPotentialPayout(_tmpMinimumPotentialPayout);
                final double _tmpMinimumBetwin;
                _tmpMinimumBetwin = _cursor.getDouble(_cursorIndexOfMinimumBetwin);
                _item.setMinimumBetwin(_tmpMinimumBetwin);
                final double _tmpMinimumBetwinTax;
                _tmpMinimumBetwinTax = _cursor.getDouble(_cursorIndexOfMinimumBetwinTax);
                _item.setMinimumBetwinTax(_tmpMinimumBetwinTax);
                final double _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
                _item.setMinimumPrice(_tmpMinimumPrice);
                final int _tmpNumberOfCombinations;
                _tmpNumberOfCombinations = _cursor.getInt(_cursorIndexOfNumberOfCombinations);
                _item.setNumberOfCombinations(_tmpNumberOfCombinations);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                _item.setPayin(_tmpPayin);
                final Double _tmpPayinTax;
                if (_cursor.isNull(_cursorIndexOfPayinTax)) {
                    _tmpPayinTax = null;
                } else {
                    _tmpPayinTax = _cursor.getDouble(_cursorIndexOfPayinTax);
                }
                _item.setPayinTax(_tmpPayinTax);
                final double _tmpPayout;
                _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                _item.setPayout(_tmpPayout);
                final double _tmpStake;
                _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
                _item.setStake(_tmpStake);
                final boolean _tmpIsCurrent;
                final int _tmp_1;
                // The integer flag is turned into a boolean.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                _tmpIsCurrent = _tmp_1 != 0;
                _item.setCurrent(_tmpIsCurrent);
                final boolean _tmpTemporary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporary);
                _tmpTemporary = _tmp_2 != 0;
                _item.setTemporary(_tmpTemporary);
                final boolean _tmpIsScanned;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanned);
                _tmpIsScanned = _tmp_3 != 0;
                _item.setScanned(_tmpIsScanned);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                _item.setMinimumWins(_tmpMinimumWins);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                _item.setMaximumWins(_tmpMaximumWins);
                final long _tmpTimestamp;
                // The timestamp is read as a long.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpSubStatus;
                _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
                _item.setSubStatus(_tmpSubStatus);
                final boolean _tmpIsReport;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReport);
                _tmpIsReport = _tmp_4 != 0;
                _item.setReport(_tmpIsReport);
                final String _tmpTicketType;
                _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
                _item.setTicketType(_tmpTicketType);
                final String _tmpTemporaryTicketCode;
                if (_cursor.isNull(_cursorIndexOfTemporaryTicketCode)) {
                    _tmpTemporaryTicketCode = null;
                } else {
                    _tmpTemporaryTicketCode = _cursor.getString(_cursorIndexOfTemporaryTicketCode);
                }
                _item.setTemporaryTicketCode(_tmpTemporaryTicketCode);
                final Double _tmpCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfCashOutAmount)) {
                    _tmpCashOutAmount = null;
                } else {
                    _tmpCashOutAmount = _cursor.getDouble(_cursorIndexOfCashOutAmount);
                }
                _item.setCashOutAmount(_tmpCashOutAmount);
                final int _tmpNumberOfCombinationsForSystem;
                _tmpNumberOfCombinationsForSystem = _cursor.getInt(_cursorIndexOfNumberOfCombinationsForSystem);
                _item.setNumberOfCombinationsForSystem(_tmpNumberOfCombinationsForSystem);
                final boolean _tmpIsBonusAccountChoose;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBonusAccountChoose);
                _tmpIsBonusAccountChoose = _tmp_5 != 0;
                _item.setBonusAccountChoose(_tmpIsBonusAccountChoose);
                final boolean _tmpIsSportBonusAccountChoose;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsSportBonusAccountChoose);
                _tmpIsSportBonusAccountChoose = _tmp_6 != 0;
                _item.setSportBonusAccountChoose(_tmpIsSportBonusAccountChoose);
                final Double _tmpMaximumBetwinSetByAlarm;
                if (_cursor.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) {
                    _tmpMaximumBetwinSetByAlarm = null;
                } else {
                    _tmpMaximumBetwinSetByAlarm = _cursor.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm);
                }
                _item.setMaximumBetwinSetByAlarm(_tmpMaximumBetwinSetByAlarm);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfViolatedConstraints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfViolatedConstraints);
                }
                // The constraints are stored as parsed.
                _item.setViolatedConstraints(JsonHelper.parseViolatedConstraints(_tmp_7));
                final boolean _tmpHasChangesInStatus;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasChangesInStatus);
                _tmpHasChangesInStatus = _tmp_8 != 0;
                _item.setHasChangesInStatus(_tmpHasChangesInStatus);
                final Double _tmpAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfAutomaticCashOutAmount)) {
                    _tmpAutomaticCashOutAmount = null;
                } else {
                    _tmpAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfAutomaticCashOutAmount);
                }
                _item.setAutomaticCashOutAmount(_tmpAutomaticCashOutAmount);
                final Double _tmpMaxAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) {
                    _tmpMaxAutomaticCashOutAmount = null;
                } else {
                    _tmpMaxAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount);
                }
                _item.setMaxAutomaticCashOutAmount(_tmpMaxAutomaticCashOutAmount);
                final Double _tmpMinAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) {
                    _tmpMinAutomaticCashOutAmount = null;
                } else {
                    _tmpMinAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMinAutomaticCashOutAmount);
                }
                _item.setMinAutomaticCashOutAmount(_tmpMinAutomaticCashOutAmount);
                final boolean _tmpSplitTicket;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSplitTicket);
                _tmpSplitTicket = _tmp_9 != 0;
                _item.setSplitTicket(_tmpSplitTicket);
                final int _tmpRecommendedSplitTicketNumber;
                _tmpRecommendedSplitTicketNumber = _cursor.getInt(_cursorIndexOfRecommendedSplitTicketNumber);
                _item.setRecommendedSplitTicketNumber(_tmpRecommendedSplitTicketNumber);
                final Integer _tmpChosenSplitTicketNumber;
                // The chosen split number is nullable.
                if (_cursor.isNull(_cursorIndexOfChosenSplitTicketNumber)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = _cursor.getInt(_cursorIndexOfChosenSplitTicketNumber);
                }
                _item.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final boolean _tmpForceUpdatePayin;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfForceUpdatePayin);
                _tmpForceUpdatePayin = _tmp_10 != 0;
                _item.setForceUpdatePayin(_tmpForceUpdatePayin);
                final boolean _tmpIsTicketReportExpanded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTicketReportExpanded);
                _tmpIsTicketReportExpanded = _tmp_11 != 0;
                _item.setTicketReportExpanded(_tmpIsTicketReportExpanded);
                final boolean _tmpIsTicketDetailsCollected;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTicketDetailsCollected);
                _tmpIsTicketDetailsCollected = _tmp_12 != 0;
                _item.setTicketDetailsCollected(_tmpIsTicketDetailsCollected);
                final boolean _tmpScrollToItem;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfScrollToItem);
                _tmpScrollToItem = _tmp_13 != 0;
                _item.setScrollToItem(_tmpScrollToItem);
                final ArrayList<TicketItemModel> _tmpItemsList;
                final String _tmpKey_1;
                // The id is re-read as the lookup key.
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                // Equal ids yield the same list instance.
                _tmpItemsList = _collectionItemsList_1.get(_tmpKey_1);
                final TicketWithItemsModel _item_1;
                // The wrapper is created here.
                _item_1 = new TicketWithItemsModel(_item,_tmpItemsList);
                // The wrapper is appended in cursor order.
                _result.add(_item_1);
            }
            // The list is returned, empty when there were no rows.
            return _result;
        } finally {
            // Only the cursor is closed; finalize() releases the query for index 8.
            _cursor.close();
        }
    }

    // Index 9 reads every row as a TicketItemModel and returns them in an ArrayList in cursor
    // order, empty when there are no rows. Unlike the ticket mappings, each item is built by one
    // constructor call from locals rather than through setters. The query is released in the
    // finally block.
    private Object loadTicketItems() {
        // There is one pass, so the copy flag is false.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Item column positions are resolved by name, and a missing name throws before any row
            // is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBunker = CursorUtil.getColumnIndexOrThrow(_cursor, "bunker");
            final int _cursorIndexOfRestBunkerFromSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "restBunkerFromSystem");
            final int _cursorIndexOfBunkerForStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bunkerForStatus");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfOrderInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInGroup");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfSelectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionId");
            final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
            final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartTime");
            final int _cursorIndexOfEventTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTemplateId");
            final int _cursorIndexOfGameTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTemplateId");
            final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "handicap");
            final int _cursorIndexOfHandicapTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "handicapTrend");
            final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
            final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
            final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueName");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
            final int _cursorIndexOfManuallyResulted = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyResulted");
            final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
            final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
            final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "overUnder");
            final int _cursorIndexOfOverUnderTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "overUnderTrend");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTrend");
            // selectedValues holds JSON text that must parse to a list.
            final int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubmodule = CursorUtil.getColumnIndexOrThrow(_cursor, "submodule");
            final int _cursorIndexOfAntepost = CursorUtil.getColumnIndexOrThrow(_cursor, "antepost");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfFormattedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedResult");
            final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
            final int _cursorIndexOfScreenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTime");
            final int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "periodDescription");
            final int _cursorIndexOfEmptyBet = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyBet");
            final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
            final int _cursorIndexOfResultedByCashout = CursorUtil.getColumnIndexOrThrow(_cursor, "resultedByCashout");
            final int _cursorIndexOfCustomBetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "customBetGroup");
            final int _cursorIndexOfListStatusesCustomBet = CursorUtil.getColumnIndexOrThrow(_cursor, "listStatusesCustomBet");
            // braraTro is read as a nullable integer and turned into a Boolean further down.
            final int _cursorIndexOfBraraTro = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTro");
            final int _cursorIndexOfBraraTroGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTroGroup");
            final int _cursorIndexOfBraraTroPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTroPrices");
            final int _cursorIndexOfBraraTroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTroStatus");
            final int _cursorIndexOfListStatusesBraraTro = CursorUtil.getColumnIndexOrThrow(_cursor, "listStatusesBraraTro");
            final int _cursorIndexOfDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "dummy");
            final int _cursorIndexOfTriggersNativeRegionAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "triggersNativeRegionAlarm");
            final int _cursorIndexOfEarlyPayoutSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyPayoutSelection");
            // The capacity is set to the row count.
            final ArrayList<TicketItemModel> _result = new ArrayList<TicketItemModel>(_cursor.getCount());
            // One item is built per row.
            while (_cursor.moveToNext()) {
                // The item is declared final without a value and assigned once, by the constructor
                // call, after every column has been read.
                final TicketItemModel _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final boolean _tmpBunker;
                final int _tmp;
                // The integer flag is true for any non-zero value.
                _tmp = _cursor.getInt(_cursorIndexOfBunker);
                _tmpBunker = _tmp != 0;
                final boolean _tmpRestBunkerFromSystem;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRestBunkerFromSystem);
                _tmpRestBunkerFromSystem = _tmp_1 != 0;
                final boolean _tmpBunkerForStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBunkerForStatus);
                _tmpBunkerForStatus = _tmp_2 != 0;
                final String _tmpTicketId;
                // ticketId is read without a null check.
                _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                final int _tmpGroup;
                // group and orderInGroup are plain ints, so a NULL reads as 0.
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                final int _tmpOrderInGroup;
                _tmpOrderInGroup = _cursor.getInt(_cursorIndexOfOrderInGroup);
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                final String _tmpSelectionId;
                _tmpSelectionId = _cursor.getString(_cursorIndexOfSelectionId);
                final String _tmpAway;
                // away is nullable text, and a NULL is kept as null.
                if (_cursor.isNull(_cursorIndexOfAway)) {
                    _tmpAway = null;
                } else {
                    _tmpAway = _cursor.getString(_cursorIndexOfAway);
                }
                final String _tmpDrawId;
                if (_cursor.isNull(_cursorIndexOfDrawId)) {
                    _tmpDrawId = null;
                } else {
                    _tmpDrawId = _cursor.getString(_cursorIndexOfDrawId);
                }
                final String _tmpEventCode;
                _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
                final long _tmpEventId;
                // Ids and times are read as long values.
                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
                final long _tmpEventStartTime;
                _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
                final long _tmpEventTemplateId;
                _tmpEventTemplateId = _cursor.getLong(_cursorIndexOfEventTemplateId);
                final long _tmpGameTemplateId;
                _tmpGameTemplateId = _cursor.getLong(_cursorIndexOfGameTemplateId);
                final Double _tmpHandicap;
                // handicap is a nullable Double: a stored -1.5 becomes -1.5, and a NULL stays
                // null.
                if (_cursor.isNull(_cursorIndexOfHandicap)) {
                    _tmpHandicap = null;
                } else {
                    _tmpHandicap = _cursor.getDouble(_cursorIndexOfHandicap);
                }
                final String _tmpHandicapTrend;
                if (_cursor.isNull(_cursorIndexOfHandicapTrend)) {
                    _tmpHandicapTrend = null;
                } else {
                    _tmpHandicapTrend = _cursor.getString(_cursorIndexOfHandicapTrend);
                }
                final String _tmpHome;
                _tmpHome = _cursor.getString(_cursorIndexOfHome);
                final long _tmpLeagueId;
                _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
                final String _tmpLeagueName;
                _tmpLeagueName = _cursor.getString(_cursorIndexOfLeagueName);
                final long _tmpRegionId;
                _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                final String _tmpRegionName;
                // regionName is nullable, while leagueName above has no NULL test.
                if (_cursor.isNull(_cursorIndexOfRegionName)) {
                    _tmpRegionName = null;
                } else {
                    _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
                }
                final boolean _tmpManuallyResulted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfManuallyResulted);
                _tmpManuallyResulted = _tmp_3 != 0;
                final long _tmpMarketId;
                _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
                final String _tmpMarketName;
                _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
                final boolean _tmpMultiplier;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfMultiplier);
                _tmpMultiplier = _tmp_4 != 0;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Double _tmpOverUnder;
                if (_cursor.isNull(_cursorIndexOfOverUnder)) {
                    _tmpOverUnder = null;
                } else {
                    _tmpOverUnder = _cursor.getDouble(_cursorIndexOfOverUnder);
                }
                final String _tmpOverUnderTrend;
                if (_cursor.isNull(_cursorIndexOfOverUnderTrend)) {
                    _tmpOverUnderTrend = null;
                } else {
                    _tmpOverUnderTrend = _cursor.getString(_cursorIndexOfOverUnderTrend);
                }
                final double _tmpPrice;
                // price is a required double, so a NULL gives 0.0.
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                final String _tmpPriceTrend;
                if (_cursor.isNull(_cursorIndexOfPriceTrend)) {
                    _tmpPriceTrend = null;
                } else {
                    _tmpPriceTrend = _cursor.getString(_cursorIndexOfPriceTrend);
                }
                final List<String> _tmpSelectedValues;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSelectedValues)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfSelectedValues);
                }
                // selectedValues must parse to a list, and a null result throws.
                // listStatusesCustomBet and listStatusesBraraTro below may stay null.
                _tmpSelectedValues = JsonHelper.parseStrings(_tmp_5);
                // The throw leaves the loop mid-list. The items built so far are dropped, and the
                // finally closes the cursor and releases the query.
                if (_tmpSelectedValues == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final long _tmpSportId;
                _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                final String _tmpSportName;
                if (_cursor.isNull(_cursorIndexOfSportName)) {
                    _tmpSportName = null;
                } else {
                    _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
                }
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpSubmodule;
                _tmpSubmodule = _cursor.getString(_cursorIndexOfSubmodule);
                final boolean _tmpAntepost;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAntepost);
                _tmpAntepost = _tmp_6 != 0;
                final String _tmpEventType;
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                final TicketFormattedResultsModel _tmpFormattedResult;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfFormattedResult)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfFormattedResult);
                }
                // The formatted result is parsed and passed on without a null check.
                _tmpFormattedResult = JsonHelper.parseTicketFormattedResults(_tmp_7);
                final String _tmpMatchTime;
                if (_cursor.isNull(_cursorIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
                }
                final String _tmpScreenTime;
                if (_cursor.isNull(_cursorIndexOfScreenTime)) {
                    _tmpScreenTime = null;
                } else {
                    _tmpScreenTime = _cursor.getString(_cursorIndexOfScreenTime);
                }
                final String _tmpPeriodDescription;
                if (_cursor.isNull(_cursorIndexOfPeriodDescription)) {
                    _tmpPeriodDescription = null;
                } else {
                    _tmpPeriodDescription = _cursor.getString(_cursorIndexOfPeriodDescription);
                }
                final boolean _tmpEmptyBet;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfEmptyBet);
                _tmpEmptyBet = _tmp_8 != 0;
                final boolean _tmpLive;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfLive);
                _tmpLive = _tmp_9 != 0;
                final boolean _tmpResultedByCashout;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfResultedByCashout);
                _tmpResultedByCashout = _tmp_10 != 0;
                final Integer _tmpCustomBetGroup;
                // customBetGroup is a nullable Integer.
                if (_cursor.isNull(_cursorIndexOfCustomBetGroup)) {
                    _tmpCustomBetGroup = null;
                } else {
                    _tmpCustomBetGroup = _cursor.getInt(_cursorIndexOfCustomBetGroup);
                }
                final List<String> _tmpListStatusesCustomBet;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfListStatusesCustomBet)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfListStatusesCustomBet);
                }
                // The parsed list may be null and is passed on as is.
                _tmpListStatusesCustomBet = JsonHelper.parseStrings(_tmp_11);
                final Integer _tmpBraraTro;
                if (_cursor.isNull(_cursorIndexOfBraraTro)) {
                    _tmpBraraTro = null;
                } else {
                    _tmpBraraTro = _cursor.getInt(_cursorIndexOfBraraTro);
                }
                // braraTro has three states: NULL stays null, 0 is false, and any other value, for
                // example 3, is true.
                final Boolean _tmpBraraTro_1;
                final Boolean _tmp_12;
                // The Integer is checked for null before unboxing, because comparing a null
                // Integer with 0 would throw NullPointerException.
                if (_tmpBraraTro == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _tmpBraraTro != 0;
                }
                _tmpBraraTro_1 = _tmp_12;
                final Integer _tmpBraraTroGroup;
                if (_cursor.isNull(_cursorIndexOfBraraTroGroup)) {
                    _tmpBraraTroGroup = null;
                } else {
                    _tmpBraraTroGroup = _cursor.getInt(_cursorIndexOfBraraTroGroup);
                }
                final BraraTroPricesModel _tmpBraraTroPrices;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfBraraTroPrices)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfBraraTroPrices);
                }
                // The parsed prices are passed on, and null is allowed.
                _tmpBraraTroPrices = JsonHelper.parseBraraTroPrices(_tmp_13);
                final String _tmpBraraTroStatus;
                if (_cursor.isNull(_cursorIndexOfBraraTroStatus)) {
                    _tmpBraraTroStatus = null;
                } else {
                    _tmpBraraTroStatus = _cursor.getString(_cursorIndexOfBraraTroStatus);
                }
                final List<String> _tmpListStatusesBraraTro;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfListStatusesBraraTro)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfListStatusesBraraTro);
                }
                // The parsed status list is passed on, and null is allowed.
                _tmpListStatusesBraraTro = JsonHelper.parseStrings(_tmp_14);
                final boolean _tmpDummy;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfDummy);
                // The dummy flag is set by a non-zero test.
                _tmpDummy = _tmp_15 != 0;
                final boolean _tmpTriggersNativeRegionAlarm;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTriggersNativeRegionAlarm);
                _tmpTriggersNativeRegionAlarm = _tmp_16 != 0;
                final boolean _tmpEarlyPayoutSelection;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfEarlyPayoutSelection);
                _tmpEarlyPayoutSelection = _tmp_17 != 0;
                // The arguments are positional and must match the constructor's parameter order.
                // Swapping two values of the same type, such as two booleans or two Strings, would
                // still compile but store values in the wrong fields.
                _item = new TicketItemModel(_tmpId,_tmpBunker,_tmpRestBunkerFromSystem,_tmpBunkerForStatus,_tmpTicketId,_tmpItemType,_tmpMaximumWins,_tmpMinimumWins,_tmpPayin,_tmpGroup,_tmpOrderInGroup,_tmpGroupName,_tmpSelectionId,_tmpAway,_tmpDrawId,_tmpEventCode,_tmpEventId,_tmpEventStartTime,_tmpEventTemplateId,_tmpGameTemplateId,_tmpHandicap,_tmpHandicapTrend,_tmpHome,_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpRegionName,_tmpManuallyResulted,_tmpMarketId,_tmpMarketName,_tmpMultiplier,_tmpName,_tmpOverUnder,_tmpOverUnderTrend,_tmpPrice,_tmpPriceTrend,_tmpSelectedValues,_tmpSportId,_tmpSportName,_tmpStatus,_tmpSubmodule,_tmpAntepost,_tmpEventType,_tmpFormattedResult,_tmpMatchTime,_tmpScreenTime,_tmpPeriodDescription,_tmpEmptyBet,_tmpLive,_tmpResultedByCashout,_tmpCustomBetGroup,_tmpListStatusesCustomBet,_tmpBraraTro_1,_tmpBraraTroGroup,_tmpBraraTroPrices,_tmpBraraTroStatus,_tmpListStatusesBraraTro,_tmpDummy,_tmpTriggersNativeRegionAlarm,_tmpEarlyPayoutSelection);
                // Each item is appended in cursor order.
                _result.add(_item);
            }
            // The list is empty when there are no rows.
            return _result;
        } finally {
            // The cursor is closed.
            _cursor.close();
            // The query is released here, so finalize() takes its default branch for index 9.
            query.release();
        }
    }

    // Index 10 maps only the first row into a TicketItemModel, or returns null when there is none.
    // The column handling matches index 9, and the query is released in the finally block.
    private Object loadSingleTicketItem() {
        // This is a single pass, so the copy flag is false.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Columns are looked up by name, and a missing column throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBunker = CursorUtil.getColumnIndexOrThrow(_cursor, "bunker");
            final int _cursorIndexOfRestBunkerFromSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "restBunkerFromSystem");
            final int _cursorIndexOfBunkerForStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bunkerForStatus");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfOrderInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInGroup");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfSelectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionId");
            final int _cursorIndexOfAway = CursorUtil.getColumnIndexOrThrow(_cursor, "away");
            final int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
            final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartTime");
            final int _cursorIndexOfEventTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTemplateId");
            final int _cursorIndexOfGameTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameTemplateId");
            final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "handicap");
            final int _cursorIndexOfHandicapTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "handicapTrend");
            final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
            final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
            final int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueName");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
            final int _cursorIndexOfManuallyResulted = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyResulted");
            final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
            final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
            final int _cursorIndexOfMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "multiplier");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "overUnder");
            final int _cursorIndexOfOverUnderTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "overUnderTrend");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPriceTrend = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTrend");
            final int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfSportName = CursorUtil.getColumnIndexOrThrow(_cursor, "sportName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubmodule = CursorUtil.getColumnIndexOrThrow(_cursor, "submodule");
            final int _cursorIndexOfAntepost = CursorUtil.getColumnIndexOrThrow(_cursor, "antepost");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
            final int _cursorIndexOfFormattedResult = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedResult");
            final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
            final int _cursorIndexOfScreenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTime");
            final int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "periodDescription");
            final int _cursorIndexOfEmptyBet = CursorUtil.getColumnIndexOrThrow(_cursor, "emptyBet");
            final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
            final int _cursorIndexOfResultedByCashout = CursorUtil.getColumnIndexOrThrow(_cursor, "resultedByCashout");
            final int _cursorIndexOfCustomBetGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "customBetGroup");
            final int _cursorIndexOfListStatusesCustomBet = CursorUtil.getColumnIndexOrThrow(_cursor, "listStatusesCustomBet");
            final int _cursorIndexOfBraraTro = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTro");
            final int _cursorIndexOfBraraTroGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTroGroup");
            final int _cursorIndexOfBraraTroPrices = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTroPrices");
            final int _cursorIndexOfBraraTroStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "braraTroStatus");
            final int _cursorIndexOfListStatusesBraraTro = CursorUtil.getColumnIndexOrThrow(_cursor, "listStatusesBraraTro");
            final int _cursorIndexOfDummy = CursorUtil.getColumnIndexOrThrow(_cursor, "dummy");
            final int _cursorIndexOfTriggersNativeRegionAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "triggersNativeRegionAlarm");
            final int _cursorIndexOfEarlyPayoutSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "earlyPayoutSelection");
            // The result is final, set either by the constructor call or by the else branch.
            final TicketItemModel _result;
            // Only the first row is read.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                // The id is read without a null check.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final boolean _tmpBunker;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfBunker);
                _tmpBunker = _tmp != 0;
                final boolean _tmpRestBunkerFromSystem;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRestBunkerFromSystem);
                _tmpRestBunkerFromSystem = _tmp_1 != 0;
                final boolean _tmpBunkerForStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBunkerForStatus);
                _tmpBunkerForStatus = _tmp_2 != 0;
                final String _tmpTicketId;
                _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
                final String _tmpItemType;
                _tmpItemType = _cursor.getString(_cursorIndexOfItemType);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                final int _tmpGroup;
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
                final int _tmpOrderInGroup;
                _tmpOrderInGroup = _cursor.getInt(_cursorIndexOfOrderInGroup);
                final String _tmpGroupName;
                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                final String _tmpSelectionId;
                _tmpSelectionId = _cursor.getString(_cursorIndexOfSelectionId);
                final String _tmpAway;
                // away is nullable.
                if (_cursor.isNull(_cursorIndexOfAway)) {
                    _tmpAway = null;
                } else {
                    _tmpAway = _cursor.getString(_cursorIndexOfAway);
                }
                final String _tmpDrawId;
                if (_cursor.isNull(_cursorIndexOfDrawId)) {
                    _tmpDrawId = null;
                } else {
                    _tmpDrawId = _cursor.getString(_cursorIndexOfDrawId);
                }
                final String _tmpEventCode;
                _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
                final long _tmpEventId;
                _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
                final long _tmpEventStartTime;
                _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
                final long _tmpEventTemplateId;
                _tmpEventTemplateId = _cursor.getLong(_cursorIndexOfEventTemplateId);
                final long _tmpGameTemplateId;
                _tmpGameTemplateId = _cursor.getLong(_cursorIndexOfGameTemplateId);
                final Double _tmpHandicap;
                if (_cursor.isNull(_cursorIndexOfHandicap)) {
                    _tmpHandicap = null;
                } else {
                    _tmpHandicap = _cursor.getDouble(_cursorIndexOfHandicap);
                }
                final String _tmpHandicapTrend;
                if (_cursor.isNull(_cursorIndexOfHandicapTrend)) {
                    _tmpHandicapTrend = null;
                } else {
                    _tmpHandicapTrend = _cursor.getString(_cursorIndexOfHandicapTrend);
                }
                final String _tmpHome;
                _tmpHome = _cursor.getString(_cursorIndexOfHome);
                final long _tmpLeagueId;
                _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
                final String _tmpLeagueName;
                _tmpLeagueName = _cursor.getString(_cursorIndexOfLeagueName);
                final long _tmpRegionId;
                _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                final String _tmpRegionName;
                if (_cursor.isNull(_cursorIndexOfRegionName)) {
                    _tmpRegionName = null;
                } else {
                    _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
                }
                final boolean _tmpManuallyResulted;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfManuallyResulted);
                _tmpManuallyResulted = _tmp_3 != 0;
                final long _tmpMarketId;
                _tmpMarketId = _cursor.getLong(_cursorIndexOfMarketId);
                final String _tmpMarketName;
                _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
                final boolean _tmpMultiplier;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfMultiplier);
                // The multiplier flag is set by a non-zero test.
                _tmpMultiplier = _tmp_4 != 0;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Double _tmpOverUnder;
                if (_cursor.isNull(_cursorIndexOfOverUnder)) {
                    _tmpOverUnder = null;
                } else {
                    _tmpOverUnder = _cursor.getDouble(_cursorIndexOfOverUnder);
                }
                final String _tmpOverUnderTrend;
                if (_cursor.isNull(_cursorIndexOfOverUnderTrend)) {
                    _tmpOverUnderTrend = null;
                } else {
                    _tmpOverUnderTrend = _cursor.getString(_cursorIndexOfOverUnderTrend);
                }
                final double _tmpPrice;
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                final String _tmpPriceTrend;
                if (_cursor.isNull(_cursorIndexOfPriceTrend)) {
                    _tmpPriceTrend = null;
                } else {
                    _tmpPriceTrend = _cursor.getString(_cursorIndexOfPriceTrend);
                }
                final List<String> _tmpSelectedValues;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSelectedValues)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfSelectedValues);
                }
                _tmpSelectedValues = JsonHelper.parseStrings(_tmp_5);
                // A null from parseStrings aborts the read before any TicketItemModel exists, and
                // the finally still closes the cursor and releases the query.
                if (_tmpSelectedValues == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final long _tmpSportId;
                _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                final String _tmpSportName;
                if (_cursor.isNull(_cursorIndexOfSportName)) {
                    _tmpSportName = null;
                } else {
                    _tmpSportName = _cursor.getString(_cursorIndexOfSportName);
                }
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                final String _tmpSubmodule;
                _tmpSubmodule = _cursor.getString(_cursorIndexOfSubmodule);
                final boolean _tmpAntepost;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfAntepost);
                _tmpAntepost = _tmp_6 != 0;
                final String _tmpEventType;
                _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                final TicketFormattedResultsModel _tmpFormattedResult;
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfFormattedResult)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfFormattedResult);
                }
                // The formatted result is passed on as parsed.
                _tmpFormattedResult = JsonHelper.parseTicketFormattedResults(_tmp_7);
                final String _tmpMatchTime;
                if (_cursor.isNull(_cursorIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
                }
                final String _tmpScreenTime;
                if (_cursor.isNull(_cursorIndexOfScreenTime)) {
                    _tmpScreenTime = null;
                } else {
                    _tmpScreenTime = _cursor.getString(_cursorIndexOfScreenTime);
                }
                final String _tmpPeriodDescription;
                if (_cursor.isNull(_cursorIndexOfPeriodDescription)) {
                    _tmpPeriodDescription = null;
                } else {
                    _tmpPeriodDescription = _cursor.getString(_cursorIndexOfPeriodDescription);
                }
                final boolean _tmpEmptyBet;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfEmptyBet);
                _tmpEmptyBet = _tmp_8 != 0;
                final boolean _tmpLive;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfLive);
                _tmpLive = _tmp_9 != 0;
                final boolean _tmpResultedByCashout;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfResultedByCashout);
                _tmpResultedByCashout = _tmp_10 != 0;
                final Integer _tmpCustomBetGroup;
                if (_cursor.isNull(_cursorIndexOfCustomBetGroup)) {
                    _tmpCustomBetGroup = null;
                } else {
                    _tmpCustomBetGroup = _cursor.getInt(_cursorIndexOfCustomBetGroup);
                }
                final List<String> _tmpListStatusesCustomBet;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfListStatusesCustomBet)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfListStatusesCustomBet);
                }
                _tmpListStatusesCustomBet = JsonHelper.parseStrings(_tmp_11);
                final Integer _tmpBraraTro;
                if (_cursor.isNull(_cursorIndexOfBraraTro)) {
                    _tmpBraraTro = null;
                } else {
                    // The column is read as an Integer first, so that NULL can be told apart from
                    // 0 before the Boolean is formed.
                    _tmpBraraTro = _cursor.getInt(_cursorIndexOfBraraTro);
                }
                final Boolean _tmpBraraTro_1;
                final Boolean _tmp_12;
                // The null check comes before the unboxing comparison below.
                if (_tmpBraraTro == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _tmpBraraTro != 0;
                }
                _tmpBraraTro_1 = _tmp_12;
                final Integer _tmpBraraTroGroup;
                if (_cursor.isNull(_cursorIndexOfBraraTroGroup)) {
                    _tmpBraraTroGroup = null;
                } else {
                    _tmpBraraTroGroup = _cursor.getInt(_cursorIndexOfBraraTroGroup);
                }
                final BraraTroPricesModel _tmpBraraTroPrices;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfBraraTroPrices)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfBraraTroPrices);
                }
                // The prices are parsed and may be null.
                _tmpBraraTroPrices = JsonHelper.parseBraraTroPrices(_tmp_13);
                final String _tmpBraraTroStatus;
                if (_cursor.isNull(_cursorIndexOfBraraTroStatus)) {
                    _tmpBraraTroStatus = null;
                } else {
                    _tmpBraraTroStatus = _cursor.getString(_cursorIndexOfBraraTroStatus);
                }
                final List<String> _tmpListStatusesBraraTro;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfListStatusesBraraTro)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfListStatusesBraraTro);
                }
                _tmpListStatusesBraraTro = JsonHelper.parseStrings(_tmp_14);
                final boolean _tmpDummy;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfDummy);
                _tmpDummy = _tmp_15 != 0;
                final boolean _tmpTriggersNativeRegionAlarm;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfTriggersNativeRegionAlarm);
                _tmpTriggersNativeRegionAlarm = _tmp_16 != 0;
                final boolean _tmpEarlyPayoutSelection;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfEarlyPayoutSelection);
                _tmpEarlyPayoutSelection = _tmp_17 != 0;
                // This is the same positional constructor call as in index 9, so both must change
                // whenever the constructor's parameter list changes.
                _result = new TicketItemModel(_tmpId,_tmpBunker,_tmpRestBunkerFromSystem,_tmpBunkerForStatus,_tmpTicketId,_tmpItemType,_tmpMaximumWins,_tmpMinimumWins,_tmpPayin,_tmpGroup,_tmpOrderInGroup,_tmpGroupName,_tmpSelectionId,_tmpAway,_tmpDrawId,_tmpEventCode,_tmpEventId,_tmpEventStartTime,_tmpEventTemplateId,_tmpGameTemplateId,_tmpHandicap,_tmpHandicapTrend,_tmpHome,_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpRegionName,_tmpManuallyResulted,_tmpMarketId,_tmpMarketName,_tmpMultiplier,_tmpName,_tmpOverUnder,_tmpOverUnderTrend,_tmpPrice,_tmpPriceTrend,_tmpSelectedValues,_tmpSportId,_tmpSportName,_tmpStatus,_tmpSubmodule,_tmpAntepost,_tmpEventType,_tmpFormattedResult,_tmpMatchTime,_tmpScreenTime,_tmpPeriodDescription,_tmpEmptyBet,_tmpLive,_tmpResultedByCashout,_tmpCustomBetGroup,_tmpListStatusesCustomBet,_tmpBraraTro_1,_tmpBraraTroGroup,_tmpBraraTroPrices,_tmpBraraTroStatus,_tmpListStatusesBraraTro,_tmpDummy,_tmpTriggersNativeRegionAlarm,_tmpEarlyPayoutSelection);
            } else {
                // With no row, the result is null.
                _result = null;
            }
            // This is the single exit.
            return _result;
        } finally {
            // The cursor is closed, then the query is released.
            _cursor.close();
            // The query is released on every path.
            query.release();
        }
    }

    // Index 11 reads every ticket row into a TicketModel, without items, and returns them in an
    // ArrayList in cursor order, empty when there are no rows. It makes one pass with the copy
    // flag false and releases the query in the finally block. Index 12 has the same body.
    private Object loadTickets() {
        // The copy flag is false because this is a single pass.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Positions are found by name once.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForcedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedMode");
            final int _cursorIndexOfBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "betwin");
            final int _cursorIndexOfBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAmount");
            final int _cursorIndexOfBonusTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusTotal");
            final int _cursorIndexOfHappyHourBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "happyHourBonusAmount");
            final int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
            final int _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwin");
            final int _cursorIndexOfMaximumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinTax");
            final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPrice");
            final int _cursorIndexOfMinimumBetWinWithBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetWinWithBonuses");
            final int _cursorIndexOfMaximumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPotentialPayout");
            final int _cursorIndexOfMinimumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPotentialPayout");
            final int _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwin");
            final int _cursorIndexOfMinimumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwinTax");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfNumberOfCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinations");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfPayinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "payinTax");
            final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
            final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
            final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
            final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
            final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
            final int _cursorIndexOfTemporaryTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryTicketCode");
            final int _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAmount");
            final int _cursorIndexOfNumberOfCombinationsForSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinationsForSystem");
            final int _cursorIndexOfIsBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusAccountChoose");
            final int _cursorIndexOfIsSportBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isSportBonusAccountChoose");
            final int _cursorIndexOfMaximumBetwinSetByAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinSetByAlarm");
            final int _cursorIndexOfViolatedConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "violatedConstraints");
            final int _cursorIndexOfHasChangesInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChangesInStatus");
            final int _cursorIndexOfAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticCashOutAmount");
            final int _cursorIndexOfMaxAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAutomaticCashOutAmount");
            final int _cursorIndexOfMinAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutomaticCashOutAmount");
            final int _cursorIndexOfSplitTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "splitTicket");
            final int _cursorIndexOfRecommendedSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSplitTicketNumber");
            final int _cursorIndexOfChosenSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenSplitTicketNumber");
            final int _cursorIndexOfForceUpdatePayin = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdatePayin");
            final int _cursorIndexOfIsTicketReportExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketReportExpanded");
            final int _cursorIndexOfIsTicketDetailsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketDetailsCollected");
            final int _cursorIndexOfScrollToItem = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollToItem");
            // The list is sized to getCount().
            final ArrayList<TicketModel> _result = new ArrayList<TicketModel>(_cursor.getCount());
            // One TicketModel is built per row.
            while (_cursor.moveToNext()) {
                final TicketModel _item;
                // The model is filled through setters.
                _item = new TicketModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpForcedMode;
                _tmpForcedMode = _cursor.getInt(_cursorIndexOfForcedMode);
                _item.setForcedMode(_tmpForcedMode);
                final Double _tmpBetwin;
                // betwin is nullable.
                if (_cursor.isNull(_cursorIndexOfBetwin)) {
                    _tmpBetwin = null;
                } else {
                    _tmpBetwin = _cursor.getDouble(_cursorIndexOfBetwin);
                }
                _item.setBetwin(_tmpBetwin);
                final Double _tmpBonusAmount;
                if (_cursor.isNull(_cursorIndexOfBonusAmount)) {
                    _tmpBonusAmount = null;
                } else {
                    _tmpBonusAmount = _cursor.getDouble(_cursorIndexOfBonusAmount);
                }
                _item.setBonusAmount(_tmpBonusAmount);
                final Double _tmpBonusTotal;
                if (_cursor.isNull(_cursorIndexOfBonusTotal)) {
                    _tmpBonusTotal = null;
                } else {
                    _tmpBonusTotal = _cursor.getDouble(_cursorIndexOfBonusTotal);
                }
                _item.setBonusTotal(_tmpBonusTotal);
                final Double _tmpHappyHourBonusAmount;
                if (_cursor.isNull(_cursorIndexOfHappyHourBonusAmount)) {
                    _tmpHappyHourBonusAmount = null;
                } else {
                    _tmpHappyHourBonusAmount = _cursor.getDouble(_cursorIndexOfHappyHourBonusAmount);
                }
                _item.setHappyHourBonusAmount(_tmpHappyHourBonusAmount);
                final List<TicketBonusModel> _tmpBonuses;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBonuses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonuses);
                }
                _tmpBonuses = JsonHelper.parseTicketBonuses(_tmp);
                // Null bonuses on any row abort the whole list.
                if (_tmpBonuses == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                } else {
                  _item.setBonuses(_tmpBonuses);
                }
                final double _tmpMaximumBetwin;
                // This is a required double.
                _tmpMaximumBetwin = _cursor.getDouble(_cursorIndexOfMaximumBetwin);
                _item.setMaximumBetwin(_tmpMaximumBetwin);
                final double _tmpMaximumBetwinTax;
                _tmpMaximumBetwinTax = _cursor.getDouble(_cursorIndexOfMaximumBetwinTax);
                _item.setMaximumBetwinTax(_tmpMaximumBetwinTax);
                final double _tmpMaximumPrice;
                _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
                _item.setMaximumPrice(_tmpMaximumPrice);
                final double _tmpMinimumBetWinWithBonuses;
                _tmpMinimumBetWinWithBonuses = _cursor.getDouble(_cursorIndexOfMinimumBetWinWithBonuses);
                _item.setMinimumBetWinWithBonuses(_tmpMinimumBetWinWithBonuses);
                final double _tmpMaximumPotentialPayout;
                _tmpMaximumPotentialPayout = _cursor.getDouble(_cursorIndexOfMaximumPotentialPayout);
                _item.setMaximumPotentialPayout(_tmpMaximumPotentialPayout);
                final double _tmpMinimumPotentialPayout;
                _tmpMinimumPotentialPayout = _cursor.getDouble(_cursorIndexOfMinimumPotentialPayout);
                _item.setMinimumPotentialPayout(_tmpMinimumPotentialPayout);
                final double _tmpMinimumBetwin;
                _tmpMinimumBetwin = _cursor.getDouble(_cursorIndexOfMinimumBetwin);
                _item.setMinimumBetwin(_tmpMinimumBetwin);
                final double _tmpMinimumBetwinTax;
                _tmpMinimumBetwinTax = _cursor.getDouble(_cursorIndexOfMinimumBetwinTax);
                _item.setMinimumBetwinTax(_tmpMinimumBetwinTax);
                final double _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
                _item.setMinimumPrice(_tmpMinimumPrice);
                final int _tmpNumberOfCombinations;
                _tmpNumberOfCombinations = _cursor.getInt(_cursorIndexOfNumberOfCombinations);
                _item.setNumberOfCombinations(_tmpNumberOfCombinations);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                _item.setPayin(_tmpPayin);
                final Double _tmpPayinTax;
                if (_cursor.isNull(_cursorIndexOfPayinTax)) {
                    _tmpPayinTax = null;
                } else {
                    _tmpPayinTax = _cursor.getDouble(_cursorIndexOfPayinTax);
                }
                _item.setPayinTax(_tmpPayinTax);
                final double _tmpPayout;
                _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                _item.setPayout(_tmpPayout);
                final double _tmpStake;
                _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
                _item.setStake(_tmpStake);
                final boolean _tmpIsCurrent;
                final int _tmp_1;
                // The flag is set by a non-zero test.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                _tmpIsCurrent = _tmp_1 != 0;
                _item.setCurrent(_tmpIsCurrent);
                final boolean _tmpTemporary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporary);
                _tmpTemporary = _tmp_2 != 0;
                _item.setTemporary(_tmpTemporary);
                final boolean _tmpIsScanned;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanned);
                _tmpIsScanned = _tmp_3 != 0;
                _item.setScanned(_tmpIsScanned);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                _item.setMinimumWins(_tmpMinimumWins);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                _item.setMaximumWins(_tmpMaximumWins);
                final long _tmpTimestamp;
                // The timestamp is read as a long.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpSubStatus;
                _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
                _item.setSubStatus(_tmpSubStatus);
                final boolean _tmpIsReport;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReport);
                _tmpIsReport = _tmp_4 != 0;
                _item.setReport(_tmpIsReport);
                final String _tmpTicketType;
                _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
                _item.setTicketType(_tmpTicketType);
                final String _tmpTemporaryTicketCode;
                if (_cursor.isNull(_cursorIndexOfTemporaryTicketCode)) {
                    _tmpTemporaryTicketCode = null;
                } else {
                    _tmpTemporaryTicketCode = _cursor.getString(_cursorIndexOfTemporaryTicketCode);
                }
                _item.setTemporaryTicketCode(_tmpTemporaryTicketCode);
                final Double _tmpCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfCashOutAmount)) {
                    _tmpCashOutAmount = null;
                } else {
                    _tmpCashOutAmount = _cursor.getDouble(_cursorIndexOfCashOutAmount);
                }
                _item.setCashOutAmount(_tmpCashOutAmount);
                final int _tmpNumberOfCombinationsForSystem;
                _tmpNumberOfCombinationsForSystem = _cursor.getInt(_cursorIndexOfNumberOfCombinationsForSystem);
                _item.setNumberOfCombinationsForSystem(_tmpNumberOfCombinationsForSystem);
                final boolean _tmpIsBonusAccountChoose;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBonusAccountChoose);
                _tmpIsBonusAccountChoose = _tmp_5 != 0;
                _item.setBonusAccountChoose(_tmpIsBonusAccountChoose);
                final boolean _tmpIsSportBonusAccountChoose;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsSportBonusAccountChoose);
                _tmpIsSportBonusAccountChoose = _tmp_6 != 0;
                _item.setSportBonusAccountChoose(_tmpIsSportBonusAccountChoose);
                final Double _tmpMaximumBetwinSetByAlarm;
                if (_cursor.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) {
                    _tmpMaximumBetwinSetByAlarm = null;
                } else {
                    _tmpMaximumBetwinSetByAlarm = _cursor.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm);
                }
                _item.setMaximumBetwinSetByAlarm(_tmpMaximumBetwinSetByAlarm);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfViolatedConstraints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfViolatedConstraints);
                }
                // The constraints are stored as parsed.
                _item.setViolatedConstraints(JsonHelper.parseViolatedConstraints(_tmp_7));
                final boolean _tmpHasChangesInStatus;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasChangesInStatus);
                _tmpHasChangesInStatus = _tmp_8 != 0;
                _item.setHasChangesInStatus(_tmpHasChangesInStatus);
                final Double _tmpAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfAutomaticCashOutAmount)) {
                    _tmpAutomaticCashOutAmount = null;
                } else {
                    _tmpAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfAutomaticCashOutAmount);
                }
                _item.setAutomaticCashOutAmount(_tmpAutomaticCashOutAmount);
                final Double _tmpMaxAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) {
                    _tmpMaxAutomaticCashOutAmount = null;
                } else {
                    _tmpMaxAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount);
                }
                _item.setMaxAutomaticCashOutAmount(_tmpMaxAutomaticCashOutAmount);
                final Double _tmpMinAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) {
                    _tmpMinAutomaticCashOutAmount = null;
                } else {
                    _tmpMinAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMinAutomaticCashOutAmount);
                }
                _item.setMinAutomaticCashOutAmount(_tmpMinAutomaticCashOutAmount);
                final boolean _tmpSplitTicket;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSplitTicket);
                _tmpSplitTicket = _tmp_9 != 0;
                _item.setSplitTicket(_tmpSplitTicket);
                final int _tmpRecommendedSplitTicketNumber;
                _tmpRecommendedSplitTicketNumber = _cursor.getInt(_cursorIndexOfRecommendedSplitTicketNumber);
                _item.setRecommendedSplitTicketNumber(_tmpRecommendedSplitTicketNumber);
                final Integer _tmpChosenSplitTicketNumber;
                // The chosen split number is nullable.
                if (_cursor.isNull(_cursorIndexOfChosenSplitTicketNumber)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = _cursor.getInt(_cursorIndexOfChosenSplitTicketNumber);
                }
                _item.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final boolean _tmpForceUpdatePayin;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfForceUpdatePayin);
                _tmpForceUpdatePayin = _tmp_10 != 0;
                _item.setForceUpdatePayin(_tmpForceUpdatePayin);
                final boolean _tmpIsTicketReportExpanded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTicketReportExpanded);
                _tmpIsTicketReportExpanded = _tmp_11 != 0;
                _item.setTicketReportExpanded(_tmpIsTicketReportExpanded);
                final boolean _tmpIsTicketDetailsCollected;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTicketDetailsCollected);
                _tmpIsTicketDetailsCollected = _tmp_12 != 0;
                _item.setTicketDetailsCollected(_tmpIsTicketDetailsCollected);
                final boolean _tmpScrollToItem;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfScrollToItem);
                _tmpScrollToItem = _tmp_13 != 0;
                _item.setScrollToItem(_tmpScrollToItem);
                // Each model is appended in cursor order, and equal ids give separate models.
                _result.add(_item);
            }
            // The list is returned, empty when nothing matched.
            return _result;
        } finally {
            // The cursor is closed first.
            _cursor.close();
            // The query is released here, so finalize() takes its default branch for index 11.
            query.release();
        }
    }

    // Index 12 does the same ticket list read as index 11 and returns an ArrayList of TicketModel.
    // call() also runs it for any index outside 0 to 12. Because it releases the query itself, an
    // out-of-range index gets exactly one release, from here, and finalize() takes its default
    // branch.
    private Object loadTicketsFromQuery() {
        // This is a single pass with the copy flag false.
        final Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Positions are found by name once.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForcedMode = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedMode");
            final int _cursorIndexOfBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "betwin");
            final int _cursorIndexOfBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusAmount");
            final int _cursorIndexOfBonusTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusTotal");
            final int _cursorIndexOfHappyHourBonusAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "happyHourBonusAmount");
            final int _cursorIndexOfBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "bonuses");
            final int _cursorIndexOfMaximumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwin");
            final int _cursorIndexOfMaximumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinTax");
            final int _cursorIndexOfMaximumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPrice");
            final int _cursorIndexOfMinimumBetWinWithBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetWinWithBonuses");
            final int _cursorIndexOfMaximumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumPotentialPayout");
            final int _cursorIndexOfMinimumPotentialPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPotentialPayout");
            final int _cursorIndexOfMinimumBetwin = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwin");
            final int _cursorIndexOfMinimumBetwinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumBetwinTax");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfNumberOfCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinations");
            final int _cursorIndexOfPayin = CursorUtil.getColumnIndexOrThrow(_cursor, "payin");
            final int _cursorIndexOfPayinTax = CursorUtil.getColumnIndexOrThrow(_cursor, "payinTax");
            final int _cursorIndexOfPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "payout");
            final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
            final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
            final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
            final int _cursorIndexOfIsScanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanned");
            final int _cursorIndexOfMinimumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumWins");
            final int _cursorIndexOfMaximumWins = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumWins");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSubStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subStatus");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
            final int _cursorIndexOfTemporaryTicketCode = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryTicketCode");
            final int _cursorIndexOfCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cashOutAmount");
            final int _cursorIndexOfNumberOfCombinationsForSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCombinationsForSystem");
            final int _cursorIndexOfIsBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isBonusAccountChoose");
            final int _cursorIndexOfIsSportBonusAccountChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isSportBonusAccountChoose");
            final int _cursorIndexOfMaximumBetwinSetByAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumBetwinSetByAlarm");
            final int _cursorIndexOfViolatedConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "violatedConstraints");
            final int _cursorIndexOfHasChangesInStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChangesInStatus");
            final int _cursorIndexOfAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticCashOutAmount");
            final int _cursorIndexOfMaxAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAutomaticCashOutAmount");
            final int _cursorIndexOfMinAutomaticCashOutAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutomaticCashOutAmount");
            final int _cursorIndexOfSplitTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "splitTicket");
            final int _cursorIndexOfRecommendedSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedSplitTicketNumber");
            final int _cursorIndexOfChosenSplitTicketNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "chosenSplitTicketNumber");
            final int _cursorIndexOfForceUpdatePayin = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdatePayin");
            final int _cursorIndexOfIsTicketReportExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketReportExpanded");
            final int _cursorIndexOfIsTicketDetailsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isTicketDetailsCollected");
            final int _cursorIndexOfScrollToItem = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollToItem");
            // The list is sized to the row count.
            final ArrayList<TicketModel> _result = new ArrayList<TicketModel>(_cursor.getCount());
            // One model is built per row, in cursor order.
            while (_cursor.moveToNext()) {
                final TicketModel _item;
                _item = new TicketModel();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpForcedMode;
                _tmpForcedMode = _cursor.getInt(_cursorIndexOfForcedMode);
                _item.setForcedMode(_tmpForcedMode);
                final Double _tmpBetwin;
                // A NULL betwin stays null.
                if (_cursor.isNull(_cursorIndexOfBetwin)) {
                    _tmpBetwin = null;
                } else {
                    _tmpBetwin = _cursor.getDouble(_cursorIndexOfBetwin);
                }
                _item.setBetwin(_tmpBetwin);
                final Double _tmpBonusAmount;
                if (_cursor.isNull(_cursorIndexOfBonusAmount)) {
                    _tmpBonusAmount = null;
                } else {
                    _tmpBonusAmount = _cursor.getDouble(_cursorIndexOfBonusAmount);
                }
                _item.setBonusAmount(_tmpBonusAmount);
                final Double _tmpBonusTotal;
                if (_cursor.isNull(_cursorIndexOfBonusTotal)) {
                    _tmpBonusTotal = null;
                } else {
                    _tmpBonusTotal = _cursor.getDouble(_cursorIndexOfBonusTotal);
                }
                _item.setBonusTotal(_tmpBonusTotal);
                final Double _tmpHappyHourBonusAmount;
                if (_cursor.isNull(_cursorIndexOfHappyHourBonusAmount)) {
                    _tmpHappyHourBonusAmount = null;
                } else {
                    _tmpHappyHourBonusAmount = _cursor.getDouble(_cursorIndexOfHappyHourBonusAmount);
                }
                _item.setHappyHourBonusAmount(_tmpHappyHourBonusAmount);
                final List<TicketBonusModel> _tmpBonuses;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBonuses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBonuses);
                }
                _tmpBonuses = JsonHelper.parseTicketBonuses(_tmp);
                // A null bonus list throws and drops the partial list.
                if (_tmpBonuses == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.");
                } else {
                  _item.setBonuses(_tmpBonuses);
                }
                final double _tmpMaximumBetwin;
                // This is a required double, read directly.
                _tmpMaximumBetwin = _cursor.getDouble(_cursorIndexOfMaximumBetwin);
                _item.setMaximumBetwin(_tmpMaximumBetwin);
                final double _tmpMaximumBetwinTax;
                _tmpMaximumBetwinTax = _cursor.getDouble(_cursorIndexOfMaximumBetwinTax);
                _item.setMaximumBetwinTax(_tmpMaximumBetwinTax);
                final double _tmpMaximumPrice;
                _tmpMaximumPrice = _cursor.getDouble(_cursorIndexOfMaximumPrice);
                _item.setMaximumPrice(_tmpMaximumPrice);
                final double _tmpMinimumBetWinWithBonuses;
                _tmpMinimumBetWinWithBonuses = _cursor.getDouble(_cursorIndexOfMinimumBetWinWithBonuses);
                _item.setMinimumBetWinWithBonuses(_tmpMinimumBetWinWithBonuses);
                final double _tmpMaximumPotentialPayout;
                _tmpMaximumPotentialPayout = _cursor.getDouble(_cursorIndexOfMaximumPotentialPayout);
                _item.setMaximumPotentialPayout(_tmpMaximumPotentialPayout);
                final double _tmpMinimumPotentialPayout;
                _tmpMinimumPotentialPayout = _cursor.getDouble(_cursorIndexOfMinimumPotentialPayout);
                _item.setMinimumPotentialPayout(_tmpMinimumPotentialPayout);
                final double _tmpMinimumBetwin;
                _tmpMinimumBetwin = _cursor.getDouble(_cursorIndexOfMinimumBetwin);
                _item.setMinimumBetwin(_tmpMinimumBetwin);
                final double _tmpMinimumBetwinTax;
                _tmpMinimumBetwinTax = _cursor.getDouble(_cursorIndexOfMinimumBetwinTax);
                _item.setMinimumBetwinTax(_tmpMinimumBetwinTax);
                final double _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getDouble(_cursorIndexOfMinimumPrice);
                _item.setMinimumPrice(_tmpMinimumPrice);
                final int _tmpNumberOfCombinations;
                _tmpNumberOfCombinations = _cursor.getInt(_cursorIndexOfNumberOfCombinations);
                _item.setNumberOfCombinations(_tmpNumberOfCombinations);
                final double _tmpPayin;
                _tmpPayin = _cursor.getDouble(_cursorIndexOfPayin);
                _item.setPayin(_tmpPayin);
                final Double _tmpPayinTax;
                if (_cursor.isNull(_cursorIndexOfPayinTax)) {
                    _tmpPayinTax = null;
                } else {
                    _tmpPayinTax = _cursor.getDouble(_cursorIndexOfPayinTax);
                }
                _item.setPayinTax(_tmpPayinTax);
                final double _tmpPayout;
                _tmpPayout = _cursor.getDouble(_cursorIndexOfPayout);
                _item.setPayout(_tmpPayout);
                final double _tmpStake;
                _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
                _item.setStake(_tmpStake);
                final boolean _tmpIsCurrent;
                final int _tmp_1;
                // Any non-zero value gives true.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrent);
                _tmpIsCurrent = _tmp_1 != 0;
                _item.setCurrent(_tmpIsCurrent);
                final boolean _tmpTemporary;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporary);
                _tmpTemporary = _tmp_2 != 0;
                _item.setTemporary(_tmpTemporary);
                final boolean _tmpIsScanned;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsScanned);
                _tmpIsScanned = _tmp_3 != 0;
                _item.setScanned(_tmpIsScanned);
                final int _tmpMinimumWins;
                _tmpMinimumWins = _cursor.getInt(_cursorIndexOfMinimumWins);
                _item.setMinimumWins(_tmpMinimumWins);
                final int _tmpMaximumWins;
                _tmpMaximumWins = _cursor.getInt(_cursorIndexOfMaximumWins);
                _item.setMaximumWins(_tmpMaximumWins);
                final long _tmpTimestamp;
                // The timestamp is read as a long.
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpSubStatus;
                _tmpSubStatus = _cursor.getString(_cursorIndexOfSubStatus);
                _item.setSubStatus(_tmpSubStatus);
                final boolean _tmpIsReport;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsReport);
                _tmpIsReport = _tmp_4 != 0;
                _item.setReport(_tmpIsReport);
                final String _tmpTicketType;
                _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
                _item.setTicketType(_tmpTicketType);
                final String _tmpTemporaryTicketCode;
                if (_cursor.isNull(_cursorIndexOfTemporaryTicketCode)) {
                    _tmpTemporaryTicketCode = null;
                } else {
                    _tmpTemporaryTicketCode = _cursor.getString(_cursorIndexOfTemporaryTicketCode);
                }
                _item.setTemporaryTicketCode(_tmpTemporaryTicketCode);
                final Double _tmpCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfCashOutAmount)) {
                    _tmpCashOutAmount = null;
                } else {
                    _tmpCashOutAmount = _cursor.getDouble(_cursorIndexOfCashOutAmount);
                }
                _item.setCashOutAmount(_tmpCashOutAmount);
                final int _tmpNumberOfCombinationsForSystem;
                _tmpNumberOfCombinationsForSystem = _cursor.getInt(_cursorIndexOfNumberOfCombinationsForSystem);
                _item.setNumberOfCombinationsForSystem(_tmpNumberOfCombinationsForSystem);
                final boolean _tmpIsBonusAccountChoose;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsBonusAccountChoose);
                _tmpIsBonusAccountChoose = _tmp_5 != 0;
                _item.setBonusAccountChoose(_tmpIsBonusAccountChoose);
                final boolean _tmpIsSportBonusAccountChoose;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsSportBonusAccountChoose);
                _tmpIsSportBonusAccountChoose = _tmp_6 != 0;
                _item.setSportBonusAccountChoose(_tmpIsSportBonusAccountChoose);
                final Double _tmpMaximumBetwinSetByAlarm;
                if (_cursor.isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) {
                    _tmpMaximumBetwinSetByAlarm = null;
                } else {
                    _tmpMaximumBetwinSetByAlarm = _cursor.getDouble(_cursorIndexOfMaximumBetwinSetByAlarm);
                }
                _item.setMaximumBetwinSetByAlarm(_tmpMaximumBetwinSetByAlarm);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfViolatedConstraints)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfViolatedConstraints);
                }
                // The constraints are set as parsed.
                _item.setViolatedConstraints(JsonHelper.parseViolatedConstraints(_tmp_7));
                final boolean _tmpHasChangesInStatus;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfHasChangesInStatus);
                _tmpHasChangesInStatus = _tmp_8 != 0;
                _item.setHasChangesInStatus(_tmpHasChangesInStatus);
                final Double _tmpAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfAutomaticCashOutAmount)) {
                    _tmpAutomaticCashOutAmount = null;
                } else {
                    _tmpAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfAutomaticCashOutAmount);
                }
                _item.setAutomaticCashOutAmount(_tmpAutomaticCashOutAmount);
                final Double _tmpMaxAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) {
                    _tmpMaxAutomaticCashOutAmount = null;
                } else {
                    _tmpMaxAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMaxAutomaticCashOutAmount);
                }
                _item.setMaxAutomaticCashOutAmount(_tmpMaxAutomaticCashOutAmount);
                final Double _tmpMinAutomaticCashOutAmount;
                if (_cursor.isNull(_cursorIndexOfMinAutomaticCashOutAmount)) {
                    _tmpMinAutomaticCashOutAmount = null;
                } else {
                    _tmpMinAutomaticCashOutAmount = _cursor.getDouble(_cursorIndexOfMinAutomaticCashOutAmount);
                }
                _item.setMinAutomaticCashOutAmount(_tmpMinAutomaticCashOutAmount);
                final boolean _tmpSplitTicket;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfSplitTicket);
                _tmpSplitTicket = _tmp_9 != 0;
                _item.setSplitTicket(_tmpSplitTicket);
                final int _tmpRecommendedSplitTicketNumber;
                _tmpRecommendedSplitTicketNumber = _cursor.getInt(_cursorIndexOfRecommendedSplitTicketNumber);
                _item.setRecommendedSplitTicketNumber(_tmpRecommendedSplitTicketNumber);
                final Integer _tmpChosenSplitTicketNumber;
                // The chosen split number is nullable.
                if (_cursor.isNull(_cursorIndexOfChosenSplitTicketNumber)) {
                    _tmpChosenSplitTicketNumber = null;
                } else {
                    _tmpChosenSplitTicketNumber = _cursor.getInt(_cursorIndexOfChosenSplitTicketNumber);
                }
                _item.setChosenSplitTicketNumber(_tmpChosenSplitTicketNumber);
                final boolean _tmpForceUpdatePayin;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfForceUpdatePayin);
                _tmpForceUpdatePayin = _tmp_10 != 0;
                _item.setForceUpdatePayin(_tmpForceUpdatePayin);
                final boolean _tmpIsTicketReportExpanded;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsTicketReportExpanded);
                _tmpIsTicketReportExpanded = _tmp_11 != 0;
                _item.setTicketReportExpanded(_tmpIsTicketReportExpanded);
                final boolean _tmpIsTicketDetailsCollected;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsTicketDetailsCollected);
                _tmpIsTicketDetailsCollected = _tmp_12 != 0;
                _item.setTicketDetailsCollected(_tmpIsTicketDetailsCollected);
                final boolean _tmpScrollToItem;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfScrollToItem);
                _tmpScrollToItem = _tmp_13 != 0;
                _item.setScrollToItem(_tmpScrollToItem);
                // Each model is appended to the result.
                _result.add(_item);
            }
            // The list is returned, empty when there were no rows.
            return _result;
        } finally {
            // The cursor is closed before the release.
            _cursor.close();
            // The query is released on every path.
            query.release();
        }
    }


    // call() dispatches on queryIndex to one mapping and returns its value unchanged. Any
    // exception a mapping throws, such as IllegalStateException for a null bonus or selectedValues
    // list, or the error from a missing column, reaches the caller.
    @Override
    public final Object call() {
        // queryIndex is final, so a given task always runs the same mapping.
        switch (queryIndex) {
            // Index 0 returns the first ticket with its items, read inside a transaction; the
            // query is kept for finalize().
            case 0: return loadSingleTicketWithItemsInTransaction();
            // Index 1 returns the first ticket with its items and releases the query itself.
            case 1: return loadSingleTicketWithItemsReleasing();
            // Index 2 returns the first ticket with its items; the query is released by
            // finalize().
            case 2: return loadSingleTicketWithItemsFirst();
            // Index 3 has the same body as index 2.
            case 3: return loadSingleTicketWithItemsFirstNoTx();
            // Index 4 returns the first ticket only and releases the query.
            case 4: return loadSingleTicketReleasing();
            // Index 5 has the same body as index 4.
            case 5: return loadSingleTicketQuery();
            // Index 6 returns all tickets with their items; the query is released by finalize().
            case 6: return loadTicketsWithItemsInTransaction();
            // Index 7 has the same body as index 6.
            case 7: return loadTicketsWithItemsFromTx();
            // Index 8 has the same body as index 6.
            case 8: return loadTicketsWithItemsList();
            // Index 9 returns all ticket items and releases the query.
            case 9: return loadTicketItems();
            // Index 10 returns the first ticket item and releases the query.
            case 10: return loadSingleTicketItem();
            // Index 11 returns all tickets without items and releases the query.
            case 11: return loadTickets();
            // Index 12 has the same body as index 11.
            case 12: return loadTicketsFromQuery();
            // Any other index, such as -1 or 13, runs the index 12 mapping, which releases the
            // query itself.
            default: return loadTicketsFromQuery();
        }
    }


    // These queries are not released after running, so they are released here.
    @Override
    @SuppressWarnings("deprecation")
    public void finalize() throws Throwable {
        // This runs only when the garbage collector finalizes the task, so for the listed indexes
        // the query stays held until then. Each listed case releases once and breaks.
        switch (queryIndex) {

            // Index 3 shares index 2's body, and both end up being released here.
            case 3: {
                query.release();
                break;
            }

            // The index 2 mapping closes only its cursor, so the query is released here.
            case 2: {
                query.release();
                break;
            }

            // Index 0 ends its transaction in the mapping, but its query is released here.
            case 0: {
                query.release();
                break;
            }

            // Index 6 is the first of the three list-with-items mappings that leave the query
            // held.
            case 6: {
                query.release();
                break;
            }

            // Index 7 is handled like index 6.
            case 7: {
                query.release();
                break;
            }

            // Index 8 is handled like indexes 6 and 7.
            case 8: {
                query.release();
                break;
            }

            // Every other index has already released its query in call(): that covers 1, 4, 5, 9
            // to 12 and out-of-range values. Here only super.finalize() runs; the release branches
            // above do not call it.
            default: {
                super.finalize();
                break;
            }
        }
    }
}
