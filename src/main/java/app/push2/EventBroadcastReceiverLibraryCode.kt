// Library-internal roles of EventBroadcastReceiver, moved here unchanged. Not built. Kind 0 is the
// Firebase measurement engine's app receiver (DatabaseHolder2, I3_2), kind 2 appcompat's auto night
// mode receiver (E_2), kind 3 and registerConnectivityReceiver firebase-messaging's SyncTask
// connectivity receiver (v_2; the served firebase-messaging has its own), kind 5 a battery receiver
// posting an obfuscated runnable (com.google.android.material.internal.b). No caller in the app
// creates these kinds: FcmPushTask creates kind 1.
package app.push2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import app.dispatch.DispatchRunnable
import app.power.BatteryMonitor
import com.google.android.gms.internal.measurement.I3_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.v_2

class EventBroadcastReceiverLibraryRoles(val TAG_messageId: Int, var TAG_googleMessageId: Any?) {

    /**
     * The target must be a v_2. Log level 3 is Log.DEBUG.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (this.TAG_googleMessageId as v_2).f.b_3.registerReceiver(this, intentFilter)
    }

    fun onReceiveLibraryBranch(context: Context, intent: Intent?) {
        when (TAG_messageId) {
            0 -> {
                // Only the two measurement actions lead to work, and each only when its config
                // switch is on. A null intent, a null action or any other action is logged as a
                // warning and dropped.
                val l = this.TAG_googleMessageId as DatabaseHolder2
                if (intent == null) {
                    val logger = l.logger
                    DatabaseHolder2.checkInitialized(logger)
                    logger.warn.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = l.logger
                        DatabaseHolder2.checkInitialized(logger)
                        logger.warn.log("App receiver called with null action")
                    } else if (action != "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {
                        if (action != "com.google.android.gms.measurement.BATCHES_AVAILABLE") {
                            val logger = l.logger
                            DatabaseHolder2.checkInitialized(logger)
                            logger.warn.log("App receiver called with unknown action")
                        } else if (l.config.isEnabled(null, CreateBankAccountDialog.batchesAvailable)) {
                            val logger = l.logger
                            DatabaseHolder2.checkInitialized(logger)
                            logger.verbose.log("[sgtm] App Receiver notified batches are available")
                            val scheduler = l.scheduler
                            DatabaseHolder2.checkInitialized(scheduler)
                            val task = DispatchRunnable(19)
                            task.target = this
                            scheduler.post(task)
                        }
                    } else {
                        I3_2.a()
                        if (l.config.isEnabled(null, CreateBankAccountDialog.triggersAvailable)) {
                            val logger = l.logger
                            DatabaseHolder2.checkInitialized(logger)
                            logger.verbose.log("App receiver notified triggers are available")
                            val scheduler = l.scheduler
                            DatabaseHolder2.checkInitialized(scheduler)
                            val task = DispatchRunnable(18)
                            // The triggers task targets the holder, while the batches task targets
                            // this receiver.
                            task.target = l
                            scheduler.post(task)
                        }
                    }
                }
            }

            2 -> {
                val myContext = this.TAG_googleMessageId as androidx.appcompat.app.E_2?
                myContext!!.d()
            }

            // One-shot. After starting the sync it unregisters and clears the target, so later
            // broadcasts find null and do nothing. If a() returns false the receiver stays
            // registered.
            3 -> {
                val syncTask = this.TAG_googleMessageId as v_2?
                if (syncTask != null && syncTask.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    val syncTask2 = this.TAG_googleMessageId as v_2
                    FirebaseMessaging.b(0L, syncTask2)
                    (this.TAG_googleMessageId as v_2).f.b_3.unregisterReceiver(this)
                    this.TAG_googleMessageId = null
                }
            }

            5 -> {
                var z = false
                if ("android.intent.action.BATTERY_CHANGED" == intent!!.action) {
                    val monitor = this.TAG_googleMessageId as BatteryMonitor
                    // "plugged" is -1 when the extra is absent and 0 when on battery, so z means
                    // not plugged in.
                    if (intent.getIntExtra("plugged", -1) <= 0) {
                        z = true
                    }
                    monitor.handler.post(com.google.android.material.internal.b(this, 3, z))
                }
            }
        }
    }
}
