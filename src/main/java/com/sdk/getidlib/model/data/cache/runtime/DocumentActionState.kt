/*
 * Holds the chosen document action type, reset to String.getEmpty() by clean().
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.helpers.getEmpty

class DocumentActionState {
    var documentActionType: String = String.getEmpty()

    fun clean() {
        documentActionType = String.getEmpty()
    }
}
