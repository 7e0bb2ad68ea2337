/*
 * Firebase settings: storage bucket, project ID and topics, all defaulting to empty.
 */
package be.evvaria.meridianbet.core.room.model

data class FirebaseConfigurationModel(
    val storageBucket: String = "",
    val projectId: String = "",
    val topics: List<String> = emptyList()
)
