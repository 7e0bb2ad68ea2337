/*
 * Creates the presenter for each screen of the verification flow from a fixed set of repositories
 * that is handed in once, at construction. Every method builds a new presenter on each call, so
 * nothing is cached here, and a caller that needs one presenter to live across uses must keep the
 * returned object itself. What presenters share is the single repository instances held by this
 * module. Every presenter except the two video recording ones receives the same setupRepository.
 * GetIdPresenter receives the widest set of repositories and is the only one given AppPreferences.
 */
package com.sdk.getidlib.app.di.presentation

import com.sdk.getidlib.model.data.cache.local.AppPreferences
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.loading.LoadingRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.thank_you.ThankYouRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository
import com.sdk.getidlib.presentation.activity.GetIdPresenter
import com.sdk.getidlib.presentation.features.consent.ConsentPresenter
import com.sdk.getidlib.presentation.features.data_check.DataCheckPresenter
import com.sdk.getidlib.presentation.features.document_action.BackDocumentActionPresenter
import com.sdk.getidlib.presentation.features.document_action.FrontDocumentActionPresenter
import com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypePresenter
import com.sdk.getidlib.presentation.features.document_type.PickDocumentImagePresenter
import com.sdk.getidlib.presentation.features.form.FormFieldsPresenter
import com.sdk.getidlib.presentation.features.guidelines.BackPhotoGuidelinePresenter
import com.sdk.getidlib.presentation.features.guidelines.FrontPhotoGuidelinePresenter
import com.sdk.getidlib.presentation.features.guidelines.PassportGuidelinePresenter
import com.sdk.getidlib.presentation.features.guidelines.SelfieGuidelinePresenter
import com.sdk.getidlib.presentation.features.liveness.LivenessPresenter
import com.sdk.getidlib.presentation.features.loading.LoadingPresenter
import com.sdk.getidlib.presentation.features.nfc.NfcPresenter
import com.sdk.getidlib.presentation.features.photo_document.BackPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter
import com.sdk.getidlib.presentation.features.photo_document.LibraryDocumentPresenter
import com.sdk.getidlib.presentation.features.selfie.SelfiePresenter
import com.sdk.getidlib.presentation.features.signature.SignaturePresenter
import com.sdk.getidlib.presentation.features.thank_you.ThankYouPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPresenter
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewPresenter
import com.sdk.getidlib.presentation.features.welcome.WelcomePresenter

/**
 * Provides presentation logic
 */
internal class PresentationModule(
    private val setupRepository: SetupRepository,
    private val flowRepository: FlowRepository,
    private val loadingRepository: LoadingRepository,
    private val consentRepository: ConsentRepository,
    private val formRepository: FormRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val photoRepository: PhotoRepository,
    private val videoRecordingRepository: VideoRecordingRepository,
    private val livenessRepository: LivenessRepository,
    private val dataCheckRepository: DataCheckRepository,
    private val signatureRepository: SignatureRepository,
    private val documentActionRepository: DocumentActionRepository,
    private val thankYouRepository: ThankYouRepository,
    private val appPreferences: AppPreferences,
) : PresentationComponent {

    /**
     * The back and front document photo presenters take identical dependencies in the same order;
     * only the presenter class differs.
     */
    override fun backPhotoDocument() = BackPhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository)

    override fun frontPhotoDocument() = FrontPhotoDocumentPresenter(documentTypeRepository, formRepository, setupRepository)

    /**
     * Presenter for the hosting activity, built from eleven repositories plus AppPreferences.
     * Because a new instance is returned per call, calling activity() twice yields two independent
     * presenters over the same repositories.
     */
    override fun activity() = GetIdPresenter(
        consentRepository,
        setupRepository,
        flowRepository,
        livenessRepository,
        videoRecordingRepository,
        formRepository,
        documentTypeRepository,
        dataCheckRepository,
        signatureRepository,
        documentActionRepository,
        photoRepository,
        appPreferences
    )

    /**
     * Document action presenters depend only on the document action and setup repositories, with
     * no access to form or photo data.
     */
    override fun backDocumentAction() = BackDocumentActionPresenter(documentActionRepository, setupRepository)

    override fun backPhotoGuideline() = BackPhotoGuidelinePresenter(documentTypeRepository, setupRepository)

    override fun choosingDocumentType() = ChoosingDocumentTypePresenter(documentTypeRepository, setupRepository)

    /**
     * The method named contract builds the consent screen presenter, which also receives the
     * document type and setup repositories.
     */
    override fun contract() = ConsentPresenter(consentRepository, documentTypeRepository, setupRepository)

    override fun dataCheck() = DataCheckPresenter(dataCheckRepository, setupRepository)

    /**
     * The form presenter gets the consent and document type repositories besides the form one.
     * With four repositories it ties with SignaturePresenter and is second only to GetIdPresenter.
     */
    override fun formFields() = FormFieldsPresenter(formRepository, consentRepository, documentTypeRepository, setupRepository)

    override fun frontDocumentAction() = FrontDocumentActionPresenter(documentActionRepository, setupRepository)

    override fun frontPhotoGuideline() = FrontPhotoGuidelinePresenter(documentTypeRepository, setupRepository)

    /**
     * Library picking uses the same three repositories, in the same order, as the front and back
     * document photo presenters.
     */
    override fun libraryPhotoDocument() = LibraryDocumentPresenter(documentTypeRepository, formRepository, setupRepository)

    override fun livenessCheck() = LivenessPresenter(livenessRepository, documentTypeRepository, setupRepository)

    override fun loading() = LoadingPresenter(loadingRepository, setupRepository)

    /**
     * NFC and welcome presenters take the setup and flow repositories. Apart from GetIdPresenter,
     * they are the only presenters here given flowRepository.
     */
    override fun nfc() = NfcPresenter(setupRepository, flowRepository)

    override fun passportGuideline() = PassportGuidelinePresenter(documentTypeRepository, setupRepository)

    override fun pickDocumentImage() = PickDocumentImagePresenter(documentTypeRepository, setupRepository)

    override fun selfie() = SelfiePresenter(photoRepository, documentTypeRepository, setupRepository)

    override fun selfieGuideline() = SelfieGuidelinePresenter(documentTypeRepository, setupRepository)

    override fun signature() = SignaturePresenter(signatureRepository, documentTypeRepository, formRepository, setupRepository)

    /**
     * The thank-you presenter is built from setupRepository alone.
     */
    override fun thankYou() = ThankYouPresenter(setupRepository)

    /**
     * Both video recording presenters are built from videoRecordingRepository alone, unlike every
     * other presenter here, which also gets setupRepository. The recording and preview presenters
     * hold no reference to each other, so anything passed from one to the other has to go through
     * that repository object.
     */
    override fun videoRecording() = VideoRecordingPresenter(videoRecordingRepository)

    override fun videoRecordingPreview() = VideoRecordingPreviewPresenter(videoRecordingRepository)

    override fun welcome() = WelcomePresenter(setupRepository, flowRepository)

}
