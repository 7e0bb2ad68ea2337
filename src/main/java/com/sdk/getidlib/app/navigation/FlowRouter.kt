/*
 * Moves the user through a verification flow whose ordered screen list lives in FlowRepository,
 * extending the Cicerone Router so that moves turn into navigation commands.
 * navigateToNextFlowScreen asks getNextScreen for the next ScreenFlowItem, maps its name to a
 * Screens object and calls navigateTo. Running off the end of the list calls finishChain instead.
 * The DataCheck and Loading helpers first hand the repository a new active item at the next-screen
 * index and then take the same lookup path. The agree-button state comes from
 * AgreeButtonStateHandler, which reads the same repository.
 */
package com.sdk.getidlib.app.navigation

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.app.flow.FlowScreenPositionState
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Класс, отвечающий за переход между экранами
 *
 */
class FlowRouter : Router() {

    /**
     * Resolved on first use through GetIDSDK.di!!, so touching it while di is null throws a
     * NullPointerException.
     */
    val flowRepository: FlowRepository by lazy { GetIDSDK.di!!.repository.flowRepository() }

    private val agreeButtonStateHandler: AgreeButtonStateHandler by lazy { AgreeButtonStateHandler() }

    // Функция отвечающая за перенаправления на экран из потока
    private fun navigateToFlowScreen(screenKey: String, title: String? = null) {
        // A key that matches none of these branches gives null, and the call then navigates
        // nowhere.
        val nextScreen: SupportAppScreen? = when (screenKey) {
            Screens.Welcome.screenKey -> Screens.Welcome
            Screens.Consent.screenKey -> Screens.Consent
            Screens.Form.screenKey -> Screens.Form
            Screens.ChooseDocumentType.screenKey -> Screens.ChooseDocumentType
            Screens.PickDocumentImage.screenKey -> Screens.PickDocumentImage
            Screens.FrontPhotoDocument.screenKey -> Screens.FrontPhotoDocument
            Screens.BackPhotoDocument.screenKey -> Screens.BackPhotoDocument
            Screens.LibraryPhotoDocument.screenKey -> Screens.LibraryPhotoDocument
            Screens.Selfie.screenKey -> Screens.Selfie
            Screens.SelfieGuideline.screenKey -> Screens.SelfieGuideline
            Screens.PassportGuideline.screenKey -> Screens.PassportGuideline
            Screens.FrontGuideline.screenKey -> Screens.FrontGuideline
            Screens.BackGuideline.screenKey -> Screens.BackGuideline
            Screens.VideoRecording.screenKey -> Screens.VideoRecording
            Screens.VideoRecordingPreview.screenKey -> Screens.VideoRecordingPreview
            Screens.LivenessCheck.screenKey -> Screens.LivenessCheck
            Screens.Loading.screenKey -> Screens.Loading
            Screens.DataCheck.screenKey -> Screens.DataCheck
            Screens.Signature.screenKey -> Screens.Signature
            Screens.Nfc.screenKey -> Screens.Nfc
            Screens.FrontDocumentAction.screenKey -> Screens.FrontDocumentAction
            Screens.BackDocumentAction.screenKey -> Screens.BackDocumentAction
            Screens.ThankYou.screenKey -> Screens.ThankYou
            else -> null
        }

        // A non-null title is only valid for the Form key, because the cast would throw for any
        // other screen; a null formTitle leaves the title unchanged.
        if (title != null) (nextScreen as Screens.Form).setTitle(title)
        nextScreen?.let { navigateTo(it) }
    }

    // Функция отвечающая за добавление экрана проверки данных
    private fun addDataCheckScreenToFlow() {
        // Passes the current next-screen index and an active DataCheck item;
        // navigateToDataCheckScreen then resolves the next screen through the same index.
        flowRepository.onUpdateFlow(
            flowRepository.getIndexNextScreen(),
            ScreenFlowItem(Screens.DataCheck.screenKey, isActive = true)
        )
    }

    // Функция отвечающая за добавление экрана загрузки
    private fun addLoadingScreenToFlow() {
        // Добавление экрана загрузки в поток
        flowRepository.onUpdateFlow(
            flowRepository.getIndexNextScreen(),
            ScreenFlowItem(Screens.Loading.screenKey, isActive = true)
        )
    }

    // Отвечает за получение следущего экрана
    private fun getNextScreen(): ScreenFlowItem? =
        when {
            // An empty list means there is nothing to open, so navigation does nothing.
            flowRepository.activeFlows.isEmpty() -> null
            // While the flow is still initialising, the first screen is used and the repository
            // index is ignored.
            flowRepository.isInitFlow -> flowRepository.activeFlows.first()
            else -> searchNextScreen()
        }

    // Функция определения состояния кнопки по состоянию экрана в потоке
    fun getAgreeButtonState() : FlowScreenPositionState {
        return agreeButtonStateHandler.currentButtonState
    }

    // Функция, для получения следующего экрана в потоке, в случае отсутствия экрана, завершение работы
    private fun searchNextScreen(): ScreenFlowItem? {
        // Получение индекса следующего экрана
        val indexNextScreen = flowRepository.getIndexNextScreen()
        // -1 means the repository found no next screen; nothing is opened and the chain is not
        // finished.
        if (indexNextScreen == -1) {
            return null
        }
        // True when the index equals the list size, one past the end: with 3 screens, index 3
        // finishes the chain, while index 2 opens activeFlows[2].
        return when (indexNextScreen.isValidIndex()) {
            true -> {
                finishChain()
                null
            }
            false -> flowRepository.activeFlows[indexNextScreen]
        }
    }

    // Проверка на то, что индекс следующего экрана совпадает с количеством экранов в потоке
    private fun Int.isValidIndex(): Boolean =
        this == flowRepository.activeFlows.size

    /**
     * The active list must not be empty, since last() throws on an empty list.
     */
    fun getIsLastScreen(): Boolean =
        flowRepository.activeFlows.last().name == flowRepository.getCurrentScreenName()

    // Функция для добавления экрана проверки данных
    fun navigateToDataCheckScreen() {
        // The item is handed over before navigating, so the index lookup that follows can land on
        // DataCheck.
        addDataCheckScreenToFlow()
        navigateToNextFlowScreen()
    }

    // Функция для добавления экрана загрузки
    fun navigateToLoadingScreen() {
        addLoadingScreenToFlow()
        navigateToNextFlowScreen()
    }

    // Открытие следующего экрана на основании данных полученных из навигации
    fun navigateToNextFlowScreen() {
        // This guard runs before anything touches the lazy flowRepository, which would throw while
        // di is null.
        if (GetIDSDK.di == null) {
            return
        }
        val nextScreen = getNextScreen()
        nextScreen?.let {
            // Only Form screens carry formTitle through to navigateToFlowScreen.
            if (it.name == Screens.Form.screenKey) {
                navigateToFlowScreen(it.name, it.formTitle)
            } else navigateToFlowScreen(it.name)
        }
    }
}
