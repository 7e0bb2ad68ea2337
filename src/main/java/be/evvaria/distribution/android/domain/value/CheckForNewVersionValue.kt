/*
 * Immutable value pairing an app id with its current version number; neither has a default.
 */
package be.evvaria.distribution.android.domain.value

data class CheckForNewVersionValue(
    val appId: String,
    val currentVersion: Int
)
