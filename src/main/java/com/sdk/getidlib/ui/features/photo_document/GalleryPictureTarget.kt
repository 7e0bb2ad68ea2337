package com.sdk.getidlib.ui.features.photo_document

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Target that receives the [Bitmap] loaded for a gallery picture [Uri]. */
class GalleryPictureTarget(
	private val fragment: PhotoDocumentFragment,
	private val uri: Uri
) : CustomTarget<Bitmap>() {

	/** Hands the loaded bitmap to the presenter as both the full-sized and the scaled image. */
	override fun onResourceReady(
		resource: Bitmap,
		transition: Transition<in Bitmap>?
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
