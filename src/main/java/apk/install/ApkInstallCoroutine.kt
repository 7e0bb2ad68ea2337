package apk.install

import android.content.Intent
import android.net.Uri
import app.error.ErrorReporter
import exceptions.ErrorEvent
import app.keyevent.PainterResources
import com.bumptech.glide.f_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApkInstallCoroutine() : suspend (CoroutineScope) -> Unit {

    /** The launch-block form BaseActivity2 starts (kind 2: install a downloaded update). */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this()

    /** Run off the main thread, where the stored APK's table may be read. */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) { run() }

    suspend fun run() {
        try {
            // Load the stored APK model; nothing to install without one
            val apkModel = PainterResources.apkFileRepository.apkDao.getAPKFile() ?: return

            // Create install intent
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // This MIME type is the standard one for Android package archives, so the view
                // intent is handled as a package to install.
                setDataAndType(
                    Uri.parse(apkModel.urlPath),
                    "application/vnd.android.package-archive"
                )
                // NEW_TASK allows starting the activity from a non-Activity caller, and the read
                // grant lets the handling app open the URI.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }

            // Start activity from context
            try {
                // If f_2.c is null the start is skipped and nothing is reported.
                f_2.c?.startActivity(intent)
            } catch (e: Exception) {
                // A failed start is reported and not rethrown, so run() always returns normally.
                ErrorReporter.reportError(ErrorEvent())
            }

        } catch (e: Exception) {
            ErrorReporter.reportError(ErrorEvent())
        }
    }
}
