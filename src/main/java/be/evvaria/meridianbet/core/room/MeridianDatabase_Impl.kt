/*
 * Sets up a Room database: it builds its data-access objects, opens SQLite through Room's open
 * helper, tracks table changes and can wipe every table. Each DAO accessor returns one instance,
 * created on first use and bound to this database. createOpenHelper gives RoomOpenHelper a
 * DatabaseSchemaValidator that holds this database. onDatabaseOpened stores the connection, starts
 * the tracker that createInvalidationTracker builds and passes the event on to the builder's
 * callbacks. clearAllTables deletes the same 47 tables the tracker watches, inside one
 * transaction. The migration and converter methods report that no auto-migrations, specs or DAO
 * converters are required.
 */
package be.evvaria.meridianbet.core.room

import app.room.event.AccountDao
import app.room.event.AccountInsertDao
import app.room.event.BankAccountDao
import app.room.event.BankConfigDao
import app.room.event.BankDao
import app.room.event.BetDao
import app.room.event.CasinoDaoHolder
import app.room.event.CasinoDaos
import app.room.event.CasinoGameDao
import app.room.event.CasinoNavigationDao
import app.room.event.CasinoProgressDao
import app.room.event.CasinoPromotionDao
import app.room.event.CasinoProvidersDao
import app.room.event.ConfigDao
import app.room.event.ConfigurationDao
import app.room.event.ContentDao
import app.room.event.ConverterAdapterHolder
import app.room.event.DaoHolder
import app.room.event.DaoProvider
import app.room.event.DeleteAdapterHolder
import app.room.event.EventDao
import app.room.event.GameGroupDao
import app.room.event.InitialConfigurationDaoImpl
import app.room.event.InsertAdapterHolder
import app.room.event.LeagueDao
import app.room.event.LeagueStatementDao
import app.room.event.LimitConfigurationDao
import app.room.event.LimitsDao
import app.room.event.MiscDao
import app.room.event.NotificationDao
import app.room.event.OracleAnalyticsDao
import app.room.event.PromoDaoHolder
import app.room.event.RegionDaoGroup
import app.room.event.RegionDaoHolder
import app.room.event.SportDao
import app.room.event.TicketDao
import app.room.event.TicketDao2
import app.room.event.TicketItemDao
import app.room.event.TicketQueries
import app.room.event.UpdateAdapterHolder
import app.room.event.VirtualEventDao
import app.room.schema.DatabaseSchemaValidator
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Concrete MeridianDatabase. Every DAO it builds receives this instance, so all of them share its
 * connection, its transactions and its invalidation tracker.
 */
class MeridianDatabase_Impl : MeridianDatabase() {

    /**
     * Uses Kotlin lazy in its default synchronized mode. The first call to notificationDao()
     * builds the DAO under a lock, and every later call, from any thread, gets that same object.
     * Each DAO field below follows the same pattern.
     */
    private val _notificationDao: Lazy<NotificationDao> = lazy {
        NotificationDao(this)
    }

    /**
     * Reading .value runs the constructor only on the first call. Later calls return the stored
     * instance without building anything.
     */
    override fun notificationDao(): NotificationDao {
        return _notificationDao.value
    }

    private val _oracleAnalyticsDao: Lazy<OracleAnalyticsDao> = lazy {
        OracleAnalyticsDao(this)
    }

    override fun oracleAnalyticsDao(): OracleAnalyticsDao {
        return _oracleAnalyticsDao.value
    }

    private val _promoDaoHolder: Lazy<PromoDaoHolder> = lazy {
        PromoDaoHolder(this)
    }

    override fun promoDaoHolder(): PromoDaoHolder {
        return _promoDaoHolder.value
    }

    private val _regionDaoGroup: Lazy<RegionDaoGroup> = lazy {
        RegionDaoGroup(this)
    }

    override fun regionDaoGroup(): RegionDaoGroup {
        return _regionDaoGroup.value
    }

    private val _daoHolder: Lazy<DaoHolder> = lazy {
        DaoHolder(this)
    }

    override fun daoHolder(): DaoHolder {
        return _daoHolder.value
    }

    private val _deleteAdapterHolder: Lazy<DeleteAdapterHolder> = lazy {
        DeleteAdapterHolder(this)
    }

    override fun deleteAdapterHolder(): DeleteAdapterHolder {
        return _deleteAdapterHolder.value
    }

    private val _updateAdapterHolder: Lazy<UpdateAdapterHolder> = lazy {
        UpdateAdapterHolder(this)
    }

    override fun updateAdapterHolder(): UpdateAdapterHolder {
        return _updateAdapterHolder.value
    }

