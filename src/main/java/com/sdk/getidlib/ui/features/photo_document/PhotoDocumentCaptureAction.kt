package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.presentation.features.photo_document.PhotoDocumentContract

/** Invokes [PhotoDocumentContract.Presenter.onCaptureClicked] on the given presenter. */
internal class PhotoDocumentCaptureAction(
	private val presenter: PhotoDocumentContract.Presenter,
) : Function0<Unit> { override fun invoke() =
	presenter.onCaptureClicked()
}
