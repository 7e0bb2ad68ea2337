/*
 * Builds a new ConnectivityMonitor bound to the given Context; LazyHolder calls it once.
 */
package app.network

import android.content.Context

object ConnectivityMonitorFactory : Function1<Context, ConnectivityMonitor> {
    override fun invoke(it: Context): ConnectivityMonitor {
        val p = ConnectivityMonitor()
        p.context = it
        return p
    }
}
