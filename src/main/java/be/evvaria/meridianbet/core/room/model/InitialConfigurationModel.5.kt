package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity

/**
 * The nullable Boolean fields keep a missing flag (null) separate from a disabled one (false).
 */
@Entity(tableName = "initial_configuration")
class InitialConfigurationModel {

    var enableHomeCasino: Boolean? = null
    var bonusDefinition: List<BonusDefinitionModel>? = null
    var enablePrintTemporaryTicket: Boolean? = null
    var minimumPayin: Double? = null
    var enableTicketCheck: Boolean? = null
    var enableMatchStatistic: Boolean? = null
    var alternateLanguageCode: String? = null
    var homePageSlider: String? = null
    var casinoPageSlider: String? = null
    var casinoGames: String? = null
    var casinoGames2: String? = null
    var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null
    var betRadarMatchTrackerScriptUrl: String? = null
    var statisticsUrl: String? = null
    var enablePromoCodeAffiliate: Boolean? = null
    var enableUploadDocuments: Boolean? = null
    var predefinedTicketSteps: List<Double>? = null
    var additionalLanguages: List<String> = listOf()
    var defaultLanguage: String? = null
    var allowPayoutRetailTicketToOnlineAccount: String? = null
    var enableLimits: Boolean = false
    var shareTicketUrl: String = ""
    var multiLoginUsernameAllowed: Boolean = false
    var notifyNonVerified: Boolean? = null
    var notifyNonVerifiedAfterSeconds: Long? = null
    var notifyNonVerifiedUntilHours: Int? = null
    var countryCodePrefix: String? = null
    var lifetimeNetProfitKPI: Boolean = false
    var mandatoryLimitDefaultOfferedValue: Double? = null
    var liveScoreUrl: String? = null
    /**
     * Room adds the prefix to this object's column names so they cannot clash with this entity's
     * own columns. Reading this field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Embedded(prefix = "sf")
    lateinit var salesForceChat: SalesForceChat
    /**
     * Room reads this back as null when every one of its "mc"-prefixed columns is null.
     */
    @Embedded(prefix = "mc")
    var mcConfig: MarketingCloudPushNotificationConfig? = null
    var paymentWithdrawTransactionCheck: Boolean = false
    var paymentDepositTransactionCheck: Boolean = false
    var enablePaymentSilentPushNotif: Boolean = false
    /**
     * The "bb" prefix keeps these columns apart from the other embedded objects' columns.
     */
    @Embedded(prefix = "bb")
    var pellaDexConfig: PellaDexConfig? = null
    var shareAndroidApp: String? = null
    var numberOfRegistrationPages: Int = 0
    var bankTransferStyleCSS: String? = null
    var viberBotUrl: String? = null
    var enableImgArenaStreaming: Boolean? = null
    var odaChannelIdURL: String? = null
    var odaCountry: String? = null
    var odaChannelIdAndroid: String? = null
    var androidFooterUrl: String? = null
    var abnBetOffset: Int? = null
    var abnDepositOffset: Int? = null

}
