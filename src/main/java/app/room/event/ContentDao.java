/*
 * Keeps the database and a MultiEntityInsertAdapter built on that same database with the constant
 * 8, both fixed at construction.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.cache.sql.MultiEntityInsertAdapter;

public final class ContentDao {

    public final MeridianDatabase_Impl database;

    public final MultiEntityInsertAdapter helper;

    public ContentDao(MeridianDatabase_Impl database) {
        this.database = database;
        this.helper = new MultiEntityInsertAdapter(database, 8);
    }
}
