/*
 * Bundles a database with an insertion adapter and a write statement created on it, so DAO code
 * can run both against the same database.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class DaoHolder {
    public final MeridianDatabase_Impl database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final GeneralWriteStatement writeStatement;

    public DaoHolder(MeridianDatabase_Impl db) {
        database = db;
        insertionAdapter = new MultiEntityInsertAdapter(db, 21);
        writeStatement = new GeneralWriteStatement(db, 13);
    }
}
