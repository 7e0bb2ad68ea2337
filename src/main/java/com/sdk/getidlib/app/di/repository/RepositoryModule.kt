/*
 * Builds the repository layer by pairing state holders from StorageComponent with the network
 * component, the service component's local broadcast and bot detection. Every method constructs a
 * new repository on each call, so two calls return distinct objects, and repositories see each
 * other's data only through the storage state properties and network component they were built
 * with. loadingRepository composes nine other repositories by calling these same factory methods.
 * livenessRepository and photoRepository each create their own EventsRepositoryImpl through
 * eventsRepository().
 */
package com.sdk.getidlib.app.di.repository

import com.sdk.getidlib.app.di.network.NetworkComponent
import com.sdk.getidlib.app.di.service.ServiceComponent
import com.sdk.getidlib.app.di.storage.StorageComponent
import com.sdk.getidlib.model.data.repository.botdetection.BotDetectionRepository
import com.sdk.getidlib.model.data.repository.consent.ConsentRepositoryImpl
import com.sdk.getidlib.model.data.repository.data_check.DataCheckRepositoryImpl
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepositoryImpl
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepositoryImpl
import com.sdk.getidlib.model.data.repository.events.EventsRepositoryImpl
import com.sdk.getidlib.model.data.repository.flow.FlowRepositoryImpl
import com.sdk.getidlib.model.data.repository.form.FormRepositoryImpl
import com.sdk.getidlib.model.data.repository.liveness.LivenessRepositoryImpl
import com.sdk.getidlib.model.data.repository.loading.LoadingRepositoryImpl
import com.sdk.getidlib.model.data.repository.photo.PhotoRepositoryImpl
import com.sdk.getidlib.model.data.repository.setup.SetupRepositoryImpl
import com.sdk.getidlib.model.data.repository.signature.SignatureRepositoryImpl
import com.sdk.getidlib.model.data.repository.thank_you.ThankYouRepositoryImpl
import com.sdk.getidlib.model.data.repository.video_recording.VideoRecordingRepositoryImpl

/**
 * Provides business-logic layer
 */
internal class RepositoryModule(
    private val storage: StorageComponent,
    private val networkComponent: NetworkComponent,
    private val service: ServiceComponent,
    private val botDetectionRepository: BotDetectionRepository
) : RepositoryComponent {

    override fun consentRepository(): ConsentRepositoryImpl =
        ConsentRepositoryImpl(storage.consentState)

    override fun dataCheckRepository(): DataCheckRepositoryImpl =
        DataCheckRepositoryImpl(networkComponent, storage.dataCheckState)

    override fun documentActionRepository(): DocumentActionRepositoryImpl =
        DocumentActionRepositoryImpl(storage.documentActionState)

    /**
     * Besides its own state, this repository is given photo and user data state. As a result,
     * storage.photoState reaches this repository, PhotoRepositoryImpl and SignatureRepositoryImpl
     * alike.
     */
    override fun documentTypeRepository(): DocumentTypeRepositoryImpl =
        DocumentTypeRepositoryImpl(
            storage.documentTypeState,
            storage.photoState,
            storage.userDataState,
            networkComponent
        )

    /**
     * Built from the network component and the service component's localBroadcast. It is not
     * cached, so each repository that calls this gets a separate instance.
     */
    override fun eventsRepository(): EventsRepositoryImpl =
        EventsRepositoryImpl(networkComponent, service.localBroadcast)

    override fun flowRepository(): FlowRepositoryImpl =
        FlowRepositoryImpl(storage.flowState)

    override fun formRepository(): FormRepositoryImpl =
        FormRepositoryImpl(storage.formState)

    /**
     * Calls eventsRepository(), so each liveness repository gets a new events repository rather
     * than one shared with photoRepository.
     */
    override fun livenessRepository(): LivenessRepositoryImpl =
        LivenessRepositoryImpl(storage.livenessState, eventsRepository())

    /**
     * Each argument is freshly built by this module, not an instance a presenter already holds.
     * Any data the loading repository reads from them therefore comes through the storage state
     * objects and network component they were constructed with.
     */
    override fun loadingRepository(): LoadingRepositoryImpl =
        LoadingRepositoryImpl(
            setupRepository(),
            documentTypeRepository(),
            formRepository(),
            photoRepository(),
            livenessRepository(),
            videoRecordingRepository(),
            dataCheckRepository(),
            signatureRepository(),
            documentActionRepository(),
            networkComponent
        )

    override fun photoRepository(): PhotoRepositoryImpl =
        PhotoRepositoryImpl(storage.photoState, networkComponent, eventsRepository())

    /**
     * Setup is the only repository in this module given botDetectionRepository.
     */
    override fun setupRepository(): SetupRepositoryImpl =
        SetupRepositoryImpl(networkComponent, storage.setupState, botDetectionRepository)

    override fun signatureRepository(): SignatureRepositoryImpl =
        SignatureRepositoryImpl(networkComponent, storage.photoState, storage.signatureState)

    override fun thankYouRepository(): ThankYouRepositoryImpl =
        ThankYouRepositoryImpl(storage.thankYouState)

    override fun videoRecordingRepository(): VideoRecordingRepositoryImpl =
        VideoRecordingRepositoryImpl(storage.videoRecordingState, networkComponent)

}
