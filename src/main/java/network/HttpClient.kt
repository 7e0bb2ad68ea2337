package network

import android.content.Context

/**
 * Provides the application context to the bindings of the component graph.
 */
class HttpClient(private val context: Context) {
    fun get(): Any = context
}
