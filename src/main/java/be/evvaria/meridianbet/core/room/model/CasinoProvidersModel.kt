/*
 * Stores casino providers per page in a Room table, with a selection flag for each.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/**
 * The composite key lets one provider appear once on each page.
 */
@Entity(tableName = "casino_providers", primaryKeys = ["providerId", "pageId"])
data class CasinoProvidersModel(
    val providerId: Int,
    val providerName: String,
    val slugUrl: String,
    var pageId: Int,
    var isSelected: Boolean
)
