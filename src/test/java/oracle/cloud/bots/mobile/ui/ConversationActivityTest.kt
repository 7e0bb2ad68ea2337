package oracle.cloud.bots.mobile.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import api.AppGraph
import app.api.model.Choice
import app.api.model.Message2
import app.api.model.NodeSection
import app.bots.net.ChatSocketReceiver
import app.outcome.SuccessState
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import common.ChatLauncher
import config.AppConfig
import kotlinx.coroutines.runBlocking
import oracle.cloud.bots.mobile.R
import oracle.cloud.bots.mobile.core.internals.BotsService
import oracle.cloud.bots.mobile.ui.activity.FullScreenVideoActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.time.Duration

/**
 * The assistant chat: opened from a screen it connects BotsService's socket to the
 * stand-in's chat socket, then ConversationActivity opens; typed text and picked files go through it.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    @get:Rule val graph = AppGraph()
    private val app = RuntimeEnvironment.getApplication() as MeridianApp
    private lateinit var chat: ConversationActivity

    @Before
    fun openChat() {
        // The chat's server is the one the initial configuration names, loaded as the app's start-up
        // loads it (AppConfigHolder keeps an earlier load, which names an earlier stand-in's socket).
        assertTrue(runBlocking { graph.loadInitialConfiguration() } is SuccessState<*>)
        // Android installs the image library's provider (the message list's loader) and creates the
        // bound service; Robolectric leaves both to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val service = Robolectric.buildService(BotsService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BotsService::class.java), service.onBind(Intent()))
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        ChatLauncher().openChat(home, app, OracleChatUserDataUI(), false)
        // The chat screen opens once the socket is connected.
        val opened = await { shadowOf(home).nextStartedActivity }
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
        chat = Robolectric.buildActivity(ConversationActivity::class.java, opened).setup().get()
    }

    @After
    fun close() = AppConfig.clear()

    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "nothing arrived in 15 s; messages: ${AppConfig.getMessages().map { m -> (m as Message2).text + ":" + m.block }}; socket: ${ChatSocketReceiver.instance.url}" }
            Thread.sleep(20)
        }
    }

    private fun messages() = AppConfig.getMessages().map { it as Message2 }

    @Test
    fun typedQuestionReachesTheAssistantAndItsAnswerIsListed() {
        chat.footerFragment.presenter.sendText("How do I deposit?", null)
        await { messages().firstOrNull { it.text == "BOT" && (it.block as? Choice)?.name?.contains("Deposit in your account") == true } }
        assertEquals(listOf("USER", "BOT"), messages().map { it.text })
    }

    /** The attach button's Files entry opens the device's document picker; the picked file is uploaded and sent. */
    @Test
    fun pickedFileIsUploadedAndSentAsAttachment() {
        val file = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        // The device has a document picker, and the player allows the app to read files.
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.Picker")
        shadowOf(app.packageManager).addActivityIfNotPresent(picker)
        shadowOf(app.packageManager).addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        chat.findViewById<View>(app.resources.getIdentifier("attach_button", "id", app.packageName))!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == "Files" }.itemId, 0)
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val sent = await { messages().firstOrNull { it.text == "USER" && it.block is NodeSection } }
        val node = (sent.block as NodeSection).node
        assertEquals(file.name, node.name)
        assertEquals("image", node.type)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5), java.net.URL(node.url as String).readBytes())
        // The assistant answers the attachment message on the socket.
        await { messages().firstOrNull { it.text == "BOT" } }
    }

    /**
     * A chat video's forward button, double-tapped, steps the video 10 s on, and 500 ms later has its
     * tint back. The stand-in's assistant answers only with text (and the player's own video shows only
     * its name), so the video is opened as the inline player's full-screen button opens it.
     */
    @Test
    fun doubleTappedForwardButtonStepsTheVideoOn() {
        val video = Robolectric.buildActivity(FullScreenVideoActivity::class.java, Intent(chat, FullScreenVideoActivity::class.java)
            .putExtra("videoUrl", "http://127.0.0.1/chat/v1/attachments/1/clip.mp4").putExtra("seekTime", 5000).putExtra("isPlaying", true)).setup().get()
        val player = video.player
        shadowOf(player.videoView).setDuration(60_000) // a one-minute video, playing at 0:05
        player.playButton.performClick() // paused
        val t = SystemClock.uptimeMillis()
        for (down in listOf(t, t + 150)) for ((at, action) in listOf(down to MotionEvent.ACTION_DOWN, down + 50 to MotionEvent.ACTION_UP))
            player.forwardButton.dispatchTouchEvent(MotionEvent.obtain(down, at, action, 10f, 10f, 0))
        // An exception in the main looper's tasks (the button's tint given back) surfaces here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(15_000, player.videoView.currentPosition)
        assertEquals(video.getColor(R.color.bot_button_color), player.forwardButton.imageTintList!!.defaultColor)
    }
}
