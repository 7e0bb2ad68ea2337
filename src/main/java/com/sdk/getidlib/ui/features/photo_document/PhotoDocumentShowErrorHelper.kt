/*
 * Default error-display methods for the document photo screen. Except showDocumentError, which
 * forwards a prepared model straight to showBottomSheetError, each method picks a localized title
 * and message and passes them to showError. showError wraps them in a
 * PhotoDocumentErrorUiModel.GeneralError and shows it through showBottomSheetError, so an
 * implementing view gets every error as the same bottom sheet. When allowSkip is true, the
 * can-skip-validation text is added to the message.
 */
package com.sdk.getidlib.ui.features.photo_document

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.presentation.global.BaseContract
import com.sdk.getidlib.ui.features.photo_document.model.PhotoDocumentErrorUiModel

interface PhotoDocumentShowErrorHelper {

	interface View : BaseContract.View {

		fun showExpiredError(allowSkip: Boolean) = showError(
			Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
			Localization.translation(TranslationKey.DOCUMENT_ERRORS_EXPIRED),
			allowSkip,
		)

		/**
		 * The translated template is formatted with maxAge, or with 99 when maxAge is null.
		 */
		fun showTooOldError(maxAge: Int?, allowSkip: Boolean) = showError(
			Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
			Localization.translation(
				TranslationKey.DOCUMENT_ERRORS_TOOOLD).format(maxAge ?: 99),
			allowSkip,
		)

		/**
		 * Same pattern as the too-old error, with minAge falling back to 18.
		 */
		fun showTooYoungError(minAge: Int?, allowSkip: Boolean) = showError(
			Localization.translation(TranslationKey.GLOBAL_SHARED_ERROR),
			Localization.translation(
				TranslationKey.DOCUMENT_ERRORS_TOOYOUNG).format(minAge ?: 18),
			allowSkip,
		)

		fun showBadPhotoError(allowSkip: Boolean) = showError(
			Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT),
			Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE),
			allowSkip,
		)

		/**
		 * The message is empty, so with allowSkip the sheet body is only the can-skip text, and
		 * without it the body is empty.
		 */
		fun showAcceptableCountryError(allowSkip: Boolean) = showError(
			Localization.translation(TranslationKey.DOCUMENT_ERRORS_UNACCEPTABLECOUNTRY),
			String.getEmpty(),
			allowSkip,
		)

		fun showUnacceptableDocumentsError(allowSkip: Boolean) = showError(
			Localization.translation(TranslationKey.DOCUMENT_ERRORS_UNACCEPTABLEDOCUMENTTYPE),
			String.getEmpty(),
			allowSkip,
		)

		fun showDocumentError(dialogError: PhotoDocumentErrorUiModel) = showBottomSheetError(dialogError)

		/**
		 * Shows the same title and message as showBadPhotoError.
		 */
		fun showUnknownSidesError(allowSkip: Boolean) = showError(
			Localization.translation(TranslationKey.DOCUMENT_BADPHOTO_NODOCUMENT),
			Localization.translation(TranslationKey.GLOBAL_SHARED_PLEASERETAKE),
			allowSkip,
		)

		/**
		 * A null title becomes an empty string in both branches, so GeneralError always gets a
		 * non-null title.
		 */
		fun showError(
			title: String?,
			message: String,
			allowSkip: Boolean,
		) {
			when (allowSkip) {
				true -> {
					// For example, message "X" gives "X\n" followed by the skip text, while an
					// empty message gives the skip text alone, with no leading blank line.
					val additionalText = when(message.isEmpty()) {
						true -> Localization.translation(TranslationKey.DOCUMENT_SHARED_CANSKIPVALIDATION)
						false -> "$message\n" + Localization.translation(TranslationKey.DOCUMENT_SHARED_CANSKIPVALIDATION)
					}

					showBottomSheetError(
						PhotoDocumentErrorUiModel.GeneralError(
							title ?: "",
							additionalText
						)
					)
				}
				false -> {
					showBottomSheetError(
						PhotoDocumentErrorUiModel.GeneralError(
							title ?: "",
							message,
						)
					)
				}
			}
		}
	}
}
