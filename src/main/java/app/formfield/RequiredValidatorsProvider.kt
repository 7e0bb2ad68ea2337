/*
 * Supplies a non-empty check from ValidationHelper, using the translated empty-required-field
 * message or its default.
 */
package app.formfield

import com.sdk.getidlib.helpers.ValidationHelper

internal class RequiredValidatorsProvider(val owner: FormFieldsAdapter) : () -> Any {

    override fun invoke() =
        ValidationHelper.notEmptyValidator(
            FormFieldsAdapter.translateOrDefault("profileData_form_emptyRequiredField")
        )

}
