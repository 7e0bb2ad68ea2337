/*
 * Turns ticket and ticket-item models into rows for Room's insert path. The constructor fixes a
 * kind. createQuery returns an INSERT OR REPLACE for the `ticket` table when kind is 0 and for
 * `ticket_item` otherwise, and bind fills that statement's placeholders from one model object.
 * Room compiles the query text and then calls bind once per entity, so the column order in each
 * query and the index order in the matching bind branch must stay in step. Nullable fields become
 * SQL NULL, booleans become 1 or 0, and nested objects and lists are stored as JSON text.
 */
package app.room.event;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel;
import be.evvaria.meridianbet.core.room.model.TicketBonusModel;
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel;
import be.evvaria.meridianbet.core.room.model.TicketItemModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel;

import app.room.converters.JsonHelper;
import app.util.DateFormatter;

import com.google.gson.Gson;

import java.util.List;

/**
 * One instance writes to a single table for its whole life, because kind is final and both
 * createQuery and bind switch on it. Writing the other entity type needs a second instance built
 * with a different kind.
 */
public final class TicketInsertionAdapter extends EntityInsertionAdapter {
    // 0 writes `ticket` rows, any other value writes `ticket_item` rows
    public final int kind;
    public final TicketItemDao dao;

    /**
     * The database goes up to the base adapter, which compiles the insert statement against it.
     * Pass 0 for TicketModel objects and any other value for TicketItemModel objects; a mismatch
     * makes the cast in bind throw.
     */
    public TicketInsertionAdapter(TicketItemDao ticketItemDao, MeridianDatabase_Impl roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.dao = ticketItemDao;
    }

