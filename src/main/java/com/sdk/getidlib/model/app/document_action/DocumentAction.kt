/*
 * Holds a mutable action type string, empty by default, returned by getActionType.
 */
package com.sdk.getidlib.model.app.document_action

import com.sdk.getidlib.helpers.empty

class DocumentAction(var documentActionType: String = String.empty) {
    fun getActionType(): String = documentActionType
}
