/*
 * Defines the signature screen contract. The view holds a signature state and can show a
 * bottom-sheet error. The presenter supplies the full name, receives drawn strokes and handles
 * submission.
 */
package com.sdk.getidlib.presentation.features.signature

import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.view.customViews.SignaturePad
import com.sdk.getidlib.utils.signature.SignaturePoint

internal interface SignatureContract {
    interface View : BaseContract.View {
        fun showBottomSheetError()
        var signatureState: SignatureUIState
    }

    interface Presenter : BaseContract.Presenter<View> {
        val fullName: String
        fun handleSignatureSubmit(signaturePad: SignaturePad)
        fun onSignatureCreated(signatureData: List<List<SignaturePoint>>)
    }
}
