/*
 * Supplies the phone-number validators from ValidationHelper, using the translated invalid-phone
 * message or its default.
 */
package app.formfield

import com.sdk.getidlib.helpers.ValidationHelper

internal class PhoneValidatorsProvider(val owner: FormFieldsAdapter) : () -> Any {

    override fun invoke() =
        ValidationHelper.getPhoneNumberFieldValidators(
            FormFieldsAdapter.translateOrDefault("profileData_form_invalidPhone")
        )

}
