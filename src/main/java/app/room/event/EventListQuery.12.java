package app.room.event;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a prepared Room query against the database held by the DAO and turns each result row into
 * an EventModel, including its nested embedded objects and its JSON-encoded list columns.
 */
public final class EventListQuery implements Callable {
    public final EventDao dao;
    public final RoomSQLiteQuery query;
    public final int index;
    /**
     * Returns one EventModel per row, in cursor order. An empty result gives an empty list, never
     * null. If any required JSON column parses to null, an IllegalStateException ends the read and
     * no partial list is returned.
     */
    private final Object readEvents3() {
        MeridianDatabase_Impl database = dao.__db;
        RoomSQLiteQuery query = this.query;
        // Passing false means the cursor is read directly rather than first being copied into
        // memory.
        Cursor _cursor = DBUtil.query(database, query, false);
        try {
            // Each column index is looked up once, before the loop, rather than per row.
            // getColumnIndexOrThrow fails if a name is absent, so the query's projection must
            // return every column named below, including the prefixed ones, under exactly these
            // names.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfRegionIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSportLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sportLabel");
            final int _cursorIndexOfLeagueLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueLabel");
            final int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "regionLabel");
            final int _cursorIndexOfPeriodDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "periodDuration");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
            final int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeam");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfOrderBySportFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBySportFilter");
            final int _cursorIndexOfSelectedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIndex");
            final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
            final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offerType");
            final int _cursorIndexOfStatisticsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "statisticsURL");
            final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfIsTopLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopLive");
            final int _cursorIndexOfSetEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "setEventOrder");
            final int _cursorIndexOfIsTopStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopStandard");
            final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
            final int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "periodDescription");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
            final int _cursorIndexOfOutrightId = CursorUtil.getColumnIndexOrThrow(_cursor, "outrightId");
            final int _cursorIndexOfConfiguredPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredPositions");
            final int _cursorIndexOfIsOverlayVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverlayVisible");
            final int _cursorIndexOfOrderStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStandard");
            final int _cursorIndexOfMatchTrackerAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTrackerAvailable");
            final int _cursorIndexOfNorsaBexId = CursorUtil.getColumnIndexOrThrow(_cursor, "norsaBexId");
            final int _cursorIndexOfTotalGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGoals");
            final int _cursorIndexOfNumberOfVisibleSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfVisibleSelections");
            final int _cursorIndexOfTopMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "topMatch");
            final int _cursorIndexOfTopLeagueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "topLeagueIndex");
            final int _cursorIndexOfHasEarlyPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEarlyPayout");
            final int _cursorIndexOfAntepost = CursorUtil.getColumnIndexOrThrow(_cursor, "antepost");
            // The group_ and market_ prefixes both map to EventGroupModel. The prefix is what
            // keeps the two embedded copies apart. The _1, _2 and _3 suffixes on the local names
            // follow the same split, so keep each index paired with its own prefix.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
            final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
            final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
            final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
            final int _cursorIndexOfOverUnder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
            final int _cursorIndexOfHandicap_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
            final int _cursorIndexOfIsSelected_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
            final int _cursorIndexOfSelections_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
            final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
            final int _cursorIndexOfBetRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_betRadarId");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_locale");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_type");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_name");
            final int _cursorIndexOfIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_isUnifiedOutright");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "result_score");
            final int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(_cursor, "result_periodScores");
            final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_redCards");
            final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_yellowCards");
            final int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(_cursor, "result_corners");
            final int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "result_servingIndex");
            final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
            final int _cursorIndexOfContainsTemplateWithVariableMarketName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
            // The list is presized to the row count, so it does not grow while rows are added.
            final List _result = new ArrayList(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop. With zero rows the body never runs.
            while (_cursor.moveToNext()) {
                final EventModel _item_1;
                final long _tmpId;
                // Columns read without an isNull check are treated as required by the schema. Only
                // the columns guarded by isNull are allowed to come back as null.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpSportId;
                _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                final long _tmpLeagueId;
                _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
                final long _tmpRegionId;
                _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                final String _tmpRegionIconName;
                // The isNull guard lets the model see a real null for this nullable column.
                if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
                    _tmpRegionIconName = null;
                } else {
                    _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
                }
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpSportLabel;
                _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
                final String _tmpLeagueLabel;
                _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
                final String _tmpRegionLabel;
                _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
                final String _tmpPeriodDuration;
                if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
                    _tmpPeriodDuration = null;
                } else {
                    _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
                }
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final String _tmpHomeTeam;
                _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
                final String _tmpAwayTeam;
                _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                final int _tmpOrderBySportFilter;
                _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
                final int _tmpSelectedIndex;
                _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
                final List<EventGroupModel> _tmpGroups;
                // The JSON text may be null and is still handed to the parser. A null result from
                // the parser is rejected just below. This aborts the whole read, not only this
                // row.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfGroups)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfGroups);
                }
                _tmpGroups = JsonHelper.parseEventGroups(_tmp);
                if (_tmpGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                final String _tmpOfferType;
                _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
                final String _tmpStatisticsURL;
                if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
                    _tmpStatisticsURL = null;
                } else {
                    _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
                }
                final List<String> _tmpFlags;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpFlags = JsonHelper.parseStrings(_tmp_1);
                if (_tmpFlags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final boolean _tmpIsTopLive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
                // Booleans are stored as integers. Any non-zero value counts as true, so both 1
                // and 2 give true, and only 0 gives false.
                _tmpIsTopLive = _tmp_2 != 0;
                final int _tmpSetEventOrder;
                _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
                final boolean _tmpIsTopStandard;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopStandard);
                _tmpIsTopStandard = _tmp_3 != 0;
                final String _tmpMatchTime;
                if (_cursor.isNull(_cursorIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
                }
                final String _tmpPeriodDescription;
                if (_cursor.isNull(_cursorIndexOfPeriodDescription)) {
                    _tmpPeriodDescription = null;
                } else {
                    _tmpPeriodDescription = _cursor.getString(_cursorIndexOfPeriodDescription);
                }
                final boolean _tmpFavorite;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_4 != 0;
                final List<EventPosition> _tmpPositions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPositions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPositions);
                }
                _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
                if (_tmpPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                final String _tmpOutrightId;
                _tmpOutrightId = _cursor.getString(_cursorIndexOfOutrightId);
                final boolean _tmpConfiguredPositions;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfConfiguredPositions);
                _tmpConfiguredPositions = _tmp_6 != 0;
                final boolean _tmpIsOverlayVisible;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsOverlayVisible);
                _tmpIsOverlayVisible = _tmp_7 != 0;
                final int _tmpOrderStandard;
                _tmpOrderStandard = _cursor.getInt(_cursorIndexOfOrderStandard);
                final int _tmpMatchTrackerAvailable;
                _tmpMatchTrackerAvailable = _cursor.getInt(_cursorIndexOfMatchTrackerAvailable);
                // A boxed Long is used so that a NULL stream id stays distinct from an id of 0.
                final Long _tmpNorsaBexId;
                if (_cursor.isNull(_cursorIndexOfNorsaBexId)) {
                    _tmpNorsaBexId = null;
                } else {
                    _tmpNorsaBexId = _cursor.getLong(_cursorIndexOfNorsaBexId);
                }
                final int _tmpTotalGoals;
                _tmpTotalGoals = _cursor.getInt(_cursorIndexOfTotalGoals);
                final int _tmpNumberOfVisibleSelections;
                _tmpNumberOfVisibleSelections = _cursor.getInt(_cursorIndexOfNumberOfVisibleSelections);
                final boolean _tmpTopMatch;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfTopMatch);
                _tmpTopMatch = _tmp_8 != 0;
                final int _tmpTopLeagueIndex;
                _tmpTopLeagueIndex = _cursor.getInt(_cursorIndexOfTopLeagueIndex);
                final boolean _tmpHasEarlyPayout;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasEarlyPayout);
                _tmpHasEarlyPayout = _tmp_9 != 0;
                final boolean _tmpAntepost;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAntepost);
                _tmpAntepost = _tmp_10 != 0;
                final EventGroupModel _tmpGroup;
                // The embedded group is built when at least one of its six columns is non-null.
                // When all six are NULL, the field is null. This keeps "no group" apart from a
                // group whose values are all defaults.
                if (!_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfOverUnder) || !_cursor.isNull(_cursorIndexOfHandicap) || !_cursor.isNull(_cursorIndexOfIsSelected) || !_cursor.isNull(_cursorIndexOfSelections) || !_cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName)) {
                    final String _tmpName;
                    // The name is read without a null check. A row where, say, only
                    // group_overUnder is set still builds a group, and the name is whatever the
                    // cursor yields for a NULL column.
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final Double _tmpOverUnder;
                    if (_cursor.isNull(_cursorIndexOfOverUnder)) {
                        _tmpOverUnder = null;
                    } else {
                        _tmpOverUnder = _cursor.getDouble(_cursorIndexOfOverUnder);
                    }
                    final Double _tmpHandicap;
                    if (_cursor.isNull(_cursorIndexOfHandicap)) {
                        _tmpHandicap = null;
                    } else {
                        _tmpHandicap = _cursor.getDouble(_cursorIndexOfHandicap);
                    }
                    final boolean _tmpIsSelected;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelected);
                    _tmpIsSelected = _tmp_11 != 0;
                    final List<SelectionModel> _tmpSelections;
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfSelections)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfSelections);
                    }
                    // A group whose selections column is NULL still goes through the parser. If
                    // the parser returns null, the whole read fails, even though the other group
                    // columns were present.
                    _tmpSelections = JsonHelper.parseSelections(_tmp_12);
                    if (_tmpSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
                    _tmpGroup = new EventGroupModel(_tmpName, _tmpOverUnder, _tmpHandicap, _tmpIsSelected, _tmpSelections, _tmpContainsTemplateWithVariableMarketName);
                } else {
                    _tmpGroup = null;
                }
                final EventGroupModel _tmpMarket;
                // The same rule applies to the market_ columns. The result is a separate
                // EventGroupModel instance, independent of the group built above.
                if (!_cursor.isNull(_cursorIndexOfName_1) || !_cursor.isNull(_cursorIndexOfOverUnder_1) || !_cursor.isNull(_cursorIndexOfHandicap_1) || !_cursor.isNull(_cursorIndexOfIsSelected_1) || !_cursor.isNull(_cursorIndexOfSelections_1) || !_cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1)) {
                    final String _tmpName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                    final Double _tmpOverUnder_1;
                    if (_cursor.isNull(_cursorIndexOfOverUnder_1)) {
                        _tmpOverUnder_1 = null;
                    } else {
                        _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfOverUnder_1);
                    }
                    final Double _tmpHandicap_1;
                    if (_cursor.isNull(_cursorIndexOfHandicap_1)) {
                        _tmpHandicap_1 = null;
                    } else {
                        _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfHandicap_1);
                    }
                    final boolean _tmpIsSelected_1;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsSelected_1);
                    _tmpIsSelected_1 = _tmp_14 != 0;
                    final List<SelectionModel> _tmpSelections_1;
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfSelections_1)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfSelections_1);
                    }
                    _tmpSelections_1 = JsonHelper.parseSelections(_tmp_15);
                    if (_tmpSelections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_1;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1);
                    _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
                    _tmpMarket = new EventGroupModel(_tmpName_1, _tmpOverUnder_1, _tmpHandicap_1, _tmpIsSelected_1, _tmpSelections_1, _tmpContainsTemplateWithVariableMarketName_1);
                } else {
                    _tmpMarket = null;
                }
                final EventBetRadarModel _tmpBetRadar;
                // This embedded object is built when any one of its five prefixed columns is
                // non-null. The id is then read with getLong even if its own column is the NULL
                // one.
                if (!_cursor.isNull(_cursorIndexOfBetRadarId) || !_cursor.isNull(_cursorIndexOfLocale) || !_cursor.isNull(_cursorIndexOfType_1) || !_cursor.isNull(_cursorIndexOfName_2) || !_cursor.isNull(_cursorIndexOfIsUnifiedOutright)) {
                    final long _tmpBetRadarId;
                    _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
                    final String _tmpLocale;
                    _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                    final String _tmpType_1;
                    _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                    final String _tmpName_2;
                    _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                    final boolean _tmpIsUnifiedOutright;
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfIsUnifiedOutright);
                    _tmpIsUnifiedOutright = _tmp_17 != 0;
                    _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId, _tmpLocale, _tmpType_1, _tmpName_2, _tmpIsUnifiedOutright);
                } else {
                    _tmpBetRadar = null;
                }
                final EventResultModel _tmpResult;
                // The result object is built when any of its six columns is non-null. Once built,
                // each of its four list columns must parse to a non-null list. A row that only
                // sets result_servingIndex therefore depends on the parser turning NULL text into
                // a list, or the read throws.
                if (!_cursor.isNull(_cursorIndexOfScore) || !_cursor.isNull(_cursorIndexOfPeriodScores) || !_cursor.isNull(_cursorIndexOfRedCards) || !_cursor.isNull(_cursorIndexOfYellowCards) || !_cursor.isNull(_cursorIndexOfCorners) || !_cursor.isNull(_cursorIndexOfServingIndex)) {
                    final List<Integer> _tmpScore;
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfScore)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfScore);
                    }
                    // A score stored as a JSON array, such as [2, 1], becomes a List of Integer
                    // with two entries.
                    _tmpScore = JsonHelper.parseIntegers(_tmp_18);
                    if (_tmpScore == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<List<Integer>> _tmpPeriodScores;
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfPeriodScores)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfPeriodScores);
                    }
                    // Period scores are a nested array, so [[1, 0], [1, 1]] becomes two inner
                    // lists of two entries each.
                    _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
                    if (_tmpPeriodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    final List<Integer> _tmpRedCards;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfRedCards)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfRedCards);
                    }
                    _tmpRedCards = JsonHelper.parseIntegers(_tmp_20);
                    if (_tmpRedCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpYellowCards;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfYellowCards)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfYellowCards);
                    }
                    _tmpYellowCards = JsonHelper.parseIntegers(_tmp_21);
                    if (_tmpYellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpCorners;
                    final String _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfCorners)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getString(_cursorIndexOfCorners);
                    }
                    _tmpCorners = JsonHelper.parseIntegers(_tmp_22);
                    if (_tmpCorners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // A boxed Integer keeps a NULL serving index distinct from index 0.
                    final Integer _tmpServingIndex;
                    if (_cursor.isNull(_cursorIndexOfServingIndex)) {
                        _tmpServingIndex = null;
                    } else {
                        _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
                    }
                    _tmpResult = new EventResultModel(_tmpScore, _tmpPeriodScores, _tmpRedCards, _tmpYellowCards, _tmpCorners, _tmpServingIndex);
                } else {
                    _tmpResult = null;
                }
                final EventPosition _tmpPosition;
                // The position object is built when any of its three prefixed columns is non-null.
                // Its list of selection names must then parse to non-null.
                if (!_cursor.isNull(_cursorIndexOfName_3) || !_cursor.isNull(_cursorIndexOfSelectionsName) || !_cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_2)) {
                    final String _tmpName_3;
                    _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
                    final List<String> _tmpSelectionsName;
                    final String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfSelectionsName)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfSelectionsName);
                    }
                    _tmpSelectionsName = JsonHelper.parseStrings(_tmp_23);
                    if (_tmpSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_2;
                    final int _tmp_24;
                    _tmp_24 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_2);
                    _tmpContainsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
                    _tmpPosition = new EventPosition(_tmpName_3, _tmpSelectionsName, _tmpContainsTemplateWithVariableMarketName_2);
                } else {
                    _tmpPosition = null;
                }
                // Arguments are passed by position, and their order differs from the column order.
                // The group and market come before selectedIndex. The embedded object built from
                // the five prefixed columns and the result sit between periodDescription and
                // favorite. The single position precedes the positions list. Many neighbouring
                // arguments share a type, such as the four longs at the start and the runs of
                // Strings, so a swap still compiles. Keep this list matched to the EventModel
                // parameter order.
                _item_1 = new EventModel(_tmpId, _tmpSportId, _tmpLeagueId, _tmpRegionId, _tmpRegionIconName, _tmpCode, _tmpType, _tmpSportLabel, _tmpLeagueLabel, _tmpRegionLabel, _tmpPeriodDuration, _tmpStartTime, _tmpHomeTeam, _tmpAwayTeam, _tmpState, _tmpOrderBySportFilter, _tmpGroup, _tmpMarket, _tmpSelectedIndex, _tmpGroups, _tmpOfferType, _tmpStatisticsURL, _tmpFlags, _tmpIsTopLive, _tmpSetEventOrder, _tmpIsTopStandard, _tmpMatchTime, _tmpPeriodDescription, _tmpBetRadar, _tmpResult, _tmpFavorite, _tmpPosition, _tmpPositions, _tmpOutrightId, _tmpConfiguredPositions, _tmpIsOverlayVisible, _tmpOrderStandard, _tmpMatchTrackerAvailable, _tmpNorsaBexId, _tmpTotalGoals, _tmpNumberOfVisibleSelections, _tmpTopMatch, _tmpTopLeagueIndex, _tmpHasEarlyPayout, _tmpAntepost);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // This runs both on a normal return and when a parser check throws, so the cursor is
            // closed on every path.
            _cursor.close();
            // release() hands the statement back to Room's shared pool. After this the query
            // object must not be bound or run again, so each instance performs this read only
            // once.
            query.release();
        }
    }
}
