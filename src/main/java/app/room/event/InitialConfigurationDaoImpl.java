/*
 * Loads the stored startup configuration from the initial_configuration table of a Room database
 * and turns that single row into an InitialConfigurationModel. getInitialConfiguration gets a
 * pooled statement, runs it on the calling thread and resolves every column index by name. If a
 * row exists, it converts each cell in turn. Integers become flags, nullable cells become boxed
 * values, JSON text becomes lists through JsonHelper or Gson, and prefixed column groups become
 * nested config objects. Once the cursor is open, a finally block closes it and releases the
 * statement, whether the mapping succeeds or throws.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.PellaDexConfig;
import be.evvaria.meridianbet.core.room.model.CheckInConfig;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.MarketingCloudPushNotificationConfig;
import be.evvaria.meridianbet.core.room.model.SalesForceChat;
import app.room.converters.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Read side of the initial_configuration table: the constructor binds one database instance, and
 * getInitialConfiguration is the only method here that queries it. Nothing is cached between
 * calls, so each call reads the table again and maps the whole row into a new model.
 */
public final class InitialConfigurationDaoImpl {
    /**
     * Database that every read of this DAO runs against; getInitialConfiguration uses it both for
     * the suspending-transaction check and as the target of DBUtil.query, so both steps see the
     * same instance.
     */
    public final MeridianDatabase_Impl database;

    public final Action insertAdapter;

    public final JsonHelper _converters = new JsonHelper(3);

    /**
     * Keeps the generated database implementation for reads; the insert adapter is built only
     * after database is assigned, and it receives this DAO and that same database instance.
     */
    public InitialConfigurationDaoImpl(MeridianDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new Action(this, database, 8);
    }

    /**
     * Builds the model from at most one row, in a fixed order: get the statement, check the
     * transaction context, open the cursor, resolve all column indexes, move to the first row,
     * decode each column, build the nested configs, then the model. Returns null when the table is
     * empty. Throws IllegalArgumentException if an expected column is missing and
     * IllegalStateException if a required JSON list decodes to null, and lets Gson parse errors
     * through. In each of these cases the finally block still closes the cursor and releases the
     * statement.
     */
    public InitialConfigurationModel getInitialConfiguration() {
        // Starts as null and is replaced only inside the moveToFirst branch, so an empty table
        // reaches the return with null rather than a half-filled model.
        InitialConfigurationModel initialConfigurationModel = null;

        // The SQL has no placeholders, so the pooled statement is acquired with an argument count
        // of 0. LIMIT 1 caps the result at one row. There is no ORDER BY, so if the table ever
        // held several rows, the row returned is whichever SQLite yields first. The acquired
        // statement has to be handed back with release, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM initial_configuration LIMIT 1",
                0);

