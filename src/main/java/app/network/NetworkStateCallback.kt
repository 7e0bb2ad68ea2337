/*
 * Appends a timestamped line to the shared IpLogsHolder logs for each network event. The monitor's
 * registered flag lets only the first onAvailable or onUnavailable act. onAvailable starts
 * verification over the new network through the dispatch holder's CellularRequest. onUnavailable
 * emits an error with code 1000 and drops the monitor's callback.
 */
package app.network

import analytics.DispatchHolder
import android.net.ConnectivityManager
import android.net.Network
import app.auth.request.AuthConfig
import app.errors.LazyContext
import cyteto.sdk.IpLogsHolder
import cyteto.sdk.TimeUtils

/**
 * Check network connection using NetworkStateCallback
 */
class NetworkStateCallback(val monitor: ConnectivityMonitor, val dispatchHolder: DispatchHolder) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        val instance = IpLogsHolder.getInstance()
        instance.logs = instance.logs + TimeUtils.getCurrentDate() + " - onAvailable \n"

        if (monitor.registered) {
            return
        }
        // Set before verification starts, so a later onAvailable for another network returns early
        // instead of verifying a second time.
        monitor.registered = true
        val ac = (dispatchHolder.request as CellularRequest)
        ac.startVerify(dispatchHolder.authConfig as AuthConfig, network, ac.listener)

        if (monitor.context != null) {
            SdkSettings.getInstance()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        val instance = IpLogsHolder.getInstance()
        instance.logs = instance.logs + TimeUtils.getCurrentDate() + " - lost network \n"
    }

    override fun onUnavailable() {
        super.onUnavailable()
        val instance = IpLogsHolder.getInstance()
        instance.logs = instance.logs + TimeUtils.getCurrentDate() + " - onUnAvailable \n"
        if (monitor.registered) {
            return
        }
        monitor.registered = true
        val loge = LazyContext(8)
        loge.message = "Your cellular network is not active or not available."
        loge.code = 1000
        dispatchHolder.emitError(loge)
        monitor.callback = null
    }
}
