package com.sdk.getidlib.ui.features.photo_document

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

/** Target that receives the [Bitmap] loaded for a gallery picture [Uri]. */
class GalleryPictureTarget(
	private val fragment: PhotoDocumentFragment,
	private val uri: Uri
) : O8.b<Bitmap>() {

	/** Hands the loaded bitmap to the presenter as both the full-sized and the scaled image. */
	override fun onResourceReady(
		resource: Bitmap,
		transition: P8.c_2<in Bitmap>?
	) = fragment.presenter.onPictureFromGalleryUploaded(
		resource,
		resource,
		fragment.requireContext(),
		uri
	)

	/**
	 * The bitmap goes straight to the presenter and is not kept here, so there is nothing to
	 * release when the load is cleared.
	 */
	override fun onLoadCleared(placeholder: Drawable?) {
		/* empty */
	}
}
