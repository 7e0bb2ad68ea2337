package com.sdk.getidlib.presentation.features.welcome

import com.sdk.getidlib.presentation.global.BaseContract

/** The first screen: the steps of the flow and the start button. */
interface WelcomeContract {
    interface View : BaseContract.View {
        /** Keys of the flow's screens, which pick the cards to show. */
        fun setItemsList(items: List<String>)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun next()
    }
}
