package com.sdk.getidlib.presentation.features.welcome

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

internal class WelcomePresenter(
    private val setupRepository: SetupRepository,
    override val flowRepository: FlowRepository,
) : BasePresenterImpl<WelcomeContract.View>(), WelcomeContract.Presenter {

    override lateinit var view: WelcomeContract.View
    override var flowScreen: String? = Screens.Welcome.screenKey
    override var eventScreenName: String? = "welcome"
    override var formTitleScreen: String? = null

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.HIDE)
        view.changeToolbarTitle(String.empty)
        view.setLogo(setupRepository.customLogo)
        // The cards follow the steps of this flow.
        view.setItemsList(flowRepository.activeFlows.map { it.name })
    }

    override fun next() {
        onClickAgree()
    }
}
