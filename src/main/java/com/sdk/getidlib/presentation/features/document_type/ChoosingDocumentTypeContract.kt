/*
 * Contract for the document type screen. The presenter receives the user's country and document
 * picks by display name. The view gets the country dropdown, the document list with the current
 * selection, and the state of the accept button.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.global.BaseContract

interface ChoosingDocumentTypeContract {
    interface View : BaseContract.View {
        fun changeAcceptButtonState(isActive: Boolean)
        /**
         * The selectedDocument argument is highlighted inside documentList.
         */
        fun showDocumentList(documentList: ArrayList<Document>, selectedDocument: Document)
        fun showDropDownView(currentCountry: String)
        fun setCountriesDropDown(countryList: List<String>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun isRTL(): Boolean
        fun selectedCountry(countryName: String)
        fun selectedDocument(documentName: String)
    }
}
