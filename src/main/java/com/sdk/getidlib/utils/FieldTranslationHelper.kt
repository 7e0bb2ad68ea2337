/*
 * Maps hyphenated profile field identifiers to localized display labels through
 * Localization.translation, and passes any identifier it does not know back unchanged.
 */
package com.sdk.getidlib.utils

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey

object FieldTranslationHelper {
    fun getTranslatedField(field: String): String {
        // Matching is exact and case-sensitive, so "Date-Of-Birth" falls through to the raw text;
        // "gender" and "sex" share one label key. Any unlisted value, such as "middle-name", is
        // returned as it came in, so callers always get something to display instead of an error,
        // but the user sees the raw identifier. A new field needs a branch here plus its
        // TranslationKey, or it stays untranslated.
        return when (field) {
            "date-of-birth" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFBIRTH)
            "personal-number" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PERSONALNUMBER)
            "gender", "sex" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_SEX)
            "document-number" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DOCUMENTNUMBER)
            "date-of-expiry" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFEXPIRY)
            "nationality" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_NATIONALITY)
            "country-of-residence" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_COUNTRYOFRESIDENCE)
            "first-name" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME)
            "date-of-issue" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFISSUE)
            "address" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_ADDRESS)
            "city-of-residence" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_CITYOFRESIDENCE)
            "email" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_EMAIL)
            "phone-number" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PHONE)
            "last-name" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_LASTNAME)
            "signature" -> Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_SIGNATURE)
            else -> field
        }
    }
}
