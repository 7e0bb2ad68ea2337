/*
 * Shows the reset-password form in a dialog, with the username set as a disabled email field and
 * the form's events going back through ResetPasswordDialogCallback. Two view models are set up
 * lazily, each with its own owner lazy. onViewCreated observes the validation and verify streams
 * of the BetViewModel. onCreateView must run first, because onViewCreated and setSubmitEnabled
 * read the binding with !!.
 */
package account.password

import app.signin.BaseDialogFragment
import app.ui.ClickDispatcher as ActionClickListener
import app.dialog2.ViewModelProviderSource
import app.dialog2.ViewModelStoreLambda
import app.observers.observe
import app.viewmodel.BetViewModel
import app.viewmodel.BiometricLoginViewModel
import app.ui.binding.AppBarBinding
import app.ui.binding.DatePickerBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PersonalDetailsRowUI
import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ResetPasswordDialog : BaseDialogFragment() {
    var binding: DatePickerBinding? = null
    /**
     * CODE argument; stays null when absent.
     */
    var resetCode: String? = null
    var username: String? = null
    /**
     * ACCOUNT_ID argument; getInt gives 0 when the key is missing, so it is non-null once
     * onViewCreated has run with arguments.
     */
    var accountId: Int? = null
    val resetViewModel: ViewModelLazy<BetViewModel>
    val accountViewModel: ViewModelLazy<BiometricLoginViewModel>

    init {
        // Each view model shares one owner lazy between its store, factory and extras producers.
        val resetOwner = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelProviderSource(DialogProvider(this, 0), 12)
        )
        // Store, factory and extras all come from resetOwner, resolved on the first value read
        // without locking (LazyThreadSafetyMode.NONE).
        resetViewModel = ViewModelLazy<BetViewModel>(
            BetViewModel::class,
            ViewModelStoreLambda(resetOwner, 24),
            ResetPasswordFactory(this, resetOwner),
            ViewModelStoreLambda(resetOwner, 25)
        )
        val accountOwner = lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelProviderSource(DialogProvider(this, 1), 13)
        )
        // Built like resetViewModel, but from its own owner lazy and with DefaultFactoryProvider
        // choosing the factory.
        accountViewModel = ViewModelLazy<BiometricLoginViewModel>(
            BiometricLoginViewModel::class,
            ViewModelStoreLambda(accountOwner, 26),
            DefaultFactoryProvider(this, accountOwner),
            ViewModelStoreLambda(accountOwner, 27)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The app bar and the password form are both required; a missing one throws a
        // NullPointerException with its resource name before any binding is stored.
        val view = inflater.inflate(R.layout.dialog_reset_password, container, false)
        val btn = ViewBindings.findChildViewById<View>(view, R.id.nested_layout_view)
        if (btn != null) {
            val bindingBtn = AppBarBinding.bind(btn)
            val startTimeInput = ViewBindings.findChildViewById<ResetPasswordWidget>(
                view, R.id.password_form
            )
            if (startTimeInput != null) {
                binding = DatePickerBinding(view as ConstraintLayout, bindingBtn, startTimeInput, 4)
                // The title is set here, before onViewCreated, and the binding root is returned as
                // the dialog's view.
                bindingBtn.titleText.text = translate(R.string.reset_password)
                return binding!!.rootGroup as ConstraintLayout
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view!!.resources.getResourceName(
                            R.id.password_form
                        )
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view!!.resources.getResourceName(
                        R.id.nested_layout_view
                    )
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.endPicker as ResetPasswordWidget).setupFields()
        (binding!!.endPicker as ResetPasswordWidget).listener = ResetPasswordDialogCallback(this, 4)
        // Arguments are read after the form listener is set but before the observers and
        // setEmailAsDisabled. The username key is the lowercase "username", unlike the other keys.
        arguments?.let {
            resetCode = it.getString("CODE")
            accountId = it.getInt("ACCOUNT_ID")
            username = it.getString("username")
        }
        // Kinds 0 and 1 of ResetPasswordDialogCallback take validation results and kinds 2 and 3
        // take verify results; kind 4 is the form listener.
        observe(
            this, resetViewModel.value.validationResult,
            ResetPasswordDialogCallback(this, 0),
            ResetPasswordDialogCallback(this, 1),
            null, 24
        )
        observe(
            this, resetViewModel.value.verifyResult,
            ResetPasswordDialogCallback(this, 2),
            ResetPasswordDialogCallback(this, 3),
            null, 24
        )
        arrayListOf(
            PersonalDetailsRowUI("NEW_PASSWORD", ""),
            PersonalDetailsRowUI("REPEATED_NEW_PASSWORD", "")
        )
        (binding!!.endPicker as ResetPasswordWidget).setupFields()
        (binding!!.endPicker as ResetPasswordWidget).setEmailAsDisabled(username ?: "")
        (binding!!.startPicker as AppBarBinding).logoImage.setOnClickListener(ActionClickListener(this, 28))
    }

    /**
     * Delegates to the form widget; calling it before onCreateView throws on binding!!.
     */
    fun setSubmitEnabled(isEnabled: Boolean) {
        (binding!!.endPicker as ResetPasswordWidget).setButtonEnabled(isEnabled)
    }
}