    /**
     * Room asks for this text when it prepares the statement and reuses the compiled form for
     * later inserts through the same adapter.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // INSERT OR REPLACE makes SQLite delete any existing row whose key collides and
                // insert the new one, so saving a ticket with a known id overwrites it instead of
                // failing. The 49 columns are listed in bind's order, from `id` at placeholder 1
                // to `scrollToItem` at 49.
                return "INSERT OR REPLACE INTO `ticket` (`id`,`forcedMode`,`betwin`,`bonusAmount`,`bonusTotal`,`happyHourBonusAmount`,`bonuses`,`maximumBetwin`,`maximumBetwinTax`,`maximumPrice`,`minimumBetWinWithBonuses`,`maximumPotentialPayout`,`minimumPotentialPayout`,`minimumBetwin`,`minimumBetwinTax`,`minimumPrice`,`numberOfCombinations`,`payin`,`payinTax`,`payout`,`stake`,`isCurrent`,`isTemporary`,`isScanned`,`minimumWins`,`maximumWins`,`timestamp`,`status`,`subStatus`,`isReport`,`ticketType`,`temporaryTicketCode`,`cashOutAmount`,`numberOfCombinationsForSystem`,`isBonusAccountChoose`,`isSportBonusAccountChoose`,`maximumBetwinSetByAlarm`,`violatedConstraints`,`hasChangesInStatus`,`automaticCashOutAmount`,`maxAutomaticCashOutAmount`,`minAutomaticCashOutAmount`,`splitTicket`,`recommendedSplitTicketNumber`,`chosenSplitTicketNumber`,`forceUpdatePayin`,`isTicketReportExpanded`,`isTicketDetailsCollected`,`scrollToItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Items follow the same replace rule. The 60 columns run from `id` at placeholder
                // 1 to `earlyPayoutSelection` at 60, and `group` is back-quoted because GROUP is
                // an SQL keyword. Adding a column means naming it here, adding one more ?, and
                // adding a bind call at the matching index.
                return "INSERT OR REPLACE INTO `ticket_item` (`id`,`bunker`,`restBunkerFromSystem`,`bunkerForStatus`,`ticketId`,`itemType`,`maximumWins`,`minimumWins`,`payin`,`group`,`orderInGroup`,`groupName`,`selectionId`,`away`,`drawId`,`eventCode`,`eventId`,`eventStartTime`,`eventTemplateId`,`gameTemplateId`,`handicap`,`handicapTrend`,`home`,`leagueId`,`leagueName`,`regionId`,`regionName`,`manuallyResulted`,`marketId`,`marketName`,`multiplier`,`name`,`overUnder`,`overUnderTrend`,`price`,`priceTrend`,`selectedValues`,`sportId`,`sportName`,`status`,`submodule`,`antepost`,`eventType`,`formattedResult`,`matchTime`,`screenTime`,`periodDescription`,`emptyBet`,`live`,`resultedByCashout`,`customBetGroup`,`listStatusesCustomBet`,`braraTro`,`braraTroGroup`,`braraTroPrices`,`braraTroStatus`,`listStatusesBraraTro`,`dummy`,`triggersNativeRegionAlarm`,`earlyPayoutSelection`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Placeholders are filled by index, with the branch chosen by the same kind as createQuery, so
     * the object is cast to the model that matches the table. Index n here must be the n-th column
     * of the query. SQLite accepts most value types in most columns, so a shift by one would store
     * every later value in the wrong column without an error.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Declared before the switch, although each is used by only one branch: braraTroFlag by
        // the item branch and bonusesJson by the ticket branch.
        Integer braraTroFlag;
        String bonusesJson;
        switch (this.kind) {
            case 0:
                // A TicketItemModel reaching an adapter built with kind 0 throws
                // ClassCastException here.
                TicketModel ticketModel = (TicketModel) obj;
                // id and the other strings bound with no null branch (status, subStatus,
                // ticketType) have no NULL fallback, unlike temporaryTicketCode at placeholder 32.
                sqliteStatement.bindString(1, ticketModel.getId());
                sqliteStatement.bindLong(2, ticketModel.getForcedMode());
                // Boxed amounts are checked for null first, so a missing betwin is stored as SQL
                // NULL and a null is never unboxed. The same pattern covers bonusAmount,
                // bonusTotal, happyHourBonusAmount, payinTax, cashOutAmount,
                // maximumBetwinSetByAlarm and the three automatic cash-out amounts.
                if (ticketModel.getBetwin() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindDouble(3, ticketModel.getBetwin().doubleValue());
                }
                if (ticketModel.getBonusAmount() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindDouble(4, ticketModel.getBonusAmount().doubleValue());
                }
                if (ticketModel.getBonusTotal() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindDouble(5, ticketModel.getBonusTotal().doubleValue());
                }
                if (ticketModel.getHappyHourBonusAmount() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindDouble(6, ticketModel.getHappyHourBonusAmount().doubleValue());
                }
                JsonHelper jsonHelper = this.dao.converters;
                // DateFormatter.bonusListToString turns the bonus list into one string. A null
                // list skips that call and leaves placeholder 7 as NULL.
                List<TicketBonusModel> bonuses = ticketModel.getBonuses();
                if (bonuses == null) {
                    bonusesJson = null;
                } else {
                    bonusesJson = DateFormatter.bonusListToString(bonuses);
                }
                if (bonusesJson == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, bonusesJson);
                }
                // From maximumBetwin at 8 through payin at 18, values are bound with no null
                // check. In that stretch only payinTax at 19 follows with a NULL branch.
                sqliteStatement.bindDouble(8, ticketModel.getMaximumBetwin());
                sqliteStatement.bindDouble(9, ticketModel.getMaximumBetwinTax());
                sqliteStatement.bindDouble(10, ticketModel.getMaximumPrice());
                sqliteStatement.bindDouble(11, ticketModel.getMinimumBetWinWithBonuses());
                sqliteStatement.bindDouble(12, ticketModel.getMaximumPotentialPayout());
                sqliteStatement.bindDouble(13, ticketModel.getMinimumPotentialPayout());
                sqliteStatement.bindDouble(14, ticketModel.getMinimumBetwin());
                sqliteStatement.bindDouble(15, ticketModel.getMinimumBetwinTax());
                sqliteStatement.bindDouble(16, ticketModel.getMinimumPrice());
                sqliteStatement.bindLong(17, ticketModel.getNumberOfCombinations());
                sqliteStatement.bindDouble(18, ticketModel.getPayin());
                if (ticketModel.getPayinTax() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindDouble(19, ticketModel.getPayinTax().doubleValue());
                }
                sqliteStatement.bindDouble(20, ticketModel.getPayout());
                sqliteStatement.bindDouble(21, ticketModel.getStake());
                // Booleans are stored as integers because SQLite has no boolean type. For example,
                // a current, non-temporary, unscanned ticket writes 1 at 22, 0 at 23 and 0 at 24.
                sqliteStatement.bindLong(22, ticketModel.isCurrent() ? 1L : 0L);
                sqliteStatement.bindLong(23, ticketModel.isTemporary() ? 1L : 0L);
                sqliteStatement.bindLong(24, ticketModel.isScanned() ? 1L : 0L);
                sqliteStatement.bindLong(25, ticketModel.getMinimumWins());
                sqliteStatement.bindLong(26, ticketModel.getMaximumWins());
                // The timestamp is bound as a 64-bit integer, so its full long range is kept.
                sqliteStatement.bindLong(27, ticketModel.getTimestamp());
                sqliteStatement.bindString(28, ticketModel.getStatus());
                sqliteStatement.bindString(29, ticketModel.getSubStatus());
                sqliteStatement.bindLong(30, ticketModel.isReport() ? 1L : 0L);
                sqliteStatement.bindString(31, ticketModel.getTicketType());
                if (ticketModel.getTemporaryTicketCode() == null) {
                    sqliteStatement.bindNull(32);
                } else {
                    sqliteStatement.bindString(32, ticketModel.getTemporaryTicketCode());
                }
                if (ticketModel.getCashOutAmount() == null) {
                    sqliteStatement.bindNull(33);
                } else {
                    sqliteStatement.bindDouble(33, ticketModel.getCashOutAmount().doubleValue());
                }
                sqliteStatement.bindLong(34, ticketModel.getNumberOfCombinationsForSystem());
                sqliteStatement.bindLong(35, ticketModel.isBonusAccountChoose() ? 1L : 0L);
                sqliteStatement.bindLong(36, ticketModel.isSportBonusAccountChoose() ? 1L : 0L);
                if (ticketModel.getMaximumBetwinSetByAlarm() == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindDouble(37, ticketModel.getMaximumBetwinSetByAlarm().doubleValue());
                }
                ViolatedConstraintsModel violatedConstraints = ticketModel.getViolatedConstraints();
                // A non-null ViolatedConstraintsModel is serialised to JSON with a fresh Gson, so
                // column 38 holds text that a reader must parse back. A null model stays NULL.
                String violatedConstraintsJson = violatedConstraints != null ? new Gson().toJson(violatedConstraints) : null;
                if (violatedConstraintsJson == null) {
                    sqliteStatement.bindNull(38);
                } else {
                    sqliteStatement.bindString(38, violatedConstraintsJson);
                }
                sqliteStatement.bindLong(39, ticketModel.getHasChangesInStatus() ? 1L : 0L);
                if (ticketModel.getAutomaticCashOutAmount() == null) {
                    sqliteStatement.bindNull(40);
                } else {
                    sqliteStatement.bindDouble(40, ticketModel.getAutomaticCashOutAmount().doubleValue());
                }
                if (ticketModel.getMaxAutomaticCashOutAmount() == null) {
                    sqliteStatement.bindNull(41);
                } else {
                    sqliteStatement.bindDouble(41, ticketModel.getMaxAutomaticCashOutAmount().doubleValue());
                }
                if (ticketModel.getMinAutomaticCashOutAmount() == null) {
                    sqliteStatement.bindNull(42);
                } else {
                    sqliteStatement.bindDouble(42, ticketModel.getMinAutomaticCashOutAmount().doubleValue());
                }
                sqliteStatement.bindLong(43, ticketModel.getSplitTicket() ? 1L : 0L);
                sqliteStatement.bindLong(44, ticketModel.getRecommendedSplitTicketNumber());
                // chosenSplitTicketNumber is boxed and may be unset, so NULL keeps "not chosen"
                // apart from any number. recommendedSplitTicketNumber at 44 is bound without that
                // check. The int is widened to long for bindLong.
                if (ticketModel.getChosenSplitTicketNumber() == null) {
                    sqliteStatement.bindNull(45);
                } else {
                    sqliteStatement.bindLong(45, ticketModel.getChosenSplitTicketNumber().intValue());
                }
                sqliteStatement.bindLong(46, ticketModel.getForceUpdatePayin() ? 1L : 0L);
                sqliteStatement.bindLong(47, ticketModel.isTicketReportExpanded() ? 1L : 0L);
                sqliteStatement.bindLong(48, ticketModel.isTicketDetailsCollected() ? 1L : 0L);
                sqliteStatement.bindLong(49, ticketModel.getScrollToItem() ? 1L : 0L);
                // Returning here stops control from falling into the default branch, which would
                // cast the same object to TicketItemModel and throw.
                return;
            default:
                // Any kind other than 0 lands here, matching the default branch of createQuery, so
                // the object must be a TicketItemModel.
                TicketItemModel ticketItemModel = (TicketItemModel) obj;
                sqliteStatement.bindString(1, ticketItemModel.getId());
                sqliteStatement.bindLong(2, ticketItemModel.getBunker() ? 1L : 0L);
                sqliteStatement.bindLong(3, ticketItemModel.getRestBunkerFromSystem() ? 1L : 0L);
                sqliteStatement.bindLong(4, ticketItemModel.getBunkerForStatus() ? 1L : 0L);
                // ticketId ties the item row to its ticket row and is bound with no null branch.
                sqliteStatement.bindString(5, ticketItemModel.getTicketId());
                sqliteStatement.bindString(6, ticketItemModel.getItemType());
                sqliteStatement.bindLong(7, ticketItemModel.getMaximumWins());
                sqliteStatement.bindLong(8, ticketItemModel.getMinimumWins());
                sqliteStatement.bindDouble(9, ticketItemModel.getPayin());
                // group and orderInGroup are bound as integers under the back-quoted `group`
                // column.
                sqliteStatement.bindLong(10, ticketItemModel.getGroup());
                sqliteStatement.bindLong(11, ticketItemModel.getOrderInGroup());
                sqliteStatement.bindString(12, ticketItemModel.getGroupName());
                sqliteStatement.bindString(13, ticketItemModel.getSelectionId());
                // Optional texts such as away, drawId, handicapTrend, regionName, matchTime and
                // screenTime get NULL when absent. home, leagueName, marketName and name have no
                // such branch.
                if (ticketItemModel.getAway() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, ticketItemModel.getAway());
                }
                if (ticketItemModel.getDrawId() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, ticketItemModel.getDrawId());
                }
                sqliteStatement.bindString(16, ticketItemModel.getEventCode());
                sqliteStatement.bindLong(17, ticketItemModel.getEventId());
                sqliteStatement.bindLong(18, ticketItemModel.getEventStartTime());
                sqliteStatement.bindLong(19, ticketItemModel.getEventTemplateId());
                sqliteStatement.bindLong(20, ticketItemModel.getGameTemplateId());
                // Keeping a null handicap as NULL means a zero handicap and a missing one stay
                // distinct when read back; overUnder at 33 works the same way.
                if (ticketItemModel.getHandicap() == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindDouble(21, ticketItemModel.getHandicap().doubleValue());
                }
                if (ticketItemModel.getHandicapTrend() == null) {
                    sqliteStatement.bindNull(22);
                } else {
                    sqliteStatement.bindString(22, ticketItemModel.getHandicapTrend());
                }
                sqliteStatement.bindString(23, ticketItemModel.getHome());
                sqliteStatement.bindLong(24, ticketItemModel.getLeagueId());
                sqliteStatement.bindString(25, ticketItemModel.getLeagueName());
                sqliteStatement.bindLong(26, ticketItemModel.getRegionId());
                if (ticketItemModel.getRegionName() == null) {
                    sqliteStatement.bindNull(27);
                } else {
                    sqliteStatement.bindString(27, ticketItemModel.getRegionName());
                }
                sqliteStatement.bindLong(28, ticketItemModel.getManuallyResulted() ? 1L : 0L);
                sqliteStatement.bindLong(29, ticketItemModel.getMarketId());
                sqliteStatement.bindString(30, ticketItemModel.getMarketName());
                sqliteStatement.bindLong(31, ticketItemModel.getMultiplier() ? 1L : 0L);
                sqliteStatement.bindString(32, ticketItemModel.getName());
                if (ticketItemModel.getOverUnder() == null) {
                    sqliteStatement.bindNull(33);
                } else {
                    sqliteStatement.bindDouble(33, ticketItemModel.getOverUnder().doubleValue());
                }
                if (ticketItemModel.getOverUnderTrend() == null) {
                    sqliteStatement.bindNull(34);
                } else {
                    sqliteStatement.bindString(34, ticketItemModel.getOverUnderTrend());
                }
                sqliteStatement.bindDouble(35, ticketItemModel.getPrice());
                if (ticketItemModel.getPriceTrend() == null) {
                    sqliteStatement.bindNull(36);
                } else {
                    sqliteStatement.bindString(36, ticketItemModel.getPriceTrend());
                }
                JsonHelper jsonHelper3 = this.dao.converters;
                // The static JsonHelper.toJsonList converts selectedValues, and a null result is
                // written as NULL in column 37. The same helper serves listStatusesCustomBet at 52
                // and listStatusesBraraTro at 57.
                String selectedValuesJson = JsonHelper.toJsonList(ticketItemModel.getSelectedValues());
                if (selectedValuesJson == null) {
                    sqliteStatement.bindNull(37);
                } else {
                    sqliteStatement.bindString(37, selectedValuesJson);
                }
                sqliteStatement.bindLong(38, ticketItemModel.getSportId());
                if (ticketItemModel.getSportName() == null) {
                    sqliteStatement.bindNull(39);
                } else {
                    sqliteStatement.bindString(39, ticketItemModel.getSportName());
                }
                sqliteStatement.bindString(40, ticketItemModel.getStatus());
                sqliteStatement.bindString(41, ticketItemModel.getSubmodule());
                sqliteStatement.bindLong(42, ticketItemModel.getAntepost() ? 1L : 0L);
                sqliteStatement.bindString(43, ticketItemModel.getEventType());
                TicketFormattedResultsModel formattedResult = ticketItemModel.getFormattedResult();
                // formattedResult is stored as Gson JSON text, like the ticket's violated
                // constraints, and can only be read back by parsing.
                String formattedResultJson = formattedResult != null ? new Gson().toJson(formattedResult) : null;
                if (formattedResultJson == null) {
                    sqliteStatement.bindNull(44);
                } else {
                    sqliteStatement.bindString(44, formattedResultJson);
                }
                if (ticketItemModel.getMatchTime() == null) {
                    sqliteStatement.bindNull(45);
                } else {
                    sqliteStatement.bindString(45, ticketItemModel.getMatchTime());
                }
                if (ticketItemModel.getScreenTime() == null) {
                    sqliteStatement.bindNull(46);
                } else {
                    sqliteStatement.bindString(46, ticketItemModel.getScreenTime());
                }
                if (ticketItemModel.getPeriodDescription() == null) {
                    sqliteStatement.bindNull(47);
                } else {
                    sqliteStatement.bindString(47, ticketItemModel.getPeriodDescription());
                }
                sqliteStatement.bindLong(48, ticketItemModel.getEmptyBet() ? 1L : 0L);
                sqliteStatement.bindLong(49, ticketItemModel.getLive() ? 1L : 0L);
                sqliteStatement.bindLong(50, ticketItemModel.getResultedByCashout() ? 1L : 0L);
                // customBetGroup and braraTroGroup are nullable Integers. NULL keeps an unset
                // value distinct from 0, and a set value is widened from int to long.
                if (ticketItemModel.getCustomBetGroup() == null) {
                    sqliteStatement.bindNull(51);
                } else {
                    sqliteStatement.bindLong(51, ticketItemModel.getCustomBetGroup().intValue());
                }
                String jsonList = JsonHelper.toJsonList(ticketItemModel.getListStatusesCustomBet());
                if (jsonList == null) {
                    sqliteStatement.bindNull(52);
                } else {
                    sqliteStatement.bindString(52, jsonList);
                }
                // braraTro has three states. null stays NULL, true becomes 1, false becomes 0, so
                // readers can tell "not set" apart from false.
                if (ticketItemModel.getBraraTro() == null) {
                    braraTroFlag = null;
                } else {
                    braraTroFlag = Integer.valueOf(ticketItemModel.getBraraTro().booleanValue() ? 1 : 0);
                }
                if (braraTroFlag == null) {
                    sqliteStatement.bindNull(53);
                } else {
                    sqliteStatement.bindLong(53, braraTroFlag.intValue());
                }
                if (ticketItemModel.getBraraTroGroup() == null) {
                    sqliteStatement.bindNull(54);
                } else {
                    sqliteStatement.bindLong(54, ticketItemModel.getBraraTroGroup().intValue());
                }
                BraraTroPricesModel braraTroPrices = ticketItemModel.getBraraTroPrices();
                // braraTroPrices follows the same rule: Gson JSON when present, NULL when absent.
                // braraTroStatus at 56 is plain text.
                String braraTroPricesJson = braraTroPrices != null ? new Gson().toJson(braraTroPrices) : null;
                if (braraTroPricesJson == null) {
                    sqliteStatement.bindNull(55);
                } else {
                    sqliteStatement.bindString(55, braraTroPricesJson);
                }
                if (ticketItemModel.getBraraTroStatus() == null) {
                    sqliteStatement.bindNull(56);
                } else {
                    sqliteStatement.bindString(56, ticketItemModel.getBraraTroStatus());
                }
                String jsonList2 = JsonHelper.toJsonList(ticketItemModel.getListStatusesBraraTro());
                if (jsonList2 == null) {
                    sqliteStatement.bindNull(57);
                } else {
                    sqliteStatement.bindString(57, jsonList2);
                }
                // These three flags fill the last placeholders, 58 to 60, in the query's column
                // order.
                sqliteStatement.bindLong(58, ticketItemModel.getDummy() ? 1L : 0L);
                sqliteStatement.bindLong(59, ticketItemModel.getTriggersNativeRegionAlarm() ? 1L : 0L);
                sqliteStatement.bindLong(60, ticketItemModel.getEarlyPayoutSelection() ? 1L : 0L);
                return;
        }
    }
}
