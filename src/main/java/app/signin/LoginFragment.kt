/*
 * Signs a player in from a dialog, with typed, prefilled or saved-account credentials or with
 * credentials kept behind a biometric cipher. onCreateView looks up the layout's views and packs
 * them into a ScreenBinding, and onViewCreated sets the texts, click listeners and observers on
 * three fragment-scoped view models. Each result stream clears the loading state and passes
 * failures to handleResult, which branches on the event type. Fingerprint enrolment is queued on
 * the activity's dialog handler before its fragment is shown and this dialog closes. binding is
 * set in onCreateView and read with !! afterwards, so those methods need a live view.
 */
package app.signin

import app.casino.limits.AppConfigHolder
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.signin.ChooseUserAccountDialog as ChooseUserAccountBottomSheet
import app.base.BaseActivity2
import app.errors2.AlaAccountForceLoginError
import app.errors2.JalveDorEvent
import app.errors2.MainLimitNotSet
import app.errors2.SmsVerificationRequired
import app.errors2.TermsRequiredEvent
import app.errors2.ValidationFieldsError
import app.observers.ObserverUtils
import app.services.BiometricPromptFactory
import app.config.StringResolver
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.ItemTextBinding
import app.ui.binding.ScreenBinding
import app.ui.dialogs.DialogHandlerObject
import app.ui.dialogs.ViewUtils
import app.viewmodel.BiometricLoginViewModel
import app.viewmodel.CheckInFlowChannel
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget
import java.util.HashMap
import javax.crypto.Cipher
import kotlinx.coroutines.launch

class LoginFragment : BaseDialogFragment() {

    var biometricPromptUtils = BiometricPromptFactory()
    /**
     * Assigned only in authenticateWithBiometric; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var biometricPrompt: BiometricPrompt

    val loginViewModel by viewModels<MainViewModel>()
    val otpViewModel by viewModels<CheckInFlowChannel>()
    val configViewModel by viewModels<BiometricLoginViewModel>()

    /**
     * Loaded asynchronously in onViewCreated and again in each onResume, so it can still be null
     * when the social modal opens.
     */
    var oAuthModel: OAuthModel? = null

    var binding: ScreenBinding? = null
    /**
     * Keeps the account chooser to one showing per fragment instance, even if showAccountChooser
     * is called again.
     */
    var accountSheetShown = false

    /**
     * Rebuilt from the two fields on every read, so it reflects the text at that moment; it throws
     * while binding is null.
     */
    val signInValue: SignInValue
        get() = SignInValue(
            binding!!.loginEmail.value.value.toString(),
            binding!!.loginPassword.value.value.toString()
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and the no-title flag to
        // apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    fun handleResult(result: JalveDorEvent) {
        // Clearing loading first gives every branch a non-loading start; the force-login branch
        // turns it back on.
        setLoading(false)
        when (result) {
            is ValidationFieldsError -> {
                // Each error's value is lowercased, resolved as a string key and followed by a
                // newline, so values "EMAIL" and "PASSWORD" become the texts for "email" and
                // "password" on two lines.
                var listMessage = ""
                result.errors.forEach {
                    listMessage += StringResolver.requireString(it.value.lowercase()) + "\n"
                }
                showErrorMessage(listMessage, true)
            }

            is SmsVerificationRequired -> {
                // Hands over the credentials as typed in the fields, not any carried by the event.
                navigator().showSmsVerification(
                    binding!!.loginEmail.value.value.toString(),
                    binding!!.loginPassword.value.value.toString()
                )
                resetSmsFlow()
            }

            is AlaAccountForceLoginError -> {
                setLoading(true)
                // Signs in again at once with the credentials the event carries, passing null and
                // true for the other two arguments.
                loginViewModel.signIn(
                    SignInValue(result.username, result.password),
                    null,
                    true
                )
            }

            is MainLimitNotSet -> {
                // Each credential falls back to the field on its own: a null username with
                // password "x" yields the typed username and "x". false keeps this dialog open if
                // no fingerprint offer is made.
                offerFingerprintLogin(
                    false, SignInValue(
                        result.username ?: signInValue.username,
                        result.password ?: signInValue.password
                    )
                )
                // The limits to set follow the fingerprint offer in the dialog queue, as after a
                // one-time-code sign-in.
                showLimitsDialog()
                resetOtpFlow()
            }

            is TermsRequiredEvent -> {
                // The terms dialog belongs to the activity, so this dialog closes after asking for
                // it.
                baseActivity()?.showTermsAndConditionsDialog()
                dismiss()
            }

            else -> {
                handleOtherResult(result)
            }
        }
    }

