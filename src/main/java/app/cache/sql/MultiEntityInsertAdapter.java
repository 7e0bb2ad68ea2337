/*
 * Writes cached model objects into SQLite tables through Room, with one adapter class that serves
 * a different table in each instance. The integer chosen at construction selects both the SQL text
 * returned by createQuery and the branch of bind that copies a model's getters into that
 * statement's placeholders. For each index, the two switches must therefore list the same columns
 * in the same order. Room's insertion adapter compiles the query once and then calls bind for each
 * entity before running the insert. Booleans become 1 or 0, nullable values become SQL NULL, and
 * an embedded object spreads over prefixed columns that are all set to NULL when the object is
 * absent.
 */
package app.cache.sql;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.work.Data;

import androidx.sqlite.db.SupportSQLiteStatement;
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.AnalyticsModel;
import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import be.evvaria.meridianbet.core.room.model.CasinoBannerModel;
import be.evvaria.meridianbet.core.room.model.CasinoPageModel;
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel;
import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef;
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel;
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel;
import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.PaymentCountModel;
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom;
import be.evvaria.meridianbet.core.room.model.RegionModel;
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;
import be.evvaria.meridianbet.core.room.model.SportModel;
import be.evvaria.meridianbet.core.room.model.TranslationModel;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import entity.ConversationEntity;

/**
 * Each instance is tied to one table for its whole life. Indexes 6 through 28 name specific model
 * tables, and every other value falls to the Conversation table, so a caller needs one instance
 * per table it writes.
 */
public final class MultiEntityInsertAdapter extends EntityInsertionAdapter {
    // Selects which table and entity type this adapter inserts.
    public final int tableIndex;

    /**
     * The database goes to the Room base class, which uses it to compile and hold the statement
     * built from createQuery. The index is stored once and never changed, so createQuery and bind
     * always point at the same table.
     */
    public MultiEntityInsertAdapter(RoomDatabase database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
    }

