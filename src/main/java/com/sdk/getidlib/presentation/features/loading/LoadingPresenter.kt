/*
 * Drives a loading screen that resends the enveloped application on request. It opens in the error
 * state with a failed send already reported, so nothing is sent until Try again is tapped. A retry
 * shows progress and submits through the shared request helper. Cancel and Later both just exit.
 */
package com.sdk.getidlib.presentation.features.loading

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.navigation.FlowRouter
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.data.repository.loading.LoadingRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

internal class LoadingPresenter(
    private val loadingRepository: LoadingRepository,
    private val setupRepository: SetupRepository,
) : BasePresenterImpl<LoadingContract.View>(),
    LoadingContract.Presenter {

    override lateinit var view: LoadingContract.View

    override var flowScreen: String? = Screens.Loading.screenKey
    override var eventScreenName: String? = "loading"
    override var formTitleScreen: String? = null

    private val router: FlowRouter by lazy {
        GetIDSDK.di!!.ciceroneNavigation.router()
    }

    override fun onClickCancel()  = closeScreen()
    override fun onClickLater()  = closeScreen()
    override fun onClickTryAgain() {
        view.showProgressView()
        sendEnvelopedApp()
    }

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.HIDE)

        // The screen starts in the error state, and each open reports the failure to the events
        // repository.
        view.showErrorView()
        eventsRepository.verificationFlowFail(GetIDError.FAILED_TO_SEND_APPLICATION)
    }

    private fun closeScreen() = exit()
    private fun navigateToDataCheckScreen() {
        router.navigateToDataCheckScreen()
    }

    private fun sendEnvelopedApp() = doRequest(
        true,
        { loadingRepository.sendEnvelopedApp() },
        { response ->
            if(response?.responseCode in 200..299 && response != null) {
                // Stores the returned id before moving on to the next flow screen.
                setupRepository.applicationId = response.applicationId

                navigateToNextFlowScreen()
            } else {
                eventsRepository.verificationFlowFail(GetIDError.FAILED_TO_SEND_APPLICATION)

                view.showErrorView()
            }
        },
        null
    )
}
