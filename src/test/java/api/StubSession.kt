package api

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import api2.AuthHeaderInterceptor
import app.casino.limits.AppConfigHolder
import app.config4.InitialConfigLoader
import app.di.RetrofitFactory2
import app.di2.AppComponent
import app.di2.AppComponentImpl
import app.di2.ApplicationComponent
import app.di2.configurationRepository
import app.di2.preferences
import app.errors2.ApiError2
import app.outcome.ErrorState
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import builders.ComponentSupplier
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Test fixture: starts the server stand-in, opens a guest session and signs the player in (when
 * one is named), and builds Retrofit clients as the app's component does: the session's header
 * interceptor, the host's base path and the app's factory.
 */
class StubSession(username: String? = "demo", password: String = "demo1234") : TestRule {
    val port = StubServer.start(0)
    val context: Context = RuntimeEnvironment.getApplication()

    init {
        LanguageUtil.setLanguage("en") // as the app's start does from its configuration
        AuthenticationManager.init("http://127.0.0.1:$port", "stand-in-base-secret", "meridian-android")
        runBlocking {
            AuthenticationManager.authGuestUser(context)
            if (username != null) AuthenticationManager.login(username, password, context, "en")
        }
        // The push SDK keeps its settings for the process: its routing address (the stand-in's port 8089 in its asset) goes to this stand-in.
        app.messaging.ConfigManager.INSTANCE.store?.putString("globalRoutingUrl", "http://127.0.0.1:$port/pushio")
    }

    /** A Retrofit client for the host whose base path is [path] ("api", "casino", "payment"). */
    fun retrofit(path: String): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor(AuthHeaderInterceptor(context)).build()
        return RetrofitFactory2.createRetrofit(client, "http://127.0.0.1:$port/$path/", Gson())
    }

    /** Points the bundled configuration's hosts at this stand-in (the app's AppConfigHolder.config). */
    fun pointHosts() {
        val json = context.resources.openRawResource(R.raw.configuration).bufferedReader().readText()
            .replace("127.0.0.1:8089", "127.0.0.1:$port")
        AppConfigHolder.config = Gson().fromJson(json, MeridianConfig::class.java)
    }

    /**
     * Stops the stand-in. The push SDK's managers keep the first app's preferences for the process: a
     * device token that a test's push service issued is dropped, so that later tests' app starts don't
     * register with a stand-in that has stopped.
     */
    fun stop() {
        StubServer.stop()
        app.messaging.DeviceInfoProvider.INSTANCE.prefs?.remove("registration_key")
    }

    /** As a JUnit rule (`@get:Rule val session = StubSession()`) the stand-in stops after each test. */
    override fun apply(base: Statement, description: Description) = stopAfter(base) { stop() }
}

private fun stopAfter(base: Statement, stop: () -> Unit) = object : Statement() {
    override fun evaluate() = try { base.evaluate() } finally { stop() }
}

/** The server's error code of a refused call (an ErrorState holding the API error). */
fun errorCode(result: Any?) = ((result as ErrorState).error as ApiError2).errorResponse.errorCode

/**
 * The set-up the job tests share: the [session]'s server stand-in, the bundled configuration with its
 * hosts pointed at it, and the app's component built as ConfigManager builds it, whose view-model map
 * gives the view models as the activities' factory does. As a JUnit rule (`@get:Rule val graph = ...`)
 * it stops after each test; [stop] puts the configuration back and stops the stand-in.
 */
open class AppGraph(val session: StubSession = StubSession()) : TestRule {
    val port get() = session.port
    val context get() = session.context
    private val bundled = AppConfigHolder.config

    init { session.pointHosts() }

    val singleton = ComponentSupplier(context as Application, 5).get() as AppComponent
    val graph = AppComponentImpl(singleton, ApplicationComponent(singleton))

    /** The view model of [type] as the activities' view-model factory builds it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(type: Class<T>): T = graph.hiltViewModelMap[type]!!.get() as T

    /** The start-up's load of the server's initial configuration, as the app's start runs it. */
    suspend fun loadInitialConfiguration() = InitialConfigLoader(graph.configurationRepository, graph.preferences).loadInitialConfiguration()

    /** Runs the main looper until [live] holds a value that [done] accepts (results are posted from IO). */
    fun <T> await(live: LiveData<T>, timeoutMs: Long = 10_000, done: (T?) -> Boolean = { it != null }): T? =
        awaitLiveValue(live, timeoutMs, done)

