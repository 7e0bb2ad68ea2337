/*
 * Contract for a screen that offers a document image from the camera or the library.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.presentation.global.BaseContract

interface PickDocumentImageContract {
    interface View : BaseContract.View
    interface Presenter : BaseContract.Presenter<View> {
        fun showDocumentImageCamera()
        fun showDocumentImageLibrary()
    }
}
