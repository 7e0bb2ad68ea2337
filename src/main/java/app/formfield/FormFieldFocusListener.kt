/*
 * Handles focus changes on a form field's EditText. Gaining focus hides the keyboard for fields
 * whose value type is not TEXT, and gives text fields without an error the shadow outline theme.
 * Losing focus trims the text and reattaches validation through the owner adapter, passing the
 * error views from the item binding. The value type is read from formField, while the error state
 * comes from currentField.
 */
package app.formfield

import android.view.View
import android.widget.EditText
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType

internal class FormFieldFocusListener(
    val owner: FormFieldsAdapter,
    val formField: FormField,
    val currentField: FormField,
    val editText: EditText,
    val binding: RecyclerFormFieldItemBinding
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val isInputTypeText = formField.valueType == FormValueType.TEXT
        // isError is nullable, and comparing with true treats null as no error.
        val isInputError = currentField.isError == true

        editText.apply {
            // Captures the EditText's context inside apply for the theme call.
            val context = context

            val textInputField = binding.editTextField
            val textInputErrorView = binding.textInputErrorMessageView
            val textInputErrorContainer = binding.textInputErrorMessageContainer
            val textInputOutline = binding.textInputOutline

            when (hasFocus) {
                true -> {
                    if (!isInputTypeText) {
                        owner.actionListener.onHideKeyboard()
                    } else if (!isInputError) {
                        FormFieldsAdapter.applyShadowTheme(context, textInputOutline)
                    }
                }

                false -> {
                    // Fields already in error are left untouched on blur, so their text is not
                    // trimmed and validation is not reattached.
                    if (!isInputError) {
                        // Trimming runs before validation, so leading and trailing spaces do not
                        // affect it. setText also fires any attached TextWatchers.
                        textInputField.setText(textInputField.text?.trim())

                        owner.attachValidation(
                            editText = textInputField,
                            field = currentField,
                            textInputErrorMessageView = textInputErrorView,
                            textInputErrorMessageContainer = textInputErrorContainer,
                            textInputOutlineContainer = textInputOutline,
                            needRtl = true
                        )
                    }
                }
            }
        }
    }
}