    /**
     * Returns the insert statement for the current table. Most tables use INSERT OR REPLACE, so a
     * row whose key already exists is deleted and written again; sport index 25 and the
     * Conversation default use other conflict rules. The number of placeholders in each string
     * equals the number of positions bind fills for that index.
     */
    @Override
    public final String createQuery() {
        // The cases here must stay in step with the cases in bind. A column added here without a
        // matching bind call leaves that placeholder without a value from the entity.
        switch (tableIndex) {
            case 6:
                // nullif(?, 0) turns a bound id of 0 into NULL, so for an integer primary key
                // SQLite picks a new rowid. For example, an AnalyticsModel with id 0 gets a fresh
                // key, while id 42 replaces any row already stored under 42.
                return "INSERT OR REPLACE INTO `analytics_cache` (`id`,`username`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `bank_account` (`bankAccountNumber`,`bankAccountId`,`bankId`,`bankAccountName`,`iban`,`primary`,`verified`,`orderIndex`) VALUES (?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `banners` (`id`,`language`,`image`,`order`,`eventGroup`,`eventLink`) VALUES (?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `casino_navigation` (`casinoPageId`,`casinoNavigationItemType`,`name`,`url`,`casinoGameId`,`image`,`displayOrder`,`index`,`isSelected`,`internalUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `casino_providers` (`providerId`,`providerName`,`slugUrl`,`pageId`,`isSelected`) VALUES (?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `casino_sections` (`sectionId`,`sectionName`,`casinoPageSectionType`,`casinoPageSectionLayoutType`,`numberOfGames`,`displayOrder`,`pageId`,`isCasinoSearchContent`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `casino_sections_games` (`sectionId`,`id`) VALUES (?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `home_casino_category` (`id`,`casinoNavigationItemType`,`name`,`url`,`image`,`slugUrl`,`casinoPageId`,`casinoGameId`,`displayOrder`,`parentCasinoPageId`,`parentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `league` (`id`,`name`,`eventCount`,`regionId`,`sportId`,`orderNumber`,`isLoading`,`outrightOrder`,`isOutright`,`favoriteLeague`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `league_outright` (`leagueId`,`leagueName`,`regionId`,`orderNumber`,`favoriteLeague`,`sportId`) VALUES (?,?,?,?,?,?)";
            case 16:
                // The c_ columns hold the current daily limit and the n_ columns the next one, six
                // columns each, after dayOfWeek and orderIndex. That gives 2 + 6 + 6 = 14
                // placeholders, which bind fills in exactly this order.
                return "INSERT OR REPLACE INTO `limit_availability_period` (`dayOfWeek`,`orderIndex`,`c_repeatsEveryWeek`,`c_availabilityType`,`c_activeOnSpecificTimeStartTimeInMinutes`,`c_activeOnSpecificTimeEndTimeInMinutes`,`c_createdTimestamp`,`c_startTimeUTC`,`n_repeatsEveryWeek`,`n_availabilityType`,`n_activeOnSpecificTimeStartTimeInMinutes`,`n_activeOnSpecificTimeEndTimeInMinutes`,`n_createdTimestamp`,`n_startTimeUTC`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                // Forty-six placeholders: 36 direct account columns, then seven balance_ columns
                // from the embedded balances and currency, then three ea_ columns from the
                // external account info. These match bind positions 1–36, 37–43 and 44–46.
                return "INSERT OR REPLACE INTO `my_account` (`accountId`,`nickname`,`firstName`,`lastName`,`loyaltyCardNumber`,`personalId`,`phone`,`email`,`street`,`city`,`postalCode`,`gender`,`notificationLanguage`,`defaultPayin`,`country`,`passportNumber`,`birthdate`,`enableNotifications`,`enableAutomaticCashOut`,`accountActivationMethod`,`password`,`newsletterEmail`,`newsletterSms`,`newsletterPush`,`enablePayoutRetailTicketToOnlineAccount`,`createTime`,`verified`,`activeCasinoPromotionId`,`bonusAccountActive`,`isBalanceHidden`,`lastFaceRecognitionTime`,`checkInStatus`,`checkInAppId`,`checkInSuccessTime`,`acceptedTermsAndConditions`,`verifiedUntil`,`balance_standardBalanceAmount`,`balance_bonusBalanceAmount`,`balance_casinoPromoBalanceAmount`,`balance_reservedMoneyAmount`,`balance_currency_numericCode`,`balance_currency_alphabeticCode`,`balance_currency_rate`,`ea_provider`,`ea_providerId`,`ea_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 18:
                // Unlike the analytics_cache statement, this id has no nullif, so an id of 0 is
                // stored as the literal key 0.
                return "INSERT OR REPLACE INTO `oracle_ticket_analytics_cache` (`id`,`ticketId`,`timestamp`) VALUES (?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `oracle_deposit_analytics_cache` (`depositId`,`timestamp`,`amount`,`provider`) VALUES (?,?,?,?)";
            case 20:
                return "INSERT OR REPLACE INTO `payment_count` (`id`,`isSuccess`) VALUES (?,?)";
            case 21:
                return "INSERT OR REPLACE INTO `promo_static` (`primaryKey`,`id`,`name`,`url`,`locale`) VALUES (?,?,?,?,?)";
            case 22:
                return "INSERT OR REPLACE INTO `region` (`id`,`name`,`sportId`,`iconName`,`orderNumber`,`outrightOrder`,`isOutright`) VALUES (?,?,?,?,?,?,?)";
            case 23:
                return "INSERT OR REPLACE INTO `region_outright` (`regionId`,`sportId`,`regionName`,`orderNumber`) VALUES (?,?,?,?)";
            case 24:
                return "INSERT OR REPLACE INTO `selection` (`id`,`name`,`price`,`inTicket`,`displayOrder`,`gameId`,`eventId`,`isFake`,`oddsChange`,`state`,`eventState`,`gameName`,`gameTemplateId`,`ou`,`handicap`,`selectionId`,`betRadarMarketId`,`betRadarSpecifier`,`betRadarOutcomeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 25:
                // Index 25 uses INSERT OR IGNORE: when a sport with the same key is already
                // stored, the new row is skipped and the stored one is kept. Index 26 writes the
                // same eleven columns but replaces the stored row. Both bind identically, so the
                // index alone decides which behaviour a caller gets.
                return "INSERT OR IGNORE INTO `sport` (`id`,`name`,`eventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 26:
                return "INSERT OR REPLACE INTO `sport` (`id`,`name`,`eventCount`,`liveOrderIndex`,`standardOrderIndex`,`showStandardSport`,`standardActive`,`liveActive`,`onlyOutrightLive`,`onlyOutrightStandard`,`totalEventCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 27:
                return "INSERT OR REPLACE INTO `translation` (`key`,`translation`) VALUES (?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `virtual_event` (`id`,`code`,`drawId`,`state`,`subtype`,`startTime`) VALUES (?,?,?,?,?,?)";
            default:
                // Any index outside 6–28 writes a Conversation row with INSERT OR ABORT, so a key
                // clash fails the statement with a constraint error instead of replacing the row.
                // nullif(?, 0) again lets an id of 0 receive a newly assigned key.
                return "INSERT OR ABORT INTO `Conversation` (`Id`,`UserId`,`Type`,`Payload`,`TimeStamp`,`Status`,`DeliveryStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    /**
     * Fills the compiled statement for one entity, using 1-based positions that follow the column
     * list of the matching createQuery string. The object is cast to the model type for the
     * current index, so a different type raises ClassCastException before anything is bound.
     * Getters bound without a null check are treated as always present; only values tested against
     * null can become SQL NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Each case ends with a return, so control never falls through into the next table's
        // binding even though the switch has no break statements.
        switch (tableIndex) {
            case 6:
                AnalyticsModel analyticsModel = (AnalyticsModel) obj;
                // The raw id is bound here; it is the nullif in the query, not this code, that
                // maps 0 to a new key.
                statement.bindLong(1, analyticsModel.getId());
                statement.bindString(2, analyticsModel.getUsername());
                statement.bindLong(3, analyticsModel.getTimestamp());
                return;
            case 7:
                BankAccountModel bankAccountModel = (BankAccountModel) obj;
                statement.bindString(1, bankAccountModel.getBankAccountNumber());
                statement.bindLong(2, bankAccountModel.getBankAccountId());
                statement.bindLong(3, bankAccountModel.getBankId());
                // Optional strings are tested first and bound as NULL when missing. Bank account
                // name and IBAN are the only nullable text columns for this table.
                if (bankAccountModel.getBankAccountName() == null)
                    statement.bindNull(4);
                else
                    statement.bindString(4, bankAccountModel.getBankAccountName());
                if (bankAccountModel.getIban() == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, bankAccountModel.getIban());
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
                // Every boolean column in this adapter uses the same convention.
                statement.bindLong(6, bankAccountModel.getPrimary() ? 1 : 0);
                statement.bindLong(7, bankAccountModel.getVerified() ? 1 : 0);
                statement.bindLong(8, bankAccountModel.getOrderIndex());
                return;
            case 8:
                CasinoBannerModel casinoBannerModel = (CasinoBannerModel) obj;
                statement.bindLong(1, casinoBannerModel.getId());
                statement.bindString(2, casinoBannerModel.getLanguage());
                // Image, event group and event link are optional and stored as NULL when absent;
                // id, language and order are always written.
                if (casinoBannerModel.getImage() == null)
                    statement.bindNull(3);
                else
                    statement.bindString(3, casinoBannerModel.getImage());
                statement.bindLong(4, casinoBannerModel.getOrder());
                if (casinoBannerModel.getEventGroup() == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, casinoBannerModel.getEventGroup());
                if (casinoBannerModel.getEventLink() == null)
                    statement.bindNull(6);
                else
                    statement.bindString(6, casinoBannerModel.getEventLink());
                return;
            case 9:
                CasinoPageModel casinoPageModel = (CasinoPageModel) obj;
                statement.bindLong(1, casinoPageModel.getCasinoPageId());
                statement.bindString(2, casinoPageModel.getCasinoNavigationItemType());
                statement.bindString(3, casinoPageModel.getName());
                if (casinoPageModel.getUrl() == null)
                    statement.bindNull(4);
                else
                    statement.bindString(4, casinoPageModel.getUrl());
                statement.bindLong(5, casinoPageModel.getCasinoGameId());
                if (casinoPageModel.getImage() == null)
                    statement.bindNull(6);
                else
                    statement.bindString(6, casinoPageModel.getImage());
                statement.bindLong(7, casinoPageModel.getDisplayOrder());
                statement.bindLong(8, casinoPageModel.getIndex());
                statement.bindLong(9, casinoPageModel.isSelected() ? 1 : 0);
                statement.bindString(10, casinoPageModel.getInternalUrl());
                return;
            case 10:
                CasinoProvidersModel casinoProvidersModel = (CasinoProvidersModel) obj;
                statement.bindLong(1, casinoProvidersModel.getProviderId());
                // Provider name and slug URL are bound without null checks, and the selected flag
                // is stored as 1 or 0 in the last position.
                statement.bindString(2, casinoProvidersModel.getProviderName());
                statement.bindString(3, casinoProvidersModel.getSlugUrl());
                statement.bindLong(4, casinoProvidersModel.getPageId());
                statement.bindLong(5, casinoProvidersModel.isSelected() ? 1 : 0);
                return;
            case 11:
                // Section name and both type strings are required; only the search-content flag at
                // position 8 can be NULL.
                CasinoSectionModel casinoSectionModel = (CasinoSectionModel) obj;
                statement.bindLong(1, casinoSectionModel.getSectionId());
                statement.bindString(2, casinoSectionModel.getSectionName());
                statement.bindString(3, casinoSectionModel.getCasinoPageSectionType());
                statement.bindString(4, casinoSectionModel.getCasinoPageSectionLayoutType());
                statement.bindLong(5, casinoSectionModel.getNumberOfGames());
                statement.bindLong(6, casinoSectionModel.getDisplayOrder());
                statement.bindLong(7, casinoSectionModel.getPageId());
                // The flag is a nullable Boolean, so it maps to three stored states: null to NULL,
                // true to 1 and false to 0. This keeps an unknown value distinct from false.
                Boolean isCasinoSearchContent = casinoSectionModel.isCasinoSearchContent();
                Integer searchContentValue = isCasinoSearchContent == null ? null : casinoSectionModel.isCasinoSearchContent() ? 1 : 0;
                if (searchContentValue == null)
                    statement.bindNull(8);
                else
                    statement.bindLong(8, searchContentValue);
                return;
            case 12:
                CasinoSectionGamesCrossRef casinoSectionGamesCrossRef = (CasinoSectionGamesCrossRef) obj;
                // Links a section id to a game id, both bound as integers in the order sectionId,
                // id.
                statement.bindLong(1, casinoSectionGamesCrossRef.getSectionId());
                statement.bindLong(2, casinoSectionGamesCrossRef.getId());
                return;
            case 13:
                HomeCasinoCategoryModel homeCasinoCategoryModel = (HomeCasinoCategoryModel) obj;
                // A home casino category id is a string, unlike the numeric ids of the other
                // casino tables, and all eleven of its columns are written without null checks.
                statement.bindString(1, homeCasinoCategoryModel.getId());
                statement.bindString(2, homeCasinoCategoryModel.getCasinoNavigationItemType());
                statement.bindString(3, homeCasinoCategoryModel.getName());
                statement.bindString(4, homeCasinoCategoryModel.getUrl());
                statement.bindString(5, homeCasinoCategoryModel.getImage());
                statement.bindString(6, homeCasinoCategoryModel.getSlugUrl());
                statement.bindLong(7, homeCasinoCategoryModel.getCasinoPageId());
                statement.bindLong(8, homeCasinoCategoryModel.getCasinoGameId());
                statement.bindLong(9, homeCasinoCategoryModel.getDisplayOrder());
                statement.bindLong(10, homeCasinoCategoryModel.getParentCasinoPageId());
                statement.bindLong(11, homeCasinoCategoryModel.getParentType());
                return;
            case 14:
                LeagueModel leagueModel = (LeagueModel) obj;
                statement.bindLong(1, leagueModel.getId());
                statement.bindString(2, leagueModel.getName());
                statement.bindLong(3, leagueModel.getEventCount());
                statement.bindLong(4, leagueModel.getRegionId());
                statement.bindLong(5, leagueModel.getSportId());
                statement.bindLong(6, leagueModel.getOrderNumber());
                // isLoading, isOutright and favoriteLeague are stored as 1/0 at positions 7, 9 and
                // 10, with outrightOrder between them as a plain number.
                statement.bindLong(7, leagueModel.isLoading() ? 1 : 0);
                statement.bindLong(8, leagueModel.getOutrightOrder());
                statement.bindLong(9, leagueModel.isOutright() ? 1 : 0);
                statement.bindLong(10, leagueModel.getFavoriteLeague() ? 1 : 0);
                return;
            case 15:
                LeagueOutrightModel leagueOutrightModel = (LeagueOutrightModel) obj;
                statement.bindLong(1, leagueOutrightModel.getLeagueId());
                statement.bindString(2, leagueOutrightModel.getLeagueName());
                statement.bindLong(3, leagueOutrightModel.getRegionId());
                statement.bindLong(4, leagueOutrightModel.getOrderNumber());
                statement.bindLong(5, leagueOutrightModel.getFavoriteLeague() ? 1 : 0);
                // sportId is bound last because the league_outright column list ends with it, not
                // next to regionId as in the league table.
                statement.bindLong(6, leagueOutrightModel.getSportId());
                return;
            case 16:
                LimitAvailabilityPeriodModel limitAvailabilityPeriodModel = (LimitAvailabilityPeriodModel) obj;
                // dayOfWeek is stored as text and orderIndex as an integer, ahead of the two
                // embedded limits.
                statement.bindString(1, limitAvailabilityPeriodModel.getDayOfWeek());
                statement.bindLong(2, limitAvailabilityPeriodModel.getOrderIndex());
                // The current daily limit is an embedded object filling positions 3–8. When it
                // exists, its weekly-repeat flag becomes 1/0, its availability type is always
                // written, and each of its four nullable numeric fields becomes NULL when missing.
                // For example, a limit with start 480 and no end time binds 480 at position 5 and
                // NULL at position 6.
                LimitAvailabilityPeriodDataModel currentAvailabilityPeriodDailyLimit = limitAvailabilityPeriodModel.getCurrentAvailabilityPeriodDailyLimit();
                if (currentAvailabilityPeriodDailyLimit != null) {
                    statement.bindLong(3, currentAvailabilityPeriodDailyLimit.getRepeatsEveryWeek() ? 1 : 0);
                    statement.bindString(4, currentAvailabilityPeriodDailyLimit.getAvailabilityType());
                    if (currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes());
                    }
                    if (currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, currentAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes());
                    }
                    if (currentAvailabilityPeriodDailyLimit.getCreatedTimestamp() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, currentAvailabilityPeriodDailyLimit.getCreatedTimestamp());
                    }
                    if (currentAvailabilityPeriodDailyLimit.getStartTimeUTC() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, currentAvailabilityPeriodDailyLimit.getStartTimeUTC());
                    }
                } else {
                    // Without a current limit, all six c_ positions get NULL explicitly. This way
                    // no position keeps a value from an earlier entity bound on the same reused
                    // statement.
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
                // The next daily limit uses the same six-field layout, at positions 9–14.
                LimitAvailabilityPeriodDataModel nextAvailabilityPeriodDailyLimit = limitAvailabilityPeriodModel.getNextAvailabilityPeriodDailyLimit();
                if (nextAvailabilityPeriodDailyLimit != null) {
                    statement.bindLong(9, nextAvailabilityPeriodDailyLimit.getRepeatsEveryWeek() ? 1 : 0);
                    statement.bindString(10, nextAvailabilityPeriodDailyLimit.getAvailabilityType());
                    if (nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeStartTimeInMinutes());
                    }
                    if (nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, nextAvailabilityPeriodDailyLimit.getActiveOnSpecificTimeEndTimeInMinutes());
                    }
                    if (nextAvailabilityPeriodDailyLimit.getCreatedTimestamp() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindLong(13, nextAvailabilityPeriodDailyLimit.getCreatedTimestamp());
                    }
                    if (nextAvailabilityPeriodDailyLimit.getStartTimeUTC() == null) {
                        statement.bindNull(14);
                        // Returning after position 14 ends the method on the present-limit path.
                        // The run of bindNull calls below therefore executes only when the next
                        // limit is null.
                        return;
                    } else {
                        statement.bindLong(14, nextAvailabilityPeriodDailyLimit.getStartTimeUTC());
                        return;
                    }
                }
                // Reached only when there is no next limit: all six n_ positions are set to NULL.
                statement.bindNull(9);
                statement.bindNull(10);
                statement.bindNull(11);
                statement.bindNull(12);
                statement.bindNull(13);
                statement.bindNull(14);
                return;
            case 17:
                MyAccountModel myAccountModel = (MyAccountModel) obj;
                // Account columns 1–36 are bound in the column order of the my_account statement.
                // Personal id, gender, password, create time and several later fields are the
                // nullable ones; the rest are written directly.
                statement.bindLong(1, myAccountModel.getAccountId());
                statement.bindString(2, myAccountModel.getNickname());
                statement.bindString(3, myAccountModel.getFirstName());
                statement.bindString(4, myAccountModel.getLastName());
                statement.bindString(5, myAccountModel.getLoyaltyCardNumber());
                if (myAccountModel.getPersonalId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, myAccountModel.getPersonalId());
                }
                statement.bindString(7, myAccountModel.getPhone());
                statement.bindString(8, myAccountModel.getEmail());
                statement.bindString(9, myAccountModel.getStreet());
                statement.bindString(10, myAccountModel.getCity());
                statement.bindString(11, myAccountModel.getPostalCode());
                if (myAccountModel.getGender() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, myAccountModel.getGender());
                }
                statement.bindString(13, myAccountModel.getNotificationLanguage());
                // defaultPayin is stored as REAL via bindDouble, unlike the integer and text
                // columns around it.
                statement.bindDouble(14, myAccountModel.getDefaultPayin());
                statement.bindString(15, myAccountModel.getCountry());
                statement.bindString(16, myAccountModel.getPassportNumber());
                statement.bindString(17, myAccountModel.getBirthdate());
                statement.bindLong(18, myAccountModel.getEnableNotifications() ? 1 : 0);
                statement.bindLong(19, myAccountModel.getEnableAutomaticCashOut() ? 1 : 0);
                statement.bindString(20, myAccountModel.getAccountActivationMethod());
                if (myAccountModel.getPassword() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, myAccountModel.getPassword());
                }
                statement.bindLong(22, myAccountModel.getNewsletterEmail() ? 1 : 0);
                statement.bindLong(23, myAccountModel.getNewsletterSms() ? 1 : 0);
                statement.bindLong(24, myAccountModel.getNewsletterPush() ? 1 : 0);
                statement.bindLong(25, myAccountModel.getEnablePayoutRetailTicketToOnlineAccount() ? 1 : 0);
                if (myAccountModel.getCreateTime() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, myAccountModel.getCreateTime());
                }
                Boolean verified = myAccountModel.getVerified();
                // Declared early as null and assigned only when the accepted-terms Boolean is
                // non-null further down. A missing answer therefore stays NULL at position 35.
                Integer acceptedTermsValue = null;
                // Same three-state mapping: verified null binds NULL, true binds 1 and false binds
                // 0, at position 27.
                Integer verifiedValue = verified == null ? null : myAccountModel.getVerified() ? 1 : 0;
                if (verifiedValue == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, verifiedValue);
                }
                if (myAccountModel.getActiveCasinoPromotionId() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, myAccountModel.getActiveCasinoPromotionId());
                }
                Boolean bonusAccountActive = myAccountModel.getBonusAccountActive();
                // bonusAccountActive follows the same null/1/0 mapping, at position 29.
                Integer bonusAccountActiveValue = bonusAccountActive == null ? null : myAccountModel.getBonusAccountActive() ? 1 : 0;
                if (bonusAccountActiveValue == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, bonusAccountActiveValue);
                }
                // isBalanceHidden is a plain flag with no null case, so it is always 1 or 0.
                statement.bindLong(30, myAccountModel.isBalanceHidden() ? 1 : 0);
                // Last face recognition time, check-in status, check-in app id and check-in
                // success time are each optional; they fill positions 31–34, with NULL when
                // absent.
                if (myAccountModel.getLastFaceRecognitionTime() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, myAccountModel.getLastFaceRecognitionTime());
                }
                if (myAccountModel.getCheckInStatus() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, myAccountModel.getCheckInStatus());
                }
                if (myAccountModel.getCheckInAppId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, myAccountModel.getCheckInAppId());
                }
                if (myAccountModel.getCheckInSuccessTime() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, myAccountModel.getCheckInSuccessTime());
                }
                Boolean acceptedTermsAndConditions = myAccountModel.getAcceptedTermsAndConditions();
                // Only a non-null answer is converted: false gives 0 and true gives 1. A null
                // answer leaves acceptedTermsValue as null, and position 35 is bound to NULL.
                if (acceptedTermsAndConditions != null) {
                    acceptedTermsValue = myAccountModel.getAcceptedTermsAndConditions() ? 1 : 0;
                }
                if (acceptedTermsValue == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, acceptedTermsValue);
                }
                if (myAccountModel.getVerifiedUntil() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, myAccountModel.getVerifiedUntil());
                }
                // The balances object spreads over positions 37–43: four amounts as REAL, then the
                // currency's numeric code, alphabetic code and optional rate.
                AccountBalancesModel balances = myAccountModel.getBalances();
                if (balances != null) {
                    statement.bindDouble(37, balances.getStandardBalanceAmount());
                    statement.bindDouble(38, balances.getBonusBalanceAmount());
                    statement.bindDouble(39, balances.getCasinoPromoBalanceAmount());
                    statement.bindDouble(40, balances.getReservedMoneyAmount());
                    // Currency fields are read from the balances' currency, and only its rate is
                    // checked for null. A present rate is converted with doubleValue before
                    // binding at position 43.
                    CurrencyModel currency = balances.getCurrency();
                    statement.bindLong(41, currency.getNumericCode());
                    statement.bindString(42, currency.getAlphabeticCode());
                    if (currency.getRate() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindDouble(43, currency.getRate().doubleValue());
                    }
                } else {
                    // Without balances, the four amounts and the three currency columns are all
                    // NULL, seven positions in total.
                    statement.bindNull(37);
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                }
                // External account info fills the last three positions, each field nullable on its
                // own; when the whole object is missing, all three become NULL. Every path through
                // this part returns, so the case ends here.
                ExternalAccountInfoModel externalAccountInfo = myAccountModel.getExternalAccountInfo();
                if (externalAccountInfo != null) {
                    if (externalAccountInfo.getProvider() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, externalAccountInfo.getProvider());
                    }
                    if (externalAccountInfo.getProviderId() == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, externalAccountInfo.getProviderId());
                    }
                    if (externalAccountInfo.getStatus() == null) {
                        statement.bindNull(46);
                        return;
                    } else {
                        statement.bindString(46, externalAccountInfo.getStatus());
                        return;
                    }
                } else {
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    return;
                }
            case 18:
                OracleTicketAnalyticsModel oracleTicketAnalyticsModel = (OracleTicketAnalyticsModel) obj;
                // The id is bound as is. This table's statement has no nullif, so 0 is stored
                // literally.
                statement.bindLong(1, oracleTicketAnalyticsModel.getId());
                statement.bindString(2, oracleTicketAnalyticsModel.getTicketId());
                statement.bindLong(3, oracleTicketAnalyticsModel.getTimestamp());
                return;
            case 19:
                OracleDepositAnalyticsModel oracleDepositAnalyticsModel = (OracleDepositAnalyticsModel) obj;
                // depositId is the first column and a string, and amount is also stored as text
                // rather than as a number.
                statement.bindString(1, oracleDepositAnalyticsModel.getDepositId());
                statement.bindLong(2, oracleDepositAnalyticsModel.getTimestamp());
                statement.bindString(3, oracleDepositAnalyticsModel.getAmount());
                statement.bindString(4, oracleDepositAnalyticsModel.getProvider());
                return;
            case 20:
                PaymentCountModel paymentCountModel = (PaymentCountModel) obj;
                // The payment count key is a string id, and success is stored as 1/0.
                statement.bindString(1, paymentCountModel.getId());
                statement.bindLong(2, paymentCountModel.isSuccess() ? 1 : 0);
                return;
            case 21:
                PromoStaticRoom promoStaticRoom = (PromoStaticRoom) obj;
                // primaryKey is a string key separate from the numeric id, and all five promo
                // columns are written without null checks.
                statement.bindString(1, promoStaticRoom.getPrimaryKey());
                statement.bindLong(2, promoStaticRoom.getId());
                statement.bindString(3, promoStaticRoom.getName());
                statement.bindString(4, promoStaticRoom.getUrl());
                statement.bindString(5, promoStaticRoom.getLocale());
                return;
            case 22:
                RegionModel regionModel = (RegionModel) obj;
                // Region rows carry their sport id and icon name, with the outright flag stored as
                // 1/0 in the last position.
                statement.bindLong(1, regionModel.getId());
                statement.bindString(2, regionModel.getName());
                statement.bindLong(3, regionModel.getSportId());
                statement.bindString(4, regionModel.getIconName());
                statement.bindLong(5, regionModel.getOrderNumber());
                statement.bindLong(6, regionModel.getOutrightOrder());
                statement.bindLong(7, regionModel.isOutright() ? 1 : 0);
                return;
            case 23:
                RegionOutrightModel regionOutrightModel = (RegionOutrightModel) obj;
                // Region outright rows bind regionId and sportId before the name, following that
                // table's column order.
                statement.bindLong(1, regionOutrightModel.getRegionId());
                statement.bindLong(2, regionOutrightModel.getSportId());
                statement.bindString(3, regionOutrightModel.getRegionName());
                statement.bindLong(4, regionOutrightModel.getOrderNumber());
                return;
            case 24:
                SelectionModel selectionModel = (SelectionModel) obj;
                // Selection ids are strings; price is stored as REAL and oddsChange as an integer.
                statement.bindString(1, selectionModel.getId());
                statement.bindString(2, selectionModel.getName());
                statement.bindDouble(3, selectionModel.getPrice());
                statement.bindLong(4, selectionModel.getInTicket() ? 1 : 0);
                statement.bindLong(5, selectionModel.getDisplayOrder());
                statement.bindLong(6, selectionModel.getGameId());
                statement.bindLong(7, selectionModel.getEventId());
                statement.bindLong(8, selectionModel.isFake() ? 1 : 0);
                statement.bindLong(9, selectionModel.getOddsChange());
                statement.bindString(10, selectionModel.getState());
                statement.bindString(11, selectionModel.getEventState());
                // Positions 12–19 are all optional. Each is NULL when its getter returns null and
                // is otherwise bound with its column's type; for example, an over/under of 2.5
                // becomes REAL 2.5 and a missing handicap becomes NULL.
                if (selectionModel.getGameName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, selectionModel.getGameName());
                }
                if (selectionModel.getGameTemplateId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, selectionModel.getGameTemplateId());
                }
                if (selectionModel.getOu() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindDouble(14, selectionModel.getOu());
                }
                if (selectionModel.getHandicap() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindDouble(15, selectionModel.getHandicap());
                }
                if (selectionModel.getSelectionId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, selectionModel.getSelectionId());
                }
                if (selectionModel.getBetRadarMarketId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, selectionModel.getBetRadarMarketId());
                }
                if (selectionModel.getBetRadarSpecifier() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, selectionModel.getBetRadarSpecifier());
                }
                // The last optional position returns in both branches, which ends the selection
                // case.
                if (selectionModel.getBetRadarOutcomeId() == null) {
                    statement.bindNull(19);
                    return;
                } else {
                    statement.bindString(19, selectionModel.getBetRadarOutcomeId());
                    return;
                }
            case 25:
                SportModel sportModel = (SportModel) obj;
                // Sport binding for the OR IGNORE statement; its eleven positions match index 26
                // exactly.
                statement.bindLong(1, sportModel.getId());
                statement.bindString(2, sportModel.getName());
                statement.bindLong(3, sportModel.getEventCount());
                statement.bindLong(4, sportModel.getLiveOrderIndex());
                statement.bindLong(5, sportModel.getStandardOrderIndex());
                statement.bindLong(6, sportModel.getShowStandardSport() ? 1 : 0);
                statement.bindLong(7, sportModel.getStandardActive() ? 1 : 0);
                statement.bindLong(8, sportModel.getLiveActive() ? 1 : 0);
                statement.bindLong(9, sportModel.getOnlyOutrightLive() ? 1 : 0);
                statement.bindLong(10, sportModel.getOnlyOutrightStandard() ? 1 : 0);
                statement.bindLong(11, sportModel.getTotalEventCount());
                return;
            case 26:
                SportModel replacedSportModel = (SportModel) obj;
                // Identical binding to index 25; only the conflict rule in the SQL differs.
                statement.bindLong(1, replacedSportModel.getId());
                statement.bindString(2, replacedSportModel.getName());
                statement.bindLong(3, replacedSportModel.getEventCount());
                statement.bindLong(4, replacedSportModel.getLiveOrderIndex());
                statement.bindLong(5, replacedSportModel.getStandardOrderIndex());
                statement.bindLong(6, replacedSportModel.getShowStandardSport() ? 1 : 0);
                statement.bindLong(7, replacedSportModel.getStandardActive() ? 1 : 0);
                statement.bindLong(8, replacedSportModel.getLiveActive() ? 1 : 0);
                statement.bindLong(9, replacedSportModel.getOnlyOutrightLive() ? 1 : 0);
                statement.bindLong(10, replacedSportModel.getOnlyOutrightStandard() ? 1 : 0);
                statement.bindLong(11, replacedSportModel.getTotalEventCount());
                return;
            case 27:
                TranslationModel translationModel = (TranslationModel) obj;
                // Translation rows are a key and its text, both bound as required strings.
                statement.bindString(1, translationModel.getKey());
                statement.bindString(2, translationModel.getTranslation());
                return;
            case 28:
                VirtualEventModel virtualEventModel = (VirtualEventModel) obj;
                // Virtual event id and start time are integers; code, draw id, state and subtype
                // are written as strings without null checks.
                statement.bindLong(1, virtualEventModel.getId());
                statement.bindString(2, virtualEventModel.getCode());
                statement.bindString(3, virtualEventModel.getDrawId());
                statement.bindString(4, virtualEventModel.getState());
                statement.bindString(5, virtualEventModel.getSubtype());
                statement.bindLong(6, virtualEventModel.getStartTime());
                return;
            default:
                // Conversation values are read through public fields rather than getters.
                ConversationEntity conversationEntity = (ConversationEntity) obj;
                // The id is bound unchanged; with the nullif in the query, an id of 0 lets the
                // table assign a new key.
                statement.bindLong(1, conversationEntity.id);
                // userId, type, payload and timeStamp are optional strings stored as NULL when
                // absent, and the timestamp is kept as text.
                if (conversationEntity.userId == null)
                    statement.bindNull(2);
                else
                    statement.bindString(2, conversationEntity.userId);
                if (conversationEntity.type == null)
                    statement.bindNull(3);
                else
                    statement.bindString(3, conversationEntity.type);
                if (conversationEntity.payload == null)
                    statement.bindNull(4);
                else
                    statement.bindString(4, conversationEntity.payload);
                if (conversationEntity.timeStamp == null)
                    statement.bindNull(5);
                else
                    statement.bindString(5, conversationEntity.timeStamp);
                // status and deliveryStatus are the entity's 1/0 flags, stored as they are, never
                // NULL.
                statement.bindLong(6, conversationEntity.status);
                statement.bindLong(7, conversationEntity.deliveryStatus);
                return;
        }
    }
}
