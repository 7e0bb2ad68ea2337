/*
 * Presents an NFC screen with a back-mode toolbar and an empty title. Going to settings opens the
 * app settings, reports a denied permission as a flow failure and finishes the view. Continuing
 * hands off to the base presenter's agree handling.
 */
package com.sdk.getidlib.presentation.features.nfc

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

internal class NfcPresenter(
    private val setupRepository: SetupRepository,
    override val flowRepository: FlowRepository,
) : BasePresenterImpl<NfcContract.View>(),
    NfcContract.Presenter {

    override lateinit var view: NfcContract.View

    override var flowScreen: String? = Screens.Nfc.screenKey
    override var eventScreenName: String? = "nfc"
    override var formTitleScreen: String? = null

    override fun onClickToGoSettings() {
        view.openAppSettings()

        eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)

        // Finishing comes last, after settings are opened and the failure event is sent.
        view.finish()
    }

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        view.changeToolbarTitle(String.empty)
    }

    override fun next() {
        onClickAgree()
    }
}
