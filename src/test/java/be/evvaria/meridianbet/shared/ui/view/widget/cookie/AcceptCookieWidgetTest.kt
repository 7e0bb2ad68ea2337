package be.evvaria.meridianbet.shared.ui.view.widget.cookie

import android.widget.Button
import callbacks.EventCallback
import cookie.CookieAccepted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cookie consent banner (job 6): confirming it reports the acceptance to the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AcceptCookieWidgetTest {

    @Test
    fun confirmingReportsCookieAccepted() {
        val widget = AcceptCookieWidget(RuntimeEnvironment.getApplication(), null)
        val events = mutableListOf<Any?>()
        widget.bindContent()
        widget.setEvent(EventCallback { events.add(it) })
        val confirm = widget.findViewById<Button>(2131362027)!!
        assertTrue(confirm.text.isNotEmpty())
        confirm.performClick()
        assertEquals(listOf<Any?>(CookieAccepted), events)
    }
}
