/*
 * Guideline step for passports; it reuses the shared guideline setup, and agreeing always opens
 * the front photo screen directly rather than consulting the flow.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

internal class PassportGuidelinePresenter(
		documentTypeRepository: DocumentTypeRepository,
		setupRepository: SetupRepository
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String? = Screens.PassportGuideline.screenKey
    override var eventScreenName: String? = "single-guide"
    /**
     * Shares its title key with the front and back document guidelines; the value is fixed at
     * construction.
     */
    override var titleScreen: String = Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)

    override fun clickAgree() {
        navigateTo(Screens.FrontPhotoDocument)
    }
}
