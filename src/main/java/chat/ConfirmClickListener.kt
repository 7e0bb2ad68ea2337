package chat

import android.app.AlertDialog
import android.view.View
import app.chat.ChatFragment
import config.AppConfig

/**
 * The "continue" button of the chat menu's confirmation dialogs: kind 0 clears the conversation's
 * messages (the session goes on), kind 1 ends the session. The dialog is dismissed either way.
 */
class ConfirmClickListener(
    private val fragment: ChatFragment,
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        when (kind) {
            0 -> {
                AppConfig.getMessages().clear()
                fragment.sheetInfo?.clearMessages()
            }
            else -> {
                fragment.sheetInfo?.clearMessages()
                AppConfig.clearSession()
            }
        }
    }
}
