/*
 * Shows the guideline screen for a document's first side on top of the shared base fragment. It
 * picks the heading, asset name and rule texts from the presenter's default document composition,
 * and it passes the agree tap to that presenter. It mirrors the back-side screen but reads
 * defaultComposition instead of composition and puts the focus rule first.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

internal class FrontGuidelineFragment : BaseGuidelineFragment() {
    /**
     * Built on first access; GetIDSDK.di must already be set or the !! throws.
     */
    private val presenterDelegate = lazy {
        GetIDSDK.di!!.presentation.frontPhotoGuideline()
    }
    override val presenter: BaseGuidelineContract.Presenter
        get() = presenterDelegate.value
    private val composition: DocumentState
        get() = presenter.defaultComposition
    override val title: String
        get() {
            return when (composition) {
                DocumentState.FRONT_BACK, DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
                // For TOP_BOTTOM the first screen shows the bottom page heading; FRONT_BACK,
                // BOOKLET and any other state use the front header.
                DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BOTTOMPAGEHEADER_MOBILE)
                else -> Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
            }
        }
    /**
     * A fresh list is built on each read, and its order is the order the rules adapter displays.
     */
    override val rules: List<String>
        get() = listOf(
            Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS),
            Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_DONOTCOVERDATA)
        )
    override val svg: String
        get() = when (composition) {
            DocumentState.BOOKLET -> "booklet-front-mobile.svg"
            DocumentState.TOP_BOTTOM -> "passport-mobile.svg"
            else -> "id-card-front-mobile.svg"
        }

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
