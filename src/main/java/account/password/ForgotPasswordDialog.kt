/*
 * Hosts the forgot-password form in a dialog: a verification code and a new password typed twice,
 * then a reset request and a sign-in. onCreateView builds the view binding. onViewCreated reads
 * the account id and username from the arguments, observes three view model streams with
 * ForgotPasswordCallback handlers and binds the widgets. Typing validates both passwords through
 * submitNewPassword, the submit button sends the reset request, and results return through the
 * callbacks, which call setLoading, passwordErrorText and the navigator. Those callbacks read the
 * binding and view model held here, so both must be ready before any event fires.
 */
package account.password

import app.viewmodel.BetViewModel
import app.ui.binding.AppBarBinding
import app.ui.binding.CardLayoutBinding
import app.dialog2.ViewModelStoreLambda
import app.dialog2.ViewModelProviderSource
import app.errors2.ErrorDetail
import app.errors2.PasswordValidationErrors
import app.observers.observe
import callbacks.EventCallback
import app.ui.dialogs.ViewUtils.setVisibleOrHidden
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings

class ForgotPasswordDialog : BaseFormDialogFragment() {
    /**
     * Set in onCreateView and read with !! everywhere, so any method that touches it before the
     * view exists throws.
     */
    var binding: CardLayoutBinding? = null
    /**
     * ACCOUNT_ID argument, 0 when absent; sent as the type of the reset request.
     */
    var accountId = 0
    /**
     * Resolves the BetViewModel on the first read of value and returns that same instance
     * afterwards.
     */
    val viewModelLazy: ViewModelLazy<BetViewModel>

