/*
 * Keeps one ThankYouConfig, made with its no-argument constructor both at creation and on clean().
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.model.app.thank_you.ThankYouConfig

class ThankYouState {
    var thankYouConfig: ThankYouConfig = defaultThankYouConfig()
    private fun defaultThankYouConfig() = ThankYouConfig()

    fun clean() {
        thankYouConfig = defaultThankYouConfig()
    }
}
