package app.cache.flow

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.MeridianSettingsService
import api2.MeridianApiService
import app.dispatch2.ServiceDispatcher
import retrofit2.Retrofit
import app.repository.DaoBundle
import app.cache.sql.DaoQueryCallable
import app.room.event.LimitConfigurationLoader
import app.room.event.NavigationItemsCallable
import app.room.event.RoomCallable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import be.evvaria.meridianbet.core.room.model.LimitConfig
import be.evvaria.meridianbet.core.room.model.NavigationItem

class ConfigurationRepository(
    val database: ServiceDispatcher,
    val configurationLocalDataSource: DaoBundle
) {
    /** The configuration service (the remote data source) and the stored configuration. */
    val remote: ServiceDispatcher get() = database
    val local: DaoBundle get() = configurationLocalDataSource
    val localDataSource: DaoBundle get() = configurationLocalDataSource
    val daoBundle: DaoBundle get() = configurationLocalDataSource
    val remoteDataSource: ServiceDispatcher get() = database
    /** The settings service (limits, banners) on the same API and Retrofit as the remote source. */
    val configurationApi: MeridianSettingsService
        get() = MeridianSettingsService(database.first as MeridianApiService, database.second as Retrofit)

    /**
     * Fetches the limit configuration and stores it (the my-account menu and the limit screens read
     * it); the player's limits already loaded into the stored one (saveLimitValues) stay. One sync at a
     * time, so that a start's sync still under way stores before a sign-in's that began after it.
     */
    suspend fun syncLimitConfiguration(): Any? = limitSync.withLock {
        val result = database.fetchLimitConfiguration()
        val dao = configurationLocalDataSource.limitConfigDao
        ((result as? app.outcome.SuccessState<*>)?.data as? LimitConfig)?.let { config ->
            val stored = getLimitConfiguration()?.balanceLimits.orEmpty()
            config.balanceLimits.forEach { limit -> limit.currentValue = stored.firstOrNull { it.unique == limit.unique }?.currentValue }
            CoroutinesRoom.execute(dao.database, true, RoomCallable(11, dao, config))
        }
        result
    }

    /** Stores the navigation items (the name the navigation sync calls). */
    suspend fun saveNavigationItems(items: List<NavigationItem>) = saveConfigurationItems(items)

    /**
     * Writes the items through Room's write path. Unlike the casino save methods, exceptions
     * propagate to the caller.
     */
    suspend fun saveConfigurationItems(category: List<NavigationItem>) {
        val navigationDao = configurationLocalDataSource.navigationDao
        CoroutinesRoom.execute(navigationDao.database, true, RoomCallable(16, navigationDao, category))
    }

    /**
     * Suspending read of all navigation items, cancelled together with the calling coroutine.
     */
    suspend fun getNavigationItems(): List<NavigationItem> {
        val navigationDao = configurationLocalDataSource.navigationDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM navigation_item", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(
            navigationDao.database,
            false,
            signal,
            NavigationItemsCallable(navigationDao, query, 3)
        ) as List<NavigationItem>
    }

    /**
     * Reads only the row with id 1. The nullable return type covers the case where that row is
     * absent.
     */
    suspend fun getLimitConfiguration(): LimitConfig? {
        val limitConfigDao = configurationLocalDataSource.limitConfigDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM limit_configuration where id = 1", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(
            limitConfigDao.database,
            false,
            signal,
            LimitConfigurationLoader(limitConfigDao, query, 0)
        ) as LimitConfig?
    }

    private companion object { val limitSync = Mutex() }
}
