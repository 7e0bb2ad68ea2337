/*
 * Pairs an app id with an integer current version to send as a request.
 */
package be.evvaria.distribution.android.data.api.request

internal data class NewVersionRequest(
    val appId: String,
    val currentVersion: Int
)
