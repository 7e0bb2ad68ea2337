package app.collections2

import access.StoreAccess

import accessibility.CommandArgs
import accessibility.ViewCommand

import adapters.ValueAdapter

import animations.SpecWrapper

import annotations.AnnotationSet

import android.app.ActionBar
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.H_2
import androidx.appcompat.app.P_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.o_2
import androidx.appcompat.widget.P0_2
import androidx.appcompat.widget.m1_2
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import chat.ChatFragment
import chat.ConfirmClickListener
import app.options.DismissClickListener

import classdata.ClassDataEntry
import classdata.ClassDataLookup

import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity

import config.SdkConfig

import crashreports.CrashController
import crashreports.CrashHandler
import crashreports.EventReceiver
import crashreports.LogTask

import descriptors.BuiltDescriptor
import descriptors.ClassEntry
import descriptors.DescriptorBuilder
import descriptors.ModalityFlag
import descriptors.PackagePartProvider
import descriptors.PackageParts
import descriptors.VisibilityFlag

import entries.EntryKey
import entries.EntryResult
import entries.EntryStore

import events.AnalyticsListener

import fragments.DeserializedPart

import functions.BuiltFunction

import graphs.Neighbors

import helpers.ChatHelper

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

import lazy.LazyPackage

import links.LinkListener

import listeners.ResultListener

import lookup.LookupPlace

import mapping.ClassMapper

import motion.FloatMotionSpec
import motion.MotionVector
import motion.VectorMotionSpec

import names.ClassRef
import names.SimpleName

import network.LogInterceptor

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import packages.PackageIndex

import physics.FlingDefaults
import physics.InflectionDefaults

import prefs.ChatPreferences

import reflect.JavaClassRef

import registration.ReceiverRegistrar

import results.ResultData

import session.SessionInfo

import app.room.converters.AppSettings

import sources.SourceInfo

import springs.VectorSpring

import state.StateOwner

import storage.Storage
import storage.StorageNames

import tasks.MenuTask

import types.TypeRef

import ui.LinkFragment

import units.DensityInfo

import utils.LinkOpener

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
                if (presenter.source != null) {
                    // With a source set and no messages, only a toast is shown and no confirmation
                    // dialog is opened.
                    if (ChatHelper.messages().size == 0) {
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
                        .findViewById<Button>(2131363347)
                    val cancelButton =
                        inflate.findViewById<Button>(2131363118)
                    val textView =
                        inflate.findViewById<TextView>(2131362265)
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
                if (presenter.source != null) {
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
                if (presenter.source != null) {
                    val config = presenter.config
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
                        .findViewById<Button>(2131363347)
                    val cancelButton =
                        inflate.findViewById<Button>(2131363118)
                    val textView =
                        inflate.findViewById<TextView>(2131362265)
                    val message =
                        inflate.findViewById<TextView>(2131362264)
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
