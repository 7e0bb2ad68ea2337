/*
 * Presenter for the back-side document action screen. Taking a picture and uploading a photo both
 * navigate straight to the back photo screen. Neither choice adds anything to the active screen
 * flow first.
 */
package com.sdk.getidlib.presentation.features.document_action

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class BackDocumentActionPresenter(
    private val repository: DocumentActionRepository,
    private val setupRepository: SetupRepository
) : DocumentActionPresenter(repository, setupRepository) {

    override var flowScreen: String? = Screens.BackDocumentAction.screenKey
    override var eventScreenName: String? = "front-document-action"

    override fun takePicture() {
        navigateTo(Screens.BackPhotoDocument)
    }

    override fun uploadPhoto() {
        navigateTo(Screens.BackPhotoDocument)
    }
}
