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
     * The camera path inserts nothing and simply follows the next screen already in the flow.
     */
    override fun takePicture() {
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
