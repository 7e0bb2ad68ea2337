package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.presentation.activity.GetIdContract
import com.sdk.getidlib.presentation.features.consent.ConsentContract
import com.sdk.getidlib.presentation.features.data_check.DataCheckContract
import com.sdk.getidlib.presentation.features.document_action.DocumentActionContract
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypeContract
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImageContract
import com.sdk.getidlib.presentation.features.form.FormFieldsContract
import com.sdk.getidlib.presentation.features.guidelines.BaseGuidelineContract
import com.sdk.getidlib.presentation.features.liveness.LivenessContract
import com.sdk.getidlib.presentation.features.loading.LoadingContract
import com.sdk.getidlib.presentation.features.nfc.NfcContract
import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.LibraryPhotoDocumentContract
import com.sdk.getidlib.presentation.features.selfie.SelfieContract
import com.sdk.getidlib.presentation.features.signature.SignatureContract
import com.sdk.getidlib.presentation.features.thank_you.ThankYouContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingContract
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.presentation.features.welcome.WelcomeContract

/** A new presenter for each SDK screen. */
internal interface PresentationComponent {
    fun activity(): GetIdContract.Presenter
    fun backDocumentAction(): DocumentActionContract.Presenter
    fun backPhotoDocument(): BackPhotoDocumentPresenter
    fun backPhotoGuideline(): BaseGuidelineContract.Presenter
    fun choosingDocumentType(): ChoosingDocumentTypeContract.Presenter
    fun contract(): ConsentContract.Presenter
    fun dataCheck(): DataCheckContract.Presenter
    fun formFields(): FormFieldsContract.Presenter
    fun frontDocumentAction(): DocumentActionContract.Presenter
    fun frontPhotoDocument(): FrontPhotoDocumentPresenter
    fun frontPhotoGuideline(): BaseGuidelineContract.Presenter
    fun libraryPhotoDocument(): LibraryPhotoDocumentContract.Presenter
    fun livenessCheck(): LivenessContract.Presenter
    fun loading(): LoadingContract.Presenter
    fun nfc(): NfcContract.Presenter
    fun passportGuideline(): BaseGuidelineContract.Presenter
    fun pickDocumentImage(): PickDocumentImageContract.Presenter
    fun selfie(): SelfieContract.Presenter
    fun selfieGuideline(): BaseGuidelineContract.Presenter
    fun signature(): SignatureContract.Presenter
    fun thankYou(): ThankYouContract.Presenter
    fun videoRecording(): VideoRecordingContract.Presenter
    fun videoRecordingPreview(): VideoRecordingPreviewContract.Presenter
    fun welcome(): WelcomeContract.Presenter
}
