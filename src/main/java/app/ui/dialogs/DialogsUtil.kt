/*
 * Top-level helpers that build and show the app's dialogs and open links outside the app. Each
 * fragment dialog helper creates a fresh instance, sets its fields and shows it on the activity's
 * supportFragmentManager under a fixed tag. The update dialog instead inflates its layout by hand
 * and appears only when the build type matches and the installed version code is lower. The URL
 * helpers start an ACTION_VIEW intent and fall back to a status dialog when the intent cannot be
 * started.
 */
package app.ui.dialogs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity2
import app.config.StringResolver
import app.dialogs.SessionTimeoutDialog
import app.dialogs.StatusDialog
import app.fastregister.FastRegisterDialog
import app.chat.webview.WebLoginDialogFragment
import app.ui.ClickDispatcher
import callbacks.EventCallback
import app.ticket.listeners.ClickHandler
import dialog.ResultDialog
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.ui.HomeActivity

fun showUpdateDialog(
    activity: HomeActivity,
    latestVersionInt: Int,
    link: String,
    buildType: String,
    onAcceptUpdate: () -> Unit
) {
    // The dialog runs only for the named build type, a non-empty link and a positive latest
    // version; e.g. latest 120 with installed 118 shows it, while latest 118 with installed 118
    // does nothing.
    if (BuildConfigUtil.BUILD_TYPE == buildType) {
        if (link.isNotEmpty() && latestVersionInt > 0) {
            val currentVersionInt = BuildConfigUtil.VERSION_CODE_INT
            if (currentVersionInt < latestVersionInt) {
                val inflater = LayoutInflater.from(activity)
                // The layout is inflated without a parent, so its root is the view later set as
                // the dialog's content.
                val dialogView = inflater.inflate(R.layout.dialog_update, null, false)

                // Every view of the layout is required, as in its generated binding
                fun <T : View> requireView(id: Int): T =
                    ViewBindings.findChildViewById<T>(dialogView, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + dialogView.resources.getResourceName(id)
                        )

                // Lookups whose results are unused only check that the view exists; a missing one
                // throws before any dialog is created.
                requireView<Button>(R.id.install_button)
                val btnLater = requireView<Button>(R.id.remind_me_later_button)
                val btnUpdate = requireView<Button>(R.id.update_button)
                requireView<ImageView>(R.id.layout_update_image_view_4)
                requireView<ImageView>(R.id.layout_update_image_view_5)
                requireView<ProgressBar>(R.id.progress_bar)
                requireView<ProgressBar>(R.id.layout_update_progress_bar)
                requireView<TextView>(R.id.progress_text)
                val tvMessage = requireView<TextView>(R.id.message_label)
                requireView<TextView>(R.id.layout_update_text_view_11)
                val tvTitle = requireView<TextView>(R.id.layout_update_text_view_12)
                // The cast assumes the layout's root is a ConstraintLayout; any other root throws
                // ClassCastException.
                val rootLayout = dialogView as ConstraintLayout
                val dialog: Dialog = UpdateDialog(activity, R.style.Theme_MeridianV4App)
                // Feature 1 is Window.FEATURE_NO_TITLE, and window features must be requested
                // before setContentView, so this call has to stay first.
                dialog.requestWindowFeature(1)
                dialog.setContentView(rootLayout)
                val newVer = StringResolver.getString(
                    R.string.update_message_new_version,
                    activity
                ) + " " + latestVersionInt
                val curVer = StringResolver.getString(
                    R.string.update_message_current_version,
                    activity
                ) + " " + currentVersionInt
                btnUpdate.text = StringResolver.getString(R.string.update_now, activity)
                btnLater.text =
                    StringResolver.getString(R.string.remind_me_later, activity)
                tvTitle.text = StringResolver.getString(R.string.update_app, activity)
                // The message shows the new version line above the current one, e.g. the
                // new-version label followed by 120, then the current-version label followed by
                // 118.
                tvMessage.text = newVer + "\n" + curVer
                ViewUtils.setVisible(btnLater, false)
                btnUpdate.setOnClickListener(ClickHandler(onAcceptUpdate, link, activity, 2))
                btnLater.setOnClickListener(ClickDispatcher(dialog, 21))
                dialog.show()
            }
        }
    }
}

