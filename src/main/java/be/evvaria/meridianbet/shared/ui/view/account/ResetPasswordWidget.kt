/*
 * A ConstraintLayout that shows a read-only email field together with new and repeated password
 * fields, and reports the password values to one listener. onFinishInflate must run first, because
 * it builds the binding that every other member reads through a non-null assertion. setupFields
 * then binds the inputs, disables the email field and wires events and the submit button. On each
 * text change and on each submit, only the password children of the container are collected into
 * an id-to-value map and passed to listener as OnTextChanged or OnChangePasswordClicked. The email
 * text is set from outside through setEmailAsDisabled, and errors come back through
 * showValidationErrors.
 */
package be.evvaria.meridianbet.shared.ui.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import app.ui.binding.ResetPasswordBinding
import app.event2.AfterTextChangedEvent
import app.event2.FormEvent
import app.result2.OnChangePasswordClicked
import app.result2.OnTextChanged
import app.config.StringResolver
import app.errors2.ChangePasswordErrorValidation
import app.errors2.ForbiddenDomainError
import app.errors2.RequiredError
import app.errors2.StrongPasswordRule
import app.errors2.UltraweakPasswordRule
import app.errors2.WeakPasswordRule

class ResetPasswordWidget(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {


    /**
     * Stays null until onFinishInflate finds all required child views.
     */
    private var _binding: ResetPasswordBinding? = null
    /**
     * Throws NullPointerException if read before onFinishInflate has assigned the binding.
     */
    private val binding get() = _binding!!

    /**
     * Turns a string resource id into text for this widget's context; all labels and messages go
     * through it.
     */
    val translator: (Int) -> String = StringResolver.dispatcher(context)

    /**
     * Receives OnTextChanged and OnChangePasswordClicked values; the return value is ignored, and
     * while it is null nothing is reported.
     */
    var listener: ((Any) -> Any?)? = null

    /**
     * Only AfterTextChangedEvent has any effect, and each one rebuilds the map from every password
     * field.
     */
    fun onFormEvent(it: FormEvent) {
        when (it) {
            is AfterTextChangedEvent -> {
                // Only DefaultPasswordWidget children are collected, keyed by row id. A null value
                // becomes an empty string, and a duplicate id keeps the last value.
                val values = hashMapOf<String, String>().apply {
                    // Only direct children of container are scanned.
                    for (i in 0 until binding.container.childCount) {
                        val child = binding.container.getChildAt(i)
                        when (child) {
                            is DefaultPasswordWidget -> put(child.itemId.orEmpty(), (child.getValue().value ?: "").toString())
                        }
                    }
                }

                listener?.invoke(OnTextChanged(values))
            }
        }
    }


    /**
     * Must be called after inflation, because it reads binding.
     */
    fun setupFields() {
        binding.apply {

            // The submit label reuses the change_password string.
            val title = translator(R.string.change_password)

            submitButton.text = title


            val newPassword = DefaultEditTextUI(id = "NEW_PASSWORD", hint = R.string.new_password)

            newPasswordInput.bind(newPassword)

            val repeatedPassword = DefaultEditTextUI(id = "REPEATED_NEW_PASSWORD", hint = R.string.repeat_new_password)
            repeatedPasswordInput.bind(repeatedPassword)

            // Only the password inputs are wired to onFormEvent; the email input reports nothing.
            newPasswordInput.setEvent { onFormEvent(it) }
            repeatedPasswordInput.setEvent { onFormEvent(it) }

            // The email input is a DefaultEditTextWidget, not a DefaultPasswordWidget, so it never
            // appears in the value maps and is never matched by showValidationErrors.
            val email = DefaultEditTextUI(id = "test", hint = R.string.email_hint)

            emailInput.isEnabled = false
            emailInput.isClickable = false

            emailInput.bind(email)

            emailInput.disable()

            // submitForm builds a new listener that captures this widget, the same code path that
            // handleClick uses.
            submitButton.setOnClickListener(submitForm(this@ResetPasswordWidget))
        }
    }

    /**
     * Clears the two password inputs by name rather than by scanning container; the email value is
     * left as it is.
     */
    fun resetFields() {
        clearField(binding.newPasswordInput)
        clearField(binding.repeatedPasswordInput)
    }

    /**
     * Each password field shows the first error whose rowId equals its row id. Fields with no entry
     * have their error removed, so an empty list removes them all.
     */
    fun showValidationErrors(list: List<ChangePasswordErrorValidation>) {
        // Collects the row ids once so each child needs only a membership test.
        val resultIds = list.map { it.rowId }
        for (i in 0 until binding.container.childCount) {
            val child = binding.container.getChildAt(i)
            when (child) {
                is DefaultPasswordWidget -> {
                    if (resultIds.contains(child.itemId)) {
                        // With [(REPEATED_NEW_PASSWORD, RequiredError)], the field whose itemId
                        // matches shows the required-field message, and the new password field is
                        // cleared. When a field has more than one entry, the first one wins.
                        val requiredError = list.firstOrNull { it.rowId == child.itemId }?.error

                        child.showError(
                            when {
                                // RequiredError is handled here, so an empty required field gets
                                // its own message instead of the fallback.
                                requiredError == RequiredError -> translator(R.string.error_required_field)
                                requiredError == ForbiddenDomainError.INVALID_PASSWORD -> translator(R.string.invalid_password_message)
                                requiredError == ForbiddenDomainError.PASSWORD_MISMATCH -> translator(R.string.mismatch_password_message)
                                requiredError == StrongPasswordRule -> translator(R.string.strong_password_regex_error_message)
                                requiredError == UltraweakPasswordRule -> translator(R.string.ultraweak_password_regex_error_message)
                                requiredError == WeakPasswordRule -> translator(R.string.weak_password_regex_error_message)
                                else -> translator(R.string.invalid_password_message)
                            }
                        )
                    } else {
                        child.clearErrors()
                    }
                }
            }
        }
    }

    /**
     * The layout is inflated without attaching and then added by hand, so its root becomes a child
     * of this widget.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.reset_password, this, false)
        addView(view)
        // Bind the child views; the id of the first missing one is reported
        var id = R.id.change_password_button
        // Each lookup runs only if the one before it succeeded. For example, if email_widget is
        // missing, id stays at email_widget, and that name appears in the exception below.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.change_password_button)
        if (button != null) {
            id = R.id.layout
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout)
            if (layout != null) {
                id = R.id.email_widget
                val emailWidget = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, R.id.email_widget)
                if (emailWidget != null) {
                    id = R.id.new_password_widget
                    val newPasswordWidget = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, R.id.new_password_widget)
                    if (newPasswordWidget != null) {
                        id = R.id.repeated_password_widget
                        val repeatedPasswordWidget =
                            ViewBindings.findChildViewById<DefaultPasswordWidget>(view, R.id.repeated_password_widget)
                        if (repeatedPasswordWidget != null) {
                            // The cast throws ClassCastException if the inflated root is not a
                            // ConstraintLayout.
                            _binding = ResetPasswordBinding(
                                view as ConstraintLayout,
                                button,
                                layout,
                                emailWidget,
                                newPasswordWidget,
                                repeatedPasswordWidget
                            )
                            // Returning here skips the exception, which runs only when a lookup
                            // has failed.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Inflation of this widget fails when any required view is missing.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * handleClick calls the listener directly, so a disabled button does not stop a submit made
     * through it.
     */
    fun setButtonEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    /**
     * Only sets the text; the field is disabled in setupFields, so that must already have run for
     * the field to be read-only.
     */
    fun setEmailAsDisabled(email: String) {
        binding.emailInput.setValue(email)
    }


    /** Empties a password field and removes its error. */
    private fun clearField(field: DefaultPasswordWidget) {
        field.setValueWithAnimation("")
        field.clearErrors()
    }

    companion object {
        /** The submit button's click, for the shared click listener (ClickDispatcher). */
        @JvmStatic
        fun handleClick(widget: ResetPasswordWidget) = submitForm(widget).onClick(null)

        /**
         * Reads the fields at click time and builds the same id-to-value map as text changes, but
         * sends it as OnChangePasswordClicked.
         */
        private fun submitForm(ct: ResetPasswordWidget) = View.OnClickListener {
            // Reads ct.binding, so it throws if the widget has not been inflated; the email value
            // is not part of the map.
            val values = hashMapOf<String, String>().apply {
                for (i in 0 until ct.binding.container.childCount) {
                    val child = ct.binding.container.getChildAt(i)
                    when (child) {
                        is DefaultPasswordWidget -> put(child.itemId.orEmpty(), (child.getValue().value ?: "").toString())
                    }
                }
            }

            // The values are sent as typed; this step does no validation.
            ct.listener?.invoke(OnChangePasswordClicked(values))
        }
    }
}
