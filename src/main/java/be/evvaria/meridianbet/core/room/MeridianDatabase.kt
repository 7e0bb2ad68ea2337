/*
 * Declares the Room database behind local storage. The @Database annotation fixes which entity
 * classes become SQLite tables and sets the schema version, @TypeConverters supplies column
 * conversions for the whole database, and each abstract method is a DAO accessor that Room
 * implements. Callers get DAOs from a built instance of this class and run reads and writes
 * through them, so the DAOs share one database and its connections. Changing any entity's fields
 * or the entity list changes the schema that Room checks against version 245 when the database
 * opens.
 */
package be.evvaria.meridianbet.core.room

import app.room.converters.JsonHelper

import app.room.event.NotificationDao
import app.room.event.OracleAnalyticsDao
import app.room.event.PromoDaoHolder
import app.room.event.RegionDaoGroup
import app.room.event.DaoHolder
import app.room.event.DeleteAdapterHolder
import app.room.event.UpdateAdapterHolder
import app.room.event.ConverterAdapterHolder
import app.room.event.InsertAdapterHolder
import app.room.event.BetDao
import app.room.event.TicketItemDao
import app.room.event.VirtualEventDao
import app.room.event.LeagueDao
import app.room.event.BankConfigDao
import app.room.event.AccountInsertDao
import app.room.event.BankAccountDao
import app.room.event.BankDao
import app.room.event.AccountDao
import app.room.event.LimitConfigurationDao
import app.room.event.ContentDao
import app.room.event.CasinoNavigationDao
import app.room.event.CasinoProvidersDao
import app.room.event.CasinoGameDao
import app.room.event.CasinoDaoHolder
import app.room.event.CasinoPromotionDao
import app.room.event.CasinoProgressDao
import app.room.event.DaoProvider
import app.room.event.RegionDaoHolder
import app.room.event.EventDao
import app.room.event.TicketDao
import app.room.event.GameGroupDao
import app.room.event.TicketQueries
import app.room.event.TicketDao2
import app.room.event.InitialConfigurationDaoImpl
import app.room.event.LeagueStatementDao
import app.room.event.SportDao
import app.room.event.ConfigDao
import app.room.event.LimitsDao
import app.room.event.ConfigurationDao
import app.room.event.CasinoDaos
import app.room.event.MiscDao

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.AnalyticsModel
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom
import be.evvaria.meridianbet.core.room.model.CasinoBannerModel
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameGroupModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import be.evvaria.meridianbet.core.room.model.MenuItemModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel
import be.evvaria.meridianbet.core.room.model.PaymentCountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TranslationModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel

@Database(
    entities = [
        EventModel::class,
        GameModel::class,
        GameGroupModel::class,
        SelectionModel::class,
        EventGameGroupHeaderModel::class,
        SportModel::class,
        LeagueModel::class,
        RegionModel::class,
        PaymentModel::class,
        RegionOutrightModel::class,
        LeagueOutrightModel::class,
        MenuItemModel::class,
        TicketModel::class,
        TicketItemModel::class,
        VirtualEventModel::class,
        GalveBexResultsModel::class,
        SolroLixResultModel::class,
        InitialConfigurationModel::class,
        RegisterConfigurationModel::class,
        HomeCasinoCategoryModel::class,
        HomeCasinoGameModel::class,
        NavigationItemModel::class,
        MyAccountModel::class,
        CasinoPageModel::class,
        CasinoSectionModel::class,
        CasinoGameModel::class,
        CasinoSectionGamesCrossRef::class,
        CasinoProvidersModel::class,
        PromoHeaderRoom::class,
        PromoStaticRoom::class,
        TranslationModel::class,
        NotificationModel::class,
        JalsaNoModel::class,
        AnalyticsModel::class,
        AccountNavigationItemModel::class,
        LimitAvailabilityPeriodModel::class,
        CasinoBottomNavigationItemModel::class,
        BankConfigurationModel::class,
        BankAccountModel::class,
        OracleTicketAnalyticsModel::class,
        OracleDepositAnalyticsModel::class,
        LimitConfigurationModel::class,
        PaymentCountModel::class,
        CasinoBannerModel::class,
        CasinoPromotionProgressReportModel::class,
        CasinoPromotionProgressModel::class,
        BraraTroSingleEventRoom::class
    ],
    version = 245,
    exportSchema = false
)
/**
 * Placed on the database class, the converters in JsonHelper apply to every entity and DAO here.
 * They let Room store field and parameter types that SQLite has no column type for. Removing this
 * breaks compilation of any entity that relies on those conversions.
 */
