/*
 * Lets each request proceed unchanged and inspects the response. Only 3xx responses are tested
 * against hostSuffix, and any response that does not match is returned as it came. A matching
 * redirect is rebuilt from scratch: its non-empty headers are copied, a 200 status is set, and the
 * location becomes the body.
 */
package app.http

import java.net.HttpURLConnection
import kotlin.text.endsWith
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns a redirect whose location ends with [hostSuffix] into a 200 response
 * whose body is that location.
 */
class RedirectFollowingInterceptor : Interceptor {
    /**
     * Must be assigned before the first 3xx response passes through, or reading it throws
     * UninitializedPropertyAccessException. Non-3xx responses never read it.
     */
    lateinit var hostSuffix: String

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response = chain.proceed(request)
        val code = response.code

        val lh: Headers = response.headers

        if (code in 300..399 && (lh["location"]?.endsWith(hostSuffix) == true
                        || lh["Location"]?.endsWith(hostSuffix) == true)) {
            val builder = Response.Builder()
            builder.request(request)
            builder.protocol(Protocol.HTTP_1_1)
            // Keeps the original body's media type, falling back to text/plain when there is no
            // body or no type.
            val contentType = response.body?.contentType() ?: "text/plain".toMediaTypeOrNull()
            // The body is the location string encoded with the charset of contentType, or UTF-8 if
            // none is set. If neither header is present the body is empty, but this path is only
            // reached when one matched.
            val toResponseBody = (lh["location"] ?: lh["Location"] ?: "").toResponseBody(contentType)

            // copy the non-empty headers.
            if (lh.size > 0) {
                var i = 0
                val size = lh.size
                while (i < size) {
                    // Headers with an empty name or value are dropped. All others, including
                    // Location, are carried over in their original order.
                    if (lh.name(i).isNotEmpty() && lh.value(i).isNotEmpty()) {
                        builder.addHeader(lh.name(i), lh.value(i))
                    }
                    i++
                }
            }
            // The new response always reports 200 "success" over HTTP/1.1, whatever the original
            // protocol was.
            builder.code(HttpURLConnection.HTTP_OK)
            builder.message("success")
            builder.body(toResponseBody)

            // The original response is closed before being replaced, so its body and connection
            // are released.
            response.close()
            response = builder.build()
        }
        return response
    }
}
