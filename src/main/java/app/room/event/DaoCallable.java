package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.cache.disk.DiskCache;
import app.coroutine.result.UnitValue;
import app.func.ValueFunction;
import app.push2.CallRequest;
import app.push2.ClientCallHandler;
import app.push2.Guards;
import app.push2.ResultHolder;
import app.push2.Worker;
import app.replay.ReplaySource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.internal.measurement.ValueWrapper;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * One Callable that branches on caseIndex. The target's runtime type must match the chosen case,
 * or the cast throws ClassCastException.
 */
public final class DaoCallable implements Callable, ValueFunction {
   public final int caseIndex;
   public Object target;

   /**
    * Fixes case 16 with a null target. target must hold a ResultHolder before call(), otherwise
    * reading its value fails.
    */
   public DaoCallable() {
      this.caseIndex = 16;
   }

   /**
    * Ignores the input and always returns the current target.
    */
   @Override
   public Object apply(Object value) {
      return this.target;
   }

   @Override
   public final Object call() throws IOException {
      switch (this.caseIndex) {
         // Cases 0 to 15 share one shape. The statement is released in the outer finally, so it
         // goes back even if beginTransaction throws. If the update throws,
         // setTransactionSuccessful is skipped and endTransaction rolls the work back.
         case 0:
            {
               BankAccountDao dao = (BankAccountDao) this.target;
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
         case 1:
            {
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
               // Binds 0 to the first parameter before each run, so any earlier binding on the
               // shared statement is overwritten.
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
               // Cases 8 and 13 return the affected row count as an Integer. Every other statement
               // case returns UnitValue.INSTANCE.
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
               // Binds this fixed string as the first parameter on every run.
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
         case 16:
            // Wraps the holder's current value in a new object on each call.
            return new ValueWrapper(((ResultHolder) this.target).value);
         case 17:
            {
               ClientCallHandler handler = (ClientCallHandler) this.target;
               // Always ends in an exception. The readiness and worker checks run first, so if one
               // of them throws, that exception surfaces instead.
               handler.component.checkReady();
               Worker worker = handler.component.worker;
               Guards.checkNotNull(worker);
               worker.checkState();
               throw new IllegalStateException("Unexpected call on client side");
            }
         case 18:
            // Returns the target unchanged.
            return this.target;
         case 19:
            {
               DiskCache cache = (DiskCache) this.target;
               // Locks on the cache so trimming and the journal rebuild do not interleave with
               // other synchronized users of it. Nothing runs while journalWriter is null.
               synchronized (cache) {
                  DiskCache current = (DiskCache) this.target;
                  if(current.journalWriter != null) {
                     current.trimToSize();
                     // The count is reset after a rebuild so the rebuild check starts again from
                     // zero.
                     if(((DiskCache) this.target).journalRebuildRequired()) {
                        ((DiskCache) this.target).rebuildJournal();
                        ((DiskCache) this.target).redundantOpCount = 0;
                     }
                  }
               }
               return null;
            }
         default:
            // Any caseIndex not listed, including values above 19, treats the target as a
            // ReplaySource.
            return ((ReplaySource) this.target).replay();
      }
   }

   /**
    * caseIndex chooses the branch in call(), and target must be of the type that branch casts to.
    */
   public DaoCallable(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   /**
    * Always uses case 17. Only the handler is stored; request and name are not kept.
    */
   public DaoCallable(ClientCallHandler target, CallRequest request, String name) {
      this.caseIndex = 17;
      this.target = target;
   }
}
