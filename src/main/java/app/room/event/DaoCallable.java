/*
 * Runs one of several fixed write statements, each owned by a different DAO and chosen by
 * caseIndex, and returns the value a suspending Room call expects. Each statement case follows the
 * same order: acquire the shared statement, bind any fixed argument, begin a transaction, execute,
 * mark it successful, end it, then release the statement. The target field holds the DAO whose
 * database and statement are used, so caseIndex and the runtime type of target must agree or the
 * cast throws ClassCastException. Most cases return UnitValue.INSTANCE; cases 8 and 13 return the
 * number of changed rows, and case 18 hands back target itself.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.coroutine.result.UnitValue;
import androidx.sqlite.db.SupportSQLiteStatement;


import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * The constructor fixes caseIndex, and call() reads target without changing it, so one instance
 * can be called repeatedly with the same effect.
 */
public final class DaoCallable implements Callable {
   /**
    * Selects the branch in call(); the handled values are 0 to 15 and 18, and any other value
    * makes call() throw IllegalArgumentException.
    */
   public final int caseIndex;
   /**
    * The DAO this task acts on, or for case 18 the value to hand back; each case casts it to the
    * type that branch expects.
    */
   public Object target;

   @Override
   public final Object call() throws IOException {
      // Every branch ends in a return, so no case falls through into the next.
      switch (this.caseIndex) {
         case 0:
            {
               // A target of another type fails here with ClassCastException before any statement
               // is acquired or any transaction is opened.
               BankAccountDao dao = (BankAccountDao) this.target;
               SharedSQLiteStatement statement = dao.deleteStatement;
               RoomDatabase db = dao.database;
               // The statement comes from the DAO's shared pool and must be handed back in the
               // outer finally on every path, including when beginTransaction itself throws.
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  // Begun after acquire, so a failure while acquiring never leaves an open
                  // transaction behind.
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     // Only reached when executeUpdateDelete returns normally; if it throws,
                     // endTransaction below closes the transaction without this mark and the
                     // change is rolled back.
                     db.setTransactionSuccessful();
                  } finally {
                     // Runs on every path, so the transaction opened above is closed even when
                     // execution throws.
                     db.endTransaction();
                  }
               } finally {
                  // Released only after the transaction has ended, so the next caller of the same
                  // DAO statement can reuse it.
                  statement.release(stmt);
               }
               // The row count from executeUpdateDelete is dropped here; callers only receive the
               // unit value.
               return UnitValue.INSTANCE;
            }
         case 1:
            {
               // Same acquire, transaction, execute and release order as case 0, against this
               // DAO's clear statement.
               CasinoGameDao dao = (CasinoGameDao) this.target;
               SharedSQLiteStatement statement = dao.clearAllStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 2:
            {
               // Same sequence again; only the DAO type and the statement field differ between
               // these cases.
               CasinoDaoHolder dao = (CasinoDaoHolder) this.target;
               SharedSQLiteStatement statement = dao.casinoStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 3:
            {
               CasinoProvidersDao dao = (CasinoProvidersDao) this.target;
               SharedSQLiteStatement statement = dao.preparedStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 4:
            {
               GameGroupDao dao = (GameGroupDao) this.target;
               SharedSQLiteStatement statement = dao.sharedStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 5:
            {
               TicketQueries dao = (TicketQueries) this.target;
               SharedSQLiteStatement statement = dao.statement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 6:
            {
               TicketDao2 dao = (TicketDao2) this.target;
               SharedSQLiteStatement statement = dao.deleteStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 7:
            {
               LeagueStatementDao dao = (LeagueStatementDao) this.target;
               SharedSQLiteStatement statement = dao.updateOrder;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               // Binds 0 to parameter 1 before the transaction starts, so this statement always
               // runs with that fixed value and takes no caller input.
               stmt.bindLong(1, 0);
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 8:
            {
               ConfigDao dao = (ConfigDao) this.target;
               SharedSQLiteStatement statement = dao.updateStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               // Declared outside the try blocks so the count survives both finally blocks and can
               // be returned afterwards.
               Integer count;
               try {
                  db.beginTransaction();
                  try {
                     // The int from executeUpdateDelete is boxed here; for example, if 3 rows
                     // match, call() returns Integer 3.
                     count = stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               // Reached only after the statement is released; if execution throws, the exception
               // propagates and no count is returned.
               return count;
            }
         case 9:
            {
               LimitsDao dao = (LimitsDao) this.target;
               SharedSQLiteStatement statement = dao.writeStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 10:
            {
               MiscDao dao = (MiscDao) this.target;
               SharedSQLiteStatement statement = dao.clearSelectionStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 11:
            {
               NotificationDao dao = (NotificationDao) this.target;
               SharedSQLiteStatement statement = dao.deleteNotificationsStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 12:
            {
               OracleAnalyticsDao dao = (OracleAnalyticsDao) this.target;
               SharedSQLiteStatement statement = dao.deleteTicketAnalyticsStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 13:
            {
               DaoHolder dao = (DaoHolder) this.target;
               SharedSQLiteStatement statement = dao.writeStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               // Counted variant like case 8: the number of changed rows is returned instead of
               // UnitValue.
               Integer count;
               try {
                  db.beginTransaction();
                  try {
                     count = stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return count;
            }
         case 14:
            {
               VirtualEventDao dao = (VirtualEventDao) this.target;
               // The clear statement that VirtualEventDao builds in its constructor.
               SharedSQLiteStatement statement = dao.__preparedStmtOfClear;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 15:
            {
               LeagueDao dao = (LeagueDao) this.target;
               SharedSQLiteStatement statement = dao.updateStatement;
               RoomDatabase db = dao.database;
               SupportSQLiteStatement stmt = statement.acquire();
               // Binds the fixed string to parameter 1 before executing, so no caller-supplied
               // value reaches this statement.
               stmt.bindString(1, "LUCKY6");
               try {
                  db.beginTransaction();
                  try {
                     stmt.executeUpdateDelete();
                     db.setTransactionSuccessful();
                  } finally {
                     db.endTransaction();
                  }
               } finally {
                  statement.release(stmt);
               }
               return UnitValue.INSTANCE;
            }
         case 18:
            // No database work: the stored target is returned as is.
            return this.target;
      }
      // Any caseIndex without a branch, such as a negative value, ends here with the index in the
      // message.
      throw new IllegalArgumentException("No statement for case " + this.caseIndex);
   }

   /**
    * Arguments come in the order (target, caseIndex); nothing here checks that the index suits the
    * target's type.
    */
   public DaoCallable(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

}
