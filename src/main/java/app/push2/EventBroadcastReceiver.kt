/*
 * Routes one broadcast by an integer kind fixed at construction, using the object held in
 * TAG_googleMessageId as the handler for that kind. Kind 1 treats the intent as a push message for
 * an FcmPushTask. By the push_status that earlier receivers left in the result extras, it stores
 * the intent as an engagement, starts an upload thread, or downloads an image. Kind 4 turns
 * airplane-mode and connectivity broadcasts into messages 10 and 9 on an ImageDispatcher's
 * handler. Any other kind hands the intent to a ReceiverDelegate. The held object must have the
 * type its kind casts to, or onReceive throws ClassCastException.
 */
package app.push2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import app.chat.ui2.AttachmentTask
import app.image.UrlBuilder
import app.imaging.ImageDispatcher
import app.imaging.ImageUtils
import logging.Logger2
import app.messaging.AppState
import app.messaging.FcmPushTask
import app.messaging.PushEngagementManager
import app.receiver.ReceiverDelegate
import app.work.UploadRunnable

/**
 * TAG_messageId selects the branch in onReceive, and TAG_googleMessageId must hold the object type
 * that branch casts to. The no-arg form uses branch 3 with no target. Kinds 0, 2, 3 and 5 are library
 * receivers merged here: they are in EventBroadcastReceiverLibraryCode.kt.
 */
class EventBroadcastReceiver(_target: Any?, KEY_trendDepth: Int) : BroadcastReceiver() {

    val TAG_messageId = KEY_trendDepth

    var TAG_googleMessageId: Any? = null

    constructor() : this(null, 3)

    constructor(_target: Any?, KEY_trendDepth: Int, flag: Boolean) : this(_target, KEY_trendDepth)

    init {
        // The primary constructor stores the target here, so every other constructor reaches
        // onReceive with the same target it was given.
        this.TAG_googleMessageId = _target
    }


    override fun onReceive(context: Context, intent: Intent?) {

        when (TAG_messageId) {



            1 -> {
                val fcmPushTask = this.TAG_googleMessageId as FcmPushTask
                fcmPushTask.context = context
                // getResultExtras(true) creates an empty bundle when no earlier receiver set one,
                // so a missing push_status reads as 1. Status 3 does nothing, 2 stores the
                // engagement intent, 1 processes the message, and any other value is ignored.
                val resultCode = getResultExtras(true).getInt("push_status", 1)
                if (resultCode != 3) {
                    if (resultCode == 2) {
                        // A null intent throws here, since storing the engagement needs the intent
                        // itself.
                        PushEngagementManager.getInstance(fcmPushTask.context).storeEngagementIntent(intent!!)
                        Logger2.log(2, "PIOFCMAT Not reporting Active Launch")
                    } else if (resultCode == 1) {
                        val currentAppState = AppState.instance.currentAppState()
                        Logger2.log(
                                2,
                                "PIOFCMAT App Status: " + UrlBuilder.stateName(currentAppState)
                        )
                        // Only logs: an active app state does not stop the processing below.
                        if (currentAppState == 1) {
                            Logger2.log(2, "PIOFCMAT Not reporting Active Launch")
                        }
                        // Only intents with a non-empty "alert" extra go further.
                        if (intent!!.hasExtra("alert") && !TextUtils.isEmpty(
                                        intent.getStringExtra(
                                                "alert"
                                        )
                                )) {
                            // Upload path: "rsys_acar" is non-empty, or "p_img" is absent or
                            // empty. Otherwise the image is downloaded. Example: alert="x", no
                            // rsys_acar, p_img="u" takes the else branch and downloads "u".
                            if (intent.hasExtra("rsys_acar") && !TextUtils.isEmpty(
                                            intent.getStringExtra(
                                                    "rsys_acar"
                                            )
                                    ) || !intent.hasExtra("p_img") || TextUtils.isEmpty(
                                            intent.getStringExtra(
                                                    "p_img"
                                            )
                                    )
                            ) {
                                Thread(UploadRunnable(this, context, intent, 13)).start()
                            } else {
                                // The intent is kept on the task, and that task becomes the
                                // download's host.
                                fcmPushTask.intent = intent
                                val stringExtra = intent.getStringExtra("p_img")
                                Logger2.log(2, "PIOFCMAT Image: $stringExtra")
                                val imageDownloadTask = AttachmentTask()
                                imageDownloadTask.host = fcmPushTask
                                imageDownloadTask.execute(stringExtra)
                            }
                        }
                    }
                }
            }











            4 -> {

                // Kind 4 quietly ignores a null intent, while the other kinds throw on one.
                if (intent == null) {
                    return
                }
                val action = intent.action
                val isAirplaneMode = "android.intent.action.AIRPLANE_MODE" == action
                // The target cast allows null, but each branch below then uses !!. A null
                // dispatcher therefore throws only for a matching action.
                val dispatcher = this.TAG_googleMessageId as ImageDispatcher?
                if (isAirplaneMode) {
                    if (intent.hasExtra("state")) {
                        // The boolean "state" extra travels as arg1 of message 10: 1 when airplane
                        // mode is on, 0 otherwise.
                        val state = if (intent.getBooleanExtra("state", false)) 1 else 0
                        val myHandler: Handler = dispatcher!!.handler
                        myHandler.sendMessage(myHandler.obtainMessage(10, state, 0))
                    }
                } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                    val keyBuilder = ImageUtils.keyBuilder
                    val activeNetworkInfo: NetworkInfo? =
                            (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    val myHandler: Handler = dispatcher!!.handler
                    myHandler.sendMessage(myHandler.obtainMessage(9, activeNetworkInfo))
                }
            }






            else -> {
                (this.TAG_googleMessageId as ReceiverDelegate?)?.handleIntent(intent!!)
            }
        }


    }
}
