/*
 * Binds the document capture screen to the front-side presenter, resolved lazily from GetIDSDK.di,
 * which must be non-null at first access.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter

class FrontPhotoDocumentFragment : PhotoDocumentFragment() {

	override val presenter: FrontPhotoDocumentPresenter by lazy { (GetIDSDK.di!!).presentation.frontPhotoDocument() }

	override fun onBackPressed() {
		super.onBackPressed()
	}
}
