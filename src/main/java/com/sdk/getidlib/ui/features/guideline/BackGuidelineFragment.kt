/*
 * Shows the guideline screen for a document's second side. The shared base fragment builds the
 * layout and button, and this subclass only picks the heading, image asset name and rule texts. It
 * makes those choices from the document composition that its presenter reports, and it hands the
 * agree tap straight back to that presenter.
 */
package com.sdk.getidlib.ui.features.guideline

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.photo_document.DocumentState

internal class BackGuidelineFragment : BaseGuidelineFragment() {
    /**
     * Created on first access, so the SDK dependency container must be set by then; the !! throws
     * if it is still null.
     */
    private val presenterDelegate = lazy {
        GetIDSDK.di!!.presentation.backPhotoGuideline()
    }
    override val presenter: BaseGuidelineContract.Presenter
        get() = presenterDelegate.value
    /**
     * Re-read from the presenter on every access, so title and svg follow the presenter's current
     * value rather than one captured when the fragment was created.
     */
    private val composition: DocumentState
        get() = presenter.composition
    override val title: String
        get() {
            // Only TOP_BOTTOM gets its own heading (the top page header); FRONT_BACK, BOOKLET and
            // any other state all use the back header.
            return when (composition) {
                DocumentState.FRONT_BACK, DocumentState.BOOKLET -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
                DocumentState.TOP_BOTTOM -> Localization.translation(TranslationKey.DOCUMENT_SHARED_TOPPAGEHEADER_MOBILE)
                else -> Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
            }
        }
    override val rules: List<String>
        get() = listOf(
            Localization.translation(TranslationKey.DOCUMENT_RULES_AVOIDGLARE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_CORNERSVISIBLE),
            Localization.translation(TranslationKey.DOCUMENT_RULES_DONOTCOVERDATA),
            Localization.translation(TranslationKey.DOCUMENT_RULES_INFOCUS)
        )
    override val svg: String
        get() = when (composition) {
            DocumentState.BOOKLET -> "booklet-back-mobile.svg"
            DocumentState.TOP_BOTTOM -> "passport-top-mobile.svg"
            else -> "id-card-back-mobile.svg"
        }

    override fun clickAgree() {
        presenter.clickAgree()
    }
}
