package app.base2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import app.base.BaseActivity2
import app.config.StringResolver
import app.delay.MainNavigator
import app.dialogs.EnableNotificationDialog
import app.errors2.PaymentError
import app.outcome.ErrorState
import app.ui.dialogs.DialogsUtil
import payment.response.PaymentProviderResult
import payment.response.SdkParametersResponse

/**
 * Base of the app's screens: those that live in the activity's containers (main content, drawers)
 * and those shown as dialogs (show(manager, tag)); a DialogFragment added to a container is laid
 * out as a plain fragment.
 */
abstract class BaseFragment2 : DialogFragment() {

    /** The screens' view models come from the component graph, as the hosting activity's do. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The app's translation of a string resource. */
    fun translate(resId: Int): String = StringResolver.getString(resId, requireContext())

    /** The navigator of the hosting activity. */
    fun mainNavigator(): MainNavigator = (requireActivity() as BaseActivity2).navigationController

    /** The same as [mainNavigator]. */
    fun mainNavigation(): MainNavigator = mainNavigator()

    /** The hosting activity's navigator, as the screens read it. */
    val navigator: MainNavigator
        @JvmName("navigatorOfActivity") get() = mainNavigator()

    /** The same as [translate]. */
    fun getLocalizedString(resId: Int): String = translate(resId)

    /** The translated message of an error code's string resource. */
    fun getErrorMessage(resId: Int): String = StringResolver.resolveMessage(resId, context)

    /** A short message over the screen, marked as an error when [isError]. */
    fun showMessage(message: String, isError: Boolean) {
        activity?.let { DialogsUtil.showToast(it, message, isError) }
    }

    /** The same as [showMessage]. */
    fun showError(message: String, isError: Boolean) = showMessage(message, isError)

    /**
     * The message as [showMessage] while notifications are on; otherwise it goes into the dialog
     * that asks to enable them.
     */
    fun showNotificationMessage(message: String, isError: Boolean) {
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            showMessage(message, isError)
        } else {
            activity?.let {
                val dialog = EnableNotificationDialog()
                dialog.hasError = isError
                dialog.message = message
                dialog.show(it.supportFragmentManager, "CUSTOM_ENABLE_NOTIFICATION_DIALOG")
            }
        }
    }

    /** Shows a payment or request error in the hosting activity's error dialog. */
    fun showError(error: PaymentError) = handleError(error)

    /** The same as [handleError]. */
    fun handleJalveDorEvent(error: PaymentError) = handleError(error)

    /**
     * Shows a load error in the hosting activity's error dialog; anything that is not an error is
     * ignored.
     */
    fun handleError(error: Any?) {
        val paymentError = when (error) {
            is PaymentError -> error
            is ErrorState -> error.error
            else -> null
        } ?: return
        (activity as? BaseActivity2)?.showError(paymentError)
    }

    /**
     * A payment's answer: SDK parameters open the provider's SDK form (as the payment dialogs'
     * handleResponseEvent does), any other answer the host's payment dialogs (openUrl).
     */
    fun showPaymentResult(answer: PaymentProviderResult, isPayment: Boolean) {
        if (answer is SdkParametersResponse) mainNavigator().showFenretia(answer.sdkParameters, answer.paymentId)
        else (requireActivity() as BaseActivity2).openUrl(answer, isPayment)
    }

    /** Shows or hides the hosting activity's progress while something loads. */
    fun isLoading(loading: Any?) {
        (activity as? BaseActivity2)?.showProgress(loading == true)
    }

    companion object {
        /**
         * The file path behind a picked Uri: the data column of a content Uri, the path of a file
         * Uri, null otherwise.
         */
        @JvmStatic
        fun getFilePath(context: Context, uri: Uri?): String? {
            if (uri == null) return null
            if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
            if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) return cursor.getString(column)
            }
            return null
        }
    }
}
