package utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import app.base.BaseActivity2
import app.config.StringResolver
import app.ui.dialogs.handleDeepLink
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.SettingsData
import parcel.model.ParcelableTags

/** The player's profile settings as last loaded (odds format, fast bet...), for the home screen. */
object SettingsHolder {
    @JvmStatic
    var settingsData: SettingsData? = null
}

/** This many density-independent pixels in pixels on [context]'s screen. */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics).toInt()

/**
 * The store-update check of one release build type: when this build is [buildType] and the
 * configuration names a newer version code with a link, the player is offered the update
 * ([onUpdate] opens the link).
 */
fun checkAppUpdate(activity: Activity, newVersion: Int, link: String?, buildType: String, onUpdate: () -> Unit) {
    if (BuildConfigUtil.BUILD_TYPE != buildType || link.isNullOrEmpty()) return
    if (newVersion <= BuildConfigUtil.VERSION_CODE_INT || activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setTitle(StringResolver.translate(activity, R.string.update_app))
        .setMessage(StringResolver.translate(activity, R.string.update_message_new_version) + " " + newVersion)
        .setPositiveButton(StringResolver.translate(activity, R.string.update_now)) { _, _ -> onUpdate() }
        .setNegativeButton(StringResolver.translate(activity, R.string.cancel), null)
        .show()
}

/** Opens what a deep link names (sport, account activation, URL, section...) on the home screen. */
fun openDeepLink(activity: BaseActivity2, data: ParcelableTags?) = activity.handleDeepLink(data)

/**
 * The responsible-gambling daily reminder: a notice the player confirms; [onClose] runs when it
 * is closed.
 */
fun showDailyReminderDialog(activity: Activity, onClose: () -> Unit) {
    if (activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setTitle(StringResolver.translate(activity, R.string.daily_reminder_title))
        .setMessage(StringResolver.translate(activity, R.string.daily_reminder_message))
        .setPositiveButton(StringResolver.translate(activity, R.string.ok)) { _, _ -> }
        .setOnDismissListener { onClose() }
        .show()
}

/**
 * An information notice with [title]; a [force]d one cannot be dismissed but by its button.
 * [onClose] runs when it is closed.
 */
fun showInfoDialog(activity: Activity, title: String?, force: Boolean, onClose: () -> Unit) {
    if (activity.isFinishing) return
    AlertDialog.Builder(activity)
        .setMessage(title.orEmpty())
        .setCancelable(!force)
        .setPositiveButton(StringResolver.translate(activity, R.string.ok)) { _, _ -> }
        .setOnDismissListener { onClose() }
        .show()
}

/** A message to the player: a confirmation when [success], else an error notice. */
fun BaseActivity2.showMessageDialog(message: String?, success: Boolean) {
    if (isFinishing) return
    AlertDialog.Builder(this)
        .setTitle(if (success) StringResolver.translate(this, R.string.message_success_title) else StringResolver.translate(this, R.string.message_error_title))
        .setMessage(message.orEmpty())
        .setPositiveButton(StringResolver.translate(this, R.string.ok)) { _, _ -> }
        .show()
}
