package app.room.event;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel;
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.JalsaNoModel;
import be.evvaria.meridianbet.core.room.model.NavigationItemModel;
import be.evvaria.meridianbet.core.room.model.NotificationModel;
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel;
import com.google.gson.Gson;

/**
 * Insert adapter of one table, chosen by kind when its DAO creates it: 0 account navigation items,
 * 4 casino promotion reports, 5 casino promotion progress reports, 8 the initial configuration,
 * 11 navigation items, 12 notifications, 15 the registration configuration, 16 virtual games and
 * 17 virtual racing results. Rows with the same key replace the stored ones.
 */
@SuppressWarnings({"deprecation", "removal", "unchecked"})
public final class Action extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public Action(Object dao, MeridianDatabase_Impl database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `account_navigation_item` (`id`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`internalUrl`,`externalUrl`,`flags`,`orderItem`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `casino_promotion_report` (`playerPromotionId`,`accountId`,`promotionStatus`,`promotionState`,`promotionId`,`promotionName`,`participationStartedTime`,`participationUntilTime`,`rolloverCount`,`participationPercentageProgress`,`participationReleasedFunds`,`bonusAmount`,`currency`,`playerInvestedAmount`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `casino_promotion_progress_report` (`playerPromotionId`,`accountId`,`promotionStatus`,`promotionState`,`promotionId`,`promotionName`,`participationStartedTime`,`participationUntilTime`,`rolloverCount`,`participationPercentageProgress`,`participationReleasedFunds`,`bonusAmount`,`currency`,`playerInvestedAmount`,`isExpanded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `initial_configuration` (`id`,`enableEmptyBet`,`enableTemporaryTicket`,`enablePlayerLimits`,`enableSmartRenteMex`,`enableTicketCancelOnAuthorization`,`enableSingleEventPreview`,`enablePellaDex`,`enableBetLiveSportBuilder`,`enableLastTicket`,`enableMiniGameSection`,`enableOnlineStream`,`enableDisplayBalanceInHeader`,`enablePlayerToPlayerTransfer`,`enableReleaseReservedFunds`,`enableSalesforceChatbot`,`enableLiveDealer`,`enableTicketBanner`,`enableCustomerSupportForNotLoggerInUsers`,`enableMaxPayin`,`associatedWebSite`,`customURLScheme`,`kenoDrawURL`,`luck5DrawURL`,`streamJSON`,`statisticURL`,`h2hStatisticsUrl`,`couponURL`,`privacyPolicyURL`,`termsURL`,`ticketMoneyPayinStartStep`,`enableCashOut`,`enableCashOutAsARevoke`,`enableAutomaticCashOut`,`ticketUpdateInterval`,`androidHomePageSlider`,`enableHomeCasino`,`phoneNumberValidation`,`cashOutLimitSelectionPriceRatio`,`cashOutMinimumWinnerItems`,`cashOutPercentageOfPayin`,`cashOutMinimumPayout`,`enableBetting`,`enableKeno`,`enableLucky`,`enableLotto`,`enableSis`,`enableGalveBex`,`enableHistory`,`enableCancelWithdrawal`,`ignoredSports`,`ticketMoneyPayinSteps`,`topSports`,`topRegions`,`topLeagues`,`disabledGameTemplates`,`lucky6BigBonusValue`,`lucky6SmallBonusValue`,`defaultPayin`,`forecastPriceFormula`,`forecastCombinationPriceFormula`,`tricastPriceFormula`,`tricastCombinationPriceFormula`,`quotaFormat`,`standardEventsHomepage`,`liveEventsHomepage`,`fetchingTimestamp`,`bonusDefinition`,`enablePrintTemporaryTicket`,`minimumPayin`,`enableTicketCheck`,`enableMatchStatistic`,`alternateLanguageCode`,`homePageSlider`,`casinoPageSlider`,`casinoGames`,`casinoGames2`,`enablePayoutOfflineTicketToOnlineAccount`,`betRadarMatchTrackerScriptUrl`,`statisticsUrl`,`enablePromoCodeAffiliate`,`enableUploadDocuments`,`predefinedTicketSteps`,`additionalLanguages`,`defaultLanguage`,`allowPayoutRetailTicketToOnlineAccount`,`enableLimits`,`shareTicketUrl`,`multiLoginUsernameAllowed`,`notifyNonVerified`,`notifyNonVerifiedAfterSeconds`,`notifyNonVerifiedUntilHours`,`countryCodePrefix`,`lifetimeNetProfitKPI`,`mandatoryLimitDefaultOfferedValue`,`liveScoreUrl`,`passwordType`,`sfchatSalesforceCode`,`sfchatEndpoint`,`sfsfChatEnabled`,`sfsfChatAnonymousSessionAllowed`,`mcmcAppId`,`mcmcAccessToken`,`mcmcSenderId`,`mcmcServerUrl`,`mcmcMID`,`paymentWithdrawTransactionCheck`,`paymentDepositTransactionCheck`,`enablePaymentSilentPushNotif`,`bbenablePellaDexForLive`,`bbenablePellaDexForPrematch`,`bbenablePellaDexForSportIds`,`shareAndroidApp`,`numberOfRegistrationPages`,`bankTransferStyleCSS`,`viberBotUrl`,`personalInfoOnRegistraionRegex`,`enableImgArenaStreaming`,`odaChannelIdURL`,`odaCountry`,`odaChannelIdAndroid`,`androidFooterUrl`,`androidCasinoPageSlider`,`androidBanners`,`clientReportTimeLimit`,`abnBetOffset`,`abnDepositOffset`,`androidCasinoPageSlider2`,`enableBouncer`,`bouncerHost`,`bouncerEmailCheckRoute`,`bouncerApiKey`,`activeTicketTax`,`payoutTaxTreshold`,`registrationEmailNotificationSelected`,`registrationPushNotificationSelected`,`registrationSMSNotificationSelected`,`streetOnRegistrationRegex`,`androidCasinoLobbyURL`,`showSecondsInClientReports`,`enableGooglePlaceAPI`,`enableGoogleGeocodeAPI`,`allowAddressEntryOnlyFromGoogleResponse`,`googlePlaceAndroidApiKey`,`googlePlaceAPICountryList`,`mobilePromoPageButtonUrl`,`showBonusInfoForBonusTicket`,`peruvianCityAdjustments`,`peruvianCityListUrl`,`activeCasinoTax`,`showFlagOnRivalsForLeagues`,`monriAndroidSDKImplementation`,`enableHomePageBraraTro`,`registrationTermsAndConditionsUrl`,`enableCookieConsentPreview`,`playerBalanceVisibilityEye`,`googleAutocompleteTypes`,`donationsWebsiteId`,`googleUpdateLink`,`googleUpdateAppId`,`googleUpdateVersion`,`huaweiUpdateLink`,`huaweiUpdateAppId`,`huaweiUpdateVersion`,`backupUpdateLink`,`backupUpdateVersion`,`useCpfChecker`,`cpfApiToken`,`cpfBaseApi`,`enableEarlyPayout`,`otpLoginEnabled`,`enableDistributionAtlas`,`disableFunModeForCasino`,`resetPasswordSmsType`,`cifaceRecognitionRecheckPeriod`,`ciuseCheckinFaceRecognition`,`cicheckinApiKey`,`cicheckinApiUrl`,`cicheckinSdkKey`,`cicheckInFlowDocumentType`,`termsAndCondSelectedOnRegistration`,`zeroBalanceEvent`,`zeroBalanceLimit`,`zeroBalanceOffset`,`enableFastDepositOptionOnCasinoSinglePage`,`fastDepositListOfAvailableProviders`,`enableDepositOptionOnCasinoSinglePage`,`generalHelpUrl`,`ticketCheckFieldRegex`,`termsAndConditionsEnabled`,`bigjackpotURL`,`amusnetJackpotFeedURL`,`expanseJackpotFeedURL`,`mainCurrency`,`enableAndroidLogging`,`age18PlusOnRegistrations`,`totalTermsAndConditionsAcceptanceOnRegistration`,`betOffset`,`depositOffset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `navigation_item` (`itemId`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`sportId`,`regionId`,`regionIconName`,`leagueId`,`categoryId`,`categoryOrder`,`categoryTitle`,`categoryDisplay`,`itemOrder`,`isVisible`,`internalUrl`,`externalUrl`,`pageId`,`gameId`,`casinoPageId`,`index`,`isSelected`,`isPreselected`,`flags`,`countFavoriteLeagues`,`titleForFavoriteLeague`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `notification` (`id`,`casinoPromotionId`,`bulkId`,`accountId`,`acceptDeadline`,`expireDeadline`,`headline`,`body`,`sentTime`,`amount`,`currency`,`companyId`,`companyIds`,`marketId`,`marketIds`,`betshopId`,`betshopIds`,`scheduledTime`,`minPricePerItemFrom`,`minPricePerItemTo`,`minNumberOfWinnerItemsFrom`,`minNumberOfWinnerItemsTo`,`maxPayoutFrom`,`maxPayoutTo`,`payinFrom`,`payinTo`,`numberOfCombinationsFrom`,`numberOfCombinationsTo`,`status`,`cancelTime`,`isPending`,`attachment`,`definitionId`,`name`,`active`,`hidden`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `registration_configuration` (`id`,`fields`,`enableLogin`,`enableRegistration`,`availableAccountActivationMethod`,`redirectNonLoggedInUsers`,`notificationLanguage`,`enableNoIndexRule`,`enableStrongPasswordCheck`,`enableSMSLogin`,`enableRegistrationBankFields`,`enableRegistrationFileUpload`,`enableQRCodeLogin`,`enableSessionTimer`,`passwordResetURL`,`countryRegistrationRequired`,`allowedCountries`,`topCountries`,`cityRegistrationRequired`,`firstNameRegistrationRequired`,`lastNameRegistrationRequired`,`userNameRegistrationRequired`,`birthDayRegistrationRequired`,`enableNewsletterSMS`,`enableNewsletterPush`,`enableNewsletterEmail`,`emailRegistrationConstraints`,`forbiddenEmailDomains`,`privacyPolicyAndGDPRRequired`,`privacyPolicyAndGDPR`,`privacyPolicyUrl`,`termsAndConditionsRequired`,`termsAndConditions`,`allowedCities`,`termsAndConditionsURL`,`pepRequired`,`pep`,`legalAge`,`personalNumberRule`,`personalIdRule`,`personalIdRegistrationConstraints`,`passportNumberRegistrationConstraints`,`loyaltyCardNumberConstraints`,`userAccountIdAsLoginField`,`promoCodeEnabled`,`phoneNumberRegistrationConstraints`,`registrationWelcomeTitle`,`registrationWelcomeMessage`,`quickRegistrationWelcomeMessage`,`treatDocumentsEqually`,`personalIdRegex`,`passportNumberRegex`,`alienRegistrationCardNumberRegex`,`availableCurrencies`,`automaticAccountActivation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `virtual_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`url`,`sectionId`,`casinoPageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `virtual_racing_results` (`eventId`,`drawId`,`offerSubtype`,`raceOrder`,`startTime`) VALUES (?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("No insert for kind " + kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (kind) {
            case 0: {
                AccountNavigationItemModel model = (AccountNavigationItemModel) obj;
                if (model.getId() == null) statement.bindNull(1); else statement.bindString(1, model.getId());
                if (model.getCaption() == null) statement.bindNull(2); else statement.bindString(2, model.getCaption());
                if (model.getImageSvg() == null) statement.bindNull(3); else statement.bindString(3, model.getImageSvg());
                if (model.getImagePdf() == null) statement.bindNull(4); else statement.bindString(4, model.getImagePdf());
                statement.bindLong(5, model.isTab() ? 1 : 0);
                if (model.getType() == null) statement.bindNull(6); else statement.bindString(6, model.getType());
                if (model.getInternalUrl() == null) statement.bindNull(7); else statement.bindString(7, model.getInternalUrl());
                if (model.getExternalUrl() == null) statement.bindNull(8); else statement.bindString(8, model.getExternalUrl());
                bindJson(statement, 9, model.getFlags());
                statement.bindLong(10, model.getOrderItem());
                return;
            }
            case 4: {
                CasinoPromotionProgressModel model = (CasinoPromotionProgressModel) obj;
                if (model.getPlayerPromotionId() == null) statement.bindNull(1); else statement.bindString(1, model.getPlayerPromotionId());
                statement.bindLong(2, model.getAccountId());
                if (model.getPromotionStatus() == null) statement.bindNull(3); else statement.bindString(3, model.getPromotionStatus());
                if (model.getPromotionState() == null) statement.bindNull(4); else statement.bindString(4, model.getPromotionState());
                statement.bindLong(5, model.getPromotionId());
                if (model.getPromotionName() == null) statement.bindNull(6); else statement.bindString(6, model.getPromotionName());
                statement.bindLong(7, model.getParticipationStartedTime());
                statement.bindLong(8, model.getParticipationUntilTime());
                statement.bindLong(9, model.getRolloverCount());
                statement.bindDouble(10, model.getParticipationPercentageProgress());
                statement.bindDouble(11, model.getParticipationReleasedFunds());
                statement.bindDouble(12, model.getBonusAmount());
                bindJson(statement, 13, model.getCurrency());
                statement.bindDouble(14, model.getPlayerInvestedAmount());
                statement.bindLong(15, model.isExpanded() ? 1 : 0);
                return;
            }
            case 5: {
                CasinoPromotionProgressReportModel model = (CasinoPromotionProgressReportModel) obj;
                if (model.getPlayerPromotionId() == null) statement.bindNull(1); else statement.bindString(1, model.getPlayerPromotionId());
                statement.bindLong(2, model.getAccountId());
                if (model.getPromotionStatus() == null) statement.bindNull(3); else statement.bindString(3, model.getPromotionStatus());
                if (model.getPromotionState() == null) statement.bindNull(4); else statement.bindString(4, model.getPromotionState());
                statement.bindLong(5, model.getPromotionId());
                if (model.getPromotionName() == null) statement.bindNull(6); else statement.bindString(6, model.getPromotionName());
                statement.bindLong(7, model.getParticipationStartedTime());
                statement.bindLong(8, model.getParticipationUntilTime());
                statement.bindLong(9, model.getRolloverCount());
                statement.bindDouble(10, model.getParticipationPercentageProgress());
                if (model.getParticipationReleasedFunds() == null) statement.bindNull(11); else statement.bindDouble(11, model.getParticipationReleasedFunds());
                statement.bindDouble(12, model.getBonusAmount());
                bindJson(statement, 13, model.getCurrency());
                statement.bindDouble(14, model.getPlayerInvestedAmount());
                statement.bindLong(15, model.isExpanded() ? 1 : 0);
                return;
            }
            case 8: {
                InitialConfigurationModel model = (InitialConfigurationModel) obj;
                statement.bindLong(1, model.getId());
                statement.bindLong(2, model.getEnableEmptyBet() ? 1 : 0);
                statement.bindLong(3, model.getEnableTemporaryTicket() ? 1 : 0);
                statement.bindLong(4, model.getEnablePlayerLimits() ? 1 : 0);
                statement.bindLong(5, model.getEnableSmartRenteMex() ? 1 : 0);
                statement.bindLong(6, model.getEnableTicketCancelOnAuthorization() ? 1 : 0);
                statement.bindLong(7, model.getEnableSingleEventPreview() ? 1 : 0);
                statement.bindLong(8, model.getEnablePellaDex() ? 1 : 0);
                statement.bindLong(9, model.getEnableBetLiveSportBuilder() ? 1 : 0);
                statement.bindLong(10, model.getEnableLastTicket() ? 1 : 0);
                statement.bindLong(11, model.getEnableMiniGameSection() ? 1 : 0);
                statement.bindLong(12, model.getEnableOnlineStream() ? 1 : 0);
                statement.bindLong(13, model.getEnableDisplayBalanceInHeader() ? 1 : 0);
                statement.bindLong(14, model.getEnablePlayerToPlayerTransfer() ? 1 : 0);
                statement.bindLong(15, model.getEnableReleaseReservedFunds() ? 1 : 0);
                statement.bindLong(16, model.getEnableSalesforceChatbot() ? 1 : 0);
                statement.bindLong(17, model.getEnableLiveDealer() ? 1 : 0);
                statement.bindLong(18, model.getEnableTicketBanner() ? 1 : 0);
                statement.bindLong(19, model.getEnableCustomerSupportForNotLoggerInUsers() ? 1 : 0);
                statement.bindLong(20, model.getEnableMaxPayin() ? 1 : 0);
                if (model.getAssociatedWebSite() == null) statement.bindNull(21); else statement.bindString(21, model.getAssociatedWebSite());
                if (model.getCustomURLScheme() == null) statement.bindNull(22); else statement.bindString(22, model.getCustomURLScheme());
                if (model.getKenoDrawURL() == null) statement.bindNull(23); else statement.bindString(23, model.getKenoDrawURL());
                if (model.getLuck5DrawURL() == null) statement.bindNull(24); else statement.bindString(24, model.getLuck5DrawURL());
                if (model.getStreamJSON() == null) statement.bindNull(25); else statement.bindString(25, model.getStreamJSON());
                if (model.getStatisticURL() == null) statement.bindNull(26); else statement.bindString(26, model.getStatisticURL());
                if (model.getH2hStatisticsUrl() == null) statement.bindNull(27); else statement.bindString(27, model.getH2hStatisticsUrl());
                if (model.getCouponURL() == null) statement.bindNull(28); else statement.bindString(28, model.getCouponURL());
                if (model.getPrivacyPolicyURL() == null) statement.bindNull(29); else statement.bindString(29, model.getPrivacyPolicyURL());
                if (model.getTermsURL() == null) statement.bindNull(30); else statement.bindString(30, model.getTermsURL());
                statement.bindDouble(31, model.getTicketMoneyPayinStartStep());
                statement.bindLong(32, model.getEnableCashOut() ? 1 : 0);
                statement.bindLong(33, model.getEnableCashOutAsARevoke() ? 1 : 0);
                statement.bindLong(34, model.getEnableAutomaticCashOut() ? 1 : 0);
                if (model.getTicketUpdateInterval() == null) statement.bindNull(35); else statement.bindLong(35, model.getTicketUpdateInterval());
                if (model.getAndroidHomePageSlider() == null) statement.bindNull(36); else statement.bindString(36, model.getAndroidHomePageSlider());
                if (model.getEnableHomeCasino() == null) statement.bindNull(37); else statement.bindLong(37, model.getEnableHomeCasino() ? 1 : 0);
                if (model.getPhoneNumberValidation() == null) statement.bindNull(38); else statement.bindString(38, model.getPhoneNumberValidation());
                statement.bindDouble(39, model.getCashOutLimitSelectionPriceRatio());
                statement.bindLong(40, model.getCashOutMinimumWinnerItems());
                statement.bindDouble(41, model.getCashOutPercentageOfPayin());
                statement.bindDouble(42, model.getCashOutMinimumPayout());
                statement.bindLong(43, model.getEnableBetting() ? 1 : 0);
                statement.bindLong(44, model.getEnableKeno() ? 1 : 0);
                statement.bindLong(45, model.getEnableLucky() ? 1 : 0);
                statement.bindLong(46, model.getEnableLotto() ? 1 : 0);
                statement.bindLong(47, model.getEnableSis() ? 1 : 0);
                statement.bindLong(48, model.getEnableGalveBex() ? 1 : 0);
                statement.bindLong(49, model.getEnableHistory() ? 1 : 0);
                statement.bindLong(50, model.getEnableCancelWithdrawal() ? 1 : 0);
                bindJson(statement, 51, model.getIgnoredSports());
                bindJson(statement, 52, model.getTicketMoneyPayinSteps());
                bindJson(statement, 53, model.getTopSports());
                bindJson(statement, 54, model.getTopRegions());
                bindJson(statement, 55, model.getTopLeagues());
                bindJson(statement, 56, model.getDisabledGameTemplates());
                statement.bindDouble(57, model.getLucky6BigBonusValue());
                statement.bindDouble(58, model.getLucky6SmallBonusValue());
                statement.bindDouble(59, model.getDefaultPayin());
                if (model.getForecastPriceFormula() == null) statement.bindNull(60); else statement.bindString(60, model.getForecastPriceFormula());
                if (model.getForecastCombinationPriceFormula() == null) statement.bindNull(61); else statement.bindString(61, model.getForecastCombinationPriceFormula());
                if (model.getTricastPriceFormula() == null) statement.bindNull(62); else statement.bindString(62, model.getTricastPriceFormula());
                if (model.getTricastCombinationPriceFormula() == null) statement.bindNull(63); else statement.bindString(63, model.getTricastCombinationPriceFormula());
                if (model.getQuotaFormat() == null) statement.bindNull(64); else statement.bindString(64, model.getQuotaFormat());
                statement.bindLong(65, model.getStandardEventsHomepage());
                statement.bindLong(66, model.getLiveEventsHomepage());
                statement.bindLong(67, model.getFetchingTimestamp());
                bindJson(statement, 68, model.getBonusDefinition());
                if (model.getEnablePrintTemporaryTicket() == null) statement.bindNull(69); else statement.bindLong(69, model.getEnablePrintTemporaryTicket() ? 1 : 0);
                if (model.getMinimumPayin() == null) statement.bindNull(70); else statement.bindDouble(70, model.getMinimumPayin());
                if (model.getEnableTicketCheck() == null) statement.bindNull(71); else statement.bindLong(71, model.getEnableTicketCheck() ? 1 : 0);
                if (model.getEnableMatchStatistic() == null) statement.bindNull(72); else statement.bindLong(72, model.getEnableMatchStatistic() ? 1 : 0);
                if (model.getAlternateLanguageCode() == null) statement.bindNull(73); else statement.bindString(73, model.getAlternateLanguageCode());
                if (model.getHomePageSlider() == null) statement.bindNull(74); else statement.bindString(74, model.getHomePageSlider());
                if (model.getCasinoPageSlider() == null) statement.bindNull(75); else statement.bindString(75, model.getCasinoPageSlider());
                if (model.getCasinoGames() == null) statement.bindNull(76); else statement.bindString(76, model.getCasinoGames());
                if (model.getCasinoGames2() == null) statement.bindNull(77); else statement.bindString(77, model.getCasinoGames2());
                if (model.getEnablePayoutOfflineTicketToOnlineAccount() == null) statement.bindNull(78); else statement.bindLong(78, model.getEnablePayoutOfflineTicketToOnlineAccount() ? 1 : 0);
                if (model.getBetRadarMatchTrackerScriptUrl() == null) statement.bindNull(79); else statement.bindString(79, model.getBetRadarMatchTrackerScriptUrl());
                if (model.getStatisticsUrl() == null) statement.bindNull(80); else statement.bindString(80, model.getStatisticsUrl());
                if (model.getEnablePromoCodeAffiliate() == null) statement.bindNull(81); else statement.bindLong(81, model.getEnablePromoCodeAffiliate() ? 1 : 0);
                if (model.getEnableUploadDocuments() == null) statement.bindNull(82); else statement.bindLong(82, model.getEnableUploadDocuments() ? 1 : 0);
                bindJson(statement, 83, model.getPredefinedTicketSteps());
                bindJson(statement, 84, model.getAdditionalLanguages());
                if (model.getDefaultLanguage() == null) statement.bindNull(85); else statement.bindString(85, model.getDefaultLanguage());
                if (model.getAllowPayoutRetailTicketToOnlineAccount() == null) statement.bindNull(86); else statement.bindString(86, model.getAllowPayoutRetailTicketToOnlineAccount());
                statement.bindLong(87, model.getEnableLimits() ? 1 : 0);
                if (model.getShareTicketUrl() == null) statement.bindNull(88); else statement.bindString(88, model.getShareTicketUrl());
                statement.bindLong(89, model.getMultiLoginUsernameAllowed() ? 1 : 0);
                if (model.getNotifyNonVerified() == null) statement.bindNull(90); else statement.bindLong(90, model.getNotifyNonVerified() ? 1 : 0);
                if (model.getNotifyNonVerifiedAfterSeconds() == null) statement.bindNull(91); else statement.bindLong(91, model.getNotifyNonVerifiedAfterSeconds());
                if (model.getNotifyNonVerifiedUntilHours() == null) statement.bindNull(92); else statement.bindLong(92, model.getNotifyNonVerifiedUntilHours());
                if (model.getCountryCodePrefix() == null) statement.bindNull(93); else statement.bindString(93, model.getCountryCodePrefix());
                statement.bindLong(94, model.getLifetimeNetProfitKPI() ? 1 : 0);
                if (model.getMandatoryLimitDefaultOfferedValue() == null) statement.bindNull(95); else statement.bindDouble(95, model.getMandatoryLimitDefaultOfferedValue());
                if (model.getLiveScoreUrl() == null) statement.bindNull(96); else statement.bindString(96, model.getLiveScoreUrl());
                if (model.getPasswordType() == null) statement.bindNull(97); else statement.bindString(97, model.getPasswordType());
                if (model.getSalesForceChat() == null) statement.bindNull(98); else { if (model.getSalesForceChat().getChatSalesforceCode() == null) statement.bindNull(98); else statement.bindString(98, model.getSalesForceChat().getChatSalesforceCode()); }
                if (model.getSalesForceChat() == null) statement.bindNull(99); else { if (model.getSalesForceChat().getChatEndpoint() == null) statement.bindNull(99); else statement.bindString(99, model.getSalesForceChat().getChatEndpoint()); }
                if (model.getSalesForceChat() == null) statement.bindNull(100); else { statement.bindLong(100, model.getSalesForceChat().getSfChatEnabled() ? 1 : 0); }
                if (model.getSalesForceChat() == null) statement.bindNull(101); else { statement.bindLong(101, model.getSalesForceChat().getSfChatAnonymousSessionAllowed() ? 1 : 0); }
                if (model.getMcConfig() == null) statement.bindNull(102); else { if (model.getMcConfig().getMcAppId() == null) statement.bindNull(102); else statement.bindString(102, model.getMcConfig().getMcAppId()); }
                if (model.getMcConfig() == null) statement.bindNull(103); else { if (model.getMcConfig().getMcAccessToken() == null) statement.bindNull(103); else statement.bindString(103, model.getMcConfig().getMcAccessToken()); }
                if (model.getMcConfig() == null) statement.bindNull(104); else { if (model.getMcConfig().getMcSenderId() == null) statement.bindNull(104); else statement.bindString(104, model.getMcConfig().getMcSenderId()); }
                if (model.getMcConfig() == null) statement.bindNull(105); else { if (model.getMcConfig().getMcServerUrl() == null) statement.bindNull(105); else statement.bindString(105, model.getMcConfig().getMcServerUrl()); }
                if (model.getMcConfig() == null) statement.bindNull(106); else { if (model.getMcConfig().getMcMID() == null) statement.bindNull(106); else statement.bindString(106, model.getMcConfig().getMcMID()); }
                statement.bindLong(107, model.getPaymentWithdrawTransactionCheck() ? 1 : 0);
                statement.bindLong(108, model.getPaymentDepositTransactionCheck() ? 1 : 0);
                statement.bindLong(109, model.getEnablePaymentSilentPushNotif() ? 1 : 0);
                if (model.getPellaDexConfig() == null) statement.bindNull(110); else { statement.bindLong(110, model.getPellaDexConfig().getEnablePellaDexForLive() ? 1 : 0); }
                if (model.getPellaDexConfig() == null) statement.bindNull(111); else { statement.bindLong(111, model.getPellaDexConfig().getEnablePellaDexForPrematch() ? 1 : 0); }
                if (model.getPellaDexConfig() == null) statement.bindNull(112); else { bindJson(statement, 112, model.getPellaDexConfig().getEnablePellaDexForSportIds()); }
                if (model.getShareAndroidApp() == null) statement.bindNull(113); else statement.bindString(113, model.getShareAndroidApp());
                statement.bindLong(114, model.getNumberOfRegistrationPages());
                if (model.getBankTransferStyleCSS() == null) statement.bindNull(115); else statement.bindString(115, model.getBankTransferStyleCSS());
                if (model.getViberBotUrl() == null) statement.bindNull(116); else statement.bindString(116, model.getViberBotUrl());
                if (model.getPersonalInfoOnRegistraionRegex() == null) statement.bindNull(117); else statement.bindString(117, model.getPersonalInfoOnRegistraionRegex());
                if (model.getEnableImgArenaStreaming() == null) statement.bindNull(118); else statement.bindLong(118, model.getEnableImgArenaStreaming() ? 1 : 0);
                if (model.getOdaChannelIdURL() == null) statement.bindNull(119); else statement.bindString(119, model.getOdaChannelIdURL());
                if (model.getOdaCountry() == null) statement.bindNull(120); else statement.bindString(120, model.getOdaCountry());
                if (model.getOdaChannelIdAndroid() == null) statement.bindNull(121); else statement.bindString(121, model.getOdaChannelIdAndroid());
                if (model.getAndroidFooterUrl() == null) statement.bindNull(122); else statement.bindString(122, model.getAndroidFooterUrl());
                if (model.getAndroidCasinoPageSlider() == null) statement.bindNull(123); else statement.bindString(123, model.getAndroidCasinoPageSlider());
                if (model.getAndroidBanners() == null) statement.bindNull(124); else statement.bindString(124, model.getAndroidBanners());
                if (model.getClientReportTimeLimit() == null) statement.bindNull(125); else statement.bindLong(125, model.getClientReportTimeLimit());
                if (model.getAbnBetOffset() == null) statement.bindNull(126); else statement.bindLong(126, model.getAbnBetOffset());
                if (model.getAbnDepositOffset() == null) statement.bindNull(127); else statement.bindLong(127, model.getAbnDepositOffset());
                if (model.getAndroidCasinoPageSlider2() == null) statement.bindNull(128); else statement.bindString(128, model.getAndroidCasinoPageSlider2());
                statement.bindLong(129, model.getEnableBouncer() ? 1 : 0);
                if (model.getBouncerHost() == null) statement.bindNull(130); else statement.bindString(130, model.getBouncerHost());
                if (model.getBouncerEmailCheckRoute() == null) statement.bindNull(131); else statement.bindString(131, model.getBouncerEmailCheckRoute());
                if (model.getBouncerApiKey() == null) statement.bindNull(132); else statement.bindString(132, model.getBouncerApiKey());
                statement.bindLong(133, model.getActiveTicketTax() ? 1 : 0);
                statement.bindLong(134, model.getPayoutTaxTreshold());
                if (model.getRegistrationEmailNotificationSelected() == null) statement.bindNull(135); else statement.bindLong(135, model.getRegistrationEmailNotificationSelected() ? 1 : 0);
                if (model.getRegistrationPushNotificationSelected() == null) statement.bindNull(136); else statement.bindLong(136, model.getRegistrationPushNotificationSelected() ? 1 : 0);
                if (model.getRegistrationSMSNotificationSelected() == null) statement.bindNull(137); else statement.bindLong(137, model.getRegistrationSMSNotificationSelected() ? 1 : 0);
                if (model.getStreetOnRegistrationRegex() == null) statement.bindNull(138); else statement.bindString(138, model.getStreetOnRegistrationRegex());
                if (model.getAndroidCasinoLobbyURL() == null) statement.bindNull(139); else statement.bindString(139, model.getAndroidCasinoLobbyURL());
                if (model.getShowSecondsInClientReports() == null) statement.bindNull(140); else statement.bindLong(140, model.getShowSecondsInClientReports() ? 1 : 0);
                if (model.getEnableGooglePlaceAPI() == null) statement.bindNull(141); else statement.bindLong(141, model.getEnableGooglePlaceAPI() ? 1 : 0);
                if (model.getEnableGoogleGeocodeAPI() == null) statement.bindNull(142); else statement.bindLong(142, model.getEnableGoogleGeocodeAPI() ? 1 : 0);
                if (model.getAllowAddressEntryOnlyFromGoogleResponse() == null) statement.bindNull(143); else statement.bindLong(143, model.getAllowAddressEntryOnlyFromGoogleResponse() ? 1 : 0);
                if (model.getGooglePlaceAndroidApiKey() == null) statement.bindNull(144); else statement.bindString(144, model.getGooglePlaceAndroidApiKey());
                if (model.getGooglePlaceAPICountryList() == null) statement.bindNull(145); else statement.bindString(145, model.getGooglePlaceAPICountryList());
                if (model.getMobilePromoPageButtonUrl() == null) statement.bindNull(146); else statement.bindString(146, model.getMobilePromoPageButtonUrl());
                statement.bindLong(147, model.getShowBonusInfoForBonusTicket() ? 1 : 0);
                if (model.getPeruvianCityAdjustments() == null) statement.bindNull(148); else statement.bindLong(148, model.getPeruvianCityAdjustments() ? 1 : 0);
                if (model.getPeruvianCityListUrl() == null) statement.bindNull(149); else statement.bindString(149, model.getPeruvianCityListUrl());
                if (model.getActiveCasinoTax() == null) statement.bindNull(150); else statement.bindLong(150, model.getActiveCasinoTax() ? 1 : 0);
                bindJson(statement, 151, model.getShowFlagOnRivalsForLeagues());
                statement.bindLong(152, model.getMonriAndroidSDKImplementation() ? 1 : 0);
                if (model.getEnableHomePageBraraTro() == null) statement.bindNull(153); else statement.bindLong(153, model.getEnableHomePageBraraTro() ? 1 : 0);
                if (model.getRegistrationTermsAndConditionsUrl() == null) statement.bindNull(154); else statement.bindString(154, model.getRegistrationTermsAndConditionsUrl());
                if (model.getEnableCookieConsentPreview() == null) statement.bindNull(155); else statement.bindLong(155, model.getEnableCookieConsentPreview() ? 1 : 0);
                if (model.getPlayerBalanceVisibilityEye() == null) statement.bindNull(156); else statement.bindLong(156, model.getPlayerBalanceVisibilityEye() ? 1 : 0);
                if (model.getGoogleAutocompleteTypes() == null) statement.bindNull(157); else statement.bindString(157, model.getGoogleAutocompleteTypes());
                if (model.getDonationsWebsiteId() == null) statement.bindNull(158); else statement.bindString(158, model.getDonationsWebsiteId());
                if (model.getGoogleUpdateLink() == null) statement.bindNull(159); else statement.bindString(159, model.getGoogleUpdateLink());
                if (model.getGoogleUpdateAppId() == null) statement.bindNull(160); else statement.bindString(160, model.getGoogleUpdateAppId());
                statement.bindLong(161, model.getGoogleUpdateVersion());
                if (model.getHuaweiUpdateLink() == null) statement.bindNull(162); else statement.bindString(162, model.getHuaweiUpdateLink());
                if (model.getHuaweiUpdateAppId() == null) statement.bindNull(163); else statement.bindString(163, model.getHuaweiUpdateAppId());
                statement.bindLong(164, model.getHuaweiUpdateVersion());
                if (model.getBackupUpdateLink() == null) statement.bindNull(165); else statement.bindString(165, model.getBackupUpdateLink());
                statement.bindLong(166, model.getBackupUpdateVersion());
                statement.bindLong(167, model.getUseCpfChecker() ? 1 : 0);
                if (model.getCpfApiToken() == null) statement.bindNull(168); else statement.bindString(168, model.getCpfApiToken());
                if (model.getCpfBaseApi() == null) statement.bindNull(169); else statement.bindString(169, model.getCpfBaseApi());
                statement.bindLong(170, model.getEnableEarlyPayout() ? 1 : 0);
                statement.bindLong(171, model.getOtpLoginEnabled() ? 1 : 0);
                statement.bindLong(172, model.getEnableDistributionAtlas() ? 1 : 0);
                statement.bindLong(173, model.getDisableFunModeForCasino() ? 1 : 0);
                if (model.getResetPasswordSmsType() == null) statement.bindNull(174); else statement.bindString(174, model.getResetPasswordSmsType());
                if (model.getCheckInConfig().getFaceRecognitionRecheckPeriod() == null) statement.bindNull(175); else statement.bindLong(175, model.getCheckInConfig().getFaceRecognitionRecheckPeriod());
                if (model.getCheckInConfig().getUseCheckinFaceRecognition() == null) statement.bindNull(176); else statement.bindString(176, model.getCheckInConfig().getUseCheckinFaceRecognition());
                if (model.getCheckInConfig().getCheckinApiKey() == null) statement.bindNull(177); else statement.bindString(177, model.getCheckInConfig().getCheckinApiKey());
                if (model.getCheckInConfig().getCheckinApiUrl() == null) statement.bindNull(178); else statement.bindString(178, model.getCheckInConfig().getCheckinApiUrl());
                if (model.getCheckInConfig().getCheckinSdkKey() == null) statement.bindNull(179); else statement.bindString(179, model.getCheckInConfig().getCheckinSdkKey());
                bindJson(statement, 180, model.getCheckInConfig().getCheckInFlowDocumentType());
                statement.bindLong(181, model.getTermsAndCondSelectedOnRegistration() ? 1 : 0);
                if (model.getZeroBalanceEvent() == null) statement.bindNull(182); else statement.bindLong(182, model.getZeroBalanceEvent() ? 1 : 0);
                if (model.getZeroBalanceLimit() == null) statement.bindNull(183); else statement.bindLong(183, model.getZeroBalanceLimit());
                if (model.getZeroBalanceOffset() == null) statement.bindNull(184); else statement.bindLong(184, model.getZeroBalanceOffset());
                if (model.getEnableFastDepositOptionOnCasinoSinglePage() == null) statement.bindNull(185); else statement.bindLong(185, model.getEnableFastDepositOptionOnCasinoSinglePage() ? 1 : 0);
                if (model.getFastDepositListOfAvailableProviders() == null) statement.bindNull(186); else statement.bindString(186, model.getFastDepositListOfAvailableProviders());
                if (model.getEnableDepositOptionOnCasinoSinglePage() == null) statement.bindNull(187); else statement.bindLong(187, model.getEnableDepositOptionOnCasinoSinglePage() ? 1 : 0);
                if (model.getGeneralHelpUrl() == null) statement.bindNull(188); else statement.bindString(188, model.getGeneralHelpUrl());
                if (model.getTicketCheckFieldRegex() == null) statement.bindNull(189); else statement.bindString(189, model.getTicketCheckFieldRegex());
                statement.bindLong(190, model.getTermsAndConditionsEnabled() ? 1 : 0);
                if (model.getBigjackpotURL() == null) statement.bindNull(191); else statement.bindString(191, model.getBigjackpotURL());
                if (model.getAmusnetJackpotFeedURL() == null) statement.bindNull(192); else statement.bindString(192, model.getAmusnetJackpotFeedURL());
                if (model.getExpanseJackpotFeedURL() == null) statement.bindNull(193); else statement.bindString(193, model.getExpanseJackpotFeedURL());
                bindJson(statement, 194, model.getMainCurrency());
                statement.bindLong(195, model.getEnableAndroidLogging() ? 1 : 0);
                statement.bindLong(196, model.getAge18PlusOnRegistrations() ? 1 : 0);
                statement.bindLong(197, model.getTotalTermsAndConditionsAcceptanceOnRegistration() ? 1 : 0);
                if (model.getBetOffset() == null) statement.bindNull(198); else statement.bindLong(198, model.getBetOffset());
                if (model.getDepositOffset() == null) statement.bindNull(199); else statement.bindLong(199, model.getDepositOffset());
                return;
            }
            case 11: {
                NavigationItemModel model = (NavigationItemModel) obj;
                if (model.getItemId() == null) statement.bindNull(1); else statement.bindString(1, model.getItemId());
                if (model.getCaption() == null) statement.bindNull(2); else statement.bindString(2, model.getCaption());
                if (model.getImageSvg() == null) statement.bindNull(3); else statement.bindString(3, model.getImageSvg());
                if (model.getImagePdf() == null) statement.bindNull(4); else statement.bindString(4, model.getImagePdf());
                statement.bindLong(5, model.isTab() ? 1 : 0);
                if (model.getType() == null) statement.bindNull(6); else statement.bindString(6, model.getType());
                statement.bindLong(7, model.getSportId());
                statement.bindLong(8, model.getRegionId());
                if (model.getRegionIconName() == null) statement.bindNull(9); else statement.bindString(9, model.getRegionIconName());
                statement.bindLong(10, model.getLeagueId());
                if (model.getCategoryId() == null) statement.bindNull(11); else statement.bindString(11, model.getCategoryId());
                statement.bindLong(12, model.getCategoryOrder());
                if (model.getCategoryTitle() == null) statement.bindNull(13); else statement.bindString(13, model.getCategoryTitle());
                if (model.getCategoryDisplay() == null) statement.bindNull(14); else statement.bindString(14, model.getCategoryDisplay());
                statement.bindLong(15, model.getItemOrder());
                statement.bindLong(16, model.isVisible() ? 1 : 0);
                if (model.getInternalUrl() == null) statement.bindNull(17); else statement.bindString(17, model.getInternalUrl());
                if (model.getExternalUrl() == null) statement.bindNull(18); else statement.bindString(18, model.getExternalUrl());
                statement.bindLong(19, model.getPageId());
                if (model.getGameId() == null) statement.bindNull(20); else statement.bindLong(20, model.getGameId());
                if (model.getCasinoPageId() == null) statement.bindNull(21); else statement.bindLong(21, model.getCasinoPageId());
                statement.bindLong(22, model.getIndex());
                statement.bindLong(23, model.isSelected() ? 1 : 0);
                statement.bindLong(24, model.isPreselected() ? 1 : 0);
                bindJson(statement, 25, model.getFlags());
                if (model.getCountFavoriteLeagues() == null) statement.bindNull(26); else statement.bindLong(26, model.getCountFavoriteLeagues());
                if (model.getTitleForFavoriteLeague() == null) statement.bindNull(27); else statement.bindString(27, model.getTitleForFavoriteLeague());
                return;
            }
            case 12: {
                NotificationModel model = (NotificationModel) obj;
                if (model.getId() == null) statement.bindNull(1); else statement.bindString(1, model.getId());
                if (model.getCasinoPromotionId() == null) statement.bindNull(2); else statement.bindLong(2, model.getCasinoPromotionId());
                if (model.getBulkId() == null) statement.bindNull(3); else statement.bindString(3, model.getBulkId());
                statement.bindLong(4, model.getAccountId());
                statement.bindLong(5, model.getAcceptDeadline());
                statement.bindLong(6, model.getExpireDeadline());
                if (model.getHeadline() == null) statement.bindNull(7); else statement.bindString(7, model.getHeadline());
                if (model.getBody() == null) statement.bindNull(8); else statement.bindString(8, model.getBody());
                statement.bindLong(9, model.getSentTime());
                statement.bindDouble(10, model.getAmount());
                bindJson(statement, 11, model.getCurrency());
                statement.bindLong(12, model.getCompanyId());
                bindJson(statement, 13, model.getCompanyIds());
                statement.bindLong(14, model.getMarketId());
                bindJson(statement, 15, model.getMarketIds());
                statement.bindLong(16, model.getBetshopId());
                bindJson(statement, 17, model.getBetshopIds());
                statement.bindLong(18, model.getScheduledTime());
                if (model.getMinPricePerItemFrom() == null) statement.bindNull(19); else statement.bindDouble(19, model.getMinPricePerItemFrom());
                if (model.getMinPricePerItemTo() == null) statement.bindNull(20); else statement.bindDouble(20, model.getMinPricePerItemTo());
                if (model.getMinNumberOfWinnerItemsFrom() == null) statement.bindNull(21); else statement.bindLong(21, model.getMinNumberOfWinnerItemsFrom());
                if (model.getMinNumberOfWinnerItemsTo() == null) statement.bindNull(22); else statement.bindLong(22, model.getMinNumberOfWinnerItemsTo());
                if (model.getMaxPayoutFrom() == null) statement.bindNull(23); else statement.bindDouble(23, model.getMaxPayoutFrom());
                if (model.getMaxPayoutTo() == null) statement.bindNull(24); else statement.bindDouble(24, model.getMaxPayoutTo());
                if (model.getPayinFrom() == null) statement.bindNull(25); else statement.bindDouble(25, model.getPayinFrom());
                if (model.getPayinTo() == null) statement.bindNull(26); else statement.bindDouble(26, model.getPayinTo());
                if (model.getNumberOfCombinationsFrom() == null) statement.bindNull(27); else statement.bindLong(27, model.getNumberOfCombinationsFrom());
                if (model.getNumberOfCombinationsTo() == null) statement.bindNull(28); else statement.bindLong(28, model.getNumberOfCombinationsTo());
                if (model.getStatus() == null) statement.bindNull(29); else statement.bindString(29, model.getStatus());
                statement.bindLong(30, model.getCancelTime());
                statement.bindLong(31, model.isPending() ? 1 : 0);
                if (model.getAttachment() == null) statement.bindNull(32); else statement.bindString(32, model.getAttachment());
                if (model.getDefinitionId() == null) statement.bindNull(33); else statement.bindString(33, model.getDefinitionId());
                if (model.getName() == null) statement.bindNull(34); else statement.bindString(34, model.getName());
                statement.bindLong(35, model.getActive() ? 1 : 0);
                statement.bindLong(36, model.getHidden() ? 1 : 0);
                if (model.getType() == null) statement.bindNull(37); else statement.bindString(37, model.getType());
                return;
            }
            case 15: {
                RegisterConfigurationModel model = (RegisterConfigurationModel) obj;
                statement.bindLong(1, model.getId());
                bindJson(statement, 2, model.getFields());
                statement.bindLong(3, model.getEnableLogin() ? 1 : 0);
                statement.bindLong(4, model.getEnableRegistration() ? 1 : 0);
                bindJson(statement, 5, model.getAvailableAccountActivationMethod());
                statement.bindLong(6, model.getRedirectNonLoggedInUsers() ? 1 : 0);
                if (model.getNotificationLanguage() == null) statement.bindNull(7); else statement.bindString(7, model.getNotificationLanguage());
                statement.bindLong(8, model.getEnableNoIndexRule() ? 1 : 0);
                statement.bindLong(9, model.getEnableStrongPasswordCheck() ? 1 : 0);
                statement.bindLong(10, model.getEnableSMSLogin() ? 1 : 0);
                statement.bindLong(11, model.getEnableRegistrationBankFields() ? 1 : 0);
                statement.bindLong(12, model.getEnableRegistrationFileUpload() ? 1 : 0);
                statement.bindLong(13, model.getEnableQRCodeLogin() ? 1 : 0);
                statement.bindLong(14, model.getEnableSessionTimer() ? 1 : 0);
                if (model.getPasswordResetURL() == null) statement.bindNull(15); else statement.bindString(15, model.getPasswordResetURL());
                statement.bindLong(16, model.getCountryRegistrationRequired() ? 1 : 0);
                bindJson(statement, 17, model.getAllowedCountries());
                bindJson(statement, 18, model.getTopCountries());
                statement.bindLong(19, model.getCityRegistrationRequired() ? 1 : 0);
                statement.bindLong(20, model.getFirstNameRegistrationRequired() ? 1 : 0);
                statement.bindLong(21, model.getLastNameRegistrationRequired() ? 1 : 0);
                statement.bindLong(22, model.getUserNameRegistrationRequired() ? 1 : 0);
                statement.bindLong(23, model.getBirthDayRegistrationRequired() ? 1 : 0);
                statement.bindLong(24, model.getEnableNewsletterSMS() ? 1 : 0);
                statement.bindLong(25, model.getEnableNewsletterPush() ? 1 : 0);
                statement.bindLong(26, model.getEnableNewsletterEmail() ? 1 : 0);
                bindJson(statement, 27, model.getEmailRegistrationConstraints());
                bindJson(statement, 28, model.getForbiddenEmailDomains());
                statement.bindLong(29, model.getPrivacyPolicyAndGDPRRequired() ? 1 : 0);
                bindJson(statement, 30, model.getPrivacyPolicyAndGDPR());
                if (model.getPrivacyPolicyUrl() == null) statement.bindNull(31); else statement.bindString(31, model.getPrivacyPolicyUrl());
                statement.bindLong(32, model.getTermsAndConditionsRequired() ? 1 : 0);
                bindJson(statement, 33, model.getTermsAndConditions());
                bindJson(statement, 34, model.getAllowedCities());
                if (model.getTermsAndConditionsURL() == null) statement.bindNull(35); else statement.bindString(35, model.getTermsAndConditionsURL());
                statement.bindLong(36, model.getPepRequired() ? 1 : 0);
                bindJson(statement, 37, model.getPep());
                statement.bindLong(38, model.getLegalAge());
                if (model.getPersonalNumberRule() == null) statement.bindNull(39); else statement.bindString(39, model.getPersonalNumberRule());
                if (model.getPersonalIdRule() == null) statement.bindNull(40); else statement.bindString(40, model.getPersonalIdRule());
                bindJson(statement, 41, model.getPersonalIdRegistrationConstraints());
                bindJson(statement, 42, model.getPassportNumberRegistrationConstraints());
                bindJson(statement, 43, model.getLoyaltyCardNumberConstraints());
                statement.bindLong(44, model.getUserAccountIdAsLoginField() ? 1 : 0);
                statement.bindLong(45, model.getPromoCodeEnabled() ? 1 : 0);
                bindJson(statement, 46, model.getPhoneNumberRegistrationConstraints());
                bindJson(statement, 47, model.getRegistrationWelcomeTitle());
                bindJson(statement, 48, model.getRegistrationWelcomeMessage());
                bindJson(statement, 49, model.getQuickRegistrationWelcomeMessage());
                statement.bindLong(50, model.getTreatDocumentsEqually() ? 1 : 0);
                if (model.getPersonalIdRegex() == null) statement.bindNull(51); else statement.bindString(51, model.getPersonalIdRegex());
                if (model.getPassportNumberRegex() == null) statement.bindNull(52); else statement.bindString(52, model.getPassportNumberRegex());
                if (model.getAlienRegistrationCardNumberRegex() == null) statement.bindNull(53); else statement.bindString(53, model.getAlienRegistrationCardNumberRegex());
                bindJson(statement, 54, model.getAvailableCurrencies());
                statement.bindLong(55, model.getAutomaticAccountActivation() ? 1 : 0);
                return;
            }
            case 16: {
                JalsaNoModel model = (JalsaNoModel) obj;
                statement.bindLong(1, model.getId());
                if (model.getName() == null) statement.bindNull(2); else statement.bindString(2, model.getName());
                if (model.getSlugUrl() == null) statement.bindNull(3); else statement.bindString(3, model.getSlugUrl());
                bindJson(statement, 4, model.getImages());
                if (model.getFavourite() == null) statement.bindNull(5); else statement.bindLong(5, model.getFavourite() ? 1 : 0);
                if (model.getMinBet() == null) statement.bindNull(6); else statement.bindDouble(6, model.getMinBet());
                if (model.getMaxBet() == null) statement.bindNull(7); else statement.bindDouble(7, model.getMaxBet());
                if (model.getLines() == null) statement.bindNull(8); else statement.bindLong(8, model.getLines());
                if (model.getCasinoProviderName() == null) statement.bindNull(9); else statement.bindString(9, model.getCasinoProviderName());
                statement.bindLong(10, model.getCasinoProviderId());
                if (model.getFunMode() == null) statement.bindNull(11); else statement.bindLong(11, model.getFunMode() ? 1 : 0);
                if (model.getDisplayOrder() == null) statement.bindNull(12); else statement.bindLong(12, model.getDisplayOrder());
                if (model.getRtp() == null) statement.bindNull(13); else statement.bindDouble(13, model.getRtp());
                if (model.getUrl() == null) statement.bindNull(14); else statement.bindString(14, model.getUrl());
                statement.bindLong(15, model.getSectionId());
                statement.bindLong(16, model.getCasinoPageId());
                return;
            }
            case 17: {
                GalveBexResultsModel model = (GalveBexResultsModel) obj;
                statement.bindLong(1, model.getEventId());
                if (model.getDrawId() == null) statement.bindNull(2); else statement.bindString(2, model.getDrawId());
                if (model.getOfferSubtype() == null) statement.bindNull(3); else statement.bindString(3, model.getOfferSubtype());
                bindJson(statement, 4, model.getRaceOrder());
                statement.bindLong(5, model.getStartTime());
                return;
            }
            default:
                throw new IllegalArgumentException("No insert for kind " + kind);
        }
    }

    /**
     * Columns that hold lists or objects store them as JSON text, the form JsonHelper reads back.
     */
    private static void bindJson(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, new Gson().toJson(value));
        }
    }
}
