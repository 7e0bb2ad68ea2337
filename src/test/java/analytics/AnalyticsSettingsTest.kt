package analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The analytics tracker that the app starts in its onCreate: its settings as they are read, and a
 * change notified through ConfigNotifier.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsSettingsTest {
    private val tracker get() = EventTracker.getInstance()

    @Test
    fun connectTimeoutIsReadAsItsNumber() {
        assertEquals(10000, tracker.config.getValue(ConfigSetting.HTTP_CONNECT_TIMEOUT_MILLIS.key))
    }

    @Test
    fun changeNotifiedByKeyReachesTheSession() {
        val observer = ConfigObserver(tracker.session, 3)
        ConfigNotifier.getInstance().addObserver(observer)
        ConfigSetting.MAX_SESSION_MILLIS.overrideValue = "600000"
        try {
            ConfigNotifier.getInstance().notifyChanged(ConfigSetting.MAX_SESSION_MILLIS.key)
            assertEquals(600000L, tracker.session.maxSessionMillis)
        } finally {
            ConfigSetting.MAX_SESSION_MILLIS.overrideValue = null
            ConfigNotifier.getInstance().deleteObserver(observer)
        }
    }
}
