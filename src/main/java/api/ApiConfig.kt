package api

import app.update.api.UpdateConfig

/**
 * Where a new version of the app is downloaded from: the download address the update service was
 * configured with, to which the file id is appended.
 */
object ApiConfig {
    val downloadBaseUrl: String
        get() = UpdateConfig.downloadUrl
}
