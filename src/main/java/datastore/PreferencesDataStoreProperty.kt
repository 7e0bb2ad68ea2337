/*
 * Acts as a read-only property delegate on Context that builds one DataStoreWrapper the first time
 * it is read and returns that same instance afterwards. Creation uses double-checked locking on a
 * private lock, with a volatile field for the fast path. The wrapper holds a DataStoreCore built
 * from file storage, DataStoreStorage, a single MigrationInitTask, a corruption handler and the
 * given scope. Migrations and file production use the application context, not the Context the
 * property is read from.
 */
package datastore

import android.content.Context
import client.HttpClient
import app.core.DispatchLambda
import app.functional.InvokeAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import preferences.DataStoreStorage
import preferences.DataStoreWrapper
import app.dispatch2.FragmentOwnerProvider
import store.CorruptionHandler
import store.DataStoreCore
import store.MigrationInitTask

internal class PreferencesDataStoreProperty(
    val name: String,
    private val serializer: InvokeAdapter?,
    private val produceMigrations: (Context) -> List<Any?>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStoreWrapper> {

    /**
     * Volatile makes a wrapper assigned inside the lock visible to later unlocked reads.
     */
    @Volatile
    private var dataStore: DataStoreWrapper? = null

    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStoreWrapper =
        dataStore ?: synchronized(lock) {
            // Checked again under the lock, so two threads that both saw null build the wrapper
            // only once.
            if (dataStore == null) {
                // The application context is used so the wrapper does not keep the calling
                // Context.
                val applicationContext = thisRef.applicationContext
                // produceMigrations runs once, only when the wrapper is first built.
                val migrations = produceMigrations(applicationContext)
                val produceFile = DispatchLambda(15, applicationContext, this)
                val storage = FragmentOwnerProvider(produceFile, 25)
                // Falls back to a default handler when none was supplied
                val corruptionHandler: CorruptionHandler = serializer ?: HttpClient(24)
                dataStore = DataStoreWrapper(
                    DataStoreCore(
                        storage,
                        DataStoreStorage,
                        listOf(MigrationInitTask(migrations, null)),
                        corruptionHandler,
                        scope
                    )
                )
            }
            // Non-null here, because the block above assigns the field whenever it was null.
            dataStore!!
        }
}
