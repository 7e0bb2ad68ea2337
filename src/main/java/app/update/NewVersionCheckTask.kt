/*
 * Checks the remote channel for a newer app version, then decides between offering a stored APK
 * for install and offering the release for download. A stored file only counts if its version code
 * beats the current one and equals the release code, and if its content URI still resolves. The
 * result goes to the activity held in installDelegateHolder.
 */
package app.update

import app.base.BaseActivity2
import app.outcome.SuccessState
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.core.room.model.mapToNewVersionModel
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import app.cache.sql.MultiRoleTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NewVersionCheckTask(
    private val repository: MultiRoleTask,
    private val versionCheck: CheckForNewVersionValue,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the task be used as a suspend (CoroutineScope) -> Unit block, and delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val result = repository.channel.checkForNewVersion(versionCheck.appId, versionCheck.currentVersion)

        // Outcomes other than SuccessState end the check without any UI change.
        if (result is SuccessState) {
            val currentVersionCode = versionCheck.currentVersion
            val storageRepository = repository.fileDownloader
            val storedFile = storageRepository.apkDao.getAPKFile()

            // Example: with current version 10 and release code 12, a stored file with code 12 is
            // probed. A null release code becomes 0, which never matches a stored file newer than
            // the current version.
            val hasPackageFile = if (storedFile != null && storedFile.versionCode > currentVersionCode && storedFile.versionCode == (result.data?.releaseCode ?: 0L).toInt()) {
                val fileUri = Uri.parse(storedFile.urlPath)
                try {
                    val contentResolver: ContentResolver? = storageRepository.contentResolver
                    // A file counts as present only when the query returns a cursor with at least
                    // one row. Any exception during the query is treated as a missing file.
                    val cursor: Cursor? = contentResolver?.query(fileUri, null, null, null, null)
                    val exists = cursor != null && cursor.count > 0
                    cursor?.close()
                    exists
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

            // If no holder is set, neither the install offer nor the download offer is shown.
            val callback = repository.installDelegateHolder

            // A present and matching file leads to the install prompt, and any other case falls
            // back to offering the download.
            if (hasPackageFile) {
                if (result.data != null && callback != null) {
                    (callback.value as BaseActivity2).showInstallForUpdate(result.data!!.mapToNewVersionModel())
                }
            } else if (result.data != null && callback != null) {
                (callback.value as BaseActivity2).setNewVersionForDownload(result.data!!.mapToNewVersionModel())
            }
        }

    }
}
