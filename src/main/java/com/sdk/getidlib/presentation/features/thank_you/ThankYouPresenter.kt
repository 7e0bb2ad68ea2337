/*
 * Drives the final thank-you screen. On start it hides the toolbar. When the user finishes, it
 * first runs the shared agree step from the base presenter. It then reports the verification flow
 * as complete, but only if the setup repository holds an application id.
 */
package com.sdk.getidlib.presentation.features.thank_you

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

class ThankYouPresenter(
        private val setupRepository: SetupRepository
) : BasePresenterImpl<ThankYouContract.View>(), ThankYouContract.Presenter {

    override lateinit var view: ThankYouContract.View
    override var flowScreen: String?
            = Screens.ThankYou.screenKey
    override var eventScreenName: String?
            = "thank-you"

    override var formTitleScreen: String? = null

    /**
     * Back presses do nothing on this screen.
     */
    override fun onBackPressed() {
        //nothing
    }

    override fun finishSdk() {
        onClickAgree()
        val appId = setupRepository.getApplicationId()
        // An empty id sends no completion event, so a GetIDApplication is only built with a real
        // id.
        if (appId.isNotEmpty()) {
            eventsRepository.verificationFlowComplete(
                GetIDApplication(appId)
            )
        }
    }

    override fun onStart() {
        super.onStart()

        view.changeToolbarMode(ActionBarMode.HIDE)
    }
}
