/*
 * Guideline step shown before the selfie; it reuses the shared guideline setup, titles itself with
 * the selfie header, and on agreement moves to whatever screen the flow puts next.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

internal class SelfieGuidelinePresenter(
		documentTypeRepository: DocumentTypeRepository,
		setupRepository: SetupRepository
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String? = Screens.SelfieGuideline.screenKey
    override var eventScreenName: String? = "selfie-guide"
    /**
     * Unlike the document guidelines, this uses the selfie header key; it is translated once, at
     * construction.
     */
    override var titleScreen: String = Localization.translation(TranslationKey.SELFIE_SHARED_HEADER)

    override fun clickAgree() {
        navigateToNextFlowScreen()
    }
}
