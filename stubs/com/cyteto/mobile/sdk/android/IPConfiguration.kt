// Stand-in for the carrier-identification SDK's configuration singleton (com.cyteto.mobile.sdk.android),
// which no registry serves. It only holds the values that the app sets and the SDK's callers read.
package com.cyteto.mobile.sdk.android

import android.net.Uri

class IPConfiguration private constructor() {
    /** Location header of the last response that passed the redirect interceptor. */
    @JvmField
    var b: String = ""

    /** Client id sent with every SDK request. */
    @JvmField
    var c: String = ""

    /** Redirect URI of the authorization flow. */
    @JvmField
    var d: Uri? = null

    /** Coverage endpoint. */
    @JvmField
    var e: Uri? = null

    /** Authorization endpoint. */
    @JvmField
    var f: Uri? = null

    /** Environment: 1 is stage, any other value production. */
    @JvmField
    var g: Int = 2

    companion object {
        private val instance = IPConfiguration()

        @JvmStatic
        fun getInstance(): IPConfiguration = instance
    }
}
