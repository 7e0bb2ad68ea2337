/*
 * Reads rows of the event table into EventModel objects and holds the write adapters and
 * statements for that table. mapEvent turns one cursor row into a model. It finds each column by
 * name, decodes the JSON text columns with JsonHelper's static parsers, and builds the embedded
 * group, market, bet radar, result and position parts. getEventsByIds runs a one-off query through
 * CoroutinesRoom.execute. getEventsByLeagueId returns a Flow that Room runs again after each
 * change to the event table. Both hand an EventListQuery to Room, with the bound statement and
 * this dao.
 */
package app.room.event;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;

import app.image.UrlBuilder;
import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventDao {
    public final JsonHelper converters = new JsonHelper(3);
    public final MeridianDatabase_Impl database;
    public final EventInsertionAdapter insertEventIfAbsent;
    public final EventInsertionAdapter insertEvent;
    public final EventInsertionAdapter secondaryInsertEvent;
    public final CasinoWriteStatement writeStatement13;
    public final CasinoWriteStatement deleteEvent;
    public final CasinoWriteStatement writeStatement15;
    public final CasinoWriteStatement writeStatement16;
    public final CasinoWriteStatement writeStatement17;
    public final CasinoWriteStatement writeStatement10;
    public final CasinoWriteStatement writeStatement11;
    public final CasinoWriteStatement writeStatement12;

    /**
     * Every adapter and write statement is built on the same database. Each gets its own kind
     * number.
     */
    public EventDao(MeridianDatabase_Impl db) {
        this.database = db;
        this.insertEventIfAbsent = new EventInsertionAdapter(this, db, 0);
        this.insertEvent = new EventInsertionAdapter(this, db, 1);
        this.secondaryInsertEvent = new EventInsertionAdapter(this, db, 2);
        new EventHeaderUpdateAdapter(this, db);
        this.writeStatement13 = new CasinoWriteStatement(db, 13);
        this.deleteEvent = new CasinoWriteStatement(db, 14);
        this.writeStatement15 = new CasinoWriteStatement(db, 15);
        this.writeStatement16 = new CasinoWriteStatement(db, 16);
        this.writeStatement17 = new CasinoWriteStatement(db, 17);
        new CasinoWriteStatement(db, 9);
        this.writeStatement10 = new CasinoWriteStatement(db, 10);
        this.writeStatement11 = new CasinoWriteStatement(db, 11);
        this.writeStatement12 = new CasinoWriteStatement(db, 12);
    }

    /**
     * Builds one EventModel from the cursor's current row and does not move the cursor. Columns
     * are looked up by name, so a query that selects only some columns still maps: a missing
     * column gives 0, false or null.
     */
    public static EventModel mapEvent(EventDao dao, Cursor cursor) {
        // Calling getClass on dao makes a null dao fail here with a NullPointerException, before
        // any column is read.
        dao.getClass();
        // getColumnIndex returns -1 for a column the result does not contain. Every read below
        // tests for -1 before touching the cursor.
        int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        int _cursorIndexOfSportId = CursorUtil.getColumnIndex(cursor, "sportId");
        int _cursorIndexOfLeagueId = CursorUtil.getColumnIndex(cursor, "leagueId");
        int _cursorIndexOfRegionId = CursorUtil.getColumnIndex(cursor, "regionId");
        int _cursorIndexOfRegionIconName = CursorUtil.getColumnIndex(cursor, "regionIconName");
        int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
        int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        int _cursorIndexOfSportLabel = CursorUtil.getColumnIndex(cursor, "sportLabel");
        int _cursorIndexOfLeagueLabel = CursorUtil.getColumnIndex(cursor, "leagueLabel");
        int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndex(cursor, "regionLabel");
        int _cursorIndexOfPeriodDuration = CursorUtil.getColumnIndex(cursor, "periodDuration");
        int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
        int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndex(cursor, "homeTeam");
        int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndex(cursor, "awayTeam");
        int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
        int _cursorIndexOfOrderBySportFilter = CursorUtil.getColumnIndex(cursor, "orderBySportFilter");
        int _cursorIndexOfSelectedIndex = CursorUtil.getColumnIndex(cursor, "selectedIndex");
        int _cursorIndexOfGroups = CursorUtil.getColumnIndex(cursor, "groups");
        int _cursorIndexOfOfferType = CursorUtil.getColumnIndex(cursor, "offerType");
        int _cursorIndexOfStatisticsURL = CursorUtil.getColumnIndex(cursor, "statisticsURL");
        int _cursorIndexOfFlags = CursorUtil.getColumnIndex(cursor, "flags");
        int _cursorIndexOfIsTopLive = CursorUtil.getColumnIndex(cursor, "isTopLive");
        int _cursorIndexOfSetEventOrder = CursorUtil.getColumnIndex(cursor, "setEventOrder");
        int _cursorIndexOfIsTopStandard = CursorUtil.getColumnIndex(cursor, "isTopStandard");
        int _cursorIndexOfMatchTime = CursorUtil.getColumnIndex(cursor, "matchTime");
        int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndex(cursor, "periodDescription");
        int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "favorite");
        int _cursorIndexOfPositions = CursorUtil.getColumnIndex(cursor, "positions");
        int _cursorIndexOfOutrightId = CursorUtil.getColumnIndex(cursor, "outrightId");
        int _cursorIndexOfConfiguredPositions = CursorUtil.getColumnIndex(cursor, "configuredPositions");
        int _cursorIndexOfIsOverlayVisible = CursorUtil.getColumnIndex(cursor, "isOverlayVisible");
        int _cursorIndexOfOrderStandard = CursorUtil.getColumnIndex(cursor, "orderStandard");
        int _cursorIndexOfMatchTrackerAvailable = CursorUtil.getColumnIndex(cursor, "matchTrackerAvailable");
        int _cursorIndexOfNorsaBexId = CursorUtil.getColumnIndex(cursor, "norsaBexId");
        int _cursorIndexOfTotalGoals = CursorUtil.getColumnIndex(cursor, "totalGoals");
        int _cursorIndexOfNumberOfVisibleSelections = CursorUtil.getColumnIndex(cursor, "numberOfVisibleSelections");
        int _cursorIndexOfTopMatch = CursorUtil.getColumnIndex(cursor, "topMatch");
        int _cursorIndexOfTopLeagueIndex = CursorUtil.getColumnIndex(cursor, "topLeagueIndex");
        int _cursorIndexOfHasEarlyPayout = CursorUtil.getColumnIndex(cursor, "hasEarlyPayout");
        int _cursorIndexOfAntepost = CursorUtil.getColumnIndex(cursor, "antepost");
        int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(cursor, "group_name");
        int _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndex(cursor, "group_overUnder");
        int _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndex(cursor, "group_handicap");
        int _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndex(cursor, "group_isSelected");
        int _cursorIndexOfGroupSelections = CursorUtil.getColumnIndex(cursor, "group_selections");
        int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndex(cursor, "group_containsTemplateWithVariableMarketName");
        int _cursorIndexOfMarketName = CursorUtil.getColumnIndex(cursor, "market_name");
        int _cursorIndexOfMarketOverUnder = CursorUtil.getColumnIndex(cursor, "market_overUnder");
        int _cursorIndexOfMarketHandicap = CursorUtil.getColumnIndex(cursor, "market_handicap");
        int _cursorIndexOfMarketIsSelected = CursorUtil.getColumnIndex(cursor, "market_isSelected");
        int _cursorIndexOfMarketSelections = CursorUtil.getColumnIndex(cursor, "market_selections");
        int _cursorIndexOfMarketContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndex(cursor, "market_containsTemplateWithVariableMarketName");
        int _cursorIndexOfBetRadarId = CursorUtil.getColumnIndex(cursor, "bet_radar_betRadarId");
        int _cursorIndexOfBetRadarLocale = CursorUtil.getColumnIndex(cursor, "bet_radar_locale");
        int _cursorIndexOfBetRadarType = CursorUtil.getColumnIndex(cursor, "bet_radar_type");
        int _cursorIndexOfBetRadarName = CursorUtil.getColumnIndex(cursor, "bet_radar_name");
        int _cursorIndexOfBetRadarIsUnifiedOutright = CursorUtil.getColumnIndex(cursor, "bet_radar_isUnifiedOutright");
        int _cursorIndexOfResultScore = CursorUtil.getColumnIndex(cursor, "result_score");
        int _cursorIndexOfResultPeriodScores = CursorUtil.getColumnIndex(cursor, "result_periodScores");
        int _cursorIndexOfResultRedCards = CursorUtil.getColumnIndex(cursor, "result_redCards");
        int _cursorIndexOfResultYellowCards = CursorUtil.getColumnIndex(cursor, "result_yellowCards");
        int _cursorIndexOfResultCorners = CursorUtil.getColumnIndex(cursor, "result_corners");
        int _cursorIndexOfResultServingIndex = CursorUtil.getColumnIndex(cursor, "result_servingIndex");
        int _cursorIndexOfPositionName = CursorUtil.getColumnIndex(cursor, "position_name");
        int _cursorIndexOfPositionSelectionsName = CursorUtil.getColumnIndex(cursor, "position_selectionsName");
        int _cursorIndexOfPositionContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndex(cursor, "position_containsTemplateWithVariableMarketName");
        // Non-null fields read the column directly. Only regionIconName, periodDuration,
        // statisticsURL, matchTime, periodDescription and norsaBexId test isNull first.
        long id_ = _cursorIndexOfId == -1 ? 0 : cursor.getLong(_cursorIndexOfId);
        long sportId = _cursorIndexOfSportId == -1 ? 0 : cursor.getLong(_cursorIndexOfSportId);
        long leagueId = _cursorIndexOfLeagueId == -1 ? 0 : cursor.getLong(_cursorIndexOfLeagueId);
        long regionId = _cursorIndexOfRegionId == -1 ? 0 : cursor.getLong(_cursorIndexOfRegionId);
        String regionIconName = _cursorIndexOfRegionIconName == -1 || cursor.isNull(_cursorIndexOfRegionIconName) ? null : cursor.getString(_cursorIndexOfRegionIconName);
        String code = _cursorIndexOfCode == -1 ? null : cursor.getString(_cursorIndexOfCode);
        int type = _cursorIndexOfType == -1 ? 0 : cursor.getInt(_cursorIndexOfType);
        String sportLabel = _cursorIndexOfSportLabel == -1 ? null : cursor.getString(_cursorIndexOfSportLabel);
        String leagueLabel = _cursorIndexOfLeagueLabel == -1 ? null : cursor.getString(_cursorIndexOfLeagueLabel);
        String regionLabel = _cursorIndexOfRegionLabel == -1 ? null : cursor.getString(_cursorIndexOfRegionLabel);
        String periodDuration = _cursorIndexOfPeriodDuration == -1 || cursor.isNull(_cursorIndexOfPeriodDuration) ? null : cursor.getString(_cursorIndexOfPeriodDuration);
        long startTime = _cursorIndexOfStartTime == -1 ? 0 : cursor.getLong(_cursorIndexOfStartTime);
        String homeTeam = _cursorIndexOfHomeTeam == -1 ? null : cursor.getString(_cursorIndexOfHomeTeam);
        String awayTeam = _cursorIndexOfAwayTeam == -1 ? null : cursor.getString(_cursorIndexOfAwayTeam);
        String state = _cursorIndexOfState == -1 ? null : cursor.getString(_cursorIndexOfState);
        int orderBySportFilter = _cursorIndexOfOrderBySportFilter == -1 ? 0 : cursor.getInt(_cursorIndexOfOrderBySportFilter);
        int selectedIndex = _cursorIndexOfSelectedIndex == -1 ? 0 : cursor.getInt(_cursorIndexOfSelectedIndex);
        // A NULL groups column is passed to the parser as null. If the parser returns null for a
        // present column, the mapping stops with IllegalStateException, because EventModel needs a
        // list. A missing column leaves groups null without an error.
        List groups = _cursorIndexOfGroups == -1 ? null : JsonHelper.parseEventGroups(cursor.isNull(_cursorIndexOfGroups) ? null : cursor.getString(_cursorIndexOfGroups));
        if (_cursorIndexOfGroups != -1 && groups == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
        }
        String offerType = _cursorIndexOfOfferType == -1 ? null : cursor.getString(_cursorIndexOfOfferType);
        String statisticsURL = _cursorIndexOfStatisticsURL == -1 || cursor.isNull(_cursorIndexOfStatisticsURL) ? null : cursor.getString(_cursorIndexOfStatisticsURL);
        List flags = _cursorIndexOfFlags == -1 ? null : JsonHelper.parseStrings(cursor.isNull(_cursorIndexOfFlags) ? null : cursor.getString(_cursorIndexOfFlags));
        if (_cursorIndexOfFlags != -1 && flags == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        // Flags are stored as integers, and any nonzero value is true, so 1 and 2 both give true.
        // A missing column gives false.
        boolean isTopLive = _cursorIndexOfIsTopLive != -1 && cursor.getInt(_cursorIndexOfIsTopLive) != 0;
        int setEventOrder = _cursorIndexOfSetEventOrder == -1 ? 0 : cursor.getInt(_cursorIndexOfSetEventOrder);
        boolean isTopStandard = _cursorIndexOfIsTopStandard != -1 && cursor.getInt(_cursorIndexOfIsTopStandard) != 0;
        String matchTime = _cursorIndexOfMatchTime == -1 || cursor.isNull(_cursorIndexOfMatchTime) ? null : cursor.getString(_cursorIndexOfMatchTime);
        String periodDescription = _cursorIndexOfPeriodDescription == -1 || cursor.isNull(_cursorIndexOfPeriodDescription) ? null : cursor.getString(_cursorIndexOfPeriodDescription);
        boolean favorite = _cursorIndexOfFavorite != -1 && cursor.getInt(_cursorIndexOfFavorite) != 0;
        List positions = _cursorIndexOfPositions == -1 ? null : JsonHelper.parseEventPositions(cursor.isNull(_cursorIndexOfPositions) ? null : cursor.getString(_cursorIndexOfPositions));
        if (_cursorIndexOfPositions != -1 && positions == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
        }
        String outrightId = _cursorIndexOfOutrightId == -1 ? null : cursor.getString(_cursorIndexOfOutrightId);
        boolean configuredPositions = _cursorIndexOfConfiguredPositions != -1 && cursor.getInt(_cursorIndexOfConfiguredPositions) != 0;
        boolean isOverlayVisible = _cursorIndexOfIsOverlayVisible != -1 && cursor.getInt(_cursorIndexOfIsOverlayVisible) != 0;
        int orderStandard = _cursorIndexOfOrderStandard == -1 ? 0 : cursor.getInt(_cursorIndexOfOrderStandard);
        int matchTrackerAvailable = _cursorIndexOfMatchTrackerAvailable == -1 ? 0 : cursor.getInt(_cursorIndexOfMatchTrackerAvailable);
        // norsaBexId is boxed so that an SQL NULL stays null and is not turned into 0.
        Long norsaBexId = _cursorIndexOfNorsaBexId == -1 || cursor.isNull(_cursorIndexOfNorsaBexId) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfNorsaBexId));
        int totalGoals = _cursorIndexOfTotalGoals == -1 ? 0 : cursor.getInt(_cursorIndexOfTotalGoals);
        int numberOfVisibleSelections = _cursorIndexOfNumberOfVisibleSelections == -1 ? 0 : cursor.getInt(_cursorIndexOfNumberOfVisibleSelections);
        boolean topMatch = _cursorIndexOfTopMatch != -1 && cursor.getInt(_cursorIndexOfTopMatch) != 0;
        int topLeagueIndex = _cursorIndexOfTopLeagueIndex == -1 ? 0 : cursor.getInt(_cursorIndexOfTopLeagueIndex);
        boolean hasEarlyPayout = _cursorIndexOfHasEarlyPayout != -1 && cursor.getInt(_cursorIndexOfHasEarlyPayout) != 0;
        boolean antepost = _cursorIndexOfAntepost != -1 && cursor.getInt(_cursorIndexOfAntepost) != 0;
        EventGroupModel groupModel;
        // The group part is null only when all six group_ columns are missing or NULL. If any one
        // of them holds a value, for example group_handicap = 1.5 with the rest NULL, an
        // EventGroupModel is built from that value, with the other fields left null or false.
        if ((_cursorIndexOfGroupName == -1 || cursor.isNull(_cursorIndexOfGroupName)) && ((_cursorIndexOfGroupOverUnder == -1 || cursor.isNull(_cursorIndexOfGroupOverUnder)) && ((_cursorIndexOfGroupHandicap == -1 || cursor.isNull(_cursorIndexOfGroupHandicap)) && ((_cursorIndexOfGroupIsSelected == -1 || cursor.isNull(_cursorIndexOfGroupIsSelected)) && ((_cursorIndexOfGroupSelections == -1 || cursor.isNull(_cursorIndexOfGroupSelections)) && (_cursorIndexOfGroupContainsTemplateWithVariableMarketName == -1 || cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName))))))) {
            groupModel = null;
        } else {
            // The name is read without an isNull test, unlike overUnder and handicap, which stay
            // null when the column is NULL.
            String name = _cursorIndexOfGroupName == -1 ? null : cursor.getString(_cursorIndexOfGroupName);
            Double overUnder = _cursorIndexOfGroupOverUnder == -1 || cursor.isNull(_cursorIndexOfGroupOverUnder) ? null : Double.valueOf(cursor.getDouble(_cursorIndexOfGroupOverUnder));
            Double handicap = _cursorIndexOfGroupHandicap == -1 || cursor.isNull(_cursorIndexOfGroupHandicap) ? null : Double.valueOf(cursor.getDouble(_cursorIndexOfGroupHandicap));
            boolean isSelected = _cursorIndexOfGroupIsSelected != -1 && cursor.getInt(_cursorIndexOfGroupIsSelected) != 0;
            // Group selections follow the same rule as groups. A present column that parses to
            // null throws IllegalStateException.
            List selections = _cursorIndexOfGroupSelections == -1 ? null : JsonHelper.parseSelections(cursor.isNull(_cursorIndexOfGroupSelections) ? null : cursor.getString(_cursorIndexOfGroupSelections));
            if (_cursorIndexOfGroupSelections != -1 && selections == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            groupModel = new EventGroupModel(name, overUnder, handicap, isSelected, selections, _cursorIndexOfGroupContainsTemplateWithVariableMarketName != -1 && cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName) != 0);
        }
        EventGroupModel marketModel;
        // The market part uses the same all-NULL rule with the market_ prefix and the same
        // EventGroupModel type, so an event can hold both a group and a market at once.
        if ((_cursorIndexOfMarketName == -1 || cursor.isNull(_cursorIndexOfMarketName)) && ((_cursorIndexOfMarketOverUnder == -1 || cursor.isNull(_cursorIndexOfMarketOverUnder)) && ((_cursorIndexOfMarketHandicap == -1 || cursor.isNull(_cursorIndexOfMarketHandicap)) && ((_cursorIndexOfMarketIsSelected == -1 || cursor.isNull(_cursorIndexOfMarketIsSelected)) && ((_cursorIndexOfMarketSelections == -1 || cursor.isNull(_cursorIndexOfMarketSelections)) && (_cursorIndexOfMarketContainsTemplateWithVariableMarketName == -1 || cursor.isNull(_cursorIndexOfMarketContainsTemplateWithVariableMarketName))))))) {
            marketModel = null;
        } else {
            String name2 = _cursorIndexOfMarketName == -1 ? null : cursor.getString(_cursorIndexOfMarketName);
            Double overUnder2 = _cursorIndexOfMarketOverUnder == -1 || cursor.isNull(_cursorIndexOfMarketOverUnder) ? null : Double.valueOf(cursor.getDouble(_cursorIndexOfMarketOverUnder));
            Double handicap2 = _cursorIndexOfMarketHandicap == -1 || cursor.isNull(_cursorIndexOfMarketHandicap) ? null : Double.valueOf(cursor.getDouble(_cursorIndexOfMarketHandicap));
            boolean isSelected2 = _cursorIndexOfMarketIsSelected != -1 && cursor.getInt(_cursorIndexOfMarketIsSelected) != 0;
            List selections2 = _cursorIndexOfMarketSelections == -1 ? null : JsonHelper.parseSelections(cursor.isNull(_cursorIndexOfMarketSelections) ? null : cursor.getString(_cursorIndexOfMarketSelections));
            if (_cursorIndexOfMarketSelections != -1 && selections2 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            marketModel = new EventGroupModel(name2, overUnder2, handicap2, isSelected2, selections2, _cursorIndexOfMarketContainsTemplateWithVariableMarketName != -1 && cursor.getInt(_cursorIndexOfMarketContainsTemplateWithVariableMarketName) != 0);
        }
        EventBetRadarModel eventBetRadarModel;
        // The bet radar part is null only when all five bet_radar_ columns are missing or NULL.
        if ((_cursorIndexOfBetRadarId == -1 || cursor.isNull(_cursorIndexOfBetRadarId)) && ((_cursorIndexOfBetRadarLocale == -1 || cursor.isNull(_cursorIndexOfBetRadarLocale)) && ((_cursorIndexOfBetRadarType == -1 || cursor.isNull(_cursorIndexOfBetRadarType)) && ((_cursorIndexOfBetRadarName == -1 || cursor.isNull(_cursorIndexOfBetRadarName)) && (_cursorIndexOfBetRadarIsUnifiedOutright == -1 || cursor.isNull(_cursorIndexOfBetRadarIsUnifiedOutright)))))) {
            eventBetRadarModel = null;
        } else {
            // betRadarId is read with getLong and no isNull test, so the id is a primitive long.
            long betRadarId = _cursorIndexOfBetRadarId == -1 ? 0 : cursor.getLong(_cursorIndexOfBetRadarId);
            String locale = _cursorIndexOfBetRadarLocale == -1 ? null : cursor.getString(_cursorIndexOfBetRadarLocale);
            String betRadarType = _cursorIndexOfBetRadarType == -1 ? null : cursor.getString(_cursorIndexOfBetRadarType);
            String betRadarName = _cursorIndexOfBetRadarName == -1 ? null : cursor.getString(_cursorIndexOfBetRadarName);
            boolean isUnifiedOutright = _cursorIndexOfBetRadarIsUnifiedOutright != -1 && cursor.getInt(_cursorIndexOfBetRadarIsUnifiedOutright) != 0;
            eventBetRadarModel = new EventBetRadarModel(betRadarId, locale, betRadarType, betRadarName, isUnifiedOutright);
        }
        EventResultModel eventResultModel;
        // The result part is null only when all six result_ columns are missing or NULL. The four
        // list columns then each throw when present but parsed to null.
        if ((_cursorIndexOfResultScore == -1 || cursor.isNull(_cursorIndexOfResultScore)) && ((_cursorIndexOfResultPeriodScores == -1 || cursor.isNull(_cursorIndexOfResultPeriodScores)) && ((_cursorIndexOfResultRedCards == -1 || cursor.isNull(_cursorIndexOfResultRedCards)) && ((_cursorIndexOfResultYellowCards == -1 || cursor.isNull(_cursorIndexOfResultYellowCards)) && ((_cursorIndexOfResultCorners == -1 || cursor.isNull(_cursorIndexOfResultCorners)) && (_cursorIndexOfResultServingIndex == -1 || cursor.isNull(_cursorIndexOfResultServingIndex))))))) {
            eventResultModel = null;
        } else {
            List score = _cursorIndexOfResultScore == -1 ? null : JsonHelper.parseIntegers(cursor.isNull(_cursorIndexOfResultScore) ? null : cursor.getString(_cursorIndexOfResultScore));
            if (_cursorIndexOfResultScore != -1 && score == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            // The period scores go through parseIntegerMatrix, giving one inner list of integers
            // per period.
            ArrayList periodScores = _cursorIndexOfResultPeriodScores == -1 ? null : JsonHelper.parseIntegerMatrix(cursor.isNull(_cursorIndexOfResultPeriodScores) ? null : cursor.getString(_cursorIndexOfResultPeriodScores));
            if (_cursorIndexOfResultPeriodScores != -1 && periodScores == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
            }
            List redCards = _cursorIndexOfResultRedCards == -1 ? null : JsonHelper.parseIntegers(cursor.isNull(_cursorIndexOfResultRedCards) ? null : cursor.getString(_cursorIndexOfResultRedCards));
            if (_cursorIndexOfResultRedCards != -1 && redCards == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            List yellowCards = _cursorIndexOfResultYellowCards == -1 ? null : JsonHelper.parseIntegers(cursor.isNull(_cursorIndexOfResultYellowCards) ? null : cursor.getString(_cursorIndexOfResultYellowCards));
            if (_cursorIndexOfResultYellowCards != -1 && yellowCards == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            List corners = _cursorIndexOfResultCorners == -1 ? null : JsonHelper.parseIntegers(cursor.isNull(_cursorIndexOfResultCorners) ? null : cursor.getString(_cursorIndexOfResultCorners));
            if (_cursorIndexOfResultCorners != -1 && corners == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            // servingIndex is boxed, so a NULL column stays null while the other result fields are
            // filled.
            Integer servingIndex = _cursorIndexOfResultServingIndex == -1 || cursor.isNull(_cursorIndexOfResultServingIndex) ? null : Integer.valueOf(cursor.getInt(_cursorIndexOfResultServingIndex));
            eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
        }
        EventPosition eventPosition;
        // The position part is null only when all three position_ columns are missing or NULL.
        if ((_cursorIndexOfPositionName == -1 || cursor.isNull(_cursorIndexOfPositionName)) && ((_cursorIndexOfPositionSelectionsName == -1 || cursor.isNull(_cursorIndexOfPositionSelectionsName)) && (_cursorIndexOfPositionContainsTemplateWithVariableMarketName == -1 || cursor.isNull(_cursorIndexOfPositionContainsTemplateWithVariableMarketName)))) {
            eventPosition = null;
        } else {
            String positionName = _cursorIndexOfPositionName == -1 ? null : cursor.getString(_cursorIndexOfPositionName);
            List selectionsName = _cursorIndexOfPositionSelectionsName == -1 ? null : JsonHelper.parseStrings(cursor.isNull(_cursorIndexOfPositionSelectionsName) ? null : cursor.getString(_cursorIndexOfPositionSelectionsName));
            if (_cursorIndexOfPositionSelectionsName != -1 && selectionsName == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            eventPosition = new EventPosition(positionName, selectionsName, _cursorIndexOfPositionContainsTemplateWithVariableMarketName != -1 && cursor.getInt(_cursorIndexOfPositionContainsTemplateWithVariableMarketName) != 0);
        }
        // The argument order differs from the read order. The group and market parts go between
        // orderBySportFilter and selectedIndex, the bet radar and result parts follow
        // periodDescription, and the position part follows favorite. Keep this order when adding
        // columns.
        return new EventModel(id_, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, groupModel, marketModel, selectedIndex, groups, offerType, statisticsURL, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, eventBetRadarModel, eventResultModel, favorite, eventPosition, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost);
    }

    /**
     * Loads the events whose ids are in the list, as a suspend call through Room. For ids [4, 9,
     * 12] the SQL becomes "SELECT * FROM event WHERE id IN (?,?,?)", with 4, 9 and 12 bound to
     * positions 1, 2 and 3.
     */
    public final Object getEventsByIds(final List<Long> ids, kotlin.coroutines.Continuation continuation) {
        StringBuilder _stringBuilder = UrlBuilder.startBuilder("SELECT * FROM event WHERE id IN (");
        int _inputSize = ids.size();
        // One placeholder is appended per id. An empty list gives "IN ()", which SQLite accepts
        // and treats as matching no rows.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count given to acquire equals the number of placeholders, so each bind
        // below has a slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            Long _item = it.next();
            // Binding unboxes each Long, so a null element in the list fails with a
            // NullPointerException.
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The false argument runs the query outside a transaction. The returned object is either
        // the result or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new EventListQuery(this, _statement, 22), continuation);
    }

    /**
     * Observes the active pre-match events of one league, in the order the sport filter shows them;
     * the query runs again whenever the event table changes.
     */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<List<EventModel>> getEventsByLeagueId(long sportId, long leagueId) {
        // Only rows with type 1 and state 'ACTIVE' match. The two placeholders take sportId at
        // position 1 and leagueId at position 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event where type = 1 AND sportId = ? AND leagueId = ? AND state = 'ACTIVE' ORDER BY orderBySportFilter", 2);
        _statement.bindLong(1, sportId);
        _statement.bindLong(2, leagueId);
        // The table array lists only "event", so Room re-runs the query after writes to that table
        // alone. The cast is unchecked because createFlow returns a raw Flow.
        return (kotlinx.coroutines.flow.Flow<List<EventModel>>) CoroutinesRoom.createFlow(this.database, false, new String[]{"event"}, new EventListQuery(this, _statement, 10));
    }
}
