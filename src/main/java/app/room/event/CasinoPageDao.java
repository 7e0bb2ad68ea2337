package app.room.event;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.CasinoGameModel;
import be.evvaria.meridianbet.core.room.model.GameModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.PaymentModel;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel;
import com.google.gson.Gson;

/**
 * Insert adapter of one table, chosen by kind when its DAO creates it: 1 bank configuration, 2 casino
 * bottom navigation items, 3 casino games, 6 games, 9 limit configuration, 10 lucky six results,
 * 13 payment methods and 14 promo headers. Rows with the same key replace the stored ones.
 */
@SuppressWarnings({"deprecation", "removal", "unchecked"})
public final class CasinoPageDao extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public CasinoPageDao(Object dao, MeridianDatabase_Impl database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 1:
                return "INSERT OR REPLACE INTO `bank_configuration` (`id`,`maxNumberOfBankAccounts`,`enableDeletionOfSavedBankAccounts`,`listOfBanks`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `casino_bottom_navigation_item` (`itemId`,`caption`,`imageSvg`,`imagePdf`,`isTab`,`type`,`sportId`,`regionId`,`regionIconName`,`leagueId`,`categoryId`,`categoryOrder`,`categoryTitle`,`categoryDisplay`,`itemOrder`,`isVisible`,`internalUrl`,`externalUrl`,`pageId`,`gameId`,`casinoPageId`,`index`,`isSelected`,`isPreselected`,`flags`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `casino_games` (`id`,`name`,`slugUrl`,`images`,`favourite`,`minBet`,`maxBet`,`lines`,`casinoProviderName`,`casinoProviderId`,`funMode`,`displayOrder`,`rtp`,`isRecentlyPlayed`,`url`,`sectionId`,`searchTerm`,`isIncludedInPromotion`,`casinoCategoriesIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `game` (`gameId`,`hasOverUnderHandicap`,`overUnderHandicapValue`,`overUnderHandicapName`,`active`,`gameName`,`selections`,`selectionsSize`,`templateId`,`orderNumber`,`eventId`,`outrightId`,`marketGroupName`,`marketType`,`parentGroup`,`favourite`,`pellaDex`,`hasEarlyPayout`,`gameSelectionSearchTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `limit_configuration` (`id`,`balanceLimits`,`timeoutLimit`,`selfExclusionLimit`,`sessionTimerLimit`,`availabilityPeriodLimit`,`pauseLimit`,`timeoutDurationConfiguration`,`selfExclusionDurationConfiguration`,`pauseDurationConfiguration`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `lucky_six_results` (`eventId`,`drawId`,`numbers`,`bigBonus`,`smallBonus`,`startTime`) VALUES (?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `payment_methods` (`id`,`accountId`,`paymentProviderId`,`displayName`,`image`,`cmnumericCode`,`cmalphabeticCode`,`cmrate`,`deposit`,`withdrawal`,`paymentInputDepositParams`,`paymentInputWithdrawParams`,`paymentAccountType`,`visible`,`instructions`,`retailBetshopPaymentInfos`,`depositAmountRange`,`withdrawalAmountRange`,`allowDecimalsForDeposit`,`allowDecimalsForWithdraw`,`positionIndex`,`styleCSS`,`isFake`,`bankTransferType`,`allowAmountlessPayments`,`paymentBehaviourType`,`paymentClientParameters`,`paymentClientParam`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `promo_header` (`primaryKey`,`id`,`revision`,`startDate`,`endDate`,`title`,`subtitleUp`,`subtitleDown`,`imageUrl`,`matchIds`,`regionId`,`sportId`,`sectionId`,`leagueIds`,`linkId`,`eventGame`,`eventGroup`,`locale`,`src`,`type`,`moduleId`,`clientId`,`productId`,`provider`,`tableId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("No insert for kind " + kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (kind) {
            case 1: {
                BankConfigurationModel model = (BankConfigurationModel) obj;
                statement.bindLong(1, model.getId());
                statement.bindLong(2, model.getMaxNumberOfBankAccounts());
                if (model.getEnableDeletionOfSavedBankAccounts() == null) statement.bindNull(3); else statement.bindLong(3, model.getEnableDeletionOfSavedBankAccounts() ? 1 : 0);
                bindJson(statement, 4, model.getListOfBanks());
                return;
            }
            case 2: {
                CasinoBottomNavigationItemModel model = (CasinoBottomNavigationItemModel) obj;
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
                return;
            }
            case 3: {
                CasinoGameModel model = (CasinoGameModel) obj;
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
                statement.bindLong(14, model.isRecentlyPlayed() ? 1 : 0);
                if (model.getUrl() == null) statement.bindNull(15); else statement.bindString(15, model.getUrl());
                statement.bindLong(16, model.getSectionId());
                if (model.getSearchTerm() == null) statement.bindNull(17); else statement.bindString(17, model.getSearchTerm());
                if (model.isIncludedInPromotion() == null) statement.bindNull(18); else statement.bindLong(18, model.isIncludedInPromotion() ? 1 : 0);
                bindJson(statement, 19, model.getCasinoCategoriesIds());
                return;
            }
            case 6: {
                GameModel model = (GameModel) obj;
                statement.bindLong(1, model.getGameId());
                statement.bindLong(2, model.getHasOverUnderHandicap() ? 1 : 0);
                if (model.getOverUnderHandicapValue() == null) statement.bindNull(3); else statement.bindDouble(3, model.getOverUnderHandicapValue());
                if (model.getOverUnderHandicapName() == null) statement.bindNull(4); else statement.bindString(4, model.getOverUnderHandicapName());
                statement.bindLong(5, model.getActive() ? 1 : 0);
                if (model.getGameName() == null) statement.bindNull(6); else statement.bindString(6, model.getGameName());
                bindJson(statement, 7, model.getSelections());
                statement.bindLong(8, model.getSelectionsSize());
                statement.bindLong(9, model.getTemplateId());
                statement.bindLong(10, model.getOrderNumber());
                statement.bindLong(11, model.getEventId());
                if (model.getOutrightId() == null) statement.bindNull(12); else statement.bindString(12, model.getOutrightId());
                if (model.getMarketGroupName() == null) statement.bindNull(13); else statement.bindString(13, model.getMarketGroupName());
                if (model.getMarketType() == null) statement.bindNull(14); else statement.bindString(14, model.getMarketType());
                if (model.getParentGroup() == null) statement.bindNull(15); else statement.bindString(15, model.getParentGroup());
                if (model.getFavourite() == null) statement.bindNull(16); else statement.bindLong(16, model.getFavourite() ? 1 : 0);
                statement.bindLong(17, model.getPellaDex() ? 1 : 0);
                statement.bindLong(18, model.getHasEarlyPayout() ? 1 : 0);
                if (model.getGameSelectionSearchTag() == null) statement.bindNull(19); else statement.bindString(19, model.getGameSelectionSearchTag());
                return;
            }
            case 9: {
                LimitConfigurationModel model = (LimitConfigurationModel) obj;
                statement.bindLong(1, model.getId());
                bindJson(statement, 2, model.getBalanceLimits());
                statement.bindLong(3, model.getTimeoutLimit() ? 1 : 0);
                statement.bindLong(4, model.getSelfExclusionLimit() ? 1 : 0);
                statement.bindLong(5, model.getSessionTimerLimit() ? 1 : 0);
                statement.bindLong(6, model.getAvailabilityPeriodLimit() ? 1 : 0);
                statement.bindLong(7, model.getPauseLimit() ? 1 : 0);
                bindJson(statement, 8, model.getTimeoutDurationConfiguration());
                bindJson(statement, 9, model.getSelfExclusionDurationConfiguration());
                bindJson(statement, 10, model.getPauseDurationConfiguration());
                return;
            }
            case 10: {
                SolroLixResultModel model = (SolroLixResultModel) obj;
                if (model.getEventId() == null) statement.bindNull(1); else statement.bindString(1, model.getEventId());
                if (model.getDrawId() == null) statement.bindNull(2); else statement.bindString(2, model.getDrawId());
                bindJson(statement, 3, model.getNumbers());
                statement.bindLong(4, model.getBigBonus());
                statement.bindLong(5, model.getSmallBonus());
                statement.bindLong(6, model.getStartTime());
                return;
            }
            case 13: {
                PaymentModel model = (PaymentModel) obj;
                if (model.getId() == null) statement.bindNull(1); else statement.bindString(1, model.getId());
                if (model.getAccountId() == null) statement.bindNull(2); else statement.bindString(2, model.getAccountId());
                if (model.getPaymentProviderId() == null) statement.bindNull(3); else statement.bindString(3, model.getPaymentProviderId());
                if (model.getDisplayName() == null) statement.bindNull(4); else statement.bindString(4, model.getDisplayName());
                if (model.getImage() == null) statement.bindNull(5); else statement.bindString(5, model.getImage());
                statement.bindLong(6, model.getCurrency().getNumericCode());
                if (model.getCurrency().getAlphabeticCode() == null) statement.bindNull(7); else statement.bindString(7, model.getCurrency().getAlphabeticCode());
                if (model.getCurrency().getRate() == null) statement.bindNull(8); else statement.bindDouble(8, model.getCurrency().getRate());
                statement.bindLong(9, model.getDeposit() ? 1 : 0);
                statement.bindLong(10, model.getWithdrawal() ? 1 : 0);
                bindJson(statement, 11, model.getPaymentInputDepositParams());
                bindJson(statement, 12, model.getPaymentInputWithdrawParams());
                if (model.getPaymentAccountType() == null) statement.bindNull(13); else statement.bindString(13, model.getPaymentAccountType());
                statement.bindLong(14, model.getVisible() ? 1 : 0);
                bindJson(statement, 15, model.getInstructions());
                bindJson(statement, 16, model.getRetailBetshopPaymentInfos());
                bindJson(statement, 17, model.getDepositAmountRange());
                bindJson(statement, 18, model.getWithdrawalAmountRange());
                statement.bindLong(19, model.getAllowDecimalsForDeposit() ? 1 : 0);
                statement.bindLong(20, model.getAllowDecimalsForWithdraw() ? 1 : 0);
                statement.bindLong(21, model.getPositionIndex());
                if (model.getStyleCSS() == null) statement.bindNull(22); else statement.bindString(22, model.getStyleCSS());
                statement.bindLong(23, model.isFake() ? 1 : 0);
                if (model.getBankTransferType() == null) statement.bindNull(24); else statement.bindString(24, model.getBankTransferType());
                if (model.getAllowAmountlessPayments() == null) statement.bindNull(25); else statement.bindLong(25, model.getAllowAmountlessPayments() ? 1 : 0);
                if (model.getPaymentBehaviourType() == null) statement.bindNull(26); else statement.bindString(26, model.getPaymentBehaviourType());
                bindJson(statement, 27, model.getPaymentClientParameters());
                bindJson(statement, 28, model.getPaymentClientParam());
                return;
            }
            case 14: {
                PromoHeaderRoom model = (PromoHeaderRoom) obj;
                if (model.getPrimaryKey() == null) statement.bindNull(1); else statement.bindString(1, model.getPrimaryKey());
                statement.bindLong(2, model.getId());
                if (model.getRevision() == null) statement.bindNull(3); else statement.bindString(3, model.getRevision());
                // Dates are stored as epoch milliseconds, as PromoQueryCallable reads them.
                if (model.getStartDate() == null) statement.bindNull(4); else statement.bindLong(4, model.getStartDate().getTime());
                if (model.getEndDate() == null) statement.bindNull(5); else statement.bindLong(5, model.getEndDate().getTime());
                if (model.getTitle() == null) statement.bindNull(6); else statement.bindString(6, model.getTitle());
                if (model.getSubtitleUp() == null) statement.bindNull(7); else statement.bindString(7, model.getSubtitleUp());
                if (model.getSubtitleDown() == null) statement.bindNull(8); else statement.bindString(8, model.getSubtitleDown());
                if (model.getImageUrl() == null) statement.bindNull(9); else statement.bindString(9, model.getImageUrl());
                if (model.getMatchIds() == null) statement.bindNull(10); else statement.bindString(10, model.getMatchIds());
                statement.bindLong(11, model.getRegionId());
                statement.bindLong(12, model.getSportId());
                if (model.getSectionId() == null) statement.bindNull(13); else statement.bindString(13, model.getSectionId());
                if (model.getLeagueIds() == null) statement.bindNull(14); else statement.bindString(14, model.getLeagueIds());
                if (model.getLinkId() == null) statement.bindNull(15); else statement.bindString(15, model.getLinkId());
                if (model.getEventGame() == null) statement.bindNull(16); else statement.bindString(16, model.getEventGame());
                if (model.getEventGroup() == null) statement.bindNull(17); else statement.bindString(17, model.getEventGroup());
                if (model.getLocale() == null) statement.bindNull(18); else statement.bindString(18, model.getLocale());
                statement.bindLong(19, model.getSrc());
                if (model.getType() == null) statement.bindNull(20); else statement.bindString(20, model.getType());
                if (model.getModuleId() == null) statement.bindNull(21); else statement.bindString(21, model.getModuleId());
                if (model.getClientId() == null) statement.bindNull(22); else statement.bindString(22, model.getClientId());
                if (model.getProductId() == null) statement.bindNull(23); else statement.bindString(23, model.getProductId());
                if (model.getProvider() == null) statement.bindNull(24); else statement.bindString(24, model.getProvider());
                if (model.getTableId() == null) statement.bindNull(25); else statement.bindString(25, model.getTableId());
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
