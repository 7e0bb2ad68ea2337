/*
 * Handles taps on the chat toolbar's menu by matching the item id to one of five actions: confirm
 * clearing messages, toggle notification sound, toggle bot audio replies, open a language bottom
 * sheet, or confirm ending the session. Every tap casts target to ChatFragment, so target must
 * hold that fragment before the listener fires. Each toggle reads a boolean from ChatPreferences,
 * switches the menu item's icon and title to the opposite state, then stores the inverted value.
 * Both confirmation dialogs reuse one layout and pass the choice to ConfirmClickListener or
 * DismissClickListener with code 0 for clearing and 1 for ending the session.
 */
package app.collections2

import android.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.chat.ChatFragment
import app.options.DismissClickListener
import be.evvaria.meridianbet.R
import chat.ConfirmClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.AppConfig as ChatHelper
import prefs.ChatPreferences

class SessionHandler : Toolbar.OnMenuItemClickListener
{
    // Set once by either constructor and never changed afterwards.
    @JvmField
    val kind: Int
    // The fragment that every click acts on; it stays null when the first constructor is used.
    @JvmField
    var target: Any? = null

    // Leaves target null, so target has to be assigned before onMenuItemClick runs, or the cast
    // there throws.
    constructor(kind: Int, stub: Boolean) {
        this.kind = kind
    }
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.target = value
    }
    // Returns true for every id, including ids that match no branch, so the toolbar treats each
    // click as consumed.
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val settingItemId = menuItem.itemId
        // Throws if target is null or is not a ChatFragment; no branch checks this first.
        val chatFragment = target as ChatFragment
        if (settingItemId == R.id.menu_clear) {
            val presenter = chatFragment.presenter
            // Clearing only goes ahead while the presenter has a view. The empty-history check
            // applies only when a listener is also attached, so with no listener the dialog opens
            // even when there are zero messages.
            if (presenter.view != null) {
                if (presenter.listener != null) {
                    if (ChatHelper.getMessages().size == 0) {
                        Toast.makeText((presenter.view as ChatFragment).requireContext(), R.string.chat_no_messages, Toast.LENGTH_SHORT).show()
                        return true
                    }
                }
                val chatView = presenter.view as ChatFragment
                // The dialog is themed with ChatAlertDialog instead of the default alert style.
                var builder: AlertDialog.Builder =
                    AlertDialog.Builder(chatView.requireContext(), R.style.ChatAlertDialog)
                // Inflated with a null parent and attach false, because the view is handed to the
                // builder instead of a container.
                val inflate =
                    LayoutInflater.from(chatView.context)
                        .inflate(R.layout.dialog_chat_confirm, null as ViewGroup?, false)
                // A missing view makes a !! throw a NullPointerException. It is caught below and
                // logged, and no dialog appears.
                try {
                    val continueButton = inflate
                        .findViewById<Button>(R.id.chat_confirm_continue)!!
                    val cancelButton =
                        inflate.findViewById<Button>(R.id.chat_confirm_cancel)!!
                    val textView =
                        inflate.findViewById<TextView>(R.id.chat_confirm_title)!!
                    textView.setText(R.string.chat_clear_title)
                    continueButton.setText(R.string.chat_clear_continue)
                    cancelButton.setText(R.string.chat_clear_cancel)
                    builder.setView(inflate)
                    // The dialog is created before the listeners are set because both listeners
                    // receive it.
                    val alert = builder.create()
                    continueButton.setOnClickListener(ConfirmClickListener(chatView, alert, 0))
                    cancelButton.setOnClickListener(DismissClickListener(
                        alert,
                        0
                    ))
                    alert.show()
                } catch (e: Exception) {
                    // 6 equals Log.ERROR, so the message is written only when tag "a" is loggable
                    // at error level.
                    if (Log.isLoggable("a", 6)) {
                        Log.e(
                            "a",
                            "Error in creating clear messages confirmation dialog box"
                        )
                    }
                }
            }
        } else if (settingItemId == R.id.menu_sound) {
            val presenter = chatFragment.presenter
            if (presenter.view != null) {
                if (presenter.listener != null) {
                    // Defaults to true, so sound counts as on until it is first stored. Example:
                    // on the first tap nothing is stored yet, so the read gives true, the icon
                    // switches to off and false is saved.
                    val booleanPref =
                        ChatPreferences.preferences.getBoolean("odaas_notification_sound", true)
                    if (booleanPref) {
                        val menu = (presenter.view as ChatFragment).menu
                        // The menu can be null before the options menu exists. In that case only
                        // the preference flips, and the icon catches up on the next toggle.
                        if (menu !== null) {
                            var setting = menu.findItem(R.id.menu_sound)
                            setting.setIcon(R.drawable.ic_chat_sound_off)
                            setting.setTitle(R.string.chat_sound_off)
                        }
                        ChatPreferences.preferences
                            .edit()
                            .putBoolean("odaas_notification_sound", false)
                            .apply()
                    } else {
                        val menu = (presenter.view as ChatFragment).menu
                        if (menu !== null) {
                            var setting = menu.findItem(R.id.menu_sound)
                            setting.setIcon(R.drawable.ic_chat_sound_on)
                            setting.setTitle(R.string.chat_sound_on)
                        }
                        ChatPreferences.preferences
                            .edit()
                            .putBoolean("odaas_notification_sound", true)
                            .apply()
                    }
                }
            }
        } else if (settingItemId == R.id.menu_voice) {
            val presenter = chatFragment.presenter
            if (presenter.view != null) {
                if (presenter.listener != null) {
                    // With no state the voice item does nothing, because the default below depends
                    // on it.
                    val config = presenter.state
                    if (config != null) {
                        // The stored flag falls back to the inverse of audioResponseOff. Example:
                        // audioResponseOff false gives a default of true, so the first tap turns
                        // audio replies off.
                        val botAudioResponse = !config.audioResponseOff
                        val booleanPref =
                            ChatPreferences.preferences.getBoolean(
                                "odaas_bot_audio_response",
                                botAudioResponse
                            )
                        if (booleanPref) {
                            val menu = (presenter.view as ChatFragment).menu
                            if (menu !== null) {
                                var setting = menu.findItem(R.id.menu_voice)
                                setting.setIcon(R.drawable.ic_chat_audio_response_off)
                                setting.setTitle(R.string.chat_audio_response_off)
                            }
                            ChatPreferences.preferences
                                .edit()
                                .putBoolean("odaas_bot_audio_response", false)
                                .apply()
                            // The feature flag is checked only after audio is switched off. Either
                            // it logs at error level or it traces; the preference has already been
                            // saved in both cases.
                            if (ChatHelper.audioFlagDisabled()) {
                                if (Log.isLoggable("Bots", 6)) {
                                    Log.e(
                                        "Bots",
                                        "Bot Audio response feature flag is not enabled!"
                                    )
                                }
                            } else {
                                // Passes the methodName of the first element returned by c_2.m()
                                // to ChatHelper.trace.
                                val methodExecute = com.bumptech.glide.c_2.m()[0].methodName

                                ChatHelper.trace(methodExecute)
                            }

                        } else {
                            // Turning audio back on skips the feature-flag check and the trace.
                            val menu = (presenter.view as ChatFragment).menu
                            if (menu !== null) {
                                var setting = menu.findItem(R.id.menu_voice)
                                setting.setIcon(R.drawable.ic_chat_audio_response_on)
                                setting.setTitle(R.string.chat_audio_response_on)
                            }
                            ChatPreferences.preferences
                                .edit()
                                .putBoolean("odaas_bot_audio_response", true)
                                .apply()
                        }
                    }
                }
            }
        } else if (settingItemId == R.id.menu_language) {
            // A new BottomSheetDialog is built on each tap and replaces the fragment's earlier
            // reference. context!! throws if the fragment is detached.
            chatFragment.bottomSheet = BottomSheetDialog(
                chatFragment.context!!
            )
            chatFragment.bottomSheet!!.setContentView(R.layout.sheet_chat_languages)
            val tableLayout: ViewGroup = chatFragment.bottomSheet!!.findViewById<TableLayout>(
                R.id.chat_languages_table
            )!!
            val languages = ChatHelper.config()
            // Clears whatever rows the layout declares, so the table is empty when the sheet is
            // shown.
            tableLayout.removeAllViews()
            if (languages != null) {
                val allLangKey = "odaas_multi_lang_chat_label"
                val defAllLang = ""
                val l =
                    ChatPreferences.preferences.getString(
                        allLangKey,
                        defAllLang
                    )
            }
            // The sheet is shown even when ChatHelper.config() returns null.
            val bt: BottomSheetDialog = chatFragment.bottomSheet!!

            bt.show()
        } else if (settingItemId == R.id.menu_help) {
            // Unlike the clear branch, ending the session only needs the presenter's view, not a
            // listener.
            val chatView = chatFragment.presenter.view
            if (chatView !== null) {
                val confirmFragment = chatView as ChatFragment
                var builder: AlertDialog.Builder =
                    AlertDialog.Builder(confirmFragment.requireContext(), R.style.ChatAlertDialog)
                val inflate = LayoutInflater.from(confirmFragment.context)
                    .inflate(R.layout.dialog_chat_confirm, null as ViewGroup?, false)
                try {
                    val continueButton = inflate
                        .findViewById<Button>(R.id.chat_confirm_continue)!!
                    val cancelButton =
                        inflate.findViewById<Button>(R.id.chat_confirm_cancel)!!
                    val textView =
                        inflate.findViewById<TextView>(R.id.chat_confirm_title)!!
                    // This dialog also fills the message field, which the clear dialog leaves as
                    // the layout defines it.
                    val message =
                        inflate.findViewById<TextView>(R.id.chat_confirm_message)!!
                    textView.setText(R.string.chat_end_title)
                    message.setText(R.string.chat_end_message)
                    continueButton.setText(R.string.chat_end_continue)
                    cancelButton.setText(R.string.chat_end_cancel)
                    builder.setView(inflate)
                    val alert = builder.create()
                    // Code 1 tells ConfirmClickListener that this confirmation is for ending the
                    // session, where 0 above is for clearing.
                    continueButton.setOnClickListener(
                        ConfirmClickListener(confirmFragment, alert,
                            1
                        )
                    )
                    cancelButton.setOnClickListener(DismissClickListener(
                        alert,
                        1
                    ))
                    alert.show()
                } catch (e: Exception) {
                    if (Log.isLoggable("a", 6)) {
                        Log.e(
                            "a",
                            "Error in creating end session confirmation dialog box "
                        )
                    }
                }
            }
        }
        // Reached by every branch except the early return for an empty message list, which also
        // returns true.
        return true
    }
}
