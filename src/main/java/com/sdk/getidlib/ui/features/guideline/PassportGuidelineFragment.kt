/*
 * Supplies the passport version of the guideline screen to BaseGuidelineFragment. It gives an
 * image file name, a translated header and four translated document rules, and forwards the agree
 * action to the passport guideline presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

class PassportGuidelineFragment : BaseGuidelineFragment() {

    override val presenter: BaseGuidelineContract.Presenter by lazy {
        // Resolved lazily on first access, and di!! throws if the SDK container is null at that
        // moment.
        GetIDSDK.di!!.getPresentation().passportGuideline()
    }

    override val svg: String
        get() = "passport-mobile.svg"
    override val title: String
        get() = Localization.translation(TranslationKey.DOCUMENT_SHARED_SINGLEHEADER_MOBILE)
    /**
     * Built again on each read, so translations are looked up at that time.
     */
    override val rules: List<String>
        get() = listOf(
            Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_DONOTCOVERDATA),
            Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
        )

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