fun showConfirmDialog(
    activity: BaseActivity2,
    title: String,
    message: String,
    showActionButtons: Boolean,
    onConfirm: (Boolean) -> Unit
) {
    ResultDialog().apply {
        this.title = title
        this.subtitle = ""
        this.message = message
        // onConfirm receives the dialog's result cast to Boolean, so a non-Boolean result throws
        // ClassCastException; the subtitle is left empty and the text goes into message.
        this.presenter = EventCallback { onConfirm(it as Boolean) }
        this.success = showActionButtons
        show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
    }
}

/**
 * The same result dialog with the activity as receiver (the donation dialog): [subtitle] is the
 * message, a success ([hideCancel]) shows the OK icon and button, and [onNegative] gets the tap.
 */
@JvmName("showConfirmDialogOn")
fun BaseActivity2.showConfirmDialog(title: String, subtitle: String, hideCancel: Boolean, onNegative: (Any?) -> Any?) {
    ResultDialog().apply {
        this.title = title
        this.subtitle = ""
        this.message = subtitle
        this.presenter = EventCallback(onNegative)
        this.success = hideCancel
        show(supportFragmentManager, "ARE_YOU_SURE_DIALOG")
    }
}

/** openUrlInBrowser with the activity as receiver. */
@JvmName("openUrlInBrowserOn")
fun Activity.openUrlInBrowser(url: String) = openUrlInBrowser(this, url)

fun hasCameraPermission(fragment: Fragment): Boolean {
    // Returns false while the fragment is not attached to an activity, without checking the
    // permission.
    val activity = fragment.activity ?: return false
    return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
}

fun openUrlInBrowser(activity: Activity, url: String) {
    // This first tries Chrome by package name. If that start throws, for example because Chrome is
    // not installed, it retries with any handler for the URL. When both fail, only a
    // FragmentActivity gets a status dialog, because the dialog needs its fragment manager.
    try {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            // NEW_TASK starts the viewer in its own task rather than on top of this activity's
            // stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setPackage("com.android.chrome")
        }
        activity.startActivity(intent)
    } catch (e: Exception) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = Uri.parse(url)
            }
            activity.startActivity(intent)
        } catch (ex: Exception) {
            if (activity is FragmentActivity) {
                showCustomToastDialog(
                    activity,
                    StringResolver.getStringByKey("not_possible_to_open_url_or_app"),
                    true
                )
            }
        }
    }
}

fun showBlinkingNotVerifiedDialog(activity: BaseActivity2, message: String) {
    FastRegisterDialog().apply {
        // The message is shown as the fast-register dialog's description.
        description = message
        show(activity.supportFragmentManager, "BlinkingNotVerifiedAccountDialog")
    }
}

fun showBlinkingUrlDialog(
    activity: FragmentActivity,
    url: String,
    sendEventOnDismiss: Boolean,
    onEventCallback: (Any?) -> Any?
) {
    WebLoginDialogFragment().apply {
        this.url = url
        // The callback is wrapped in a lambda, so whatever it returns is discarded by the
        // fragment's event.
        this.event = { onEventCallback(it) }
        this.sendEventOnDismiss = sendEventOnDismiss
        show(activity.supportFragmentManager, "ShowBlinkingUrl")
    }
}

fun showCustomToastDialog(
    activity: FragmentActivity,
    message: String,
    showSwipeIndicator: Boolean = false,
    onDismiss: (() -> Unit)? = null
) {
    // showSwipeIndicator is stored as the dialog's showSuccess flag and onDismiss as its onConfirm
    // callback, which stays null by default.
    StatusDialog().apply {
        this.message = message
        this.showSuccess = showSwipeIndicator
        this.onConfirm = onDismiss
        show(activity.supportFragmentManager, "CUSTOM_TOAST_DIALOG")
    }
}

fun showLimitSessionDurationDialog(activity: FragmentActivity, onSessionTimeout: () -> Unit) {
    SessionTimeoutDialog().apply {
        // The caller's callback is handed to the dialog as its timeout action.
        this.onTimeout = onSessionTimeout
        show(activity.supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
    }
}

fun openUrlOrApp(activity: FragmentActivity, url: String) {
    // Unlike openUrlInBrowser, no package is set, so the system may pick a matching app instead of
    // a browser; any failure shows a fixed status message.
    try {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    } catch (e: Exception) {
        showCustomToastDialog(activity, "Can not opet app", true)
    }
}
