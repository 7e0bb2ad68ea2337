/*
 * Supplies the email-field validators from ValidationHelper, using the invalid-email message from
 * translateOrDefault.
 */
package app.formfield

import com.sdk.getidlib.helpers.ValidationHelper

internal class EmailValidatorsProvider(val owner: FormFieldsAdapter) : () -> Any {

    override fun invoke() =
        ValidationHelper.getEmailFieldValidators(
            FormFieldsAdapter.translateOrDefault("profileData_form_invalidEmail")
        )

}
