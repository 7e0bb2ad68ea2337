/*
 * Reads and deletes casino page sections in the Room database passed to the constructor.
 * getSearchContentSections runs a pooled query whose single argument is bound to 1, maps each row
 * to a CasinoSectionModel, and closes the cursor and releases the query in a finally block.
 * deleteSectionById borrows the prebuilt write statement, binds the id and executes it inside a
 * transaction. Both methods block the calling thread and first assert they are not inside a
 * suspending transaction.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class DaoProvider {

    public final MeridianDatabase_Impl database;

    public final CasinoWriteStatement writeStatement;

    public final MultiEntityInsertAdapter insertionAdapter;

    public DaoProvider(MeridianDatabase_Impl db) {
        database = db;
        insertionAdapter = new MultiEntityInsertAdapter(db, 11);
        writeStatement = new CasinoWriteStatement(db, 7);
    }

    /** The sections of the casino search content. */
    public java.util.List<be.evvaria.meridianbet.core.room.model.CasinoSectionModel> getSearchContentSections() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM casino_sections WHERE isCasinoSearchContent = ?", 1);
        // Binding 1 keeps only rows whose isCasinoSearchContent flag is stored as true.
        query.bindLong(1, 1);
        database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);
        try {
            int sectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sectionId");
            int sectionName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sectionName");
            int sectionType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageSectionType");
            int layoutType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageSectionLayoutType");
            int numberOfGames = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "numberOfGames");
            int displayOrder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
            int pageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pageId");
            int searchContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCasinoSearchContent");
            java.util.List<be.evvaria.meridianbet.core.room.model.CasinoSectionModel> list = new java.util.ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL flag stays null rather than becoming false; any nonzero value, such as 1,
                // maps to true.
                Boolean isSearchContent = cursor.isNull(searchContent) ? null : cursor.getInt(searchContent) != 0;
                list.add(new be.evvaria.meridianbet.core.room.model.CasinoSectionModel(cursor.getInt(sectionId),
                        cursor.getString(sectionName), cursor.getString(sectionType), cursor.getString(layoutType),
                        cursor.getInt(numberOfGames), cursor.getInt(displayOrder), cursor.getInt(pageId), isSearchContent));
            }
            return list;
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the query
            // returned to the pool on those exits too.
            cursor.close();
            query.release();
        }
    }

    /** Deletes one casino section. */
    public void deleteSectionById(int sectionId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = writeStatement.acquire();
        // The id fills the statement's first placeholder before the transaction starts.
        statement.bindLong(1, sectionId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // Commits only if setTransactionSuccessful was reached; an exception from the
                // delete rolls the transaction back.
                database.endTransaction();
            }
        } finally {
            // Hands the statement back to writeStatement so it can be acquired again.
            writeStatement.release(statement);
        }
    }
}