    init {
        // One owner lazy backs the store, factory and extras producers.
        val ownerLazy = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelProviderSource(ViewModelProviderSource(this, 14), 15)
        )
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking and its first read
        // must not race across threads. ForgotPasswordFactory gets the same lazy to choose the
        // factory.
        viewModelLazy = ViewModelLazy<BetViewModel>(
            BetViewModel::class,
            ViewModelStoreLambda(ownerLazy, 28),
            ForgotPasswordFactory(this, ownerLazy),
            ViewModelStoreLambda(ownerLazy, 29)
        )
    }

    /**
     * USERNAME argument, empty when absent; used for the SMS verification step and for the sign-in
     * after verify.
     */
    var username: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog draws without a title bar.
        setStyle(1, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Children are looked up one by one in a fixed order. The first one missing throws a
        // NullPointerException naming its resource, so later lookups never run. Only when all nine
        // exist is the binding stored and the inflated view returned.
        val view = inflater.inflate(R.layout.dialog_forgot_password, container, false)
        val btn1 = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button)
        if (btn1 != null) {
            val btn2 = ViewBindings.findChildViewById<Button>(view, R.id.btn_login)
            if (btn2 != null) {
                val cb = ViewBindings.findChildViewById<View>(view, R.id.view1)
                if (cb != null) {
                    // The view1 child is bound as an AppBarBinding, later used for the title text
                    // and the logo click.
                    val bindingBtn = AppBarBinding.bind(cb)
                    val pb = ViewBindings.findChildViewById<ProgressBar>(
                        view,
                        R.id.progress_bar
                    )
                    if (pb != null) {
                        val tvCode = ViewBindings.findChildViewById<TextView>(view, R.id.code_description_text)
                        if (tvCode != null) {
                            val tvEmail = ViewBindings.findChildViewById<TextView>(
                                view,
                                R.id.message
                            )
                            if (tvEmail != null) {
                                val dwNew = ViewBindings.findChildViewById<DefaultPasswordWidget>(
                                    view,
                                    R.id.reset_new_password_widget
                                )
                                if (dwNew != null) {
                                    val dwConfirm = ViewBindings.findChildViewById<DefaultPasswordWidget>(
                                        view,
                                        R.id.confirm_password_widget
                                    )
                                    if (dwConfirm != null) {
                                        val code =
                                            ViewBindings.findChildViewById<VerificationCodeWidget>(view, R.id.verification_code_widget)
                                        if (code != null) {
                                            // The extension getters below cast these same fields
                                            // back to their views, so any change to this argument
                                            // order must be matched there or those casts throw.
                                            binding = CardLayoutBinding(
                                                view as ConstraintLayout,
                                                btn1,
                                                btn2,
                                                bindingBtn,
                                                pb,
                                                tvCode,
                                                tvEmail,
                                                dwNew,
                                                dwConfirm,
                                                code,
                                                2
                                            )
                                            return view
                                        }
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                view!!.resources.getResourceName(
                                                    R.id.verification_code_widget
                                                )
                                            )
                                        )
                                    }
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            view!!.resources.getResourceName(
                                                R.id.confirm_password_widget
                                            )
                                        )
                                    )
                                }
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        view!!.resources.getResourceName(
                                            R.id.reset_new_password_widget
                                        )
                                    )
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view!!.resources.getResourceName(
                                        R.id.message
                                    )
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view!!.resources.getResourceName(
                                    R.id.code_description_text
                                )
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view!!.resources.getResourceName(
                                R.id.progress_bar
                            )
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view!!.resources.getResourceName(
                            R.id.view1
                        )
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view!!.resources.getResourceName(
                        R.id.btn_login
                    )
                )
            )
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view!!.resources.getResourceName(
                    R.id.layout_account_ticket_first_button
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so username and accountId are set before any handler registered
        // below can use them.
        arguments?.let {
            accountId = it.getInt("ACCOUNT_ID", 0)
            username = it.getString("USERNAME", "")
        }
        // Validation results: kind 5 enables submit by code length and clears field errors; kind 6
        // shows field errors and disables submit.
        observe(
            this,
            viewModel().validationResult,
            ForgotPasswordCallback(this, 5),
            ForgotPasswordCallback(this, 6),
            null,
            24
        )
        // Verify results: kind 7 signs in with the new password; kind 8 ends loading and shows the
        // error.
        observe(
            this,
            viewModel().verifyResult,
            ForgotPasswordCallback(this, 7),
            ForgotPasswordCallback(this, 8),
            null,
            24
        )
        // Sign-in results: kind 1 closes the dialog; kind 2 navigates to SMS verification or shows
        // the error.
        observe(
            this,
            viewModel().signInResult,
            ForgotPasswordCallback(this, 1),
            ForgotPasswordCallback(this, 2),
            null,
            24
        )
        (binding!!.forgotAppBar as AppBarBinding).titleText.text = translate(R.string.forgot_password)

        (binding!!.messageLabel as TextView).text =
            translate(R.string.forgot_password_message)
        (binding!!.instructionsLabel as TextView).text =
            translate(R.string.forgot_password_instructions)
        (binding!!.cancelButton as Button).text = translate(R.string.button_cancel)
        (binding!!.submitButton as Button).text = translate(R.string.reset_password)
        // Both fields validate on each text change; their ids match the keys that
        // submitNewPassword sends. The same variable is then reused for the second field.
        var widgetData = DefaultEditTextUI(
            "NEW_PASSWORD", R.string.new_password,
            shouldValideOnTextChange = true
        )
        (binding!!.newPasswordField as DefaultPasswordWidget).bind(widgetData)
        widgetData = DefaultEditTextUI(
            "REPEATED_NEW_PASSWORD",
            R.string.repeatPassword_hint,
            shouldValideOnTextChange = true
        )
        (binding!!.repeatPasswordField as DefaultPasswordWidget).bind(widgetData)
        (binding!!.codeWidget as VerificationCodeWidget).setResendVisible(false)

        // Code completion goes through kind 0. The wrapper returns whatever that callback returns,
        // which is Unit.
        val codeCompleted = ForgotPasswordCallback(this, 0)
        (binding!!.codeWidget as VerificationCodeWidget).codeCompleteListener = object : EventCallback {
            override fun invoke(complete: Any?): Any? = codeCompleted(complete)
        }
        (binding!!.newPasswordField as DefaultPasswordWidget).setEvent(ForgotPasswordCallback(this, 3))
        (binding!!.repeatPasswordField as DefaultPasswordWidget).setEvent(ForgotPasswordCallback(this, 4))
        (binding!!.cancelButton as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
        (binding!!.submitButton as Button).setOnClickListener {
            // Progress shows first; the code, both passwords and the account id then go to the
            // verify request, whose result reaches callback kinds 7 and 8.
            setLoading(true)
            // The binding is read once here; null password texts go out as empty strings.
            val views = binding!!
            viewModel().resetPassword(
                resetCode = views.codeWidget.fullCode,
                uuid = views.newPasswordField.value.value ?: "",
                type = accountId,
                token = views.repeatPasswordField.value.value ?: ""
            )
        }
        (binding!!.forgotAppBar as AppBarBinding).logoImage.setOnClickListener(object : View.OnClickListener {
            // The app bar logo closes the dialog, like cancel.
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }

    /**
     * passwordMismatch gives the mismatch message; invalidPassword, any other detail and null all
     * give the invalid-password message.
     */
    fun passwordErrorText(error: ErrorDetail?): String? {
        if (error == PasswordValidationErrors.invalidPassword) {
            return translate(R.string.invalid_password_message)
        } else {
            return if (error == PasswordValidationErrors.passwordMismatch) {
                translate(R.string.mismatch_password_message)
            } else translate(R.string.invalid_password_message)
        }
    }

    /**
     * The first call resolves the view model through the store, factory and extras producers;
     * later calls return the cached instance.
     */
    fun viewModel(): BetViewModel {
        return viewModelLazy.value
    }

    /**
     * True hides submit and cancel and shows the progress bar; false reverses it. Kinds 1, 2 and 8
     * of ForgotPasswordCallback turn it off, while kind 7 leaves it on while sign-in runs.
     */
    fun setLoading(isLoading: Boolean) {
        val isVisible = !isLoading
        setVisibleOrHidden(binding!!.submitButton as Button, isVisible)
        setVisibleOrHidden(binding!!.cancelButton as Button, isVisible)
        setVisibleOrHidden(binding!!.loadingBar as ProgressBar, isLoading)
    }

    /**
     * Sends both current password texts, null as empty, under NEW_PASSWORD and
     * REPEATED_NEW_PASSWORD, the same ids the fields were bound with in onViewCreated. Kinds 3 and
     * 4 call this on every field event.
     */
    fun submitNewPassword() {
        val dic = HashMap<String, Any>()
        dic["NEW_PASSWORD"] =
            ((binding!!.newPasswordField as DefaultPasswordWidget).value.value ?: "") as Any
        dic["REPEATED_NEW_PASSWORD"] = ((binding!!.repeatPasswordField as DefaultPasswordWidget).value.value
            ?: "") as Any
        viewModel().submitFormValues(dic)
    }
}

// The views of the forgot-password layout, as ForgotPasswordDialog builds its CardLayoutBinding
// (the (ConstraintLayout, View, View, Object, View, View, View, View, View, View, int) constructor).
val CardLayoutBinding.cancelButton: Button get() = mainLayout as Button
/**
 * Each getter only casts a stored binding field; if that field holds a different view type, the
 * access throws ClassCastException.
 */
val CardLayoutBinding.submitButton: Button get() = boixo as Button
/**
 * The app bar binding made from view1 in onCreateView.
 */
val CardLayoutBinding.forgotAppBar: AppBarBinding get() = imageView69 as AppBarBinding
val CardLayoutBinding.loadingBar: ProgressBar get() = imageView71 as ProgressBar
val CardLayoutBinding.messageLabel: TextView get() = iv as TextView
val CardLayoutBinding.instructionsLabel: TextView get() = textView94 as TextView
val CardLayoutBinding.newPasswordField: DefaultPasswordWidget get() = textView95 as DefaultPasswordWidget
val CardLayoutBinding.repeatPasswordField: DefaultPasswordWidget get() = tvEpisode as DefaultPasswordWidget
val CardLayoutBinding.codeWidget: VerificationCodeWidget get() = view56 as VerificationCodeWidget
