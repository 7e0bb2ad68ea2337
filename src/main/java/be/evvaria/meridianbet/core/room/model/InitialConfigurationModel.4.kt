package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity with one column per persisted field below. Renaming a field renames its column,
 * which changes the table schema.
 */
@Entity(tableName = "initial_configuration")
class InitialConfigurationModel {
    @PrimaryKey
    val id: Long = 0

    private val enableEmptyBet = false
    private val enableTemporaryTicket = false
    private val enablePlayerLimits = false
    private val enableSmartRenteMex = false
    private val enableTicketCancelOnAuthorization = false
    private val enableSingleEventPreview = false
    private val enablePellaDex = false
    private val enableBetLiveSportBuilder = false
    private val enableLastTicket = false
    private val enableMiniGameSection = false
    private val enableOnlineStream = false
    private val enableDisplayBalanceInHeader = false
    private val enablePlayerToPlayerTransfer = false
    private val enableReleaseReservedFunds = false
    private val enableSalesforceChatbot = false
    private val enableLiveDealer = false
    private val enableTicketBanner = false
    private val enableCustomerSupportForNotLoggerInUsers = false
    private val enableMaxPayin = false
    private val associatedWebSite = ""
    private val customURLScheme = ""
    private val kenoDrawURL = ""
    private val luck5DrawURL = ""
    private val streamJSON = ""
    private val statisticURL = ""
    private val h2hStatisticsUrl = ""
    private val couponURL = ""
    private val privacyPolicyURL = ""
    private val termsURL = ""
    private val ticketMoneyPayinStartStep = 0.0
    private val enableCashOut = false
    private val enableCashOutAsARevoke = false
    private val enableAutomaticCashOut = false
    /**
     * Nullable Int. Null means no value was set, which differs from 0, and the hash adds 0 for it.
     */
    private val ticketUpdateInterval: Int? = null
    private val androidHomePageSlider: String? = null
    private var enableHomeCasino: Boolean? = null
    private val phoneNumberValidation: String? = null
    private val cashOutLimitSelectionPriceRatio = 0.0
    private val cashOutMinimumWinnerItems = 0
    private val cashOutPercentageOfPayin = 0.0
    private val cashOutMinimumPayout = 0.0
    private val enableBetting = false
    private val enableKeno = false
    private val enableLucky = false
    private val enableLotto = false
    private val enableSis = false
    private val enableGalveBex = false
    private val enableHistory = false
    private val enableCancelWithdrawal = false
    /**
     * Defaults to an empty list rather than null, so the hash always adds the list's content hash
     * here and never adds 0.
     */
    private val ignoredSports: List<Int> = emptyList()
    private val ticketMoneyPayinSteps: List<Double> = emptyList()
    private val topSports: List<Int> = emptyList()
    private val topRegions: List<Int> = emptyList()
    private val topLeagues: List<Int> = emptyList()
    private val disabledGameTemplates: List<Int> = emptyList()
    private val lucky6BigBonusValue = 0.0
    private val lucky6SmallBonusValue = 0.0
    private val defaultPayin = 0.0
    private val forecastPriceFormula = ""
    private val forecastCombinationPriceFormula = ""
    private val tricastPriceFormula = ""
    private val tricastCombinationPriceFormula = ""
    private val quotaFormat = ""
    private val standardEventsHomepage = 0
    private val liveEventsHomepage = 0
    private val fetchingTimestamp = 0L
    /**
     * Null and an empty list are kept distinct here. The hash adds 0 for null and 1 for an empty
     * list.
     */
    private var bonusDefinition: List<BonusDefinitionModel>? = null
    private var enablePrintTemporaryTicket: Boolean? = null
    private var minimumPayin: Double? = null
    private var enableTicketCheck: Boolean? = null
    private var enableMatchStatistic: Boolean? = null
    private var alternateLanguageCode: String? = null
    private var homePageSlider: String? = null
    private var casinoPageSlider: String? = null
    private var casinoGames: String? = null
    private var casinoGames2: String? = null
    private var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null
    private var betRadarMatchTrackerScriptUrl: String? = null
    private var statisticsUrl: String? = null
    private var enablePromoCodeAffiliate: Boolean? = null
    private var enableUploadDocuments: Boolean? = null
    private var predefinedTicketSteps: List<Double>? = null
    private var additionalLanguages: List<String> = emptyList()
    private var defaultLanguage: String? = null
    private var allowPayoutRetailTicketToOnlineAccount: String? = null
    /**
     * Non-null with a false default, unlike the nullable Boolean flags nearby. Those use null as a
     * third state meaning unset, and this one has none.
     */
    private var enableLimits: Boolean = false
    private var shareTicketUrl: String = ""
    private var multiLoginUsernameAllowed: Boolean = false
    private var notifyNonVerified: Boolean? = null
    private var notifyNonVerifiedAfterSeconds: Long? = null
    private var notifyNonVerifiedUntilHours: Int? = null
    private var countryCodePrefix: String? = null
    private var lifetimeNetProfitKPI: Boolean = false
    private var mandatoryLimitDefaultOfferedValue: Double? = null
    private var liveScoreUrl: String? = null
    private val passwordType: String? = null

