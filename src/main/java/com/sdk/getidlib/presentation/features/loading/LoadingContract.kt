/*
 * Pairs a loading screen's view, which switches between progress and error states, with a
 * presenter handling retry, cancel and later taps.
 */
package com.sdk.getidlib.presentation.features.loading

import com.sdk.getidlib.presentation.global.BaseContract

interface LoadingContract {

    interface View : BaseContract.View {
        fun showProgressView()
        fun showErrorView()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onClickTryAgain()
        fun onClickCancel()
        fun onClickLater()
    }
}
