/*
 * Pairs a plain view with a presenter that offers two capture choices, camera or upload.
 */
package com.sdk.getidlib.presentation.features.document_action

import com.sdk.getidlib.presentation.global.BaseContract

interface DocumentActionContract {
    interface View : BaseContract.View
    interface Presenter : BaseContract.Presenter<View> {
        fun takePicture()
        fun uploadPhoto()
    }
}