    /**
     * The "sf" prefix goes on every column of the embedded object, so its fields cannot clash with
     * top-level columns or with the other embedded groups.
     */
    @Embedded(prefix = "sf")
    private lateinit var salesForceChat: SalesForceChat

    /**
     * Nullable embedded. Room leaves it null when all of its "mc"-prefixed columns are null on
     * read, and the hash then contributes 0.
     */
    @Embedded(prefix = "mc")
    private var mcConfig: MarketingCloudPushNotificationConfig? = null
    private var paymentWithdrawTransactionCheck: Boolean = false
    private var paymentDepositTransactionCheck: Boolean = false
    private var enablePaymentSilentPushNotif: Boolean = false

    /**
     * The "bb" prefix keeps these columns distinct from the "sf" and "mc" groups. This object is
     * also allowed to be null.
     */
    @Embedded(prefix = "bb")
    private var pellaDexConfig: PellaDexConfig? = null
    private var shareAndroidApp: String? = null
    private var numberOfRegistrationPages: Int = 0
    private var bankTransferStyleCSS: String? = null
    private var viberBotUrl: String? = null
    private val personalInfoOnRegistraionRegex: String? = null
    private var enableImgArenaStreaming: Boolean? = null
    private var odaChannelIdURL: String? = null
    private var odaCountry: String? = null
    private var odaChannelIdAndroid: String? = null
    private var androidFooterUrl: String? = null
    private val androidCasinoPageSlider: String? = null
    private val androidBanners: String? = null
    private val clientReportTimeLimit: Int? = null

