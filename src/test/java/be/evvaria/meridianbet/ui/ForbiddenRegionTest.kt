package be.evvaria.meridianbet.ui

import android.view.View
import api.idleUntil
import api.noneUncaught
import api.startFirebase
import be.evvaria.meridianbet.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** (job 7) In a region the server forbids, the start-up's sync is refused (HTTP 403) and the home shows the forbidden-region screen. */
@RunWith(RobolectricTestRunner::class)
class ForbiddenRegionTest {
    @get:Rule val graph = HomeGraph()

    @Test
    fun forbiddenRegionShowsTheForbiddenScreen() = noneUncaught {
        Store.config.getAsJsonObject("regions").getAsJsonArray("forbidden").add("KE") // the stand-in's setting: the caller's region is refused
        startFirebase(graph.context)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        try {
            val forbidden = controller.get().findViewById<View>(R.id.forbidden_layout)!!
            assertEquals(View.VISIBLE, idleUntil(20_000) { forbidden.visibility.takeIf { it == View.VISIBLE } })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
