package be.evvaria.meridianbet.core.room

import app.room.converters.JsonHelper

import event.DaoEight
import event.DaoEighteen
import event.DaoEleven
import event.DaoFifteen
import event.DaoFive
import event.DaoForty
import event.DaoFortyOne
import event.DaoFour
import event.DaoFourteen
import event.DaoNine
import event.DaoNineteen
import event.DaoOne
import event.DaoSeven
import event.DaoSeventeen
import event.DaoSix
import event.DaoSixteen
import event.DaoTen
import event.DaoThirteen
import event.DaoThirty
import event.DaoThirtyEight
import event.DaoThirtyFive
import event.DaoThirtyFour
import event.DaoThirtyNine
import event.DaoThirtyOne
import event.DaoThirtySeven
import event.DaoThirtySix
import event.DaoThirtyThree
import event.DaoThirtyTwo
import event.DaoThree
import event.DaoTwelve
import event.DaoTwenty
import event.DaoTwentyEight
import event.DaoTwentyFive
import event.DaoTwentyFour
import event.DaoTwentyNine
import event.DaoTwentyOne
import event.DaoTwentySeven
import event.DaoTwentySix
import event.DaoTwentyThree
import event.DaoTwentyTwo
import event.DaoTwo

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

/**
 * Schema for the on-device database. Adding, removing or renaming an entity here, or changing any
 * column, index or key in one, changes the schema hash Room stores in the database file, so
 * version must be raised at the same time. Opening an older file at the same version fails with an
 * integrity error. Raising version without a matching migration or a destructive fallback makes
 * opening an existing install fail instead. Because exportSchema is false, no schema JSON is
 * written, so Room's AutoMigration cannot be used and every migration has to be written by hand.
 */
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
 * These converters apply to every entity and DAO in this database. A field whose type Room cannot
 * store natively compiles only if JsonHelper, or a converter on the field itself, handles it.
 * Changing how a converter serializes a type does not change the schema hash. Rows already stored
 * in the old format would then be read with the new one unless that data is migrated as well.
 */
@TypeConverters(JsonHelper::class)
abstract class MeridianDatabase : RoomDatabase() {
    // Room generates the bodies of these getters at compile time and checks each DAO query against
    // the entities listed above. DAOs are not part of the schema, so adding or removing one needs
    // no version change. A DAO can only be reached through a getter declared here.
    abstract fun getDaoOne(): DaoOne
    abstract fun getDaoTwo(): DaoTwo
    abstract fun getDaoThree(): DaoThree
    abstract fun getDaoFour(): DaoFour
    abstract fun getDaoFive(): DaoFive
    abstract fun getDaoSix(): DaoSix
    abstract fun getDaoSeven(): DaoSeven
    abstract fun getDaoEight(): DaoEight
    abstract fun getDaoNine(): DaoNine
    abstract fun getDaoTen(): DaoTen
    abstract fun getDaoEleven(): DaoEleven
    abstract fun getDaoTwelve(): DaoTwelve
    abstract fun getDaoThirteen(): DaoThirteen
    abstract fun getDaoFourteen(): DaoFourteen
    abstract fun getDaoFifteen(): DaoFifteen
    abstract fun getDaoSixteen(): DaoSixteen
    abstract fun getDaoSeventeen(): DaoSeventeen
    abstract fun getDaoEighteen(): DaoEighteen
    abstract fun getDaoNineteen(): DaoNineteen
    abstract fun getDaoTwenty(): DaoTwenty
    abstract fun getDaoTwentyOne(): DaoTwentyOne
    abstract fun getDaoTwentyTwo(): DaoTwentyTwo
    abstract fun getDaoTwentyThree(): DaoTwentyThree
    abstract fun getDaoTwentyFour(): DaoTwentyFour
    abstract fun getDaoTwentyFive(): DaoTwentyFive
    abstract fun getDaoTwentySix(): DaoTwentySix
    abstract fun getDaoTwentySeven(): DaoTwentySeven
    abstract fun getDaoTwentyEight(): DaoTwentyEight
    abstract fun getDaoTwentyNine(): DaoTwentyNine
    abstract fun getDaoThirty(): DaoThirty
    abstract fun getDaoThirtyOne(): DaoThirtyOne
    abstract fun getDaoThirtyTwo(): DaoThirtyTwo
    abstract fun getDaoThirtyThree(): DaoThirtyThree
    abstract fun getDaoThirtyFour(): DaoThirtyFour
    abstract fun getDaoThirtyFive(): DaoThirtyFive
    abstract fun getDaoThirtySix(): DaoThirtySix
    abstract fun getDaoThirtySeven(): DaoThirtySeven
    abstract fun getDaoThirtyEight(): DaoThirtyEight
    abstract fun getDaoThirtyNine(): DaoThirtyNine
    abstract fun getDaoForty(): DaoForty
    abstract fun getDaoFortyOne(): DaoFortyOne
}
