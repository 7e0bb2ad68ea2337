/*
 * Holds a flat set of nullable configuration values, one property per setting, with no methods and
 * no logic of its own. Nearly every property starts as null, so each reader must handle null and
 * pick its own fallback. Properties with a private setter can be read anywhere but assigned only
 * inside this class, and the class itself never assigns them after construction. The plain var
 * properties can be reassigned by any holder of an instance. Three Boolean vals form a chain of
 * initializer copies, and all three start as false.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

/**
 * The class has no constructor parameters, so a new instance is all defaults: every var is null
 * and the three vals are false.
 */
class CustomConfiguration {
    /**
     * A private setter keeps this value read-only to outside code. The class never assigns it, so
     * it keeps its null default unless something inside the class sets it.
     */
    var enablePellaDexForPrematch: Boolean? = null
        private set

    /**
     * Unlike its neighbours, this property has a public setter. Any code holding the instance can
     * overwrite it, and later readers see that change, because the object is shared rather than
     * copied.
     */
    var enablePaymentSilentPushNotif: Boolean? = null

    var androidFooterUrl: String? = null

    /**
     * This is a val with a false initializer, not null, and it has no setter. Nothing in this
     * class changes it, so code reading it never needs a null fallback on a fresh instance, even
     * though its declared type is nullable.
     */
    val enableHomePageBraraTro: Boolean? = false

    /**
     * The pattern is kept as a plain String and is never compiled here. An invalid regex will not
     * fail when this object is built; it fails only where a caller turns it into a Regex.
     */
    var personalInfoOnRegistraionRegex: String? = null
        private set

    var livescoreUrl: String? = null

    /**
     * This is the only Long property in the class. Code that compares or combines it with the Int
     * fields, such as notifyNonVerifiedUntilHours, must convert types explicitly, because Kotlin
     * does not widen Int to Long implicitly.
     */
    var notifyNonVerifiedAfterSeconds: Long? = null

    var lifetimeNetProfitKPI: Boolean? = null

    var abnBetOffset: Int? = null

    var zeroBalanceOffset: Int? = null
        private set

    var totalTermsAndConditionsAcceptanceOnRegistration: Boolean? = null
        private set

    var enableBouncer: Boolean? = null
        private set

    var bouncerHost: String? = null
        private set

    var numberOfRegistrationPages: Int? = null
        private set

    /**
     * The value is held as a single raw String. Splitting or parsing it is left entirely to
     * whoever reads it.
     */
    var showFlagOnRivalsForLeagues: String? = null
        private set

    var paymentDepositTransactionCheck: Boolean? = null

    var enableAndroidLogging: Boolean? = null
        private set

    var multiLoginUsernameAllowed: Boolean? = null

    var allowAddressEntryOnlyFromGoogleResponse: Boolean? = null
        private set

    var huaweiUpdateLink: String? = null
        private set

    var backupUpdateLink: String? = null
        private set

    var enableGoogleGeocodeAPI: Boolean? = null
        private set

    var enablePellaDexForSportIds: String? = null
        private set

    var androidCasinoLobbyURL: String? = null
        private set

    var faceRecognitionRecheckPeriod: Int? = null
        private set

    var androidCasinoPageSlider2: String? = null
        private set

    var cpfApiToken: String? = null
        private set

    var termsAndCondSelectedOnRegistration: Boolean? = null
        private set

    var fastDepositListOfAvailableProviders: String? = null
        private set

    var enablePellaDexForLive: Boolean? = null
        private set

    var ticketUpdateInterval: Int? = null
        private set

    var registrationSMSNotificationSelected: Boolean? = null
        private set

    /**
     * Copies the value enableHomePageBraraTro holds when this initializer runs, which is false,
     * because property initializers run in declaration order. It is a copy made once, not a link,
     * so it does not follow any later change to that field. Keep it declared below
     * enableHomePageBraraTro, because Kotlin rejects an initializer that reads a property declared
     * after it.
     */
    val enableCookieConsentPreview: Boolean? = enableHomePageBraraTro

    /**
     * Reads enableCookieConsentPreview after that property's initializer has already run, so the
     * chain is false to false to false. Two copies away from the source, this value still does not
     * track later changes to either property.
     */
    val playerBalanceVisibilityEye: Boolean? = enableCookieConsentPreview

    var mcAppId: String? = null
        private set

    var huaweiUpdateVersion: Int? = null
        private set

    var enableDistributionAtlas: Boolean? = null
        private set

