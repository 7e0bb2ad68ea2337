/*
 * A ConstraintLayout that shows old, new and repeated password fields and reports their contents
 * to one listener. onFinishInflate must run first, because it builds the binding that every other
 * member reads through a non-null assertion. setupFields then binds each field's id and hint,
 * routes the fields' events to onFormEvent and attaches the submit listener. On every text change
 * and on every submit, the password children of the container are collected into an id-to-value
 * map and passed to listener as OnTextChanged or OnChangePasswordClicked. Callers send validation
 * results back through showValidationErrors, and can also clear the fields or enable and disable
 * the button.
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
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import app.ui.binding.ChangePasswordBinding
import app.event2.AfterTextChangedEvent
import app.event2.FormEvent
import app.result2.OnChangePasswordClicked
import app.result2.OnTextChanged
import app.config.StringResolver
import app.errors2.ChangePasswordErrorValidation
import app.errors2.ForbiddenDomainError
import app.errors2.StrongPasswordRule
import app.errors2.UltraweakPasswordRule
import app.errors2.WeakPasswordRule

class ChangePasswordWidget2(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {


    /**
     * Stays null until onFinishInflate finds all required child views.
     */
    private var _binding: ChangePasswordBinding? = null
    /**
     * Throws NullPointerException if read before onFinishInflate has assigned the binding.
     */
    private val binding get() = _binding!!

    /**
     * Turns a string resource id into text for this widget's context; every label and error
     * message goes through it.
     */
    val translator: (Int) -> String = StringResolver.dispatcher(context)

    /**
     * Receives OnTextChanged and OnChangePasswordClicked values; its return value is ignored, and
     * while it is null all events are dropped.
     */
    var listener: ((Any) -> Any?)? = null

    /**
     * Only AfterTextChangedEvent has any effect. It rebuilds the full map from all fields, not
     * just the one that changed.
     */
    fun onFormEvent(it: FormEvent) {
        when (it) {
            is AfterTextChangedEvent -> {
                // Values are keyed by each password field's row id, so a duplicate id keeps only the
                // last child's value. A null value is sent as an empty string.
                val values = hashMapOf<String, String>().apply {
                    // Only direct children of container are scanned, so a password widget nested
                    // deeper is never read.
                    for (i in 0 until binding.container.childCount) {
                        val child = binding.container.getChildAt(i)
                        // Children that are not DefaultPasswordWidget are skipped.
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

            // The submit button reuses the change_password title string as its label.
            val title = translator(R.string.change_password)

            submitButton.text = title

            val currentPassword = DefaultEditTextUI(id = "OLD_PASSWORD", hint = R.string.old_password)

            oldPasswordWidget.bind(currentPassword)


            val newPassword = DefaultEditTextUI(id = "NEW_PASSWORD", hint = R.string.new_password)

            newPasswordWidget.bind(newPassword)

            val repeatedPassword = DefaultEditTextUI(id = "REPEATED_NEW_PASSWORD", hint = R.string.repeat_new_password)
            repeatedPasswordWidget.bind(repeatedPassword)

            // All three fields report to onFormEvent, so typing in any one of them sends the
            // values of every field.
            oldPasswordWidget.setEvent { onFormEvent(it) }
            newPasswordWidget.setEvent { onFormEvent(it) }
            repeatedPasswordWidget.setEvent { onFormEvent(it) }

            oldPasswordWidget.setVisibleOrGoneView(true)

            // submitForm builds a new listener that captures this widget; it is the same code path
            // that handleClick uses.
            submitButton.setOnClickListener(submitForm(this@ChangePasswordWidget2))
        }
    }

    /**
     * Scans container the same way as onFormEvent, so all three password fields are emptied, the
     * old password field included.
     */
    fun resetFields() {
        for (i in 0 until binding.container.childCount) {
            val child = binding.container.getChildAt(i)
            when (child) {
                is DefaultPasswordWidget -> {
                    clearField(child)
                }
            }
        }
    }

    /**
     * Each password field shows the first error whose rowId equals its row id. Fields with no entry
     * have their error removed, so an empty list removes every error.
     */
    fun showValidationErrors(list: List<ChangePasswordErrorValidation>) {
        // Collects the row ids once so each child needs only a membership test before looking up
        // its error.
        val resultIds = list.map { it.rowId }
        for (i in 0 until binding.container.childCount) {
            val child = binding.container.getChildAt(i)
            when (child) {
                is DefaultPasswordWidget -> {
                    if (resultIds.contains(child.itemId)) {
                        // For example, with the list [(NEW_PASSWORD, WeakPasswordRule),
                        // (NEW_PASSWORD, StrongPasswordRule)], the field whose itemId is
                        // NEW_PASSWORD shows the weak-rule message, because firstOrNull stops at
                        // the first match. Every other field has its errors cleared.
                        val requiredError = list.firstOrNull { it.rowId == child.itemId }?.error

                        child.showError(
                            when {
                                // Errors are matched by equality. Any error not listed here,
                                // including a null error, falls back to the invalid-password
                                // message.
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
        val view = layoutInflater.inflate(R.layout.change_password, this, false)
        addView(view)
        // Bind the child views; the id of the first missing one is reported
        var id = R.id.change_password_button
        // Each lookup runs only if the one before it succeeded. For example, if the button and
        // layout are found but new_password_widget is missing, id stays at new_password_widget and
        // the exception names that view.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.change_password_button)
        if (button != null) {
            id = R.id.layout
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout)
            if (layout != null) {
                id = R.id.new_password_widget
                val newPasswordWidget = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, R.id.new_password_widget)
                if (newPasswordWidget != null) {
                    id = R.id.old_password_widget
                    val oldPasswordWidget = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, R.id.old_password_widget)
                    if (oldPasswordWidget != null) {
                        id = R.id.repeated_password_widget
                        val repeatedPasswordWidget =
                            ViewBindings.findChildViewById<DefaultPasswordWidget>(view, R.id.repeated_password_widget)
                        if (repeatedPasswordWidget != null) {
                            // The cast throws ClassCastException if the inflated root is not a
                            // ConstraintLayout.
                            _binding = ChangePasswordBinding(
                                view as ConstraintLayout,
                                button,
                                layout,
                                newPasswordWidget,
                                oldPasswordWidget,
                                repeatedPasswordWidget
                            )
                            // Returning here skips the exception below, which runs only when a
                            // lookup has failed.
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
     * This only changes the button's enabled state. handleClick calls the click listener directly,
     * so it still submits while the button is disabled.
     */
    fun setButtonEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }


    /** Empties a password field and removes its error. */
    private fun clearField(field: DefaultPasswordWidget) {
        field.setValueWithAnimation("")
        field.clearErrors()
    }

    companion object {
        /** The submit button's click, for the shared click listener (ClickDispatcher). */
        @JvmStatic
        fun handleClick(widget: ChangePasswordWidget2) = submitForm(widget).onClick(null)

        /**
         * Reads the fields at click time and builds the same id-to-value map as text changes, but
         * sends it as OnChangePasswordClicked.
         */
        private fun submitForm(ct: ChangePasswordWidget2) = View.OnClickListener {
            // Reads ct.binding, so it throws if the widget has not been inflated.
            val values = hashMapOf<String, String>().apply {
                for (i in 0 until ct.binding.container.childCount) {
                    val child = ct.binding.container.getChildAt(i)
                    when (child) {
                        is DefaultPasswordWidget -> put(child.itemId.orEmpty(), (child.getValue().value ?: "").toString())
                    }
                }
            }

            // The values are sent as typed; this step does no validation of its own.
            ct.listener?.invoke(OnChangePasswordClicked(values))
        }
    }
}
