/*
 * Wraps one integer page id in an immutable value, with equality decided by that id alone.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoProviderByPageIdValue(
    val pageId: Int
)
