/*
 * Holds two consent flags for the current run, both false at start and again after clean().
 */
package com.sdk.getidlib.model.data.cache.runtime

class ConsentState {
    var isNeedToShowConsentOnForm: Boolean = defaultConsentState()
    var isCheckBoxConsentEnabled: Boolean = defaultConsentState()

    fun clean() {
        isNeedToShowConsentOnForm = defaultConsentState()
        isCheckBoxConsentEnabled = defaultConsentState()
    }

    private fun defaultConsentState() = false
}
