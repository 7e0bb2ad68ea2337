/*
 * Plain value holding one release record. Every field is non-null, so callers must supply all
 * fifteen values. Serializable lets it pass through Java object serialization.
 */
package be.evvaria.meridianbet.core.room.model

import java.io.Serializable

data class NewVersionModel(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val deletedAt: String,
    val releaseVersion: String,
    val releaseCode: Long,
    val accessType: String,
    val releaseState: String,
    val downloadsByTesters: Int,
    val downloadsByPublic: Int,
    val fileName: String,
    val isMandatory: Boolean,
    val notesText: String,
    val notesType: String,
    val applicationId: String
) : Serializable
