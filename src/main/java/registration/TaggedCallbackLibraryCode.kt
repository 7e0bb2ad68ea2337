// Library-internal roles of TaggedCallback (the data-transport uploader and event store, session
// event encoding, IME content, Material canvas and drag-handle commands, Firebase messaging task
// steps, Marketing Cloud internals) and the activity-result branches no caller registers, moved
// here unchanged. Not built.
package registration

import accessibility.AccessibilityViewCommand
import accessibility.CommandArguments
import app.viewmodel.ReverseGeoCodeLoader
import activityresult.ActivityResult
import activityresult.ActivityResultCallback
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.E_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.lifecycle.viewModelScope
import async.ApplicationScope
import async.AsyncBuilders
import async.AsyncDispatchers
import app.banner.ui.BannerWebView
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.ui.HomeActivity
import callbacks.ObserverFunction
import cct.CctTransportBackend
import cct.HttpRequest
import cct.HttpResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.sdk.getidlib.app.common.PermissionRequestFragment
import com.sdk.getidlib.ui.features.form.FormFieldsFragment
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import common.Logger2
import contentinfo.PlatformContentInfoBuilder
import app.payments.ui.DepositDialog
import app.payments.ui.LowBalanceToastDialog
import encoding.EncodingException
import geo.LocationFailure
import app.wrapper.ResourceHolder
import inputcontent.InputContentInfoImpl
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.session2.UpdateFirebaseTokenJob
import jobs.UpdateTokenTask
import json.JsonDataEncoder
import json.JsonEncoderContext
import logging.Logging
import app.services.ProfileIdSyncListener
import metrics.DropReason
import metrics.LogSourceStats
import model.ResponseParser
import observers.ObserverRegistry
import okhttp3.EventListener
import persistence.EventStore
import app.dialog2.ChangeEmailFragment
import app.push.PushRegistrar
import retries.RetryableFunction
import sessions.SessionEvent
import sessions.SessionEvents
import app.chat.webview.RegistrationDialogFragment
import synchronization.CriticalSection
import transform.Transformer
import units.DensityHolder

