/*
 * Front-side version of the document action screen. It supplies the front card SVG asset, the
 * front header title and a presenter from frontDocumentAction(). Both buttons forward directly to
 * that presenter, and the base class does the layout and startup.
 */
package com.sdk.getidlib.ui.features.document_action

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentDocumentActionBinding
import com.sdk.getidlib.presentation.features.document_action.DocumentActionContract

internal class FrontDocumentActionFragment : DocumentActionFragment() {

    override val presenter: DocumentActionContract.Presenter by lazy { GetIDSDK.di!!.presentation.frontDocumentAction() }
    override val bindingInflater = FragmentDocumentActionBinding::inflate

    override val svg get() = "id-card-front-mobile.svg"
    override val title get() = Localization.translation(TranslationKey.DOCUMENT_SHARED_FRONTHEADER_MOBILE)
    override fun uploadPhoto() {
        presenter.uploadPhoto()
    }

    override fun takePicture() {
       presenter.takePicture()
    }

}
