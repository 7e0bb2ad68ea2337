package com.sdk.getidlib.app.di.repository

import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepository
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.events.EventsRepository
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.form.FormRepository
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepository
import com.sdk.getidlib.model.data.repository.loading.LoadingRepository
import com.sdk.getidlib.model.data.repository.photo.PhotoRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.data.repository.signature.SignatureRepository
import com.sdk.getidlib.model.data.repository.thank_you.ThankYouRepository
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepository

/** The repositories of the SDK's screens. */
internal interface RepositoryComponent {
    fun consentRepository(): ConsentRepository
    fun dataCheckRepository(): DataCheckRepository
    fun documentActionRepository(): DocumentActionRepository
    fun documentTypeRepository(): DocumentTypeRepository
    fun eventsRepository(): EventsRepository
    fun flowRepository(): FlowRepository
    fun formRepository(): FormRepository
    fun livenessRepository(): LivenessRepository
    fun loadingRepository(): LoadingRepository
    fun photoRepository(): PhotoRepository
    fun setupRepository(): SetupRepository
    fun signatureRepository(): SignatureRepository
    fun thankYouRepository(): ThankYouRepository
    fun videoRecordingRepository(): VideoRecordingRepository
}
