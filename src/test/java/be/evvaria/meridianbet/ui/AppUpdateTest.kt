package be.evvaria.meridianbet.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import api.StubSession
import api.startFirebase
import app.cache.flow.ConfigurationRepository
import app.cache.sql.MultiRoleTask
import app.casino.limits.AppConfigHolder
import app.config4.InitialConfigLoader
import app.di2.AppComponent
import app.update.NewVersionCheckTask
import app.update.UpdateServices
import app.update.api.VersionApi
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import builders.ComponentSupplier
import com.bumptech.glide.f_2
import com.google.gson.JsonObject
import dialog.UpdateDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.Store

/**
 * The update of the app from the home screen: the store update offered by the server's initial
 * configuration, and the self-update that downloads a newer release from the distribution service.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @get:Rule val session = StubSession()
    private val app = RuntimeEnvironment.getApplication()
    private val buildType = BuildConfigUtil.BUILD_TYPE

    @Before
    fun setUp() {
        startFirebase(app)
        session.pointHosts()
    }

    @After
    fun tearDown() {
        BuildConfigUtil.BUILD_TYPE = buildType
    }

    /** The server's initial configuration with [custom] settings, loaded as the app's start loads it. */
    private fun loadInitialConfiguration(vararg custom: Pair<String, Any>) {
        val settings = Store.config.getAsJsonObject("initial").getAsJsonObject("customConfigurations")
        custom.forEach { (k, v) -> if (v is Number) settings.addProperty(k, v) else settings.addProperty(k, v.toString()) }
        val component = ComponentSupplier(app, 5).get() as AppComponent
        runBlocking {
            InitialConfigLoader(component.configurationRepositoryProvider.get() as ConfigurationRepository, component.preferenceStore())
                .loadInitialConfiguration()
        }
    }

    /** (job 120) A store build offered a newer version opens the store's page when the player agrees. */
    @Test
    fun storeBuildOffersNewerVersion() {
        loadInitialConfiguration("googleUpdateVersion" to 462001, "googleUpdateLink" to "https://store.example/meridian")
        BuildConfigUtil.BUILD_TYPE = "releaseGoogle"
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().start().get()
        // What the home screen runs once it opens from the splash (openHome): the store update check.
        HomeActivity::class.java.getDeclaredMethod("checkForUpdate").apply { isAccessible = true }.invoke(home)
        shadowOf(Looper.getMainLooper()).idle()
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(true, shadowOf(offer).message.toString().endsWith(" 462001"))
        offer.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { shadowOf(home).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW to "https://store.example/meridian", opened.action to opened.dataString)
    }

    /** (job 121) A newer release is offered in the update dialog; its download is queued from the distribution server. */
    @Test
    fun newerReleaseIsDownloaded() {
        loadInitialConfiguration("enableDistributionAtlas" to true)
        Store.config.getAsJsonArray("releases").add(Store.config.getAsJsonArray("releases")[0].asJsonObject.deepCopy().apply {
            addProperty("id", "rel-3"); addProperty("releaseCode", 462100); addProperty("releaseVersion", "4.63.0"); addProperty("fileName", "meridian-4.63.0.apk")
        })
        // The distribution setup ran at the app's start; its version client asks this test's server.
        com.bumptech.glide.d_2.initDistribution(app, AppConfigHolder.config!!.distributionAppSecret!!)
        UpdateServices.versionClient.api = session.retrofit("check-version-service").create(VersionApi::class.java)
        val home = Robolectric.buildActivity(HomeActivity::class.java).create().start().get()

        // As the start launches it: in the background (GlobalScope's default dispatcher).
        runBlocking(kotlinx.coroutines.Dispatchers.Default) { NewVersionCheckTask(MultiRoleTask(16), CheckForNewVersionValue(f_2.b_3, f_2.d)).run() }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("InAppUpdateDialog") as UpdateDialog
        (dialog.binding!!.buttonUpdate as Button).performClick()
        val start = shadowOf(app).nextStartedService
        assertEquals(DownloadAPKService::class.java.name, start.component!!.className)

        Robolectric.buildService(DownloadAPKService::class.java, start).create().startCommand(0, 1)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals("http://127.0.0.1:${session.port}/download/rel-3", shadowOf((0L..3L).firstNotNullOf { downloads.getRequest(it) }).uri.toString())
    }
}