    /** The homes [startHome] opened: one a test leaves open is closed after it, so that its screens' work stops with it. */
    val homes = mutableListOf<org.robolectric.android.controller.ActivityController<be.evvaria.meridianbet.ui.HomeActivity>>()

    open fun stop() {
        homes.filter { !it.get().isDestroyed }.forEach { home -> runCatching { home.pause() }; runCatching { home.stop() }; runCatching { home.destroy() } }
        AppConfigHolder.config = bundled
        AppConfigHolder.initialConfiguration = null // a later test's app loads its own stand-in's
        app.viewmodel.HomeStateCache.topSports = emptyList() // the home's sports row, kept for the process: a later test's home lists its own
        app.viewmodel.HomeStateCache.casinoCategories = emptyList() // the home's casino block and its tabs, likewise: a later test's home fetches its own
        app.viewmodel.HomeStateCache.casinoTabs = emptyList()
        app.betting.notify.CheckInFlowRegistry.fastRegisterChecks = emptyList() // the start-up's fast-register check, likewise: a later test's start-up checks its own
        app.betting.notify.NotificationSettings.enabled = false // on while a submit runs: a submit cut off by the closed home leaves it on, which stops a later slip's refresh
        session.stop()
    }

    override fun apply(base: Statement, description: Description) = stopAfter(base) { stop() }
}

/**
 * Starts Firebase and Picasso (as their manifest providers do), then the launcher activity created, started and resumed, as Android launches the app;
 * then waits, as a user does, until the home has left its splash and opened its home page (the start-up's configuration, translations and
 * navigation are loaded): a screen opened earlier would be replaced by the home page.
 */
fun AppGraph.startHome(): org.robolectric.android.controller.ActivityController<be.evvaria.meridianbet.ui.HomeActivity> {
    startFirebase(context)
    org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
    val home = org.robolectric.Robolectric.buildActivity(be.evvaria.meridianbet.ui.HomeActivity::class.java).create().start().resume().also { homes += it }
    idleUntil(20_000) { true.takeIf { home.get().loadedMainScreen } } ?: throw AssertionError("the home page did not open")
    return home
}

/**
 * Runs [block] with every uncaught exception of any thread recorded in the list it gets, then checks
 * that none came (waiting [settleMs] for late ones off the main thread); the handler is put back after.
 */
fun <T> noneUncaught(settleMs: Long = 1000, block: (List<Throwable>) -> T): T {
    val failures = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> failures.add(e) }
    try {
        val result = block(failures)
        idleUntil(settleMs) { failures.firstOrNull() }
        org.junit.Assert.assertEquals(emptyList<Throwable>(), failures.toList())
        return result
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
}

/**
 * The player's fifteen-minute session duration runs out: once the session's wait runs, the session is
 * taken to have started almost that long ago and the wait is taken up again, so that it still waits and
 * its own end, three seconds later, is what tells the app.
 */
fun fifteenSessionMinutesPass(application: Application) {
    idleUntil(15_000) { com.bumptech.glide.c_2.d?.takeIf { com.bumptech.glide.c_2.f == "FIFTEEN_MINUTES" } }!!
    com.bumptech.glide.c_2.g = System.currentTimeMillis() - 15 * 60_000L + 3_000L
    val appState = ((application as be.evvaria.meridianbet.MeridianApp).generatedComponent() as AppComponent)
        .applicationRepositoryProvider.get() as app.cache.flow.ApplicationRepository
    runBlocking { app.limit.AccessLimitManager(appState, 0).startAccessWindow() }
    org.junit.Assert.assertEquals(0L, appState.limitDialogTimestamp) // still waiting
}

/** Runs the main looper until [read] gives a value, at most [timeoutMs]; null when none came. */
fun <T> idleUntil(timeoutMs: Long = 10_000, pauseMs: Long = 20, read: () -> T?): T? {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        if (System.currentTimeMillis() >= end) return null
        Thread.sleep(pauseMs)
    }
}

/** Runs the main looper until [live] holds a value that [done] accepts, or [timeoutMs] passes. */
fun <T> awaitLiveValue(live: LiveData<T>, timeoutMs: Long, done: (T?) -> Boolean): T? {
    val observer = Observer<T> {}
    live.observeForever(observer)
    try {
        idleUntil(timeoutMs) { done(live.value).takeIf { it } }
        return live.value
    } finally {
        live.removeObserver(observer)
    }
}

/** Starts Firebase as the manifest's provider does on a device before the app (Robolectric has no such start). */
fun startFirebase(context: Context) {
    if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
}