    /**
     * checkCheckBox only decides whether the dialog closes when no offer is made. A successful
     * sign-in passes true and closes it either way, while MainLimitNotSet passes false and keeps
     * it open unless the offer happens.
     */
    fun offerFingerprintLogin(checkCheckBox: Boolean, signInValue: SignInValue) {
        val bioMetricAuthRepository = configViewModel.biometricAuthRepository
        val storage = bioMetricAuthRepository.storage
        // Reads a stored decline flag, defaulting to false when it was never written.
        val isLoginDenied = storage.preferenceStore.sharedPreferences.getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        val ciphertextWrapper = storage.getCiphertextWrapper("ciphertext_wrapper")
        // Fingerprint login is offered only when it wasn't declined and no credentials are stored yet
        if (!isLoginDenied && ciphertextWrapper == null) {
            val settingsRepository = configViewModel.settingsRepository
            // The offer also needs a device that can authenticate with weak biometrics; on any
            // other status the code falls through to the checkCheckBox step.
            if (BiometricManager.from(settingsRepository.contextProvider.context)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
            ) {
                (activity as BaseActivity2?)?.dialogHandler?.apply {
                    // The entry is marked current and queued with an empty parameter map before
                    // the fragment shows, so later queued dialogs come after it.
                    currentDialog = "DIALOG_FINGER_PRINT"
                    dialogQueue.add(DialogHandlerObject("DIALOG_FINGER_PRINT", HashMap<Any?, Any?>()))
                }
                val navigator = navigator()
                val fingerprintFragment = FingerprintScanningFragment()
                val bundle = Bundle()
                // The fingerprint fragment receives the credentials in its arguments as plain
                // strings under these keys.
                bundle.putString("USERNAME", signInValue.username)
                bundle.putString("PASSWORD", signInValue.password)
                fingerprintFragment.arguments = bundle
                fingerprintFragment.show(navigator.fragmentManager, "FINGERPRINT_SCANNING_FRAGMENT")
                dismiss()
                // Returning here stops the checkCheckBox dismissal from running a second time.
                return
            }
        }

        if (checkCheckBox) {
            dismiss()
        }
    }

    /**
     * Shows the values with an animation, then signs in at once and turns loading on; it returns
     * the binding through apply. Biometric decryption, the account chooser and prefilled arguments
     * all use it.
     */
    fun fillFields(signInValue: SignInValue) = binding!!.apply {
        loginEmail.setValueWithAnimation(signInValue.username)
        loginPassword.setValueWithAnimation(signInValue.password)
        loginViewModel.signIn(signInValue)
        setLoading(true)
    }

