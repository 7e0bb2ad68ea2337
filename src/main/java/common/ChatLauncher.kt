package common

import android.app.Activity
import android.content.Intent
import app.bots.net.OpenCallback
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import config.AppConfig
import oracle.cloud.bots.mobile.ui.ConversationActivity

/**
 * Opens the assistant chat. Called without an activity (at start-up) it only keeps the
 * application and the player's data for the next opening; with an activity it starts the chat
 * when none runs and, once connected, ConversationActivity from it. isOpening is true while an
 * opening waits for the chat connection.
 */
class ChatLauncher {
    @JvmField
    var isOpening = false

    @JvmField
    var app: MeridianApp? = null

    @JvmField
    var userData: OracleChatUserDataUI? = null

    fun openChat(activity: Activity?, app: MeridianApp, userData: OracleChatUserDataUI?, connected: Boolean) {
        this.app = app
        this.userData = userData
        if (activity == null) {
            return
        }
        if (!connected && !AppConfig.isInitialized()) {
            // The chat starts first; its socket's first open runs this opening again (connected).
            isOpening = true
            AppConfig.init(app, userData, OpenCallback(this, true, activity, userData, app))
            return
        }
        isOpening = !connected
        val intent = Intent(activity, ConversationActivity::class.java)
        userData?.data?.forEach { (key, value) -> intent.putExtra(key, value) }
        activity.startActivity(intent)
    }
}
