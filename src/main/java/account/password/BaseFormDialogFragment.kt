package account.password

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.errors2.UnknownError
import app.signin.BaseDialogFragment
import be.evvaria.meridianbet.common.R
import registration.FormFieldWidget

/**
 * Base of the password dialogs that hold a form: it validates a required row, clears the rows'
 * errors or texts, and shows the generic error of a failed request.
 */
abstract class BaseFormDialogFragment : BaseDialogFragment() {

    /** Shows the required-field error on a row that holds no value, and clears it otherwise. */
    fun validateField(field: FormFieldWidget) {
        val value = field.value
        if (value.isRequired && value.value?.toString().isNullOrEmpty()) {
            field.showError(translate(R.string.error_required_field))
        } else {
            field.clearErrors()
        }
    }

    /** Clears the errors of every row of the form. */
    fun clearErrors() {
        view?.let { forEachChild(it) { child -> if (child is FormFieldWidget) child.clearErrors() } }
    }

    /** Empties every text field of the form. */
    fun clearEditText() {
        view?.let { forEachChild(it) { child -> if (child is EditText) child.setText("") } }
    }

    /** A request failed without a message of its own: the generic error is shown. */
    fun handleErrorState() {
        showError(UnknownError)
    }

    private fun forEachChild(view: View, action: (View) -> Unit) {
        action(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) forEachChild(view.getChildAt(i), action)
        }
    }
}
