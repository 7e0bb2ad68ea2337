package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

// Initial configuration stored in Room; equals compares every stored field with another instance.
@Entity(tableName = "initial_configuration")
class InitialConfigurationModel(
    @PrimaryKey val id: Long,
    val enableEmptyBet: Boolean,
    val enableTemporaryTicket: Boolean,
    val enablePlayerLimits: Boolean,
    val enableSmartRenteMex: Boolean,
    val enableTicketCancelOnAuthorization: Boolean,
    val enableSingleEventPreview: Boolean,
    val enablePellaDex: Boolean,
    val enableBetLiveSportBuilder: Boolean,
    val enableLastTicket: Boolean,
    val enableMiniGameSection: Boolean,
    val enableOnlineStream: Boolean,
    val enableDisplayBalanceInHeader: Boolean,
    val enablePlayerToPlayerTransfer: Boolean,
    val enableReleaseReservedFunds: Boolean,
    val enableSalesforceChatbot: Boolean,
    val enableLiveDealer: Boolean,
    val enableTicketBanner: Boolean,
    val enableCustomerSupportForNotLoggerInUsers: Boolean,
    val enableMaxPayin: Boolean,
    val associatedWebSite: String?,
    val customURLScheme: String?,
    val kenoDrawURL: String?,
    val luck5DrawURL: String?,
    val streamJSON: String?,
    val statisticURL: String?,
    val h2hStatisticsUrl: String?,
    val couponURL: String?,
    val privacyPolicyURL: String?,
    val termsURL: String?,
    val ticketMoneyPayinStartStep: Double,
    val enableCashOut: Boolean,
    val enableCashOutAsARevoke: Boolean,
    val enableAutomaticCashOut: Boolean,
    val ticketUpdateInterval: Int?,
    val androidHomePageSlider: String?,
    var enableHomeCasino: Boolean?,
    val phoneNumberValidation: String?,
    val cashOutLimitSelectionPriceRatio: Double,
    val cashOutMinimumWinnerItems: Int,
    val cashOutPercentageOfPayin: Double,
    val cashOutMinimumPayout: Double,
    val enableBetting: Boolean,
    val enableKeno: Boolean,
    val enableLucky: Boolean,
    val enableLotto: Boolean,
    val enableSis: Boolean,
    val enableGalveBex: Boolean,
    val enableHistory: Boolean,
    val enableCancelWithdrawal: Boolean,
    val ignoredSports: List<Int>,
    val ticketMoneyPayinSteps: List<Double>,
    val topSports: List<Int>,
    val topRegions: List<Int>,
    val topLeagues: List<Int>,
    val disabledGameTemplates: List<Int>,
    val lucky6BigBonusValue: Double,
    val lucky6SmallBonusValue: Double,
    val defaultPayin: Double,
    val forecastPriceFormula: String?,
    val forecastCombinationPriceFormula: String?,
    val tricastPriceFormula: String?,
    val tricastCombinationPriceFormula: String?,
    val quotaFormat: String?,
    val standardEventsHomepage: Int,
    val liveEventsHomepage: Int,
    val fetchingTimestamp: Long,
    var bonusDefinition: List<BonusDefinitionModel>?,
    var enablePrintTemporaryTicket: Boolean?,
    var minimumPayin: Double?,
    var enableTicketCheck: Boolean?,
    var enableMatchStatistic: Boolean?,
    var alternateLanguageCode: String?,
    var homePageSlider: String?,
    var casinoPageSlider: String?,
    var casinoGames: String?,
    var casinoGames2: String?,
    var enablePayoutOfflineTicketToOnlineAccount: Boolean?,
    var betRadarMatchTrackerScriptUrl: String?,
    var statisticsUrl: String?,
    var enablePromoCodeAffiliate: Boolean?,
    var enableUploadDocuments: Boolean?,
    var predefinedTicketSteps: List<Double>?,
    var additionalLanguages: List<String>?,
    var defaultLanguage: String?,
    var allowPayoutRetailTicketToOnlineAccount: String,
    var enableLimits: Boolean,
    var shareTicketUrl: String?,
    var multiLoginUsernameAllowed: Boolean,
    var notifyNonVerified: Boolean?,
    var notifyNonVerifiedAfterSeconds: Long?,
    var notifyNonVerifiedUntilHours: Int?,
    var countryCodePrefix: String?,
    var lifetimeNetProfitKPI: Boolean,
    var mandatoryLimitDefaultOfferedValue: Double?,
    var liveScoreUrl: String?,
    val passwordType: String?,
    @Embedded(prefix = "sf") var salesForceChat: SalesForceChat?,
    @Embedded(prefix = "mc") var mcConfig: MarketingCloudPushNotificationConfig?,
    var paymentWithdrawTransactionCheck: Boolean,
    var paymentDepositTransactionCheck: Boolean,
    var enablePaymentSilentPushNotif: Boolean,
    @Embedded(prefix = "bb") var pellaDexConfig: PellaDexConfig?,
    var shareAndroidApp: String?,
    var numberOfRegistrationPages: Int,
    var bankTransferStyleCSS: String?,
    var viberBotUrl: String?,
    val personalInfoOnRegistraionRegex: String?,
    var enableImgArenaStreaming: Boolean?,
    var odaChannelIdURL: String?,
    var odaCountry: String?,
    var odaChannelIdAndroid: String?,
    var androidFooterUrl: String?,
    val androidCasinoPageSlider: String?,
    val androidBanners: String?,
    val clientReportTimeLimit: Int?
) {

    // Field-by-field equality with another configuration row. Mutable properties are compared by
    // their current values, so two instances that were equal can stop being equal after one of
    // them is changed.
    override fun equals(other: Any?): Boolean {
        // The same instance is always equal to itself, so none of the field checks run.
        if (this === other) return true
        // The class is not declared open, so this check accepts only InitialConfigurationModel
        // instances. A null or any other type returns false.
        if (other !is InitialConfigurationModel) return false
        // The primary key is checked first, so rows with different ids are rejected before any
        // other field is read.
        if (id != other.id) return false
        if (enableEmptyBet != other.enableEmptyBet) return false
        if (enableTemporaryTicket != other.enableTemporaryTicket) return false
        if (enablePlayerLimits != other.enablePlayerLimits) return false
        if (enableSmartRenteMex != other.enableSmartRenteMex) return false
        if (enableTicketCancelOnAuthorization != other.enableTicketCancelOnAuthorization) return false
        if (enableSingleEventPreview != other.enableSingleEventPreview) return false
        if (enablePellaDex != other.enablePellaDex) return false
        if (enableBetLiveSportBuilder != other.enableBetLiveSportBuilder) return false
        if (enableLastTicket != other.enableLastTicket) return false
        if (enableMiniGameSection != other.enableMiniGameSection) return false
        if (enableOnlineStream != other.enableOnlineStream) return false
        if (enableDisplayBalanceInHeader != other.enableDisplayBalanceInHeader) return false
        if (enablePlayerToPlayerTransfer != other.enablePlayerToPlayerTransfer) return false
        if (enableReleaseReservedFunds != other.enableReleaseReservedFunds) return false
        if (enableSalesforceChatbot != other.enableSalesforceChatbot) return false
        if (enableLiveDealer != other.enableLiveDealer) return false
        if (enableTicketBanner != other.enableTicketBanner) return false
        if (enableCustomerSupportForNotLoggerInUsers != other.enableCustomerSupportForNotLoggerInUsers) return false
        if (enableMaxPayin != other.enableMaxPayin) return false
        if (associatedWebSite != other.associatedWebSite) return false
        if (customURLScheme != other.customURLScheme) return false
        if (kenoDrawURL != other.kenoDrawURL) return false
        if (luck5DrawURL != other.luck5DrawURL) return false
        if (streamJSON != other.streamJSON) return false
        if (statisticURL != other.statisticURL) return false
        if (h2hStatisticsUrl != other.h2hStatisticsUrl) return false
        if (couponURL != other.couponURL) return false
        if (privacyPolicyURL != other.privacyPolicyURL) return false
        if (termsURL != other.termsURL) return false
        // Non-null Doubles are compared with compareTo instead of !=. Under compareTo, NaN equals
        // NaN, so an instance holding NaN still equals itself. It also treats 0.0 and -0.0 as
        // different values. For example, if both sides hold NaN here, this check passes, where !=
        // would report them as unequal.
        if (ticketMoneyPayinStartStep.compareTo(other.ticketMoneyPayinStartStep) != 0) return false
        if (enableCashOut != other.enableCashOut) return false
        if (enableCashOutAsARevoke != other.enableCashOutAsARevoke) return false
        if (enableAutomaticCashOut != other.enableAutomaticCashOut) return false
        if (ticketUpdateInterval != other.ticketUpdateInterval) return false
        if (androidHomePageSlider != other.androidHomePageSlider) return false
        // This nullable flag is a var. A null on both sides counts as equal, while null against
        // true or false counts as unequal.
        if (enableHomeCasino != other.enableHomeCasino) return false
        if (phoneNumberValidation != other.phoneNumberValidation) return false
        // The cash-out Doubles below use compareTo for the same reason as above. 0.0 on one side
        // and -0.0 on the other makes the configurations unequal.
        if (cashOutLimitSelectionPriceRatio.compareTo(other.cashOutLimitSelectionPriceRatio) != 0) return false
        if (cashOutMinimumWinnerItems != other.cashOutMinimumWinnerItems) return false
        if (cashOutPercentageOfPayin.compareTo(other.cashOutPercentageOfPayin) != 0) return false
        if (cashOutMinimumPayout.compareTo(other.cashOutMinimumPayout) != 0) return false
        if (enableBetting != other.enableBetting) return false
        if (enableKeno != other.enableKeno) return false
        if (enableLucky != other.enableLucky) return false
        if (enableLotto != other.enableLotto) return false
        if (enableSis != other.enableSis) return false
        if (enableGalveBex != other.enableGalveBex) return false
        if (enableHistory != other.enableHistory) return false
        if (enableCancelWithdrawal != other.enableCancelWithdrawal) return false
        // List equality checks the elements pairwise and in order. For example, [1, 2] and [2, 1]
        // are unequal, while two empty lists are equal. The same rule applies to the other list
        // fields below.
        if (ignoredSports != other.ignoredSports) return false
        if (ticketMoneyPayinSteps != other.ticketMoneyPayinSteps) return false
        if (topSports != other.topSports) return false
        if (topRegions != other.topRegions) return false
        if (topLeagues != other.topLeagues) return false
        if (disabledGameTemplates != other.disabledGameTemplates) return false
        // The Lucky 6 bonus values and defaultPayin are non-null Doubles, so they follow the same
        // compareTo rule.
        if (lucky6BigBonusValue.compareTo(other.lucky6BigBonusValue) != 0) return false
        if (lucky6SmallBonusValue.compareTo(other.lucky6SmallBonusValue) != 0) return false
        if (defaultPayin.compareTo(other.defaultPayin) != 0) return false
        if (forecastPriceFormula != other.forecastPriceFormula) return false
        if (forecastCombinationPriceFormula != other.forecastCombinationPriceFormula) return false
        if (tricastPriceFormula != other.tricastPriceFormula) return false
        if (tricastCombinationPriceFormula != other.tricastCombinationPriceFormula) return false
        if (quotaFormat != other.quotaFormat) return false
        if (standardEventsHomepage != other.standardEventsHomepage) return false
        if (liveEventsHomepage != other.liveEventsHomepage) return false
        // The fetch timestamp takes part in equality. Two configurations with identical settings
        // but fetched at different times are unequal.
        if (fetchingTimestamp != other.fetchingTimestamp) return false
        // A null list and an empty list are unequal here. When both are lists, each element is
        // matched in order using BonusDefinitionModel's own equals.
        if (bonusDefinition != other.bonusDefinition) return false
        if (enablePrintTemporaryTicket != other.enablePrintTemporaryTicket) return false
        // minimumPayin is nullable and compared with != rather than compareTo. A null on both
        // sides counts as equal, and a null against any number counts as unequal.
        if (minimumPayin != other.minimumPayin) return false
        if (enableTicketCheck != other.enableTicketCheck) return false
        if (enableMatchStatistic != other.enableMatchStatistic) return false
        if (alternateLanguageCode != other.alternateLanguageCode) return false
        if (homePageSlider != other.homePageSlider) return false
        if (casinoPageSlider != other.casinoPageSlider) return false
        if (casinoGames != other.casinoGames) return false
        if (casinoGames2 != other.casinoGames2) return false
        if (enablePayoutOfflineTicketToOnlineAccount != other.enablePayoutOfflineTicketToOnlineAccount) return false
        if (betRadarMatchTrackerScriptUrl != other.betRadarMatchTrackerScriptUrl) return false
        if (statisticsUrl != other.statisticsUrl) return false
        if (enablePromoCodeAffiliate != other.enablePromoCodeAffiliate) return false
        if (enableUploadDocuments != other.enableUploadDocuments) return false
        // predefinedTicketSteps and additionalLanguages are nullable lists. Null only matches
        // null, and non-null lists are compared element by element in order.
        if (predefinedTicketSteps != other.predefinedTicketSteps) return false
        if (additionalLanguages != other.additionalLanguages) return false
        if (defaultLanguage != other.defaultLanguage) return false
        // This non-null String is compared as exact text, so values that differ only in letter
        // case are unequal.
        if (allowPayoutRetailTicketToOnlineAccount != other.allowPayoutRetailTicketToOnlineAccount) return false
        if (enableLimits != other.enableLimits) return false
        if (shareTicketUrl != other.shareTicketUrl) return false
        if (multiLoginUsernameAllowed != other.multiLoginUsernameAllowed) return false
        if (notifyNonVerified != other.notifyNonVerified) return false
        if (notifyNonVerifiedAfterSeconds != other.notifyNonVerifiedAfterSeconds) return false
        if (notifyNonVerifiedUntilHours != other.notifyNonVerifiedUntilHours) return false
        if (countryCodePrefix != other.countryCodePrefix) return false
        if (lifetimeNetProfitKPI != other.lifetimeNetProfitKPI) return false
        if (mandatoryLimitDefaultOfferedValue != other.mandatoryLimitDefaultOfferedValue) return false
        if (liveScoreUrl != other.liveScoreUrl) return false
        if (passwordType != other.passwordType) return false
        // The embedded objects for the sf, mc and bb column prefixes are compared with their own
        // equals, and null only matches null.
        if (salesForceChat != other.salesForceChat) return false
        if (mcConfig != other.mcConfig) return false
        if (paymentWithdrawTransactionCheck != other.paymentWithdrawTransactionCheck) return false
        if (paymentDepositTransactionCheck != other.paymentDepositTransactionCheck) return false
        if (enablePaymentSilentPushNotif != other.enablePaymentSilentPushNotif) return false
        if (pellaDexConfig != other.pellaDexConfig) return false
        if (shareAndroidApp != other.shareAndroidApp) return false
        if (numberOfRegistrationPages != other.numberOfRegistrationPages) return false
        if (bankTransferStyleCSS != other.bankTransferStyleCSS) return false
        if (viberBotUrl != other.viberBotUrl) return false
        if (personalInfoOnRegistraionRegex != other.personalInfoOnRegistraionRegex) return false
        if (enableImgArenaStreaming != other.enableImgArenaStreaming) return false
        if (odaChannelIdURL != other.odaChannelIdURL) return false
        if (odaCountry != other.odaCountry) return false
        if (odaChannelIdAndroid != other.odaChannelIdAndroid) return false
        if (androidFooterUrl != other.androidFooterUrl) return false
        if (androidCasinoPageSlider != other.androidCasinoPageSlider) return false
        if (androidBanners != other.androidBanners) return false
        if (clientReportTimeLimit != other.clientReportTimeLimit) return false
        if (abnBetOffset != other.abnBetOffset) return false
        if (abnDepositOffset != other.abnDepositOffset) return false
        if (androidCasinoPageSlider2 != other.androidCasinoPageSlider2) return false
        if (enableBouncer != other.enableBouncer) return false
        if (bouncerHost != other.bouncerHost) return false
        if (bouncerEmailCheckRoute != other.bouncerEmailCheckRoute) return false
        if (bouncerApiKey != other.bouncerApiKey) return false
        if (activeTicketTax != other.activeTicketTax) return false
        if (payoutTaxTreshold != other.payoutTaxTreshold) return false
        if (registrationEmailNotificationSelected != other.registrationEmailNotificationSelected) return false
        if (registrationPushNotificationSelected != other.registrationPushNotificationSelected) return false
        if (registrationSMSNotificationSelected != other.registrationSMSNotificationSelected) return false
        if (streetOnRegistrationRegex != other.streetOnRegistrationRegex) return false
        if (androidCasinoLobbyURL != other.androidCasinoLobbyURL) return false
        if (showSecondsInClientReports != other.showSecondsInClientReports) return false
        if (enableGooglePlaceAPI != other.enableGooglePlaceAPI) return false
        if (enableGoogleGeocodeAPI != other.enableGoogleGeocodeAPI) return false
        if (allowAddressEntryOnlyFromGoogleResponse != other.allowAddressEntryOnlyFromGoogleResponse) return false
        if (googlePlaceAndroidApiKey != other.googlePlaceAndroidApiKey) return false
        if (googlePlaceAPICountryList != other.googlePlaceAPICountryList) return false
        if (mobilePromoPageButtonUrl != other.mobilePromoPageButtonUrl) return false
        if (showBonusInfoForBonusTicket != other.showBonusInfoForBonusTicket) return false
        if (peruvianCityAdjustments != other.peruvianCityAdjustments) return false
        if (peruvianCityListUrl != other.peruvianCityListUrl) return false
        if (activeCasinoTax != other.activeCasinoTax) return false
        if (showFlagOnRivalsForLeagues != other.showFlagOnRivalsForLeagues) return false
        if (monriAndroidSDKImplementation != other.monriAndroidSDKImplementation) return false
        if (enableHomePageBraraTro != other.enableHomePageBraraTro) return false
        if (registrationTermsAndConditionsUrl != other.registrationTermsAndConditionsUrl) return false
        if (enableCookieConsentPreview != other.enableCookieConsentPreview) return false
        if (playerBalanceVisibilityEye != other.playerBalanceVisibilityEye) return false
        if (googleAutocompleteTypes != other.googleAutocompleteTypes) return false
        if (donationsWebsiteId != other.donationsWebsiteId) return false
        if (googleUpdateLink != other.googleUpdateLink) return false
        if (googleUpdateAppId != other.googleUpdateAppId) return false
        if (googleUpdateVersion != other.googleUpdateVersion) return false
        if (huaweiUpdateLink != other.huaweiUpdateLink) return false
        if (huaweiUpdateAppId != other.huaweiUpdateAppId) return false
        if (huaweiUpdateVersion != other.huaweiUpdateVersion) return false
        if (backupUpdateLink != other.backupUpdateLink) return false
        if (backupUpdateVersion != other.backupUpdateVersion) return false
        if (useCpfChecker != other.useCpfChecker) return false
        if (cpfApiToken != other.cpfApiToken) return false
        if (cpfBaseApi != other.cpfBaseApi) return false
        if (enableEarlyPayout != other.enableEarlyPayout) return false
        if (otpLoginEnabled != other.otpLoginEnabled) return false
        if (enableDistributionAtlas != other.enableDistributionAtlas) return false
        if (disableFunModeForCasino != other.disableFunModeForCasino) return false
        if (resetPasswordSmsType != other.resetPasswordSmsType) return false
        if (checkInConfig != other.checkInConfig) return false
        if (termsAndCondSelectedOnRegistration != other.termsAndCondSelectedOnRegistration) return false
        if (zeroBalanceEvent != other.zeroBalanceEvent) return false
        if (zeroBalanceLimit != other.zeroBalanceLimit) return false
        if (zeroBalanceOffset != other.zeroBalanceOffset) return false
        if (enableFastDepositOptionOnCasinoSinglePage != other.enableFastDepositOptionOnCasinoSinglePage) return false
        if (fastDepositListOfAvailableProviders != other.fastDepositListOfAvailableProviders) return false
        if (enableDepositOptionOnCasinoSinglePage != other.enableDepositOptionOnCasinoSinglePage) return false
        if (generalHelpUrl != other.generalHelpUrl) return false
        if (ticketCheckFieldRegex != other.ticketCheckFieldRegex) return false
        if (termsAndConditionsEnabled != other.termsAndConditionsEnabled) return false
        if (bigjackpotURL != other.bigjackpotURL) return false
        if (amusnetJackpotFeedURL != other.amusnetJackpotFeedURL) return false
        if (expanseJackpotFeedURL != other.expanseJackpotFeedURL) return false
        if (mainCurrency != other.mainCurrency) return false
        if (enableAndroidLogging != other.enableAndroidLogging) return false
        if (age18PlusOnRegistrations != other.age18PlusOnRegistrations) return false
        if (totalTermsAndConditionsAcceptanceOnRegistration != other.totalTermsAndConditionsAcceptanceOnRegistration) return false
        // This point is reached only when every check above found matching values.
        return true
    }
}
