/*
 * Records a downloaded APK by building a value from the URI string, the current time in
 * milliseconds and the service's new release code, then saving it as a model through the shared
 * repository's DAO.
 */
package app.apk.coroutine

import android.net.Uri
import app.keyevent.PainterResources
import be.evvaria.distribution.android.data.room.APKDao
import be.evvaria.distribution.android.data.room.APKModel
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.distribution.android.domain.value.APKFileValue
import java.util.Date

suspend fun saveApkFile(uri: Uri, service: DownloadAPKService) {
    val repository = PainterResources.apkFileRepository

    // The version code becomes 0 when there is no new version or it has no release code.
    val value = APKFileValue(
        urlPath = uri.toString(),
        createdAt = Date().time,
        versionCode = service.newVersion?.releaseCode?.toInt() ?: 0
    )

    (repository.dao as APKDao).save(

        APKModel(
            urlPath = value.urlPath,
            createdAt = value.createdAt,
            versionCode = value.versionCode
        )
    )
}
