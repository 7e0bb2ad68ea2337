package app.ui.dialogs

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseActivity2

/**
 * The dialog helpers of DialogsUtil.kt under the DialogsUtil name and parameter names that the
 * screens call them by.
 */
object DialogsUtil {
    @JvmStatic
    @JvmOverloads
    fun showCustomToastDialog(
        activity: FragmentActivity,
        message: String,
        isSuccess: Boolean = false,
        onConfirm: (() -> Unit)? = null,
    ) = app.ui.dialogs.showCustomToastDialog(activity, message, isSuccess, onConfirm)

    @JvmStatic
    fun showToast(activity: FragmentActivity, message: String, isSuccess: Boolean) =
        showCustomToastDialog(activity, message, isSuccess)

    @JvmStatic
    fun showBlinkingNotVerifiedDialog(activity: BaseActivity2, message: String) =
        app.ui.dialogs.showBlinkingNotVerifiedDialog(activity, message)

    @JvmStatic
    fun showBlinkingUrlDialog(context: FragmentActivity, link: String, showToolbar: Boolean, callback: (Any?) -> Any?) =
        app.ui.dialogs.showBlinkingUrlDialog(context, link, showToolbar, callback)

    @JvmStatic
    fun openUrlInBrowser(activity: Activity, url: String) = app.ui.dialogs.openUrlInBrowser(activity, url)

    @JvmStatic
    fun showLimitSessionDurationDialog(activity: FragmentActivity, onSessionTimeout: () -> Unit) =
        app.ui.dialogs.showLimitSessionDurationDialog(activity, onSessionTimeout)

    @JvmStatic
    fun hasCameraPermission(fragment: Fragment): Boolean = app.ui.dialogs.hasCameraPermission(fragment)
}
