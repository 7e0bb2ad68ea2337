/*
 * Guideline step for the front side of a document, or its only side; unlike the back and passport
 * guidelines, agreeing names no fixed screen and instead defers to the flow's next screen.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

internal class FrontPhotoGuidelinePresenter(
		documentTypeRepository: DocumentTypeRepository,
		setupRepository: SetupRepository
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String? = Screens.FrontGuideline.screenKey
    override var eventScreenName: String? = "front-or-single-guide"
    /**
     * Evaluated once at construction, so the title keeps the text translated at that moment.
     */
    override var titleScreen: String = Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)

    override fun clickAgree() {
        navigateToNextFlowScreen()
    }
}
