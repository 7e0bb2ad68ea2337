package be.evvaria.meridianbet.ui

import android.os.Looper
import api.StubSession
import api.startFirebase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** The home page starts with no uncaught exception: HomeActivity opens and its loads run, the app's handler hiding nothing. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    @get:Rule val session = StubSession(username = null)

    @Test
    fun homeStartsWithNoUncaughtException() {
        startFirebase(session.context)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        session.pointHosts()
        // The app's handler passes what it doesn't restart on to the handler before it: record there.
        val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
        val app = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> uncaught += e; app?.uncaughtException(t, e) }
        try {
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            val end = System.currentTimeMillis() + 8_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                Thread.sleep(50)
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app)
        }
        uncaught.forEach { it.printStackTrace() }
        assertEquals(emptyList<String>(), uncaught.map { it.toString() })
    }
}
