package be.evvaria.meridianbet.ui

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import api.AppGraph
import api.idleUntil
import api.startHome
import app.casino.limits.AppConfigHolder
import app.update.UpdateServices
import app.update.api.VersionApi
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import dialog.UpdateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The update of the app from its start: a store build is offered the store's newer version (the
 * server's initial configuration), the other builds the distribution service's newer release.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @get:Rule val graph = AppGraph()
    private val buildType = BuildConfigUtil.BUILD_TYPE
    private val versionApi = UpdateServices.versionClient.api

    @After
    fun tearDown() {
        BuildConfigUtil.BUILD_TYPE = buildType
        UpdateServices.versionClient.api = versionApi
    }

    /** A store build's home, opened from the splash, offers the newer version; Update now opens the store's page. */
    @Test
    fun storeBuildOffersNewerVersion() {
        BuildConfigUtil.BUILD_TYPE = "releaseGoogle" // as the store build's start sets it
        val controller = graph.startHome()
        try {
            val home = controller.get()
            val offer = idleUntil { ShadowAlertDialog.getLatestAlertDialog() } ?: error("no update offer")
            assertTrue(shadowOf(offer).message.toString().endsWith(" 462100"))
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val opened = idleUntil { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }!!
            assertEquals("market://details?id=be.evvaria.meridianbet", opened.dataString)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * With the distribution service on (the stand-in's enableDistributionAtlas, as shipped),
     * the start's version check offers its newer release; Update now queues its download, whose progress
 * shows and whose end offers the install; Install hands the stored APK to the installer.
     */
    @Test
    fun newerReleaseIsDownloadedAndInstalled() {
        // The app's distribution setup and its version service pointed at this test's stand-in (the app's
        // start points them at the bundled configuration's).
        com.bumptech.glide.d_2.initDistribution(graph.context, AppConfigHolder.config!!.distributionAppSecret!!)
        UpdateServices.versionClient.api = graph.session.retrofit("check-version-service").create(VersionApi::class.java)
        val controller = graph.startHome()
        try {
            val home = controller.get()
            val dialog = idleUntil { home.supportFragmentManager.findFragmentByTag("InAppUpdateDialog") as UpdateDialog? }!!
            assertTrue((dialog.binding!!.timeText as TextView).text.startsWith("New version available: 4.63.0"))
            (dialog.binding!!.buttonUpdate as Button).performClick()
            val start = shadowOf(graph.context as android.app.Application).nextStartedService
            assertEquals(DownloadAPKService::class.java.name, start.component!!.className)

            Robolectric.buildService(DownloadAPKService::class.java, start).create().startCommand(0, 1)
            val downloads = shadowOf(graph.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            val download = shadowOf((0L..3L).firstNotNullOf { downloads.getRequest(it) })
            assertEquals("http://127.0.0.1:${graph.port}/download/rel-3", download.uri.toString())

            // The system downloads it (the host's part): its progress shows in the dialog, then its end
            // is stored as the new version's APK and the dialog offers the install.
            fun <T> polled(read: () -> T?) = idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); read() }
            download.status = DownloadManager.STATUS_RUNNING; download.totalSize = 240; download.bytesSoFar = 120
            assertEquals("50%", polled { (dialog.binding!!.dateText as TextView).text.toString().takeIf { it.isNotEmpty() } })
            download.bytesSoFar = 240; download.status = DownloadManager.STATUS_SUCCESSFUL
            assertEquals(true, polled { ((dialog.binding!!.buttonInstall as Button).visibility == android.view.View.VISIBLE).takeIf { it } })
            assertEquals(false, (dialog.binding!!.buttonUpdate as Button).isShown)
            val apk = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { UpdateServices.repository.apkDao.getAPKFile()!! }
            assertEquals(462100, apk.versionCode)

            // Install, once the host lets the app install packages, hands the stored APK to the installer.
            shadowOf(graph.context.packageManager).setCanRequestPackageInstalls(true)
            (dialog.binding!!.buttonInstall as Button).performClick()
            val app = shadowOf(graph.context as android.app.Application)
            val install = idleUntil { generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }!!
            assertEquals(apk.urlPath to "application/vnd.android.package-archive", install.dataString to install.type)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The download service started again by the system without its request (a sticky
     * restart) has nothing to download: it stops instead of keeping its "Downloading APK.." notification.
     */
    @Test
    fun downloadServiceWithoutARequestStops() {
        val service = Robolectric.buildService(DownloadAPKService::class.java, null).create().startCommand(0, 2).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
