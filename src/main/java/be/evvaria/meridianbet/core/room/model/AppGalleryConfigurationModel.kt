/*
 * Holds a list of topic strings that defaults to empty, so callers need no null check.
 */
package be.evvaria.meridianbet.core.room.model

data class AppGalleryConfigurationModel(
    val topics: List<String> = listOf()
)
