/*
 * Lets the user choose between taking a document photo with the camera or picking one from the
 * library, and edits the shared flow list to match. onStart resets the document repository and
 * removes every photo and front-guideline screen from the active flows, so each visit starts from
 * a clean choice. The chosen action then inserts its own capture screen at the next-screen index
 * through addFlowItem and navigates. The camera path goes through a guideline screen first when
 * the repository asks for one.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

internal class PickDocumentImagePresenter constructor(
    private val repository: DocumentTypeRepository, private val setupRepository: SetupRepository
) : BasePresenterImpl<PickDocumentImageContract.View>(), PickDocumentImageContract.Presenter {
    override lateinit var view: PickDocumentImageContract.View
    override var formTitleScreen: String? = null
    override var flowScreen: String? = Screens.PickDocumentImage.screenKey
    override var eventScreenName: String? = "document-source-choice"

    /**
     * Inserts the screen at flowRepository.indexNextScreen unless an equal item is already in the
     * list. An index of -1 triggers updateCurrentFlowScreen and a retry, so the insert only
     * happens once a next position exists.
     */
    private fun addFlowItem(flowItemKey: String) {
        val currentFlowItem = ScreenFlowItem(flowItemKey, true)
        val newScreenFlowList = flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!newScreenFlowList.contains(currentFlowItem)) {
            val flowIndex = flowRepository.indexNextScreen
            if (flowIndex == -1) {
                updateCurrentFlowScreen()
                return addFlowItem(flowItemKey)
            } else {
                newScreenFlowList.add(flowIndex, currentFlowItem)
            }
        }
        flowRepository.updateFlowsList(newScreenFlowList)
    }

    override fun onStart() {
        super.onStart()
        view.apply {
            changeToolbarMode(ActionBarMode.BACK)
            changeToolbarTitle(Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_TITLE))
            setLogo(setupRepository.getCustomLogo())
        }
        // Clearing both captured sides and the tries here means that coming back to this screen
        // discards any earlier photos.
        repository.apply {
            clearFront()
            clearBack()
            resetTries()
        }
        // For example, flows [Form, FrontPhotoDocument, BackPhotoDocument, Consent] become [Form,
        // Consent], so a later choice cannot leave a stale camera or library screen behind.
        val currentFlows = flowRepository.activeFlows
            .filterNot {
                it.name == Screens.FrontPhotoDocument.screenKey ||
                        it.name == Screens.BackPhotoDocument.screenKey ||
                        it.name == Screens.FrontGuideline.screenKey ||
                        it.name == Screens.LibraryPhotoDocument.screenKey
            }
        flowRepository.updateFlowsList(ArrayList(currentFlows))

    }


    override fun showDocumentImageCamera() {
        addFlowItem(Screens.FrontPhotoDocument.screenKey)
        if (repository.isShowGuideline) {
            // SINGLE goes to the passport guideline, the three multi-part compositions share the
            // front guideline, and any other value navigates nowhere.
            when (repository.getDefaultComposition()) {
                DocumentState.SINGLE -> navigateTo(Screens.PassportGuideline)
                DocumentState.FRONT_BACK -> navigateTo(Screens.FrontGuideline)
                DocumentState.TOP_BOTTOM -> navigateTo(Screens.FrontGuideline)
                DocumentState.BOOKLET -> navigateTo(Screens.FrontGuideline)
                else -> {}
            }
        } else {
            navigateToNextFlowScreen()
        }
    }

    override fun showDocumentImageLibrary() {
        addFlowItem(Screens.LibraryPhotoDocument.screenKey)
        navigateToNextFlowScreen()
    }

}
