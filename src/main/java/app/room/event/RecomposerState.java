/*
 * Runs a prepared Room query against the database held by a NotificationDao and turns every result
 * row into a NotificationModel, which call() returns inside an ArrayList. The kind field picks the
 * path. Kinds 1 and 2 go through private reader methods that close only the cursor, so their
 * statement lives on until finalize(). Kind 0 and every other value read inline and release the
 * statement as soon as the rows are read. Each path first looks up all column indexes, then walks
 * the cursor once, boxing nullable numbers, decoding JSON-stored columns through JsonHelper and
 * turning integer flags into booleans.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.room.converters.JsonHelper;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() is typed to return Object, and callers must cast the
 * result to a list of NotificationModel themselves. All three fields are final and set only by the
 * constructor. The kind of an instance, and with it whether call() releases the statement,
 * therefore never changes after construction.
 */
public final class RecomposerState implements Callable {
    /**
     * Branch selector read by both call() and finalize(). Only 0, 1 and 2 have named cases. Any
     * other value, such as 3 or -1, takes the default branches: in call() these behave like 0, and
     * in finalize() they defer to Object.finalize().
     */
    public final int kind;
    /**
     * Supplies the database that every branch queries through dao.database. A null dao is not
     * rejected here; it would only surface as a NullPointerException when call() first reads that
     * field.
     */
    public final NotificationDao dao;
    /**
     * The bound query that every branch executes. Kind 0 and default instances release it at the
     * end of call(), and kinds 1 and 2 release it only from finalize(). Ownership of the statement
     * therefore passes to this object once it is constructed.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores the arguments without validation. The parameter order (dao, statement, kind) differs
     * from the field order, so callers must pass kind last. No query runs here; nothing touches
     * the database until call().
     */
    public RecomposerState(NotificationDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    // Kinds 1 and 2 keep the statement open; it is released in finalize().
    private Object readNotifications() {
        // Reader for kind 1. It opens a cursor for the statement with the copy flag set to false,
        // so rows are read from the cursor that Room returns rather than from an in-memory copy.
        // Each invocation executes the bound query again, so repeated call() on one instance
        // returns a fresh list built from the table as it is at that moment.
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        ArrayList<NotificationModel> list;
        try {
            // All 37 column indexes are resolved once, before any row is read. If the result is
            // missing any named column, the read fails before the loop starts, and the per-row
            // reads below only use the cached integer positions.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int casinoPromotionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPromotionId");
            int bulkIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bulkId");
            int accountIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            int acceptDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceptDeadline");
            int expireDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expireDeadline");
            int headlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headline");
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int sentTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
            int amountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int currencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int companyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int companyIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyIds");
            int marketIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
            int marketIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketIds");
            int betshopIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopId");
            int betshopIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopIds");
            int scheduledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledTime");
            int minPricePerItemFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemFrom");
            int minPricePerItemToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemTo");
            int minNumberOfWinnerItemsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsFrom");
            int minNumberOfWinnerItemsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsTo");
            int maxPayoutFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutFrom");
            int maxPayoutToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutTo");
            int payinFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinFrom");
            int payinToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinTo");
            int numberOfCombinationsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsFrom");
            int numberOfCombinationsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsTo");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int cancelTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cancelTime");
            int isPendingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPending");
            int attachmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int definitionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "definitionId");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Pre-sizes the list to the row count, so adding rows never has to grow the backing
            // array. For an empty result getCount() is 0 and the loop body never runs. The method
            // then returns an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. The
            // loop ends when moveToNext returns false after the last row.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                // Nullable columns are checked with isNull before reading, so a SQL NULL becomes a
                // Java null instead of a number. For example, a row with casinoPromotionId NULL
                // yields null here, while a stored 12 yields Integer 12.
                Integer casinoPromotionId = cursor.isNull(casinoPromotionIdColumn) ? null : Integer.valueOf(cursor.getInt(casinoPromotionIdColumn));
                String bulkId = cursor.isNull(bulkIdColumn) ? null : cursor.getString(bulkIdColumn);
                // accountId, companyId, marketId and betshopId are read straight into int
                // primitives with no null check. The model constructor receives them unboxed.
                int accountId = cursor.getInt(accountIdColumn);
                // Deadlines, sentTime, scheduledTime and cancelTime are read as long, so values
                // beyond the int range survive intact. For example, 5000000000 fits in a long but
                // would not fit in an int.
                long acceptDeadline = cursor.getLong(acceptDeadlineColumn);
                long expireDeadline = cursor.getLong(expireDeadlineColumn);
                String headline = cursor.getString(headlineColumn);
                String body = cursor.getString(bodyColumn);
                long sentTime = cursor.getLong(sentTimeColumn);
                double amount = cursor.getDouble(amountColumn);
                // The currency column holds text that JsonHelper.parseCurrency turns into a
                // CurrencyModel; a NULL column passes null to the parser. A null result aborts the
                // whole read with IllegalStateException. Because the cursor is closed in finally
                // and the list is never returned, three good rows followed by one bad row produce
                // an exception, not a list of three.
                CurrencyModel currency = JsonHelper.parseCurrency(cursor.isNull(currencyColumn) ? null : cursor.getString(currencyColumn));
                if (currency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                }
                int companyId = cursor.getInt(companyIdColumn);
                // companyIds, marketIds and betshopIds follow the same pattern with
                // JsonHelper.parseIntegers. Each must decode to a non-null list or the read stops
                // with the same exception type. On this path the model therefore receives three
                // non-null lists for every row.
                List<Integer> companyIds = JsonHelper.parseIntegers(cursor.isNull(companyIdsColumn) ? null : cursor.getString(companyIdsColumn));
                if (companyIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                int marketId = cursor.getInt(marketIdColumn);
                List<Integer> marketIds = JsonHelper.parseIntegers(cursor.isNull(marketIdsColumn) ? null : cursor.getString(marketIdsColumn));
                if (marketIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                int betshopId = cursor.getInt(betshopIdColumn);
                List<Integer> betshopIds = JsonHelper.parseIntegers(cursor.isNull(betshopIdsColumn) ? null : cursor.getString(betshopIdsColumn));
                if (betshopIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                long scheduledTime = cursor.getLong(scheduledTimeColumn);
                // The ten From/To range columns are all optional, and each is boxed only when
                // present. A row with payinFrom 5.0 and payinTo NULL gives Double 5.0 and null,
                // which keeps an absent bound distinct from 0.0.
                Double minPricePerItemFrom = cursor.isNull(minPricePerItemFromColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemFromColumn));
                Double minPricePerItemTo = cursor.isNull(minPricePerItemToColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemToColumn));
                Integer minNumberOfWinnerItemsFrom = cursor.isNull(minNumberOfWinnerItemsFromColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsFromColumn));
                Integer minNumberOfWinnerItemsTo = cursor.isNull(minNumberOfWinnerItemsToColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsToColumn));
                Double maxPayoutFrom = cursor.isNull(maxPayoutFromColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutFromColumn));
                Double maxPayoutTo = cursor.isNull(maxPayoutToColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutToColumn));
                Double payinFrom = cursor.isNull(payinFromColumn) ? null : Double.valueOf(cursor.getDouble(payinFromColumn));
                Double payinTo = cursor.isNull(payinToColumn) ? null : Double.valueOf(cursor.getDouble(payinToColumn));
                Integer numberOfCombinationsFrom = cursor.isNull(numberOfCombinationsFromColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsFromColumn));
                Integer numberOfCombinationsTo = cursor.isNull(numberOfCombinationsToColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsToColumn));
                String status = cursor.getString(statusColumn);
                long cancelTime = cursor.getLong(cancelTimeColumn);
                // Flags are stored as integers, and any non-zero value counts as true: 1 and 2
                // both map to true, and only 0 maps to false. The same test is applied to active
                // and hidden below.
                boolean isPending = cursor.getInt(isPendingColumn) != 0;
                String attachment = cursor.getString(attachmentColumn);
                String definitionId = cursor.getString(definitionIdColumn);
                String name = cursor.getString(nameColumn);
                boolean active = cursor.getInt(activeColumn) != 0;
                boolean hidden = cursor.getInt(hiddenColumn) != 0;
                String type = cursor.getString(typeColumn);
                // Arguments are positional and must follow the NotificationModel constructor order
                // exactly. Swapping two same-typed neighbours, such as acceptDeadline and
                // expireDeadline or active and hidden, would still compile but would put the
                // values in the wrong fields.
                list.add(new NotificationModel(id, casinoPromotionId, bulkId, accountId, acceptDeadline, expireDeadline,
                        headline, body, sentTime, amount, currency, companyId, companyIds, marketId, marketIds,
                        betshopId, betshopIds, scheduledTime, minPricePerItemFrom, minPricePerItemTo,
                        minNumberOfWinnerItemsFrom, minNumberOfWinnerItemsTo, maxPayoutFrom, maxPayoutTo, payinFrom,
                        payinTo, numberOfCombinationsFrom, numberOfCombinationsTo, status, cancelTime, isPending,
                        attachment, definitionId, name, active, hidden, type));
            }
        } finally {
            // Runs on success and on any exception from column lookup, JSON parsing or model
            // construction, so the cursor never outlives the method. Only the cursor is closed
            // here.
            cursor.close();
        }
        // Returned as Object to match call(); the caller receives the ArrayList built above, in
        // cursor order.
        return list;
    }

    /**
     * Reader for kind 2. Column lookup, row mapping, null checks and cleanup are the same as in
     * readNotifications. A change to the table's columns or to the NotificationModel constructor
     * must therefore be made here, in readNotifications and in both inline branches of call(), or
     * the kinds will return differently built models.
     */
    private Object readNotificationsCopy() {
        // Like the kind 1 reader, this executes the statement anew on every invocation. Two calls
        // on one kind 2 instance can return lists of different lengths if the table changed in
        // between.
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        ArrayList<NotificationModel> list;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int casinoPromotionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPromotionId");
            int bulkIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bulkId");
            int accountIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            int acceptDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceptDeadline");
            int expireDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expireDeadline");
            int headlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headline");
            int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int sentTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
            int amountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int currencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int companyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
            int companyIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyIds");
            int marketIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
            int marketIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketIds");
            int betshopIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopId");
            int betshopIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopIds");
            int scheduledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledTime");
            int minPricePerItemFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemFrom");
            int minPricePerItemToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemTo");
            int minNumberOfWinnerItemsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsFrom");
            int minNumberOfWinnerItemsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsTo");
            int maxPayoutFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutFrom");
            int maxPayoutToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutTo");
            int payinFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinFrom");
            int payinToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinTo");
            int numberOfCombinationsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsFrom");
            int numberOfCombinationsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsTo");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int cancelTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cancelTime");
            int isPendingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPending");
            int attachmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
            int definitionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "definitionId");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // An empty result gives an empty list here too, never null, so callers can iterate
            // without a null check.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idColumn);
                Integer casinoPromotionId = cursor.isNull(casinoPromotionIdColumn) ? null : Integer.valueOf(cursor.getInt(casinoPromotionIdColumn));
                String bulkId = cursor.isNull(bulkIdColumn) ? null : cursor.getString(bulkIdColumn);
                int accountId = cursor.getInt(accountIdColumn);
                long acceptDeadline = cursor.getLong(acceptDeadlineColumn);
                long expireDeadline = cursor.getLong(expireDeadlineColumn);
                String headline = cursor.getString(headlineColumn);
                String body = cursor.getString(bodyColumn);
                long sentTime = cursor.getLong(sentTimeColumn);
                double amount = cursor.getDouble(amountColumn);
                // A row whose currency text does not parse to a CurrencyModel stops this reader
                // with IllegalStateException. None of the rows read before it are returned.
                CurrencyModel currency = JsonHelper.parseCurrency(cursor.isNull(currencyColumn) ? null : cursor.getString(currencyColumn));
                if (currency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                }
                int companyId = cursor.getInt(companyIdColumn);
                List<Integer> companyIds = JsonHelper.parseIntegers(cursor.isNull(companyIdsColumn) ? null : cursor.getString(companyIdsColumn));
                if (companyIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                int marketId = cursor.getInt(marketIdColumn);
                List<Integer> marketIds = JsonHelper.parseIntegers(cursor.isNull(marketIdsColumn) ? null : cursor.getString(marketIdsColumn));
                if (marketIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                int betshopId = cursor.getInt(betshopIdColumn);
                List<Integer> betshopIds = JsonHelper.parseIntegers(cursor.isNull(betshopIdsColumn) ? null : cursor.getString(betshopIdsColumn));
                if (betshopIds == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }
                long scheduledTime = cursor.getLong(scheduledTimeColumn);
                Double minPricePerItemFrom = cursor.isNull(minPricePerItemFromColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemFromColumn));
                Double minPricePerItemTo = cursor.isNull(minPricePerItemToColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemToColumn));
                Integer minNumberOfWinnerItemsFrom = cursor.isNull(minNumberOfWinnerItemsFromColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsFromColumn));
                Integer minNumberOfWinnerItemsTo = cursor.isNull(minNumberOfWinnerItemsToColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsToColumn));
                Double maxPayoutFrom = cursor.isNull(maxPayoutFromColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutFromColumn));
                Double maxPayoutTo = cursor.isNull(maxPayoutToColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutToColumn));
                Double payinFrom = cursor.isNull(payinFromColumn) ? null : Double.valueOf(cursor.getDouble(payinFromColumn));
                Double payinTo = cursor.isNull(payinToColumn) ? null : Double.valueOf(cursor.getDouble(payinToColumn));
                Integer numberOfCombinationsFrom = cursor.isNull(numberOfCombinationsFromColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsFromColumn));
                Integer numberOfCombinationsTo = cursor.isNull(numberOfCombinationsToColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsToColumn));
                String status = cursor.getString(statusColumn);
                long cancelTime = cursor.getLong(cancelTimeColumn);
                boolean isPending = cursor.getInt(isPendingColumn) != 0;
                String attachment = cursor.getString(attachmentColumn);
                String definitionId = cursor.getString(definitionIdColumn);
                String name = cursor.getString(nameColumn);
                boolean active = cursor.getInt(activeColumn) != 0;
                boolean hidden = cursor.getInt(hiddenColumn) != 0;
                String type = cursor.getString(typeColumn);
                // Rows are appended in the order the cursor delivers them, so any ordering in the
                // statement's SQL is kept in the returned list.
                list.add(new NotificationModel(id, casinoPromotionId, bulkId, accountId, acceptDeadline, expireDeadline,
                        headline, body, sentTime, amount, currency, companyId, companyIds, marketId, marketIds,
                        betshopId, betshopIds, scheduledTime, minPricePerItemFrom, minPricePerItemTo,
                        minNumberOfWinnerItemsFrom, minNumberOfWinnerItemsTo, maxPayoutFrom, maxPayoutTo, payinFrom,
                        payinTo, numberOfCombinationsFrom, numberOfCombinationsTo, status, cancelTime, isPending,
                        attachment, definitionId, name, active, hidden, type));
            }
        } finally {
            // Nothing is caught in this method. After this close, an exception from the loop
            // propagates out through call() to whoever invoked it.
            cursor.close();
        }
        return list;
    }

    /**
     * Dispatches on kind. Branch 0 and the default branch each hold their own copy of the mapping
     * and release the statement when done. Branches 1 and 2 delegate to the private readers and
     * keep the statement. call() catches nothing, so unchecked exceptions from the query or
     * mapping reach the caller.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            // One-shot path. It reads every row like readNotifications, then releases the
            // statement in the same finally block. One instance of kind 0 therefore supports a
            // single call(); a second call would execute a statement that has already been
            // released.
            case 0:
                {
                    // The database and statement are copied into locals before querying. The
                    // statement local shadows the field, and it is this local that the finally
                    // block releases.
                    MeridianDatabase_Impl database = dao.database;
                    RoomSQLiteQuery statement = this.statement;
                    // Same copy flag as the other paths. The query runs on whatever thread invokes
                    // call(), since this class does no scheduling of its own.
                    Cursor cursor = DBUtil.query(database, statement, false);
                    ArrayList<NotificationModel> list;
                    try {
                        // Column lookup happens inside the try. A missing column therefore still
                        // reaches the finally block, and the statement is released even when
                        // mapping never starts.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int casinoPromotionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPromotionId");
                        int bulkIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bulkId");
                        int accountIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int acceptDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceptDeadline");
                        int expireDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expireDeadline");
                        int headlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headline");
                        int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int sentTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
                        int amountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                        int currencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                        int companyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                        int companyIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyIds");
                        int marketIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
                        int marketIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketIds");
                        int betshopIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopId");
                        int betshopIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopIds");
                        int scheduledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledTime");
                        int minPricePerItemFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemFrom");
                        int minPricePerItemToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemTo");
                        int minNumberOfWinnerItemsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsFrom");
                        int minNumberOfWinnerItemsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsTo");
                        int maxPayoutFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutFrom");
                        int maxPayoutToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutTo");
                        int payinFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinFrom");
                        int payinToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinTo");
                        int numberOfCombinationsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsFrom");
                        int numberOfCombinationsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsTo");
                        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int cancelTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cancelTime");
                        int isPendingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPending");
                        int attachmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
                        int definitionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "definitionId");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                        int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        // Capacity comes from getCount(). With zero rows this branch releases the
                        // statement and returns an empty list.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idColumn);
                            Integer casinoPromotionId = cursor.isNull(casinoPromotionIdColumn) ? null : Integer.valueOf(cursor.getInt(casinoPromotionIdColumn));
                            String bulkId = cursor.isNull(bulkIdColumn) ? null : cursor.getString(bulkIdColumn);
                            int accountId = cursor.getInt(accountIdColumn);
                            long acceptDeadline = cursor.getLong(acceptDeadlineColumn);
                            long expireDeadline = cursor.getLong(expireDeadlineColumn);
                            String headline = cursor.getString(headlineColumn);
                            String body = cursor.getString(bodyColumn);
                            long sentTime = cursor.getLong(sentTimeColumn);
                            double amount = cursor.getDouble(amountColumn);
                            // A null currency, or a null from any of the three list columns below,
                            // throws IllegalStateException from inside the loop. The finally block
                            // still closes the cursor and releases the statement, so a failed call
                            // uses up the instance just as a successful one does.
                            CurrencyModel currency = JsonHelper.parseCurrency(cursor.isNull(currencyColumn) ? null : cursor.getString(currencyColumn));
                            if (currency == null) {
                                throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                            }
                            int companyId = cursor.getInt(companyIdColumn);
                            List<Integer> companyIds = JsonHelper.parseIntegers(cursor.isNull(companyIdsColumn) ? null : cursor.getString(companyIdsColumn));
                            if (companyIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                            }
                            int marketId = cursor.getInt(marketIdColumn);
                            List<Integer> marketIds = JsonHelper.parseIntegers(cursor.isNull(marketIdsColumn) ? null : cursor.getString(marketIdsColumn));
                            if (marketIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                            }
                            int betshopId = cursor.getInt(betshopIdColumn);
                            List<Integer> betshopIds = JsonHelper.parseIntegers(cursor.isNull(betshopIdsColumn) ? null : cursor.getString(betshopIdsColumn));
                            if (betshopIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                            }
                            long scheduledTime = cursor.getLong(scheduledTimeColumn);
                            // Optional numeric bounds keep null for SQL NULL here as in the
                            // readers, so all kinds hand the model the same boxed values for the
                            // same row.
                            Double minPricePerItemFrom = cursor.isNull(minPricePerItemFromColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemFromColumn));
                            Double minPricePerItemTo = cursor.isNull(minPricePerItemToColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemToColumn));
                            Integer minNumberOfWinnerItemsFrom = cursor.isNull(minNumberOfWinnerItemsFromColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsFromColumn));
                            Integer minNumberOfWinnerItemsTo = cursor.isNull(minNumberOfWinnerItemsToColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsToColumn));
                            Double maxPayoutFrom = cursor.isNull(maxPayoutFromColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutFromColumn));
                            Double maxPayoutTo = cursor.isNull(maxPayoutToColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutToColumn));
                            Double payinFrom = cursor.isNull(payinFromColumn) ? null : Double.valueOf(cursor.getDouble(payinFromColumn));
                            Double payinTo = cursor.isNull(payinToColumn) ? null : Double.valueOf(cursor.getDouble(payinToColumn));
                            Integer numberOfCombinationsFrom = cursor.isNull(numberOfCombinationsFromColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsFromColumn));
                            Integer numberOfCombinationsTo = cursor.isNull(numberOfCombinationsToColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsToColumn));
                            String status = cursor.getString(statusColumn);
                            long cancelTime = cursor.getLong(cancelTimeColumn);
                            boolean isPending = cursor.getInt(isPendingColumn) != 0;
                            String attachment = cursor.getString(attachmentColumn);
                            String definitionId = cursor.getString(definitionIdColumn);
                            String name = cursor.getString(nameColumn);
                            boolean active = cursor.getInt(activeColumn) != 0;
                            boolean hidden = cursor.getInt(hiddenColumn) != 0;
                            String type = cursor.getString(typeColumn);
                            // Argument order matches the constructor calls in the two readers and
                            // in the default branch. All four must stay aligned with
                            // NotificationModel.
                            list.add(new NotificationModel(id, casinoPromotionId, bulkId, accountId, acceptDeadline,
                                    expireDeadline, headline, body, sentTime, amount, currency, companyId, companyIds,
                                    marketId, marketIds, betshopId, betshopIds, scheduledTime, minPricePerItemFrom,
                                    minPricePerItemTo, minNumberOfWinnerItemsFrom, minNumberOfWinnerItemsTo,
                                    maxPayoutFrom, maxPayoutTo, payinFrom, payinTo, numberOfCombinationsFrom,
                                    numberOfCombinationsTo, status, cancelTime, isPending, attachment, definitionId,
                                    name, active, hidden, type));
                        }
                    } finally {
                        // The cursor is closed before the statement is released, so the statement
                        // is given up only after its results are finished with.
                        cursor.close();
                        // Releasing the statement here is what makes kind 0 single-use, and it is
                        // why finalize() has no case 0.
                        statement.release();
                    }
                    // Returned after the finally block has run. By the time the caller sees the
                    // list, the cursor is closed and the statement released, and the list holds
                    // only the models built above.
                    return list;
                }
            // Delegates so that the cursor is closed but the statement survives. Each call() on a
            // kind 1 instance re-runs the same bound query.
            case 1:
                return readNotifications();
            // Kind 2 takes the same route through its own reader. Apart from which method runs,
            // kinds 1 and 2 behave the same in call() and in finalize().
            case 2:
                return readNotificationsCopy();
            // Handles every kind value not named above, for example 3 or -7. The body matches case
            // 0 line for line, including the release in finally, so these instances are single-use
            // as well.
            default:
                {
                    MeridianDatabase_Impl database = dao.database;
                    RoomSQLiteQuery statement = this.statement;
                    Cursor cursor = DBUtil.query(database, statement, false);
                    ArrayList<NotificationModel> list;
                    try {
                        // Columns are looked up by name, not by position. The order of columns in
                        // the query's result does not matter, only that every name below is
                        // present.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int casinoPromotionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPromotionId");
                        int bulkIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bulkId");
                        int accountIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                        int acceptDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "acceptDeadline");
                        int expireDeadlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expireDeadline");
                        int headlineColumn = CursorUtil.getColumnIndexOrThrow(cursor, "headline");
                        int bodyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int sentTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
                        int amountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                        int currencyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                        int companyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                        int companyIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "companyIds");
                        int marketIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketId");
                        int marketIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketIds");
                        int betshopIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopId");
                        int betshopIdsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "betshopIds");
                        int scheduledTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledTime");
                        int minPricePerItemFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemFrom");
                        int minPricePerItemToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minPricePerItemTo");
                        int minNumberOfWinnerItemsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsFrom");
                        int minNumberOfWinnerItemsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "minNumberOfWinnerItemsTo");
                        int maxPayoutFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutFrom");
                        int maxPayoutToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "maxPayoutTo");
                        int payinFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinFrom");
                        int payinToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payinTo");
                        int numberOfCombinationsFromColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsFrom");
                        int numberOfCombinationsToColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfCombinationsTo");
                        int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int cancelTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cancelTime");
                        int isPendingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPending");
                        int attachmentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "attachment");
                        int definitionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "definitionId");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int activeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                        int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        // As in the other branches, the list is sized from getCount() before the
                        // first row is read.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idColumn);
                            Integer casinoPromotionId = cursor.isNull(casinoPromotionIdColumn) ? null : Integer.valueOf(cursor.getInt(casinoPromotionIdColumn));
                            String bulkId = cursor.isNull(bulkIdColumn) ? null : cursor.getString(bulkIdColumn);
                            int accountId = cursor.getInt(accountIdColumn);
                            long acceptDeadline = cursor.getLong(acceptDeadlineColumn);
                            long expireDeadline = cursor.getLong(expireDeadlineColumn);
                            String headline = cursor.getString(headlineColumn);
                            String body = cursor.getString(bodyColumn);
                            long sentTime = cursor.getLong(sentTimeColumn);
                            double amount = cursor.getDouble(amountColumn);
                            // The JsonHelper parsers run once per row, so their work grows with
                            // the result size. A NULL column reaches them as null rather than
                            // being skipped.
                            CurrencyModel currency = JsonHelper.parseCurrency(cursor.isNull(currencyColumn) ? null : cursor.getString(currencyColumn));
                            if (currency == null) {
                                throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                            }
                            int companyId = cursor.getInt(companyIdColumn);
                            List<Integer> companyIds = JsonHelper.parseIntegers(cursor.isNull(companyIdsColumn) ? null : cursor.getString(companyIdsColumn));
                            if (companyIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                            }
                            int marketId = cursor.getInt(marketIdColumn);
                            List<Integer> marketIds = JsonHelper.parseIntegers(cursor.isNull(marketIdsColumn) ? null : cursor.getString(marketIdsColumn));
                            if (marketIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                            }
                            int betshopId = cursor.getInt(betshopIdColumn);
                            List<Integer> betshopIds = JsonHelper.parseIntegers(cursor.isNull(betshopIdsColumn) ? null : cursor.getString(betshopIdsColumn));
                            if (betshopIds == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                            }
                            long scheduledTime = cursor.getLong(scheduledTimeColumn);
                            Double minPricePerItemFrom = cursor.isNull(minPricePerItemFromColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemFromColumn));
                            Double minPricePerItemTo = cursor.isNull(minPricePerItemToColumn) ? null : Double.valueOf(cursor.getDouble(minPricePerItemToColumn));
                            Integer minNumberOfWinnerItemsFrom = cursor.isNull(minNumberOfWinnerItemsFromColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsFromColumn));
                            Integer minNumberOfWinnerItemsTo = cursor.isNull(minNumberOfWinnerItemsToColumn) ? null : Integer.valueOf(cursor.getInt(minNumberOfWinnerItemsToColumn));
                            Double maxPayoutFrom = cursor.isNull(maxPayoutFromColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutFromColumn));
                            Double maxPayoutTo = cursor.isNull(maxPayoutToColumn) ? null : Double.valueOf(cursor.getDouble(maxPayoutToColumn));
                            Double payinFrom = cursor.isNull(payinFromColumn) ? null : Double.valueOf(cursor.getDouble(payinFromColumn));
                            Double payinTo = cursor.isNull(payinToColumn) ? null : Double.valueOf(cursor.getDouble(payinToColumn));
                            Integer numberOfCombinationsFrom = cursor.isNull(numberOfCombinationsFromColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsFromColumn));
                            Integer numberOfCombinationsTo = cursor.isNull(numberOfCombinationsToColumn) ? null : Integer.valueOf(cursor.getInt(numberOfCombinationsToColumn));
                            String status = cursor.getString(statusColumn);
                            long cancelTime = cursor.getLong(cancelTimeColumn);
                            // Non-zero means true, the same rule the readers use, so a flag stored
                            // as 1 gives true and 0 gives false.
                            boolean isPending = cursor.getInt(isPendingColumn) != 0;
                            String attachment = cursor.getString(attachmentColumn);
                            String definitionId = cursor.getString(definitionIdColumn);
                            String name = cursor.getString(nameColumn);
                            boolean active = cursor.getInt(activeColumn) != 0;
                            boolean hidden = cursor.getInt(hiddenColumn) != 0;
                            String type = cursor.getString(typeColumn);
                            // Each row becomes exactly one model, so the list length equals the
                            // number of rows the cursor returned.
                            list.add(new NotificationModel(id, casinoPromotionId, bulkId, accountId, acceptDeadline,
                                    expireDeadline, headline, body, sentTime, amount, currency, companyId, companyIds,
                                    marketId, marketIds, betshopId, betshopIds, scheduledTime, minPricePerItemFrom,
                                    minPricePerItemTo, minNumberOfWinnerItemsFrom, minNumberOfWinnerItemsTo,
                                    maxPayoutFrom, maxPayoutTo, payinFrom, payinTo, numberOfCombinationsFrom,
                                    numberOfCombinationsTo, status, cancelTime, isPending, attachment, definitionId,
                                    name, active, hidden, type));
                        }
                    } finally {
                        // Same close-then-release order as case 0. The cursor is finished before
                        // the statement goes.
                        cursor.close();
                        statement.release();
                    }
                    // The list is returned only after the statement has been released, so this
                    // instance cannot serve another call().
                    return list;
                }
        }
    }

    /**
     * Runs when the garbage collector finalizes the instance, which Java does at no guaranteed
     * time. For kinds 1 and 2 the statement therefore stays held until then, however many times
     * call() ran. Kind 0 and default instances only chain to Object.finalize().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            // Releases the statement that readNotifications kept alive across calls. Finalization
            // happens only once the instance is unreachable, so no further call() can follow this
            // release.
            case 1:
                this.statement.release();
                break;
            // Same release, for the statement that readNotificationsCopy kept alive for kind 2
            // instances.
            case 2:
                this.statement.release();
                break;
            // Kind 0 and every unnamed value land here. This branch does no release of its own and
            // only runs the superclass finalizer.
            default:
                super.finalize();
                break;
        }
    }
}
