package app.update

import app.cache.sql.ApkFileRepository
import app.keyevent.PainterResources
import app.update.client.VersionClient
import com.bumptech.glide.f_2
import distribution.DistributionListener

/**
 * The app's update machinery, set up by the distribution setup (d_2.initDistribution): the record
 * of the downloaded APK, the version client, and the screen that shows the update dialogs.
 */
object UpdateServices {
    /** The record of the downloaded update APK; the download service reads the same one. */
    @JvmStatic
    var repository: ApkFileRepository
        get() = PainterResources.apkFileRepository
        set(value) {
            PainterResources.apkFileRepository = value
        }

    @JvmStatic
    lateinit var versionClient: VersionClient

    /** The listener the host activity installed for update events; null while none is. */
    @JvmStatic
    val installDelegateHolder: DistributionListener?
        get() = f_2.a_4 as? DistributionListener
}
