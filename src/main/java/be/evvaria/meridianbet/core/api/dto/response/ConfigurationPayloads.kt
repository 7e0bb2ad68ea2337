package be.evvaria.meridianbet.core.api.dto.response

/** The push settings for Firebase: the storage bucket, the project and the topics to join. */
class FirebaseConfigurationPayload {
    val storageBucket: String? = null
    val projectId: String? = null
    val topics: List<String>? = null
}

/** The push topics to join on AppGallery devices. */
class AppGalleryConfigurationPayload {
    val topics: List<String>? = null
}

/** The answer to a forgotten password request: how the code was sent and to which account. */
class Payload {
    val accountId: Int? = null
    val communicationMethod: String? = null
    val message: String? = null
}
