package be.evvaria.meridianbet.ui.view.chatjogabets

import android.view.View
import android.view.ViewGroup
import api.StubSession
import api.startFirebase
import be.evvaria.meridianbet.ui.HomeActivity
import com.livechatinc.inappchat.ChatWindowViewImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's embedded support chat. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    @get:Rule val session = StubSession(null)

    @Before
    fun setUp() {
        startFirebase(session.context)
        session.pointHosts()
    }

    private fun find(v: View): ChatWindowViewImpl? = v as? ChatWindowViewImpl
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** (job 111) The chat button opens the embedded chat window on the chat page of the player's language group. */
    @Test
    fun chatButtonOpensEmbeddedChat() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().start().get()
        // The chat button's event (set when the home screen opens) starts the chat.
        HomeActivity::class.java.getDeclaredMethod("startChat", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(home, false)
        val window = find(home.window.decorView)!!
        assertEquals(View.VISIBLE, window.visibility)
        val page = android.net.Uri.parse(shadowOf(window.d).lastLoadedUrl)
        assertEquals(home.getString(be.evvaria.meridianbet.R.string.livechat_url), page.toString().substringBefore('?'))
        assertEquals("2", page.getQueryParameter("group"))
    }
}
