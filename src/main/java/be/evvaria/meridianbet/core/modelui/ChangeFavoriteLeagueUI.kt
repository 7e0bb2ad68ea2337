/*
 * Carries only an id, which defaults to a fresh random UUID string for each instance.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class ChangeFavoriteLeagueUI(
    val id: String = UUID.randomUUID().toString(),
)
