/*
 * Base screen where the user chooses to upload a document photo from the gallery or take a new
 * picture. Subclasses supply the SVG asset name, the title and the two button actions. setup fills
 * the views from those values, then attaches and starts the presenter, so the buttons and title
 * are in place before onStart runs.
 */
package com.sdk.getidlib.ui.features.document_action

import android.os.Bundle
import android.view.View
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.databinding.FragmentDocumentActionBinding
import com.sdk.getidlib.helpers.BitmapUtil
import com.sdk.getidlib.presentation.features.document_action.DocumentActionContract
import com.sdk.getidlib.ui.global.BaseFragment

abstract class DocumentActionFragment : BaseFragment<FragmentDocumentActionBinding, DocumentActionContract.Presenter>(),
    DocumentActionContract.View {

    abstract val svg: String
    abstract val title: String
    abstract fun uploadPhoto()
    abstract fun takePicture()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViews() {
        binding.apply {
            // The SVG markup is shown in a WebView. If loadSvg returns null, an empty string is
            // loaded and the image area stays blank.
            webView.loadDataWithBaseURL(null,
                BitmapUtil.loadSvg(svg, webView.context) ?: "",
                "image/svg+xml",
                "utf-8",
                null
            )
            // Transparent so the layout's own background shows around the drawing.
            webView.setBackgroundColor(0x00000000) // transparent
            btnUploadPhoto.setOnClickListener { uploadPhoto() }
            btnUploadPhoto.text = Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_GALLERYOPTION_MOBILE)
            btnTakePicture.setOnClickListener { takePicture() }
            btnTakePicture.text = Localization.translation(TranslationKey.GLOBAL_SHARED_MAKEPHOTO)
            tvTitle.text = title
        }
    }

    override fun setTranslation() {
    }

    override fun setup() {
        setViews()
        presenter.apply {
            setView(this@DocumentActionFragment)
            onStart()
        }
    }
}
