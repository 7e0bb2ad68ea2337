/*
 * Runs a prepared virtual-event query against the owner's database and maps rows to
 * VirtualEventModel by column name. A caseIndex of 0 returns every row as a list; any other value
 * returns only the first row, or null when there is none. call() does not release the query, so
 * one instance can run it repeatedly; it goes back to Room's pool only in finalize().
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VirtualEventQueryCallable implements Callable {
   public final int caseIndex;
   public final LeagueDao owner;
   public final RoomSQLiteQuery query;

   public VirtualEventQueryCallable(LeagueDao owner, RoomSQLiteQuery query, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.caseIndex) {
         case 0:
            {
               Cursor cursor = DBUtil.query(this.owner.database, this.query, false);
               ArrayList list;
               try {
                  // Indices are looked up by name, so the query may list its columns in any order,
                  // but all six must be present or getColumnIndexOrThrow throws
                  // IllegalArgumentException.
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                  int drawIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawId");
                  int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                  int subtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
                  int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                  // Sized from the row count so the list does not grow while filling; an empty
                  // result gives an empty list, never null.
                  list = new ArrayList<>(cursor.getCount());
                  while(cursor.moveToNext()) {
                     long id = cursor.getLong(idIndex);
                     String code = cursor.getString(codeIndex);
                     String drawId = cursor.getString(drawIdIndex);
                     String state = cursor.getString(stateIndex);
                     String subtype = cursor.getString(subtypeIndex);
                     long startTime = cursor.getLong(startTimeIndex);
                     list.add(new VirtualEventModel(id, code, drawId, state, subtype, startTime));
                  }
               } finally {
                  // Closed before returning, also when a read throws.
                  cursor.close();
               }
               return list;
            }
         // Every caseIndex other than 0 takes this single-row path.
         default:
            {
               Cursor cursor = DBUtil.query(this.owner.database, this.query, false);
               VirtualEventModel model;
               try {
                  int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                  int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                  int drawIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drawId");
                  int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                  int subtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
                  int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                  // Only the first row is read; for example, a query matching three events yields
                  // just the first one the cursor returns.
                  if(cursor.moveToFirst()) {
                     long id = cursor.getLong(idIndex);
                     String code = cursor.getString(codeIndex);
                     String drawId = cursor.getString(drawIdIndex);
                     String state = cursor.getString(stateIndex);
                     String subtype = cursor.getString(subtypeIndex);
                     long startTime = cursor.getLong(startTimeIndex);
                     model = new VirtualEventModel(id, code, drawId, state, subtype, startTime);
                  } else {
                     // No rows: callers get null and must handle it.
                     model = null;
                  }
               } finally {
                  cursor.close();
               }
               return model;
            }
      }
   }

   @Override
   public final void finalize() {
      // Both branches release the same pooled query, which must not be used after this.
      switch (this.caseIndex) {
         case 0:
            this.query.release();
            return;
         default:
            this.query.release();
            return;
      }
   }
}
