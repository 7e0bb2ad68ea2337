/*
 * Deletes the content at the URI through the primary Context's resolver, then removes the stored
 * APK file record only if the cache no longer reports that URI.
 */
package app.apk.coroutine

import android.content.Context
import android.net.Uri
import app.cache.sql.ApkFileRepository
import app.cache.sql.MultiRoleTask
import be.evvaria.distribution.android.data.room.APKDao

suspend fun deleteApkFile(cache: MultiRoleTask, uri: Uri) {
    val contentResolver = (cache.primary as Context).contentResolver
    contentResolver.delete(uri, null, null)

    if (!cache.uriExists(uri)) {
        ((cache.extra as ApkFileRepository).dao as APKDao).deleteAPKFile()
    }
}
