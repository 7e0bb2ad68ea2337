package analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The analytics tracker that the app starts in its onCreate: its settings as they are read.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsSettingsTest {
    private val tracker get() = EventTracker.getInstance()

    @Test
    fun connectTimeoutIsReadAsItsNumber() {
        assertEquals(10000, tracker.config.getValue(ConfigSetting.HTTP_CONNECT_TIMEOUT_MILLIS.key))
    }
}
