package app.repository

import app.room.event.BankAccountDao
import app.room.event.CasinoNavigationDao
import app.room.event.ConfigDao
import app.room.event.InitialConfigurationDao
import app.room.event.LimitsDao
import app.room.event.MiscDao

/**
 * Groups the DAOs used by repository flows; LeagueNavigationFlow reads navigationDao from it.
 */
class DaoBundle constructor(
    val initialConfigurationDao: InitialConfigurationDao,
    val accountNavigationDao: BankAccountDao,
    val navigationDao: MiscDao,
    val limitConfigDao: LimitsDao,
    val casinoBottomNotificationsDao: CasinoNavigationDao,
    val limitAvailabilityDao: ConfigDao
)
