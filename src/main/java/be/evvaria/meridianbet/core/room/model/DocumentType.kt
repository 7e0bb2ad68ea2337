/*
 * Pairs a document type with its field names and a percentage setting; every field is nullable.
 */
package be.evvaria.meridianbet.core.room.model

data class DocumentType(
    val documentType: String? = null,
    val fieldName: String? = null,
    val atlasField: String? = null,
    val allowPercentage: Int? = null
)
