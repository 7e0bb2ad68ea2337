/*
 * Holds one object in the untyped source field and tags it with an integer kind, which each
 * constructor sets along with source. Accessors and methods cast source to the type they expect,
 * so each works only on a holder of the matching kind: preferences for kind 11, the AuthRepository
 * for kind 15 and the translation DAO for kind 17. Translation loading and saving run Room work
 * through CoroutinesRoom and turn failures into an empty map or an error state.
 */
package app.wrapper

import android.content.Context
import android.content.SharedPreferences
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.cache.flow.AuthRepository
import app.errors2.ExceptionError2
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.room.event.RoomQueryCallable
import app.room.event.VirtualEventDao
import oracle.cloud.bots.mobile.core.internals.BotsService
import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase
import be.evvaria.meridianbet.core.room.model.TranslationModel
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch

class ResourceHolder {
    val kind: Int
    /**
     * Every accessor and method reads this one field, and JvmField lets Java code reach it
     * directly.
     */
    @JvmField var source: Any? = null

    /** Kind 2, the analytics tracker: the app's FirebaseAnalytics, which HomeActivity sets. */
    var firebaseAnalytics: Any?
        get() = source
        set(value) {
            source = value
        }

    /**
     * Returns the same object that firebaseAnalytics sets.
     */
    val analytics: Any?
        get() = source

    /**
     * The flag is ignored, and source stays null until a secondary constructor fills it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }
    constructor(context: Context, name: String): this(11, false) {
        source = context.getSharedPreferences(name, 0)
    }

    constructor(value: Any?, kind: Int) : this(kind, false) {
        source = value
    }

    constructor(service: BotsService): this(27, false) {
        val database: ConversationDatabase
        // Locking on the class lets only one thread build the shared database, so two services
        // racing here still end up with the same instance.
        synchronized(ConversationDatabase::class.java) {
            if (ConversationDatabase.instance == null) {
                ConversationDatabase.instance = Room.databaseBuilder(
                    service, ConversationDatabase::class.java,
                    "OracleChatBot"
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            database = ConversationDatabase.instance
        }
        this.source = database.conversationDao()
    }

    constructor(e: AuthRepository): this(15, false) {
        source = e
    }

    /** Kind 15: the AuthRepository it was built with. */
    val authRepository: AuthRepository
        get() = source as AuthRepository
    constructor(translationDao: VirtualEventDao) : this(17, false) {
        source = translationDao
    }
    constructor(kind: Int) : this(kind, false) {
        // Kinds 4, 19 and 29 get a map, a deque and a latch with count one; any other kind, such
        // as 7, gets a HashSet.
        when (kind) {
            4 -> source = HashMap<Any, Any>()
            19 -> source = ArrayDeque<Any>(0)
            29 -> source = CountDownLatch(1)
            else -> source = HashSet<Any>()
        }
    }
    suspend fun loadTranslations(): Map<*, *> {
        return try {
            val dao = source as VirtualEventDao
            val query = RoomSQLiteQuery.acquire("SELECT * FROM translation", 0)
            val signal = CancellationSignal()
            val translations = CoroutinesRoom.execute(
                dao.database,
                false,
                signal,
                RoomQueryCallable(9, dao, query)
            ) as List<TranslationModel>
            // If two rows share a key, toMap keeps the later row's translation.
            translations.map { it.key to it.translation }.toMap()
        } catch (e: Throwable) {
            // Any Throwable, including a failed cast of source, yields an empty map rather than an
            // exception.
            HashMap<Any?, Any?>()
        }
    }
    fun getPreference(key: String?): String? {
        val sharedPref = this.source as SharedPreferences
        // A missing key returns an empty string, not null.
        val value = sharedPref.getString(key, "")
        return value
    }
    fun putPreference(key: String?, value: String?) {
        val sharedPref = this.source as SharedPreferences
        with(sharedPref.edit()) {
            putString(key, value)
            // apply updates the in-memory values at once and writes to disk in the background.
            apply()
        }
    }
    suspend fun saveTranslations(translations: MutableList<Any?>): Any {
        return try {
            val dao = source as VirtualEventDao
            // Unlike the read, this passes true so Room runs the insert inside a transaction.
            val result = CoroutinesRoom.execute(
                dao.database,
                true,
                RoomQueryCallable(8, dao, translations)
            )
            SuccessState(result, 2, false)
        } catch (exception: Exception) {
            ErrorState(ExceptionError2(exception))
        }
    }
}
