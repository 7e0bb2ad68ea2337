package be.evvaria.distribution.android.ui.model

import androidx.compose.a_2
import api.ApiConfig
import java.io.Serializable

/**
 * `NewVersionUI` is a serializable class that represents information about a new application version.
 * It encapsulates various properties related to the version details, file and release status.
 *
 * It is passed to the download service as an `Intent` extra.
 *
 * Properties:
 * @property id Unique identifier for the version.
 * @property createdAt When the version was created.
 * @property updatedAt When the version was last updated.
 * @property deletedAt When the version was deleted, if applicable.
 * @property releaseVersion The version number or label.
 * @property releaseCode Internal code representing the release, as a long.
 * @property accessType The access type for the version.
 * @property releaseState The current release state.
 * @property downloadsByTesters Number of downloads made by testers.
 * @property downloadsByPublic Number of downloads made by the public.
 * @property fileName The name of the APK or file associated with this version.
 * @property isMandatory Whether the version is marked as mandatory.
 * @property notesText The textual release notes provided for the version.
 * @property notesType The type of release notes.
 * @property applicationId The unique identifier for the application this version belongs to.
 */
class NewVersionUI(
    val id: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val deletedAt: String = "",
    val releaseVersion: String = "",
    val releaseCode: Long = 0,
    val accessType: String = "",
    val releaseState: String = "",
    val downloadsByTesters: Int = 0,
    val downloadsByPublic: Int = 0,
    val fileName: String = "",
    val isMandatory: Boolean = false,
    val notesText: String = "",
    val notesType: String = "",
    val applicationId: String = ""
) : Serializable {
    /**
     * Builds the url for downloading the new version from the configured base url and the [id].
     */
    fun downloadUrl(): String {
        // DownloadAPKService passes this string straight to Uri.parse and a DownloadManager
        // request. A url DownloadManager rejects fails there and is reported as a ServiceError,
        // not here. All properties are Strings or primitives, so the whole object serializes into
        // the Intent extra. Any added property must also be Serializable.
        return a_2.z(ApiConfig.downloadBaseUrl, id)
    }
}
