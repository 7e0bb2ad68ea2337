/*
 * Links an NFC screen's view, which can open app settings, with a presenter handling the settings
 * tap and continue.
 */
package com.sdk.getidlib.presentation.features.nfc

import com.sdk.getidlib.presentation.global.BaseContract

internal interface NfcContract {

    interface View : BaseContract.View {
        fun openAppSettings()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onClickToGoSettings()
        fun next()
    }
}