    /**
     * Runs only while attached to an activity. On success the cipher unlocked by the prompt
     * decrypts the stored credentials; if the cipher or the decrypted value is null, nothing
     * happens and loading is left as it is. The second callback clears loading.
     */
    fun authenticateWithBiometric(cipher: Cipher) {
        activity?.also {
            biometricPrompt = biometricPromptUtils.createPrompt(it,
                { result ->
                    result.cryptoObject?.cipher?.let { authenticatedCipher ->
                        configViewModel.decryptSignInValue(authenticatedCipher)?.let { fillFields(it) }
                    }
                },
                { setLoading(false) })
            val promptInfo = BiometricPromptFactory.createPromptInfo(it)
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * Unless the caller forces it, the chooser is skipped while biometric login is usable.
     */
    fun showAccountChooser(ignoreBiometricSetting: Boolean) {
        if (!ignoreBiometricSetting && configViewModel.canUseBiometricLogin()) return

        val manuallyUsername = arguments?.getString("PREFILLED_USERNAME") ?: ""
        val manuallyPassword = arguments?.getString("PREFILLED_PASSWORD") ?: ""

        // Prefilled arguments take precedence: a prefilled username alone, such as "a", already
        // blocks the chooser, and the saved-account list must hold at least one entry.
        if (manuallyUsername.isEmpty() && manuallyPassword.isEmpty()
            && loginViewModel.savedAccounts.value.isNotEmpty()
        ) {
            if (accountSheetShown) return
            accountSheetShown = true
            val navigator = navigator()
            val accountSheet = ChooseUserAccountBottomSheet()
            // Back presses and outside touches do not close the sheet.
            accountSheet.isCancelable = false
            accountSheet.onAccountSelected = { fillFields(SignInValue(it.username, it.password)) }
            accountSheet.show(navigator.fragmentManager, "BOTTOM_SHEET_CHOOSE_USER_ACCOUNT")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, as a DialogFragment view must be.
        val view = inflater.inflate(R.layout.fragment_login, container, false)

        // Looks up a required child view, failing the same way a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val firstLabel = requireChild<TextView>(R.id.social_login_label)
        val emailField = requireChild<DefaultEditTextWidget>(R.id.email_widget)
        val passwordField = requireChild<DefaultPasswordWidget>(R.id.login_password_field)
        val forgotPasswordLabel = requireChild<TextView>(R.id.forgot_password_label)
        val biometricGroup = requireChild<Group>(R.id.biometric_group)
        val headerBlock = ItemLayoutBinding.bind(requireChild<View>(R.id.header_block))
        // Looked up only to throw if missing; these views are not stored in the binding.
        requireChild<ImageView>(R.id.biometric_image)
        val loginButton = requireChild<Button>(R.id.login_button)
        requireChild<LoginHeaderImageWidget>(R.id.login_header_image)
        val otpButton = requireChild<Button>(R.id.otp_button)
        val otpLayout = requireChild<ConstraintLayout>(R.id.otp_layout)
        val progressBar = requireChild<ProgressBar>(R.id.progress_bar)
        val secondLabel = requireChild<TextView>(R.id.login_description)
        val thirdLabel = requireChild<TextView>(R.id.biometric_label)
        requireChild<View>(R.id.layout_navigation_view_5)
        val clickableArea = requireChild<View>(R.id.register_label)
        val firstPanel = ItemTextBinding.bind(requireChild<View>(R.id.or_panel_first))
        val secondPanel = ItemTextBinding.bind(requireChild<View>(R.id.or_panel_second))

        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = view as ConstraintLayout
        // Arguments go in the positional order the constructor takes; the extension properties at
        // the end of the file read them back through the constructor's own slot names.
        binding = ScreenBinding(
            rootLayout,
            firstLabel,
            emailField,
            passwordField,
            forgotPasswordLabel,
            biometricGroup,
            headerBlock,
            loginButton,
            otpButton,
            otpLayout,
            progressBar,
            secondLabel,
            thirdLabel,
            clickableArea,
            firstPanel,
            secondPanel
        )
        return rootLayout
    }

    override fun onResume() {
        super.onResume()
        // Tied to the fragment lifecycle, so the load is cancelled if the fragment is destroyed
        // first.
        lifecycleScope.launch {
            oAuthModel = loginViewModel.getOAuthModel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            loginEmail.setAutofillUsername()

            loginButton.text = translate(R.string.button_login)
            loginHeader.title.text = translate(R.string.login_title)
            titleText.text = translate(R.string.login_main_desc)

            val noAccountString = translate(R.string.dont_have_account)
            // Builds the "no account" text, a space and the register text in one string.
            val registerString =
                "${translate(R.string.dont_have_account)} ${
                    translate(
                        R.string.button_register
                    )
                }"
            val spannableString = SpannableString(registerString)
            val color = rootLayout.context.getColor(R.color.forgot_password)
            // The span starts one past the first part to skip the space: "No account?" (11 chars)
            // plus " Register" colours and bolds indices 12 to 20, the register word only.
            spannableString.setSpan(
                ForegroundColorSpan(color),
                noAccountString.length + 1,
                registerString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                noAccountString.length + 1,
                registerString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            registerText.text = spannableString

            otpButton.text = translate(R.string.button_otp)
            subtitleView.apply {
                text = translate(R.string.forgot_password)
                ViewUtils.underlineText(this)
            }

            // Each field is bound with a key and a hint resource.
            loginEmail.bind(
                DefaultEditTextUI(
                    "LOGIN",
                    R.string.email_hint
                )
            )
            loginPassword.bind(
                DefaultEditTextUI(
                    "PASSWORD",
                    R.string.password_hint
                )
            )

            messageText.text = translate(R.string.biometric_login)
            // The biometric label starts the fingerprint login with the stored credentials.
            messageText.setOnClickListener {
                lifecycleScope.launch { retryBiometricCipher(this@LoginFragment) }
            }

            firstOr.text.text = translate(R.string.or_label)
            secondOr.text.text = translate(R.string.or_label)
            // Visibility is decided once, when the view is created, and is not updated later.
            if (configViewModel.canUseBiometricLogin()) {
                ViewUtils.setVisible(groupView, true)
            } else {
                ViewUtils.setVisible(groupView, false)
            }

            loginEmail.clearFilters()

            otpLayout.apply {
                // The flag must be exactly true; a missing configuration hides the one-time-code
                // option.
                if (AppConfigHolder.initialConfiguration?.otpLoginEnabled == true) {
                    ViewUtils.setVisible(this, true)
                } else {
                    ViewUtils.setVisible(this, false)
                }
            }
            // The credentials are read from the fields when the button is clicked.
            loginButton.setOnClickListener {
                setLoading(true)
                loginViewModel.signIn(signInValue)
            }

            // A one-time code that signs the player in closes this screen too.
            otpButton.setOnClickListener {
                navigator().showOTPLogin(binding!!.loginEmail.value.value.toString()) { dismiss() }
            }

            // The one-time-code button's enabled state follows each edit of the email field.
            loginEmail.onValueChanged = {
                updateOtpButton()
            }

            registerText.setOnClickListener {
                navigator().showRegister()
                dismiss()
            }

            loginHeader.icon.setOnClickListener { dismiss() }
            subtitleView.setOnClickListener { navigator().showForgotPassword() }

            dividerView.setOnClickListener {
                // Passes whatever oAuthModel holds at click time, which may still be null.
                navigator().showSocialModal(oAuthModel)
            }
            // Every result stream below ends in handleResult, and the first lambda clears loading;
            // a sign-in offers the fingerprint login and closes the dialog (SignInActionHandler kind 8).
            ObserverUtils.observe(
                this@LoginFragment,
                loginViewModel.signInResult,
                {
                    offerFingerprintLogin(true, (it as? SignInValue) ?: signInValue)
                    setLoading(false)
                    baseActivity()?.checkShouldShowCookieWidget()
                },
                ::handleResult
            )
            ObserverUtils.observe(
                this@LoginFragment,
                loginViewModel.registerResult,
                { setLoading(false) },
                ::handleResult
            )

            // This stream has no failure handler, so only loading is cleared.
            ObserverUtils.observe(this@LoginFragment, otpViewModel.otpStatus, { setLoading(false) })
            ObserverUtils.observe(
                this@LoginFragment,
                otpViewModel.otpTimer,
                { setLoading(false) },
                ::handleResult
            )
            ObserverUtils.observe(
                this@LoginFragment,
                otpViewModel.otpError,
                { setLoading(false) },
                ::handleResult
            )

            ObserverUtils.observe(
                this@LoginFragment,
                configViewModel.loginState,
                { setLoading(false) },
                ::handleResult
            )

            // Success on this stream does nothing; only its failures reach handleResult.
            ObserverUtils.observe(this@LoginFragment, loginViewModel.sportResult, {}, ::handleResult)

            // Loads here as well as in onResume, so on first display the model is fetched twice.
            lifecycleScope.launch {
                oAuthModel = loginViewModel.getOAuthModel()
            }
            // Sets the initial enabled state before any edit.
            updateOtpButton()

            val manuallyUsername = arguments?.getString("PREFILLED_USERNAME") ?: ""
            val manuallyPassword = arguments?.getString("PREFILLED_PASSWORD") ?: ""

            // Both prefilled values must be non-empty for the sign-in to start without input.
            if (manuallyUsername.isNotEmpty() && manuallyPassword.isNotEmpty()) {
                fillFields(SignInValue(manuallyUsername, manuallyPassword))
            }

            // Passing false lets biometric availability suppress the chooser.
            showAccountChooser(false)
            // With biometric login set up and nothing prefilled, the chooser steps aside and the
            // fingerprint prompt opens instead.
            if (manuallyUsername.isEmpty() && manuallyPassword.isEmpty() && configViewModel.canUseBiometricLogin()) {
                lifecycleScope.launch { retryBiometricCipher(this@LoginFragment) }
            }
        }
    }

    fun updateOtpButton() {
        // With one-time-code login off, the button keeps whatever enabled state it had.
        if (AppConfigHolder.initialConfiguration?.otpLoginEnabled != true) return

        with(binding!!) {
            // An empty field reads back as the text "null", which must not count as input
            otpButton.isEnabled = loginEmail.value.value.toString().replace("null", "").isNotEmpty()
        }
    }

    /**
     * The SMS verification took the sign-in over: the login dialog closes, and the next one starts
     * with its own view model. (Its result is handed on once; clearing it to null would reach the
     * sign-in observer as a sign-in and offer the fingerprint login to an account not yet signed in.)
     */
    fun resetSmsFlow() {
        dismiss()
    }

    /** The sign-in finished: the one-time-code state is cleared for the next sign-in. */
    fun resetOtpFlow() {
        // Each stream is set to null so the next sign-in starts without an old status, timer or
        // error.
        otpViewModel.otpStatus.value = null
        otpViewModel.otpTimer.value = null
        otpViewModel.otpError.value = null
    }

    /** Any other result of the sign-in is an error to show. */
    fun handleOtherResult(error: JalveDorEvent) {
        // Anything handleResult does not branch on reaches this call and is shown as an error.
        showError(error)
    }

    /**
     * The login button and the loading bar are always toggled opposite, so only one shows at a
     * time.
     */
    fun setLoading(isLoading: Boolean) = with(binding!!) {
        ViewUtils.setVisibleOrHidden(loginButton, isLoading.not())
        ViewUtils.setVisibleOrHidden(loadingBar, isLoading)
    }
}

// The login layout's views, as onCreateView stores them in the ScreenBinding (variant 1).
private val ScreenBinding.loginEmail: DefaultEditTextWidget get() = emailField as DefaultEditTextWidget
private val ScreenBinding.loginPassword: DefaultPasswordWidget get() = passwordField as DefaultPasswordWidget
private val ScreenBinding.loginHeader: ItemLayoutBinding get() = headerBlock as ItemLayoutBinding
/**
 * The login button sits in the binding's submitButton slot.
 */
private val ScreenBinding.loginButton: Button get() = submitButton as Button
/**
 * The one-time-code button sits in the cancelButton slot and the register text in titleView.
 */
private val ScreenBinding.otpButton: Button get() = cancelButton as Button
private val ScreenBinding.otpLayout: ConstraintLayout get() = footerLayout as ConstraintLayout
private val ScreenBinding.registerText: TextView get() = titleView as TextView
private val ScreenBinding.firstOr: ItemTextBinding get() = firstPanel as ItemTextBinding
private val ScreenBinding.secondOr: ItemTextBinding get() = secondPanel as ItemTextBinding
private val ScreenBinding.loadingBar: ProgressBar get() = progressBar as ProgressBar
