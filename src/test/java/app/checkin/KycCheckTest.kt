package app.checkin

import android.app.Activity
import android.app.Application
import api.AppGraph
import app.di2.AppComponentImpl
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.config.GetIDSDK
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The identity check (KYC) from the account: the check-in token, then the SDK's flow from the identity server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycCheckTest {

    @get:Rule val graph = AppGraph()
    private val component get() = graph.graph

    @Before
    fun setUp() {
        // A device has an id (Robolectric has none); the SDK sends it as the flow's metadata.
        android.provider.Settings.Secure.putString(graph.context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        runBlocking { graph.loadInitialConfiguration() }
    }

    private fun idleUntil(done: () -> Boolean) = api.idleUntil(15_000) { done().takeIf { it } } ?: false

    /** Starts the check as the account screen does and runs the SDK's activity until its flow shows its first step. */
    private fun openFlow(): String? {
        val viewModel = graph.viewModel(MainViewModel::class.java)
        viewModel.startKycCheck()
        val app = shadowOf(graph.context as Application)
        var started: android.content.Intent? = null
        assertTrue(idleUntil { started = started ?: app.nextStartedActivity; started != null })
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(started!!.component!!.className) as Class<Activity>
        Robolectric.buildActivity(activityClass, started).setup()
        val flow = GetIDSDK.di!!.repository.flowRepository()
        idleUntil { flow.currentScreenName != null }
        return flow.currentScreenName
    }

    private val sdk get() = GetIDSDK.di!!.repository

    private fun photo(name: String) = java.io.File(graph.context.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }

    /** (job 115) Starting the check opens the SDK, which loads its flow and texts and shows the flow's first step. */
    @Test
    fun kycCheckOpensTheIdentityFlow() {
        assertEquals("Welcome", openFlow())
        assertEquals("Verify your identity", Localization.translations["welcome_title"])
    }

    /** (job 116) The document sent decides its type: both sides make an ID card, the front alone a passport. */
    @Test
    fun documentTypeFollowsTheSidesSent() = runBlocking {
        openFlow()
        val documents = sdk.documentTypeRepository()
        documents.setFrontImage(photo("front.jpg"), null, null)
        documents.setBackImage(photo("back.jpg"), null, null)
        val card = documents.sendDocument().body()!!
        assertEquals("ok" to "id-card", card.conclusion to card.documentType)
        documents.clearBack()
        assertEquals("passport", documents.sendDocument().body()!!.documentType)
    }

    /** (job 117) The signature image and the recorded video are uploaded and each gets a file id. */
    @Test
    fun signatureAndVideoAreUploaded() = runBlocking {
        openFlow()
        val signature = sdk.signatureRepository()
        signature.photoStateImage = photo("signature.png")
        assertTrue(signature.uploadSignatureImage().body()!!.fileId!!.startsWith("file-"))
        assertTrue(sdk.videoRecordingRepository().uploadVideoRecording(photo("video.mp4")).body()!!.fileId!!.startsWith("file-"))
    }

    /**
     * (job 118) The sent application is processing first, then its checks come back approved;
     * (job 115) the app reads the same application and marks the account checked in.
     */
    @Test
    fun applicationIsCheckedThenAccountCheckedIn() = runBlocking {
        openFlow()
        stubserver.Store.config.getAsJsonObject("identityCheck").addProperty("processingSeconds", 1)
        val applicationId = sdk.loadingRepository().sendEnvelopedApp().body()!!.applicationId
        assertEquals("processing", sdk.dataCheckRepository().getDataChecks().body()!!.processingState)
        Thread.sleep(1100)
        val done = sdk.dataCheckRepository().getDataChecks().body()!!
        assertEquals(applicationId, done.id)
        assertEquals("approved", done.servicesResults!!.docCheck!!.status)

        val demo = stubserver.Store.findAccount("demo")!!
        val checkIn = AppComponentImpl.provideCheckInUseCase(component)
        checkIn(CheckInUpdateValue("PENDING", demo.id.toLong(), checkin.event.ResultNone, "default", appId = applicationId, currentCheckInStatus = "PENDING"))
        assertEquals("SUCCESS" to applicationId, demo.checkInStatus to demo.checkInAppId)
    }
}
