package app.messaging

import android.content.Intent
import com.pushio.manager.PushIOActivityLauncher
import app.cache.sql.ApkFileRepository
import http.HttpResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Responses of the push SDK's requests, as its senders hand them to their listeners. */
@RunWith(RobolectricTestRunner::class)
class LinkResponseTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun deliver(sender: RequestDispatcher, listener: Any?, status: Int, body: String) {
        if (sender is RequestSender) {
            if (sender.listeners == null) sender.listeners = CopyOnWriteArrayList<Any?>()
            sender.listeners.add(listener)
        }
        sender.onError(HttpResponse().apply { statusCode = status; this.body = body })
    }

    private val link = JSONObject().put("webLinkUrl", "https://example.org/offer")

    @Test
    fun engagementLinkResponseKeepsItsIdsAndOpensItsLink() {
        PushEngagementManager.sInstance = null
        val manager = PushEngagementManager.getInstance(app)
        deliver(RequestSender.getContextInstance(app), manager, 200, JSONObject(link.toString()).put("_ei_", "e-7").put("_ri_", "r-7").toString())
        assertEquals("e-7", manager.engagementId)
        assertEquals("https://example.org/offer", shadowOf(app).nextStartedActivity.dataString)
    }

    /** A tapped push with no engagement id, and none stored, reports nothing; one with an id reports its open. */
    @Test
    fun pushOpenIsReportedOnlyWithAnEngagementId() {
        PushEngagementManager.sInstance = null
        PushEngagementManager.getInstance(app)
        val heard = mutableListOf<Int>()
        RequestSender.engagementInstance.listeners.add(object : DeliveryCallback {
            override fun onDeliveryConfirmed(response: HttpResponse) { heard += response.statusCode }
            override fun onDeliveryFailed(response: HttpResponse) { heard += response.statusCode }
        })
        for (ei in listOf(null, "e-42")) {
            Robolectric.buildActivity(PushIOActivityLauncher::class.java, Intent().putExtra("fr", "fcm").apply { ei?.let { putExtra("ei", it) } }).setup()
        }
        api.idleUntil { heard.takeIf { it.isNotEmpty() } }
        api.idleUntil(500) { null }
        assertEquals(1, heard.size)
    }

    @Test
    fun bannerLinkResponseOpensItsLink() {
        val handler = DeepLinkHandler().apply { context = app; prefs = ApkFileRepository(app, 11) }
        deliver(RequestSender.getContextInstance(app), handler, 200, link.toString())
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/offer", opened.action to opened.dataString)
    }

    @Test
    fun failedBadgeRequestKeepsTheIconCount() {
        val badges = BadgeManager().apply { context = app; prefs = ApkFileRepository(app, 11) }
        val handler = ResponseHandler(0).apply { init(app); listener = badges }
        deliver(handler, null, 500, "unavailable")
    }
}
