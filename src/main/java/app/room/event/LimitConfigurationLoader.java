/*
 * Runs a prepared Room query on the calling thread and turns at most the first result row into a
 * LimitConfigurationModel, returning null when the query yields no rows. Two columns hold JSON
 * arrays decoded with Gson, and two more go through JsonHelper.parseDurationConfigurations. If any
 * of these four comes out null, the call aborts with IllegalStateException. Mode 0 releases the
 * query in the finally block after a single run, while the default branch leaves it open for
 * finalize.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel;

import app.room.converters.JsonHelper;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;

/**
 * call() returns Object through the raw Callable type; callers cast it to LimitConfigurationModel
 * and must handle null.
 */
public final class LimitConfigurationLoader implements Callable {
    // 0 releases the query after a single run, 1 keeps it until this callable is finalized.
    public final int mode;
    public final LimitsDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checks, so a null DAO only surfaces when call() reads its
     * database.
     */
    public LimitConfigurationLoader(LimitsDao limitsDao, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.dao = limitsDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Both branches decode identically; the only difference is whether the finally block also
        // releases the query.
        switch (this.mode) {
            case 0: {
                MeridianDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                // The query runs directly on the calling thread, and the cursor is closed in
                // finally whatever happens below.
                Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    // Columns are found by name, so their order in the query does not matter; a
                    // missing one throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int balanceLimitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balanceLimits");
                    int timeoutLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutLimit");
                    int selfExclusionLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selfExclusionLimit");
                    int sessionTimerLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionTimerLimit");
                    int availabilityPeriodLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availabilityPeriodLimit");
                    int pauseLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pauseLimit");
                    int timeoutDurationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutDurationConfiguration");
                    int selfExclusionDurationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selfExclusionDurationConfiguration");
                    int pauseDurationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pauseDurationConfiguration");
                    // Stays null unless a first row exists, so null is what the method returns for
                    // an empty result.
                    LimitConfigurationModel limitConfigurationModel = null;
                    // Only the first row is read: if the query returns three rows, the second and
                    // third are ignored and never decoded.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String balanceLimitsJson = cursor.isNull(balanceLimitsIndex) ? null : cursor.getString(balanceLimitsIndex);
                        // Gson decodes the JSON text into a BalanceLimitsModel array, which is
                        // then turned into a List. A NULL column skips Gson and yields null, which
                        // the check below rejects. An empty JSON array such as [] gives an empty
                        // list and passes.
                        List balanceLimits = balanceLimitsJson != null ? ArraysKt.toList(new com.google.gson.Gson().fromJson(balanceLimitsJson, BalanceLimitsModel[].class)) : null;
                        // Throwing here stops before the remaining columns are read, and the
                        // finally block still closes the cursor and, in this branch, releases the
                        // query.
                        if (balanceLimits == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.BalanceLimitsModel>', but it was NULL.");
                        }
                        // Nonzero integers map to true: a stored 2 gives true, and 0 gives false.
                        boolean timeoutLimit = cursor.getInt(timeoutLimitIndex) != 0;
                        boolean selfExclusionLimit = cursor.getInt(selfExclusionLimitIndex) != 0;
                        boolean sessionTimerLimit = cursor.getInt(sessionTimerLimitIndex) != 0;
                        boolean availabilityPeriodLimit = cursor.getInt(availabilityPeriodLimitIndex) != 0;
                        boolean pauseLimit = cursor.getInt(pauseLimitIndex) != 0;
                        // A NULL column is passed to the helper as null instead of being rejected
                        // up front; only a null result from the helper triggers the exception
                        // below.
                        List timeoutDurations = JsonHelper.parseDurationConfigurations(cursor.isNull(timeoutDurationsIndex) ? null : cursor.getString(timeoutDurationsIndex));
                        if (timeoutDurations == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                        }
                        List selfExclusionDurations = JsonHelper.parseDurationConfigurations(cursor.isNull(selfExclusionDurationsIndex) ? null : cursor.getString(selfExclusionDurationsIndex));
                        if (selfExclusionDurations == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                        }
                        String pauseDurationsJson = cursor.isNull(pauseDurationsIndex) ? null : cursor.getString(pauseDurationsIndex);
                        // Pause durations go through Gson into a PauseDurationConfigurationModel
                        // array, not through the JsonHelper path used for the two duration lists
                        // above.
                        List pauseDurations = pauseDurationsJson != null ? ArraysKt.toList(new com.google.gson.Gson().fromJson(pauseDurationsJson, PauseDurationConfigurationModel[].class)) : null;
                        if (pauseDurations == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel>', but it was NULL.");
                        }
                        // Built only after every null check has passed, so a returned model never
                        // holds a null list for these four columns.
                        limitConfigurationModel = new LimitConfigurationModel(id, balanceLimits, timeoutLimit, selfExclusionLimit, sessionTimerLimit, availabilityPeriodLimit, pauseLimit, timeoutDurations, selfExclusionDurations, pauseDurations);
                    }
                    // Returned from inside try, so the cursor is closed and the query released
                    // before the caller gets the value.
                    return limitConfigurationModel;
                } finally {
                    cursor.close();
                    // Release comes after close, so nothing reads through the query once it is
                    // released; both steps run even when decoding threw.
                    roomSQLiteQuery.release();
                }
            }
            // Same decoding for every mode other than 0, but call() leaves the query unreleased
            // here so the callable can run again.
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int balanceLimitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balanceLimits");
                    int timeoutLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutLimit");
                    int selfExclusionLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selfExclusionLimit");
                    int sessionTimerLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionTimerLimit");
                    int availabilityPeriodLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "availabilityPeriodLimit");
                    int pauseLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pauseLimit");
                    int timeoutDurationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutDurationConfiguration");
                    int selfExclusionDurationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selfExclusionDurationConfiguration");
                    int pauseDurationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pauseDurationConfiguration");
                    LimitConfigurationModel limitConfigurationModel = null;
                    // As in mode 0, an empty result gives null and any extra rows are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String balanceLimitsJson = cursor.isNull(balanceLimitsIndex) ? null : cursor.getString(balanceLimitsIndex);
                        List balanceLimits = balanceLimitsJson != null ? ArraysKt.toList(new com.google.gson.Gson().fromJson(balanceLimitsJson, BalanceLimitsModel[].class)) : null;
                        if (balanceLimits == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.BalanceLimitsModel>', but it was NULL.");
                        }
                        boolean timeoutLimit = cursor.getInt(timeoutLimitIndex) != 0;
                        boolean selfExclusionLimit = cursor.getInt(selfExclusionLimitIndex) != 0;
                        boolean sessionTimerLimit = cursor.getInt(sessionTimerLimitIndex) != 0;
                        boolean availabilityPeriodLimit = cursor.getInt(availabilityPeriodLimitIndex) != 0;
                        boolean pauseLimit = cursor.getInt(pauseLimitIndex) != 0;
                        List timeoutDurations = JsonHelper.parseDurationConfigurations(cursor.isNull(timeoutDurationsIndex) ? null : cursor.getString(timeoutDurationsIndex));
                        if (timeoutDurations == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                        }
                        List selfExclusionDurations = JsonHelper.parseDurationConfigurations(cursor.isNull(selfExclusionDurationsIndex) ? null : cursor.getString(selfExclusionDurationsIndex));
                        if (selfExclusionDurations == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.DurationConfigurationModel>', but it was NULL.");
                        }
                        String pauseDurationsJson = cursor.isNull(pauseDurationsIndex) ? null : cursor.getString(pauseDurationsIndex);
                        List pauseDurations = pauseDurationsJson != null ? ArraysKt.toList(new com.google.gson.Gson().fromJson(pauseDurationsJson, PauseDurationConfigurationModel[].class)) : null;
                        if (pauseDurations == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel>', but it was NULL.");
                        }
                        limitConfigurationModel = new LimitConfigurationModel(id, balanceLimits, timeoutLimit, selfExclusionLimit, sessionTimerLimit, availabilityPeriodLimit, pauseLimit, timeoutDurations, selfExclusionDurations, pauseDurations);
                    }
                    // The query is still unreleased after returning, which lets a later call()
                    // rerun it.
                    return limitConfigurationModel;
                } finally {
                    // Only the cursor is closed here; the query outlives this call.
                    cursor.close();
                }
            }
        }
    }

    /**
     * Releases the query when the callable is collected, covering mode 1, whose call() goes
     * through the default branch that never releases it; other modes just defer to Object's
     * finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 1:
                // No super.finalize() call here, and for Object that call does nothing.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
