/*
 * Groups the database with two helpers built at construction: a JsonHelper created with 3 and an
 * Action given this holder, the database and 15.
 */
package app.room.event;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.room.converters.JsonHelper;

public final class ConverterAdapterHolder {

    public final Action adapter;
    public final MeridianDatabase_Impl database;
    public final JsonHelper converter = new JsonHelper(3);

    public ConverterAdapterHolder(MeridianDatabase_Impl database) {
        this.database = database;
        adapter = new Action(this, database, 15);
    }
}