@TypeConverters(JsonHelper::class)
abstract class MeridianDatabase : RoomDatabase() {
    // Room supplies the body of each abstract accessor. Every query the returned DAO runs works on
    // the tables declared by the entity list above.
    abstract fun notificationDao(): NotificationDao
    abstract fun oracleAnalyticsDao(): OracleAnalyticsDao
    abstract fun promoDaoHolder(): PromoDaoHolder
    abstract fun regionDaoGroup(): RegionDaoGroup
    // Several accessors return holder, group or adapter types rather than names ending in Dao.
    // Room still requires each returned type to be a @Dao-annotated interface or abstract class,
    // or the database fails to compile.
    abstract fun daoHolder(): DaoHolder
    abstract fun deleteAdapterHolder(): DeleteAdapterHolder
    abstract fun updateAdapterHolder(): UpdateAdapterHolder
    abstract fun converterAdapterHolder(): ConverterAdapterHolder
    abstract fun insertAdapterHolder(): InsertAdapterHolder
    abstract fun betDao(): BetDao
    abstract fun ticketItemDao(): TicketItemDao
    abstract fun virtualEventDao(): VirtualEventDao
    abstract fun leagueDao(): LeagueDao
    abstract fun bankConfigDao(): BankConfigDao
    abstract fun accountInsertDao(): AccountInsertDao
    abstract fun bankAccountDao(): BankAccountDao
    abstract fun bankDao(): BankDao
    abstract fun accountDao(): AccountDao
    abstract fun limitConfigurationDao(): LimitConfigurationDao
    // Content, configuration and account DAOs sit alongside the betting ones here. They share this
    // single schema, so one version bump covers changes to any of their entities.
    abstract fun contentDao(): ContentDao
    abstract fun casinoNavigationDao(): CasinoNavigationDao
    abstract fun casinoProvidersDao(): CasinoProvidersDao
    abstract fun casinoGameDao(): CasinoGameDao
    abstract fun casinoDaoHolder(): CasinoDaoHolder
    abstract fun casinoPromotionDao(): CasinoPromotionDao
    abstract fun casinoProgressDao(): CasinoProgressDao
    abstract fun daoProvider(): DaoProvider
    abstract fun regionDaoHolder(): RegionDaoHolder
    abstract fun eventDao(): EventDao
    abstract fun ticketDao(): TicketDao
    abstract fun gameGroupDao(): GameGroupDao
    // DAOs returned here share this database's connections and transactions. A runInTransaction
    // block on the database can therefore span calls to several of them, for example a ticket
    // insert and its item inserts committed together.
    abstract fun ticketQueries(): TicketQueries
    abstract fun ticketDao2(): TicketDao2
    // Despite the Impl suffix, this return type is bound by the same Room rule as every other
    // accessor: it must be a @Dao-annotated interface or abstract class.
    abstract fun initialConfigurationDao(): InitialConfigurationDaoImpl
    abstract fun leagueStatementDao(): LeagueStatementDao
    abstract fun sportDao(): SportDao
    abstract fun configDao(): ConfigDao
    abstract fun limitsDao(): LimitsDao
    abstract fun configurationDao(): ConfigurationDao
    abstract fun casinoDaos(): CasinoDaos
    // Adding a DAO means declaring another abstract accessor here. Adding a table means both
    // listing its entity above and raising the version.
    abstract fun miscDao(): MiscDao
}
