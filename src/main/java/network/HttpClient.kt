package network

import analytics.ScopedCallback
import android.content.Context
import app.core.ResponseHandler
import errors.ConnectionException
import errors.ResponseException
import http.HttpRequest
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPOutputStream

/**
 * Provides the application context to the bindings of the component graph.
 */
class HttpClient(private val context: Context) {
    fun get(): Any = context

    companion object {
        /**
         * Sends an analytics request and answers with its status code, message and body. A
         * connection that cannot be made throws ConnectionException, an answer that cannot be
         * read ResponseException.
         */
        @JvmStatic
        @Throws(ConnectionException::class, ResponseException::class, IOException::class)
        fun execute(request: HttpRequest): ResponseHandler {
            // Nothing is sent while the app is in the background and background HTTP work is off
            // (the lifecycle tracker closes and opens the gate); the caller keeps its events.
            if (ScopedCallback.get().gate.isSuspended()) throw ConnectionException("Held while the app is in the background")
            var opened: HttpURLConnection? = null
            val connection = try {
                (URL(request.url).openConnection() as HttpURLConnection).also { opened = it }.apply {
                    requestMethod = if (request.method == 1) "POST" else "GET"
                    request.headers.forEach { (name, value) -> setRequestProperty(name, value) }
                    if (request.method == 1 && request.body != null) {
                        doOutput = true
                        val bytes = request.body!!.toByteArray(Charsets.UTF_8)
                        val payload = if (request.compressed) {
                            ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(bytes) } }.toByteArray()
                        } else bytes
                        outputStream.use { it.write(payload) }
                    }
                }
            } catch (e: IOException) {
                opened?.disconnect()
                throw ConnectionException(e.message, e)
            }
            try {
                val code = connection.responseCode
                val stream = if (code >= 400) connection.errorStream else connection.inputStream
                val body = stream?.bufferedReader()?.use { it.readText() }
                return ResponseHandler(code, connection.responseMessage, body)
            } catch (e: IOException) {
                throw ResponseException(e.message, e)
            } finally {
                connection.disconnect()
            }
        }
    }
}
