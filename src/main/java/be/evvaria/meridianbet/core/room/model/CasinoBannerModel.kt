/*
 * Defines the Room table of banners with an image, a display order and event fields.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/**
 * The composite key allows one row per banner id per language.
 */
@Entity(tableName = "banners", primaryKeys = ["id", "language"])
data class CasinoBannerModel(
    val id: Int,
    val language: String,
    val image: String? = null,
    val order: Int,
    val eventGroup: String? = null,
    val eventLink: String? = null,
)
