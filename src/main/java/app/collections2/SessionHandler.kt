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
import chat.ConfirmClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import config.AppConfig as ChatHelper
import prefs.ChatPreferences

/**
 * One object serves many unrelated callback roles. target holds the object the current role works
 * on, and kind records which constructor built it. Every method casts target to the type it needs,
 * so calling a method meant for another role fails with ClassCastException.
 */
class SessionHandler : Toolbar.OnMenuItemClickListener
{
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(kind: Int, stub: Boolean) {
        this.kind = kind
    }
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.target = value
    }
    // Every branch, including unknown item ids, returns true, so the click is always consumed.
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val settingItemId = menuItem.itemId
        val chatFragment = target as ChatFragment
        if (settingItemId == 2131363224) {
            val presenter = chatFragment.presenter
            if (presenter.view != null) {
                if (presenter.listener != null) {
                    // With a source set and no messages, only a toast is shown and no confirmation
                    // dialog is opened.
                    if (ChatHelper.getMessages().size == 0) {
                        Toast.makeText((presenter.view as ChatFragment).requireContext(), 2131952659, Toast.LENGTH_SHORT).show()
                        return true
                    }
                }
                val chatView = presenter.view as ChatFragment
                var builder: AlertDialog.Builder =
                    AlertDialog.Builder(chatView.requireContext(), 2132017521)
                val inflate =
                    LayoutInflater.from(chatView.context)
                        .inflate(2131558457, null as ViewGroup?, false)
                try {
                    val continueButton = inflate
                        .findViewById<Button>(2131363347)!!
                    val cancelButton =
                        inflate.findViewById<Button>(2131363118)!!
                    val textView =
                        inflate.findViewById<TextView>(2131362265)!!
                    textView.setText(2131952639)
                    continueButton.setText(2131952599)
                    cancelButton.setText(2131952598)
                    builder.setView(inflate)
                    val alert = builder.create()
                    continueButton.setOnClickListener(ConfirmClickListener(chatView, alert, 0))
                    cancelButton.setOnClickListener(DismissClickListener(
                        alert,
                        0
                    ))
                    alert.show()
                } catch (e: Exception) {
                    // Dialog construction failures are swallowed and logged only when error-level
                    // logging is enabled for this tag.
                    if (Log.isLoggable("a", 6)) {
                        Log.e(
                            "a",
                            "Error in creating clear messages confirmation dialog box"
                        )
                    }
                }
            }
        } else if (settingItemId == 2131363227) {
            val presenter = chatFragment.presenter
            if (presenter.view != null) {
                if (presenter.listener != null) {
                    // An unset preference counts as sound on. Each click flips the stored value,
                    // and when the menu exists the icon and title are switched to match the new
                    // state.
                    val booleanPref =
                        ChatPreferences.preferences.getBoolean("odaas_notification_sound", true)
                    if (booleanPref) {
                        val menu = (presenter.view as ChatFragment).menu
                        if (menu !== null) {
                            var setting = menu.findItem(2131363227)
                            setting.setIcon(2131232428)
                            setting.setTitle(2131952614)
                        }
                        ChatPreferences.preferences
                            .edit()
                            .putBoolean("odaas_notification_sound", false)
                            .apply()
                    } else {
                        val menu = (presenter.view as ChatFragment).menu
                        if (menu !== null) {
                            var setting = menu.findItem(2131363227)
                            setting.setIcon(2131232429)
                            setting.setTitle(2131952615)
                        }
                        ChatPreferences.preferences
                            .edit()
                            .putBoolean("odaas_notification_sound", true)
                            .apply()
                    }
                }
            }
        } else if (settingItemId == 2131363223) {
            val presenter = chatFragment.presenter
            if (presenter.view != null) {
                if (presenter.listener != null) {
                    val config = presenter.state
                    if (config != null) {
                        // When the preference is unset, the default follows the config:
                        // audioResponseOff false means audio starts on.
                        val botAudioResponse = !config.audioResponseOff
                        val booleanPref =
                            ChatPreferences.preferences.getBoolean(
                                "odaas_bot_audio_response",
                                botAudioResponse
                            )
                        if (booleanPref) {
                            val menu = (presenter.view as ChatFragment).menu
                            if (menu !== null) {
                                var setting = menu.findItem(2131363223)
                                setting.setIcon(2131232393)
                                setting.setTitle(2131952606)
                            }
                            ChatPreferences.preferences
                                .edit()
                                .putBoolean("odaas_bot_audio_response", false)
                                .apply()
                            if (ChatHelper.audioFlagDisabled()) {
                                if (Log.isLoggable("Bots", 6)) {
                                    Log.e(
                                        "Bots",
                                        "Bot Audio response feature flag is not enabled!"
                                    )
                                }
                            } else {
                                val methodExecute = com.bumptech.glide.c_2.m()[0].methodName

                                ChatHelper.trace(methodExecute)
                            }

                        } else {
                            val menu = (presenter.view as ChatFragment).menu
                            if (menu !== null) {
                                var setting = menu.findItem(2131363223)
                                setting.setIcon(2131232394)
                                setting.setTitle(2131952607)
                            }
                            ChatPreferences.preferences
                                .edit()
                                .putBoolean("odaas_bot_audio_response", true)
                                .apply()
                        }
                    }
                }
            }
        } else if (settingItemId == 2131363226) {
            // A new sheet is created on every click and replaces the reference held by the
            // fragment.
            chatFragment.bottomSheet = BottomSheetDialog(
                chatFragment.context!!
            )
            chatFragment.bottomSheet!!.setContentView(2131558620)
            val tableLayout: ViewGroup = chatFragment.bottomSheet!!.findViewById<TableLayout>(
                2131363236
            )!!
            val languages = ChatHelper.config()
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
            val bt: BottomSheetDialog = chatFragment.bottomSheet!!

            bt.show()
        } else if (settingItemId == 2131363225) {
            val chatView = chatFragment.presenter.view
            if (chatView !== null) {
                val confirmFragment = chatView as ChatFragment
                var builder: AlertDialog.Builder =
                    AlertDialog.Builder(confirmFragment.requireContext(), 2132017521)
                val inflate = LayoutInflater.from(confirmFragment.context)
                    .inflate(2131558457, null as ViewGroup?, false)
                try {
                    val continueButton = inflate
                        .findViewById<Button>(2131363347)!!
                    val cancelButton =
                        inflate.findViewById<Button>(2131363118)!!
                    val textView =
                        inflate.findViewById<TextView>(2131362265)!!
                    val message =
                        inflate.findViewById<TextView>(2131362264)!!
                    textView.setText(2131952648)
                    message.setText(2131952646)
                    continueButton.setText(2131952645)
                    cancelButton.setText(2131952644)
                    builder.setView(inflate)
                    val alert = builder.create()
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
        return true
    }
}
