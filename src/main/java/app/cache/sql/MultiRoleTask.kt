package app.cache.sql

import android.content.Context
import android.net.Uri
import app.apk.coroutine.deleteApkFile
import app.keyevent.PainterResources
import app.update.UpdateServices
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One name the code gives to several small task objects; kind tells which one an instance is.
 * 0 clears a downloaded update APK (primary is the Context, secondary the file's uri text, extra
 * the APK record store); 16 is the new-version check, reading the update services; the chat and
 * socket code keep their values in the plain fields (owner, value, url, name, type).
 */
open class MultiRoleTask(@JvmField val kind: Int) {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var owner: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var url: Any? = null

    @JvmField
    var name: Any? = null

    @JvmField
    var type: Any? = null

    @JvmField
    var flag: Boolean = false

    constructor(context: Context, url: String) : this(0) {
        primary = context
        secondary = url
        extra = PainterResources.apkFileRepository
    }

    constructor(type: Any?, url: Any?, name: Any?, flag: Boolean) : this(1) {
        this.type = type
        this.url = url
        this.name = name
        this.flag = flag
    }

    constructor(owner: Any?, value: Any?, extra: Any?, kind: Int) : this(kind) {
        this.owner = owner
        this.value = value
        this.extra = extra
    }

    constructor(owner: Any?, value: Any?, extra: Any?, flag: Boolean, kind: Int) : this(kind) {
        this.owner = owner
        this.value = value
        this.extra = extra
        this.flag = flag
    }

    /** Deletes the downloaded APK the uri points at, and its record once the file is gone. */
    fun handleUri() {
        val uri = Uri.parse(secondary as String)
        GlobalScope.launch {
            deleteApkFile(this@MultiRoleTask, uri)
        }
    }

    /** True while the content behind uri can still be found. */
    fun uriExists(uri: Uri): Boolean = try {
        (primary as Context).contentResolver.query(uri, null, null, null, null)?.use { it.count > 0 } ?: false
    } catch (e: Exception) {
        false
    }

    /** The version service the new-version check asks. */
    val channel get() = UpdateServices.versionClient

    /** The record of the downloaded APK. */
    val fileDownloader: ApkFileRepository get() = UpdateServices.repository

    /** Holds the running activity that shows the install or download prompt. */
    val installDelegateHolder get() = UpdateServices.installDelegateHolder
}
