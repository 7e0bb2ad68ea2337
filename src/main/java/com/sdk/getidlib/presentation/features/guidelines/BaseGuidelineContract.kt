/*
 * Pairs the guideline view with its presenter, which exposes the document composition, its
 * default, text direction and the agree action.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BaseContract

interface BaseGuidelineContract {

    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter<View> {
        val composition: DocumentState
        val defaultComposition: DocumentState
        fun clickAgree()
        val isRTL: Boolean
    }
}
