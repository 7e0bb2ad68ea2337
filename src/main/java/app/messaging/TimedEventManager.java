/*
 * Stores in-app messages that wait for a named event and fires them when that event is tracked.
 * Each message is kept as four preference entries named from its event key through d_2.h with the
 * suffixes _startts, _endts, _notifid and _actionuri. storeEventData writes them, getEventData
 * rebuilds a message from them, and removeEventData deletes them. onEvent looks up the stored
 * message for the event name; if the current time lies in its window, it queues a one-time
 * WorkManager job and removes the entries. filterOverlap decides whether an incoming message is
 * kept.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.d_2;
import com.pushio.manager.OCXUrlHandlerWorker;

import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

import text.Strings;
import app.image.UrlBuilder;
import inapp.InAppMessage;
import logging.Logger;
import app.cache.sql.ApkFileRepository;
import util.CommonUtils;

public final class TimedEventManager implements EventListener2 {
     public static TimedEventManager instance;
     public ApkFileRepository prefs;
     public Context context;

    /**
     * The first call fixes the context and registers the manager with ListenerRegistry; later
     * calls return the same manager and ignore their context.
     */
    public static TimedEventManager getInstance(Context context) {
        if (instance == null) {
            TimedEventManager manager = new TimedEventManager();
            Logger.log(2, "PIOLEP init");
            manager.context = context;
            if (manager.prefs == null) {
                Logger.log(2, "PIOLEP PIOPERM initialized");
                manager.prefs = new ApkFileRepository(context, 11);
            }

            ListenerRegistry.instance.addListener(manager);
            instance = manager;
        }

        return instance;
    }

    // Drops the message when an already stored event with the same key starts later.
    public final InAppMessage filterOverlap(InAppMessage inAppMessage) {
        synchronized(this) {
            Logger.log(2, "PIOLEP checkEventOverlap");
            String thisKey = inAppMessage.eventKey;
            ApkFileRepository prefs = this.prefs;
            String startKey = d_2.h(thisKey, "_startts");
            boolean link = ((SharedPreferences) prefs.preferences).contains(startKey);

            if (link) {
                Logger.log(2, "PIOLEP mPersistenceManager.containsKey: " + thisKey + "_startts");
                String localStartDate = this.prefs.getString(d_2.h(thisKey, "_startts"));
                String messageStartDate = inAppMessage.startTime;
                Integer result = null;

                try {
                    // Example: a stored start earlier than the message's start gives a negative
                    // result and keeps the message. A later stored start gives a positive result
                    // and null. Equal starts keep the message.
                    result = CommonUtils.parseDate(localStartDate).compareTo(CommonUtils.parseDate(messageStartDate));
                } catch (ParseException ex1) {
                    ex1.printStackTrace();
                }

                Logger.log(2, "PIOLEP compareTimestamp result: " + result);
                return result != null ? (result < 0 ? inAppMessage : (result > 0 ? null : inAppMessage)) : inAppMessage;
            } else {
                return inAppMessage;
            }
        }
    }

    @Override
    public final void onEvent(EngagementRecord event) {
        Logger.log(2, "PIOLEP onEventTracked ");
        Object[] trackedArgs = new Object[1];
        String eventName = event.reportId;
        trackedArgs[0] = Strings.concat("PIOLEP onEventTracked: ", eventName);
        Logger.log(2, trackedArgs);
        // Empty or null event names are ignored.
        if (!TextUtils.isEmpty(eventName)) {
            Object[] actionArgs = new Object[1];
            InAppMessage eventAction = this.getEventData(eventName);
            actionArgs[0] = "PIOLEP eventAction: " + eventAction;
            Logger.log(2, actionArgs);
            if (eventAction != null) {
                Logger.log(2, "PIOLEP isTimeForEvent: " + eventAction);
                Object[] timeArgs = new Object[1];
                String startTime = eventAction.startTime;
                String expiryTime = eventAction.expiryTime;

                try {
                    Date startTS = CommonUtils.parseDate(startTime);
                    Date expiryTS = CommonUtils.parseDate(expiryTime);
                    Date currenTime = new Date(System.currentTimeMillis());
                    timeArgs[0] = "PIOLEP startTS: " + startTS + ", expiryTS: " + expiryTS + ", currenTime: " + currenTime;
                    Logger.log(2, timeArgs);
                    // Both window ends are inclusive: the message fires when start <= now <=
                    // expiry.
                    if (startTS.getTime() > currenTime.getTime()) {
                        return;
                    }

                    if (currenTime.getTime() > expiryTS.getTime()) {
                        return;
                    }
                } catch (ParseException ex1) {
                    ex1.printStackTrace();
                    return;
                }

                Logger.log(2, "PIOLEP call URLHandlerWorker");
                Data inputData = new Data.Builder().putString("pushio_uri", eventAction.actionUri).putString("pushio_event_type", eventName).build();
                OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OCXUrlHandlerWorker.class).setId(UUID.randomUUID()).setInputData(inputData).build();
                WorkManager.getInstance(this.context).enqueue(workRequest);
                // Removing the entries after enqueueing means each stored message fires at most
                // once until it is stored again.
                this.removeEventData(eventName);
            }
        }
    }

    public final InAppMessage getEventData(String thisKey) {
        Logger.log(2, Strings.concat("PIOLEP getEventData: ", thisKey));
        String startKey = d_2.h(thisKey, "_startts");
        ApkFileRepository prefs = this.prefs;
        boolean link = ((SharedPreferences) prefs.preferences).contains(startKey);
        // Only the presence of the start entry decides whether a message exists; the other three
        // entries are read without checks.
        if (link) {
            Logger.log(2, UrlBuilder.formatMessage("PIOLEP mPersistenceManager.containsKey: ", thisKey, "_startts"));
            InAppMessage eventAction = new InAppMessage(6, false);
            eventAction.eventKey = thisKey;
            eventAction.actionUri = prefs.getString(d_2.h(thisKey, "_actionuri"));
            eventAction.expiryTime = prefs.getString(d_2.h(thisKey, "_endts"));
            eventAction.startTime = prefs.getString(d_2.h(thisKey, "_startts"));
            eventAction.notificationId = prefs.getString(d_2.h(thisKey, "_notifid"));
            return eventAction;
        } else {
            return null;
        }
    }

    public final void removeEventData(String thisKey) {
        Logger.log(2, Strings.concat("PIOLEP removeEventData ", thisKey));
        String startKey = d_2.h(thisKey, "_startts");
        ApkFileRepository prefs = this.prefs;
        // Deletes the same four entries that storeEventData writes.
        prefs.remove(startKey);
        prefs.remove(d_2.h(thisKey, "_endts"));
        prefs.remove(d_2.h(thisKey, "_notifid"));
        prefs.remove(d_2.h(thisKey, "_actionuri"));
    }

    public final void storeEventData(InAppMessage inAppMessage) {
        Logger.log(2, "PIOLEP storeEventData");
        String thisKey = inAppMessage.eventKey;
        String startKey = d_2.h(thisKey, "_startts");
        ApkFileRepository prefs = this.prefs;
        // An existing entry set for the key is removed first, so the new message fully replaces
        // the old one.
        boolean exists = ((SharedPreferences) prefs.preferences).contains(startKey);
        if (exists) {
            this.removeEventData(thisKey);
        }
        prefs.putString(d_2.h(thisKey, "_startts"), inAppMessage.startTime);
        prefs.putString(d_2.h(thisKey, "_endts"), inAppMessage.expiryTime);
        prefs.putString(d_2.h(thisKey, "_notifid"), inAppMessage.notificationId);
        prefs.putString(d_2.h(thisKey, "_actionuri"), inAppMessage.actionUri);
    }

}