        // Room guard that throws IllegalStateException when the calling thread carries a context
        // inherited from a suspending transaction but is not the thread running that transaction;
        // it runs before the query, so misuse fails before any cursor is opened.
        database.assertNotSuspendingTransaction();
        // The cursor is opened before the try, so the finally block that closes it runs only once
        // a cursor actually exists.
        Cursor cursor = DBUtil.query(database, _statement, false);
        try {
            // Every column is looked up by name, so the order in which SELECT * returns columns
            // does not matter. getColumnIndexOrThrow throws IllegalArgumentException for a missing
            // column. All lookups happen before moveToFirst, so a table that lacks any of these
            // columns fails even when it holds no rows. Adding a column to the model needs a
            // lookup here, a decode step below and a constructor argument at the matching
            // position.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");

            // The first block of lookups is for the on/off columns stored as integers; decoding
            // further down turns any nonzero value in them into true.
            int enableEmptyBetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableEmptyBet");
            int enableTemporaryTicketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableTemporaryTicket");
            int enablePlayerLimitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enablePlayerLimits");
            int enableSmartRenteMexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableSmartRenteMex");
            int enableTicketCancelOnAuthorizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableTicketCancelOnAuthorization");
            int enableSingleEventPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableSingleEventPreview");
            int enablePellaDexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enablePellaDex");
            int enableBetLiveSportBuilderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableBetLiveSportBuilder");
            int enableLastTicketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableLastTicket");
            int enableMiniGameSectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableMiniGameSection");
            int enableOnlineStreamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableOnlineStream");
            int enableDisplayBalanceInHeaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableDisplayBalanceInHeader");
            int enablePlayerToPlayerTransferIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enablePlayerToPlayerTransfer");
            int enableReleaseReservedFundsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableReleaseReservedFunds");
            int enableSalesforceChatbotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableSalesforceChatbot");
            int enableLiveDealerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableLiveDealer");
            int enableTicketBannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableTicketBanner");
            int enableCustomerSupportForNotLoggerInUsersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableCustomerSupportForNotLoggerInUsers");
            int enableMaxPayinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableMaxPayin");
            // This run of lookups covers text columns such as site addresses and URL templates;
            // they are read as strings and passed to the model without parsing.
            int associatedWebSiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "associatedWebSite");
            int customURLSchemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customURLScheme");
            int kenoDrawURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kenoDrawURL");
            int luck5DrawURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "luck5DrawURL");
            int streamJSONIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamJSON");
            int statisticURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statisticURL");
            int h2hStatisticsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "h2hStatisticsUrl");
            int couponURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponURL");
            int privacyPolicyURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacyPolicyURL");
            int termsURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "termsURL");
            int ticketMoneyPayinStartStepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketMoneyPayinStartStep");
            int enableCashOutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableCashOut");
            int enableCashOutAsARevokeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableCashOutAsARevoke");
            int enableAutomaticCashOutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAutomaticCashOut");
            int ticketUpdateIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketUpdateInterval");
            int androidHomePageSliderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "androidHomePageSlider");
            int enableHomeCasinoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableHomeCasino");
            int phoneNumberValidationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumberValidation");
            // The cash-out numbers resolved here are later decoded with getDouble and getInt
            // without null checks, so the model always receives primitive values for them.
            int cashOutLimitSelectionPriceRatioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashOutLimitSelectionPriceRatio");
            int cashOutMinimumWinnerItemsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashOutMinimumWinnerItems");
            int cashOutPercentageOfPayinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashOutPercentageOfPayin");
            int cashOutMinimumPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cashOutMinimumPayout");
            int enableBettingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableBetting");
            int enableKenoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableKeno");
            int enableLuckyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableLucky");
            int enableLottoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableLotto");
            int enableSisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableSis");
            int enableGalveBexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableGalveBex");
            int enableHistoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableHistory");
            int enableCancelWithdrawalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableCancelWithdrawal");
            // ignoredSports, ticketMoneyPayinSteps, topSports, topRegions, topLeagues and
            // disabledGameTemplates hold JSON array text; their indexes feed the parse steps
            // below, which reject a null result.
            int ignoredSportsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ignoredSports");
            int ticketMoneyPayinStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketMoneyPayinSteps");
            int topSportsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topSports");
            int topRegionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topRegions");
            int topLeaguesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagues");
            int disabledGameTemplatesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disabledGameTemplates");
            int lucky6BigBonusValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lucky6BigBonusValue");
            int lucky6SmallBonusValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lucky6SmallBonusValue");
            int defaultPayinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultPayin");
            // The forecast and tricast formula columns and quotaFormat are kept as raw text;
            // nothing in this method evaluates or validates the formulas.
            int forecastPriceFormulaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "forecastPriceFormula");
            int forecastCombinationPriceFormulaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "forecastCombinationPriceFormula");
            int tricastPriceFormulaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tricastPriceFormula");
            int tricastCombinationPriceFormulaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tricastCombinationPriceFormula");
            int quotaFormatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quotaFormat");
            int standardEventsHomepageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "standardEventsHomepage");
            int liveEventsHomepageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liveEventsHomepage");
            int fetchingTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fetchingTimestamp");
            // bonusDefinition is another JSON column, but its decoded list is passed on without a
            // null check.
            int bonusDefinitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bonusDefinition");
            int enablePrintTemporaryTicketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enablePrintTemporaryTicket");
            int minimumPayinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minimumPayin");
            int enableTicketCheckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableTicketCheck");
            int enableMatchStatisticIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableMatchStatistic");
            int alternateLanguageCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alternateLanguageCode");
            int homePageSliderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homePageSlider");
            int casinoPageSliderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageSlider");
            int casinoGamesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casinoGames");
            int casinoGames2Index = CursorUtil.getColumnIndexOrThrow(cursor, "casinoGames2");
            int enablePayoutOfflineTicketToOnlineAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enablePayoutOfflineTicketToOnlineAccount");
            int betRadarMatchTrackerScriptUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "betRadarMatchTrackerScriptUrl");
            int statisticsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsUrl");
            int enablePromoCodeAffiliateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enablePromoCodeAffiliate");
            int enableUploadDocumentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableUploadDocuments");
            // predefinedTicketSteps and additionalLanguages are JSON arrays too; the first
            // tolerates a NULL cell and the second does not.
            int predefinedTicketStepsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "predefinedTicketSteps");
            int additionalLanguagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionalLanguages");
            int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
            int allowPayoutRetailTicketToOnlineAccountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowPayoutRetailTicketToOnlineAccount");
            int enableLimitsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableLimits");
            int shareTicketUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareTicketUrl");
            int multiLoginUsernameAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multiLoginUsernameAllowed");
            int notifyNonVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifyNonVerified");
            int notifyNonVerifiedAfterSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifyNonVerifiedAfterSeconds");
            int notifyNonVerifiedUntilHoursIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notifyNonVerifiedUntilHours");
            int countryCodePrefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCodePrefix");
            int lifetimeNetProfitKPIIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lifetimeNetProfitKPI");
            int mandatoryLimitDefaultOfferedValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mandatoryLimitDefaultOfferedValue");
            int liveScoreUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "liveScoreUrl");
            int passwordTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passwordType");
            int paymentWithdrawTransactionCheckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentWithdrawTransactionCheck");
            int paymentDepositTransactionCheckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentDepositTransactionCheck");
            int enablePaymentSilentPushNotifIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enablePaymentSilentPushNotif");
            int shareAndroidAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareAndroidApp");
            int numberOfRegistrationPagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfRegistrationPages");
            int bankTransferStyleCSSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bankTransferStyleCSS");
            int viberBotUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viberBotUrl");
            int personalInfoOnRegistraionRegexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "personalInfoOnRegistraionRegex");
            int enableImgArenaStreamingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableImgArenaStreaming");
            int odaChannelIdURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "odaChannelIdURL");
            int odaCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "odaCountry");
            int odaChannelIdAndroidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "odaChannelIdAndroid");
            int androidFooterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "androidFooterUrl");
            int androidCasinoPageSliderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "androidCasinoPageSlider");
            int androidBannersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "androidBanners");
            // clientReportTimeLimit, abnBetOffset and abnDepositOffset are decoded as nullable
            // Integers, so the model can tell an absent value from 0.
            int clientReportTimeLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clientReportTimeLimit");
            int abnBetOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abnBetOffset");
            int abnDepositOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "abnDepositOffset");
            int androidCasinoPageSlider2Index = CursorUtil.getColumnIndexOrThrow(cursor, "androidCasinoPageSlider2");
            int enableBouncerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableBouncer");
            int bouncerHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bouncerHost");
            int bouncerEmailCheckRouteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bouncerEmailCheckRoute");
            int bouncerApiKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bouncerApiKey");
            int activeTicketTaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeTicketTax");
            int payoutTaxTresholdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payoutTaxTreshold");
            int registrationEmailNotificationSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registrationEmailNotificationSelected");
            int registrationPushNotificationSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registrationPushNotificationSelected");
            int registrationSMSNotificationSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registrationSMSNotificationSelected");
            int streetOnRegistrationRegexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetOnRegistrationRegex");
            int androidCasinoLobbyURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "androidCasinoLobbyURL");
            int showSecondsInClientReportsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showSecondsInClientReports");
            int enableGooglePlaceAPIIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableGooglePlaceAPI");
            int enableGoogleGeocodeAPIIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableGoogleGeocodeAPI");
            int allowAddressEntryOnlyFromGoogleResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowAddressEntryOnlyFromGoogleResponse");
            int googlePlaceAndroidApiKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googlePlaceAndroidApiKey");
            int googlePlaceAPICountryListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googlePlaceAPICountryList");
            int mobilePromoPageButtonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePromoPageButtonUrl");
            int showBonusInfoForBonusTicketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showBonusInfoForBonusTicket");
            int peruvianCityAdjustmentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "peruvianCityAdjustments");
            int peruvianCityListUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "peruvianCityListUrl");
            int activeCasinoTaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "activeCasinoTax");
            int showFlagOnRivalsForLeaguesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showFlagOnRivalsForLeagues");
            int monriAndroidSDKImplementationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monriAndroidSDKImplementation");
            int enableHomePageBraraTroIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableHomePageBraraTro");
            int registrationTermsAndConditionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registrationTermsAndConditionsUrl");
            int enableCookieConsentPreviewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableCookieConsentPreview");
            int playerBalanceVisibilityEyeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerBalanceVisibilityEye");
            int googleAutocompleteTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googleAutocompleteTypes");
            int donationsWebsiteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "donationsWebsiteId");
            int googleUpdateLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googleUpdateLink");
            int googleUpdateAppIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googleUpdateAppId");
            int googleUpdateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "googleUpdateVersion");
            int huaweiUpdateLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "huaweiUpdateLink");
            int huaweiUpdateAppIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "huaweiUpdateAppId");
            int huaweiUpdateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "huaweiUpdateVersion");
            int backupUpdateLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backupUpdateLink");
            int backupUpdateVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backupUpdateVersion");
            int useCpfCheckerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "useCpfChecker");
            int cpfApiTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cpfApiToken");
            int cpfBaseApiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cpfBaseApi");
            int enableEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableEarlyPayout");
            int otpLoginEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otpLoginEnabled");
            int enableDistributionAtlasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableDistributionAtlas");
            int disableFunModeForCasinoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disableFunModeForCasino");
            int resetPasswordSmsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resetPasswordSmsType");
            int termsAndCondSelectedOnRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "termsAndCondSelectedOnRegistration");
            int zeroBalanceEventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zeroBalanceEvent");
            int zeroBalanceLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zeroBalanceLimit");
            int zeroBalanceOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "zeroBalanceOffset");
            int enableFastDepositOptionOnCasinoSinglePageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableFastDepositOptionOnCasinoSinglePage");
            int fastDepositListOfAvailableProvidersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fastDepositListOfAvailableProviders");
            int enableDepositOptionOnCasinoSinglePageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableDepositOptionOnCasinoSinglePage");
            int generalHelpUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generalHelpUrl");
            int ticketCheckFieldRegexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketCheckFieldRegex");
            int termsAndConditionsEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "termsAndConditionsEnabled");
            int bigjackpotURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bigjackpotURL");
            int amusnetJackpotFeedURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amusnetJackpotFeedURL");
            int expanseJackpotFeedURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expanseJackpotFeedURL");
            // mainCurrency holds serialized text that JsonHelper.parseCurrency turns into a
            // CurrencyModel once the row is positioned.
            int mainCurrencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mainCurrency");
            int enableAndroidLoggingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enableAndroidLogging");
            int age18PlusOnRegistrationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age18PlusOnRegistrations");
            int totalTermsAndConditionsAcceptanceOnRegistrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalTermsAndConditionsAcceptanceOnRegistration");
            // From here the lookups cover prefixed column groups (sfchat/sfsf, mcmc, bbenable,
            // ci). These are folded into nested objects rather than passed to the model one by
            // one. The prefixed names must match the table's column names exactly, or the lookup
            // throws.
            int sfchatSalesforceCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sfchatSalesforceCode");
            int sfchatEndpointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sfchatEndpoint");
            int sfsfChatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sfsfChatEnabled");
            int sfsfChatAnonymousSessionAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sfsfChatAnonymousSessionAllowed");
            int mcmcAppIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mcmcAppId");
            int mcmcAccessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mcmcAccessToken");
            int mcmcSenderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mcmcSenderId");
            int mcmcServerUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mcmcServerUrl");
            int mcmcMIDIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mcmcMID");
            int bbenablePellaDexForLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbenablePellaDexForLive");
            int bbenablePellaDexForPrematchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbenablePellaDexForPrematch");
            int bbenablePellaDexForSportIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bbenablePellaDexForSportIds");
            int cifaceRecognitionRecheckPeriodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cifaceRecognitionRecheckPeriod");
            int ciuseCheckinFaceRecognitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ciuseCheckinFaceRecognition");
            int cicheckinApiKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cicheckinApiKey");
            int cicheckinApiUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cicheckinApiUrl");
            int cicheckinSdkKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cicheckinSdkKey");
            int cicheckInFlowDocumentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cicheckInFlowDocumentType");

            // moveToFirst returns false for an empty result. In that case no decoding happens and
            // the method returns null. Only the first row is ever read, and the cursor is never
            // advanced past it.
            if (cursor.moveToFirst()) {

                final long _tmpId;

                // The row id is read as a 64-bit long with no null check and becomes the first
                // constructor argument.
                _tmpId = cursor.getLong(idIndex);

                // Flags are stored as SQLite integers: the value is read into an int and compared
                // with 0. So 1 becomes true, 0 becomes false, and any other nonzero number such as
                // 2 or -1 also becomes true. These required flags skip isNull, so a NULL cell is
                // never reported as null; whatever getInt yields for it is compared with 0 like
                // any number.
                final boolean _tmpEnableEmptyBet;
                final int _tmp;
                _tmp = cursor.getInt(enableEmptyBetIndex);
                _tmpEnableEmptyBet = (_tmp != 0);

                final boolean _tmpEnableTemporaryTicket;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(enableTemporaryTicketIndex);
                _tmpEnableTemporaryTicket = (_tmp_1 != 0);

                final boolean _tmpEnablePlayerLimits;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(enablePlayerLimitsIndex);
                _tmpEnablePlayerLimits = (_tmp_2 != 0);

                final boolean _tmpEnableSmartRenteMex;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(enableSmartRenteMexIndex);
                _tmpEnableSmartRenteMex = (_tmp_3 != 0);

                final boolean _tmpEnableTicketCancelOnAuthorization;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(enableTicketCancelOnAuthorizationIndex);
                _tmpEnableTicketCancelOnAuthorization = (_tmp_4 != 0);

                final boolean _tmpEnableSingleEventPreview;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(enableSingleEventPreviewIndex);
                _tmpEnableSingleEventPreview = (_tmp_5 != 0);

                // enablePellaDex is a flat flag read on its own. The PellaDexConfig built near the
                // end comes from separate bbenable columns, so this method does not tie the two
                // together.
                final boolean _tmpEnablePellaDex;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(enablePellaDexIndex);
                _tmpEnablePellaDex = (_tmp_6 != 0);

                final boolean _tmpEnableBetLiveSportBuilder;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(enableBetLiveSportBuilderIndex);
                _tmpEnableBetLiveSportBuilder = (_tmp_7 != 0);

                final boolean _tmpEnableLastTicket;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(enableLastTicketIndex);
                _tmpEnableLastTicket = (_tmp_8 != 0);

                final boolean _tmpEnableMiniGameSection;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(enableMiniGameSectionIndex);
                _tmpEnableMiniGameSection = (_tmp_9 != 0);

                final boolean _tmpEnableOnlineStream;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(enableOnlineStreamIndex);
                _tmpEnableOnlineStream = (_tmp_10 != 0);

                final boolean _tmpEnableDisplayBalanceInHeader;
                final int _tmp_11;
                _tmp_11 = cursor.getInt(enableDisplayBalanceInHeaderIndex);
                _tmpEnableDisplayBalanceInHeader = (_tmp_11 != 0);

                final boolean _tmpEnablePlayerToPlayerTransfer;
                final int _tmp_12;
                _tmp_12 = cursor.getInt(enablePlayerToPlayerTransferIndex);
                _tmpEnablePlayerToPlayerTransfer = (_tmp_12 != 0);

                final boolean _tmpEnableReleaseReservedFunds;
                final int _tmp_13;
                _tmp_13 = cursor.getInt(enableReleaseReservedFundsIndex);
                _tmpEnableReleaseReservedFunds = (_tmp_13 != 0);

                final boolean _tmpEnableSalesforceChatbot;
                final int _tmp_14;
                _tmp_14 = cursor.getInt(enableSalesforceChatbotIndex);
                _tmpEnableSalesforceChatbot = (_tmp_14 != 0);

                final boolean _tmpEnableLiveDealer;
                final int _tmp_15;
                _tmp_15 = cursor.getInt(enableLiveDealerIndex);
                _tmpEnableLiveDealer = (_tmp_15 != 0);

                final boolean _tmpEnableTicketBanner;
                final int _tmp_16;
                _tmp_16 = cursor.getInt(enableTicketBannerIndex);
                _tmpEnableTicketBanner = (_tmp_16 != 0);

                final boolean _tmpEnableCustomerSupportForNotLoggerInUsers;
                final int _tmp_17;
                _tmp_17 = cursor.getInt(enableCustomerSupportForNotLoggerInUsersIndex);
                _tmpEnableCustomerSupportForNotLoggerInUsers = (_tmp_17 != 0);

                final boolean _tmpEnableMaxPayin;
                final int _tmp_18;
                _tmp_18 = cursor.getInt(enableMaxPayinIndex);
                _tmpEnableMaxPayin = (_tmp_18 != 0);

                // Plain text columns such as this one are read with getString and no isNull check;
                // whatever the cursor yields for the cell goes straight to the model.
                final String _tmpAssociatedWebSite;
                _tmpAssociatedWebSite = cursor.getString(associatedWebSiteIndex);

                final String _tmpCustomURLScheme;
                _tmpCustomURLScheme = cursor.getString(customURLSchemeIndex);

                final String _tmpKenoDrawURL;
                _tmpKenoDrawURL = cursor.getString(kenoDrawURLIndex);

                final String _tmpLuck5DrawURL;
                _tmpLuck5DrawURL = cursor.getString(luck5DrawURLIndex);

                // streamJSON is kept as a raw string; unlike the list columns it is not parsed, so
                // malformed JSON in it does not make this read fail.
                final String _tmpStreamJSON;
                _tmpStreamJSON = cursor.getString(streamJSONIndex);

                final String _tmpStatisticURL;
                _tmpStatisticURL = cursor.getString(statisticURLIndex);

                final String _tmpH2hStatisticsUrl;
                _tmpH2hStatisticsUrl = cursor.getString(h2hStatisticsUrlIndex);

                final String _tmpCouponURL;
                _tmpCouponURL = cursor.getString(couponURLIndex);

                final String _tmpPrivacyPolicyURL;
                _tmpPrivacyPolicyURL = cursor.getString(privacyPolicyURLIndex);

                final String _tmpTermsURL;
                _tmpTermsURL = cursor.getString(termsURLIndex);

                // getDouble lets SQLite convert the stored value, so an INTEGER 5 comes back as
                // 5.0; this start step has no isNull check.
                final double _tmpTicketMoneyPayinStartStep;
                _tmpTicketMoneyPayinStartStep = cursor.getDouble(ticketMoneyPayinStartStepIndex);

                // The three cash-out switches are decoded as independent flags; this method
                // enforces no relation between them.
                final boolean _tmpEnableCashOut;
                final int _tmp_19;
                _tmp_19 = cursor.getInt(enableCashOutIndex);
                _tmpEnableCashOut = (_tmp_19 != 0);

                final boolean _tmpEnableCashOutAsARevoke;
                final int _tmp_20;
                _tmp_20 = cursor.getInt(enableCashOutAsARevokeIndex);
                _tmpEnableCashOutAsARevoke = (_tmp_20 != 0);

                final boolean _tmpEnableAutomaticCashOut;
                final int _tmp_21;
                _tmp_21 = cursor.getInt(enableAutomaticCashOutIndex);
                _tmpEnableAutomaticCashOut = (_tmp_21 != 0);

                // Nullable integer columns get an explicit isNull check first, so a NULL cell
                // becomes null rather than a number. A stored 30, for example, becomes Integer 30,
                // and the model can tell the two cases apart.
                final Integer _tmpTicketUpdateInterval;
                if (cursor.isNull(ticketUpdateIntervalIndex)) {
                    _tmpTicketUpdateInterval = null;
                } else {
                    _tmpTicketUpdateInterval = cursor.getInt(ticketUpdateIntervalIndex);
                }

                // Optional text is guarded with isNull, so the model receives a real null for a
                // missing value rather than whatever getString would yield.
                final String _tmpAndroidHomePageSlider;
                if (cursor.isNull(androidHomePageSliderIndex)) {
                    _tmpAndroidHomePageSlider = null;
                } else {
                    _tmpAndroidHomePageSlider = cursor.getString(androidHomePageSliderIndex);
                }

                // Optional flags are decoded in two steps to keep three states. First the cell
                // becomes a nullable Integer; then null stays null while a number is compared with
                // 0. So NULL gives null, 0 gives false and 1 gives true. A single plain getInt
                // would lose the null state.
                final Boolean _tmpEnableHomeCasino;
                final Integer _tmp_22;
                if (cursor.isNull(enableHomeCasinoIndex)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = cursor.getInt(enableHomeCasinoIndex);
                }
                if (_tmp_22 == null) {
                    _tmpEnableHomeCasino = null;
                } else {
                    _tmpEnableHomeCasino = _tmp_22 != 0;
                }

                // phoneNumberValidation is nullable text; its contents are not checked during this
                // read.
                final String _tmpPhoneNumberValidation;
                if (cursor.isNull(phoneNumberValidationIndex)) {
                    _tmpPhoneNumberValidation = null;
                } else {
                    _tmpPhoneNumberValidation = cursor.getString(phoneNumberValidationIndex);
                }

                // The cash-out limits are read as primitives: the price ratio, percentage of
                // pay-in and minimum payout as doubles, and the minimum winner count as an int.
                // None has a null check, so the model never sees null for them.
                final double _tmpCashOutLimitSelectionPriceRatio;
                _tmpCashOutLimitSelectionPriceRatio = cursor.getDouble(cashOutLimitSelectionPriceRatioIndex);

                final int _tmpCashOutMinimumWinnerItems;
                _tmpCashOutMinimumWinnerItems = cursor.getInt(cashOutMinimumWinnerItemsIndex);

                final double _tmpCashOutPercentageOfPayin;
                _tmpCashOutPercentageOfPayin = cursor.getDouble(cashOutPercentageOfPayinIndex);

                final double _tmpCashOutMinimumPayout;
                _tmpCashOutMinimumPayout = cursor.getDouble(cashOutMinimumPayoutIndex);

                // These product switches, from betting through cancel-withdrawal, use the same
                // nonzero-is-true rule as the flags above and are never null.
                final boolean _tmpEnableBetting;
                final int _tmp_23;
                _tmp_23 = cursor.getInt(enableBettingIndex);
                _tmpEnableBetting = (_tmp_23 != 0);

                final boolean _tmpEnableKeno;
                final int _tmp_24;
                _tmp_24 = cursor.getInt(enableKenoIndex);
                _tmpEnableKeno = (_tmp_24 != 0);

                final boolean _tmpEnableLucky;
                final int _tmp_25;
                _tmp_25 = cursor.getInt(enableLuckyIndex);
                _tmpEnableLucky = (_tmp_25 != 0);

                final boolean _tmpEnableLotto;
                final int _tmp_26;
                _tmp_26 = cursor.getInt(enableLottoIndex);
                _tmpEnableLotto = (_tmp_26 != 0);

                final boolean _tmpEnableSis;
                final int _tmp_27;
                _tmp_27 = cursor.getInt(enableSisIndex);
                _tmpEnableSis = (_tmp_27 != 0);

                final boolean _tmpEnableGalveBex;
                final int _tmp_28;
                _tmp_28 = cursor.getInt(enableGalveBexIndex);
                _tmpEnableGalveBex = (_tmp_28 != 0);

                final boolean _tmpEnableHistory;
                final int _tmp_29;
                _tmp_29 = cursor.getInt(enableHistoryIndex);
                _tmpEnableHistory = (_tmp_29 != 0);

                final boolean _tmpEnableCancelWithdrawal;
                final int _tmp_30;
                _tmp_30 = cursor.getInt(enableCancelWithdrawalIndex);
                _tmpEnableCancelWithdrawal = (_tmp_30 != 0);

                // The JSON text is first read as a nullable string, so a NULL cell reaches the
                // parser as null rather than as whatever getString would yield.
                final String _tmp_31;
                if (cursor.isNull(ignoredSportsIndex)) {
                    _tmp_31 = null;
                } else {
                    _tmp_31 = cursor.getString(ignoredSportsIndex);
                }
                final List<Integer> _tmpIgnoredSports;
                // parseIntegers turns the text into a list of Integers. The model needs a non-null
                // list here, so a null result stops the whole read with IllegalStateException and
                // no model is returned. The finally block still closes the cursor.
                _tmpIgnoredSports = JsonHelper.parseIntegers(_tmp_31);
                if (_tmpIgnoredSports == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }

                final String _tmp_32;
                if (cursor.isNull(ticketMoneyPayinStepsIndex)) {
                    _tmp_32 = null;
                } else {
                    _tmp_32 = cursor.getString(ticketMoneyPayinStepsIndex);
                }
                final List<Double> _tmpTicketMoneyPayinSteps;
                // Pay-in steps are decoded inline with a new Gson instance into a Double array,
                // which is then wrapped as a List; for example, text [0.5,1,2] becomes [0.5, 1.0,
                // 2.0]. A NULL cell skips Gson and leaves null, which the check below rejects.
                // Malformed JSON makes Gson throw its own syntax exception instead.
                if (_tmp_32 == null) {
                    _tmpTicketMoneyPayinSteps = null;
                } else {
                    _tmpTicketMoneyPayinSteps = ArraysKt.toList(new com.google.gson.Gson().fromJson(_tmp_32, Double[].class));
                }
                // This list is required. A NULL ticketMoneyPayinSteps column makes the method
                // throw, unlike a NULL predefinedTicketSteps column further down.
                if (_tmpTicketMoneyPayinSteps == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Double>', but it was NULL.");
                }

                final String _tmp_33;
                if (cursor.isNull(topSportsIndex)) {
                    _tmp_33 = null;
                } else {
                    _tmp_33 = cursor.getString(topSportsIndex);
                }
                final List<Integer> _tmpTopSports;
                // topSports, topRegions and topLeagues follow the same rule as ignoredSports: each
                // is decoded by parseIntegers and rejected with IllegalStateException if the
                // result is null.
                _tmpTopSports = JsonHelper.parseIntegers(_tmp_33);
                if (_tmpTopSports == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }

                final String _tmp_34;
                if (cursor.isNull(topRegionsIndex)) {
                    _tmp_34 = null;
                } else {
                    _tmp_34 = cursor.getString(topRegionsIndex);
                }
                final List<Integer> _tmpTopRegions;
                _tmpTopRegions = JsonHelper.parseIntegers(_tmp_34);
                if (_tmpTopRegions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }

                final String _tmp_35;
                if (cursor.isNull(topLeaguesIndex)) {
                    _tmp_35 = null;
                } else {
                    _tmp_35 = cursor.getString(topLeaguesIndex);
                }
                final List<Integer> _tmpTopLeagues;
                _tmpTopLeagues = JsonHelper.parseIntegers(_tmp_35);
                if (_tmpTopLeagues == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }

                final String _tmp_36;
                if (cursor.isNull(disabledGameTemplatesIndex)) {
                    _tmp_36 = null;
                } else {
                    _tmp_36 = cursor.getString(disabledGameTemplatesIndex);
                }
                final List<Integer> _tmpDisabledGameTemplates;
                // disabledGameTemplates is the last required integer list. All these checks run
                // before the model is built, so a caller never receives a model with a null list
                // in any of these fields.
                _tmpDisabledGameTemplates = JsonHelper.parseIntegers(_tmp_36);
                if (_tmpDisabledGameTemplates == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                }

                // The bonus values and the default pay-in are primitive doubles with no null
                // check; a stored integer such as 10 arrives as 10.0.
                final double _tmpLucky6BigBonusValue;
                _tmpLucky6BigBonusValue = cursor.getDouble(lucky6BigBonusValueIndex);

                final double _tmpLucky6SmallBonusValue;
                _tmpLucky6SmallBonusValue = cursor.getDouble(lucky6SmallBonusValueIndex);

                final double _tmpDefaultPayin;
                _tmpDefaultPayin = cursor.getDouble(defaultPayinIndex);

                // The formula strings are read without an isNull check and stored as given; no
                // evaluation happens in this method.
                final String _tmpForecastPriceFormula;
                _tmpForecastPriceFormula = cursor.getString(forecastPriceFormulaIndex);

                final String _tmpForecastCombinationPriceFormula;
                _tmpForecastCombinationPriceFormula = cursor.getString(forecastCombinationPriceFormulaIndex);

                final String _tmpTricastPriceFormula;
                _tmpTricastPriceFormula = cursor.getString(tricastPriceFormulaIndex);

                final String _tmpTricastCombinationPriceFormula;
                _tmpTricastCombinationPriceFormula = cursor.getString(tricastCombinationPriceFormulaIndex);

                final String _tmpQuotaFormat;
                _tmpQuotaFormat = cursor.getString(quotaFormatIndex);

                // The two homepage event counts are plain ints; the model cannot tell a NULL count
                // from whatever getInt yields for it.
                final int _tmpStandardEventsHomepage;
                _tmpStandardEventsHomepage = cursor.getInt(standardEventsHomepageIndex);

                final int _tmpLiveEventsHomepage;
                _tmpLiveEventsHomepage = cursor.getInt(liveEventsHomepageIndex);

                // fetchingTimestamp is read as a full 64-bit long, so values beyond the int range
                // are kept intact.
                final long _tmpFetchingTimestamp;
                _tmpFetchingTimestamp = cursor.getLong(fetchingTimestampIndex);

                // bonusDefinition is typed as a raw ArrayList and passed on without a null check,
                // so whatever parseBonusDefinitions returns, null included, reaches the model.
                final ArrayList _tmpBonusDefinition;
                final String _tmp_37;
                if (cursor.isNull(bonusDefinitionIndex)) {
                    _tmp_37 = null;
                } else {
                    _tmp_37 = cursor.getString(bonusDefinitionIndex);
                }
                _tmpBonusDefinition = JsonHelper.parseBonusDefinitions(_tmp_37);

                final Boolean _tmpEnablePrintTemporaryTicket;
                final Integer _tmp_38;
                if (cursor.isNull(enablePrintTemporaryTicketIndex)) {
                    _tmp_38 = null;
                } else {
                    _tmp_38 = cursor.getInt(enablePrintTemporaryTicketIndex);
                }
                if (_tmp_38 == null) {
                    _tmpEnablePrintTemporaryTicket = null;
                } else {
                    _tmpEnablePrintTemporaryTicket = _tmp_38 != 0;
                }

                // minimumPayin is nullable: NULL stays null, so an unset minimum is not confused
                // with a minimum of 0.0.
                final Double _tmpMinimumPayin;
                if (cursor.isNull(minimumPayinIndex)) {
                    _tmpMinimumPayin = null;
                } else {
                    _tmpMinimumPayin = cursor.getDouble(minimumPayinIndex);
                }

                final Boolean _tmpEnableTicketCheck;
                final Integer _tmp_39;
                if (cursor.isNull(enableTicketCheckIndex)) {
                    _tmp_39 = null;
                } else {
                    _tmp_39 = cursor.getInt(enableTicketCheckIndex);
                }
                if (_tmp_39 == null) {
                    _tmpEnableTicketCheck = null;
                } else {
                    _tmpEnableTicketCheck = _tmp_39 != 0;
                }

                final Boolean _tmpEnableMatchStatistic;
                final Integer _tmp_40;
                if (cursor.isNull(enableMatchStatisticIndex)) {
                    _tmp_40 = null;
                } else {
                    _tmp_40 = cursor.getInt(enableMatchStatisticIndex);
                }
                if (_tmp_40 == null) {
                    _tmpEnableMatchStatistic = null;
                } else {
                    _tmpEnableMatchStatistic = _tmp_40 != 0;
                }

                // alternateLanguageCode and the slider and casino-game columns after it are
                // optional strings; each becomes null only when its own cell is NULL.
                final String _tmpAlternateLanguageCode;
                if (cursor.isNull(alternateLanguageCodeIndex)) {
                    _tmpAlternateLanguageCode = null;
                } else {
                    _tmpAlternateLanguageCode = cursor.getString(alternateLanguageCodeIndex);
                }

                final String _tmpHomePageSlider;
                if (cursor.isNull(homePageSliderIndex)) {
                    _tmpHomePageSlider = null;
                } else {
                    _tmpHomePageSlider = cursor.getString(homePageSliderIndex);
                }

                final String _tmpCasinoPageSlider;
                if (cursor.isNull(casinoPageSliderIndex)) {
                    _tmpCasinoPageSlider = null;
                } else {
                    _tmpCasinoPageSlider = cursor.getString(casinoPageSliderIndex);
                }

                final String _tmpCasinoGames;
                if (cursor.isNull(casinoGamesIndex)) {
                    _tmpCasinoGames = null;
                } else {
                    _tmpCasinoGames = cursor.getString(casinoGamesIndex);
                }

                final String _tmpCasinoGames2;
                if (cursor.isNull(casinoGames2Index)) {
                    _tmpCasinoGames2 = null;
                } else {
                    _tmpCasinoGames2 = cursor.getString(casinoGames2Index);
                }

                // The offline-ticket payout, promo-affiliate and document-upload switches are
                // three-state flags; a NULL cell leaves the setting null instead of off.
                final Boolean _tmpEnablePayoutOfflineTicketToOnlineAccount;
                final Integer _tmp_41;
                if (cursor.isNull(enablePayoutOfflineTicketToOnlineAccountIndex)) {
                    _tmp_41 = null;
                } else {
                    _tmp_41 = cursor.getInt(enablePayoutOfflineTicketToOnlineAccountIndex);
                }
                if (_tmp_41 == null) {
                    _tmpEnablePayoutOfflineTicketToOnlineAccount = null;
                } else {
                    _tmpEnablePayoutOfflineTicketToOnlineAccount = _tmp_41 != 0;
                }

                final String _tmpBetRadarMatchTrackerScriptUrl;
                if (cursor.isNull(betRadarMatchTrackerScriptUrlIndex)) {
                    _tmpBetRadarMatchTrackerScriptUrl = null;
                } else {
                    _tmpBetRadarMatchTrackerScriptUrl = cursor.getString(betRadarMatchTrackerScriptUrlIndex);
                }

                final String _tmpStatisticsUrl;
                if (cursor.isNull(statisticsUrlIndex)) {
                    _tmpStatisticsUrl = null;
                } else {
                    _tmpStatisticsUrl = cursor.getString(statisticsUrlIndex);
                }

                final Boolean _tmpEnablePromoCodeAffiliate;
                final Integer _tmp_42;
                if (cursor.isNull(enablePromoCodeAffiliateIndex)) {
                    _tmp_42 = null;
                } else {
                    _tmp_42 = cursor.getInt(enablePromoCodeAffiliateIndex);
                }
                if (_tmp_42 == null) {
                    _tmpEnablePromoCodeAffiliate = null;
                } else {
                    _tmpEnablePromoCodeAffiliate = _tmp_42 != 0;
                }

                final Boolean _tmpEnableUploadDocuments;
                final Integer _tmp_43;
                if (cursor.isNull(enableUploadDocumentsIndex)) {
                    _tmp_43 = null;
                } else {
                    _tmp_43 = cursor.getInt(enableUploadDocumentsIndex);
                }
                if (_tmp_43 == null) {
                    _tmpEnableUploadDocuments = null;
                } else {
                    _tmpEnableUploadDocuments = _tmp_43 != 0;
                }

                // predefinedTicketSteps uses the same Gson decoding as the pay-in steps, but here
                // a NULL cell just leaves the list null and nothing is thrown. For example, NULL
                // gives null, while [1,5] gives [1.0, 5.0].
                final String _tmp_44;
                if (cursor.isNull(predefinedTicketStepsIndex)) {
                    _tmp_44 = null;
                } else {
                    _tmp_44 = cursor.getString(predefinedTicketStepsIndex);
                }
                final List<Double> _tmpPredefinedTicketSteps;
                if (_tmp_44 == null) {
                    _tmpPredefinedTicketSteps = null;
                } else {
                    _tmpPredefinedTicketSteps = ArraysKt.toList(new com.google.gson.Gson().fromJson(_tmp_44, Double[].class));
                }

                final String _tmp_45;
                if (cursor.isNull(additionalLanguagesIndex)) {
                    _tmp_45 = null;
                } else {
                    _tmp_45 = cursor.getString(additionalLanguagesIndex);
                }
                final List<String> _tmpAdditionalLanguages;
                // parseStrings must yield a list; a null result stops the read with
                // IllegalStateException, the same way the integer lists do.
                _tmpAdditionalLanguages = JsonHelper.parseStrings(_tmp_45);
                if (_tmpAdditionalLanguages == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }

                // defaultLanguage is optional text, while additionalLanguages above is a required
                // list, so a decoded row can list languages and still have no default.
                final String _tmpDefaultLanguage;
                if (cursor.isNull(defaultLanguageIndex)) {
                    _tmpDefaultLanguage = null;
                } else {
                    _tmpDefaultLanguage = cursor.getString(defaultLanguageIndex);
                }

                // This column is read as nullable text and not converted to a Boolean, unlike the
                // flags around it; the model receives the stored string.
                final String _tmpAllowPayoutRetailTicketToOnlineAccount;
                if (cursor.isNull(allowPayoutRetailTicketToOnlineAccountIndex)) {
                    _tmpAllowPayoutRetailTicketToOnlineAccount = null;
                } else {
                    _tmpAllowPayoutRetailTicketToOnlineAccount = cursor.getString(allowPayoutRetailTicketToOnlineAccountIndex);
                }

                // enableLimits and multiLoginUsernameAllowed are required flags under the
                // nonzero-is-true rule; shareTicketUrl between them is plain text read without
                // isNull.
                final boolean _tmpEnableLimits;
                final int _tmp_46;
                _tmp_46 = cursor.getInt(enableLimitsIndex);
                _tmpEnableLimits = (_tmp_46 != 0);

                final String _tmpShareTicketUrl;
                _tmpShareTicketUrl = cursor.getString(shareTicketUrlIndex);

                final boolean _tmpMultiLoginUsernameAllowed;
                final int _tmp_47;
                _tmp_47 = cursor.getInt(multiLoginUsernameAllowedIndex);
                _tmpMultiLoginUsernameAllowed = (_tmp_47 != 0);

                // notifyNonVerified and its two companions are all nullable: the flag keeps three
                // states, the delay is a Long and the cutoff an Integer, so each can be absent on
                // its own.
                final Boolean _tmpNotifyNonVerified;
                final Integer _tmp_48;
                if (cursor.isNull(notifyNonVerifiedIndex)) {
                    _tmp_48 = null;
                } else {
                    _tmp_48 = cursor.getInt(notifyNonVerifiedIndex);
                }
                if (_tmp_48 == null) {
                    _tmpNotifyNonVerified = null;
                } else {
                    _tmpNotifyNonVerified = _tmp_48 != 0;
                }

                // getLong keeps the full 64-bit range of the stored seconds value; NULL maps to
                // null rather than 0.
                final Long _tmpNotifyNonVerifiedAfterSeconds;
                if (cursor.isNull(notifyNonVerifiedAfterSecondsIndex)) {
                    _tmpNotifyNonVerifiedAfterSeconds = null;
                } else {
                    _tmpNotifyNonVerifiedAfterSeconds = cursor.getLong(notifyNonVerifiedAfterSecondsIndex);
                }

                final Integer _tmpNotifyNonVerifiedUntilHours;
                if (cursor.isNull(notifyNonVerifiedUntilHoursIndex)) {
                    _tmpNotifyNonVerifiedUntilHours = null;
                } else {
                    _tmpNotifyNonVerifiedUntilHours = cursor.getInt(notifyNonVerifiedUntilHoursIndex);
                }

                final String _tmpCountryCodePrefix;
                if (cursor.isNull(countryCodePrefixIndex)) {
                    _tmpCountryCodePrefix = null;
                } else {
                    _tmpCountryCodePrefix = cursor.getString(countryCodePrefixIndex);
                }

                // lifetimeNetProfitKPI is decoded as a required flag, so any nonzero stored value
                // becomes true.
                final boolean _tmpLifetimeNetProfitKPI;
                final int _tmp_49;
                _tmp_49 = cursor.getInt(lifetimeNetProfitKPIIndex);
                _tmpLifetimeNetProfitKPI = (_tmp_49 != 0);

                // mandatoryLimitDefaultOfferedValue is a nullable Double, so an absent default
                // stays null instead of 0.0.
                final Double _tmpMandatoryLimitDefaultOfferedValue;
                if (cursor.isNull(mandatoryLimitDefaultOfferedValueIndex)) {
                    _tmpMandatoryLimitDefaultOfferedValue = null;
                } else {
                    _tmpMandatoryLimitDefaultOfferedValue = cursor.getDouble(mandatoryLimitDefaultOfferedValueIndex);
                }

                final String _tmpLiveScoreUrl;
                if (cursor.isNull(liveScoreUrlIndex)) {
                    _tmpLiveScoreUrl = null;
                } else {
                    _tmpLiveScoreUrl = cursor.getString(liveScoreUrlIndex);
                }

                final String _tmpPasswordType;
                if (cursor.isNull(passwordTypeIndex)) {
                    _tmpPasswordType = null;
                } else {
                    _tmpPasswordType = cursor.getString(passwordTypeIndex);
                }

                // The withdraw check, deposit check and silent-push switches are required flags;
                // they are decoded here but only combined with the rest in the constructor call at
                // the end.
                final boolean _tmpPaymentWithdrawTransactionCheck;
                final int _tmp_50;
                _tmp_50 = cursor.getInt(paymentWithdrawTransactionCheckIndex);
                _tmpPaymentWithdrawTransactionCheck = (_tmp_50 != 0);

                final boolean _tmpPaymentDepositTransactionCheck;
                final int _tmp_51;
                _tmp_51 = cursor.getInt(paymentDepositTransactionCheckIndex);
                _tmpPaymentDepositTransactionCheck = (_tmp_51 != 0);

                final boolean _tmpEnablePaymentSilentPushNotif;
                final int _tmp_52;
                _tmp_52 = cursor.getInt(enablePaymentSilentPushNotifIndex);
                _tmpEnablePaymentSilentPushNotif = (_tmp_52 != 0);

                final String _tmpShareAndroidApp;
                if (cursor.isNull(shareAndroidAppIndex)) {
                    _tmpShareAndroidApp = null;
                } else {
                    _tmpShareAndroidApp = cursor.getString(shareAndroidAppIndex);
                }

                // numberOfRegistrationPages is a required int read without isNull, so the model
                // always gets a number for it.
                final int _tmpNumberOfRegistrationPages;
                _tmpNumberOfRegistrationPages = cursor.getInt(numberOfRegistrationPagesIndex);

                final String _tmpBankTransferStyleCSS;
                if (cursor.isNull(bankTransferStyleCSSIndex)) {
                    _tmpBankTransferStyleCSS = null;
                } else {
                    _tmpBankTransferStyleCSS = cursor.getString(bankTransferStyleCSSIndex);
                }

                final String _tmpViberBotUrl;
                if (cursor.isNull(viberBotUrlIndex)) {
                    _tmpViberBotUrl = null;
                } else {
                    _tmpViberBotUrl = cursor.getString(viberBotUrlIndex);
                }

                final String _tmpPersonalInfoOnRegistraionRegex;
                if (cursor.isNull(personalInfoOnRegistraionRegexIndex)) {
                    _tmpPersonalInfoOnRegistraionRegex = null;
                } else {
                    _tmpPersonalInfoOnRegistraionRegex = cursor.getString(personalInfoOnRegistraionRegexIndex);
                }

                // The streaming switch is a three-state flag, while the oda channel and country
                // columns after it are optional strings.
                final Boolean _tmpEnableImgArenaStreaming;
                final Integer _tmp_53;
                if (cursor.isNull(enableImgArenaStreamingIndex)) {
                    _tmp_53 = null;
                } else {
                    _tmp_53 = cursor.getInt(enableImgArenaStreamingIndex);
                }
                if (_tmp_53 == null) {
                    _tmpEnableImgArenaStreaming = null;
                } else {
                    _tmpEnableImgArenaStreaming = _tmp_53 != 0;
                }

                final String _tmpOdaChannelIdURL;
                if (cursor.isNull(odaChannelIdURLIndex)) {
                    _tmpOdaChannelIdURL = null;
                } else {
                    _tmpOdaChannelIdURL = cursor.getString(odaChannelIdURLIndex);
                }

                final String _tmpOdaCountry;
                if (cursor.isNull(odaCountryIndex)) {
                    _tmpOdaCountry = null;
                } else {
                    _tmpOdaCountry = cursor.getString(odaCountryIndex);
                }

                final String _tmpOdaChannelIdAndroid;
                if (cursor.isNull(odaChannelIdAndroidIndex)) {
                    _tmpOdaChannelIdAndroid = null;
                } else {
                    _tmpOdaChannelIdAndroid = cursor.getString(odaChannelIdAndroidIndex);
                }

                // The footer, casino slider and banner columns are optional strings kept as raw
                // text; nothing here parses their contents.
                final String _tmpAndroidFooterUrl;
                if (cursor.isNull(androidFooterUrlIndex)) {
                    _tmpAndroidFooterUrl = null;
                } else {
                    _tmpAndroidFooterUrl = cursor.getString(androidFooterUrlIndex);
                }

                final String _tmpAndroidCasinoPageSlider;
                if (cursor.isNull(androidCasinoPageSliderIndex)) {
                    _tmpAndroidCasinoPageSlider = null;
                } else {
                    _tmpAndroidCasinoPageSlider = cursor.getString(androidCasinoPageSliderIndex);
                }

                final String _tmpAndroidBanners;
                if (cursor.isNull(androidBannersIndex)) {
                    _tmpAndroidBanners = null;
                } else {
                    _tmpAndroidBanners = cursor.getString(androidBannersIndex);
                }

                // These three optional integers are guarded one by one. For instance, a NULL time
                // limit with a stored bet offset of 5 gives null and 5.
                final Integer _tmpClientReportTimeLimit;
                if (cursor.isNull(clientReportTimeLimitIndex)) {
                    _tmpClientReportTimeLimit = null;
                } else {
                    _tmpClientReportTimeLimit = cursor.getInt(clientReportTimeLimitIndex);
                }

                final Integer _tmpAbnBetOffset;
                if (cursor.isNull(abnBetOffsetIndex)) {
                    _tmpAbnBetOffset = null;
                } else {
                    _tmpAbnBetOffset = cursor.getInt(abnBetOffsetIndex);
                }

                final Integer _tmpAbnDepositOffset;
                if (cursor.isNull(abnDepositOffsetIndex)) {
                    _tmpAbnDepositOffset = null;
                } else {
                    _tmpAbnDepositOffset = cursor.getInt(abnDepositOffsetIndex);
                }

                // The second casino slider is decoded separately from the first, so either can be
                // null while the other is set.
                final String _tmpAndroidCasinoPageSlider2;
                if (cursor.isNull(androidCasinoPageSlider2Index)) {
                    _tmpAndroidCasinoPageSlider2 = null;
                } else {
                    _tmpAndroidCasinoPageSlider2 = cursor.getString(androidCasinoPageSlider2Index);
                }

                // The bouncer switch is a required flag, and the host, route and key that follow
                // are strings read without isNull; this method does not require the strings to be
                // present when the switch is on.
                final boolean _tmpEnableBouncer;
                final int _tmp_54;
                _tmp_54 = cursor.getInt(enableBouncerIndex);
                _tmpEnableBouncer = (_tmp_54 != 0);

                final String _tmpBouncerHost;
                _tmpBouncerHost = cursor.getString(bouncerHostIndex);

                final String _tmpBouncerEmailCheckRoute;
                _tmpBouncerEmailCheckRoute = cursor.getString(bouncerEmailCheckRouteIndex);

                final String _tmpBouncerApiKey;
                _tmpBouncerApiKey = cursor.getString(bouncerApiKeyIndex);

                final boolean _tmpActiveTicketTax;
                final int _tmp_55;
                _tmp_55 = cursor.getInt(activeTicketTaxIndex);
                _tmpActiveTicketTax = (_tmp_55 != 0);

                // payoutTaxTreshold is a primitive int; getInt offers no way to mark NULL, so the
                // model receives a number either way.
                final int _tmpPayoutTaxTreshold;
                _tmpPayoutTaxTreshold = cursor.getInt(payoutTaxTresholdIndex);

                // The email, push and SMS registration defaults are three independent three-state
                // flags: each can be null, false or true whatever the others hold.
                final Boolean _tmpRegistrationEmailNotificationSelected;
                final Integer _tmp_56;
                if (cursor.isNull(registrationEmailNotificationSelectedIndex)) {
                    _tmp_56 = null;
                } else {
                    _tmp_56 = cursor.getInt(registrationEmailNotificationSelectedIndex);
                }
                if (_tmp_56 == null) {
                    _tmpRegistrationEmailNotificationSelected = null;
                } else {
                    _tmpRegistrationEmailNotificationSelected = _tmp_56 != 0;
                }

                final Boolean _tmpRegistrationPushNotificationSelected;
                final Integer _tmp_57;
                if (cursor.isNull(registrationPushNotificationSelectedIndex)) {
                    _tmp_57 = null;
                } else {
                    _tmp_57 = cursor.getInt(registrationPushNotificationSelectedIndex);
                }
                if (_tmp_57 == null) {
                    _tmpRegistrationPushNotificationSelected = null;
                } else {
                    _tmpRegistrationPushNotificationSelected = _tmp_57 != 0;
                }

                final Boolean _tmpRegistrationSMSNotificationSelected;
                final Integer _tmp_58;
                if (cursor.isNull(registrationSMSNotificationSelectedIndex)) {
                    _tmp_58 = null;
                } else {
                    _tmp_58 = cursor.getInt(registrationSMSNotificationSelectedIndex);
                }
                if (_tmp_58 == null) {
                    _tmpRegistrationSMSNotificationSelected = null;
                } else {
                    _tmpRegistrationSMSNotificationSelected = _tmp_58 != 0;
                }

                final String _tmpStreetOnRegistrationRegex;
                if (cursor.isNull(streetOnRegistrationRegexIndex)) {
                    _tmpStreetOnRegistrationRegex = null;
                } else {
                    _tmpStreetOnRegistrationRegex = cursor.getString(streetOnRegistrationRegexIndex);
                }

                final String _tmpAndroidCasinoLobbyURL;
                if (cursor.isNull(androidCasinoLobbyURLIndex)) {
                    _tmpAndroidCasinoLobbyURL = null;
                } else {
                    _tmpAndroidCasinoLobbyURL = cursor.getString(androidCasinoLobbyURLIndex);
                }

                final Boolean _tmpShowSecondsInClientReports;
                final Integer _tmp_59;
                if (cursor.isNull(showSecondsInClientReportsIndex)) {
                    _tmp_59 = null;
                } else {
                    _tmp_59 = cursor.getInt(showSecondsInClientReportsIndex);
                }
                if (_tmp_59 == null) {
                    _tmpShowSecondsInClientReports = null;
                } else {
                    _tmpShowSecondsInClientReports = _tmp_59 != 0;
                }

                // The two address-lookup switches and the address-entry restriction are nullable
                // flags, and the key and country list after them are nullable strings; none is
                // checked against the others.
                final Boolean _tmpEnableGooglePlaceAPI;
                final Integer _tmp_60;
                if (cursor.isNull(enableGooglePlaceAPIIndex)) {
                    _tmp_60 = null;
                } else {
                    _tmp_60 = cursor.getInt(enableGooglePlaceAPIIndex);
                }
                if (_tmp_60 == null) {
                    _tmpEnableGooglePlaceAPI = null;
                } else {
                    _tmpEnableGooglePlaceAPI = _tmp_60 != 0;
                }

                final Boolean _tmpEnableGoogleGeocodeAPI;
                final Integer _tmp_61;
                if (cursor.isNull(enableGoogleGeocodeAPIIndex)) {
                    _tmp_61 = null;
                } else {
                    _tmp_61 = cursor.getInt(enableGoogleGeocodeAPIIndex);
                }
                if (_tmp_61 == null) {
                    _tmpEnableGoogleGeocodeAPI = null;
                } else {
                    _tmpEnableGoogleGeocodeAPI = _tmp_61 != 0;
                }

                final Boolean _tmpAllowAddressEntryOnlyFromGoogleResponse;
                final Integer _tmp_62;
                if (cursor.isNull(allowAddressEntryOnlyFromGoogleResponseIndex)) {
                    _tmp_62 = null;
                } else {
                    _tmp_62 = cursor.getInt(allowAddressEntryOnlyFromGoogleResponseIndex);
                }
                if (_tmp_62 == null) {
                    _tmpAllowAddressEntryOnlyFromGoogleResponse = null;
                } else {
                    _tmpAllowAddressEntryOnlyFromGoogleResponse = _tmp_62 != 0;
                }

                final String _tmpGooglePlaceAndroidApiKey;
                if (cursor.isNull(googlePlaceAndroidApiKeyIndex)) {
                    _tmpGooglePlaceAndroidApiKey = null;
                } else {
                    _tmpGooglePlaceAndroidApiKey = cursor.getString(googlePlaceAndroidApiKeyIndex);
                }

                final String _tmpGooglePlaceAPICountryList;
                if (cursor.isNull(googlePlaceAPICountryListIndex)) {
                    _tmpGooglePlaceAPICountryList = null;
                } else {
                    _tmpGooglePlaceAPICountryList = cursor.getString(googlePlaceAPICountryListIndex);
                }

                final String _tmpMobilePromoPageButtonUrl;
                if (cursor.isNull(mobilePromoPageButtonUrlIndex)) {
                    _tmpMobilePromoPageButtonUrl = null;
                } else {
                    _tmpMobilePromoPageButtonUrl = cursor.getString(mobilePromoPageButtonUrlIndex);
                }

                // showBonusInfoForBonusTicket is required and never null, unlike the nullable
                // city-adjustment flag that follows it.
                final boolean _tmpShowBonusInfoForBonusTicket;
                final int _tmp_63;
                _tmp_63 = cursor.getInt(showBonusInfoForBonusTicketIndex);
                _tmpShowBonusInfoForBonusTicket = (_tmp_63 != 0);

                final Boolean _tmpPeruvianCityAdjustments;
                final Integer _tmp_64;
                if (cursor.isNull(peruvianCityAdjustmentsIndex)) {
                    _tmp_64 = null;
                } else {
                    _tmp_64 = cursor.getInt(peruvianCityAdjustmentsIndex);
                }
                if (_tmp_64 == null) {
                    _tmpPeruvianCityAdjustments = null;
                } else {
                    _tmpPeruvianCityAdjustments = _tmp_64 != 0;
                }

                final String _tmpPeruvianCityListUrl;
                if (cursor.isNull(peruvianCityListUrlIndex)) {
                    _tmpPeruvianCityListUrl = null;
                } else {
                    _tmpPeruvianCityListUrl = cursor.getString(peruvianCityListUrlIndex);
                }

                // activeCasinoTax is a nullable flag while activeTicketTax above is required, so
                // the two tax switches decode differently when their cell is NULL.
                final Boolean _tmpActiveCasinoTax;
                final Integer _tmp_65;
                if (cursor.isNull(activeCasinoTaxIndex)) {
                    _tmp_65 = null;
                } else {
                    _tmp_65 = cursor.getInt(activeCasinoTaxIndex);
                }
                if (_tmp_65 == null) {
                    _tmpActiveCasinoTax = null;
                } else {
                    _tmpActiveCasinoTax = _tmp_65 != 0;
                }

                // showFlagOnRivalsForLeagues is parsed by parseLongs with no null check, so a null
                // result reaches the model. The sport-id list inside PellaDexConfig uses the same
                // parser but rejects null.
                final List<Long> _tmpShowFlagOnRivalsForLeagues;
                final String _tmp_66;
                if (cursor.isNull(showFlagOnRivalsForLeaguesIndex)) {
                    _tmp_66 = null;
                } else {
                    _tmp_66 = cursor.getString(showFlagOnRivalsForLeaguesIndex);
                }
                _tmpShowFlagOnRivalsForLeagues = JsonHelper.parseLongs(_tmp_66);

                // Required flag under the nonzero-is-true rule, so the model always gets true or
                // false here.
                final boolean _tmpMonriAndroidSDKImplementation;
                final int _tmp_67;
                _tmp_67 = cursor.getInt(monriAndroidSDKImplementationIndex);
                _tmpMonriAndroidSDKImplementation = (_tmp_67 != 0);

                final Boolean _tmpEnableHomePageBraraTro;
                final Integer _tmp_68;
                if (cursor.isNull(enableHomePageBraraTroIndex)) {
                    _tmp_68 = null;
                } else {
                    _tmp_68 = cursor.getInt(enableHomePageBraraTroIndex);
                }
                if (_tmp_68 == null) {
                    _tmpEnableHomePageBraraTro = null;
                } else {
                    _tmpEnableHomePageBraraTro = _tmp_68 != 0;
                }

                final String _tmpRegistrationTermsAndConditionsUrl;
                if (cursor.isNull(registrationTermsAndConditionsUrlIndex)) {
                    _tmpRegistrationTermsAndConditionsUrl = null;
                } else {
                    _tmpRegistrationTermsAndConditionsUrl = cursor.getString(registrationTermsAndConditionsUrlIndex);
                }

                // Cookie-consent preview and balance-eye visibility are nullable flags, so an
                // unset cell stays null instead of being read as off.
                final Boolean _tmpEnableCookieConsentPreview;
                final Integer _tmp_69;
                if (cursor.isNull(enableCookieConsentPreviewIndex)) {
                    _tmp_69 = null;
                } else {
                    _tmp_69 = cursor.getInt(enableCookieConsentPreviewIndex);
                }
                if (_tmp_69 == null) {
                    _tmpEnableCookieConsentPreview = null;
                } else {
                    _tmpEnableCookieConsentPreview = _tmp_69 != 0;
                }

                final Boolean _tmpPlayerBalanceVisibilityEye;
                final Integer _tmp_70;
                if (cursor.isNull(playerBalanceVisibilityEyeIndex)) {
                    _tmp_70 = null;
                } else {
                    _tmp_70 = cursor.getInt(playerBalanceVisibilityEyeIndex);
                }
                if (_tmp_70 == null) {
                    _tmpPlayerBalanceVisibilityEye = null;
                } else {
                    _tmpPlayerBalanceVisibilityEye = _tmp_70 != 0;
                }

                final String _tmpGoogleAutocompleteTypes;
                if (cursor.isNull(googleAutocompleteTypesIndex)) {
                    _tmpGoogleAutocompleteTypes = null;
                } else {
                    _tmpGoogleAutocompleteTypes = cursor.getString(googleAutocompleteTypesIndex);
                }

                // The website id and the three groups of update link, app id and version that
                // follow are read without isNull. Links and ids are strings, and each version is a
                // primitive int, so a NULL version cannot be told apart from a number.
                final String _tmpDonationsWebsiteId;
                _tmpDonationsWebsiteId = cursor.getString(donationsWebsiteIdIndex);

                final String _tmpGoogleUpdateLink;
                _tmpGoogleUpdateLink = cursor.getString(googleUpdateLinkIndex);

                final String _tmpGoogleUpdateAppId;
                _tmpGoogleUpdateAppId = cursor.getString(googleUpdateAppIdIndex);

                final int _tmpGoogleUpdateVersion;
                _tmpGoogleUpdateVersion = cursor.getInt(googleUpdateVersionIndex);

                final String _tmpHuaweiUpdateLink;
                _tmpHuaweiUpdateLink = cursor.getString(huaweiUpdateLinkIndex);

                final String _tmpHuaweiUpdateAppId;
                _tmpHuaweiUpdateAppId = cursor.getString(huaweiUpdateAppIdIndex);

                final int _tmpHuaweiUpdateVersion;
                _tmpHuaweiUpdateVersion = cursor.getInt(huaweiUpdateVersionIndex);

                final String _tmpBackupUpdateLink;
                _tmpBackupUpdateLink = cursor.getString(backupUpdateLinkIndex);

                final int _tmpBackupUpdateVersion;
                _tmpBackupUpdateVersion = cursor.getInt(backupUpdateVersionIndex);

                // useCpfChecker is required, while the token and base address after it are
                // nullable, so the flag can be true while either string is null.
                final boolean _tmpUseCpfChecker;
                final int _tmp_71;
                _tmp_71 = cursor.getInt(useCpfCheckerIndex);
                _tmpUseCpfChecker = (_tmp_71 != 0);

                final String _tmpCpfApiToken;
                if (cursor.isNull(cpfApiTokenIndex)) {
                    _tmpCpfApiToken = null;
                } else {
                    _tmpCpfApiToken = cursor.getString(cpfApiTokenIndex);
                }

                final String _tmpCpfBaseApi;
                if (cursor.isNull(cpfBaseApiIndex)) {
                    _tmpCpfBaseApi = null;
                } else {
                    _tmpCpfBaseApi = cursor.getString(cpfBaseApiIndex);
                }

                // The early-payout, OTP login, distribution and casino fun-mode switches are
                // required flags decoded with the nonzero-is-true rule.
                final boolean _tmpEnableEarlyPayout;
                final int _tmp_72;
                _tmp_72 = cursor.getInt(enableEarlyPayoutIndex);
                _tmpEnableEarlyPayout = (_tmp_72 != 0);

                final boolean _tmpOtpLoginEnabled;
                final int _tmp_73;
                _tmp_73 = cursor.getInt(otpLoginEnabledIndex);
                _tmpOtpLoginEnabled = (_tmp_73 != 0);

                final boolean _tmpEnableDistributionAtlas;
                final int _tmp_74;
                _tmp_74 = cursor.getInt(enableDistributionAtlasIndex);
                _tmpEnableDistributionAtlas = (_tmp_74 != 0);

                final boolean _tmpDisableFunModeForCasino;
                final int _tmp_75;
                _tmp_75 = cursor.getInt(disableFunModeForCasinoIndex);
                _tmpDisableFunModeForCasino = (_tmp_75 != 0);

                // resetPasswordSmsType is optional text; it is passed to the model just before the
                // check-in config in the constructor call.
                final String _tmpResetPasswordSmsType;
                if (cursor.isNull(resetPasswordSmsTypeIndex)) {
                    _tmpResetPasswordSmsType = null;
                } else {
                    _tmpResetPasswordSmsType = cursor.getString(resetPasswordSmsTypeIndex);
                }

                final boolean _tmpTermsAndCondSelectedOnRegistration;
                final int _tmp_76;
                _tmp_76 = cursor.getInt(termsAndCondSelectedOnRegistrationIndex);
                _tmpTermsAndCondSelectedOnRegistration = (_tmp_76 != 0);

                // zeroBalanceEvent, zeroBalanceLimit and zeroBalanceOffset are all nullable: the
                // flag keeps three states, and the two numbers become null, not 0, when absent.
                final Boolean _tmpZeroBalanceEvent;
                final Integer _tmp_77;
                if (cursor.isNull(zeroBalanceEventIndex)) {
                    _tmp_77 = null;
                } else {
                    _tmp_77 = cursor.getInt(zeroBalanceEventIndex);
                }
                if (_tmp_77 == null) {
                    _tmpZeroBalanceEvent = null;
                } else {
                    _tmpZeroBalanceEvent = _tmp_77 != 0;
                }

                final Integer _tmpZeroBalanceLimit;
                if (cursor.isNull(zeroBalanceLimitIndex)) {
                    _tmpZeroBalanceLimit = null;
                } else {
                    _tmpZeroBalanceLimit = cursor.getInt(zeroBalanceLimitIndex);
                }

                final Integer _tmpZeroBalanceOffset;
                if (cursor.isNull(zeroBalanceOffsetIndex)) {
                    _tmpZeroBalanceOffset = null;
                } else {
                    _tmpZeroBalanceOffset = cursor.getInt(zeroBalanceOffsetIndex);
                }

                // The fast-deposit switch, provider list and deposit switch are optional. The
                // provider list stays raw text and is not split or parsed here.
                final Boolean _tmpEnableFastDepositOptionOnCasinoSinglePage;
                final Integer _tmp_78;
                if (cursor.isNull(enableFastDepositOptionOnCasinoSinglePageIndex)) {
                    _tmp_78 = null;
                } else {
                    _tmp_78 = cursor.getInt(enableFastDepositOptionOnCasinoSinglePageIndex);
                }
                if (_tmp_78 == null) {
                    _tmpEnableFastDepositOptionOnCasinoSinglePage = null;
                } else {
                    _tmpEnableFastDepositOptionOnCasinoSinglePage = _tmp_78 != 0;
                }

                final String _tmpFastDepositListOfAvailableProviders;
                if (cursor.isNull(fastDepositListOfAvailableProvidersIndex)) {
                    _tmpFastDepositListOfAvailableProviders = null;
                } else {
                    _tmpFastDepositListOfAvailableProviders = cursor.getString(fastDepositListOfAvailableProvidersIndex);
                }

                final Boolean _tmpEnableDepositOptionOnCasinoSinglePage;
                final Integer _tmp_79;
                if (cursor.isNull(enableDepositOptionOnCasinoSinglePageIndex)) {
                    _tmp_79 = null;
                } else {
                    _tmp_79 = cursor.getInt(enableDepositOptionOnCasinoSinglePageIndex);
                }
                if (_tmp_79 == null) {
                    _tmpEnableDepositOptionOnCasinoSinglePage = null;
                } else {
                    _tmpEnableDepositOptionOnCasinoSinglePage = _tmp_79 != 0;
                }

                // generalHelpUrl and ticketCheckFieldRegex are read without isNull. The regex is
                // kept as text and not compiled here, so an invalid pattern does not make this
                // read fail.
                final String _tmpGeneralHelpUrl;
                _tmpGeneralHelpUrl = cursor.getString(generalHelpUrlIndex);

                final String _tmpTicketCheckFieldRegex;
                _tmpTicketCheckFieldRegex = cursor.getString(ticketCheckFieldRegexIndex);

                final boolean _tmpTermsAndConditionsEnabled;
                final int _tmp_80;
                _tmp_80 = cursor.getInt(termsAndConditionsEnabledIndex);
                _tmpTermsAndConditionsEnabled = (_tmp_80 != 0);

                // The three jackpot feed addresses are optional strings, each null when its cell
                // is NULL.
                final String _tmpBigjackpotURL;
                if (cursor.isNull(bigjackpotURLIndex)) {
                    _tmpBigjackpotURL = null;
                } else {
                    _tmpBigjackpotURL = cursor.getString(bigjackpotURLIndex);
                }

                final String _tmpAmusnetJackpotFeedURL;
                if (cursor.isNull(amusnetJackpotFeedURLIndex)) {
                    _tmpAmusnetJackpotFeedURL = null;
                } else {
                    _tmpAmusnetJackpotFeedURL = cursor.getString(amusnetJackpotFeedURLIndex);
                }

                final String _tmpExpanseJackpotFeedURL;
                if (cursor.isNull(expanseJackpotFeedURLIndex)) {
                    _tmpExpanseJackpotFeedURL = null;
                } else {
                    _tmpExpanseJackpotFeedURL = cursor.getString(expanseJackpotFeedURLIndex);
                }

                // mainCurrency is parsed by parseCurrency into a CurrencyModel; nothing checks the
                // result afterwards, so a null result reaches the model.
                final CurrencyModel _tmpMainCurrency;
                final String _tmp_81;
                if (cursor.isNull(mainCurrencyIndex)) {
                    _tmp_81 = null;
                } else {
                    _tmp_81 = cursor.getString(mainCurrencyIndex);
                }
                _tmpMainCurrency = JsonHelper.parseCurrency(_tmp_81);

                // The logging, 18-plus and total-acceptance switches are required flags decoded
                // with the nonzero-is-true rule.
                final boolean _tmpEnableAndroidLogging;
                final int _tmp_82;
                _tmp_82 = cursor.getInt(enableAndroidLoggingIndex);
                _tmpEnableAndroidLogging = (_tmp_82 != 0);

                final boolean _tmpAge18PlusOnRegistrations;
                final int _tmp_83;
                _tmp_83 = cursor.getInt(age18PlusOnRegistrationsIndex);
                _tmpAge18PlusOnRegistrations = (_tmp_83 != 0);

                final boolean _tmpTotalTermsAndConditionsAcceptanceOnRegistration;
                final int _tmp_84;
                _tmp_84 = cursor.getInt(totalTermsAndConditionsAcceptanceOnRegistrationIndex);
                _tmpTotalTermsAndConditionsAcceptanceOnRegistration = (_tmp_84 != 0);

                // The chat code and endpoint are plain strings read without isNull; together with
                // the two flags below they make up the chat object.
                final String _tmpSfchatSalesforceCode;
                _tmpSfchatSalesforceCode = cursor.getString(sfchatSalesforceCodeIndex);

                final String _tmpSfchatEndpoint;
                _tmpSfchatEndpoint = cursor.getString(sfchatEndpointIndex);

                final boolean _tmpSfsfChatEnabled;
                final int _tmp_85;
                _tmp_85 = cursor.getInt(sfsfChatEnabledIndex);
                _tmpSfsfChatEnabled = (_tmp_85 != 0);

                // Anonymous-session permission is a separate required flag, decoded whatever value
                // the chat-enabled flag holds.
                final boolean _tmpSfsfChatAnonymousSessionAllowed;
                final int _tmp_86;
                _tmp_86 = cursor.getInt(sfsfChatAnonymousSessionAllowedIndex);
                _tmpSfsfChatAnonymousSessionAllowed = (_tmp_86 != 0);

                final SalesForceChat _tmpSalesforceChat;
                // The chat object is built every time, with no all-null test, so the model never
                // receives null for it. A row whose four chat columns are all NULL still yields an
                // object, with both flags decoded through getInt. This differs from the three
                // config objects below.
                _tmpSalesforceChat = new SalesForceChat(_tmpSfchatSalesforceCode,_tmpSfchatEndpoint,_tmpSfsfChatEnabled,_tmpSfsfChatAnonymousSessionAllowed);

                // Embedded configs stay null only when every one of their columns is null
                final MarketingCloudPushNotificationConfig _tmpPushNotificationConfig;
                // For example, a stored app id with the other four mcmc cells NULL makes this test
                // false, so a config is built holding one string and four nulls.
                if ( (cursor.isNull(mcmcAppIdIndex) && cursor.isNull(mcmcAccessTokenIndex) && cursor.isNull(mcmcSenderIdIndex) && cursor.isNull(mcmcServerUrlIndex) && cursor.isNull(mcmcMIDIndex))) {
                    _tmpPushNotificationConfig = null;
                } else {
                    // Inside the object each of the five strings is guarded separately, because
                    // the all-null test above only rules out the case where every one is missing.
                    final String _tmpMcmcAppId;
                    if (cursor.isNull(mcmcAppIdIndex)) {
                        _tmpMcmcAppId = null;
                    } else {
                        _tmpMcmcAppId = cursor.getString(mcmcAppIdIndex);
                    }

                    final String _tmpMcmcAccessToken;
                    if (cursor.isNull(mcmcAccessTokenIndex)) {
                        _tmpMcmcAccessToken = null;
                    } else {
                        _tmpMcmcAccessToken = cursor.getString(mcmcAccessTokenIndex);
                    }

                    final String _tmpMcmcSenderId;
                    if (cursor.isNull(mcmcSenderIdIndex)) {
                        _tmpMcmcSenderId = null;
                    } else {
                        _tmpMcmcSenderId = cursor.getString(mcmcSenderIdIndex);
                    }

                    final String _tmpMcmcServerUrl;
                    if (cursor.isNull(mcmcServerUrlIndex)) {
                        _tmpMcmcServerUrl = null;
                    } else {
                        _tmpMcmcServerUrl = cursor.getString(mcmcServerUrlIndex);
                    }

                    final String _tmpMcmcMID;
                    if (cursor.isNull(mcmcMIDIndex)) {
                        _tmpMcmcMID = null;
                    } else {
                        _tmpMcmcMID = cursor.getString(mcmcMIDIndex);
                    }

                    // The arguments are positional and all strings, so their order must match the
                    // push-config constructor; two swapped arguments would compile without error.
                    _tmpPushNotificationConfig = new MarketingCloudPushNotificationConfig(_tmpMcmcAppId,_tmpMcmcAccessToken,_tmpMcmcSenderId,_tmpMcmcServerUrl,_tmpMcmcMID);
                }

                final PellaDexConfig _tmpPellaDexConfig;
                // The PellaDex config is null only when the live flag, prematch flag and sport-id
                // list are all NULL; a row with just the live flag set to 1 still builds a config.
                if ( (cursor.isNull(bbenablePellaDexForLiveIndex) && cursor.isNull(bbenablePellaDexForPrematchIndex) && cursor.isNull(bbenablePellaDexForSportIdsIndex))) {
                    _tmpPellaDexConfig = null;
                } else {
                    // Inside the config the two flags are read without isNull. So when only some
                    // of the three cells are set, a missing flag is decoded from whatever getInt
                    // yields for a NULL cell rather than kept as null.
                    final boolean _tmpBbenablePellaDexForLive;
                    final int _tmp_87;
                    _tmp_87 = cursor.getInt(bbenablePellaDexForLiveIndex);
                    _tmpBbenablePellaDexForLive = (_tmp_87 != 0);

                    final boolean _tmpBbenablePellaDexForPrematch;
                    final int _tmp_88;
                    _tmp_88 = cursor.getInt(bbenablePellaDexForPrematchIndex);
                    _tmpBbenablePellaDexForPrematch = (_tmp_88 != 0);

                    final List<Long> _tmpBbenablePellaDexForSportIds;
                    final String _tmp_89;
                    if (cursor.isNull(bbenablePellaDexForSportIdsIndex)) {
                        _tmp_89 = null;
                    } else {
                        _tmp_89 = cursor.getString(bbenablePellaDexForSportIdsIndex);
                    }
                    _tmpBbenablePellaDexForSportIds = JsonHelper.parseLongs(_tmp_89);
                    // Once a config is being built, its sport-id list is mandatory: if parseLongs
                    // returns null for the text it was given, the read throws
                    // IllegalStateException. This check applies only after the all-null test has
                    // passed.
                    if (_tmpBbenablePellaDexForSportIds == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                    }
                    _tmpPellaDexConfig = new PellaDexConfig(_tmpBbenablePellaDexForLive,_tmpBbenablePellaDexForPrematch,_tmpBbenablePellaDexForSportIds);
                }

                final CheckInConfig _tmpCheckInConfig;
                // The check-in config follows the same rule with six columns: it is null only when
                // all six are NULL, and any single stored cell builds it.
                if ( (cursor.isNull(cifaceRecognitionRecheckPeriodIndex) && cursor.isNull(ciuseCheckinFaceRecognitionIndex) && cursor.isNull(cicheckinApiKeyIndex) && cursor.isNull(cicheckinApiUrlIndex) && cursor.isNull(cicheckinSdkKeyIndex) && cursor.isNull(cicheckInFlowDocumentTypeIndex))) {
                    _tmpCheckInConfig = null;
                } else {
                    // Every check-in field is nullable and guarded on its own, so a partly filled
                    // config carries nulls for the missing parts instead of throwing.
                    final Integer _tmpCifaceRecognitionRecheckPeriod;
                    if (cursor.isNull(cifaceRecognitionRecheckPeriodIndex)) {
                        _tmpCifaceRecognitionRecheckPeriod = null;
                    } else {
                        _tmpCifaceRecognitionRecheckPeriod = cursor.getInt(cifaceRecognitionRecheckPeriodIndex);
                    }

                    // ciuseCheckinFaceRecognition is decoded as text, not as a flag, so its stored
                    // string is passed on unchanged.
                    final String _tmpCiuseCheckinFaceRecognition;
                    if (cursor.isNull(ciuseCheckinFaceRecognitionIndex)) {
                        _tmpCiuseCheckinFaceRecognition = null;
                    } else {
                        _tmpCiuseCheckinFaceRecognition = cursor.getString(ciuseCheckinFaceRecognitionIndex);
                    }

                    final String _tmpCicheckinApiKey;
                    if (cursor.isNull(cicheckinApiKeyIndex)) {
                        _tmpCicheckinApiKey = null;
                    } else {
                        _tmpCicheckinApiKey = cursor.getString(cicheckinApiKeyIndex);
                    }

                    final String _tmpCicheckinApiUrl;
                    if (cursor.isNull(cicheckinApiUrlIndex)) {
                        _tmpCicheckinApiUrl = null;
                    } else {
                        _tmpCicheckinApiUrl = cursor.getString(cicheckinApiUrlIndex);
                    }

                    final String _tmpCicheckinSdkKey;
                    if (cursor.isNull(cicheckinSdkKeyIndex)) {
                        _tmpCicheckinSdkKey = null;
                    } else {
                        _tmpCicheckinSdkKey = cursor.getString(cicheckinSdkKeyIndex);
                    }

                    // The document types end up in a raw List because parseDocumentTypes is
                    // assigned to an untyped declaration; the element type is not checked here.
                    final List _tmpCicheckInFlowDocumentType;
                    final String _tmp_90;
                    if (cursor.isNull(cicheckInFlowDocumentTypeIndex)) {
                        _tmp_90 = null;
                    } else {
                        _tmp_90 = cursor.getString(cicheckInFlowDocumentTypeIndex);
                    }
                    // No null check follows this parse, so unlike the PellaDex sport ids, a null
                    // result here does not stop the read.
                    _tmpCicheckInFlowDocumentType = JsonHelper.parseDocumentTypes(_tmp_90);
                    _tmpCheckInConfig = new CheckInConfig(_tmpCifaceRecognitionRecheckPeriod,_tmpCiuseCheckinFaceRecognition,_tmpCicheckinApiKey,_tmpCicheckinApiUrl,_tmpCicheckinSdkKey,_tmpCicheckInFlowDocumentType);
                }
                // The model is created in one positional call whose arguments must match the
                // constructor's parameter order, not the order in which columns were read. The
                // chat and push configs come after passwordType, the PellaDex config after the
                // silent-push flag, and the check-in config after resetPasswordSmsType. Many
                // neighbouring arguments share a type, so a misplaced one compiles without error.
                // A new column must be inserted at its constructor position.
                initialConfigurationModel = new InitialConfigurationModel( _tmpId,  _tmpEnableEmptyBet,  _tmpEnableTemporaryTicket,  _tmpEnablePlayerLimits,  _tmpEnableSmartRenteMex,  _tmpEnableTicketCancelOnAuthorization,  _tmpEnableSingleEventPreview,  _tmpEnablePellaDex,  _tmpEnableBetLiveSportBuilder,  _tmpEnableLastTicket,  _tmpEnableMiniGameSection,  _tmpEnableOnlineStream,  _tmpEnableDisplayBalanceInHeader,  _tmpEnablePlayerToPlayerTransfer,  _tmpEnableReleaseReservedFunds,  _tmpEnableSalesforceChatbot,  _tmpEnableLiveDealer,
                        _tmpEnableTicketBanner,  _tmpEnableCustomerSupportForNotLoggerInUsers,  _tmpEnableMaxPayin,  _tmpAssociatedWebSite,  _tmpCustomURLScheme,  _tmpKenoDrawURL,  _tmpLuck5DrawURL,  _tmpStreamJSON,  _tmpStatisticURL,  _tmpH2hStatisticsUrl,  _tmpCouponURL,
                       _tmpPrivacyPolicyURL,  _tmpTermsURL,  _tmpTicketMoneyPayinStartStep,  _tmpEnableCashOut,  _tmpEnableCashOutAsARevoke,  _tmpEnableAutomaticCashOut,  _tmpTicketUpdateInterval,  _tmpAndroidHomePageSlider,  _tmpEnableHomeCasino,  _tmpPhoneNumberValidation,  _tmpCashOutLimitSelectionPriceRatio,  _tmpCashOutMinimumWinnerItems,  _tmpCashOutPercentageOfPayin,  _tmpCashOutMinimumPayout,  _tmpEnableBetting,  _tmpEnableKeno,  _tmpEnableLucky,  _tmpEnableLotto,
                        _tmpEnableSis,  _tmpEnableGalveBex,  _tmpEnableHistory,  _tmpEnableCancelWithdrawal,  _tmpIgnoredSports,  _tmpTicketMoneyPayinSteps,  _tmpTopSports,  _tmpTopRegions,  _tmpTopLeagues,  _tmpDisabledGameTemplates,  _tmpLucky6BigBonusValue,  _tmpLucky6SmallBonusValue,  _tmpDefaultPayin,  _tmpForecastPriceFormula,  _tmpForecastCombinationPriceFormula,
                       _tmpTricastPriceFormula,  _tmpTricastCombinationPriceFormula,  _tmpQuotaFormat,  _tmpStandardEventsHomepage,  _tmpLiveEventsHomepage,  _tmpFetchingTimestamp,  _tmpBonusDefinition,  _tmpEnablePrintTemporaryTicket,  _tmpMinimumPayin,  _tmpEnableTicketCheck,  _tmpEnableMatchStatistic,  _tmpAlternateLanguageCode,  _tmpHomePageSlider,  _tmpCasinoPageSlider,  _tmpCasinoGames,  _tmpCasinoGames2,
                        _tmpEnablePayoutOfflineTicketToOnlineAccount,  _tmpBetRadarMatchTrackerScriptUrl,  _tmpStatisticsUrl,  _tmpEnablePromoCodeAffiliate,  _tmpEnableUploadDocuments,  _tmpPredefinedTicketSteps,  _tmpAdditionalLanguages,  _tmpDefaultLanguage,  _tmpAllowPayoutRetailTicketToOnlineAccount,  _tmpEnableLimits,  _tmpShareTicketUrl,  _tmpMultiLoginUsernameAllowed,  _tmpNotifyNonVerified,  _tmpNotifyNonVerifiedAfterSeconds,  _tmpNotifyNonVerifiedUntilHours,  _tmpCountryCodePrefix,
                        _tmpLifetimeNetProfitKPI,  _tmpMandatoryLimitDefaultOfferedValue,  _tmpLiveScoreUrl,  _tmpPasswordType,  _tmpSalesforceChat,  _tmpPushNotificationConfig,  _tmpPaymentWithdrawTransactionCheck,  _tmpPaymentDepositTransactionCheck,  _tmpEnablePaymentSilentPushNotif,  _tmpPellaDexConfig,  _tmpShareAndroidApp,  _tmpNumberOfRegistrationPages,  _tmpBankTransferStyleCSS,  _tmpViberBotUrl,  _tmpPersonalInfoOnRegistraionRegex,  _tmpEnableImgArenaStreaming,  _tmpOdaChannelIdURL,  _tmpOdaCountry,  _tmpOdaChannelIdAndroid,  _tmpAndroidFooterUrl,  _tmpAndroidCasinoPageSlider,
                       _tmpAndroidBanners,  _tmpClientReportTimeLimit,  _tmpAbnBetOffset,  _tmpAbnDepositOffset,  _tmpAndroidCasinoPageSlider2,  _tmpEnableBouncer,  _tmpBouncerHost,  _tmpBouncerEmailCheckRoute,  _tmpBouncerApiKey,  _tmpActiveTicketTax,  _tmpPayoutTaxTreshold,  _tmpRegistrationEmailNotificationSelected,  _tmpRegistrationPushNotificationSelected,  _tmpRegistrationSMSNotificationSelected,  _tmpStreetOnRegistrationRegex,  _tmpAndroidCasinoLobbyURL,  _tmpShowSecondsInClientReports,  _tmpEnableGooglePlaceAPI,
                       _tmpEnableGoogleGeocodeAPI,  _tmpAllowAddressEntryOnlyFromGoogleResponse,  _tmpGooglePlaceAndroidApiKey,  _tmpGooglePlaceAPICountryList,  _tmpMobilePromoPageButtonUrl,  _tmpShowBonusInfoForBonusTicket,  _tmpPeruvianCityAdjustments,  _tmpPeruvianCityListUrl,  _tmpActiveCasinoTax,  _tmpShowFlagOnRivalsForLeagues,  _tmpMonriAndroidSDKImplementation,  _tmpEnableHomePageBraraTro,  _tmpRegistrationTermsAndConditionsUrl,  _tmpEnableCookieConsentPreview,  _tmpPlayerBalanceVisibilityEye,  _tmpGoogleAutocompleteTypes,  _tmpDonationsWebsiteId,  _tmpGoogleUpdateLink,
                        _tmpGoogleUpdateAppId,  _tmpGoogleUpdateVersion,  _tmpHuaweiUpdateLink,  _tmpHuaweiUpdateAppId,  _tmpHuaweiUpdateVersion,  _tmpBackupUpdateLink,  _tmpBackupUpdateVersion,  _tmpUseCpfChecker,  _tmpCpfApiToken,  _tmpCpfBaseApi,  _tmpEnableEarlyPayout,  _tmpOtpLoginEnabled, _tmpEnableDistributionAtlas, _tmpDisableFunModeForCasino,  _tmpResetPasswordSmsType, _tmpCheckInConfig, _tmpTermsAndCondSelectedOnRegistration, _tmpZeroBalanceEvent, _tmpZeroBalanceLimit, _tmpZeroBalanceOffset, _tmpEnableFastDepositOptionOnCasinoSinglePage, _tmpFastDepositListOfAvailableProviders,
                       _tmpEnableDepositOptionOnCasinoSinglePage,  _tmpGeneralHelpUrl,  _tmpTicketCheckFieldRegex,  _tmpTermsAndConditionsEnabled,  _tmpBigjackpotURL,  _tmpAmusnetJackpotFeedURL,  _tmpExpanseJackpotFeedURL,  _tmpMainCurrency,  _tmpEnableAndroidLogging,  _tmpAge18PlusOnRegistrations,  _tmpTotalTermsAndConditionsAcceptanceOnRegistration);
            }
        } finally {
            // Closing in finally frees the cursor on every exit from the try block: the normal
            // return, a missing column, a required list that decoded to null, or a Gson parse
            // failure.
            cursor.close();
            // The pooled statement is released after the cursor is closed, which returns it to
            // Room's pool; it must not be used after this line.
            _statement.release();
        }

        // Returns either the fully built model or null for an empty table; a partly mapped row is
        // never returned, because every failure above throws before the assignment.
        return initialConfigurationModel;
    }

}
