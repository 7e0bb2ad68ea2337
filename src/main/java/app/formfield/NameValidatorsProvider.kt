/*
 * Singleton callable that returns the name-field validators, built with the translated
 * allowed-characters message. Unlike the other providers, it takes no owner and reads Localization
 * directly.
 */
package app.formfield

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.ValidationHelper

object NameValidatorsProvider : () -> Any {

    override fun invoke() =
        ValidationHelper.getNameFieldValidators(
            Localization.translation(TranslationKey.PROFILEDATA_FORM_ALLOWEDCHARACTERS)
        )

}
