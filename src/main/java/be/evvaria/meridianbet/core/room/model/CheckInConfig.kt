/*
 * Check-in settings where every field is nullable and defaults to null, so missing settings stay
 * unset.
 */
package be.evvaria.meridianbet.core.room.model

data class CheckInConfig(
    val faceRecognitionRecheckPeriod: Int? = null,
    val useCheckinFaceRecognition: String? = null,
    val checkinApiKey: String? = null,
    val checkinApiUrl: String? = null,
    val checkinSdkKey: String? = null,
    val checkInFlowDocumentType: List<DocumentType>? = null
)
