package be.evvaria.meridianbet.ui

import api.AppGraph
import api.StubSession
import api.idleUntil
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.auth.AuthenticationManager
import kotlinx.coroutines.runBlocking

/**
 * Test fixture for the jobs HomeActivity hosts: MeridianApp has started (Robolectric runs its
 * onCreate), and the shared [AppGraph] runs on a guest session: view models come from the component
 * graph as the activity's `by viewModels()` gets them.
 */
class HomeGraph : AppGraph(StubSession(username = null)) {
    val app = context as MeridianApp
    val component get() = graph

    /** The view model of class [T] as the component's view-model map builds it. */
    inline fun <reified T> viewModel(): T = viewModel(T::class.java)

    /** Runs [block] off the main thread (Room refuses the main thread), waiting for its result. */
    fun <T> io(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = runBlocking(kotlinx.coroutines.Dispatchers.IO, block)

    fun signIn(username: String = "demo", password: String = "demo1234") =
        runBlocking { AuthenticationManager.login(username, password, app, "en") }

    /** Runs the main looper until [done] holds (at most [seconds]), letting IO work finish. */
    fun await(seconds: Int = 20, done: () -> Boolean): Boolean = idleUntil(seconds * 1000L, 50) { done().takeIf { it } } ?: false
}
