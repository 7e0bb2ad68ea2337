package app.payload

import be.evvaria.meridianbet.core.room.model.NewVersionModel

/**
 * What the update check and the error reporter ask of the current activity.
 */
interface ActivityCallbacks {
    fun setNewVersionForDownload(newVersionModel: NewVersionModel)

    fun showInstallForUpdate(newVersionModel: NewVersionModel)

    fun showDownloadProgress(progress: Int)

    fun showNoMemoryMessage()

    fun restartHomeActivity()
}
