package app.signin

import app.base.BaseActivity2
import app.delay.MainNavigator
import app.errors2.PaymentError

/**
 * Base of the sign-in and account dialogs: their texts are translated string resources, errors go
 * to the activity's error dialog, and screens are opened through the activity's navigator.
 */
abstract class BaseDialogFragment : app.chat.webview.BaseDialogFragment() {

    fun getStringRes(id: Int): String = translate(id)

    fun getLocalizedString(id: Int): String = translate(id)

    fun localized(id: Int): String = translate(id)

    fun localizedString(id: Int): String = translate(id)

    /** A short toast with the message. */
    fun toast(message: String) = android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()

    fun showPaymentError(error: PaymentError) = showError(error)

    /** The host activity's navigator; the dialog must be attached to a BaseActivity2. */
    fun navigator(): MainNavigator = (requireActivity() as BaseActivity2).navigationController

    val mainNavigator: MainNavigator get() = navigator()

    fun baseActivity(): BaseActivity2? = activity as? BaseActivity2

    val baseActivity: BaseActivity2? get() = baseActivity()

    fun string(id: Int): String = translate(id)

    val navigationController2: MainNavigator get() = navigator()

    fun handleError(error: PaymentError) = showError(error)

    fun handlePaymentError(error: PaymentError) = showError(error)

    fun showGenericErrorDialog(error: PaymentError) = showError(error)

    fun showErrorMessage(message: String, isError: Boolean) = showMessage(message, isError)

    /** A failure's message, shown as an error toast when isError (CardDeleteDialog's two failure paths). */
    fun error(message: String, isError: Boolean) = showMessage(message, isError)

    fun critical(message: String, isError: Boolean) = showMessage(message, isError)

    /** A validation message (e.g. nothing found for the filter), shown as an error toast. */
    fun toastValidate(message: String) = showMessage(message, true)
}

typealias SignInBaseDialogFragment = BaseDialogFragment

typealias FingerprintBaseDialogFragment = BaseDialogFragment

/** An action a dialog runs when its flow has finished. */
typealias ActionSet = () -> Unit

/** Told the whole one-time code once all its digits are typed. */
typealias VerificationCallbacks = (String) -> Unit
