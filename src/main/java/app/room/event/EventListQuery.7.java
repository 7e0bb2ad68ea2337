package app.room.event;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;
import app.room.converters.JsonHelper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that runs one Room query and maps its first row to an EventModel. The query must
 * project every column named below, including the prefixed columns of the embedded objects.
 */
@SuppressLint("RestrictedApi")
@SuppressWarnings("unchecked")
public final class EventListQuery implements Callable {

    public final EventDao dao;

    /**
     * This object owns the query. It is released in readEvent's finally block, so each instance
     * can run its read only once.
     */
    public final RoomSQLiteQuery query;

    public final int index;

    // Reads the first row of the query as an EventModel, or null when the result is empty.
    private final Object readEvent() {
        MeridianDatabase_Impl database = dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor;

        // Passing false returns the live cursor rather than an in-memory copy of the result, so
        // the cursor must be closed, which the finally block below does.
        cursor = DBUtil.query(database, query, false);
        try {
            // All column lookups happen before the cursor moves. A column missing from the
            // projection throws IllegalArgumentException even when the result has no rows.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sportIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
            int leagueIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
            int regionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
            int regionIconNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
            // The column is "code" but the value becomes regionCode. Renaming either side breaks
            // this lookup.
            int regionCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            // The column is "type" but the value becomes matchType.
            int matchTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int sportLabelColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
            int leagueLabelColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
            int regionLabelColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
            int periodDurationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
            int startTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int homeTeamColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
            int awayTeamColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
            int stateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int orderBySportFilterColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "orderBySportFilter");
            int selectedIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
            int groupsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
            int offerTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
            int statisticsURLColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
            int flagsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int isTopLiveColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
            int setEventOrderColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
            int isTopStandardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
            int matchTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
            int periodDescriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "periodDescription");
            int favoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int positionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int outrightIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
            int configuredPositionsColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "configuredPositions");
            int isOverlayVisibleColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "isOverlayVisible");
            int orderStandardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
            int matchTrackerAvailableColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "matchTrackerAvailable");
            int norsaBexIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
            int totalGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
            int numberOfVisibleSelectionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "numberOfVisibleSelections");
            int topMatchColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
            int topLeagueIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
            int hasEarlyPayoutColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
            int antepostColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
            // The prefixed columns below belong to embedded objects: group_ and market_ both map
            // to EventGroupModel, then bet_radar_, result_ and position_.
            int group_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int group_overUnderColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
            int group_handicapColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
            int group_isSelectedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
            int group_selectionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
            int group_containsTemplateWithVariableMarketNameColumnIndex = CursorUtil.
                    getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            int market_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            int market_overUnderColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            int market_handicapColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            int market_isSelectedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            int market_selectionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            int market_containsTemplateWithVariableMarketNameColumnIndex = CursorUtil.
                    getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            int bet_radar_betRadarIdColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "bet_radar_betRadarId");
            int bet_radar_localeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            int bet_radar_typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            int bet_radar_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            int bet_radar_isUnifiedOutrightColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "bet_radar_isUnifiedOutright");
            int result_scoreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            int result_periodScoresColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "result_periodScores");
            int result_redCardsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            int result_yellowCardsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "result_yellowCards");
            int result_cornersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            int result_servingIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "result_servingIndex");
            int position_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            int position_selectionsNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "position_selectionsName");
            int position_containsTemplateWithVariableMarketNameColumnIndex = CursorUtil.
                    getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
            // This stays null when the query returns no rows. Only the first row is read, and any
            // further rows are ignored.
            EventModel item = null;
            if (cursor.moveToFirst()) {
                final long id;
                id = cursor.getLong(idColumnIndex);
                final long sportId;
                sportId = cursor.getLong(sportIdColumnIndex);
                final long leagueId;
                leagueId = cursor.getLong(leagueIdColumnIndex);
                final long regionId;
                regionId = cursor.getLong(regionIdColumnIndex);
                final String regionIconName;
                // Only columns the model treats as nullable are checked with isNull. The others
                // are read directly, so a NULL in them is not turned into null here.
                if (cursor.isNull(regionIconNameColumnIndex)) {
                    regionIconName = null;
                } else {
                    regionIconName = cursor.getString(regionIconNameColumnIndex);
                }
                final String regionCode;
                regionCode = cursor.getString(regionCodeColumnIndex);
                final int matchType;
                matchType = cursor.getInt(matchTypeColumnIndex);
                final String sportLabel;
                sportLabel = cursor.getString(sportLabelColumnIndex);
                final String leagueLabel;
                leagueLabel = cursor.getString(leagueLabelColumnIndex);
                final String regionLabel;
                regionLabel = cursor.getString(regionLabelColumnIndex);
                final String periodDuration;
                if (cursor.isNull(periodDurationColumnIndex)) {
                    periodDuration = null;
                } else {
                    periodDuration = cursor.getString(periodDurationColumnIndex);
                }
                final long startTime;
                startTime = cursor.getLong(startTimeColumnIndex);
                final String homeTeam;
                homeTeam = cursor.getString(homeTeamColumnIndex);
                final String awayTeam;
                awayTeam = cursor.getString(awayTeamColumnIndex);
                final String state;
                state = cursor.getString(stateColumnIndex);
                final int orderBySportFilter;
                orderBySportFilter = cursor.getInt(orderBySportFilterColumnIndex);
                final int selectedIndex;
                selectedIndex = cursor.getInt(selectedIndexColumnIndex);
                final String _tmp;
                if (cursor.isNull(groupsColumnIndex)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(groupsColumnIndex);
                }
                final List<EventGroupModel> groups;
                // The column holds JSON text, and a NULL column passes null to the parser. If the
                // parser returns null, the whole read fails with IllegalStateException instead of
                // giving an event with a null list. The same rule applies to every parsed list
                // below.
                groups = JsonHelper.parseEventGroups(_tmp);
                if (groups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                final String offerType;
                offerType = cursor.getString(offerTypeColumnIndex);
                final String statisticsURL;
                if (cursor.isNull(statisticsURLColumnIndex)) {
                    statisticsURL = null;
                } else {
                    statisticsURL = cursor.getString(statisticsURLColumnIndex);
                }
                final String _tmp_1;
                if (cursor.isNull(flagsColumnIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(flagsColumnIndex);
                }
                final List<String> flags;
                flags = JsonHelper.parseStrings(_tmp_1);
                if (flags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final boolean isTopLive;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(isTopLiveColumnIndex);
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 2 reads as true and 0 as false.
                isTopLive = _tmp_2 != 0;
                final int setEventOrder;
                setEventOrder = cursor.getInt(setEventOrderColumnIndex);
                final boolean isTopStandard;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(isTopStandardColumnIndex);
                isTopStandard = _tmp_3 != 0;
                final String matchTime;
                if (cursor.isNull(matchTimeColumnIndex)) {
                    matchTime = null;
                } else {
                    matchTime = cursor.getString(matchTimeColumnIndex);
                }
                final String periodDescription;
                if (cursor.isNull(periodDescriptionColumnIndex)) {
                    periodDescription = null;
                } else {
                    periodDescription = cursor.getString(periodDescriptionColumnIndex);
                }
                final boolean favorite;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(favoriteColumnIndex);
                favorite = _tmp_4 != 0;
                final String _tmp_5;
                if (cursor.isNull(positionsColumnIndex)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(positionsColumnIndex);
                }
                final List<EventPosition> positions;
                positions = JsonHelper.parseEventPositions(_tmp_5);
                if (positions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                final String outrightId;
                outrightId = cursor.getString(outrightIdColumnIndex);
                final boolean configuredPositions;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(configuredPositionsColumnIndex);
                configuredPositions = _tmp_6 != 0;
                final boolean isOverlayVisible;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(isOverlayVisibleColumnIndex);
                isOverlayVisible = _tmp_7 != 0;
                final int orderStandard;
                orderStandard = cursor.getInt(orderStandardColumnIndex);
                final int matchTrackerAvailable;
                matchTrackerAvailable = cursor.getInt(matchTrackerAvailableColumnIndex);
                final Long norsaBexId;
                // This is a boxed Long so a NULL column stays null instead of becoming 0.
                if (cursor.isNull(norsaBexIdColumnIndex)) {
                    norsaBexId = null;
                } else {
                    norsaBexId = cursor.getLong(norsaBexIdColumnIndex);
                }
                final int totalGoals;
                totalGoals = cursor.getInt(totalGoalsColumnIndex);
                final int numberOfVisibleSelections;
                numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsColumnIndex);
                final boolean topMatch;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(topMatchColumnIndex);
                topMatch = _tmp_8 != 0;
                final int topLeagueIndex;
                topLeagueIndex = cursor.getInt(topLeagueIndexColumnIndex);
                final boolean hasEarlyPayout;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(hasEarlyPayoutColumnIndex);
                hasEarlyPayout = _tmp_9 != 0;
                final boolean antepost;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(antepostColumnIndex);
                antepost = _tmp_10 != 0;
                // Each embedded object is null only when all of its columns are NULL. If even one
                // column has a value, the object is built and its non-nullable fields are read as
                // they stand. For example, a row with only group_isSelected set gives a group
                // whose selections list must still parse to a non-null value.
                final EventGroupModel _tmpGroup;
                if (!(cursor.isNull(group_nameColumnIndex) && cursor.isNull(group_overUnderColumnIndex) && cursor.isNull(group_handicapColumnIndex) && cursor.isNull(group_isSelectedColumnIndex) && cursor.isNull(group_selectionsColumnIndex) && cursor.isNull(group_containsTemplateWithVariableMarketNameColumnIndex))) {
                    final String name;
                    // name is read without a NULL check, unlike overUnder and handicap below.
                    name = cursor.getString(group_nameColumnIndex);
                    final Double overUnder;
                    if (cursor.isNull(group_overUnderColumnIndex)) {
                        overUnder = null;
                    } else {
                        overUnder = cursor.getDouble(group_overUnderColumnIndex);
                    }
                    final Double handicap;
                    if (cursor.isNull(group_handicapColumnIndex)) {
                        handicap = null;
                    } else {
                        handicap = cursor.getDouble(group_handicapColumnIndex);
                    }
                    final boolean isSelected;
                    final int _tmp_11;
                    _tmp_11 = cursor.getInt(group_isSelectedColumnIndex);
                    isSelected = _tmp_11 != 0;
                    final String _tmp_12;
                    if (cursor.isNull(group_selectionsColumnIndex)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = cursor.getString(group_selectionsColumnIndex);
                    }
                    final List<SelectionModel> selections;
                    selections = JsonHelper.parseSelections(_tmp_12);
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean containsTemplateWithVariableMarketName;
                    final int _tmp_13;
                    _tmp_13 = cursor.getInt(group_containsTemplateWithVariableMarketNameColumnIndex);
                    containsTemplateWithVariableMarketName = _tmp_13 != 0;
                    // The argument order follows the EventGroupModel constructor: name, overUnder,
                    // handicap, isSelected, selections, flag.
                    _tmpGroup = new EventGroupModel(name,overUnder,handicap,isSelected,selections,containsTemplateWithVariableMarketName);
                } else {
                    _tmpGroup = null;
                }
                // This is the same EventGroupModel type as the group above, read from the market_
                // columns.
                final EventGroupModel _tmpMarket;
                if (!(cursor.isNull(market_nameColumnIndex) && cursor.isNull(market_overUnderColumnIndex) && cursor.isNull(market_handicapColumnIndex) && cursor.isNull(market_isSelectedColumnIndex) && cursor.isNull(market_selectionsColumnIndex) && cursor.isNull(market_containsTemplateWithVariableMarketNameColumnIndex))) {
                    final String name_1;
                    name_1 = cursor.getString(market_nameColumnIndex);
                    final Double overUnder_1;
                    if (cursor.isNull(market_overUnderColumnIndex)) {
                        overUnder_1 = null;
                    } else {
                        overUnder_1 = cursor.getDouble(market_overUnderColumnIndex);
                    }
                    final Double handicap_1;
                    if (cursor.isNull(market_handicapColumnIndex)) {
                        handicap_1 = null;
                    } else {
                        handicap_1 = cursor.getDouble(market_handicapColumnIndex);
                    }
                    final boolean isSelected_1;
                    final int _tmp_14;
                    _tmp_14 = cursor.getInt(market_isSelectedColumnIndex);
                    isSelected_1 = _tmp_14 != 0;
                    final String _tmp_15;
                    if (cursor.isNull(market_selectionsColumnIndex)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = cursor.getString(market_selectionsColumnIndex);
                    }
                    final List<SelectionModel> selections_1;
                    selections_1 = JsonHelper.parseSelections(_tmp_15);
                    if (selections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean containsTemplateWithVariableMarketName_1;
                    final int _tmp_16;
                    _tmp_16 = cursor.getInt(market_containsTemplateWithVariableMarketNameColumnIndex);
                    containsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
                    // The argument order follows the EventGroupModel constructor, exactly as for
                    // the group above.
                    _tmpMarket = new EventGroupModel(name_1,overUnder_1,handicap_1,isSelected_1,selections_1,containsTemplateWithVariableMarketName_1);
                } else {
                    _tmpMarket = null;
                }
                // This object is built when at least one of its five bet_radar_ columns is
                // non-NULL. betRadarId is then read as a primitive long.
                final EventBetRadarModel _tmpBetRadar;
                if (!(cursor.isNull(bet_radar_betRadarIdColumnIndex) && cursor.isNull(bet_radar_localeColumnIndex) && cursor.isNull(bet_radar_typeColumnIndex) && cursor.isNull(bet_radar_nameColumnIndex) && cursor.isNull(bet_radar_isUnifiedOutrightColumnIndex))) {
                    final long betRadarId;
                    betRadarId = cursor.getLong(bet_radar_betRadarIdColumnIndex);
                    final String locale;
                    locale = cursor.getString(bet_radar_localeColumnIndex);
                    final String type;
                    type = cursor.getString(bet_radar_typeColumnIndex);
                    final String name_2;
                    name_2 = cursor.getString(bet_radar_nameColumnIndex);
                    final boolean isUnifiedOutright;
                    final int _tmp_17;
                    _tmp_17 = cursor.getInt(bet_radar_isUnifiedOutrightColumnIndex);
                    isUnifiedOutright = _tmp_17 != 0;
                    _tmpBetRadar = new EventBetRadarModel(betRadarId,locale,type,name_2,isUnifiedOutright);
                } else {
                    _tmpBetRadar = null;
                }
                final EventResultModel _tmpResult;
                // The result object needs only one of its six columns to be non-NULL. Once it
                // exists, all four integer lists and the matrix must parse to non-null values or
                // the read throws.
                if (!(cursor.isNull(result_scoreColumnIndex) && cursor.isNull(result_periodScoresColumnIndex) && cursor.isNull(result_redCardsColumnIndex) && cursor.isNull(result_yellowCardsColumnIndex) && cursor.isNull(result_cornersColumnIndex) && cursor.isNull(result_servingIndexColumnIndex))) {
                    final String _tmp_18;
                    if (cursor.isNull(result_scoreColumnIndex)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = cursor.getString(result_scoreColumnIndex);
                    }
                    final List<Integer> score;
                    score = JsonHelper.parseIntegers(_tmp_18);
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final String _tmp_19;
                    if (cursor.isNull(result_periodScoresColumnIndex)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = cursor.getString(result_periodScoresColumnIndex);
                    }
                    final List<List<Integer>> periodScores;
                    // periodScores is a list of lists, parsed from a single JSON text column.
                    periodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    final String _tmp_20;
                    if (cursor.isNull(result_redCardsColumnIndex)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = cursor.getString(result_redCardsColumnIndex);
                    }
                    final List<Integer> redCards;
                    redCards = JsonHelper.parseIntegers(_tmp_20);
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final String _tmp_21;
                    if (cursor.isNull(result_yellowCardsColumnIndex)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = cursor.getString(result_yellowCardsColumnIndex);
                    }
                    final List<Integer> yellowCards;
                    yellowCards = JsonHelper.parseIntegers(_tmp_21);
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final String _tmp_22;
                    if (cursor.isNull(result_cornersColumnIndex)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = cursor.getString(result_cornersColumnIndex);
                    }
                    final List<Integer> corners;
                    corners = JsonHelper.parseIntegers(_tmp_22);
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // servingIndex is a boxed Integer, so NULL stays distinct from 0.
                    final Integer servingIndex;
                    if (cursor.isNull(result_servingIndexColumnIndex)) {
                        servingIndex = null;
                    } else {
                        servingIndex = cursor.getInt(result_servingIndexColumnIndex);
                    }
                    _tmpResult = new EventResultModel(score,periodScores,redCards,yellowCards,corners,servingIndex);
                } else {
                    _tmpResult = null;
                }
                // This single embedded position is separate from the positions list parsed from
                // the "positions" column above.
                final EventPosition _tmpPosition;
                if (!(cursor.isNull(position_nameColumnIndex) && cursor.isNull(position_selectionsNameColumnIndex) && cursor.isNull(position_containsTemplateWithVariableMarketNameColumnIndex))) {
                    final String name_3;
                    name_3 = cursor.getString(position_nameColumnIndex);
                    final String _tmp_23;
                    if (cursor.isNull(position_selectionsNameColumnIndex)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = cursor.getString(position_selectionsNameColumnIndex);
                    }
                    final List<String> selectionsName;
                    selectionsName = JsonHelper.parseStrings(_tmp_23);
                    if (selectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final boolean containsTemplateWithVariableMarketName_2;
                    final int _tmp_24;
                    _tmp_24 = cursor.getInt(position_containsTemplateWithVariableMarketNameColumnIndex);
                    containsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
                    _tmpPosition = new EventPosition(name_3,selectionsName,containsTemplateWithVariableMarketName_2);
                } else {
                    _tmpPosition = null;
                }
                // The constructor is positional, and its order differs from the reading order.
                // _tmpGroup and _tmpMarket sit between orderBySportFilter and selectedIndex, and
                // _tmpBetRadar, _tmpResult and _tmpPosition are interleaved further on. Many
                // neighbouring arguments share a type, such as String, int, boolean or List, so a
                // swap would still compile and silently misplace values.
                item = new EventModel(id,sportId,leagueId,regionId,regionIconName,regionCode,matchType,sportLabel,leagueLabel,regionLabel,periodDuration,startTime,homeTeam,awayTeam,state,orderBySportFilter,_tmpGroup,_tmpMarket,selectedIndex,groups,offerType,statisticsURL,flags,isTopLive,setEventOrder,isTopStandard,matchTime,periodDescription,_tmpBetRadar,_tmpResult,favorite,_tmpPosition,positions,outrightId,configuredPositions,isOverlayVisible,orderStandard,matchTrackerAvailable,norsaBexId,totalGoals,numberOfVisibleSelections,topMatch,topLeagueIndex,hasEarlyPayout,antepost);
            }
            return item;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
