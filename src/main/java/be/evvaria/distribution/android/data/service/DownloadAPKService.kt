package be.evvaria.distribution.android.data.service

import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import be.evvaria.distribution.android.R
import be.evvaria.distribution.android.ui.model.NewVersionUI
import compat.IntentExtras
import failure.ServiceError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.apk.coroutine.NotificationChannels
import app.error.ErrorReporter
import app.cache.sql.ApkFileRepository
import app.keyevent.PainterResources
import app.apk.coroutine.saveApkFile
import app.payload.ActivityCallbacks
import app.update.UpdateServices
import be.evvaria.meridianbet.core.room.model.mapToNewVersionModel

/**
 * Foreground service that enqueues one APK download per start request with the system
 * DownloadManager; binding is not supported.
 */
class DownloadAPKService : Service() {

    private lateinit var downloadManager: DownloadManager
    private var isDownloading: Boolean = false

    var newVersion: NewVersionUI? = null
    private var isCancelled: Boolean = false
    private var downloadId: Long = -1
    private var activeDownloads: Int = 0
    /**
     * Fixed id, so every start reuses and replaces the same foreground notification.
     */
    private val notificationId = 100

    private val apkFileRepository: ApkFileRepository = PainterResources.apkFileRepository

    companion object {
        const val DEFAULT_ID: Int = 0
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // Runs outside the service lifecycle, so the cleanup can still be running after the
            // service stops or a new download is enqueued.
            GlobalScope.launch {
                apkFileRepository.deleteDownloadedApks()
            }
        } catch (e: Exception) {
            ErrorReporter.reportError(
                e = ServiceError()
            )
        }
        // The channel is created here, before onStartCommand calls startForeground. Channels exist
        // only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.prepare()
                val serviceChannel: NotificationChannel = NotificationChannels.createForegroundServiceChannel()

                val manager = getSystemService(NotificationManager::class.java)
                manager?.createNotificationChannel(serviceChannel)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * The `onStartCommand` method is an Android `Service` lifecycle callback responsible for
     * initializing and configuring the APK download process when the service is started.
     * It retrieves the `NewVersionUI` object from the provided `Intent`, builds a foreground service
     * notification, sets up the download parameters, and enqueues the download with the `DownloadManager`.
     *
     * @param intent An `Intent` object that may contain the `NewVersionUI` object under the key `"NewVersionUI"`.
     * Handles both new API level 33+ and backward compatibility.
     * @param flags  Additional data about this start request.
     * @param startId A unique ID representing this specific start request.
     * @return The value returned by the parent class.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing or wrongly typed extra leaves newVersion null. The service then goes to the
        // foreground but enqueues nothing.
        newVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.let { IntentExtras.getExtra(it) as NewVersionUI? }
        } else {
            (intent?.getSerializableExtra("NewVersionUI") as? NewVersionUI)
        }

        val notificationBuilder =
            NotificationCompat.Builder(this@DownloadAPKService, "CHANNEL_ID")
                .setContentTitle("Downloading APK..")
                .setContentText("Downloading APK..")
                .setSmallIcon(R.drawable.ic_notification)
        val notification = notificationBuilder.build()
        // Called on every start, including starts with no version to download, so the service is
        // always in the foreground before any download work.
        startForeground(notificationId, notification)

        newVersion?.downloadUrl()?.let { url: String ->
            var filename: String = newVersion?.fileName ?: ""
            try {
                // The Request constructor rejects urls that are not http or https. That failure
                // and any enqueue failure are reported below.
                val request = DownloadManager.Request(Uri.parse(url))
                    .setTitle(filename)
                    .setDescription("Please wait...")
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)

                // The only assignment of this lateinit field, made before the handler reads it.
                downloadManager =
                    applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // downloadId keeps -1 until an enqueue succeeds.
                downloadId = downloadManager.enqueue(request)
                val id = downloadId
                activeDownloads++
                val handler = Handler(Looper.getMainLooper())
                // Runs on the main thread shortly after enqueueing, then every half second until
                // the download ends, handing its state to the update's activity (reportDownload).
                handler.post(object : Runnable { override fun run() {
                    // Records whether the enqueued download is still in progress.
                    if (!isCancelled) {
                        // A download with no row left (removed) counts as ended.
                        var ended = true
                        // use closes the cursor. With no row for the id, isDownloading keeps its
                        // previous value.
                        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val status =
                                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                                isDownloading = status == DownloadManager.STATUS_PENDING ||
                                    status == DownloadManager.STATUS_RUNNING
                                ended = reportDownload(cursor, status, handler)
                            }
                        }
                        if (!ended) handler.postDelayed(this, 500)
                    }
                } })
            } catch (e: Exception) {
                // An exception without a message is reported with an empty string.
                ErrorReporter.reportError(e = ServiceError(ErrorReporter.formatMessage(e.message ?: "")))
            }

        }

        // The default Service result is sticky. On a restart the intent is null, so newVersion is
        // cleared and nothing is enqueued; with no download running the service stops.
        if (activeDownloads == 0) stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Hands the download's state to the activity that offers the update (the distribution
     * listener's): its progress while it runs; at its end the file is stored as the new version's
     * APK and the install is offered, or a download refused for want of space says so. True once
     * the download has ended.
     */
    private fun reportDownload(cursor: Cursor, status: Int, handler: Handler): Boolean {
        val activity = UpdateServices.installDelegateHolder?.value as? ActivityCallbacks
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
        val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
        if (total > 0) activity?.showDownloadProgress((done * 100 / total).toInt())
        when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> GlobalScope.launch {
                downloadManager.getUriForDownloadedFile(id)?.let { saveApkFile(it, this@DownloadAPKService) }
                handler.post {
                    newVersion?.let { activity?.showInstallForUpdate(it.mapToNewVersionModel()) }
                    if (--activeDownloads == 0) stopSelf()
                }
            }
            DownloadManager.STATUS_FAILED -> {
                val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                if (reason == DownloadManager.ERROR_INSUFFICIENT_SPACE) activity?.showNoMemoryMessage()
                if (--activeDownloads == 0) stopSelf()
            }
            else -> return false
        }
        return true
    }
}
