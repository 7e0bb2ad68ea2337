/*
 * Intercepts OkHttp calls. For urls containing hostFilter it adds device headers and, when
 * enabled, SIM headers before proceeding, while other requests go on unchanged. The location
 * header of each response is stored in IPConfiguration's b field. A 3xx that matches matchUrl or
 * carries imbox_session_id is rebuilt as a 200 with the original headers copied and the location
 * string as body; all other responses are returned as received.
 */
package net.jalsator.interceptors

import cyteto.sdk.SdkHelper
import android.content.Context
import android.os.Build
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.cyteto.mobile.sdk.android.utils.NetworkUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

/**
 * Adds SDK and SIM headers to requests whose url contains [hostFilter] and turns
 * redirects pointing to [matchUrl] into a 200 response carrying the location as body.
 */
class RedirectHeadersInterceptor(
    ctx: Context,
    val hostFilter: String,
    private val matchUrl: String,
    giveSimInfo: Boolean?
) : Interceptor {

    /**
     * SDK helper for this context, queried for SIM data on every matching request.
     */
    private val simInfoProvider = SdkHelper.getInstance(ctx)
    /**
     * A null argument counts as false, so SIM headers are added only when true was passed.
     */
    val giveSimInfo: Boolean = giveSimInfo == true
    private val appContext = ctx

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast throws ClassCastException if the chain is not OkHttp's RealInterceptorChain.
        val chain = chain as RealInterceptorChain
        ensureSdkReady()

        val request = chain.request()

        ensureSdkReady()
        ensureSdkReady()

        // Plain substring test on the full url, so hostFilter can also match text in the path or
        // query.
        val response = if (request.url.toString().contains(hostFilter)) {
            // header() replaces any value the request already had under each name.
            val requestModified = request.newBuilder()
                .header("ip-sdk-version", "2.1.3")
                .header("device-type", "android")
                .header("device-name", Build.MANUFACTURER + " - " + Build.MODEL)
                .header("os-version", Build.VERSION.RELEASE)
                .header("os-sdk", Build.VERSION.SDK_INT.toString())
                .apply {
                    // Decide whether to include the SIM metadata
                    if (giveSimInfo) {
                        val simInformation = simInfoProvider.simInfo
                        val dualSimInformation = simInfoProvider.isDualSim
                        // SIM 1 values are sent on every matching request while giveSimInfo is
                        // set, whether or not the phone is dual-SIM.
                        header("mcc-1", simInformation.mcc)
                        header("mnc-1", simInformation.mnc)
                        header("mnc-1-state", simInformation.simState.toString())
                        header("mnc-1-signal-strength", simInformation.signalStrength.toString())
                        header("mnc-1-error-msg", simInformation.errorMsg)
                        header("dual-sim-phone", if (dualSimInformation) "yes" else "no")
                        header("wifi", if (NetworkUtils.isWifiEnabled(appContext)) "yes" else "no")
                        if (dualSimInformation) {
                            val sim2 = simInfoProvider.simInfo2

                            // SIM 2's mcc and mnc are sent only when its mnc differs from SIM 1's
                            // or its simState equals 5; its state, signal and error fields are
                            // sent regardless.
                            if (sim2.mnc != simInformation.mnc || sim2.simState == 5) {
                                header("mcc-2", sim2.mcc)
                                header("mnc-2", sim2.mnc)
                            }
                            header("mnc-2-state", sim2.simState.toString())
                            header("mnc-2-signal-strength", sim2.signalStrength.toString())
                            header("mnc-2-error-msg", sim2.errorMsg)

                            // Determine which SIM slot (1 or 2) serves the active data session.
                            val operatorCountryWithSessionEnded =
                                simInfoProvider.activeDataSim?.mcc ?: simInfoProvider.defaultSimInfo.mcc
                            // Operator codes come from the active data SIM, falling back to the
                            // default SIM when there is none.
                            val operatorWithSessionEnded =
                                simInfoProvider.activeDataSim?.mnc ?: simInfoProvider.defaultSimInfo.mnc
                            // Slot 1 or 2 is chosen by matching the active data SIM's id against
                            // each SIM; no active data SIM or no match gives -1.
                            val slotIndex = when {
                                simInfoProvider.activeDataSim?.let { it.id == simInfoProvider.simInfo.id } == true -> 1
                                simInfoProvider.activeDataSim?.let { it.id == simInfoProvider.simInfo2.id } == true -> 2
                                else -> -1
                            }

                            if (NetworkUtils.isMobileDataEnabled(appContext)) {
                                header("active-data-session-sim", slotIndex.toString())
                                header("active-mnc", operatorWithSessionEnded)
                            } else {
                                // With mobile data off, mnc and mcc are joined with mnc first,
                                // e.g. mnc 01 and mcc 220 give 01220, and no slot is sent.
                                header(
                                    "last-active-data-session-sim",
                                    operatorWithSessionEnded + operatorCountryWithSessionEnded
                                )
                            }
                        } else {
                            // Single SIM: Always mark it as active slot 1
                            header("active-data-session-sim", "1")
                            // Single-SIM devices get these two headers even when mobile data is
                            // off.
                            header("active-mnc", simInformation.mnc)
                        }
                    }
                }
                .build()
            chain.proceed(requestModified)
        } else {
            chain.proceed(request)
        }

        ensureSdkReady()
        val statusCode = response.code
        ensureSdkReady()
        ensureSdkReady()

        // Overwritten on every response, with an empty string when there is no location header, so
        // it holds the latest response's value.
        IPConfiguration.getInstance().b =
            response.headers["location"] ?: ""

        // Responses outside 300..399 skip to the final return unchanged.
        if (statusCode in 300..399) {
            return when {
                // Any one of the three conditions is enough, e.g. a 302 with imbox_session_id but
                // no location becomes a 200 with an empty body.
                response.headers["location"]?.contains(matchUrl) == true ||
                        response.headers["Location"]?.contains(matchUrl) == true ||
                        response.headers["imbox_session_id"] != null -> {
                    ensureSdkReady()
                    Response.Builder().run {
                        // chain.request() is the request this interceptor received, not the copy
                        // with added headers.
                        request(chain.request())
                        protocol(Protocol.HTTP_1_1)
                        // Keeps the original body's content type, defaulting to text/plain when
                        // there is no body or no type.
                        val contentType =
                            response.body?.contentType() ?: "text/plain".toMediaType()
                        val headerUrl = response.headers["location"] ?: response.headers["Location"]
                        val responseBody = (headerUrl ?: "").toResponseBody(contentType)
                        // Original headers are copied one by one, skipping any pair with an empty
                        // name or value.
                        if (response.headers.size > 0) {
                            val headerCount = response.headers.size
                            for (i in 0 until headerCount) {
                                if (response.headers.name(i).isNotEmpty() && response.headers.value(i)
                                        .isNotEmpty()
                                ) {
                                    header(
                                        response.headers.name(i),
                                        response.headers.value(i)
                                    )
                                }
                            }
                        }
                        code(200)
                        message("success")
                        body(responseBody)
                        // The original body is closed after its content type was read, since the
                        // new body replaces it and it is never consumed.
                        response.body?.close()
                        build()
                    }
                }
                else -> {
                    ensureSdkReady()
                    // A 3xx without a match is passed back still as a redirect.
                    response
                }
            }
        }
        ensureSdkReady()
        return response
    }

    private fun ensureSdkReady() {
        IPConfiguration.getInstance()
    }
}
