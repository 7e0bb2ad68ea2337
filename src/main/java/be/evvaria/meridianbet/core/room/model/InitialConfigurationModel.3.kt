package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity

@Entity(tableName = "initial_configuration")
data class InitialConfigurationModel(
    val enableEmptyBet: Boolean = false,
    val enableTemporaryTicket: Boolean = false,
    val enablePlayerLimits: Boolean = true,
    val enableSmartRenteMex: Boolean = false,
    val enableTicketCancelOnAuthorization: Boolean = false,
    val enableSingleEventPreview: Boolean = false,
    val enablePellaDex: Boolean = false,
    val enableBetLiveSportBuilder: Boolean = false,
    val enableLastTicket: Boolean = false,
    val enableMiniGameSection: Boolean = false,
    val enableOnlineStream: Boolean = false,
    val enableDisplayBalanceInHeader: Boolean = false,
    val enablePlayerToPlayerTransfer: Boolean = false,
    val enableReleaseReservedFunds: Boolean = false,
    val enableSalesforceChatbot: Boolean = false,
    val enableLiveDealer: Boolean = false,
    val enableTicketBanner: Boolean = false,
    val enableCustomerSupportForNotLoggerInUsers: Boolean = false,
    val enableMaxPayin: Boolean = false,
    val associatedWebSite: String? = null,
    val customURLScheme: String? = null,
    val h2hStatisticsUrl: String? = null,
    val couponURL: String? = null,
    val enableCashOut: Boolean = false,
    val enableCashOutAsARevoke: Boolean = false,
    val enableAutomaticCashOut: Boolean = false,
    val androidHomePageSlider: String? = null,
    var enableHomeCasino: Boolean? = null,
    val cashOutLimitSelectionPriceRatio: Double = 0.7,
    val cashOutMinimumWinnerItems: Int = 0,
    val cashOutPercentageOfPayin: Double = 0.25,
    val cashOutMinimumPayout: Double = 0.0,
    val enableBetting: Boolean = false,
    val enableKeno: Boolean = false,
    val enableLucky: Boolean = false,
    val enableLotto: Boolean = false,
    val enableSis: Boolean = false,
    val enableGalveBex: Boolean = false,
    val enableHistory: Boolean = false,
    val enableCancelWithdrawal: Boolean = true,
    val disabledGameTemplates: List<Int> = listOf(),
    val defaultPayin: Double = 0.5,
    val forecastPriceFormula: String? = null,
    val forecastCombinationPriceFormula: String? = null,
    val fetchingTimestamp: Long = 0L,
) {
    // Properties from here down are outside the primary constructor, so the generated equals,
    // hashCode, toString and copy ignore them. A copy() gets these back at their initial values,
    // not the source object's values.
    var bonusDefinition: List<BonusDefinitionModel>? = null

    var enablePrintTemporaryTicket: Boolean? = null

    var enableTicketCheck: Boolean? = null

    var enableMatchStatistic: Boolean? = null

    var alternateLanguageCode: String? = null

    var homePageSlider: String? = null

    var casinoPageSlider: String? = null

    var casinoGames: String? = null

    var casinoGames2: String? = null

    var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null

    var betRadarMatchTrackerScriptUrl: String? = null

    var enablePromoCodeAffiliate: Boolean? = null

    var enableUploadDocuments: Boolean? = null

    var additionalLanguages: List<String>? = null

    var defaultLanguage: String? = null

    var allowPayoutRetailTicketToOnlineAccount: String? = null

    var enableLimits: Boolean = false

    var countryCodePrefix: String? = null

    var enablePaymentSilentPushNotif: Boolean = false

    // Room stores PellaDexConfig's fields as columns of this table, each name starting with
    // "bb". Changing the prefix renames those columns for rows already stored. Room leaves this
    // property null when all of those columns are null.
    @Embedded(prefix = "bb")
    var pellaDexConfig: PellaDexConfig? = null

    var bankTransferStyleCSS: String? = null

    var enableImgArenaStreaming: Boolean? = null

    var odaCountry: String? = null

    var androidFooterUrl: String? = null

    val androidCasinoPageSlider: String? = null
    val androidBanners: String? = null
    val clientReportTimeLimit: Int? = null

    // Held in minutes. betOffset turns it into milliseconds, so 15 gives 900000. Because it starts
    // at 0 rather than null, betOffset is 0 unless null is set explicitly. Only this class can
    // assign it.
    var abnBetOffset: Int? = 0
        private set

    // Held in minutes and read as milliseconds through depositOffset, so 2 gives 120000. It starts
    // at 0 for the same reason as abnBetOffset.
    var abnDepositOffset: Int? = 0
        private set

    val androidCasinoPageSlider2: String? = null

    val enableBouncer: Boolean = false
    val bouncerHost: String? = null
    val bouncerEmailCheckRoute: String? = null
    val bouncerApiKey: String? = null
    val activeTicketTax: Boolean = false

    val androidCasinoLobbyURL: String? = null
    val enableGooglePlaceAPI: Boolean? = null
    val enableGoogleGeocodeAPI: Boolean? = null
    val allowAddressEntryOnlyFromGoogleResponse: Boolean? =
        null // Forces user to choose address from autocomplete dropdown
    val googlePlaceAndroidApiKey: String? = null
    val googlePlaceAPICountryList: String? = null // Sets autocomplete to search for only those countries

    val activeCasinoTax: Boolean? = null
    val enableHomePageBraraTro: Boolean? = null
    val enableCookieConsentPreview: Boolean? = null
    val googleAutocompleteTypes: String? = null
    val donationsWebsiteId: String? = null
    //Google update
    val googleUpdateLink: String? = null
    val googleUpdateAppId: String? = null
    val googleUpdateVersion: Int = 0
    //Huawei update
    val huaweiUpdateLink: String? = null
    val huaweiUpdateAppId: String? = null
    val huaweiUpdateVersion: Int = 0
    //Backup update
    val backupUpdateLink: String? = null
    val backupUpdateVersion: Int = 0
    val cpfApiToken: String? = null
    val cpfBaseApi: String? = null
    val enableEarlyPayout: Boolean = false
    val enableDistributionAtlas: Boolean = false
    val disableFunModeForCasino: Boolean = false
    // CheckInConfig's fields become columns here with the "ci" prefix. It follows the same
    // column-name rule as pellaDexConfig above.
    @Embedded(
        prefix = "ci"
    )
    val checkInConfig: CheckInConfig? = null
    val enableFastDepositOptionOnCasinoSinglePage: Boolean? = null
    val fastDepositListOfAvailableProviders: String? = null
    val enableDepositOptionOnCasinoSinglePage: Boolean? = null
    val generalHelpUrl: String? = null
    val bigjackpotURL: String? = null
    val amusnetJackpotFeedURL: String? = null
    val expanseJackpotFeedURL: String? = null
    val enableAndroidLogging: Boolean = false
    val age18PlusOnRegistrations: Boolean = false

    // Bet offset converted from minutes to milliseconds, null when not set
    val betOffset: Long?
        get() = if (abnBetOffset == null) null else (abnBetOffset ?: 0) * 60000L

    // Deposit offset converted from minutes to milliseconds, null when not set
    val depositOffset: Long?
        get() = if (abnDepositOffset == null) null else (abnDepositOffset ?: 0) * 60000L
}
