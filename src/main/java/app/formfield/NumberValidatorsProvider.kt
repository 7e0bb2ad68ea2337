/*
 * Supplies the number-field validators. Their message is the translated allowed-characters text
 * with the fixed English suffix " digits, letters and '-'" appended.
 */
package app.formfield

import com.sdk.getidlib.helpers.ValidationHelper

internal class NumberValidatorsProvider(val owner: FormFieldsAdapter) : () -> Any {

    override fun invoke() =
        ValidationHelper.getNumberFieldValidators(
            FormFieldsAdapter.translateOrDefault("profileData_form_allowedCharacters") + " digits, letters and '-'"
        )

}
