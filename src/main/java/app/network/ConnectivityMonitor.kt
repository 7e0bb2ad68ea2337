/*
 * Holds the state shared with NetworkStateCallback: the context used to reach ConnectivityManager,
 * the registered callback, and the registered flag that limits the callback to acting on its first
 * availability event. The companion's monitorFactory builds one instance for the first Context
 * passed and returns it on later calls.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class ConnectivityMonitor {
    var registered: Boolean = false

    var context: Context? = null

    var callback: NetworkStateCallback? = null

    companion object {
        val monitorFactory = LazyHolder(ConnectivityMonitorFactory)
    }

    /**
     * Returns true only when callback and context are both set and nothing throws; otherwise it
     * clears callback and returns false.
     */
    fun stopMonitoring(): Boolean {
        if (callback != null && context != null) {
            try {
                val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                SdkSettings.getInstance()
                val man = Build.MANUFACTURER?.lowercase()
                // The callback is only unregistered on Samsung devices
                if (man != null && man.contains("samsung")) {
                    cm.unregisterNetworkCallback(callback!!)
                    callback = null
                }
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        callback = null
        return false
    }
}
