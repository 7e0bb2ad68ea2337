package app.messaging

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.service.push.firebase.FirebaseServiceImpl
import com.google.firebase.messaging.RemoteMessage
import com.pushio.manager.OCXUrlHandlerWorker
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A timed in-app action of the push SDK (job 110): a marketing push carries the action (a link the
 * app opens, its time window and the event that fires it); when that event is tracked inside the
 * window, the link goes to WorkManager as an OCXUrlHandlerWorker job.
 */
@RunWith(RobolectricTestRunner::class)
class TimedEventActionTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Android installs the manifest's content providers at start (WorkManager starts from one); Robolectric leaves that to the test. */
    @Before
    fun installProviders() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it) }
    }

    private fun stamp(ms: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(ms))

    private fun works() = WorkManager.getInstance(app).getWorkInfosByTag(OCXUrlHandlerWorker::class.java.name).get()

    @Test
    fun trackedEventQueuesTheActionWorker() {
        val now = System.currentTimeMillis()
        // The link must open in the app (the manifest's deep-link filter) for the action to be kept.
        val action = JSONObject()
            .put("action_uri", "https://${BuildConfigUtil.deepLinkHost}/league_id/101")
            .put("start_ts", stamp(now - 3_600_000)).put("expiry_ts", stamp(now + 3_600_000))
            .put("event_type", "\$PushAppOpen")
        val service = Robolectric.buildService(FirebaseServiceImpl::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("ei", "campaign-8"); putString("p_event_action", action.toString())
        }))
        val events = TimedEventManager.getInstance(app)
        val end = System.currentTimeMillis() + 10_000
        while (events.getEventData("\$PushAppOpen") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        val before = works().map { it.id }

        PushIOManager.getInstance(app).trackEvent("\$PushAppOpen")

        val queued = works().filter { it.id !in before }
        assertEquals(1, queued.size)
        assertNull(events.getEventData("\$PushAppOpen"))
        // WorkManager's default factory makes the worker and runs it once (the link holds no in-app content: failed).
        fun info() = WorkManager.getInstance(app).getWorkInfoById(queued[0].id).get()!!
        val stop = System.currentTimeMillis() + 10_000
        while (!info().state.isFinished && System.currentTimeMillis() < stop) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(WorkInfo.State.FAILED to 1, info().state to info().runAttemptCount)
    }
}
