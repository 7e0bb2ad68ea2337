package com.sdk.getidlib.presentation.features.document_action

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class FrontDocumentActionPresenter(
    private val repository: DocumentActionRepository,
    private val setupRepository: SetupRepository
) : DocumentActionPresenter(repository, setupRepository) {

    override var flowScreen: String? = Screens.FrontDocumentAction.screenKey
    override var eventScreenName: String? = "front-document-action"

    /**
     * The front capture screen is inserted first (an earlier screen may have dropped it from the
     * flow) so that navigateToNextFlowScreen lands on it.
     */
    override fun takePicture() {
        addFlowItem(Screens.FrontPhotoDocument.screenKey)
        navigateToNextFlowScreen()
    }

    /**
     * The library screen is inserted first so that navigateToNextFlowScreen lands on it.
     */
    override fun uploadPhoto() {
        addFlowItem(Screens.LibraryPhotoDocument.screenKey)
        navigateToNextFlowScreen()
    }
}