    private val _converterAdapterHolder: Lazy<ConverterAdapterHolder> = lazy {
        ConverterAdapterHolder(this)
    }

    override fun converterAdapterHolder(): ConverterAdapterHolder {
        return _converterAdapterHolder.value
    }

    private val _insertAdapterHolder: Lazy<InsertAdapterHolder> = lazy {
        InsertAdapterHolder(this)
    }

    override fun insertAdapterHolder(): InsertAdapterHolder {
        return _insertAdapterHolder.value
    }

    private val _betDao: Lazy<BetDao> = lazy {
        BetDao(this)
    }

    override fun betDao(): BetDao {
        return _betDao.value
    }

    private val _ticketItemDao: Lazy<TicketItemDao> = lazy {
        TicketItemDao(this)
    }

    override fun ticketItemDao(): TicketItemDao {
        return _ticketItemDao.value
    }

    private val _virtualEventDao: Lazy<VirtualEventDao> = lazy {
        VirtualEventDao(this)
    }

    override fun virtualEventDao(): VirtualEventDao {
        return _virtualEventDao.value
    }

    private val _leagueDao: Lazy<LeagueDao> = lazy {
        LeagueDao(this)
    }

    override fun leagueDao(): LeagueDao {
        return _leagueDao.value
    }

    private val _bankConfigDao: Lazy<BankConfigDao> = lazy {
        BankConfigDao(this)
    }

    override fun bankConfigDao(): BankConfigDao {
        return _bankConfigDao.value
    }

    private val _accountInsertDao: Lazy<AccountInsertDao> = lazy {
        AccountInsertDao(this)
    }

    override fun accountInsertDao(): AccountInsertDao {
        return _accountInsertDao.value
    }

    private val _bankAccountDao: Lazy<BankAccountDao> = lazy {
        BankAccountDao(this)
    }

    override fun bankAccountDao(): BankAccountDao {
        return _bankAccountDao.value
    }

    private val _bankDao: Lazy<BankDao> = lazy {
        BankDao(this)
    }

    override fun bankDao(): BankDao {
        return _bankDao.value
    }

    private val _accountDao: Lazy<AccountDao> = lazy {
        AccountDao(this)
    }

    override fun accountDao(): AccountDao {
        return _accountDao.value
    }

    private val _limitConfigurationDao: Lazy<LimitConfigurationDao> = lazy {
        LimitConfigurationDao(this)
    }

    override fun limitConfigurationDao(): LimitConfigurationDao {
        return _limitConfigurationDao.value
    }

    private val _contentDao: Lazy<ContentDao> = lazy {
        ContentDao(this)
    }

    override fun contentDao(): ContentDao {
        return _contentDao.value
    }

    private val _casinoNavigationDao: Lazy<CasinoNavigationDao> = lazy {
        CasinoNavigationDao(this)
    }

    override fun casinoNavigationDao(): CasinoNavigationDao {
        return _casinoNavigationDao.value
    }

    private val _casinoProvidersDao: Lazy<CasinoProvidersDao> = lazy {
        CasinoProvidersDao(this)
    }

    override fun casinoProvidersDao(): CasinoProvidersDao {
        return _casinoProvidersDao.value
    }

    private val _casinoGameDao: Lazy<CasinoGameDao> = lazy {
        CasinoGameDao(this)
    }

    override fun casinoGameDao(): CasinoGameDao {
        return _casinoGameDao.value
    }

    private val _casinoDaoHolder: Lazy<CasinoDaoHolder> = lazy {
        CasinoDaoHolder(this)
    }

    override fun casinoDaoHolder(): CasinoDaoHolder {
        return _casinoDaoHolder.value
    }

    private val _casinoPromotionDao: Lazy<CasinoPromotionDao> = lazy {
        CasinoPromotionDao(this)
    }

    override fun casinoPromotionDao(): CasinoPromotionDao {
        return _casinoPromotionDao.value
    }

    private val _casinoProgressDao: Lazy<CasinoProgressDao> = lazy {
        CasinoProgressDao(this)
    }

    override fun casinoProgressDao(): CasinoProgressDao {
        return _casinoProgressDao.value
    }

    private val _daoProvider: Lazy<DaoProvider> = lazy {
        DaoProvider(this)
    }

    override fun daoProvider(): DaoProvider {
        return _daoProvider.value
    }

    private val _regionDaoHolder: Lazy<RegionDaoHolder> = lazy {
        RegionDaoHolder(this)
    }

    override fun regionDaoHolder(): RegionDaoHolder {
        return _regionDaoHolder.value
    }

