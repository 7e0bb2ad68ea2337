/*
 * Shows a dialog where the user enters an SMS verification code, which it can resend, check and
 * follow with a sign-in through the dialog's own BetViewModel. onCreateView binds the required
 * views into a ButtonFormBinding, and onViewCreated reads the phone number and password arguments,
 * sets the texts, wires the buttons and code widget, and registers three pairs of
 * VerificationResultHandler observers. Those handlers reach back into this dialog's binding,
 * phoneNumber, password, viewModel and setLoading, which onViewCreated has set up before
 * registering them.
 */
package account.password

import app.signin.BaseDialogFragment as BaseDialogFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.observers.ObserverUtils
import callbacks.EventCallback
import app.ui.binding.AppBarBinding
import app.ui.binding.ButtonFormBinding
import app.ui.dialogs.setVisibleOrHidden
import app.viewmodel.BetViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget

class VerificationCodeDialog : BaseDialogFragment2() {

    /**
     * Set in onCreateView; onViewCreated, setLoading and the result handlers all read it with !!.
     */
    var binding: ButtonFormBinding? = null
    /**
     * The view model is scoped to this dialog, which MainNavigator shows on the activity's fragment
     * manager (after registration, login or a password reset).
     */
    val viewModel: BetViewModel by viewModels(ownerProducer = { this })
    /**
     * Stays empty if the dialog has no arguments; used for resendCode, checkCode and, through the
     * handlers, signIn.
     */
    var phoneNumber: String = ""
    /**
     * Read only by the handler that signs in after a successful code check.
     */
    var password: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_verification_code, container, false)
        // id tracks the view being looked up so the exception below names the one that is missing.
        var id = R.id.layout_account_ticket_first_button
        val firstButton = ViewBindings.findChildViewById<Button>(view, id)
        if (firstButton != null) {
            id = R.id.btn_login
            val secondButton = ViewBindings.findChildViewById<Button>(view, id)
            if (secondButton != null) {
                id = R.id.view1
                val appBarView = ViewBindings.findChildViewById<View>(view, id)
                if (appBarView != null) {
                    val formField = AppBarBinding.bind(appBarView)
                    id = R.id.progress_bar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                    if (progressBar != null) {
                        id = R.id.code_description_text
                        val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (firstText != null) {
                            id = R.id.message
                            val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (secondText != null) {
                                id = R.id.verification_code_widget
                                val widget = ViewBindings.findChildViewById<VerificationCodeWidget>(view, id)
                                if (widget != null) {
                                    val layout = view as ConstraintLayout
                                    // The ButtonFormBinding extensions at the end of this file
                                    // read these views back by slot, so any change in which view
                                    // goes where must be matched there.
                                    binding = ButtonFormBinding(
                                        layout, firstButton, secondButton, formField,
                                        progressBar, firstText, secondText, widget
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The plus sign is dropped, so "+123456" becomes "123456"; both values fall back to an
            // empty string when their key is absent.
            phoneNumber = arguments.getString("PHONE_NUMBER", "").replace("+", "")
            password = arguments.getString("PASSWORD", "")
        }
        // Local non-null copy that the listeners and callbacks below capture.
        val binding = binding!!
        binding.verificationAppBar.titleText.text = getErrorMessage(R.string.verification_label)
        binding.messageLabel.text = getErrorMessage(R.string.verification_message)
        binding.instructionsLabel.text = getErrorMessage(R.string.verification_instructions)
        binding.firstButton.text = getErrorMessage(R.string.button_cancel)
        binding.secondButton.text = getErrorMessage(R.string.button_login)

        // Only the resend action is acted on; any other event type is ignored.
        binding.codeWidget.eventHandler = { type ->
            when (type) {
                VerificationCodeWidget.ACTION_RESEND_CODE -> viewModel.resendCode(phoneNumber)
            }
        }
        binding.verificationAppBar.logoImage.setOnClickListener { dismiss() }
        binding.firstButton.setOnClickListener { dismiss() }
        // Sends the stripped phone number with whatever code the widget currently holds.
        binding.secondButton.setOnClickListener {
            viewModel.checkCode(phoneNumber, binding.codeWidget.fullCode)
        }
        // Once the widget reports a complete code, a simulated tap on the login button runs the
        // same check as a manual tap; the callback returns performClick's result.
        binding.codeWidget.codeCompleteListener = object : EventCallback {
            override fun invoke(complete: Any?): Any? = binding.secondButton.performClick()
        }

        // Each call passes a pair of handlers; as their code shows, the odd-numbered second one
        // casts its value to PaymentError, while the first handles the other value.
        ObserverUtils.observe(
            this,
            viewModel.limitResult,
            VerificationResultHandler(this, 0),
            VerificationResultHandler(this, 1)
        )

        // A successful cardResult makes handler 2 start sign-in with the stored phone number and
        // password.
        ObserverUtils.observe(
            this,
            viewModel.cardResult,
            VerificationResultHandler(this, 2),
            VerificationResultHandler(this, 3)
        )

        // A successful sign-in clears loading and dismisses the dialog; a failure may open the
        // limits dialog instead of an error.
        ObserverUtils.observe(
            this,
            viewModel.signInResult,
            VerificationResultHandler(this, 4),
            VerificationResultHandler(this, 5)
        )
    }

    /**
     * true hides both buttons and shows the progress bar; false does the reverse.
     */
    fun setLoading(isLoading: Boolean) {
        val binding = binding!!
        binding.secondButton.setVisibleOrHidden(!isLoading)
        binding.firstButton.setVisibleOrHidden(!isLoading)
        binding.verificationProgress.setVisibleOrHidden(isLoading)
    }
}

// The verification layout's views, as onCreateView stores them in the ButtonFormBinding
// (the variant-2 constructor).
val ButtonFormBinding.verificationAppBar: AppBarBinding get() = thirdItem as AppBarBinding
/**
 * Each getter casts a slot to the type onCreateView put there and throws ClassCastException if the
 * binding was built with other views.
 */
val ButtonFormBinding.codeWidget: VerificationCodeWidget get() = fourthItem as VerificationCodeWidget
val ButtonFormBinding.verificationProgress: ProgressBar get() = thirdView as ProgressBar
val ButtonFormBinding.messageLabel: TextView get() = firstText
val ButtonFormBinding.instructionsLabel: TextView get() = secondText
