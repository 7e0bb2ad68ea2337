/*
 * Reads one promotion progress row and maps it to a CasinoPromotionProgressModel for a Room
 * Callable. call picks a reader by queryKind: 0 runs runSelectOne and any other value runs
 * runSelectOnePromotion. The two readers map the same fifteen columns the same way, so the SQL
 * passed to the constructor decides which row comes back. The cursor is closed after each call,
 * but the query itself is released only in finalize, so one instance can be called more than once.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;

import app.room.converters.JsonHelper;

import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "removal"})
public final class CasinoPromotionProgressQuery implements Callable<Object> {
    // Selects the reader in call. Every value releases the query the same way in finalize.
    public final int queryKind;
    public final CasinoPromotionDao dao;
    // Owned by this object from construction until finalize; it is not released after call.
    public final RoomSQLiteQuery query;

    public CasinoPromotionProgressQuery(CasinoPromotionDao dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        switch (queryKind) {
            case 0:
                return runSelectOne();
            default:
                return runSelectOnePromotion();
        }
    }

    @Override
    public void finalize() {
        // Both branches release the query, so the result is the same for every queryKind.
        switch (queryKind) {
            case 0:
                query.release();
                break;
            default:
                query.release();
        }
    }

    private CasinoPromotionProgressModel runSelectOne() {
        // Runs the caller's query against the DAO's database. The finally block must close the
        // cursor even when mapping throws.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Indices are looked up by name once, before any row is read, so column order in the
            // SQL does not matter. A missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException before anything is mapped.
            int playerPromotionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerPromotionId");
            int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            int promotionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionStatus");
            int promotionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionState");
            int promotionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionId");
            int promotionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionName");
            int participationStartedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationStartedTime");
            int participationUntilTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationUntilTime");
            int rolloverCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rolloverCount");
            int participationPercentageProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationPercentageProgress");
            int participationReleasedFundsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationReleasedFunds");
            int bonusAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonusAmount");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int playerInvestedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerInvestedAmount");
            int isExpandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
            // Stays null when the query returns no rows, so callers get null rather than an
            // exception for a missing report.
            CasinoPromotionProgressModel result = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String playerPromotionId = cursor.getString(playerPromotionIdIndex);
                long accountId = cursor.getLong(accountIdIndex);
                String promotionStatus = cursor.getString(promotionStatusIndex);
                String promotionState = cursor.getString(promotionStateIndex);
                int promotionId = cursor.getInt(promotionIdIndex);
                String promotionName = cursor.getString(promotionNameIndex);
                long participationStartedTime = cursor.getLong(participationStartedTimeIndex);
                long participationUntilTime = cursor.getLong(participationUntilTimeIndex);
                int rolloverCount = cursor.getInt(rolloverCountIndex);
                double participationPercentageProgress = cursor.getDouble(participationPercentageProgressIndex);
                double participationReleasedFunds = cursor.getDouble(participationReleasedFundsIndex);
                double bonusAmount = cursor.getDouble(bonusAmountIndex);
                // A SQL NULL in currency is passed on as a null string instead of being read with
                // getString.
                String currencyJson = null;
                if (!cursor.isNull(currencyIndex)) {
                    currencyJson = cursor.getString(currencyIndex);
                }
                // The column text is turned back into a CurrencyModel by JsonHelper.parseCurrency.
                CurrencyModel currency = JsonHelper.parseCurrency(currencyJson);
                // The model requires a currency. A null column, or text the parser returns null
                // for, fails the whole read with IllegalStateException instead of yielding a row.
                if (currency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                }
                double playerInvestedAmount = cursor.getDouble(playerInvestedAmountIndex);
                // Booleans are stored as integers. Any nonzero value, for example 1 or 2, reads as
                // true, and 0 reads as false.
                boolean isExpanded = cursor.getInt(isExpandedIndex) != 0;
                // Arguments follow the model's constructor order, so a change to the model must be
                // repeated here and in runSelectOnePromotion.
                result = new CasinoPromotionProgressModel(playerPromotionId, accountId, promotionStatus, promotionState, promotionId, promotionName, participationStartedTime, participationUntilTime, rolloverCount, participationPercentageProgress, participationReleasedFunds, bonusAmount, currency, playerInvestedAmount, isExpanded);
            }
            return result;
        } finally {
            // Closes the cursor on both the normal and the exception path; the query stays open
            // for finalize.
            cursor.close();
        }
    }

    // Same mapping as runSelectOne, line for line. Only the queryKind that leads here differs.
    private CasinoPromotionProgressModel runSelectOnePromotion() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Looked up by name as in runSelectOne, so renaming a column means changing both sets
            // of lookups.
            int playerPromotionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerPromotionId");
            int accountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
            int promotionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionStatus");
            int promotionStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionState");
            int promotionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionId");
            int promotionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promotionName");
            int participationStartedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationStartedTime");
            int participationUntilTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationUntilTime");
            int rolloverCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rolloverCount");
            int participationPercentageProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationPercentageProgress");
            int participationReleasedFundsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participationReleasedFunds");
            int bonusAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonusAmount");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int playerInvestedAmountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerInvestedAmount");
            int isExpandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExpanded");
            CasinoPromotionProgressModel result = null;
            // An empty result gives null; with several rows, the first one wins.
            if (cursor.moveToFirst()) {
                String playerPromotionId = cursor.getString(playerPromotionIdIndex);
                long accountId = cursor.getLong(accountIdIndex);
                String promotionStatus = cursor.getString(promotionStatusIndex);
                String promotionState = cursor.getString(promotionStateIndex);
                int promotionId = cursor.getInt(promotionIdIndex);
                String promotionName = cursor.getString(promotionNameIndex);
                long participationStartedTime = cursor.getLong(participationStartedTimeIndex);
                long participationUntilTime = cursor.getLong(participationUntilTimeIndex);
                int rolloverCount = cursor.getInt(rolloverCountIndex);
                double participationPercentageProgress = cursor.getDouble(participationPercentageProgressIndex);
                double participationReleasedFunds = cursor.getDouble(participationReleasedFundsIndex);
                double bonusAmount = cursor.getDouble(bonusAmountIndex);
                String currencyJson = null;
                // The NULL check keeps getString from being called on a missing currency value.
                if (!cursor.isNull(currencyIndex)) {
                    currencyJson = cursor.getString(currencyIndex);
                }
                CurrencyModel currency = JsonHelper.parseCurrency(currencyJson);
                // Same rule as runSelectOne: a missing or unparsable currency aborts the read
                // rather than producing a model.
                if (currency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                }
                double playerInvestedAmount = cursor.getDouble(playerInvestedAmountIndex);
                // A nonzero integer means expanded, as in runSelectOne.
                boolean isExpanded = cursor.getInt(isExpandedIndex) != 0;
                result = new CasinoPromotionProgressModel(playerPromotionId, accountId, promotionStatus, promotionState, promotionId, promotionName, participationStartedTime, participationUntilTime, rolloverCount, participationPercentageProgress, participationReleasedFunds, bonusAmount, currency, playerInvestedAmount, isExpanded);
            }
            return result;
        } finally {
            // The cursor is closed here; the query is released only in finalize.
            cursor.close();
        }
    }
}
