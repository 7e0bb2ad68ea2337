package be.evvaria.meridianbet.ui.view.chatjogabets

import android.view.View
import android.view.ViewGroup
import api.StubSession
import api.startFirebase
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.FloatingButtonBudgeWidget
import com.google.android.material.floatingactionbutton.FloatingActionButton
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

    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The home's chat button opens the embedded chat window on the chat page of the player's language group. */
    @Test
    fun chatButtonOpensEmbeddedChat() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val button = api.idleUntil(15_000) { find(home.window.decorView, FloatingButtonBudgeWidget::class.java)?.takeIf { it.isShown } }!!
        find(button, FloatingActionButton::class.java)!!.performClick()
        val window = find(home.window.decorView, ChatWindowViewImpl::class.java)!!
        assertEquals(View.VISIBLE, window.visibility)
        val page = android.net.Uri.parse(shadowOf(window.d).lastLoadedUrl)
        assertEquals(home.getString(be.evvaria.meridianbet.R.string.livechat_url), page.toString().substringBefore('?'))
        assertEquals("2", page.getQueryParameter("group"))
    }
}
