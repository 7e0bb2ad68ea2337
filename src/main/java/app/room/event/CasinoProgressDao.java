/*
 * Runs writes on the casino_promotion_progress_report table through shared statements that
 * CasinoWriteStatement turns into SQL by index. Each method acquires its statement, binds
 * arguments, runs it inside a transaction and then releases it. PlayerStatusResetTask reaches the
 * same statements through the public fields.
 */
package app.room.event;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

@SuppressWarnings({"deprecation", "removal"})
public final class CasinoProgressDao {
    public final MeridianDatabase_Impl database;
    public final Action entityAdapter;
    public final CasinoWriteStatement updateExpandedStatement;
    // Index 3 is bound by PlayerStatusResetTask with the new status, the new state and the status
    // to match.
    public final CasinoWriteStatement updatePromotionStatusStatement;
    // Index 4 deletes all rows. clearTable and PlayerStatusResetTask both use this one shared
    // statement.
    public final CasinoWriteStatement deleteProgressStatement;
    public final JsonHelper jsonHelper = new JsonHelper(3);

    public CasinoProgressDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.entityAdapter = new Action(this, database, 5);
        this.updateExpandedStatement = new CasinoWriteStatement(database, 2);
        this.updatePromotionStatusStatement = new CasinoWriteStatement(database, 3);
        this.deleteProgressStatement = new CasinoWriteStatement(database, 4);
    }

    /** Deletes every stored promotion progress report. */
    public void clearTable() {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteProgressStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteProgressStatement.release(statement);
        }
    }

    /** Expands the report of this player promotion and collapses the others (query 2). */
    public void deleteById(String playerPromotionId) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateExpandedStatement.acquire();
        // Matching rows get isExpanded 1 and all others get 0, so an id that matches no row
        // collapses every report. For example, binding "p1" with rows p1 and p2 gives 1 and 0.
        statement.bindString(1, playerPromotionId);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateExpandedStatement.release(statement);
        }
    }
}