    /**
     * This is the only Double here. Floating-point values such as 0.1 are not stored exactly, so
     * equality checks against offered limits should allow for rounding.
     */
    var mandatoryLimitDefaultOfferedValue: Double? = null

    var streetOnRegistrationRegex: String? = null
        private set

    var googleUpdateAppId: String? = null
        private set

    var monriAndroidSDKImplementation: Boolean? = null
        private set

    var registrationEmailNotificationSelected: Boolean? = null
        private set

    var useCheckinFaceRecognition: String? = null
        private set

    var enableHomeCasino: Boolean? = null
        private set

    var clientReportTimeLimit: Int? = null
        private set

    var statisticsUrl: String? = null

    var androidCasinoPageSlider: String? = null
        private set

    var backupUpdateVersion: Int? = null
        private set

    var zeroBalanceLimit: Int? = null
        private set

    var showBonusInfoForBonusTicket: Boolean? = null
        private set

    var cpfBaseApi: String? = null
        private set

    var expanseJackpotFeedURL: String? = null
        private set

    var ticketCheckFieldRegex: String? = null
        private set

    var shareTicketIdUrl: String? = null

    var enableDepositOptionOnCasinoSinglePage: Boolean? = null
        private set

    var enableFastDepositOptionOnCasinoSinglePage: Boolean? = null
        private set

    var enableGooglePlaceAPI: Boolean? = null
        private set

    var checkinApiUrl: String? = null
        private set

    var amusnetJackpotFeedURL: String? = null
        private set

    var bankTransferStyleCSS: String? = null
        private set

    var h2hStatisticsUrl: String? = null
        private set

    var mcSenderId: String? = null
        private set

    var googlePlaceAPICountryList: String? = null
        private set

    var useCpfChecker: Boolean? = null
        private set

    /**
     * An Int number of hours can hold at most 2,147,483,647. Multiplying it by 3600 to get seconds
     * as an Int overflows above 596,523 hours, so convert it to Long first.
     */
    var notifyNonVerifiedUntilHours: Int? = null

    var androidBanners: String? = null
        private set

    var disableFunModeForCasino: Boolean? = null
        private set

    var paymentWithdrawTransactionCheck: Boolean? = null

    var mcMID: String? = null
        private set

    var generalHelpUrl: String? = null
        private set

    var showSecondsInClientReports: Boolean? = null
        private set

    var zeroBalanceEvent: Boolean? = null
        private set

    var checkinFlowDocumentTypeNew: String? = null
        private set

    var peruvianCityListUrl: String? = null
        private set

    var notifyNonVerified: Boolean? = null

    var chatSalesforceCode: String? = null

    var enableImgArenaStreaming: Boolean? = null
        private set

    var chatEndpoint: String? = null

    var googleUpdateVersion: Int? = null
        private set

    var googleAutocompleteTypes: String? = null
        private set

    var mcServerUrl: String? = null
        private set

    var donationsWebsiteId: String? = null
        private set

    var androidHomePageSlider: String? = null
        private set

    var checkinApiKey: String? = null
        private set

    var checkinSdkKey: String? = null
        private set

    var registrationTermsAndConditionsUrl: String? = null
        private set

    var mcAccessToken: String? = null
        private set

    var abnDepositOffset: Int? = null

    var sfChatEnabled: Boolean? = null

    var bigjackpotURL: String? = null
        private set

    var registrationPushNotificationSelected: Boolean? = null
        private set

    var betRadarMatchTrackerScriptUrl: String? = null

    var peruvianCityAdjustments: Boolean? = null
        private set

    var enableEarlyPayout: Boolean? = null
        private set

    var phoneNumberValidation: String? = null
        private set

    var huaweiUpdateAppId: String? = null
        private set

    var age18PlusOnRegistrations: Boolean? = null
        private set

    var googlePlaceAndroidApiKey: String? = null
        private set

    var mobilePromoPageButtonUrl: String? = null
        private set

    var bouncerEmailCheckRoute: String? = null
        private set

    var bouncerApiKey: String? = null
        private set

    var countryCodePrefix: String? = null

    var googleUpdateLink: String? = null
        private set

    var shareAndroidApp: String? = null

    var viberBotUrl: String? = null
        private set

    var odaChannelIdURL: String? = null

    var odaChannelIdAndroid: String? = null

    var odaCountry: String? = null

    /**
     * Like the other public vars, this starts as null. A caller testing it with == true treats
     * both null and false as disabled.
     */
    var sfChatAnonymousSessionAllowed: Boolean? = null
}
