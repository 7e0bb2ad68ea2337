package app.ui.dialogs

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.ActivityResultLauncher
import app.base.BaseActivity2
import app.chat.webview.ActionSet
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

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

    /**
     * Opens the camera to scan the Blinking QR code; code is the prompt shown over the camera and
     * beep whether a found code beeps. The scanned text comes back to callback as ActionSet; a
     * cancelled scan reports nothing.
     */
    @JvmStatic
    fun startCameraScan(activity: FragmentActivity, code: String, beep: Boolean, callback: (Any?) -> Unit) {
        var launcher: ActivityResultLauncher<ScanOptions>? = null
        launcher = activity.activityResultRegistry.register("camera_scan_" + System.nanoTime(), ScanContract()) { result ->
            launcher?.unregister()
            result.contents?.let { callback(ActionSet(it)) }
        }
        launcher.launch(ScanOptions().setPrompt(code).setBeepEnabled(beep).setDesiredBarcodeFormats(ScanOptions.QR_CODE))
    }
}
