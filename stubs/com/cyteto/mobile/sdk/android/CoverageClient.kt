// Stand-in for the carrier-identification SDK's coverage request (com.cyteto.mobile.sdk.android),
// which no registry serves: it asks the configured coverage endpoint whether the subscriber can be
// identified through the mobile network, and hands the answer or the failure to a listener.
package com.cyteto.mobile.sdk.android

import android.content.Context
import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Receives the outcome of one coverage request. */
interface CoverageListener {
    /** The endpoint answered with a 2xx status; [body] is its text. */
    fun onCoverage(body: String)

    /** The request could not be sent or was refused; [code] is the SDK's error code or the HTTP status. */
    fun onError(error: Throwable, code: Int)
}

/** One coverage request at a time, and a kind of request not again within [MIN_INTERVAL_MS]. */
object CoverageRequestGuard {
    const val MIN_INTERVAL_MS = 1000L

    @JvmField
    var requesting: Boolean = false

    private val lastRequest = HashMap<String, Long>()

    /** True (and the time noted) when a request of [kind] may be sent now. */
    @Synchronized
    fun allow(kind: String): Boolean {
        val now = System.currentTimeMillis()
        val last = lastRequest[kind]
        if (last != null && now - last < MIN_INTERVAL_MS) return false
        lastRequest[kind] = now
        return true
    }
}

/** Sends the coverage request on its own thread and reports to [listener]. */
class CoverageClient(private val context: Context) {
    var listener: CoverageListener? = null

    /** Ends the current request with [error]. */
    fun fail(error: Throwable, code: Int) {
        CoverageRequestGuard.requesting = false
        listener?.onError(error, code)
    }

    fun request(
        endpoint: Uri,
        clientId: String,
        redirectUri: Uri?,
        scope: String,
        responseType: String,
        params: Map<String?, String?>?,
        connectTimeoutMs: Long,
        readTimeoutMs: Long
    ) {
        val builder = endpoint.buildUpon()
            .appendQueryParameter("client_id", clientId)
            .appendQueryParameter("scope", scope)
            .appendQueryParameter("response_type", responseType)
        redirectUri?.let { builder.appendQueryParameter("redirect_uri", it.toString()) }
        params?.forEach { (key, value) -> if (key != null) builder.appendQueryParameter(key, value) }
        val url = builder.build().toString()
        Thread {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = connectTimeoutMs.toInt()
                connection.readTimeout = readTimeoutMs.toInt()
                val status = connection.responseCode
                if (status in 200..299) {
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    CoverageRequestGuard.requesting = false
                    listener?.onCoverage(body)
                } else {
                    fail(IOException("Coverage request answered HTTP $status"), status)
                }
            } catch (e: Exception) {
                fail(e, 1001)
            } finally {
                connection?.disconnect()
            }
        }.start()
    }
}
