/*
 * Holds the app's initial configuration as nullable properties grouped by feature: taxes, links,
 * top and ignored sports lists, ticket pricing formulas, cash-out rules, feature toggles, language
 * and currency settings. Every property starts as null except enableMaxPayin, so null means a
 * value was not supplied, which is not the same as false or zero. Most setters are private and the
 * class never assigns them itself, so those values can only arrive through field-level reflection.
 * Properties without private set can also be changed by other code. bonusDefinition and
 * mainCurrency are turned into storage models by the mapToModel extensions.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class InitialConfigurationPayload {

    /**
     * Each tax flag has three states, and it stays null when not supplied, so callers must choose
     * their own default.
     */
    var activeCasinoTax: Boolean? = null
        private set
    var activeTicketTax: Boolean? = null
        private set


    /**Ostali parametri**/
    var termsURL: String? = null
        private set

    var associatedWebSite: String? = null
        private set
    var privacyPolicyURL: String? = null
        private set

    var couponURL: String? = null
        private set

    /**
     * The threshold is a whole number, while money amounts such as defaultPayin are Double.
     */
    var payoutTaxTreshold: Int? = null
        private set

    var resetPasswordSmsType: String? = null
        private set

    var topSports: List<Int>? = null
        private set
    var topRegions: List<Int>? = null
        private set
    var topLeagues: List<Int>? = null
        private set
    /**
     * Unlike its neighbours, enableLimits has a public setter, so other code may overwrite the
     * received value.
     */
    var enableLimits: Boolean? = null

    var defaultPayin: Double? = null
        private set

    /**Koeficijenti tiketa**/
    var lucky6SmallBonusValue: Double? = null
        private set
    var lucky6BigBonusValue: Double? = null
        private set
    /**
     * Pricing formulas are held as plain strings, and this class does not parse or evaluate them.
     */
    var forecastPriceFormula: String? = null
        private set
    var tricastPriceFormula: String? = null
        private set
    var forecastCombinationPriceFormula: String? = null
        private set
    var tricastCombinationPriceFormula: String? = null
        private set

    /**Privremeni tiket i Cash Out**/
    var enableTemporaryTicket: Boolean? = null
        private set
    var enableAutomaticCashOut: Boolean? = null
        private set
    /**
     * The cash-out thresholds are a count of winning items, a minimum payout and ratios held as
     * Double, and each stays null when not supplied.
     */
    var cashOutMinimumWinnerItems: Int? = null
        private set
    var cashOutMinimumPayout: Double? = null
        private set
    var cashOutPercentageOfPayin: Double? = null
        private set
    var cashOutLimitSelectionPriceRatio: Double? = null
        private set
    var enableCancelWithdrawal: Boolean? = null
        private set
    var enableCashOut: Boolean? = null
        private set

    var enableEmptyBet: Boolean? = null
        private set
    var enableDisplayBalanceInHeader: Boolean? = null
        private set
    var enableLiveDealer: Boolean? = null
        private set
    var enableSingleEventPreview: Boolean? = null
        private set
    var enableGalveBex: Boolean? = null
        private set
    var enablePlayerToPlayerTransfer: Boolean? = null
        private set
    var enableTicketBanner: Boolean? = null
        private set
    var liveScoreURL: String? = null
        private set
    var enableKeno: Boolean? = null
        private set
    var kenoDrawURL: String? = null
        private set
    var luck5DrawURL: String? = null
        private set

    var ignoredSports: List<Int>? = null
        private set
    var standardEventsHomepage: Int? = null
        private set
    var liveEventsHomepage: Int? = null
        private set
    var enableSalesforceChatbot: Boolean? = null
        private set
    /**
     * The value is kept as raw text, and nothing here parses the JSON it holds.
     */
    var streamJSON: String? = null
        private set
    var otpLoginEnabled: Boolean? = null
        private set
    var enableSmartRenteMex: Boolean? = null
        private set
    var enableCustomerSupportForNotLoggerInUsers: Boolean? = null
        private set
    var disabledGameTemplates: List<Int>? = null
        private set
    var enableOnlineStream: Boolean? = null
        private set
    var enablePlayerLimits: Boolean? = null
        private set

    var passwordType: String? = null
        private set
    var mainCurrency: MainCurrency? = null
        private set

    var enablePromoCodeAffiliate: Boolean? = null
    var customURLScheme: String? = null
        private set
    /**
     * This is held as a String, while the similarly named enablePayoutOfflineTicketToOnlineAccount
     * below is a Boolean.
     */
    var allowPayoutRetailTicketToOnlineAccount: String? = null
    var casinoPageSlider: String? = null
    var casinoGames: String? = null
    var alternateLanguageCode: String? = null
    var defaultLanguage: String? = null
    var predefinedTicketSteps: List<Double>? = null
    var minimumPayin: Double? = null

    var enableTicketCheck: Boolean? = null
    var customConfigurations: CustomConfiguration? = null
    /**
     * List<BonusDefinition>?.mapToModel converts this list and turns a null into an empty list, so
     * a missing value is safe to pass there.
     */
    var bonusDefinition: List<BonusDefinition>? = null
    var betRadarLiveScoreUrl: String? = null

    var homePageSlider: String? = null
    var casinoGames2: String? = null

    /**upload documents**/
    var enableUploadDocuments: Boolean? = null
    var statisticURL: String? = null
        private set
    var enablePrintTemporaryTicket: Boolean? = null
    var enableMatchStatistic: Boolean? = null
    var enableMiniGameSection: Boolean? = null
        private set

    var termsAndConditionsEnabled: Boolean? = null
        private set
    var enableReleaseReservedFunds: Boolean? = null
        private set
    var ticketMoneyPayinSteps: List<Double>? = null
        private set
    var ticketMoneyPayinStartStep: Double? = null
        private set
    var quotaFormat: String? = null
        private set
    var enableTicketCancelOnAuthorization: Boolean? = null
        private set
    var enableHistory: Boolean? = null
        private set
    var additionalLanguages: List<String>? = null
    var enableLastTicket: Boolean? = null
        private set
    var enableSis: Boolean? = null
        private set
    var enablePellaDex: Boolean? = null
        private set
    var enableBetLiveSportBuilder: Boolean? = null
        private set
    var enableLotto: Boolean? = null
        private set
    var enableLucky: Boolean? = null
        private set
    var enablePayoutOfflineTicketToOnlineAccount: Boolean? = null
    var enableCashOutAsARevoke: Boolean? = null
        private set
    var enableBetting: Boolean? = null
        private set

    /**
     * This is the only non-nullable property: when no value arrives it reads as false, never null.
     */
    var enableMaxPayin: Boolean = false
        private set
}
