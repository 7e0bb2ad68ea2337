package casino

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import api.AppGraph
import api.idleUntil
import api.startHome
import app.casino.limits.AppConfigHolder
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The casino as a player sees it: the home screen started, the casino opened from the home's menu
 * item, its Compose content read and tapped through the semantics of every window (dialogs too).
 * Compose recomposes on the frames of the main looper's clock, so each read lets 50 ms of it pass,
 * and Robolectric lays Compose out only on a drawn frame, so each read lays the windows out too.
 */
class CasinoScreen(val activity: CasinoActivity) {

    /** Every semantics node of the shown windows, laid out. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)
    fun nodes(): List<SemanticsNode> = windows().also { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }.flatMap { all(it) }.filterIsInstance<ViewRootForTest>()
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    fun texts(): List<String> = nodes().map { text(it) }.filter { it.isNotBlank() }

    /** Waits until every one of [shown] is shown, and returns the texts then. */
    fun await(vararg shown: String): List<String> =
        idleUntil(15_000) { texts().takeIf { it.containsAll(shown.toList()) } } ?: error("not shown: ${shown.toList()} in ${texts()}")

    /** Taps the node showing [shown] (the nearest one that takes a tap), once it is shown. */
    fun tap(shown: String) {
        val node = idleUntil(15_000) { nodes().firstOrNull { text(it) == shown } } ?: error("not shown: $shown in ${texts()}")
        click(generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }

    fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); idleUntil(300) { null } }

    /** Taps the text view showing [shown] in a window of views over the casino (a popup). */
    fun tapView(shown: String) = windows().flatMap { all(it) }.first { it is android.widget.TextView && it.isShown && it.text.toString() == shown }.performClick()

    /** Types [typed] into the shown text field. */
    fun type(typed: String) = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))

    /** The game tiles (pictures that take a tap) laid out under the title [section], up to the next text. */
    fun tiles(section: String): List<SemanticsNode> = nodes().dropWhile { text(it) != section }.drop(1)
        .takeWhile { text(it).isBlank() }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Waits for the lobby's Slots and opens the sheet of its second game. */
    fun openSecondSlot() {
        await("Slots")
        click(idleUntil { tiles("Slots").getOrNull(1) } ?: error("nothing arrived in 10 s"))
    }

    /** The next activity the casino started, created and shown. */
    fun <T : Activity> started(type: Class<T>): T {
        val intent = idleUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == type.name } } ?: error("${type.simpleName} not started")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    companion object {
        /** Starts the home screen and opens the casino with the home menu's item [item] (6 the lobby, 15 the live casino, 301 its search). */
        fun open(graph: AppGraph, item: Int = 1): CasinoScreen {
            redispatchCompose()
            return fromHome(graph.startHome().get(), item)
        }

        /**
         * Signs in from the home's login item (1004), as the player does (the sign-in joins the app's socket to the
         * player's channels), then opens the casino from the home's menu (1).
         */
        fun openSignedIn(graph: AppGraph): CasinoScreen {
            // The stand-in's sockets listen on the port after its HTTP port.
            AppConfigHolder.config = AppConfigHolder.config!!.copy(socketUrl = "http://127.0.0.1:${graph.port + 1}")
            runBlocking {
                AuthenticationManager.logout(graph.context)
                AuthenticationManager.authGuestUser(graph.context)
            }
            redispatchCompose()
            val home: be.evvaria.meridianbet.ui.HomeActivity = graph.startHome().get()
            home.onMenuItemClicked(MenuEvent.MenuItemClicked(1004))
            val login = idleUntil(15_000) { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT")?.takeIf { it.view != null } as app.signin.LoginFragment? }!!
            fun type(field: View, text: String) = all(field).filterIsInstance<android.widget.EditText>().last().setText(text)
            type(login.binding!!.emailField as View, "demo@example.org")
            type(login.binding!!.passwordField as View, "demo1234")
            (login.binding!!.submitButton as View).performClick()
            idleUntil(15_000) { AuthenticationManager.isLogged(graph.context).takeIf { it } }
            idleUntil(3000) { null }
            return fromHome(home, 1)
        }

        /**
         * Robolectric drops the main looper's messages after each test, among them the dispatch and frame that
         * Compose's shared main-thread dispatcher had asked for, and it would wait for them for ever: it asks again
         * at its next task.
         */
        private fun redispatchCompose() {
            val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
            listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { main.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false) }
        }

        /** Opens the casino with the home menu's item [item] and returns it created and shown. */
        private fun fromHome(home: be.evvaria.meridianbet.ui.HomeActivity, item: Int): CasinoScreen {
            home.onMenuItemClicked(MenuEvent.MenuItemClicked(item))
            val intent = idleUntil { shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CasinoActivity::class.java.name } }!!
            return CasinoScreen(Robolectric.buildActivity(CasinoActivity::class.java, intent).setup().get())
        }

        @Suppress("UNCHECKED_CAST")
        private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { type ->
            type.getDeclaredField("mViews").apply { isAccessible = true }.get(type.getMethod("getInstance").invoke(null)) as List<View>
        }.toList()

        private fun all(view: View): List<View> = if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)
    }
}