    /**
     * Folds every field into one Int by multiplying the running value by 31 and adding the next
     * field's hash, so both the field set and their order decide the result. Adding, removing or
     * reordering a line changes every hash, so these values must not be stored or compared across
     * builds. Int overflow wraps silently. With id = 0 and enableEmptyBet = false, the first two
     * steps give 0, then 31 * 0 + 1237 = 1237, since Boolean hashes to 1231 for true and 1237 for
     * false.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + enableEmptyBet.hashCode()
        result = 31 * result + enableTemporaryTicket.hashCode()
        result = 31 * result + enablePlayerLimits.hashCode()
        result = 31 * result + enableSmartRenteMex.hashCode()
        result = 31 * result + enableTicketCancelOnAuthorization.hashCode()
        result = 31 * result + enableSingleEventPreview.hashCode()
        result = 31 * result + enablePellaDex.hashCode()
        result = 31 * result + enableBetLiveSportBuilder.hashCode()
        result = 31 * result + enableLastTicket.hashCode()
        result = 31 * result + enableMiniGameSection.hashCode()
        result = 31 * result + enableOnlineStream.hashCode()
        result = 31 * result + enableDisplayBalanceInHeader.hashCode()
        result = 31 * result + enablePlayerToPlayerTransfer.hashCode()
        result = 31 * result + enableReleaseReservedFunds.hashCode()
        result = 31 * result + enableSalesforceChatbot.hashCode()
        result = 31 * result + enableLiveDealer.hashCode()
        result = 31 * result + enableTicketBanner.hashCode()
        result = 31 * result + enableCustomerSupportForNotLoggerInUsers.hashCode()
        result = 31 * result + enableMaxPayin.hashCode()
        result = 31 * result + associatedWebSite.hashCode()
        result = 31 * result + customURLScheme.hashCode()
        result = 31 * result + kenoDrawURL.hashCode()
        result = 31 * result + luck5DrawURL.hashCode()
        result = 31 * result + streamJSON.hashCode()
        result = 31 * result + statisticURL.hashCode()
        result = 31 * result + h2hStatisticsUrl.hashCode()
        result = 31 * result + couponURL.hashCode()
        result = 31 * result + privacyPolicyURL.hashCode()
        result = 31 * result + termsURL.hashCode()
        // Double hashes come from the bit pattern, so 0.0 and -0.0 give different values, and any
        // NaN gives the same value.
        result = 31 * result + ticketMoneyPayinStartStep.hashCode()
        result = 31 * result + enableCashOut.hashCode()
        result = 31 * result + enableCashOutAsARevoke.hashCode()
        result = 31 * result + enableAutomaticCashOut.hashCode()
        result = 31 * result + (ticketUpdateInterval?.hashCode() ?: 0)
        result = 31 * result + (androidHomePageSlider?.hashCode() ?: 0)
        result = 31 * result + (enableHomeCasino?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberValidation?.hashCode() ?: 0)
        result = 31 * result + cashOutLimitSelectionPriceRatio.hashCode()
        // An Int is its own hash, so it is added directly. A count of 3 adds exactly 3 after the
        // multiply.
        result = 31 * result + cashOutMinimumWinnerItems
        result = 31 * result + cashOutPercentageOfPayin.hashCode()
        result = 31 * result + cashOutMinimumPayout.hashCode()
        result = 31 * result + enableBetting.hashCode()
        result = 31 * result + enableKeno.hashCode()
        result = 31 * result + enableLucky.hashCode()
        result = 31 * result + enableLotto.hashCode()
        result = 31 * result + enableSis.hashCode()
        result = 31 * result + enableGalveBex.hashCode()
        result = 31 * result + enableHistory.hashCode()
        result = 31 * result + enableCancelWithdrawal.hashCode()
        // List hashes depend on content and order, so two instances with the same ids in the same
        // order hash alike, and [1, 2] and [2, 1] do not.
        result = 31 * result + ignoredSports.hashCode()
        result = 31 * result + ticketMoneyPayinSteps.hashCode()
        result = 31 * result + topSports.hashCode()
        result = 31 * result + topRegions.hashCode()
        result = 31 * result + topLeagues.hashCode()
        result = 31 * result + disabledGameTemplates.hashCode()
        result = 31 * result + lucky6BigBonusValue.hashCode()
        result = 31 * result + lucky6SmallBonusValue.hashCode()
        result = 31 * result + defaultPayin.hashCode()
        result = 31 * result + forecastPriceFormula.hashCode()
        result = 31 * result + forecastCombinationPriceFormula.hashCode()
        result = 31 * result + tricastPriceFormula.hashCode()
        result = 31 * result + tricastCombinationPriceFormula.hashCode()
        result = 31 * result + quotaFormat.hashCode()
        result = 31 * result + standardEventsHomepage
        result = 31 * result + liveEventsHomepage
        // A Long hash XORs its upper and lower 32 bits. A timestamp below 2^32 therefore hashes to
        // its own low bits.
        result = 31 * result + fetchingTimestamp.hashCode()
        result = 31 * result + (bonusDefinition?.hashCode() ?: 0)
        result = 31 * result + (enablePrintTemporaryTicket?.hashCode() ?: 0)
        result = 31 * result + (minimumPayin?.hashCode() ?: 0)
        result = 31 * result + (enableTicketCheck?.hashCode() ?: 0)
        result = 31 * result + (enableMatchStatistic?.hashCode() ?: 0)
        result = 31 * result + (alternateLanguageCode?.hashCode() ?: 0)
        result = 31 * result + (homePageSlider?.hashCode() ?: 0)
        result = 31 * result + (casinoPageSlider?.hashCode() ?: 0)
        result = 31 * result + (casinoGames?.hashCode() ?: 0)
        result = 31 * result + (casinoGames2?.hashCode() ?: 0)
        result = 31 * result + (enablePayoutOfflineTicketToOnlineAccount?.hashCode() ?: 0)
        result = 31 * result + (betRadarMatchTrackerScriptUrl?.hashCode() ?: 0)
        result = 31 * result + (statisticsUrl?.hashCode() ?: 0)
        result = 31 * result + (enablePromoCodeAffiliate?.hashCode() ?: 0)
        result = 31 * result + (enableUploadDocuments?.hashCode() ?: 0)
        // A null list adds 0, while an empty list hashes to 1 under the List contract, so null and
        // empty steps produce different hashes.
        result = 31 * result + (predefinedTicketSteps?.hashCode() ?: 0)
        result = 31 * result + additionalLanguages.hashCode()
        result = 31 * result + (defaultLanguage?.hashCode() ?: 0)
        result = 31 * result + (allowPayoutRetailTicketToOnlineAccount?.hashCode() ?: 0)
        result = 31 * result + enableLimits.hashCode()
        result = 31 * result + shareTicketUrl.hashCode()
        result = 31 * result + multiLoginUsernameAllowed.hashCode()
        result = 31 * result + (notifyNonVerified?.hashCode() ?: 0)
        result = 31 * result + (notifyNonVerifiedAfterSeconds?.hashCode() ?: 0)
        result = 31 * result + (notifyNonVerifiedUntilHours?.hashCode() ?: 0)
        result = 31 * result + (countryCodePrefix?.hashCode() ?: 0)
        result = 31 * result + lifetimeNetProfitKPI.hashCode()
        result = 31 * result + (mandatoryLimitDefaultOfferedValue?.hashCode() ?: 0)
        result = 31 * result + (liveScoreUrl?.hashCode() ?: 0)
        result = 31 * result + (passwordType?.hashCode() ?: 0)
        // salesForceChat is lateinit and has no null fallback here, so calling hashCode before it
        // is assigned throws UninitializedPropertyAccessException.
        result = 31 * result + salesForceChat.hashCode()
        result = 31 * result + (mcConfig?.hashCode() ?: 0)
        result = 31 * result + paymentWithdrawTransactionCheck.hashCode()
        result = 31 * result + paymentDepositTransactionCheck.hashCode()
        result = 31 * result + enablePaymentSilentPushNotif.hashCode()
        result = 31 * result + (pellaDexConfig?.hashCode() ?: 0)
        result = 31 * result + (shareAndroidApp?.hashCode() ?: 0)
        result = 31 * result + numberOfRegistrationPages
        result = 31 * result + (bankTransferStyleCSS?.hashCode() ?: 0)
        result = 31 * result + (viberBotUrl?.hashCode() ?: 0)
        result = 31 * result + (personalInfoOnRegistraionRegex?.hashCode() ?: 0)
        // Kotlin's Any?.hashCode() returns 0 for null, so this form and the "?.hashCode() ?: 0"
        // form above give the same value for a null field.
        result = 31 * result + (enableImgArenaStreaming.hashCode())
        result = 31 * result + (odaChannelIdURL.hashCode())
        result = 31 * result + (odaCountry.hashCode())
        result = 31 * result + (odaChannelIdAndroid.hashCode())
        result = 31 * result + (androidFooterUrl.hashCode())
        result = 31 * result + (androidCasinoPageSlider.hashCode())
        result = 31 * result + (androidBanners.hashCode())
        result = 31 * result + (clientReportTimeLimit.hashCode())
        result = 31 * result + (abnBetOffset.hashCode())
        result = 31 * result + (abnDepositOffset.hashCode())
        result = 31 * result + (androidCasinoPageSlider2.hashCode())
        result = 31 * result + (enableBouncer.hashCode())
        result = 31 * result + (bouncerHost.hashCode())
        result = 31 * result + (bouncerEmailCheckRoute.hashCode())
        result = 31 * result + (bouncerApiKey.hashCode())
        result = 31 * result + (activeTicketTax.hashCode())
        result = 31 * result + (payoutTaxTreshold.hashCode())
        result = 31 * result + (registrationEmailNotificationSelected.hashCode())
        result = 31 * result + (registrationPushNotificationSelected.hashCode())
        result = 31 * result + (registrationSMSNotificationSelected.hashCode())
        result = 31 * result + (streetOnRegistrationRegex.hashCode())
        result = 31 * result + (androidCasinoLobbyURL.hashCode())
        result = 31 * result + (showSecondsInClientReports.hashCode())
        result = 31 * result + (enableGooglePlaceAPI.hashCode())
        result = 31 * result + (enableGoogleGeocodeAPI.hashCode())
        result = 31 * result + (allowAddressEntryOnlyFromGoogleResponse.hashCode())
        result = 31 * result + (googlePlaceAndroidApiKey.hashCode())
        result = 31 * result + (googlePlaceAPICountryList.hashCode())
        result = 31 * result + (mobilePromoPageButtonUrl.hashCode())
        result = 31 * result + (showBonusInfoForBonusTicket.hashCode())
        result = 31 * result + (peruvianCityAdjustments.hashCode())
        result = 31 * result + (peruvianCityListUrl.hashCode())
        result = 31 * result + (activeCasinoTax.hashCode())
        result = 31 * result + (showFlagOnRivalsForLeagues.hashCode())
        result = 31 * result + (monriAndroidSDKImplementation.hashCode())
        result = 31 * result + (enableHomePageBraraTro.hashCode())
        result = 31 * result + (registrationTermsAndConditionsUrl.hashCode())
        result = 31 * result + (enableCookieConsentPreview.hashCode())
        result = 31 * result + (playerBalanceVisibilityEye.hashCode())
        result = 31 * result + (googleAutocompleteTypes.hashCode())
        result = 31 * result + donationsWebsiteId.hashCode()
        result = 31 * result + googleUpdateLink.hashCode()
        result = 31 * result + googleUpdateAppId.hashCode()
        // Added without hashCode(), so this field must be an Int for the expression to compile.
        result = 31 * result + googleUpdateVersion
        result = 31 * result + huaweiUpdateLink.hashCode()
        result = 31 * result + huaweiUpdateAppId.hashCode()
        result = 31 * result + huaweiUpdateVersion
        result = 31 * result + backupUpdateLink.hashCode()
        result = 31 * result + backupUpdateVersion
        result = 31 * result + useCpfChecker.hashCode()
        result = 31 * result + (cpfApiToken.hashCode())
        result = 31 * result + (cpfBaseApi.hashCode())
        result = 31 * result + (enableEarlyPayout.hashCode())
        result = 31 * result + (otpLoginEnabled.hashCode())
        result = 31 * result + (enableDistributionAtlas.hashCode())
        result = 31 * result + (disableFunModeForCasino.hashCode())
        result = 31 * result + (resetPasswordSmsType.hashCode())
        result = 31 * result + (checkInConfig.hashCode())
        result = 31 * result + (termsAndCondSelectedOnRegistration.hashCode())
        result = 31 * result + (zeroBalanceEvent.hashCode())
        result = 31 * result + (zeroBalanceLimit.hashCode())
        result = 31 * result + (zeroBalanceOffset.hashCode())
        result = 31 * result + (enableFastDepositOptionOnCasinoSinglePage.hashCode())
        result = 31 * result + (fastDepositListOfAvailableProviders.hashCode())
        result = 31 * result + (enableDepositOptionOnCasinoSinglePage.hashCode())
        result = 31 * result + (generalHelpUrl.hashCode())
        result = 31 * result + (ticketCheckFieldRegex.hashCode())
        result = 31 * result + (termsAndConditionsEnabled.hashCode())
        result = 31 * result + (bigjackpotURL.hashCode())
        result = 31 * result + (amusnetJackpotFeedURL.hashCode())
        result = 31 * result + (expanseJackpotFeedURL.hashCode())
        result = 31 * result + (mainCurrency.hashCode())
        result = 31 * result + (enableAndroidLogging.hashCode())
        result = 31 * result + (age18PlusOnRegistrations.hashCode())
        result = 31 * result + (totalTermsAndConditionsAcceptanceOnRegistration.hashCode())
        return result
    }
}
