/*
 * Runs a read query over the analytics caches and maps the rows. queryKind 0 returns every deposit
 * entry as a list, and any other value returns the first ticket entry or null. Each reader closes
 * its cursor and releases the query in a finally block, so an instance is good for one call only.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "removal"})
public final class OracleAnalyticsQuery implements Callable<Object> {
    public final int queryKind;
    public final OracleAnalyticsDao dao;
    public final RoomSQLiteQuery query;

    public OracleAnalyticsQuery(OracleAnalyticsDao dao, RoomSQLiteQuery query, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // Any kind other than 0, negative values included, runs the ticket reader.
        switch (queryKind) {
            case 0:
                return runSelectAllDeposits();
            default:
                return runSelectTicket();
        }
    }

    private List<OracleDepositAnalyticsModel> runSelectAllDeposits() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            int depositIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depositId");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            // Presized to the row count. An empty result gives an empty list, never null.
            List<OracleDepositAnalyticsModel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // amount is read as text, not as a number, and passed to the model unchanged.
                String depositId = cursor.getString(depositIdIndex);
                long timestamp = cursor.getLong(timestampIndex);
                String amount = cursor.getString(amountIndex);
                String provider = cursor.getString(providerIndex);
                result.add(new OracleDepositAnalyticsModel(depositId, timestamp, amount, provider));
            }
            return result;
        } finally {
            cursor.close();
            // The query is handed back to Room after the cursor closes, so calling this object a
            // second time is not supported.
            query.release();
        }
    }

    private OracleTicketAnalyticsModel runSelectTicket() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int ticketIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketId");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            // Stays null when no ticket row matches; only the first row is mapped.
            OracleTicketAnalyticsModel result = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String ticketId = cursor.getString(ticketIdIndex);
                long timestamp = cursor.getLong(timestampIndex);
                result = new OracleTicketAnalyticsModel(id, ticketId, timestamp);
            }
            return result;
        } finally {
            cursor.close();
            // Same release as the deposit reader, so one call per instance.
            query.release();
        }
    }
}
