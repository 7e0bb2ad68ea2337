/*
 * Back-side version of the document action screen. It supplies the back card SVG asset, the back
 * header title and a presenter from backDocumentAction(). Both buttons forward straight to that
 * presenter, so the shared base handles all layout and wiring.
 */
package com.sdk.getidlib.ui.features.document_action

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentDocumentActionBinding
import com.sdk.getidlib.presentation.features.document_action.DocumentActionContract

internal class BackDocumentActionFragment : DocumentActionFragment() {

    override val presenter: DocumentActionContract.Presenter by lazy { GetIDSDK.di!!.presentation.backDocumentAction() }
    override val bindingInflater = FragmentDocumentActionBinding::inflate

    override val svg: String
        get() = "id-card-back-mobile.svg"
    override val title get() = Localization.translation(TranslationKey.DOCUMENT_SHARED_BACKHEADER_MOBILE)
    override fun uploadPhoto() {
        presenter.uploadPhoto()
    }

    override fun takePicture() {
        presenter.takePicture()
    }

}
