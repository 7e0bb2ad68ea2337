/*
 * Collects signature metadata and point data, and clean() puts every field back to its starting
 * value.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.utils.signature.SignaturePoint

class SignatureState {
    var fieldId: String? = null
    var timezone: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * clean() swaps in a new empty list instead of clearing the current one, so any list read
     * earlier keeps its contents.
     */
    var signatureData: List<List<SignaturePoint>> = mutableListOf()

    fun clean() {
        fieldId = null
        timezone = null
        startDate = null
        endDate = null
        signatureData = mutableListOf()
    }
}
