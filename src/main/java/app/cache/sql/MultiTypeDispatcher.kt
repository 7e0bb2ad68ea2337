package app.cache.sql

import android.content.Context
import androidx.core.os.bundleOf
import app.room.converters.JsonHelper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import app.room.event.AccountDao
import app.room.event.LimitConfigurationDao

/**
 * Holds two collaborators whose meaning depends on the constructor used: the push context keeps
 * the handler in primary and the Context in secondary; the bank repository keeps the bank
 * configuration DAO in primary and the account DAO in secondary; the navigation argument store
 * keeps the SavedStateHandle in source and the NavType of each argument in typeMap.
 */
class MultiTypeDispatcher(@JvmField val kind: Int) {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * The push SDK instance once one is created; null until then.
     */
    @JvmField
    var instance: Any? = null

    /** The push context's Context (secondary) and JSON handler (primary), as the push service reads them. */
    val context: Context? get() = secondary as Context?
    val jsonHelper: JsonHelper? get() = primary as JsonHelper?

    @JvmField
    var source: Any? = null

    @JvmField
    var typeMap: Map<*, *>? = null

    /**
     * The bank accounts' DAO (secondary) and the bank configuration's DAO (primary) of the bank
     * repository.
     */
    val bankAccountDao: AccountDao get() = secondary as AccountDao

    val bankConfigurationDao: LimitConfigurationDao get() = primary as LimitConfigurationDao

    constructor(limitConfigurationDao: LimitConfigurationDao, accountDao: AccountDao) : this(0) {
        primary = limitConfigurationDao
        secondary = accountDao
    }

    constructor(handle: SavedStateHandle, typeMap: Map<*, *>?) : this(1) {
        source = handle
        this.typeMap = typeMap
    }

    /**
     * The argument stored under key, read back through its NavType the way navigation wrote it;
     * without a NavType for the key the raw stored value.
     */
    fun valueFor(key: String): Any? {
        val value: Any? = (source as SavedStateHandle)[key]
        val navType = typeMap?.get(key) as NavType<*>? ?: return value
        return navType[bundleOf(key to value), key]
    }
}
