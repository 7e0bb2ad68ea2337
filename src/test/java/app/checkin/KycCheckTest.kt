package app.checkin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import api.AppGraph
import api.idleUntil
import api.startHome
import app.casino.limits.AppConfigHolder
import app.chat.webview.fillSignUpForm
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import com.otaliastudios.cameraview.CameraView
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.ui.activity.GetIdActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import registration.FormFieldWidget
import stubserver.Store

/**
 * The identity check (KYC) from the deposit screen's wallet area: the check-in token, then the
 * SDK's flow from the identity server, its steps done on their screens. The camera's pictures and
 * videos are handed in as the camera library hands them to the camera view's listeners.
 */
@RunWith(RobolectricTestRunner::class)
class KycCheckTest {

    @get:Rule val graph = AppGraph()
    private val app get() = graph.context as Application

    @Before
    fun setUp() {
        // A device has an id (Robolectric has none); the SDK sends it as the flow's metadata.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        // The player allows the camera, the microphone and the photos when Android asks.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        Store.config.getAsJsonObject("identityCheck").apply {
            addProperty("processingSeconds", 0)
            // The photo buttons show at once (the camera's auto-capture waits for frames that no camera sends here).
            getAsJsonObject("flows").getAsJsonArray("default").map { it.asJsonObject }
                .filter { it["component"].asString in setOf("document", "selfie") }.forEach { it.addProperty("useAutoCapture", false) }
        }
    }

    /** Serves the flow called [name] of the stand-in's data to the app (the configuration's first check-in document type). */
    private fun useFlow(name: String) = Store.config.getAsJsonObject("initial").getAsJsonObject("customConfigurations")
        .addProperty("checkinFlowDocumentTypeNew", "[{\"documentType\":\"$name\"}]")

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view called [name] in the topmost window that has one. */
    private fun view(name: String): View? = roots().reversed().firstNotNullOfOrNull { root ->
        all(root).firstOrNull { it.id != View.NO_ID && it.isShown && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == name }
    }

    /** Waits for [read] while the device's clock runs (the SDK's screens wait on timed steps). */
    private fun <T> waitFor(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            read()?.let { return it }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20)
        }
        return read()
    }

    private fun tap(name: String) = idleUntil(15_000) { view(name) }!!.performClick()

    private fun shownText(text: String) = idleUntil(15_000) { roots().flatMap { all(it) }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }

    private fun touch(v: View, action: Int, x: Float, y: Float) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    /** Signed in, the player taps the balance, then the deposit screen's wallet area; the SDK's activity opens and its start is tapped. */
    private fun openIdentityCheck(): Activity {
        graph.startHome().visible()
        // The start-up's configuration (the check-in service's address) from this test's server.
        idleUntil { AppConfigHolder.initialConfiguration?.checkInConfig?.checkinApiUrl?.takeIf { ":${graph.port}/" in it } }
        tap("layout_toolbar_balance_button_button")
        val area = idleUntil(15_000) { view("wallet_info_widget2_click_area") }!!
        idleUntil { (view("text_cash_money") as TextView?)?.text?.takeIf { it.isNotEmpty() } } // the player's balances have come
        area.performClick()
        val started = idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GetIdActivity::class.java.name } }!!
        // The wallet's balances, a spinner since the tap, show again once the check has started.
        val spinner = generateSequence(area) { it.parent as? View }.first { it is WalletInfoWidget2 }.findViewById<View>(be.evvaria.meridianbet.common.R.id.progress_bar)!!
        assertNotNull(idleUntil { spinner.takeIf { it.visibility != View.VISIBLE } })
        return openCheck(started)
    }

    /** The SDK's activity that the app asked for opens, and the player taps its start and agrees to the consent. */
    private fun openCheck(started: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        // A flow with a welcome step starts there; the others open on the consent.
        val first = idleUntil(15_000) { view("button_get_started") ?: view("tv_check_mark") }!!
        if (first !== view("tv_check_mark")) first.performClick()
        tap("tv_check_mark")
        tap("btn_agree")
        return activity
    }

    /** The camera library's part: a picture or a video taken is handed to the camera view's listeners. */
    private fun hand(kind: String, fill: (Any) -> Unit) {
        val camera = idleUntil { roots().flatMap { all(it) }.firstOrNull { it is CameraView && it.isShown } as CameraView? }!!
        val stub = Class.forName("com.otaliastudios.cameraview.${kind}Result\$Stub").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        fill(stub)
        stub.javaClass.getField("size").set(stub, com.otaliastudios.cameraview.size.Size(1280, 800))
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
        callbacks.javaClass.getMethod("dispatchOn${kind}Taken", stub.javaClass).apply { isAccessible = true }.invoke(callbacks, stub)
    }

    private fun takePicture(button: String) {
        tap(button)
        val picture = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        hand("Picture") { it.javaClass.getField("data").set(it, picture); it.javaClass.getField("format").set(it, com.otaliastudios.cameraview.controls.PictureFormat.JPEG) }
        tap("tv_use_photo")
    }

    private fun selfie() {
        tap("tv_status_dialog_accept")
        takePicture("btn_capture")
    }

    /**
     * The document and the selfie are photographed and used; the thank-you result
     * shows, Done closes the check, and the server marks the face recognised and the account checked in.
     */
    @Test
    fun documentAndSelfieEndWithTheResult() {
        val check = openIdentityCheck()
        takePicture("btn_take_photo")
        selfie()
        assertNotNull(shownText("Thank you"))
        tap("button_continue")
        assertTrue(check.isFinishing)
        val demo = Store.findAccount("demo")!!
        assertEquals("SUCCESS", idleUntil(15_000) { demo.checkInStatus?.takeIf { it == "SUCCESS" } })
        assertNotNull(demo.lastFaceRecognitionTime)
    }

    /**
     * Where the server offers the check-in, a new player's sign-up goes on to the identity
     * check; once the document and the selfie are used, the account is checked in and the sign-up says so.
     */
    @Test
    fun signUpGoesThroughTheCheckIn() {
        runBlocking { AuthenticationManager.logout(app); AuthenticationManager.authGuestUser(app) }
        val home = graph.startHome().visible().get()
        home.findViewById<View>(be.evvaria.meridianbet.common.R.id.btn_register)!!.performClick()
        val form = idleUntil { roots().flatMap { all(it) }.filterIsInstance<FormFieldWidget>().filter { it.isShown }.associateBy { it.itemId }.takeIf { "EMAIL" in it } }!!
        fillSignUpForm(form)
        tap("btn_register")
        openCheck(idleUntil(15_000) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == GetIdActivity::class.java.name } }!!)
        takePicture("btn_take_photo")
        selfie()
        tap("button_continue")
        assertNotNull(shownText("Registration successful"))
        assertEquals("SUCCESS", Store.findAccount("petar.j@example.org")!!.checkInStatus)
    }

    /** The document's photo picked from the gallery (the host's picker answers with it) is used like a camera's. */
    @Test
    fun documentUploadedFromTheGallery() {
        val check = openIdentityCheck()
        tap("photo_gallery_layout")
        val pick = shadowOf(check).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val file = java.io.File(check.cacheDir, "id.jpg")
        file.outputStream().use { Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(check).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        // The preview opens at once; the picked photo is stored once loaded.
        waitFor { GetIDSDK.di!!.storage.photoState.frontDocumentMedia }
        tap("tv_use_photo")
        assertNotNull(waitFor { view("tv_status_dialog_accept") })
    }

    /**
     * The full flow's form, signature and video steps: the filled form passes, an empty pad
     * is refused, the drawn signature and the recorded video are uploaded, and the flow ends.
     */
    @Test
    fun formSignatureAndVideoSteps() {
        useFlow("full")
        openIdentityCheck()
        val form = idleUntil { roots().flatMap { all(it) }.filterIsInstance<EditText>().filter { it.isShown }.takeIf { it.size == 2 } }!!
        form[0].setText("Dana"); form[1].setText("Demo")
        tap("btn_accept")
        takePicture("btn_take_photo")
        selfie()
        tap("btn_looks_good")
        assertNotNull(shownText("A signature is required"))
        val pad = view("signature_pad")!!
        touch(pad, MotionEvent.ACTION_DOWN, 60f, 100f)
        for (i in 1..20) touch(pad, MotionEvent.ACTION_MOVE, 60f + i * 10, if (i % 2 == 0) 130f else 70f)
        touch(pad, MotionEvent.ACTION_UP, 260f, 100f)
        tap("btn_looks_good")
        val record = idleUntil(15_000) { view("btn_capture") }!!
        touch(record, MotionEvent.ACTION_DOWN, 5f, 5f); touch(record, MotionEvent.ACTION_UP, 5f, 5f)
        touch(record, MotionEvent.ACTION_DOWN, 5f, 5f); touch(record, MotionEvent.ACTION_UP, 5f, 5f)
        val video = java.io.File(app.cacheDir, "video.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // The device's media player knows the recorded file; Robolectric's is told.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        hand("Video") { it.javaClass.getField("file").set(it, video) }
        tap("btn_video_recorded")
        tap("tv_use_video")
        tap("tv_video_recorded_finish_next")
        assertNotNull(shownText("Thank you"))
    }

    /** A form's phone number typed as a phone number is taken, not refused as a document number. */
    @Test
    fun formPhoneNumberIsCheckedAsAPhoneNumber() {
        Store.config.getAsJsonObject("identityCheck").getAsJsonObject("flows").add("phone", com.google.gson.JsonParser.parseString(
            "[{\"component\": \"consent\"}, {\"component\": \"form\", \"fields\": [{\"fieldType\": \"first-name\", \"required\": true}, {\"fieldType\": \"phone-number\", \"required\": true}]}, {\"component\": \"thanks\"}]"))
        useFlow("phone")
        openIdentityCheck()
        val form = idleUntil { roots().flatMap { all(it) }.filterIsInstance<EditText>().filter { it.isShown }.takeIf { it.size == 2 } }!!
        form[0].setText("Dana"); form[1].setText("+381 64 123 4567")
        idleUntil { true }
        val error = generateSequence(form[1] as View) { it.parent as? View }.first { it.findViewById<View>(com.sdk.getidlib.R.id.text_input_error_message_view) != null }
            .findViewById<TextView>(com.sdk.getidlib.R.id.text_input_error_message_view)!!
        assertEquals("", error.text.toString())
    }

    /** A recording started on the full flow's video step runs on toward its 10 s limit, not for a moment. */
    @Test
    fun videoRecordingRunsForTheStepsDuration() {
        useFlow("full")
        openIdentityCheck()
        val form = idleUntil { roots().flatMap { all(it) }.filterIsInstance<EditText>().filter { it.isShown }.takeIf { it.size == 2 } }!!
        form[0].setText("Dana"); form[1].setText("Demo")
        tap("btn_accept")
        takePicture("btn_take_photo")
        selfie()
        val pad = idleUntil(15_000) { view("signature_pad") }!!
        touch(pad, MotionEvent.ACTION_DOWN, 60f, 100f)
        for (i in 1..20) touch(pad, MotionEvent.ACTION_MOVE, 60f + i * 10, if (i % 2 == 0) 130f else 70f)
        touch(pad, MotionEvent.ACTION_UP, 260f, 100f)
        tap("btn_looks_good")
        val record = idleUntil(15_000) { view("btn_capture") }!!
        touch(record, MotionEvent.ACTION_DOWN, 5f, 5f); touch(record, MotionEvent.ACTION_UP, 5f, 5f)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // Still recording after 2 s: the record button shows and the recorded one does not yet.
        assertNotNull(view("btn_capture"))
        assertEquals(null, view("btn_video_recorded"))
    }

    /** Back pressed while a video records leaves the step, and the recording's countdown does not run on into the screen left. */
    @Test
    fun backWhileRecordingLeavesTheVideoStep() {
        Store.config.getAsJsonObject("identityCheck").getAsJsonObject("flows").add("video", com.google.gson.JsonParser.parseString(
            """[{"component": "consent"}, {"component": "video", "maxVideoDuration": 10, "phrases": ["I confirm this account is mine"]}, {"component": "thanks"}]"""))
        useFlow("video")
        val check = openIdentityCheck()
        val record = idleUntil(15_000) { view("btn_capture") }!!
        touch(record, MotionEvent.ACTION_DOWN, 5f, 5f); touch(record, MotionEvent.ACTION_UP, 5f, 5f)
        check.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(null, view("btn_capture"))
    }

    /**
     * The video step's finish screen, left for another app and come back to (Android gives
     * the preview's surface anew), stays up, and its Next ends the flow.
     */
    @Test
    fun videoFinishScreenComesBackFromTheBackground() {
        Store.config.getAsJsonObject("identityCheck").getAsJsonObject("flows").add("video", com.google.gson.JsonParser.parseString(
            """[{"component": "consent"}, {"component": "video", "maxVideoDuration": 10, "phrases": ["I confirm this account is mine"]}, {"component": "thanks"}]"""))
        useFlow("video")
        openIdentityCheck()
        val record = idleUntil(15_000) { view("btn_capture") }!!
        touch(record, MotionEvent.ACTION_DOWN, 5f, 5f); touch(record, MotionEvent.ACTION_UP, 5f, 5f)
        touch(record, MotionEvent.ACTION_DOWN, 5f, 5f); touch(record, MotionEvent.ACTION_UP, 5f, 5f)
        val video = java.io.File(app.cacheDir, "video.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.absolutePath), ShadowMediaPlayer.MediaInfo(3000, 0))
        hand("Video") { it.javaClass.getField("file").set(it, video) }
        tap("btn_video_recorded")
        tap("tv_use_video")
        assertNotNull(idleUntil(15_000) { view("tv_video_recorded_finish_next") })
        val surface = roots().flatMap { all(it) }.filterIsInstance<android.view.SurfaceView>().first()
        shadowOf(surface).fakeSurfaceHolder.run { callbacks.toList().forEach { it.surfaceDestroyed(this); it.surfaceCreated(this) } }
        tap("tv_video_recorded_finish_next")
        assertNotNull(shownText("Thank you"))
    }

    /** A flow without a thank-you step ends on the data check, which closes once the application is approved and reports it. */
    @Test
    fun dataCheckEndsTheFlowOnceApproved() {
        useFlow("review")
        val check = openIdentityCheck()
        takePicture("btn_take_photo")
        selfie()
        assertEquals(true, waitFor { check.isFinishing.takeIf { it } })
        assertEquals("SUCCESS", waitFor { Store.findAccount("demo")!!.checkInStatus?.takeIf { it == "SUCCESS" } })
    }

    /** The document sent decides its type: both sides make an ID card, the front alone a passport. */
    @Test
    fun documentTypeFollowsTheSidesSent() = runBlocking {
        openIdentityCheck()
        val documents = GetIDSDK.di!!.repository.documentTypeRepository()
        fun photo(name: String) = java.io.File(app.cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        documents.setFrontImage(photo("front.jpg"), null, null)
        documents.setBackImage(photo("back.jpg"), null, null)
        val card = documents.sendDocument().body()!!
        assertEquals("ok" to "id-card", card.conclusion to card.documentType)
        documents.clearBack()
        assertEquals("passport", documents.sendDocument().body()!!.documentType)
    }
}