    private val _eventDao: Lazy<EventDao> = lazy {
        EventDao(this)
    }

    override fun eventDao(): EventDao {
        return _eventDao.value
    }

    private val _ticketDao: Lazy<TicketDao> = lazy {
        TicketDao(this)
    }

    override fun ticketDao(): TicketDao {
        return _ticketDao.value
    }

    private val _gameGroupDao: Lazy<GameGroupDao> = lazy {
        GameGroupDao(this)
    }

    override fun gameGroupDao(): GameGroupDao {
        return _gameGroupDao.value
    }

    private val _ticketQueries: Lazy<TicketQueries> = lazy {
        TicketQueries(this)
    }

    override fun ticketQueries(): TicketQueries {
        return _ticketQueries.value
    }

    private val _ticketDao2: Lazy<TicketDao2> = lazy {
        TicketDao2(this)
    }

    override fun ticketDao2(): TicketDao2 {
        return _ticketDao2.value
    }

    /**
     * The field holds the concrete InitialConfigurationDaoImpl type.
     */
    private val _initialConfigurationDao: Lazy<InitialConfigurationDaoImpl> = lazy {
        InitialConfigurationDaoImpl(this)
    }

    /**
     * Callers of initialConfigurationDao() receive the concrete InitialConfigurationDaoImpl class,
     * not an abstract type.
     */
    override fun initialConfigurationDao(): InitialConfigurationDaoImpl {
        return _initialConfigurationDao.value
    }

    private val _leagueStatementDao: Lazy<LeagueStatementDao> = lazy {
        LeagueStatementDao(this)
    }

    override fun leagueStatementDao(): LeagueStatementDao {
        return _leagueStatementDao.value
    }

    private val _sportDao: Lazy<SportDao> = lazy {
        SportDao(this)
    }

    override fun sportDao(): SportDao {
        return _sportDao.value
    }

    private val _configDao: Lazy<ConfigDao> = lazy {
        ConfigDao(this)
    }

    override fun configDao(): ConfigDao {
        return _configDao.value
    }

    private val _limitsDao: Lazy<LimitsDao> = lazy {
        LimitsDao(this)
    }

    override fun limitsDao(): LimitsDao {
        return _limitsDao.value
    }

    private val _configurationDao: Lazy<ConfigurationDao> = lazy {
        ConfigurationDao(this)
    }

    override fun configurationDao(): ConfigurationDao {
        return _configurationDao.value
    }

    /**
     * CasinoDaos is built and cached separately from CasinoDaoHolder and the single casino DAOs.
     * Each accessor owns its own instance.
     */
    private val _casinoDaos: Lazy<CasinoDaos> = lazy {
        CasinoDaos(this)
    }

    override fun casinoDaos(): CasinoDaos {
        return _casinoDaos.value
    }

    private val _miscDao: Lazy<MiscDao> = lazy {
        MiscDao(this)
    }

    override fun miscDao(): MiscDao {
        return _miscDao.value
    }

