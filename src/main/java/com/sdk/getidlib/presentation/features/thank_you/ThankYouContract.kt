/*
 * Defines the thank-you screen contract: a presenter that can finish the SDK, and a plain view.
 */
package com.sdk.getidlib.presentation.features.thank_you

import com.sdk.getidlib.presentation.global.BaseContract

interface ThankYouContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun finishSdk()
    }

    interface View : BaseContract.View
}
