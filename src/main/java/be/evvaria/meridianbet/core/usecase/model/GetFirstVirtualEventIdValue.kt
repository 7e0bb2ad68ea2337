/*
 * Wraps a subtype string in an immutable value with generated equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetFirstVirtualEventIdValue(
    val subtype: String
)
