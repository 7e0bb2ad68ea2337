/*
 * Writes navigation items in three ways. Inserts go through an entity adapter, fixed updates go
 * through shared GeneralWriteStatement objects chosen by index, and deleteByIds compiles a fresh
 * statement sized to its input. StringBindUpdateTask reaches the shared statements through the
 * public fields and runs them in a transaction.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

@SuppressWarnings({"deprecation", "removal"})
public final class MiscDao {
    public final MeridianDatabase_Impl database;
    public final Action entityAdapter;
    public final GeneralWriteStatement deleteNavigationItemStatement;
    public final GeneralWriteStatement toggleVisibilityStatement;
    public final GeneralWriteStatement selectNavigationStatement;
    public final GeneralWriteStatement clearSelectionStatement;
    public final JsonHelper jsonHelper = new JsonHelper(3);

    public MiscDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.entityAdapter = new Action(this, database, 11);
        this.deleteNavigationItemStatement = new GeneralWriteStatement(database, 0);
        this.toggleVisibilityStatement = new GeneralWriteStatement(database, 1);
        this.selectNavigationStatement = new GeneralWriteStatement(database, 2);
        new GeneralWriteStatement(database, 3);
        this.clearSelectionStatement = new GeneralWriteStatement(database, 4);
    }

    /** Stores the navigation items, replacing rows with the same itemId. */
    public final void insertNavigationSections(java.util.List<?> items) {
        // A null list is skipped without error; an empty one is passed on to the adapter.
        if (items != null) {
            entityAdapter.insert(items);
        }
    }

    /** Deletes the stored navigation items with these ids. */
    public final int deleteByIds(java.util.List<String> itemIds) {
        // Built per call because the placeholder count follows the list size. A null list throws
        // before anything runs.
        StringBuilder sql = new StringBuilder("DELETE FROM navigation_item WHERE itemId IN (");
        // One placeholder per id, so three ids give "IN (?,?,?)".
        for (int i = 0; i < itemIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        for (int i = 0; i < itemIds.size(); i++) {
            // Placeholders are 1-based, so list element i binds to position i + 1.
            statement.bindString(i + 1, itemIds.get(i));
        }
        database.beginTransaction();
        try {
            // Returns the number of deleted rows, which is 0 when none match.
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }
}
