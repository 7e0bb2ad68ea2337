package common

import android.app.Activity
import android.content.Intent
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import oracle.cloud.bots.mobile.ui.ConversationActivity

/**
 * Opens the assistant chat. Called without an activity (at start-up) it only keeps the
 * application and the player's data for the next opening; with an activity it starts
 * ConversationActivity from it. isOpening is true while an opening waits for the chat connection.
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
        isOpening = !connected
        val intent = Intent(activity, ConversationActivity::class.java)
        userData?.data?.forEach { (key, value) -> intent.putExtra(key, value) }
        activity.startActivity(intent)
    }
}
