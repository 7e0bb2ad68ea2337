/*
 * Plain value holder wrapping a single string, with no Room annotations.
 */
package be.evvaria.meridianbet.core.room.model

data class YettelUrlModel(
    val data: String,
)
