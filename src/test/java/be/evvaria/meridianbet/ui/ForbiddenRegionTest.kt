package be.evvaria.meridianbet.ui

import android.view.View
import api.idleUntil
import api.noneUncaught
import api.startFirebase
import be.evvaria.meridianbet.R
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** In a region the server forbids, the start-up's sync is refused (HTTP 403) and the home shows the forbidden-region screen. */
@RunWith(RobolectricTestRunner::class)
class ForbiddenRegionTest {
    @get:Rule val graph = HomeGraph()

    @Test
    fun forbiddenRegionShowsTheForbiddenScreen() = noneUncaught {
        Store.config.getAsJsonObject("regions").getAsJsonArray("forbidden").add("KE") // the stand-in's setting: the caller's region is refused
        startFirebase(graph.context)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        try {
            val forbidden = controller.get().findViewById<android.view.ViewGroup>(R.id.forbidden_layout)!!
            assertEquals(View.VISIBLE, idleUntil(20_000) { forbidden.visibility.takeIf { it == View.VISIBLE } })
            // It says why, over the splash and the home (the screen's other views).
            assertEquals("The app is not available in your region.", (forbidden.getChildAt(0) as android.widget.TextView).text.toString())
            assertTrue((forbidden.parent as android.view.ViewGroup).children.all { it === forbidden || it.z < forbidden.z })
            // The start-up's retries used up, the error is told in words.
            val error = idleUntil(60_000) { controller.get().supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as app.dialogs.StatusDialog? }!!
            assertEquals("Something went wrong. Please try again.", error.message)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
