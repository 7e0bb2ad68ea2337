/*
 * Holds the database together with an insert adapter for virtual event models and a pooled clear
 * statement; DaoCallable case 14 runs that clear statement inside a transaction.
 */
package app.room.event;

import app.cache.sql.MultiEntityInsertAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

public final class VirtualEventDao {
   public final MeridianDatabase_Impl database;
   public final MultiEntityInsertAdapter __upsertionAdapterOfVirtualEventModel;
   public final GeneralWriteStatement __preparedStmtOfClear;

   public VirtualEventDao(MeridianDatabase_Impl database) {
      this.database = database;
      this.__upsertionAdapterOfVirtualEventModel = new MultiEntityInsertAdapter(database, 27);
      this.__preparedStmtOfClear = new GeneralWriteStatement(database, 23);
   }
}
