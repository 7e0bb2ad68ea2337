/*
 * Mutable record of one data check: its type, title, optional order, processing state and status.
 * toString prints all five fields, but equality and hashing use only two of them.
 */
package com.sdk.getidlib.model.app.data_checks

import com.sdk.getidlib.helpers.empty

class DataCheckItem(
    var type: String = String.empty,
    var title: String = String.empty,
    var order: Int? = null,
    var processingState: String = String.empty,
    var status: String = String.empty
)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataCheckItem) return false

        // Type, title and order are ignored, so two items that differ only in those fields compare
        // equal.
        return processingState == other.processingState && status == other.status
    }

    override fun hashCode(): Int {
        // Hash comes from processingState and status, matching equals.
        return 31 * processingState.hashCode() + status.hashCode()
    }

    override fun toString(): String {
        return "DataCheckItem String (type=$type, title=$title, order=$order, processingState=$processingState, status=$status)"
    }
}
