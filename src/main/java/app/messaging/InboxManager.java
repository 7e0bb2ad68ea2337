/*
 * Holds the current message-center user id and resets inbox state when it changes. getParams adds
 * that id as usr for the two event types that ActionIndexMap maps to cases 1 and 2, which are
 * indexes 3 and 0. updateUser with a non-empty id stores it, clears every inbox and form-link row,
 * and refetches. With an empty id, it deletes only the previous user's messages and their form
 * links, then clears the stored id. init must run first, otherwise the prefs and message-center
 * steps are skipped.
 */
package app.messaging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import events.EventTypes;
import logging.Logger;
import app.cache.sql.ApkFileRepository;

public enum InboxManager implements ParamsProvider {
    INSTANCE;
   public ApkFileRepository prefs;
   public MessageCenterManager messageCenter;

   @Override
   public final HashMap<String, String> getParams(int type) {
      // Cases 1 and 2 build the same map; any other type gets null.
      switch(ActionIndexMap.indexMap[EventTypes.toIndex(type)]) {
         case 1: {
            HashMap map = new HashMap();
            map.put("usr", this.getUserId());
            return map;
         }
         case 2: {
            HashMap map = new HashMap();
            map.put("usr", this.getUserId());
            return map;
         }
      }
      return null;
   }

   public final String getUserId() {

      // Null before init, so getParams then puts a null usr value.
      return this.prefs != null ? this.prefs.getString("user_id") : null;
   }

   public final void init(Context context) {
      this.prefs = new ApkFileRepository(context, 11);
      this.messageCenter = MessageCenterManager.getInstance(context);
   }

   public final void updateUser(String userId) {
      if (!TextUtils.isEmpty(userId)) {
         if (this.prefs != null) {
            this.prefs.putString("user_id", userId);
         }

         if (this.messageCenter != null) {
            this.messageCenter.setNextRequestTime(null);
            this.messageCenter.storage.putString("modifiedSince", null);
            MessageCenterManager messageCenter = this.messageCenter;
            Logger.log(2, "PIOMCM rMC Clearing db related to messages");
            Logger.log(3, "[PIOMessageCenter] Removed all MessageCenter messages.");
            messageCenter.setNextRequestTime(null);
            messageCenter.storage.putString("modifiedSince", null);
            Context context = messageCenter.context;
            // Both tables are emptied for all users, not only for the new one.
            PushIODatabase.getInstance(context).clearTable("InboxMessage");
            PushIODatabase.getInstance(context).clearTable("FormLink");
            // A fetch starts only when the message center is not rate limited; otherwise the
            // cleared inbox stays empty until a later fetch.
            if (!this.messageCenter.isRateLimited()) {
               this.messageCenter.fetchMessages();
            }
         }

      } else {
         // The id is read before it is cleared at the end, because the deletes need the outgoing
         // user's rows.
         String user = this.getUserId();
         if (this.messageCenter != null) {
            this.messageCenter.setNextRequestTime(null);
            this.messageCenter.storage.putString("modifiedSince", null);
            Context context = this.messageCenter.context;
            // All messages of the current user, expired or not.
            String where = "SELECT * FROM InboxMessage WHERE user_id = ?";
            SQLiteOpenHelper dB = PushIODatabase.getInstance(context);
            ArrayList<ContentValues> msgList = new ArrayList<>();

            // Holds the database helper's lock while the matching rows are copied into msgList.
            synchronized (dB) {
               Cursor cursor = null;
               try {
                  // String.valueOf turns a null user id into the text "null", so with no stored
                  // user the query matches only rows holding that text.
                  cursor = dB.getReadableDatabase().rawQuery(where, new String[]{String.valueOf(user)});
                  if (cursor != null && !cursor.isClosed()) {
                     if (cursor.getCount() > 0) {
                        while(true) {
                           if (!cursor.moveToNext()) {
                              break;
                           }

                           ContentValues values = new ContentValues();
                           DatabaseUtils.cursorRowToContentValues(cursor, values);
                           msgList.add(values);
                        }
                     }
                  }
               } catch (Exception e) {
                  Logger.log(2, "Error reading values from db: " + e.getMessage());
               } finally {
                  PushIODatabase.closeCursor(cursor);
               }
            }
            ArrayList<String> idList = new ArrayList<>();

            for (ContentValues msg : msgList) {
               idList.add(msg.getAsString("id"));
            }
            // Form links and inbox rows go for all of this user's messages.
            PushIODatabase.getInstance(context).deleteByIds(idList.toArray(new String[0]), "FormLink", "messageID");
            // Example: user u1 with messages m1 and m2 first loses the FormLink rows whose
            // messageID is m1 or m2, then the InboxMessage rows with user_id u1.
            PushIODatabase.getInstance(context).deleteByIds(new String[]{user}, "InboxMessage", "user_id");
            if (!this.messageCenter.isRateLimited()) {
               this.messageCenter.fetchMessages();
            }
         }

         if (this.prefs != null) {
            // The id is cleared last, after the rows tied to it are gone.
            this.prefs.putString("user_id", null);
         }

      }
   }
}