    /**
     * Called by DatabaseSchemaValidator once a connection is open: keeps the connection, starts the
     * invalidation tracker that drives the DAOs' flows and runs the builder's callbacks.
     */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        // This is stored first, so anything the tracker setup or the callbacks do through this
        // instance already finds the open connection.
        mDatabase = db
        // This runs on every open with the connection stored just above, so the tracker is bound
        // to that same db.
        internalInitInvalidationTracker(db)
        // mCallbacks is null when the builder registered none; the safe call then skips the loop.
        // Callbacks run in list order.
        mCallbacks?.forEach { it.onOpen(db) }
    }

    fun onDatabaseCreated(db: SupportSQLiteDatabase) {
        // This method only notifies the callbacks. Nothing in it creates or changes tables.
        mCallbacks?.forEach { it.onCreate(db) }
    }

    fun onTablesDropped(db: SupportSQLiteDatabase) {
        // Passes the event to each callback's onDestructiveMigration. With no callbacks
        // registered, it does nothing.
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        // Every table is emptied and then vacuumed, which can take a long time.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // Room's own beginTransaction is used rather than the raw connection's. This keeps the
            // invalidation tracker in step, and the whole wipe commits or rolls back as one unit.
            super.beginTransaction()
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // There is one DELETE per table, with the same 47 names in the same order as the list
            // in createInvalidationTracker. A table added to one list and not the other is either
            // left behind by a wipe or not watched by observers.
            _db.execSQL("DELETE FROM `event`")
            _db.execSQL("DELETE FROM `game`")
            _db.execSQL("DELETE FROM `game_group`")
            _db.execSQL("DELETE FROM `selection`")
            _db.execSQL("DELETE FROM `event_game_group_header`")
            _db.execSQL("DELETE FROM `sport`")
            _db.execSQL("DELETE FROM `league`")
            _db.execSQL("DELETE FROM `region`")
            _db.execSQL("DELETE FROM `payment_methods`")
            _db.execSQL("DELETE FROM `region_outright`")
            _db.execSQL("DELETE FROM `league_outright`")
            _db.execSQL("DELETE FROM `menu_item`")
            _db.execSQL("DELETE FROM `ticket`")
            _db.execSQL("DELETE FROM `ticket_item`")
            _db.execSQL("DELETE FROM `virtual_event`")
            _db.execSQL("DELETE FROM `virtual_racing_results`")
            _db.execSQL("DELETE FROM `lucky_six_results`")
            _db.execSQL("DELETE FROM `initial_configuration`")
            _db.execSQL("DELETE FROM `registration_configuration`")
            _db.execSQL("DELETE FROM `home_casino_category`")
            _db.execSQL("DELETE FROM `home_casino_games`")
            _db.execSQL("DELETE FROM `navigation_item`")
            _db.execSQL("DELETE FROM `my_account`")
            _db.execSQL("DELETE FROM `casino_navigation`")
            _db.execSQL("DELETE FROM `casino_sections`")
            _db.execSQL("DELETE FROM `casino_games`")
            _db.execSQL("DELETE FROM `casino_sections_games`")
            _db.execSQL("DELETE FROM `casino_providers`")
            _db.execSQL("DELETE FROM `promo_header`")
            _db.execSQL("DELETE FROM `promo_static`")
            _db.execSQL("DELETE FROM `translation`")
            _db.execSQL("DELETE FROM `notification`")
            _db.execSQL("DELETE FROM `virtual_games`")
            _db.execSQL("DELETE FROM `analytics_cache`")
            _db.execSQL("DELETE FROM `account_navigation_item`")
            _db.execSQL("DELETE FROM `limit_availability_period`")
            _db.execSQL("DELETE FROM `casino_bottom_navigation_item`")
            _db.execSQL("DELETE FROM `bank_configuration`")
            _db.execSQL("DELETE FROM `bank_account`")
            _db.execSQL("DELETE FROM `oracle_ticket_analytics_cache`")
            _db.execSQL("DELETE FROM `oracle_deposit_analytics_cache`")
            _db.execSQL("DELETE FROM `limit_configuration`")
            _db.execSQL("DELETE FROM `payment_count`")
            _db.execSQL("DELETE FROM `banners`")
            _db.execSQL("DELETE FROM `casino_promotion_progress_report`")
            _db.execSQL("DELETE FROM `casino_promotion_report`")
            _db.execSQL("DELETE FROM `bet_boost_single_event`")
            // Reached only if every DELETE succeeded. If any throws, this line is skipped, and
            // endTransaction in finally rolls back all the deletions.
            super.setTransactionSuccessful()
        } finally {
            // The transaction is closed before the cleanup steps, because VACUUM cannot run inside
            // one.
            super.endTransaction()
            // This runs even when the wipe failed and was rolled back. A FULL checkpoint copies
            // the write-ahead log back into the main database file. The cursor is closed at once
            // because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If a caller already had an outer transaction open, endTransaction only closed the
            // inner level, so the connection is still in a transaction. VACUUM is then skipped,
            // since SQLite rejects it inside a transaction; otherwise it rebuilds the file and
            // frees the emptied pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty, so no table is mapped to a shadow table and no view is tied to
        // tables. Observers are keyed only by the plain table names passed below.
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        // Room rejects an observer that names a table missing from this list. A renamed or added
        // table has to be changed here as well as in clearAllTables.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "event",
            "game",
            "game_group",
            "selection",
            "event_game_group_header",
            "sport",
            "league",
            "region",
            "payment_methods",
            "region_outright",
            "league_outright",
            "menu_item",
            "ticket",
            "ticket_item",
            "virtual_event",
            "virtual_racing_results",
            "lucky_six_results",
            "initial_configuration",
            "registration_configuration",
            "home_casino_category",
            "home_casino_games",
            "navigation_item",
            "my_account",
            "casino_navigation",
            "casino_sections",
            "casino_games",
            "casino_sections_games",
            "casino_providers",
            "promo_header",
            "promo_static",
            "translation",
            "notification",
            "virtual_games",
            "analytics_cache",
            "account_navigation_item",
            "limit_availability_period",
            "casino_bottom_navigation_item",
            "bank_configuration",
            "bank_account",
            "oracle_ticket_analytics_cache",
            "oracle_deposit_analytics_cache",
            "limit_configuration",
            "payment_count",
            "banners",
            "casino_promotion_progress_report",
            "casino_promotion_report",
            "bet_boost_single_event",
        )
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two hex strings are passed as RoomOpenHelper's identity hash and legacy hash. On
        // open, Room compares them with the hash stored in the database file, so they go with the
        // current table definitions and change whenever the schema does.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
            DatabaseSchemaValidator(this), "75308a2f13478f8d41cf604f00157417",
            "27fec17ffcf04e6fb4fdadaa1c80bf36")
        // The two false flags mean the file stays in the normal database directory, not the
        // no-backup one, and data loss is not allowed if the framework recovers a corrupt
        // database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context,
            config.name, _openCallback, false, false)
        // Uses whatever open-helper factory the builder put in the configuration, so the SQLite
        // implementation is chosen there and not in this class.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>,
        AutoMigrationSpec>): MutableList<Migration> {
        // The spec map is ignored and an empty list returned, so Room gets no generated migration
        // steps from this class.
        return mutableListOf()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // An empty set means the builder does not have to register any AutoMigrationSpec for this
        // database.
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Each of the 41 DAO classes is mapped to an empty list, so none of them requires a type
        // converter. Room uses this map to check that converters passed to the builder are
        // actually needed.
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap[EventDao::class.java] = emptyList()
        _typeConvertersMap[TicketDao::class.java] = emptyList()
        _typeConvertersMap[GameGroupDao::class.java] = emptyList()
        _typeConvertersMap[InsertAdapterHolder::class.java] = emptyList()
        _typeConvertersMap[BetDao::class.java] = emptyList()
        _typeConvertersMap[LeagueStatementDao::class.java] = emptyList()
        _typeConvertersMap[DeleteAdapterHolder::class.java] = emptyList()
        _typeConvertersMap[PromoDaoHolder::class.java] = emptyList()
        _typeConvertersMap[UpdateAdapterHolder::class.java] = emptyList()
        _typeConvertersMap[SportDao::class.java] = emptyList()
        _typeConvertersMap[TicketItemDao::class.java] = emptyList()
        _typeConvertersMap[LeagueDao::class.java] = emptyList()
        _typeConvertersMap[AccountInsertDao::class.java] = emptyList()
        _typeConvertersMap[ConfigurationDao::class.java] = emptyList()
        _typeConvertersMap[InitialConfigurationDaoImpl::class.java] = emptyList()
        _typeConvertersMap[BankAccountDao::class.java] = emptyList()
        _typeConvertersMap[ConverterAdapterHolder::class.java] = emptyList()
        _typeConvertersMap[TicketQueries::class.java] = emptyList()
        _typeConvertersMap[TicketDao2::class.java] = emptyList()
        _typeConvertersMap[MiscDao::class.java] = emptyList()
        _typeConvertersMap[CasinoDaos::class.java] = emptyList()
        _typeConvertersMap[CasinoDaoHolder::class.java] = emptyList()
        _typeConvertersMap[DaoProvider::class.java] = emptyList()
        _typeConvertersMap[CasinoGameDao::class.java] = emptyList()
        _typeConvertersMap[RegionDaoHolder::class.java] = emptyList()
        _typeConvertersMap[CasinoProvidersDao::class.java] = emptyList()
        _typeConvertersMap[RegionDaoGroup::class.java] = emptyList()
        _typeConvertersMap[DaoHolder::class.java] = emptyList()
        _typeConvertersMap[VirtualEventDao::class.java] = emptyList()
        _typeConvertersMap[NotificationDao::class.java] = emptyList()
        _typeConvertersMap[BankConfigDao::class.java] = emptyList()
        _typeConvertersMap[BankDao::class.java] = emptyList()
        _typeConvertersMap[LimitsDao::class.java] = emptyList()
        _typeConvertersMap[ConfigDao::class.java] = emptyList()
        _typeConvertersMap[CasinoNavigationDao::class.java] = emptyList()
        _typeConvertersMap[LimitConfigurationDao::class.java] = emptyList()
        _typeConvertersMap[AccountDao::class.java] = emptyList()
        _typeConvertersMap[OracleAnalyticsDao::class.java] = emptyList()
        _typeConvertersMap[ContentDao::class.java] = emptyList()
        _typeConvertersMap[CasinoProgressDao::class.java] = emptyList()
        _typeConvertersMap[CasinoPromotionDao::class.java] = emptyList()
        // This is a HashMap, so its order differs from the accessor order above. Only which
        // classes are present matters to Room.
        return _typeConvertersMap
    }
}
