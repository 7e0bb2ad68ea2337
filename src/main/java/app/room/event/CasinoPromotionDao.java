/*
 * Deletes single promotion reports through a shared statement that CasinoWriteStatement builds
 * from index 1, and keeps an entity adapter for inserts. The statement is acquired once per call,
 * bound, run in a transaction and handed back in the finally block so later calls can reuse it.
 */
package app.room.event;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

@SuppressWarnings({"deprecation", "removal"})
public final class CasinoPromotionDao {
    public final MeridianDatabase_Impl database;
    public final Action entityAdapter;
    public final CasinoWriteStatement deleteCasinoPromotionReportStatement;
    public final JsonHelper jsonHelper = new JsonHelper(3);

    public CasinoPromotionDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.entityAdapter = new Action(this, database, 4);
        this.deleteCasinoPromotionReportStatement = new CasinoWriteStatement(database, 1);
    }

    /** Deletes the promotion report of the given player promotion. */
    public void deleteProgressReport(String playerPromotionId) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteCasinoPromotionReportStatement.acquire();
        // The id fills the only placeholder and is matched against playerPromotionId. An id that
        // matches no row deletes nothing and raises no error.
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
            deleteCasinoPromotionReportStatement.release(statement);
        }
    }
}
