/*
 * Supplies the selfie version of the guideline screen to BaseGuidelineFragment. It gives an image
 * file name, a translated header and four translated selfie rules, and sends the agree action to
 * the selfie guideline presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract

class SelfieGuidelineFragment : BaseGuidelineFragment() {

    override val presenter: BaseGuidelineContract.Presenter by lazy {
        // Created on first access, and di!! throws a NullPointerException if the SDK container is
        // null at that point.
        GetIDSDK.di!!.getPresentation().selfieGuideline()
    }

    override val svg: String
        get() = "selfie-mobile.svg"
    override val title: String
        get() = Localization.translation(TranslationKey.SELFIE_SHARED_HEADER)
    override val rules: List<String>
        get() = listOf(
            Localization.translation(TranslationKey.SELFIE_RULES_AVOIDCOUNTERLIGHT),
            Localization.translation(TranslationKey.SELFIE_RULES_BEALONE),
            Localization.translation(TranslationKey.SELFIE_RULES_GOODLIGHTNING),
            Localization.translation(TranslationKey.SELFIE_RULES_LOOKSTRAIGHT)
        )

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
