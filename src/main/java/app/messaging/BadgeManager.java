/*
 * Keeps the app icon's badge count in step with the message center count. setBadgeCount records
 * the count in memory. When badging is enabled in preferences, it also persists the count and
 * pushes it to the launcher through ShortcutBadger. onFailure reapplies the last in-memory count.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.a_2;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;
import logging.Logger;
import app.cache.sql.ApkFileRepository;

public final class BadgeManager implements StringCallback {
   public static BadgeManager instance;
   public ApkFileRepository prefs;
   public Context context;
   public int badgeCount;

   @Override
   public final void onSuccess(String response) {
      throw null;
   }

   public final void setBadgeCount(int count) {
      ApkFileRepository prefs = this.prefs;
      // Badging defaults to on when the flag has never been stored.
      boolean isMCBadgingEnabled = ((SharedPreferences) prefs.preferences).getBoolean("messageCenterBadgingEnabled", true);
      ((SharedPreferences) MessageCenterManager.getInstance(context).storage.preferences).getBoolean("messageCenterEnabled", false);
      // The in-memory count is updated even when badging is off, and onFailure reapplies it
      // without checking the flag.
      this.badgeCount = count;
      if (isMCBadgingEnabled) {
         Logger.log(2, "PIOBM sBC" + isMCBadgingEnabled + "false");
         // The count is persisted under msg_center_badge_count before the icon is touched, so a
         // badge failure still leaves the stored count current.
         prefs.putInt(count, "msg_center_badge_count");
         this.updateShortcutBadge(count);
      } else {
         Logger.log(2, "Please enable message center badging by using setIsMessageCenterBadgingEnabled() API");
      }

   }

   /**
    * Never throws. A ShortcutBadgeException is logged only when debug logging is on for "ShortcutBadger";
    * any other exception is logged.
    */
   public final void updateShortcutBadge(int count) {
      Logger.log(2, "PIOBM SBOAI" + count);

      // The outer catch takes anything ShortcutBadger throws beyond its own exception type, such
      // as a runtime failure, and only logs it.
      try {
         try {
            ShortcutBadger.applyCountOrThrow(this.context, count);
         } catch (ShortcutBadgeException badgeException) {
            if (Log.isLoggable("ShortcutBadger", 3)) {
               Log.d("ShortcutBadger", "Unable to execute badge", badgeException);
            }
         }
      } catch (Exception ex) {
         Logger.log(2, a_2.n(ex, new StringBuilder("PIOBM sBOAI error :")));
      }

   }

   @Override
   public final void onFailure(String reason) {
      // Reapplies the last in-memory count to the icon.
      this.updateShortcutBadge(this.badgeCount);
   }
}
