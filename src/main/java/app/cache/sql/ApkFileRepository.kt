package app.cache.sql

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.cache.FontResultCache
import app.push2.FlagProvider
import be.evvaria.distribution.android.data.room.APKDao
import java.lang.ref.WeakReference

/**
 * One name the code gives to several small stores; kind tells which one an instance is:
 * 7 the record of the downloaded update APK (dao, contentResolver), 10 the cache of loaded fonts
 * (lock/flags guard entries/bus, one cache), 11 the push SDK's key-value store on
 * SharedPreferences (preferences = sharedPrefs = prefs, editor). The conversation store hands its
 * DAO holder in resources and reads query rows back from result; the GF(929) field keeps its
 * constants as (field, coefficients).
 */
class ApkFileRepository(@JvmField val kind: Int) {

    @JvmField
    var dao: Any? = null

    @JvmField
    var contentResolver: ContentResolver? = null

    @JvmField
    var preferences: Any? = null

    @JvmField
    var sharedPrefs: Any? = null

    @JvmField
    var prefs: Any? = null

    @JvmField
    var editor: Any? = null

    @JvmField
    var lock: Any = Any()

    @JvmField
    var flags: Any? = null

    @JvmField
    var entries: Any? = null

    @JvmField
    var bus: Any? = null

    @JvmField
    var resources: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var field: Any? = null

    @JvmField
    var coefficients: IntArray? = null

    init {
        if (kind == 10) {
            val guard = FlagProvider()
            lock = guard
            flags = guard
            val cache = FontResultCache()
            entries = cache
            bus = cache
        }
    }

    constructor(kind: Int, dao: Any?, contentResolver: ContentResolver?) : this(kind) {
        this.dao = dao
        this.contentResolver = contentResolver
    }

    constructor(context: Context, kind: Int) : this(kind) {
        val store = context.getSharedPreferences(context.packageName + "_push", Context.MODE_PRIVATE)
        preferences = store
        sharedPrefs = store
        prefs = store
        editor = store.edit()
    }

    constructor(field: Any?, coefficients: IntArray) : this(17) {
        this.field = field
        this.coefficients = coefficients
    }

    internal val apkDao: APKDao
        get() = dao as APKDao

    private val store: SharedPreferences
        get() = preferences as SharedPreferences

    /**
     * Deletes the APK the last download left behind, then its record, so a new download starts
     * clean.
     */
    suspend fun deleteDownloadedApks() {
        val file = apkDao.getAPKFile() ?: return
        if (file.urlPath.isNotEmpty()) {
            try {
                contentResolver?.delete(Uri.parse(file.urlPath), null, null)
            } catch (e: Exception) {
                // A file already gone or not ours to delete still has its record cleared.
            }
        }
        apkDao.deleteAPKFile()
    }

    /** Drops everything the store holds. */
    fun clearPending() {
        (preferences as SharedPreferences?)?.edit()?.clear()?.commit()
    }

    fun getString(key: String): String? = store.getString(key, null)

    /** A null value removes the key. */
    fun putString(key: String, value: String?): Boolean = store.edit().putString(key, value).commit()

    fun putLong(key: String, value: Long): Boolean = store.edit().putLong(key, value).commit()

    fun putInt(value: Int, key: String): Boolean = store.edit().putInt(key, value).commit()

    fun getInt(key: String): Int = store.getInt(key, 0)

    fun remove(key: String): Boolean = store.edit().remove(key).commit()

    /** Removes the actions stored under an event type once they have been handled. */
    fun removeEvent(key: String): Boolean = remove(key)

    /** Names of the crash reports written to the app's files folder, or null without a context. */
    fun listTraceFiles(contextRef: WeakReference<Context>?): Array<String>? {
        val context = contextRef?.get() ?: return null
        return context.filesDir.list { _, name -> name.endsWith(".piotrace") }
    }
}
