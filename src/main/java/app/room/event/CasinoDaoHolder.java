/*
 * Bundles one database with the write helpers it builds at construction: an insert adapter, and a
 * statement whose query index 0 selects the SQL that deletes every casino_navigation row.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.cache.sql.MultiEntityInsertAdapter;
import conversation.db.SelectionUpdateStatement;

@SuppressWarnings({"deprecation", "removal"})
public final class CasinoDaoHolder {
    public final MeridianDatabase_Impl database;
    public final MultiEntityInsertAdapter cleanupStatement;
    public final CasinoWriteStatement casinoStatement;

    public CasinoDaoHolder(MeridianDatabase_Impl database) {
        this.database = database;
        this.cleanupStatement = new MultiEntityInsertAdapter(database, 9);
        new SelectionUpdateStatement(database, 1);
        this.casinoStatement = new CasinoWriteStatement(database, 0);
    }
}
