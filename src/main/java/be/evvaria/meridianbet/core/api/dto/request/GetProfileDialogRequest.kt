/*
 * Holds a single account identifier, which may be null.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetProfileDialogRequest(
    val accountId: String?
)
