/*
 * Binds the document capture screen to the back-side presenter; all other behaviour comes from
 * PhotoDocumentFragment.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter

class BackPhotoDocumentFragment : PhotoDocumentFragment() {

	/**
	 * Resolved on first access; GetIDSDK.di must be set by then or the !! throws.
	 */
	override val presenter: BackPhotoDocumentPresenter by lazy { (GetIDSDK.di!!).presentation.backPhotoDocument() }

	override fun setup() {
		super.setup()
	}

	override fun onBackPressed() {
		super.onBackPressed()
	}
}
