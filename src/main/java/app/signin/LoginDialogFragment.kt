/*
 * Shows a dialog that asks for the account password and then enrols the credentials for
 * fingerprint sign-in. The username comes from MainViewModel's account object, which is refreshed
 * when the view is set up. Confirm sends the username and password to
 * BiometricLoginViewModel.signInWithPassword. The first callback given for the view model's
 * loading state starts a BiometricPrompt bound to its cipher and saves the credentials on success.
 * The second callback reports the error and signals NEGATIVE. Results reach the caller only
 * through resultCallback.
 */
package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.dialog.DialogAction
import app.observers.observeState
import app.observers.observeValue
import app.outcome.SuccessState
import app.services.BiometricPromptFactory
import app.viewmodel.BiometricLoginViewModel
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import dagger.hilt.android.AndroidEntryPoint
import javax.crypto.Cipher
import javax.inject.Inject

@AndroidEntryPoint
class LoginDialogFragment : SignInBaseDialogFragment() {

    /**
     * Set in onCreateView and force-unwrapped by every observer and listener below, including the
     * prompt's success callback.
     */
    var binding: FingerprintLoginViews? = null
    @Inject
    var biometricPromptUtils = BiometricPromptFactory()
    /**
     * Gets POSITIVE when the error state fires, and NEGATIVE on close, cancel or loading failure.
     * While it is null, those results go nowhere.
     */
    var resultCallback: ((DialogAction) -> Unit)? = null
    val signInViewModel: BiometricLoginViewModel by viewModels()
    /**
     * Both view models are fragment-scoped, so each dialog loads its own account data through the
     * refresh call below.
     */
    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fingerprint_login, container, false)
        binding = FingerprintLoginViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports POSITIVE before dismissing, so the caller gets the result while the fragment is
        // still attached.
        val closeWithPositive: (Any?) -> Unit = {
            resultCallback?.invoke(DialogAction.POSITIVE)
            dismiss()
        }
        observeState(signInViewModel.errorState, closeWithPositive, closeWithPositive)

        // The cipher is read only when this callback runs, after a sign-in has moved the loading
        // state. A missing cipher or a detached activity leaves the dialog open with nothing
        // started.
        observeState(signInViewModel.loadingState, {
            // Only a successfully initialised cipher starts the biometric prompt
            val cipher = (signInViewModel.getCryptoObject() as? SuccessState<*>)?.data as Cipher?
            if (cipher != null) {
                activity?.let { activity ->
                    biometricPromptUtils.createPrompt(
                        activity,
                        { authResult ->
                            signInViewModel.saveCredentials(
                                SignInValue(
                                    binding!!.username.text.toString(),
                                    binding!!.password.getValue().value.toString()
                                ), authResult
                            )
                        },
                        null
                    ).authenticate(
                        BiometricPromptFactory.createPromptInfo(activity),
                        BiometricPrompt.CryptoObject(cipher)
                    )
                }
            }
        }, {
            // The error is handled and NEGATIVE is sent, but the dialog is not dismissed, so the
            // user can try again.
            handlePaymentError(it)
            resultCallback?.invoke(DialogAction.NEGATIVE)
        })

        // The value is cast, and a null account leaves the username empty. An account activated by
        // EMAIL shows its email, and any other shows its phone without a leading plus, so
        // +15551234 appears as 15551234.
        observeValue(mainViewModel.myAccountObject) { value ->
            val it = value as MyAccountUI?
            binding!!.username.text = if (it?.accountActivationMethod == "EMAIL") it.email else it?.phone?.removePrefix("+")
        }

        with(binding!!) {
            cancelButton.text = translate(R.string.button_cancel)
            confirmButton.text = translate(R.string.label_confirm)
            instructions.text = translate(R.string.fingerprint_login_instructions)
            usernameLabel.text = translate(R.string.label_username)
            title.text = translate(R.string.fingerprint_login)
            // The widget is bound here, before the listeners that call getValue on it are
            // attached.
            password.bind(
                DefaultEditTextUI("PASSWORD", R.string.password_hint)
            )
        }
        // The refresh runs after the account observer is registered, so the loaded account reaches
        // the username field.
        mainViewModel.refresh()

        with(binding!!) {
            // Close and cancel dismiss before reporting NEGATIVE, the opposite order from the
            // error-state path.
            closeIcon.setOnClickListener {
                dismiss()
                resultCallback?.invoke(DialogAction.NEGATIVE)
            }

            cancelButton.setOnClickListener {
                dismiss()
                this@LoginDialogFragment.resultCallback?.invoke(DialogAction.NEGATIVE)
            }

            // Confirm only starts the sign-in, and the outcome comes back through the loading and
            // error states observed above. The button stays enabled while this happens.
            confirmButton.setOnClickListener {
                signInViewModel.signInWithPassword(
                    SignInValue(
                        binding!!.username.text.toString(),
                        binding!!.password.getValue().value.toString()
                    )
                )
            }
        }
    }
}

/** The views of dialog_fingerprint_login. */
class FingerprintLoginViews(val root: View) {
    /**
     * As with FingerprintViews, a missing id throws when onCreateView builds this holder.
     */
    val title: TextView = ViewCompat.requireViewById<TextView>(root, R.id.fingerprint_login_title)
    val closeIcon: ImageView = ViewCompat.requireViewById<ImageView>(root, R.id.fingerprint_login_close)
    val instructions: TextView = ViewCompat.requireViewById<TextView>(root, R.id.fingerprint_login_instructions)
    val usernameLabel: TextView = ViewCompat.requireViewById<TextView>(root, R.id.fingerprint_login_username_label)
    val username: TextView = ViewCompat.requireViewById<TextView>(root, R.id.fingerprint_login_username)
    val password: DefaultPasswordWidget = ViewCompat.requireViewById<DefaultPasswordWidget>(root, R.id.fingerprint_login_password)
    val cancelButton: Button = ViewCompat.requireViewById<Button>(root, R.id.fingerprint_login_cancel)
    val confirmButton: Button = ViewCompat.requireViewById<Button>(root, R.id.fingerprint_login_confirm)
}
