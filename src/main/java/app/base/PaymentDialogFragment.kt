/*
 * Base dialog that turns a payment provider result into the next screen. Depending on the result,
 * that is the external browser, an in-app web dialog, a toast or a notification prompt, or a
 * provider details dialog shown on the navigator's side fragment manager. It also moves the host
 * activity's dialog queue forward when a named dialog is dismissed, and passes progress, error and
 * message calls to the host. The navigator is read from the host in onViewCreated, so the SDK,
 * Ackrilla and Monri branches need the view to have been created.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.config.StringResolver
import app.delay.MainNavigator
import app.dialogs.EnableNotificationDialog
import app.errors2.PaymentError
import app.payments.ui.MonriPaymentDialogFragment
import app.payments.ui.PaymentCallback
import app.payments.ui.PaymentDetailsDialog
import app.ui.dialogs.DialogNames
import app.ui.dialogs.DialogsUtil
import app.webdialog.WebDialogFragment
import kotlinx.coroutines.delay
import payment.response.AckrillaResponse
import payment.response.EmptyResponse2
import payment.response.HtmlResponse
import payment.response.MonriResponse
import payment.response.PaymentProviderResult
import payment.response.SdkParametersResponse
import payment.response.UrlResponse

open class PaymentDialogFragment : DialogFragment() {

    /** The dialogs' view models come from the component graph, as the hosting activity's do. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    lateinit var mNavigationController: MainNavigator

    /**
     * Dispatches on the result's concrete type, and a type not listed does nothing. preferBrowser
     * and forceBrowser act the same here and only affect URL results, while showAsNotification
     * only changes how an empty result's message is shown.
     */
    fun handleResponseEvent(paymentResponseEvent: PaymentProviderResult,
                             showAsNotification: Boolean = false,
                             preferBrowser: Boolean = false,
                             forceBrowser: Boolean = false,
                             onPageLoad: PaymentCallback? = null) {
        when (paymentResponseEvent) {
            is SdkParametersResponse -> {
                mNavigationController.showFenretia(paymentResponseEvent.sdkParameters, paymentResponseEvent.paymentId)
            }
            is UrlResponse -> {
                when {
                    // Either flag opens the URL in the external browser; otherwise it loads in a
                    // web dialog that carries the result's extra headers.
                    preferBrowser || forceBrowser -> {
                        // If the fragment is detached, activity is null and nothing is opened.
                        activity?.let {
                            DialogsUtil.openUrlInBrowser(it, paymentResponseEvent.url)
                        }
                    }

                    else -> {
                        activity?.let {
                            val dialog = WebDialogFragment()
                            dialog.url = paymentResponseEvent.url
                            // The URL branch sets url and clears html; the HtmlResponse branch
                            // does the reverse.
                            dialog.html = null
                            dialog.hasHeaders = true
                            dialog.isFullScreen = false
                            dialog.isExpanded = false
                            dialog.callback = onPageLoad
                            dialog.title = paymentResponseEvent.paymentId
                            dialog.extraHeaders = paymentResponseEvent.extraHeaders
                            // close is a no-op, and callback is onPageLoad, which may be null.
                            dialog.close = {}
                            dialog.show(it.supportFragmentManager, "ShowHtmlUrlDialog")
                        }
                    }
                }
            }

            is HtmlResponse -> {
                activity?.let {
                    val dialog = WebDialogFragment()
                    dialog.url = null
                    dialog.html = paymentResponseEvent.html
                    dialog.hasHeaders = true
                    dialog.isFullScreen = false
                    dialog.isExpanded = false
                    dialog.callback = onPageLoad
                    dialog.title = paymentResponseEvent.paymentId
                    // An empty map takes the place of the extra headers the URL branch passes.
                    dialog.extraHeaders = HashMap()
                    dialog.close = {}
                    dialog.show(it.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }

            is EmptyResponse2 -> {
                // A null message shows nothing. Otherwise the resolved text becomes a toast, or
                // goes through showNotificationMessage, which may ask the user to enable
                // notifications.
                paymentResponseEvent.message?.let {
                    if (showAsNotification) {
                        showNotificationMessage(StringResolver.resolve(it), false)
                    } else {
                        showMessage(StringResolver.resolve(it), false)
                    }
                }
            }

            is AckrillaResponse -> {
                // Each field goes into the arguments under a fixed key. Currency is stored as its
                // alphabetic code, and the amount as a double, for example 12.5.
                val args = Bundle()
                args.putString("PAYMENT_METHOD_ID", paymentResponseEvent.paymentMethodId)
                args.putString("PAYMENT_DISPLAY_NAME", paymentResponseEvent.displayName)
                args.putString("PROVIDER_IMAGE", paymentResponseEvent.providerImage)
                args.putString("CURRENCY", paymentResponseEvent.currency.alphabeticCode)
                args.putDouble("AMOUNT", paymentResponseEvent.amount)
                args.putString("ACCOUNT_ID", paymentResponseEvent.accountId)
                args.putString("PAYMENT_ID", paymentResponseEvent.paymentId)
                args.putString("HTML_INSTRUCTIONS", paymentResponseEvent.htmlInstructions)

                PaymentDetailsDialog().apply {
                    // sdkParameters are set as a property, not in the arguments Bundle.
                    locationsMap = paymentResponseEvent.sdkParameters
                    arguments = args
                }.show(mNavigationController.sideFragmentManager, "ACKRILLA_DETAILS_FRAGMENT")
            }

            is MonriResponse -> {
                val args = Bundle()
                args.putString("PAYMENT_METHOD_ID", paymentResponseEvent.paymentMethodId)
                args.putString("PAYMENT_DISPLAY_NAME", paymentResponseEvent.displayName)
                args.putString("PROVIDER_IMAGE", paymentResponseEvent.providerImage)
                // Unlike the Ackrilla branch, a null currency is allowed here and stores null
                // under CURRENCY.
                args.putString("CURRENCY", paymentResponseEvent.currency?.alphabeticCode)
                args.putDouble("AMOUNT", paymentResponseEvent.amount)
                args.putString("ACCOUNT_ID", paymentResponseEvent.accountId)
                args.putString("PAYMENT_ID", paymentResponseEvent.paymentId)
                args.putString("HTML_INSTRUCTIONS", paymentResponseEvent.htmlInstructions)
                // Monri adds the authenticity token and the error and success HTML to the keys the
                // Ackrilla branch uses.
                args.putString("AUTHENTICITY_TOKEN", paymentResponseEvent.authenticityToken)
                args.putString("ERROR_HTML", paymentResponseEvent.errorHtml)
                args.putString("SUCCESS_HTML", paymentResponseEvent.successHtml)

                MonriPaymentDialogFragment().apply {
                    params = paymentResponseEvent.sdkParameters
                    arguments = args
                }.show(mNavigationController.sideFragmentManager, "MONRI_DETAILS_FRAGMENT")
            }
        }
    }

    fun getHostActivity(): BaseActivity? {
        return activity as? BaseActivity
    }

    fun dismissAfterDelay() {
        // launchWhenStarted pauses the 500 ms wait while the fragment is below STARTED, and the
        // lifecycle scope cancels it if the fragment is destroyed first.
        lifecycleScope.launchWhenStarted {
            delay(500)
            dismiss()
        }
    }

    /**
     * Nothing happens without a BaseActivity host, a dialog handler, or an id in
     * DialogNames.names. The head of the queue is removed as the dialog just dismissed, and the
     * next one becomes current and is shown. For example, dismissing A from [A, B] leaves [B] with
     * B current.
     */
    fun onDialogDismissed(dialogId: String) {
        (activity as BaseActivity?)?.let { baseActivity ->
            val handler = baseActivity.dialogHandler

            if (handler == null) return

            if (!DialogNames.names.contains(dialogId)) return

            // Cleared first, so no dialog stays marked current when the queue is empty after the
            // removal.
            handler.currentDialog = null
            val queue = handler.dialogQueue

            if (queue.isNotEmpty()) {
                queue.removeAt(0)
            }

            // Show the next queued dialog, if any
            if (queue.isNotEmpty()) {
                handler.currentDialog = queue[0].enumName
                handler.showDialog(queue[0])
            }
        }
    }

    fun hideKeyboard(view: View?) {
        activity?.let { host ->
            val v = view ?: host.currentFocus
            v?.let {
                (host.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }

    /**
     * Declared final so every subclass gets this dialog; the last argument is 0 here and 1 in
     * SecondaryPaymentDialogFragment.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ChatFragment(this, requireContext(), theme, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the root view pad itself for the system bars.
        view.fitsSystemWindows = true
        mNavigationController = (activity as BaseActivity).navigationController
    }

    fun showLimitsDialog() {
        // Dismisses first, then asks the host's dialog handler to open the limits dialog with an
        // empty parameter map. Without a host or handler, only the dismissal happens.
        dismiss()
        (activity as BaseActivity?)?.dialogHandler?.openDialog("DIALOG_LIMITS", HashMap<String, Any>())
    }

    /** Shows or hides the hosting activity's progress while a request of this dialog runs. */
    fun showProgress(visible: Boolean) {
        (activity as? BaseActivity)?.showProgress(visible)
    }

    fun showError(error: PaymentError) {
        (activity as BaseActivity?)?.showError(error)
    }

    fun showMessage(message: String, visible: Boolean) {
        activity?.let {
            DialogsUtil.showToast(it, message, visible)
        }
    }

    fun showNotificationMessage(message: String, extra: Boolean) {
        // If notifications are enabled the message is a plain toast; otherwise
        // EnableNotificationDialog shows it, with extra as its hasError flag. requireContext
        // throws when detached.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            showMessage(message, extra)
        } else {
            (activity as BaseActivity?)?.let {
                val dialog = EnableNotificationDialog()
                dialog.hasError = extra
                dialog.message = message
                dialog.show(it.supportFragmentManager, "CUSTOM_ENABLE_NOTIFICATION_DIALOG")
            }
        }
    }

    fun getErrorMessage(errorCode: Int): String {
        return StringResolver.resolveMessage(errorCode, context)
    }
}
