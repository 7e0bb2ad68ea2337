package apk.install

import app.keyevent.PainterResources
import app.cache.sql.MultiRoleTask
import com.bumptech.glide.f_2
import app.util.DateFormatter as TimeUtils

class ApkUrlRefreshCoroutine {
    suspend fun run() {
        // Step 1: Get the APK model and keep its URL only if it is older than 15 minutes
        val apkModel = PainterResources.apkFileRepository.apkDao.getAPKFile()
        val fileUrl = apkModel?.let { model ->
            val fifteenMinutesMillis = 15 * 1000L * 60
            val currentTime = TimeUtils.currentTimeMillis()
            // The comparison is strict, so a model exactly 900,000 ms old yields null and is not
            // handled.
            if (currentTime - model.createdAt > fifteenMinutesMillis) {
                model.urlPath
            } else null
        }

        // Step 2: Handle the URL only if there is one and a context is available
        fileUrl?.let { url ->
            f_2.c?.let { context ->
                MultiRoleTask(context, url).handleUri()
            }
        }
    }
}
