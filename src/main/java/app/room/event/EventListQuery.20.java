package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;

import app.room.converters.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads events through the DAO's database with the held query and maps each row to an EventModel,
 * including nested group, market, bet radar, result and position objects. JSON text columns are
 * turned into lists by JsonHelper, and none of those lists may come back null.
 */
public final class EventListQuery implements Callable {
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Runs the query once and returns an ArrayList of EventModel, one per row, in cursor order.
     * The return type is Object and the list is raw, so callers must cast. A null from any JSON
     * parser throws IllegalStateException, and nothing is returned.
     */
    private final Object readEvents4() {
        ArrayList result;
        Cursor _cursor = h2.b.b(dao.database, query, false);
        try {
            // Every column position is resolved once, before the loop. The row loop then reads
            // only through these indices. Renaming a column in the query or the entity must be
            // matched in the string here.
            int _cursorIndexOfId = h2.a_2.b(_cursor, "id");
            int _cursorIndexOfSportId = h2.a_2.b(_cursor, "sportId");
            int _cursorIndexOfLeagueId = h2.a_2.b(_cursor, "leagueId");
            int _cursorIndexOfRegionId = h2.a_2.b(_cursor, "regionId");
            int _cursorIndexOfRegionIconName = h2.a_2.b(_cursor, "regionIconName");
            int _cursorIndexOfCode = h2.a_2.b(_cursor, "code");
            int _cursorIndexOfType = h2.a_2.b(_cursor, "type");
            int _cursorIndexOfSportLabel = h2.a_2.b(_cursor, "sportLabel");
            int _cursorIndexOfLeagueLabel = h2.a_2.b(_cursor, "leagueLabel");
            int _cursorIndexOfRegionLabel = h2.a_2.b(_cursor, "regionLabel");
            int _cursorIndexOfPeriodDuration = h2.a_2.b(_cursor, "periodDuration");
            int _cursorIndexOfStartTime = h2.a_2.b(_cursor, "startTime");
            int _cursorIndexOfHomeTeam = h2.a_2.b(_cursor, "homeTeam");
            int _cursorIndexOfAwayTeam = h2.a_2.b(_cursor, "awayTeam");
            int _cursorIndexOfState = h2.a_2.b(_cursor, "state");
            int _cursorIndexOfOrderBySportFilter = h2.a_2.b(_cursor, "orderBySportFilter");
            int _cursorIndexOfSelectedIndex = h2.a_2.b(_cursor, "selectedIndex");
            int _cursorIndexOfGroups = h2.a_2.b(_cursor, "groups");
            int _cursorIndexOfOfferType = h2.a_2.b(_cursor, "offerType");
            int _cursorIndexOfStatisticsURL = h2.a_2.b(_cursor, "statisticsURL");
            int _cursorIndexOfFlags = h2.a_2.b(_cursor, "flags");
            int _cursorIndexOfIsTopLive = h2.a_2.b(_cursor, "isTopLive");
            int _cursorIndexOfSetEventOrder = h2.a_2.b(_cursor, "setEventOrder");
            int _cursorIndexOfIsTopStandard = h2.a_2.b(_cursor, "isTopStandard");
            int _cursorIndexOfMatchTime = h2.a_2.b(_cursor, "matchTime");
            int _cursorIndexOfPeriodDescription = h2.a_2.b(_cursor, "periodDescription");
            int _cursorIndexOfFavorite = h2.a_2.b(_cursor, "favorite");
            int _cursorIndexOfPositions = h2.a_2.b(_cursor, "positions");
            int _cursorIndexOfOutrightId = h2.a_2.b(_cursor, "outrightId");
            int _cursorIndexOfConfiguredPositions = h2.a_2.b(_cursor, "configuredPositions");
            int _cursorIndexOfIsOverlayVisible = h2.a_2.b(_cursor, "isOverlayVisible");
            int _cursorIndexOfOrderStandard = h2.a_2.b(_cursor, "orderStandard");
            int _cursorIndexOfMatchTrackerAvailable = h2.a_2.b(_cursor, "matchTrackerAvailable");
            int _cursorIndexOfNorsaBexId = h2.a_2.b(_cursor, "norsaBexId");
            int _cursorIndexOfTotalGoals = h2.a_2.b(_cursor, "totalGoals");
            int _cursorIndexOfNumberOfVisibleSelections = h2.a_2.b(_cursor, "numberOfVisibleSelections");
            int _cursorIndexOfTopMatch = h2.a_2.b(_cursor, "topMatch");
            int _cursorIndexOfTopLeagueIndex = h2.a_2.b(_cursor, "topLeagueIndex");
            int _cursorIndexOfHasEarlyPayout = h2.a_2.b(_cursor, "hasEarlyPayout");
            int _cursorIndexOfAntepost = h2.a_2.b(_cursor, "antepost");
            // The group_, market_, bet_radar_, result_ and position_ prefixes keep the columns of
            // nested objects apart. Group and market both map to EventGroupModel and differ only
            // by prefix, so mixing up the prefixes would swap them without any error.
            int _cursorIndexOfGroupName = h2.a_2.b(_cursor, "group_name");
            int _cursorIndexOfGroupOverUnder = h2.a_2.b(_cursor, "group_overUnder");
            int _cursorIndexOfGroupHandicap = h2.a_2.b(_cursor, "group_handicap");
            int _cursorIndexOfGroupIsSelected = h2.a_2.b(_cursor, "group_isSelected");
            int _cursorIndexOfGroupSelections = h2.a_2.b(_cursor, "group_selections");
            int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = h2.a_2.b(_cursor, "group_containsTemplateWithVariableMarketName");
            int _cursorIndexOfMarketName = h2.a_2.b(_cursor, "market_name");
            int _cursorIndexOfMarketOverUnder = h2.a_2.b(_cursor, "market_overUnder");
            int _cursorIndexOfMarketHandicap = h2.a_2.b(_cursor, "market_handicap");
            int _cursorIndexOfMarketIsSelected = h2.a_2.b(_cursor, "market_isSelected");
            int _cursorIndexOfMarketSelections = h2.a_2.b(_cursor, "market_selections");
            int _cursorIndexOfMarketContainsTemplateWithVariableMarketName = h2.a_2.b(_cursor, "market_containsTemplateWithVariableMarketName");
            int _cursorIndexOfBetRadarBetRadarId = h2.a_2.b(_cursor, "bet_radar_betRadarId");
            int _cursorIndexOfBetRadarLocale = h2.a_2.b(_cursor, "bet_radar_locale");
            int _cursorIndexOfBetRadarType = h2.a_2.b(_cursor, "bet_radar_type");
            int _cursorIndexOfBetRadarName = h2.a_2.b(_cursor, "bet_radar_name");
            int _cursorIndexOfBetRadarIsUnifiedOutright = h2.a_2.b(_cursor, "bet_radar_isUnifiedOutright");
            int _cursorIndexOfResultScore = h2.a_2.b(_cursor, "result_score");
            int _cursorIndexOfResultPeriodScores = h2.a_2.b(_cursor, "result_periodScores");
            int _cursorIndexOfResultRedCards = h2.a_2.b(_cursor, "result_redCards");
            int _cursorIndexOfResultYellowCards = h2.a_2.b(_cursor, "result_yellowCards");
            int _cursorIndexOfResultCorners = h2.a_2.b(_cursor, "result_corners");
            int _cursorIndexOfResultServingIndex = h2.a_2.b(_cursor, "result_servingIndex");
            int _cursorIndexOfPositionName = h2.a_2.b(_cursor, "position_name");
            int _cursorIndexOfPositionSelectionsName = h2.a_2.b(_cursor, "position_selectionsName");
            int _cursorIndexOfPositionContainsTemplateWithVariableMarketName = h2.a_2.b(_cursor, "position_containsTemplateWithVariableMarketName");
            // Presized to the row count, so adding one EventModel per row does not grow the list.
            // With no rows, the method returns this empty list rather than null.
            ArrayList _collection = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpSportId;
                _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                long _tmpLeagueId;
                _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
                long _tmpRegionId;
                _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                String _tmpRegionIconName;
                // Nullable text columns are tested before reading. Columns read without this test
                // are expected to hold a value on every row.
                if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
                    _tmpRegionIconName = null;
                } else {
                    _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
                }
                String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                String _tmpSportLabel;
                _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
                String _tmpLeagueLabel;
                _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
                String _tmpRegionLabel;
                _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
                String _tmpPeriodDuration;
                if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
                    _tmpPeriodDuration = null;
                } else {
                    _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
                }
                long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                String _tmpHomeTeam;
                _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
                String _tmpAwayTeam;
                _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
                String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                int _tmpOrderBySportFilter;
                _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
                int _tmpSelectedIndex;
                _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
                List<EventGroupModel> _tmpGroups;
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfGroups)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfGroups);
                }
                // A null groups column is passed straight to the parser. The row is accepted only
                // if the parser still yields a list. Otherwise the exception aborts the entire
                // query, not just this row.
                _tmpGroups = JsonHelper.parseEventGroups(_tmp);
                if (_tmpGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String _tmpOfferType;
                _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
                String _tmpStatisticsURL;
                if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
                    _tmpStatisticsURL = null;
                } else {
                    _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
                }
                List<String> _tmpFlags;
                String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpFlags = JsonHelper.parseStrings(_tmp_1);
                if (_tmpFlags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                boolean _tmpIsTopLive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
                // Booleans are stored as integers, and any nonzero value counts as true. So 1 and
                // 2 both give true, and only 0 gives false.
                _tmpIsTopLive = _tmp_2 != 0;
                int _tmpSetEventOrder;
                _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
                boolean _tmpIsTopStandard;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopStandard);
                _tmpIsTopStandard = _tmp_3 != 0;
                String _tmpMatchTime;
                if (_cursor.isNull(_cursorIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
                }
                String _tmpPeriodDescription;
                if (_cursor.isNull(_cursorIndexOfPeriodDescription)) {
                    _tmpPeriodDescription = null;
                } else {
                    _tmpPeriodDescription = _cursor.getString(_cursorIndexOfPeriodDescription);
                }
                boolean _tmpFavorite;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_4 != 0;
                List<EventPosition> _tmpPositions;
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPositions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPositions);
                }
                // Positions follow the same rule as groups and flags: a null column is allowed
                // only if the parser still yields a list.
                _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
                if (_tmpPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String _tmpOutrightId;
                _tmpOutrightId = _cursor.getString(_cursorIndexOfOutrightId);
                boolean _tmpConfiguredPositions;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfConfiguredPositions);
                _tmpConfiguredPositions = _tmp_6 != 0;
                boolean _tmpIsOverlayVisible;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsOverlayVisible);
                _tmpIsOverlayVisible = _tmp_7 != 0;
                int _tmpOrderStandard;
                _tmpOrderStandard = _cursor.getInt(_cursorIndexOfOrderStandard);
                int _tmpMatchTrackerAvailable;
                _tmpMatchTrackerAvailable = _cursor.getInt(_cursorIndexOfMatchTrackerAvailable);
                // Boxed so that SQL NULL stays null instead of becoming 0. The same holds for the
                // Double over/under and handicap values and the Integer serving index below.
                Long _tmpNorsaBexId;
                if (_cursor.isNull(_cursorIndexOfNorsaBexId)) {
                    _tmpNorsaBexId = null;
                } else {
                    _tmpNorsaBexId = _cursor.getLong(_cursorIndexOfNorsaBexId);
                }
                int _tmpTotalGoals;
                _tmpTotalGoals = _cursor.getInt(_cursorIndexOfTotalGoals);
                int _tmpNumberOfVisibleSelections;
                _tmpNumberOfVisibleSelections = _cursor.getInt(_cursorIndexOfNumberOfVisibleSelections);
                boolean _tmpTopMatch;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfTopMatch);
                _tmpTopMatch = _tmp_8 != 0;
                int _tmpTopLeagueIndex;
                _tmpTopLeagueIndex = _cursor.getInt(_cursorIndexOfTopLeagueIndex);
                boolean _tmpHasEarlyPayout;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasEarlyPayout);
                _tmpHasEarlyPayout = _tmp_9 != 0;
                boolean _tmpAntepost;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAntepost);
                _tmpAntepost = _tmp_10 != 0;
                // An embedded object is null only when all of its columns are null.
                EventGroupModel _tmpGroup;
                if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupOverUnder) && _cursor.isNull(_cursorIndexOfGroupHandicap) && _cursor.isNull(_cursorIndexOfGroupIsSelected) && _cursor.isNull(_cursorIndexOfGroupSelections) && _cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName))) {
                    String _tmpName;
                    Double _tmpOverUnder;
                    Double _tmpHandicap;
                    boolean _tmpIsSelected;
                    List<SelectionModel> _tmpSelections;
                    boolean _tmpContainsTemplateWithVariableMarketName;
                    _tmpName = _cursor.getString(_cursorIndexOfGroupName);
                    if (_cursor.isNull(_cursorIndexOfGroupOverUnder)) {
                        _tmpOverUnder = null;
                    } else {
                        _tmpOverUnder = _cursor.getDouble(_cursorIndexOfGroupOverUnder);
                    }
                    if (_cursor.isNull(_cursorIndexOfGroupHandicap)) {
                        _tmpHandicap = null;
                    } else {
                        _tmpHandicap = _cursor.getDouble(_cursorIndexOfGroupHandicap);
                    }
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfGroupIsSelected);
                    _tmpIsSelected = _tmp_11 != 0;
                    String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfGroupSelections)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfGroupSelections);
                    }
                    _tmpSelections = JsonHelper.parseSelections(_tmp_12);
                    if (_tmpSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
                    // Built whenever at least one group_ column is set. A missing over/under or
                    // handicap stays null inside the object rather than making the whole group
                    // null.
                    _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
                } else {
                    _tmpGroup = null;
                }
                EventGroupModel _tmpMarket;
                if (!(_cursor.isNull(_cursorIndexOfMarketName) && _cursor.isNull(_cursorIndexOfMarketOverUnder) && _cursor.isNull(_cursorIndexOfMarketHandicap) && _cursor.isNull(_cursorIndexOfMarketIsSelected) && _cursor.isNull(_cursorIndexOfMarketSelections) && _cursor.isNull(_cursorIndexOfMarketContainsTemplateWithVariableMarketName))) {
                    String _tmpName_1;
                    Double _tmpOverUnder_1;
                    Double _tmpHandicap_1;
                    boolean _tmpIsSelected_1;
                    List<SelectionModel> _tmpSelections_2;
                    boolean _tmpContainsTemplateWithVariableMarketName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfMarketName);
                    if (_cursor.isNull(_cursorIndexOfMarketOverUnder)) {
                        _tmpOverUnder_1 = null;
                    } else {
                        _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfMarketOverUnder);
                    }
                    if (_cursor.isNull(_cursorIndexOfMarketHandicap)) {
                        _tmpHandicap_1 = null;
                    } else {
                        _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfMarketHandicap);
                    }
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfMarketIsSelected);
                    _tmpIsSelected_1 = _tmp_14 != 0;
                    String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfMarketSelections)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfMarketSelections);
                    }
                    // Same rule as for the group: market selections must parse to a list, even
                    // from null text, whenever any market_ column is set.
                    _tmpSelections_2 = JsonHelper.parseSelections(_tmp_15);
                    if (_tmpSelections_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfMarketContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
                    _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_2,_tmpContainsTemplateWithVariableMarketName_1);
                } else {
                    _tmpMarket = null;
                }
                EventBetRadarModel _tmpBetRadar;
                if (!(_cursor.isNull(_cursorIndexOfBetRadarBetRadarId) && _cursor.isNull(_cursorIndexOfBetRadarLocale) && _cursor.isNull(_cursorIndexOfBetRadarType) && _cursor.isNull(_cursorIndexOfBetRadarName) && _cursor.isNull(_cursorIndexOfBetRadarIsUnifiedOutright))) {
                    long _tmpBetRadarId;
                    String _tmpLocale;
                    String _tmpType_1;
                    String _tmpName_2;
                    boolean _tmpIsUnifiedOutright;
                    // Read as a primitive long, so once the bet radar object exists its id cannot
                    // carry null.
                    _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarBetRadarId);
                    _tmpLocale = _cursor.getString(_cursorIndexOfBetRadarLocale);
                    _tmpType_1 = _cursor.getString(_cursorIndexOfBetRadarType);
                    _tmpName_2 = _cursor.getString(_cursorIndexOfBetRadarName);
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfBetRadarIsUnifiedOutright);
                    _tmpIsUnifiedOutright = _tmp_17 != 0;
                    _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
                } else {
                    _tmpBetRadar = null;
                }
                EventResultModel _tmpResult;
                // Once any one of the six result columns holds a value, all four JSON lists must
                // parse to non-null. Take a row where only result_servingIndex is set, say to 1.
                // It still hands null text to the score, period score, red card, yellow card and
                // corner parsers. Each of those must turn null into a list, or the whole read
                // throws.
                if (!(_cursor.isNull(_cursorIndexOfResultScore) && _cursor.isNull(_cursorIndexOfResultPeriodScores) && _cursor.isNull(_cursorIndexOfResultRedCards) && _cursor.isNull(_cursorIndexOfResultYellowCards) && _cursor.isNull(_cursorIndexOfResultCorners) && _cursor.isNull(_cursorIndexOfResultServingIndex))) {
                    List<Integer> _tmpScore;
                    String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfResultScore)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfResultScore);
                    }
                    _tmpScore = JsonHelper.parseIntegers(_tmp_18);
                    if (_tmpScore == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<? extends List<Integer>> _tmpPeriodScores;
                    String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfResultPeriodScores)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfResultPeriodScores);
                    }
                    _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
                    if (_tmpPeriodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    List<Integer> _tmpRedCards;
                    String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfResultRedCards)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfResultRedCards);
                    }
                    _tmpRedCards = JsonHelper.parseIntegers(_tmp_20);
                    if (_tmpRedCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> _tmpYellowCards;
                    String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfResultYellowCards)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfResultYellowCards);
                    }
                    _tmpYellowCards = JsonHelper.parseIntegers(_tmp_21);
                    if (_tmpYellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> _tmpCorners;
                    String _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfResultCorners)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getString(_cursorIndexOfResultCorners);
                    }
                    _tmpCorners = JsonHelper.parseIntegers(_tmp_22);
                    if (_tmpCorners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    Integer _tmpServingIndex;
                    if (_cursor.isNull(_cursorIndexOfResultServingIndex)) {
                        _tmpServingIndex = null;
                    } else {
                        _tmpServingIndex = _cursor.getInt(_cursorIndexOfResultServingIndex);
                    }
                    _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
                } else {
                    _tmpResult = null;
                }
                EventPosition _tmpPosition;
                // This is the single embedded position, built from the position_ columns. It is
                // separate from the positions JSON list read earlier, and both can be present on
                // the same row.
                if (!(_cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionSelectionsName) && _cursor.isNull(_cursorIndexOfPositionContainsTemplateWithVariableMarketName))) {
                    String _tmpName_3;
                    List<String> _tmpSelectionsName;
                    String _tmp_23;
                    boolean _tmpContainsTemplateWithVariableMarketName_2;
                    _tmpName_3 = _cursor.getString(_cursorIndexOfPositionName);
                    String _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfPositionSelectionsName)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfPositionSelectionsName);
                    }
                    // The raw text is handed on unchanged. Null text still reaches parseStrings,
                    // which must return a list for the row to be accepted.
                    _tmp_23 = _tmp_24;
                    _tmpSelectionsName = JsonHelper.parseStrings(_tmp_23);
                    if (_tmpSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final int _tmp_25;
                    _tmp_25 = _cursor.getInt(_cursorIndexOfPositionContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName_2 = _tmp_25 != 0;
                    _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
                } else {
                    _tmpPosition = null;
                }
                // Arguments are positional and must follow EventModel's constructor, not the order
                // the columns were read in. Group and market sit between orderBySportFilter and
                // selectedIndex, and betRadar, result and position are interleaved further on.
                // Reordering the reads above is harmless. Reordering these arguments can silently
                // swap fields of the same type, such as the two EventGroupModel values or the many
                // boolean flags.
                final EventModel _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
                _collection.add(_item);
            }
            // Assigned only after every row has been mapped, so a failure part way through never
            // exposes a partly filled list.
            result = _collection;
        } finally {
            _cursor.close();
        }
        return result;
    }
}
