package app.repository

import app.room.event.BankAccountDao
import app.room.event.CasinoNavigationDao
import app.room.event.ConfigDao
import app.room.event.InitialConfigurationDaoImpl
import app.room.event.LimitsDao
import app.room.event.MiscDao

/**
 * Groups the DAOs used by repository flows; LeagueNavigationFlow reads navigationDao from it.
 */
class DaoBundle constructor(
    val initialConfigurationDao: InitialConfigurationDaoImpl,
    val accountNavigationDao: BankAccountDao,
    val navigationDao: MiscDao,
    val limitConfigDao: LimitsDao,
    val casinoBottomNotificationsDao: CasinoNavigationDao,
    val limitAvailabilityDao: ConfigDao
) {
    /**
     * The limit configuration DAO under the name the clean-up code reads.
     */
    val configurationDao: LimitsDao get() = limitConfigDao

    /** The names the limit flows read the limit configuration and availability DAOs by. */
    val limitConfigurationDao: LimitsDao get() = limitConfigDao
    val configDao: ConfigDao get() = limitAvailabilityDao
    val limitAvailabilityPeriodDao: ConfigDao get() = limitAvailabilityDao

    /** The navigation items' DAO under the name the navigation sync reads. */
    val navigationItemDao: MiscDao get() = navigationDao

    val casinoNavigationDao: CasinoNavigationDao get() = casinoBottomNotificationsDao

    /** The categorised navigation items (a loading state first), re-read when navigation_item changes. */
    fun loadNavigationItems(): kotlinx.coroutines.flow.Flow<Any?> = app.flow.FlowCollectorWrapper(NavigationItemsLoad(this)::invoke)

    /**
     * The stored initial configuration, or null before the first sync.
     */
    fun getAppConfiguration() = initialConfigurationDao.getInitialConfiguration()
}

/** The limit flows' name for this bundle. */
typealias LimitConfigRepository = DaoBundle
