/*
 * Adds a client id, device details and SIM metadata to every request passing through the chain,
 * then proceeds with the modified request and returns its response as is. The SIM rules match
 * RedirectHeadersInterceptor's header branch, but there is no url filter, no giveSimInfo switch
 * and no response rewriting. SIM data is read from the SdkHelper instance on each call, so the
 * headers reflect the state at request time.
 */
package net.jalsator.interceptors

import cyteto.sdk.SdkHelper
import android.content.Context
import android.os.Build
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.cyteto.mobile.sdk.android.utils.NetworkUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * Adds the identification headers and SIM metadata to every request.
 */
class SdkHeadersInterceptor(private val appContext: Context) : Interceptor {

    /**
     * Obtained once per interceptor and read again on each request.
     */
    private val simInfoProvider = SdkHelper.getInstance(appContext)

    override fun intercept(chain: Interceptor.Chain): Response {
        val chain = chain as RealInterceptorChain
        // The client id is read from IPConfiguration's c field each time a request passes.
        val modified = chain.request().newBuilder()
            .header("IP-client-id", IPConfiguration.getInstance().c)
            .header("ip-sdk-version", "2.1.3")
            .header("device-type", "android")
            .header("device-name", Build.MANUFACTURER + " - " + Build.MODEL)
            .header("os-version", Build.VERSION.RELEASE)
            .header("os-sdk", Build.VERSION.SDK_INT.toString())
            .apply {
                IPConfiguration.getInstance()
                val sim1 = simInfoProvider.simInfo
                val dual = simInfoProvider.isDualSim
                header("mcc-1", sim1.mcc)
                header("mnc-1", sim1.mnc)
                header("mnc-1-state", sim1.simState.toString())
                header("mnc-1-signal-strength", sim1.signalStrength.toString())
                header("mnc-1-error-msg", sim1.errorMsg)
                header("dual-sim-phone", if (dual) "yes" else "no")
                header("wifi", if (NetworkUtils.isWifiEnabled(appContext)) "yes" else "no")
                if (dual) {
                    val sim2 = simInfoProvider.simInfo2
                    // SIM 2's mcc and mnc are sent only when its mnc differs from SIM 1's or its
                    // simState equals 5; the remaining SIM 2 headers are always sent.
                    if (sim2.mnc != sim1.mnc || sim2.simState == 5) {
                        header("mcc-2", sim2.mcc)
                        header("mnc-2", sim2.mnc)
                    }
                    header("mnc-2-state", sim2.simState.toString())
                    header("mnc-2-signal-strength", sim2.signalStrength.toString())
                    header("mnc-2-error-msg", sim2.errorMsg)

                    // Determine which SIM slot (1 or 2) serves the active data session.
                    val operatorCountryWithSessionEnded =
                        simInfoProvider.activeDataSim?.mcc ?: simInfoProvider.defaultSimInfo.mcc
                    val operatorWithSessionEnded =
                        simInfoProvider.activeDataSim?.mnc ?: simInfoProvider.defaultSimInfo.mnc
                    // Slot is 1 or 2 by id match against the active data SIM, otherwise -1, which
                    // includes having no active data SIM.
                    val slotIndex = when {
                        simInfoProvider.activeDataSim?.let { it.id == simInfoProvider.simInfo.id } == true -> 1
                        simInfoProvider.activeDataSim?.let { it.id == simInfoProvider.simInfo2.id } == true -> 2
                        else -> -1
                    }

                    if (NetworkUtils.isMobileDataEnabled(appContext)) {
                        header("active-data-session-sim", slotIndex.toString())
                        header("active-mnc", operatorWithSessionEnded)
                    } else {
                        // With mobile data off, the value joins mnc then mcc, e.g. 01 and 220 give
                        // 01220, and no slot is reported.
                        header(
                            "last-active-data-session-sim",
                            operatorWithSessionEnded + operatorCountryWithSessionEnded
                        )
                    }
                } else {
                    // Single SIM: Always mark it as active slot 1
                    header("active-data-session-sim", "1")
                    // Sent for single-SIM devices regardless of whether mobile data is on.
                    header("active-mnc", sim1.mnc)
                }
            }
            .build()

        return chain.proceed(modified)
    }
}
