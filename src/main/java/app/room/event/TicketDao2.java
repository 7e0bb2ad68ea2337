/*
 * Wraps two writes on the shared database, a bulk delete through a pooled statement and a list
 * insert through an insertion adapter, each in its own transaction; DaoCallable case 6 runs the
 * same delete statement.
 */
package app.room.event;

import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class TicketDao2 {
   public final JsonHelper converters = new JsonHelper(3);
   public final MeridianDatabase_Impl database;
   public final SharedInsertionAdapter insertAdapter;
   public final CasinoWriteStatement deleteStatement;

   public TicketDao2(MeridianDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new SharedInsertionAdapter(this, database, 7);
      this.deleteStatement = new CasinoWriteStatement(database, 21);
   }

    /** Deletes every stored home casino game. */
    public final void deleteHomePageGames() {
        // Acquired before the transaction and released in the outer finally, so it returns to the
        // pool even if beginTransaction fails.
        androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    /** Stores the home casino games, replacing rows with the same id. */
    public final void addHomePageGames(java.util.List<?> items) {
        // One transaction covers the whole list: if insert throws partway,
        // setTransactionSuccessful is skipped and every row from this call is rolled back.
        database.beginTransaction();
        try {
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
