/*
 * Guideline step for the back side of a document; it reuses the shared guideline setup and, on
 * agreement, jumps straight to the back photo screen instead of asking the flow for its next
 * screen.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

internal class BackPhotoGuidelinePresenter(
        documentTypeRepository: DocumentTypeRepository,
        setupRepository: SetupRepository
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String? = Screens.BackGuideline.screenKey
    override var eventScreenName: String? = "back-guide"
    /**
     * Evaluated once at construction, so the translated title stays fixed for this presenter's
     * lifetime.
     */
    override var titleScreen: String = Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)

    override fun clickAgree() {
        navigateTo(Screens.BackPhotoDocument)
    }
}
