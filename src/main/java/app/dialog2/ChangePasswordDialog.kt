/*
 * Shows a change-password form in a dialog and connects it to MainViewModel. onCreateView builds
 * the binding from the inflated layout, and onViewCreated reads that binding, so onCreateView must
 * have returned normally first. Form edits are passed to submitFormValues, and the submit click
 * runs changePassword on the IO dispatcher. Two observed results carry the outcome back:
 * accountResult drives the form's fields and button, while depositResult either closes the dialog
 * with a message or shows an error. BiometricLoginViewModel is used only on a successful
 * depositResult.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.errors2.ChangePasswordErrors
import app.observers.observe
import app.result2.OnChangePasswordClicked
import app.result2.OnTextChanged
import app.ui.binding.AppBarBinding
import app.ui.binding.DatePickerBinding
import app.viewmodel.BiometricLoginViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.changePassword
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordDialog : HiltDialogFragmentF() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when it is called before the dialog is created, which is why
        // it sits in onCreate rather than in a view callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    private val passwordViewModel: MainViewModel by viewModels()
    private val loaderViewModel: BiometricLoginViewModel by viewModels()
    private var binding: DatePickerBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assembled by hand from the app bar and the password widget
        val view = inflater.inflate(R.layout.dialog_change_password, container, false)
        // This starts as the app bar's id and is switched to the form's id once the app bar is
        // found, so the exception below names whichever view was missing first.
        var missingId = R.id.nested_layout_view
        val appBarView = ViewBindings.findChildViewById<View>(view, R.id.nested_layout_view)
        if (appBarView != null) {
            val appBarBinding = AppBarBinding.bind(appBarView)
            val widget = ViewBindings.findChildViewById<ChangePasswordWidget2>(view, R.id.password_form)
            if (widget != null) {
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type throws ClassCastException here.
                val layout = view as ConstraintLayout
                // startPicker receives the app bar binding and endPicker receives the widget,
                // which is why onViewCreated casts them back to AppBarBinding and
                // ChangePasswordWidget2.
                binding = DatePickerBinding(layout, appBarBinding, widget, 0)
                return layout
            }
            missingId = R.id.password_form
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! depends on onCreateView having stored the binding; if it did not, this line
        // throws.
        val binding = binding!!

        (binding.endPicker as ChangePasswordWidget2).setupFields()
        (binding.endPicker as ChangePasswordWidget2).listener = {
            when (val result = it) {
                is OnTextChanged -> passwordViewModel.submitFormValues(HashMap<String, Any>(result.values))
                is OnChangePasswordClicked -> {
                    // If a key is missing, toString on the null value yields the text "null"
                    // instead of throwing, so all three strings are always passed on.
                    val oldPassword = result.values["OLD_PASSWORD"].toString()
                    val newPassword = result.values["NEW_PASSWORD"].toString()
                    val repeatedPassword = result.values["REPEATED_NEW_PASSWORD"].toString()
                    // The call runs in the view model's scope, so it keeps running if the dialog's
                    // view is destroyed first.
                    passwordViewModel.viewModelScope.launch(Dispatchers.IO) {
                        passwordViewModel.changePassword(oldPassword, newPassword, repeatedPassword)
                    }
                }
            }
        }
        // On success the fields are cleared and the button is enabled. On a ChangePasswordErrors
        // the per-field messages are shown, while any other error clears the fields, and both
        // kinds of error disable the button.
        observe(
            this,
            passwordViewModel.accountResult,
            { success ->
                (binding.endPicker as ChangePasswordWidget2).resetFields()
                (binding.endPicker as ChangePasswordWidget2).setButtonEnabled(true)
            },
            { error ->
                if (error is ChangePasswordErrors) {
                    (binding.endPicker as ChangePasswordWidget2).showValidationErrors(error.list)
                } else {
                    (binding.endPicker as ChangePasswordWidget2).resetFields()
                }
                (binding.endPicker as ChangePasswordWidget2).setButtonEnabled(false)
            })

        // On a successful change, the credentials stored under the fingerprint (the old password) are
        // forgotten before the dialog closes, so the next password sign-in offers the fingerprint again.
        observe(
            this,
            passwordViewModel.depositResult,
            { success ->
                loaderViewModel.launchBiometricLogin()
                // The message is shown only while the fragment still has a context; dismiss below
                // runs either way.
                context?.let {
                    showMessage(
                        translate(R.string.successfully_changed_password),
                        false
                    )
                }
                dismiss()
            },
            { error ->
                showError(error)
            })
        (binding.startPicker as AppBarBinding).titleText.text = translate(R.string.change_password)
        // This is called on every view creation, after both observers are attached.
        passwordViewModel.requestMyAccount()
        (binding.startPicker as AppBarBinding).logoImage.setOnClickListener {
            dismiss()
        }
    }
}
