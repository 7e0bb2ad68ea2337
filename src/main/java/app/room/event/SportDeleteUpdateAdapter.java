/*
 * Provides the two Room entity statements for the sport table in one adapter class: kind 0 deletes
 * a row by id and any other kind overwrites all eleven columns of the row with that id.
 * createQuery and bind switch on the same final kind, so the SQL and its bound values always
 * match.
 */
package app.room.event;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import be.evvaria.meridianbet.core.room.model.SportModel;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SportDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a sport by id, any other value updates the whole row
    public final int kind;

    /**
     * The kind is final and fixed here, so one instance only ever deletes or only ever updates.
     */
    public SportDeleteUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `sport` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `sport` SET `id` = ?,`name` = ?,`eventCount` = ?,`liveOrderIndex` = ?,`standardOrderIndex` = ?,`showStandardSport` = ?,`standardActive` = ?,`liveActive` = ?,`onlyOutrightLive` = ?,`onlyOutrightStandard` = ?,`totalEventCount` = ? WHERE `id` = ?";
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // Deletion needs only the id, so no other field of the model is read.
                statement.bindLong(1, ((SportModel) obj).getId());
                return;
            default:
                SportModel sportModel = (SportModel) obj;
                statement.bindLong(1, sportModel.getId());
                statement.bindString(2, sportModel.getName());
                statement.bindLong(3, sportModel.getEventCount());
                statement.bindLong(4, sportModel.getLiveOrderIndex());
                statement.bindLong(5, sportModel.getStandardOrderIndex());
                // The five flags are stored as 1 or 0.
                statement.bindLong(6, sportModel.getShowStandardSport() ? 1L : 0L);
                statement.bindLong(7, sportModel.getStandardActive() ? 1L : 0L);
                statement.bindLong(8, sportModel.getLiveActive() ? 1L : 0L);
                statement.bindLong(9, sportModel.getOnlyOutrightLive() ? 1L : 0L);
                statement.bindLong(10, sportModel.getOnlyOutrightStandard() ? 1L : 0L);
                statement.bindLong(11, sportModel.getTotalEventCount());
                // Position 12 repeats the id for the WHERE clause, so the id column is rewritten
                // with its own value.
                statement.bindLong(12, sportModel.getId());
                return;
        }
    }
}
