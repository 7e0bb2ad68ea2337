// Stand-in for the Monri payments SDK: the client's options.
package com.monri.android.model

/** The merchant's authenticity token, and whether the SDK talks to the test environment. */
class MonriApiOptions(val authenticityToken: String, val developmentMode: Boolean) {
    companion object {
        @JvmStatic
        fun create(authenticityToken: String, developmentMode: Boolean): MonriApiOptions =
            MonriApiOptions(authenticityToken, developmentMode)
    }
}
