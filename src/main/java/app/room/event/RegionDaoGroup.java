/*
 * Bundles the database with a CasinoPageDao that also receives this group, and a write statement;
 * PromoQueryCallable reads its database field.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

public final class RegionDaoGroup {
    public final MeridianDatabase_Impl database;
    public final CasinoPageDao inserter;
    public final GeneralWriteStatement writeStatement;

    public final JsonHelper lock = new JsonHelper(3);

    public RegionDaoGroup(MeridianDatabase_Impl db) {
        database = db;
        inserter = new CasinoPageDao(this, db, 14);
        writeStatement = new GeneralWriteStatement(db, 12);
    }
}
