/*
 * Holds one database handle, a JsonHelper, and a CasinoPageDao built from this DAO, the same
 * database and the constant 10, all fixed at construction.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

public final class ConfigurationDao {

    public final JsonHelper jsonHelper = new JsonHelper(3);

    public final MeridianDatabase_Impl database;

    public final CasinoPageDao helper;

    public ConfigurationDao(MeridianDatabase_Impl meridianDatabase_Impl) {
        this.database = meridianDatabase_Impl;
        this.helper = new CasinoPageDao(this, meridianDatabase_Impl, 10);
    }
}
