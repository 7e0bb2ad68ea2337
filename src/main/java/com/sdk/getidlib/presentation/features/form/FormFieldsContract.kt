/*
 * Pairs the data form's view and presenter. The presenter feeds the view its field list, dropdown
 * options, accept-button state and validation requests. The view reports field edits, consent
 * toggles and the form title back, and asks for the locale and layout direction.
 */
package com.sdk.getidlib.presentation.features.form

import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.presentation.global.BaseContract
import java.util.Locale

internal interface FormFieldsContract {
    interface View : BaseContract.View {
        fun preLoadCountriesToDropDown(countryList: List<String>)
        fun preLoadSexListToDropDown(sexList: ArrayList<String>)
        fun doValidation()
        fun changeAcceptButtonState(isChecked: Boolean)
        fun showFields(fields: ArrayList<FormField>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        val isPrefillRequired: Boolean
        val isConsentHintRequired: Boolean
        val isRTL: Boolean
        fun changeConsentState()
        fun formFieldsUpdated(itemList: ArrayList<FormField>)
        fun setFormTitle(title: String)
        fun getLocale(): Locale
    }
}
