package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table holding the initial configuration, one row per id. Each column's nullability follows
 * its Kotlin type, so the non-null Boolean, Int, Long and Double fields become NOT NULL columns.
 * Renaming, adding, removing or retyping any field, or changing a prefix, changes the table
 * schema, and Room then needs a database version bump with a migration. The List fields, including
 * bonusDefinition, are not column types Room can store by itself, so each needs a type converter
 * registered on the database. The embedded objects are flattened into this table, and their
 * prefixes ("sf", "mc", "bb") stop their column names from clashing with each other and with the
 * top-level columns. When every column of an embedded group is null, Room reads that object back
 * as null, so a config saved with a null salesForceChat, mcConfig or pellaDexConfig also loads
 * with null.
 */
@Entity(tableName = "initial_configuration")
data class InitialConfigurationModel(
    @PrimaryKey private val id: Long,
    private val enableEmptyBet: Boolean,
    private val enableTemporaryTicket: Boolean,
    private val enablePlayerLimits: Boolean,
    private val enableSmartRenteMex: Boolean,
    private val enableTicketCancelOnAuthorization: Boolean,
    private val enableSingleEventPreview: Boolean,
    private val enablePellaDex: Boolean,
    private val enableBetLiveSportBuilder: Boolean,
    private val enableLastTicket: Boolean,
    private val enableMiniGameSection: Boolean,
    private val enableOnlineStream: Boolean,
    private val enableDisplayBalanceInHeader: Boolean,
    private val enablePlayerToPlayerTransfer: Boolean,
    private val enableReleaseReservedFunds: Boolean,
    private val enableSalesforceChatbot : Boolean,
    private val enableLiveDealer: Boolean,
    private val enableTicketBanner: Boolean,
    private val enableCustomerSupportForNotLoggerInUsers: Boolean,
    private val enableMaxPayin: Boolean,
    private val associatedWebSite : String?,
    private val customURLScheme: String?,
    private val kenoDrawURL: String?,
    private val luck5DrawURL: String?,
    private val streamJSON: String?,
    private val statisticURL: String?, // URL for statistics
    private val h2hStatisticsUrl: String?, // URL for h2h statistics
    private val couponURL: String?,
    private val privacyPolicyURL: String?,
    private val termsURL: String?,
    private val ticketMoneyPayinStartStep: Double,
    private val enableCashOut: Boolean,
    private val enableCashOutAsARevoke: Boolean,
    private val enableAutomaticCashOut: Boolean,
    private val ticketUpdateInterval: Int?,
    private val androidHomePageSlider: String?,
    private var enableHomeCasino: Boolean?,
    private val phoneNumberValidation: String?,
    private val cashOutLimitSelectionPriceRatio: Double,
    private val cashOutMinimumWinnerItems: Int,
    private val cashOutPercentageOfPayin: Double,
    private val cashOutMinimumPayout: Double,
    private val enableBetting: Boolean,
    private val enableKeno: Boolean,
    private val enableLucky: Boolean,
    private val enableLotto: Boolean,
    private val enableSis: Boolean,
    private val enableGalveBex: Boolean,
    private val enableHistory: Boolean,
    private val enableCancelWithdrawal: Boolean,
    private val ignoredSports: List<Int>,
    private val ticketMoneyPayinSteps: List<Double>?,
    private val topSports: List<Int>?,
    private val topRegions: List<Int>?,
    private val topLeagues: List<Int>?,
    private val disabledGameTemplates: List<Int>?,
    private val lucky6BigBonusValue: Double,
    private val lucky6SmallBonusValue: Double,
    private val defaultPayin: Double,
    private val forecastPriceFormula: String?,
    private val forecastCombinationPriceFormula: String?,
    private val tricastPriceFormula: String?,
    private val tricastCombinationPriceFormula: String?,
    private val quotaFormat: String?,
    private val standardEventsHomepage: Int,
    private val liveEventsHomepage: Int,
    private val fetchingTimestamp: Long,
    private var bonusDefinition: List<BonusDefinitionModel>?,
    private var enablePrintTemporaryTicket: Boolean?,
    private var minimumPayin: Double?,
    private var enableTicketCheck: Boolean?,
    private var enableMatchStatistic: Boolean?,
    private var alternateLanguageCode: String?,
    private var homePageSlider: String?,
    private var casinoPageSlider: String?,
    private var casinoGames: String?,
    private var casinoGames2: String?,
    private var enablePayoutOfflineTicketToOnlineAccount: Boolean?,
    private var betRadarMatchTrackerScriptUrl: String?,
    private var statisticsUrl: String?,
    private var enablePromoCodeAffiliate: Boolean?,
    private var enableUploadDocuments: Boolean?,
    private var predefinedTicketSteps: List<Double>?,
    private var additionalLanguages: List<String>?, // List of additional supported languages
    private var defaultLanguage: String?,
    private var allowPayoutRetailTicketToOnlineAccount: String?,
    private var enableLimits: Boolean,
    private var shareTicketUrl: String?,
    private var multiLoginUsernameAllowed: Boolean,
    private var notifyNonVerified: Boolean?,
    private var notifyNonVerifiedAfterSeconds: Long?,
    private var notifyNonVerifiedUntilHours: Int?,
    private var countryCodePrefix: String?,
    private var lifetimeNetProfitKPI: Boolean,
    private var mandatoryLimitDefaultOfferedValue: Double?,
    private var liveScoreUrl: String?,
    private val passwordType: String?,
    @Embedded(prefix = "sf")
    private var salesForceChat: SalesForceChat?,
    @Embedded(prefix = "mc")
    private var mcConfig: MarketingCloudPushNotificationConfig?,
    private var paymentWithdrawTransactionCheck: Boolean,
    private var paymentDepositTransactionCheck: Boolean,
    private var enablePaymentSilentPushNotif: Boolean,
    @Embedded(prefix = "bb")
    private var pellaDexConfig: PellaDexConfig?,
    private var shareAndroidApp: String?,
    private var numberOfRegistrationPages: Int,
    private var bankTransferStyleCSS: String?,
    private var viberBotUrl : String?,
    private val personalInfoOnRegistraionRegex :String?,



    private var enableImgArenaStreaming: Boolean?,
    private var odaChannelIdURL: String?,
    private var odaCountry: String?,
    private var odaChannelIdAndroid: String?,
    private var androidFooterUrl: String?,
    private val androidCasinoPageSlider: String?,
    private val androidBanners: String?,

    private val clientReportTimeLimit: Int?)