internal class TaggedCallbackLibraryCode(val target: Any?, val kind: Int) {
    /**
     * An observer-only construction always uses kind 11.
     */
    constructor(observer: ObserverFunction) : this(observer, 11)
    /**
     * Posts the gzipped JSON batch; connection failures map to 500 and encoding failures to 400.
     */
    @Throws(IOException::class)
    fun send(o: Any?): HttpResponse {
        val request = o as HttpRequest
        val backend = target as CctTransportBackend
        val url = request.url
        val tag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 000 ms. The read timeout comes from the backend.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.readTimeout
        httpURLConnection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the check below
        // and the caller receives the new URL.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the GZIP stream writes the gzip trailer. That must happen before the
            // response code is read below, or the server gets a truncated body.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val dataEncoder = backend.dataEncoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val encoder = dataEncoder.content as JsonDataEncoder
                    val context = JsonEncoderContext(
                        writer,
                        encoder.objectEncoders,
                        encoder.valueEncoders,
                        encoder.fallbackEncoder,
                        encoder.ignoreNullValues
                    )
                    context.encode(body)
                    context.finish()
                    // The BufferedWriter is never closed itself. Without this flush, characters
                    // still in its buffer would never reach the gzip stream.
                    context.jsonWriter.flush()
                }
            }
        } catch (e1: ConnectException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e1
            )
            return HttpResponse(500, null, 0L)
        } catch (e1: UnknownHostException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't open connection, returning with 500",
                e1
            )
            return HttpResponse(500, null, 0L)
        } catch (e2: EncodingException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e2
            )
            return HttpResponse(400, null, 0L)
        } catch (e2: IOException) {
            Logging.error(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e2
            )
            return HttpResponse(400, null, 0L)
        }
        // Reading the status code completes the request. Everything before this line only prepares
        // and writes the body.
        val responseCode = httpURLConnection.responseCode
        val statusTag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type")
        )
        Logging.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        // For these three codes the Location header becomes the response's redirect URL. The wait
        // time is 0 and the body is not read.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpURLConnection.getHeaderField("Location")
            return HttpResponse(
                responseCode,
                URL(headerField),
                0L
            )
        }
        // Any status other than 200 or the handled redirects is returned as is, with no body
        // parsed and a wait time of 0.
        if (responseCode != 200) {
            return HttpResponse(responseCode, null, 0L)
        }
        return httpURLConnection.inputStream.use { inputStream ->
            val inputStream1 =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            inputStream1.use { stream ->
                val nextRequestWaitMillis = ResponseParser.parse(
                    BufferedReader(InputStreamReader(stream))
                ).nextRequestWaitMillis
                HttpResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }
    override fun apply(o: Any?): ByteArray {
        val event = o as SessionEvent
        val s = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        // The encoded event is returned as UTF-8 bytes.
        return s.toByteArray(Charsets.UTF_8)
    }
    /**
     * Activity result handler (kind 5, the casino's low-balance result, is in TaggedCallback.kt).
     */
    override fun onActivityResult(o: Any?) {
        // Each kind expects its own target and argument types, and a mismatch throws
        // ClassCastException. Any kind not listed falls to the else branch.
        when (kind) {
            13 -> PermissionRequestFragment.onPermissionResult(
                target as PermissionRequestFragment,
                o as Boolean?
            )

            14 -> HomeActivity.onPermissionsResult(target as HomeActivity, o as Map<*, *>?)
            26 -> FormFieldsFragment.handleActivityResult(
                target as FormFieldsFragment,
                o as ActivityResult
            )
            else -> LibraryDocumentFragment.handleActivityResult(
                target as LibraryDocumentFragment,
                o as ActivityResult
            )
        }
    }
    fun removeListener() {
        val key = target as ObserverFunction
        // The read and the reassignment happen under one lock, so two concurrent removals cannot
        // lose each other's update.
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.observers = ObserverRegistry.observers - key
        }
    }
    /**
     * Commits IME content to the view through performReceiveContent.
     */
    fun commitContent(contentInfo: ResourceHolder, opts: Int, bundle: Bundle?): Boolean {
        val sdkInt = Build.VERSION.SDK_INT
        var extras = bundle
        // On API 25+ with the read-grant flag, permission is requested first, and a failure aborts
        // with false. The incoming bundle is copied before the content info is added, so the
        // caller's bundle is left unchanged.
        if (sdkInt >= 25 && (opts and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (contentInfo.content as InputContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val info = (contentInfo.content as InputContentInfoImpl).inputContentInfo
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                info as Parcelable?
            )
        }
        val impl = contentInfo.content as InputContentInfoImpl
        val clipData = ClipData(impl.description, ClipData.Item(impl.contentUri))
        val builder: androidx.core.view.d_2
        // API 31+ uses the platform builder, and older versions use the compat builder. Both
        // receive the same clip and the same source value.
        if (sdkInt >= 31) {
            builder = PlatformContentInfoBuilder(clipData, 2)
        } else {
            builder = androidx.core.view.e_2().apply {
                e = clipData
                f = 2
            }
        }
        builder.j(impl.linkUri)
        builder.setExtras(extras)
        val contentInfoCompat = builder.build()
        // ViewCompat.performReceiveContent returns the part the view did not consume. A null
        // result means all content was accepted, which is reported as true.
        return ViewCompat.performReceiveContent(target as E_2, contentInfoCompat) == null
    }
    fun toPixels(f: Float): Float {
        // The result is density scale times f. For example, a scale of 2.0 and f = 8 give 16.
        return (target as DensityHolder).density.scale() * f
    }
    /**
     * kind 28 loads the dropped-event counts; otherwise deletes events older than the clean-up age.
     */
    override fun execute(): Any? {
        when (kind) {
            28 -> {
                val store = target as EventStore
                val metricsBuilder = com.google.firebase.messaging.t_2()
                metricsBuilder.e = null
                metricsBuilder.f = ArrayList()
                metricsBuilder.g = null
                metricsBuilder.d = ""
                val map = HashMap<Any?, Any?>()
                val database = store.getDatabase()
                // The transaction is marked successful only after the cursor has been fully
                // processed. If anything throws, endTransaction in the finally block rolls it
                // back.
                database.beginTransaction()
                val stats: LogSourceStats
                try {
                    stats = EventStore.tryWithCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        androidx.transition.a_2(store, map, metricsBuilder, 7)
                    ) as LogSourceStats
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return stats
            }

            else -> {
                val store = target as EventStore
                // Events are old when their timestamp_ms is below this cutoff. For example, a
                // clock of 10 000 000 and a clean-up age of 3 000 000 give a cutoff of 7 000 000.
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    val selectionArgs = arrayOf(cutoff.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs
                    )
                    // Drops are recorded per transport before the delete. Both statements use the
                    // same cutoff inside one transaction, so the counts match the deleted rows.
                    cursor.use { c ->
                        while (c.moveToNext()) {
                            val count = c.getInt(0)
                            val transportName = c.getString(1)
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    }
                    val deleted = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    // The result is the number of deleted rows, and it is 0 when nothing was old
                    // enough.
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
    override fun perform(view: View, arguments: CommandArguments?): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)
    }
    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        when (kind) {
            // Kind 6 hands the target RemoteMessage to the push message manager once the SDK is
            // ready.
            6 -> marketingCloudSdk.pushMessageManager
                .handleMessage(target as RemoteMessage)

            else -> Event.a(
                target as Event,
                marketingCloudSdk
            )
        }
    }
    override fun run(canvas: Canvas) {
        when (kind) {
            18 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }
    override fun then(task: Task<Bundle?>): String? {
        // getResult(IOException) rethrows an IOException from the task as is. A missing bundle is
        // reported the same way as an unavailable service.
        val bundle = task.getResult(IOException::class.java)
        if (bundle == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // The token is taken from "registration_id" first, then from "unregistered". Only when
        // both are missing is "error" consulted.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val errString = bundle.getString("error")
                // The error value "RST" maps to INSTANCE_ID_RESET. Any other error string is
                // thrown unchanged.
                if ("RST" == errString) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (errString != null) {
                    throw IOException(errString)
                }
                // A bundle with no token and no error is logged with a stack trace and reported as
                // SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    fun onCompleteLibraryBranches(task: Task<Any?>) {
        when (kind) {
            // This branch forwards the target intent and ignores the task.
            21 -> com.google.firebase.messaging.C_2.b(target as Intent)

            // The task's own outcome is ignored; its completion only resolves the target's source
            // with null.
            22 -> (target as com.google.firebase.messaging.E_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    fun readyLibraryBranches(sdk: SFMCSdk) {
        when (kind) {
            else -> SFMCSdk.Companion.b(
                target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>,
                sdk
            )
        }
    }
}
