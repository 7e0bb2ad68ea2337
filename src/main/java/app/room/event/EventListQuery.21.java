package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom;
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import app.room.converters.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.ArraysKt;

/**
 * Runs one Room query and maps its cursor rows into a List. The index picks the result shape, so a
 * caller must pair each index with a query whose columns match that branch.
 */
public final class EventListQuery implements Callable {

    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Maps every row to an EventModel, including the embedded group, market, bet radar, result and
     * position objects. An empty result gives an empty list, not null. The statement is released
     * at the end, so this path can run once per instance.
     */
    private final Object loadEventModels() {
        EventDao daoImpl = this.dao;
        MeridianDatabase_Impl db = daoImpl.__db;
        RoomSQLiteQuery statement = this.query;
        // The cursor from here is closed in the finally block, whether mapping succeeds or throws
        // partway.
        Cursor result = h2.b.b(db, statement, false);
        try {
            // Column indexes are looked up by name once, before the loop, so each row reads by
            // position. The names must match the query's result columns exactly, including the
            // group_, market_, bet_radar_, result_ and position_ prefixes of the embedded objects.
            int id = h2.a_2.b(result, "id");
            int sportId = h2.a_2.b(result, "sportId");
            int leagueId = h2.a_2.b(result, "leagueId");
            int regionId = h2.a_2.b(result, "regionId");
            int regionIconName = h2.a_2.b(result, "regionIconName");
            int code = h2.a_2.b(result, "code");
            int type = h2.a_2.b(result, "type");
            int sportLabel = h2.a_2.b(result, "sportLabel");
            int leagueLabel = h2.a_2.b(result, "leagueLabel");
            int regionLabel = h2.a_2.b(result, "regionLabel");
            int periodDuration = h2.a_2.b(result, "periodDuration");
            int startTime = h2.a_2.b(result, "startTime");
            int homeTeam = h2.a_2.b(result, "homeTeam");
            int awayTeam = h2.a_2.b(result, "awayTeam");
            int _cursorIndexOfState = h2.a_2.b(result, "state");
            int orderBySportFilter = h2.a_2.b(result, "orderBySportFilter");
            int selectedIndex = h2.a_2.b(result, "selectedIndex");
            int _cursorIndexOfGroups = h2.a_2.b(result, "groups");
            int offerType = h2.a_2.b(result, "offerType");
            int statisticsURL = h2.a_2.b(result, "statisticsURL");
            int flags = h2.a_2.b(result, "flags");
            int isTopLive = h2.a_2.b(result, "isTopLive");
            int setEventOrder = h2.a_2.b(result, "setEventOrder");
            int isTopStandard = h2.a_2.b(result, "isTopStandard");
            int matchTime = h2.a_2.b(result, "matchTime");
            int periodDescription = h2.a_2.b(result, "periodDescription");
            int favorite = h2.a_2.b(result, "favorite");
            int _cursorIndexOfPositions = h2.a_2.b(result, "positions");
            int outrightId = h2.a_2.b(result, "outrightId");
            int configuredPositions = h2.a_2.b(result, "configuredPositions");
            int isOverlayVisible = h2.a_2.b(result, "isOverlayVisible");
            int orderStandard = h2.a_2.b(result, "orderStandard");
            int matchTrackerAvailable = h2.a_2.b(result, "matchTrackerAvailable");
            int norsaBexId = h2.a_2.b(result, "norsaBexId");
            int totalGoals = h2.a_2.b(result, "totalGoals");
            int numberOfVisibleSelections = h2.a_2.b(result, "numberOfVisibleSelections");
            int topMatch = h2.a_2.b(result, "topMatch");
            int topLeagueIndex = h2.a_2.b(result, "topLeagueIndex");
            int hasEarlyPayout = h2.a_2.b(result, "hasEarlyPayout");
            int antepost = h2.a_2.b(result, "antepost");
            int group_name = h2.a_2.b(result, "group_name");
            int group_overUnder = h2.a_2.b(result, "group_overUnder");
            int group_handicap = h2.a_2.b(result, "group_handicap");
            int group_isSelected = h2.a_2.b(result, "group_isSelected");
            int group_selections = h2.a_2.b(result, "group_selections");
            int group_containsTemplateWithVariableMarketName = h2.a_2.b(result, "group_containsTemplateWithVariableMarketName");
            int market_name = h2.a_2.b(result, "market_name");
            int market_overUnder = h2.a_2.b(result, "market_overUnder");
            int market_handicap = h2.a_2.b(result, "market_handicap");
            int market_isSelected = h2.a_2.b(result, "market_isSelected");
            int market_selections = h2.a_2.b(result, "market_selections");
            int market_containsTemplateWithVariableMarketName = h2.a_2.b(result, "market_containsTemplateWithVariableMarketName");
            int bet_radar_betRadarId = h2.a_2.b(result, "bet_radar_betRadarId");
            int bet_radar_locale = h2.a_2.b(result, "bet_radar_locale");
            int bet_radar_type = h2.a_2.b(result, "bet_radar_type");
            int bet_radar_name = h2.a_2.b(result, "bet_radar_name");
            int bet_radar_isUnifiedOutright = h2.a_2.b(result, "bet_radar_isUnifiedOutright");
            int result_score = h2.a_2.b(result, "result_score");
            int result_periodScores = h2.a_2.b(result, "result_periodScores");
            int result_redCards = h2.a_2.b(result, "result_redCards");
            int result_yellowCards = h2.a_2.b(result, "result_yellowCards");
            int result_corners = h2.a_2.b(result, "result_corners");
            int result_servingIndex = h2.a_2.b(result, "result_servingIndex");
            int position_name = h2.a_2.b(result, "position_name");
            int position_selectionsName = h2.a_2.b(result, "position_selectionsName");
            int position_containsTemplateWithVariableMarketName = h2.a_2.b(result, "position_containsTemplateWithVariableMarketName");
            // Pre-sizes the list to the row count.
            int capacity = result.getCount();
            List collection = new ArrayList(capacity);
            while (result.moveToNext()) {
                long id1 = result.getLong(id);
                long sportId1 = result.getLong(sportId);
                long leagueId1 = result.getLong(leagueId);
                long regionId1 = result.getLong(regionId);
                String regionIconName1;
                // Only columns checked with isNull are treated as nullable. Columns read directly,
                // such as code, sportLabel or homeTeam, are expected to hold a value in every row.
                if (result.isNull(regionIconName)) {
                    regionIconName1 = null;
                } else {
                    regionIconName1 = result.getString(regionIconName);
                }
                String code1 = result.getString(code);
                int type1 = result.getInt(type);
                String sportLabel1 = result.getString(sportLabel);
                String leagueLabel1 = result.getString(leagueLabel);
                String regionLabel1 = result.getString(regionLabel);
                String periodDuration1;
                if (result.isNull(periodDuration)) {
                    periodDuration1 = null;
                } else {
                    periodDuration1 = result.getString(periodDuration);
                }
                long startTime1 = result.getLong(startTime);
                String homeTeam1 = result.getString(homeTeam);
                String awayTeam1 = result.getString(awayTeam);
                String state = result.getString(_cursorIndexOfState);
                int orderBySportFilter1 = result.getInt(orderBySportFilter);
                int selectedIndex1 = result.getInt(selectedIndex);
                String _tmpGroups_tmp;
                if (result.isNull(_cursorIndexOfGroups)) {
                    _tmpGroups_tmp = null;
                } else {
                    _tmpGroups_tmp = result.getString(_cursorIndexOfGroups);
                }
                // Any JSON list column that parses to null stops the whole load with
                // IllegalStateException. No partial list is returned, and the cursor and statement
                // are still released in finally.
                List groups1 = JsonHelper.parseEventGroups(_tmpGroups_tmp);
                if (groups1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String offerType1 = result.getString(offerType);
                String statisticsURL1;
                if (result.isNull(statisticsURL)) {
                    statisticsURL1 = null;
                } else {
                    statisticsURL1 = result.getString(statisticsURL);
                }
                String _tmpFlags_tmp;
                if (result.isNull(flags)) {
                    _tmpFlags_tmp = null;
                } else {
                    _tmpFlags_tmp = result.getString(flags);
                }
                List flags1 = JsonHelper.parseStrings(_tmpFlags_tmp);
                if (flags1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                boolean isTopLive1;
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 1 and 2 both give true and 0 gives false.
                isTopLive1 = result.getInt(isTopLive) != 0;
                int setEventOrder1 = result.getInt(setEventOrder);
                boolean isTopStandard1;
                isTopStandard1 = result.getInt(isTopStandard) != 0;
                String matchTime1;
                if (result.isNull(matchTime)) {
                    matchTime1 = null;
                } else {
                    matchTime1 = result.getString(matchTime);
                }
                String periodDescription1;
                if (result.isNull(periodDescription)) {
                    periodDescription1 = null;
                } else {
                    periodDescription1 = result.getString(periodDescription);
                }
                boolean favorite1;
                favorite1 = result.getInt(favorite) != 0;
                String _tmpPositions_tmp;
                if (result.isNull(_cursorIndexOfPositions)) {
                    _tmpPositions_tmp = null;
                } else {
                    _tmpPositions_tmp = result.getString(_cursorIndexOfPositions);
                }
                List positions1 = JsonHelper.parseEventPositions(_tmpPositions_tmp);
                if (positions1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId1 = result.getString(outrightId);
                boolean configuredPositions1;
                configuredPositions1 = result.getInt(configuredPositions) != 0;
                boolean isOverlayVisible1;
                isOverlayVisible1 = result.getInt(isOverlayVisible) != 0;
                int orderStandard1 = result.getInt(orderStandard);
                int matchTrackerAvailable1 = result.getInt(matchTrackerAvailable);
                // The Long is boxed so a NULL stream id stays null instead of becoming 0.
                Long norsaBexId1;
                if (result.isNull(norsaBexId)) {
                    norsaBexId1 = null;
                } else {
                    norsaBexId1 = result.getLong(norsaBexId);
                }
                int totalGoals1 = result.getInt(totalGoals);
                int numberOfVisibleSelections1 = result.getInt(numberOfVisibleSelections);
                boolean topMatch1;
                topMatch1 = result.getInt(topMatch) != 0;
                int topLeagueIndex1 = result.getInt(topLeagueIndex);
                boolean hasEarlyPayout1;
                hasEarlyPayout1 = result.getInt(hasEarlyPayout) != 0;
                boolean antepost1;
                antepost1 = result.getInt(antepost) != 0;
                EventGroupModel _tmpGroup;
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // holds a value, the object is built. For example, with only group_handicap = -1.5
                // set, overUnder is null, handicap is -1.5 and isSelected is false, because getInt
                // reads NULL as 0 on Android's SQLite cursor.
                if (result.isNull(group_name) && result.isNull(group_overUnder) && result.isNull(group_handicap) && result.isNull(group_isSelected) && result.isNull(group_selections) && result.isNull(group_containsTemplateWithVariableMarketName)) {
                    _tmpGroup = null;
                } else {
                    String name = result.getString(group_name);
                    Double overUnder = result.isNull(group_overUnder) ? null : result.getDouble(group_overUnder);
                    Double handicap = result.isNull(group_handicap) ? null : result.getDouble(group_handicap);
                    boolean isSelected = result.getInt(group_isSelected) != 0 ? true : false;
                    String _tmpSelections_tmp;
                    if (result.isNull(group_selections)) {
                        _tmpSelections_tmp = null;
                    } else {
                        _tmpSelections_tmp = result.getString(group_selections);
                    }
                    List selections = JsonHelper.parseSelections(_tmpSelections_tmp);
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplateWithVariableMarketName = result.getInt(group_containsTemplateWithVariableMarketName) != 0 ? true : false;
                    _tmpGroup = new EventGroupModel(name, overUnder, handicap, isSelected, selections, containsTemplateWithVariableMarketName);
                }
                EventGroupModel _tmpMarket;
                // Same all-NULL rule as the group, but over the market_ columns. Group and market
                // share the EventGroupModel type and differ only in their column prefix.
                if (result.isNull(market_name) && result.isNull(market_overUnder) && result.isNull(market_handicap) && result.isNull(market_isSelected) && result.isNull(market_selections) && result.isNull(market_containsTemplateWithVariableMarketName)) {
                    _tmpMarket = null;
                } else {
                    String name_1 = result.getString(market_name);
                    Double overUnder_1 = result.isNull(market_overUnder) ? null : result.getDouble(market_overUnder);
                    Double handicap_1 = result.isNull(market_handicap) ? null : result.getDouble(market_handicap);
                    boolean isSelected_1 = result.getInt(market_isSelected) != 0 ? true : false;
                    String _tmpSelections_tmp_1;
                    if (result.isNull(market_selections)) {
                        _tmpSelections_tmp_1 = null;
                    } else {
                        _tmpSelections_tmp_1 = result.getString(market_selections);
                    }
                    List selections_1 = JsonHelper.parseSelections(_tmpSelections_tmp_1);
                    if (selections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplateWithVariableMarketName_1 = result.getInt(market_containsTemplateWithVariableMarketName) != 0 ? true : false;
                    _tmpMarket = new EventGroupModel(name_1, overUnder_1, handicap_1, isSelected_1, selections_1, containsTemplateWithVariableMarketName_1);
                }
                EventBetRadarModel _tmpBetRadar;
                // The bet radar object is null only when all five bet_radar_ columns are NULL.
                // Once it is built, betRadarId is read as a plain long without a NULL check.
                if (result.isNull(bet_radar_betRadarId) && result.isNull(bet_radar_locale) && result.isNull(bet_radar_type) && result.isNull(bet_radar_name) && result.isNull(bet_radar_isUnifiedOutright)) {
                    _tmpBetRadar = null;
                } else {
                    long betRadarId = result.getLong(bet_radar_betRadarId);
                    String locale = result.getString(bet_radar_locale);
                    String type2 = result.getString(bet_radar_type);
                    String name_2 = result.getString(bet_radar_name);
                    boolean isUnifiedOutright = result.getInt(bet_radar_isUnifiedOutright) != 0 ? true : false;
                    _tmpBetRadar = new EventBetRadarModel(betRadarId, locale, type2, name_2, isUnifiedOutright);
                }
                EventResultModel _tmpResult;
                // The result object is null only when all six result_ columns are NULL. Once it is
                // built, each of the four list columns must parse to a non-null list, and only
                // servingIndex may stay null.
                if (result.isNull(result_score) && result.isNull(result_periodScores) && result.isNull(result_redCards) && result.isNull(result_yellowCards) && result.isNull(result_corners) && result.isNull(result_servingIndex)) {
                    _tmpResult = null;
                } else {
                    String _tmpScore_tmp;
                    if (result.isNull(result_score)) {
                        _tmpScore_tmp = null;
                    } else {
                        _tmpScore_tmp = result.getString(result_score);
                    }
                    List score = JsonHelper.parseIntegers(_tmpScore_tmp);
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    String _tmpPeriodScores_tmp;
                    if (result.isNull(result_periodScores)) {
                        _tmpPeriodScores_tmp = null;
                    } else {
                        _tmpPeriodScores_tmp = result.getString(result_periodScores);
                    }
                    // periodScores is a list of integer lists, one inner list per period, parsed
                    // from a single column.
                    List periodScores = JsonHelper.parseIntegerMatrix(_tmpPeriodScores_tmp);
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    String _tmpRedCards_tmp;
                    if (result.isNull(result_redCards)) {
                        _tmpRedCards_tmp = null;
                    } else {
                        _tmpRedCards_tmp = result.getString(result_redCards);
                    }
                    List redCards = JsonHelper.parseIntegers(_tmpRedCards_tmp);
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    String _tmpYellowCards_tmp;
                    if (result.isNull(result_yellowCards)) {
                        _tmpYellowCards_tmp = null;
                    } else {
                        _tmpYellowCards_tmp = result.getString(result_yellowCards);
                    }
                    List yellowCards = JsonHelper.parseIntegers(_tmpYellowCards_tmp);
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    String _tmpCorners_tmp;
                    if (result.isNull(result_corners)) {
                        _tmpCorners_tmp = null;
                    } else {
                        _tmpCorners_tmp = result.getString(result_corners);
                    }
                    List corners = JsonHelper.parseIntegers(_tmpCorners_tmp);
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    Integer servingIndex;
                    if (result.isNull(result_servingIndex)) {
                        servingIndex = null;
                    } else {
                        servingIndex = result.getInt(result_servingIndex);
                    }
                    _tmpResult = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition _tmpPosition;
                // The position object is null only when all three position_ columns are NULL.
                if (result.isNull(position_name) && result.isNull(position_selectionsName) && result.isNull(position_containsTemplateWithVariableMarketName)) {
                    _tmpPosition = null;
                } else {
                    String name_3 = result.getString(position_name);
                    String _tmpSelectionsName_tmp;
                    if (result.isNull(position_selectionsName)) {
                        _tmpSelectionsName_tmp = null;
                    } else {
                        _tmpSelectionsName_tmp = result.getString(position_selectionsName);
                    }
                    List selectionsName = JsonHelper.parseStrings(_tmpSelectionsName_tmp);
                    if (selectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    boolean containsTemplateWithVariableMarketName_2 = result.getInt(position_containsTemplateWithVariableMarketName) != 0 ? true : false;
                    _tmpPosition = new EventPosition(name_3, selectionsName, containsTemplateWithVariableMarketName_2);
                }
                // The argument order does not follow the column read order. _tmpGroup and
                // _tmpMarket come before selectedIndex and groups1, and _tmpBetRadar and
                // _tmpResult sit between periodDescription and favorite. It must match
                // EventModel's constructor. Swapping two same-typed arguments, such as group and
                // market or any two ints, still compiles.
                EventModel _item = new EventModel(id1, sportId1, leagueId1, regionId1, regionIconName1, code1, type1, sportLabel1, leagueLabel1, regionLabel1, periodDuration1, startTime1, homeTeam1, awayTeam1, state, orderBySportFilter1, _tmpGroup, _tmpMarket, selectedIndex1, groups1, offerType1, statisticsURL1, flags1, isTopLive1, setEventOrder1, isTopStandard1, matchTime1, periodDescription1, _tmpBetRadar, _tmpResult, favorite1, _tmpPosition, positions1, outrightId1, configuredPositions1, isOverlayVisible1, orderStandard1, matchTrackerAvailable1, norsaBexId1, totalGoals1, numberOfVisibleSelections1, topMatch1, topLeagueIndex1, hasEarlyPayout1, antepost1);
                collection.add(_item);
            }
            return collection;
        } finally {
            // The cursor is closed before the statement is released. RoomSQLiteQuery.release hands
            // the statement back to Room's shared pool, so this instance must not be called again
            // afterwards.
            result.close();
            statement.release();
        }
    }

    // Runs the query selected by index.
    @Override
    public final Object call() {
        // Indexes 3, 21 and 22 release the statement inside call. The default branch does not, and
        // finalize below covers index 23.
        switch (this.index) {
            case 0: {
                return runFirstQuery();
            }
            case 1: {
                return runSecondQuery();
            }
            case 2: {
                return runThirdQuery();
            }
            case 3: {
                // Reads column 0 by position instead of by name, so the query's first selected
                // column must be the integer value collected here.
                EventDao daoImpl = this.dao;
                MeridianDatabase_Impl db = daoImpl.__db;
                RoomSQLiteQuery statement = this.query;
                Cursor result = h2.b.b(db, statement, false);
                try {
                    int capacity = result.getCount();
                    List collection = new ArrayList(capacity);
                    while (result.moveToNext()) {
                        long _tmp;
                        // There is no isNull check, so a NULL in column 0 is not mapped to null.
                        // It is read as 0 on Android's SQLite cursor.
                        _tmp = result.getLong(0);
                        Long _item = Long.valueOf(_tmp);
                        collection.add(_item);
                    }
                    return collection;
                } finally {
                    result.close();
                    // The statement is released after the run, so this index is one-shot, and
                    // finalize leaves it out.
                    statement.release();
                }
            }
            case 4: {
                return runFourthQuery();
            }
            case 5: {
                return runFifthQuery();
            }
            case 6: {
                return runSixthQuery();
            }
            case 7: {
                return runSeventhQuery();
            }
            case 8: {
                return runEighthQuery();
            }
            case 9: {
                return runNinthQuery();
            }
            case 10: {
                return runTenthQuery();
            }
            case 11: {
                return runEleventhQuery();
            }
            case 12: {
                return runTwelfthQuery();
            }
            case 13: {
                return runThirteenthQuery();
            }
            case 14: {
                return runFourteenthQuery();
            }
            case 15: {
                return runFifteenthQuery();
            }
            case 16: {
                return runSixteenthQuery();
            }
            case 17: {
                return runSeventeenthQuery();
            }
            case 18: {
                return runEighteenthQuery();
            }
            case 19: {
                return runNineteenthQuery();
            }
            case 20: {
                return runTwentiethQuery();
            }
            case 21: {
                // Same single-column mapping as index 3: column 0 is read by position and the
                // statement is released afterwards.
                EventDao daoImpl = this.dao;
                MeridianDatabase_Impl db = daoImpl.__db;
                RoomSQLiteQuery statement = this.query;
                Cursor result = h2.b.b(db, statement, false);
                try {
                    int capacity = result.getCount();
                    List collection = new ArrayList(capacity);
                    while (result.moveToNext()) {
                        long _tmp;
                        _tmp = result.getLong(0);
                        Long _item = Long.valueOf(_tmp);
                        collection.add(_item);
                    }
                    return collection;
                } finally {
                    result.close();
                    statement.release();
                }
            }
            case 22: {
                // loadEventModels releases the statement itself, which is why finalize leaves out
                // index 22.
                return this.loadEventModels();
            }
            // Covers index 23 and any other index not listed above. Each row maps to
            // BraraTroSingleEventRoom.
            default: {
                EventDao daoImpl = this.dao;
                MeridianDatabase_Impl db = daoImpl.__db;
                RoomSQLiteQuery statement = this.query;
                Cursor result = h2.b.b(db, statement, false);
                try {
                    // Only marketId, eventId and boosterTypeInt are read without a NULL check.
                    // Every other column of this shape may be NULL and maps to null.
                    int marketId = h2.a_2.b(result, "marketId");
                    int eventId = h2.a_2.b(result, "eventId");
                    int sportId = h2.a_2.b(result, "sportId");
                    int sportName = h2.a_2.b(result, "sportName");
                    int leagueId = h2.a_2.b(result, "leagueId");
                    int leagueName = h2.a_2.b(result, "leagueName");
                    int regionId = h2.a_2.b(result, "regionId");
                    int regionName = h2.a_2.b(result, "regionName");
                    int startTime = h2.a_2.b(result, "startTime");
                    int rivals = h2.a_2.b(result, "rivals");
                    int betBooster = h2.a_2.b(result, "betBooster");
                    int marketState = h2.a_2.b(result, "marketState");
                    int selections = h2.a_2.b(result, "selections");
                    int startPrice = h2.a_2.b(result, "startPrice");
                    int boostPrice = h2.a_2.b(result, "boostPrice");
                    int boosterType = h2.a_2.b(result, "boosterType");
                    int boosterTypeInt = h2.a_2.b(result, "boosterTypeInt");
                    int capacity = result.getCount();
                    List collection = new ArrayList(capacity);
                    while (result.moveToNext()) {
                        long _tmpMarketId;
                        _tmpMarketId = result.getLong(marketId);
                        long _tmpEventId;
                        _tmpEventId = result.getLong(eventId);
                        Long _tmpSportId;
                        if (result.isNull(sportId)) {
                            _tmpSportId = null;
                        } else {
                            _tmpSportId = result.getLong(sportId);
                        }
                        String _tmpSportName;
                        if (result.isNull(sportName)) {
                            _tmpSportName = null;
                        } else {
                            _tmpSportName = result.getString(sportName);
                        }
                        // leagueId and regionId are read as Integer here, unlike the long ids in
                        // loadEventModels.
                        Integer _tmpLeagueId;
                        if (result.isNull(leagueId)) {
                            _tmpLeagueId = null;
                        } else {
                            _tmpLeagueId = result.getInt(leagueId);
                        }
                        String _tmpLeagueName;
                        if (result.isNull(leagueName)) {
                            _tmpLeagueName = null;
                        } else {
                            _tmpLeagueName = result.getString(leagueName);
                        }
                        Integer _tmpRegionId;
                        if (result.isNull(regionId)) {
                            _tmpRegionId = null;
                        } else {
                            _tmpRegionId = result.getInt(regionId);
                        }
                        String _tmpRegionName;
                        if (result.isNull(regionName)) {
                            _tmpRegionName = null;
                        } else {
                            _tmpRegionName = result.getString(regionName);
                        }
                        Long _tmpStartTime;
                        if (result.isNull(startTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = result.getLong(startTime);
                        }
                        String _tmpRivals_tmp;
                        if (result.isNull(rivals)) {
                            _tmpRivals_tmp = null;
                        } else {
                            _tmpRivals_tmp = result.getString(rivals);
                        }
                        // The parsed rivals list is kept as returned, with no non-null check,
                        // unlike the JSON columns in loadEventModels.
                        List _tmpRivals = JsonHelper.parseStrings(_tmpRivals_tmp);
                        Integer _tmp;
                        // betBooster has three states: NULL gives null, 0 gives false and any
                        // other value gives true. For example, 1 gives true.
                        if (result.isNull(betBooster)) {
                            _tmp = null;
                        } else {
                            _tmp = result.getInt(betBooster);
                        }
                        Boolean _tmpBetBooster;
                        if (_tmp == null) {
                            _tmpBetBooster = null;
                        } else {
                            _tmpBetBooster = _tmp != 0;
                        }
                        String _tmpMarketState;
                        if (result.isNull(marketState)) {
                            _tmpMarketState = null;
                        } else {
                            _tmpMarketState = result.getString(marketState);
                        }
                        String _tmp_1;
                        if (result.isNull(selections)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = result.getString(selections);
                        }
                        List _tmpSelections;
                        // A NULL selections column gives a null list, not an empty one. A non-null
                        // value is parsed as a BraraTroSelectionRoom array and then wrapped as a
                        // List.
                        if (_tmp_1 == null) {
                            _tmpSelections = null;
                        } else {
                            com.google.gson.i_2 _tmpGson = new com.google.gson.i_2();
                            _tmpSelections = ArraysKt.toList((BraraTroSelectionRoom[]) _tmpGson.e(BraraTroSelectionRoom[].class, _tmp_1));
                        }
                        Double _tmpStartPrice;
                        if (result.isNull(startPrice)) {
                            _tmpStartPrice = null;
                        } else {
                            _tmpStartPrice = result.getDouble(startPrice);
                        }
                        Double _tmpBoostPrice;
                        if (result.isNull(boostPrice)) {
                            _tmpBoostPrice = null;
                        } else {
                            _tmpBoostPrice = result.getDouble(boostPrice);
                        }
                        String _tmpBoosterType;
                        if (result.isNull(boosterType)) {
                            _tmpBoosterType = null;
                        } else {
                            _tmpBoosterType = result.getString(boosterType);
                        }
                        int _tmpBoosterTypeInt;
                        _tmpBoosterTypeInt = result.getInt(boosterTypeInt);
                        BraraTroSingleEventRoom _item = new BraraTroSingleEventRoom(_tmpMarketId, _tmpEventId, _tmpSportId, _tmpSportName, _tmpLeagueId, _tmpLeagueName, _tmpRegionId, _tmpRegionName, _tmpStartTime, _tmpRivals, _tmpBetBooster, _tmpMarketState, _tmpSelections, _tmpStartPrice, _tmpBoostPrice, _tmpBoosterType, _tmpBoosterTypeInt);
                        collection.add(_item);
                    }
                    return collection;
                } finally {
                    // Only the cursor is closed here. The statement stays held until finalize
                    // releases it for index 23.
                    result.close();
                }
            }
        }
    }

    // Queries that are not released after their run are released here.
    @Override
    public void finalize() throws Throwable {
        // This runs only when the instance is garbage collected, at no fixed time, so a listed
        // statement stays out of Room's pool until then. Indexes 3, 21 and 22 are not listed
        // because call already releases their statement, and listing them would release it a
        // second time.
        switch (this.index) {
            case 0: {
                query.release();
                return;
            }
            case 6: {
                query.release();
                return;
            }
            case 8: {
                query.release();
                return;
            }
            case 9: {
                query.release();
                return;
            }
            case 10: {
                query.release();
                return;
            }
            case 18: {
                query.release();
                return;
            }
            case 19: {
                query.release();
                return;
            }
            case 20: {
                query.release();
                return;
            }
            case 23: {
                query.release();
                return;
            }
            default: {
                // Every index not listed above gets only Object's finalize, with no release here.
                super.finalize();
                return;
            }
        }
    }
}
