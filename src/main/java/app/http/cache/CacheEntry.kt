/*
 * Writes and reads a cached response's metadata as newline-ended text records: send time, receive
 * time, a handshake flag, a header count, then one "name: value" line per header. writeTo and the
 * source constructor must keep the same order of fields, since reading has no field names to match
 * on. Cache-Control and Content-Type are parsed from the headers only when first read.
 */
package app.http.cache

import okio.BufferedSink as AuthWebDialog
import okio.BufferedSource as BufferedSourceWrapper
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

/**
 * Saves meta data of a cached [Response].
 */
class CacheEntry {
    val sentRequestAtMillis: Long
    val receivedResponseAtMillis: Long
    val responseHeaders: Headers
    val hasHandshake: Boolean
    /**
     * Computed on first access with no locking.
     */
    val cacheControl: CacheControl by lazy(LazyThreadSafetyMode.NONE) { CacheControl.parse(responseHeaders) }
    /**
     * Null when the header is absent or its value does not parse as a media type.
     */
    val contentType: MediaType? by lazy(LazyThreadSafetyMode.NONE) { responseHeaders["Content-Type"]?.let { it.toMediaTypeOrNull() } }

    /** Restore the entry from source */
    constructor(source: BufferedSourceWrapper) {
        // Each field must end in a newline or the read fails; a line that is not a number throws
        // NumberFormatException.
        sentRequestAtMillis = source.readLine(Long.MAX_VALUE).toLong()
        receivedResponseAtMillis = source.readLine(Long.MAX_VALUE).toLong()
        // Written as 1 or 0; any value above zero reads as true.
        hasHandshake = source.readLine(Long.MAX_VALUE).toInt() > 0

        val responseHeadersLineCount = source.readLine(Long.MAX_VALUE).toInt()
        val responseHeadersBuilder = Headers.Builder()
        for (i in 0 until responseHeadersLineCount) {
            val line = source.readLine(Long.MAX_VALUE)
            // Splits at the first colon only, so "X-A: b:c" yields name "X-A" and value "b:c".
            val index = line.indexOf(':')
            require(index != -1) { "Unexpected header: $line" }
            val name = line.substring(0, index).trim()
            val value = line.substring(index + 1)
            // Values may hold non-ASCII characters without being rejected.
            responseHeadersBuilder.addUnsafeNonAscii(name, value.trim())
        }
        responseHeaders = responseHeadersBuilder.build()

    }

    /**
     * Create entry from response object with needed meta data
     */
    constructor(response: Response) {
        this.sentRequestAtMillis = response.sentRequestAtMillis
        this.receivedResponseAtMillis = response.receivedResponseAtMillis
        // Only whether a handshake was present is kept, not its details.
        this.hasHandshake = response.handshake != null
        this.responseHeaders = response.headers
    }

    /** Save `this` into given sink. */
    fun writeTo(sink: AuthWebDialog) {
        sink.writeLong(sentRequestAtMillis)
        sink.writeByte('\n'.code)

        sink.writeLong(receivedResponseAtMillis)
        sink.writeByte('\n'.code)

        sink.writeLong(if (hasHandshake) 1L else 0L)
        sink.writeByte('\n'.code)

        // The reader uses this count to know how many header lines follow.
        sink.writeLong(responseHeaders.size.toLong())
        sink.writeByte('\n'.code)

        for (i in 0 until responseHeaders.size) {
            sink.writeUtf8(responseHeaders.name(i))
            // The reader trims both sides of the colon, so the space written here is dropped on
            // restore.
            sink.writeUtf8(": ")
            sink.writeUtf8(responseHeaders.value(i))
            sink.writeByte('\n'.code)
        }
    }

}

/** Reads one line of at most limit bytes; a missing line end fails. */
private fun BufferedSourceWrapper.readLine(limit: Long): String = readUtf8LineStrict(limit)

/** Writes the number in decimal digits. */
private fun AuthWebDialog.writeLong(value: Long): AuthWebDialog = writeDecimalLong(value)
