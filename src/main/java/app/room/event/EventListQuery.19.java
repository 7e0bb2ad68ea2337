package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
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
 * Callable that runs the stored Room query against the DAO's database and maps each result row to
 * an EventModel, including the nested group, market, bet radar, result and position objects.
 */
public final class EventListQuery implements Callable {
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Reads every row of the query into a list in cursor order. An empty result gives an empty
     * list, never null. Any parse failure or missing column throws and discards the rows already
     * read.
     */
    private final Object loadEvents5() {
        // The false argument asks for the cursor without first copying its rows into memory, so
        // the cursor stays live until the finally block closes it.
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the query does not select a column with this exact name,
            // so the SQL must select every column named below, including the prefixed ones.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
            int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
            int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
            int _cursorIndexOfRegionIconName = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int _cursorIndexOfSportLabel = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
            int _cursorIndexOfLeagueLabel = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
            int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
            int _cursorIndexOfPeriodDuration = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
            int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int _cursorIndexOfOrderBySportFilter = CursorUtil.getColumnIndexOrThrow(cursor, "orderBySportFilter");
            int _cursorIndexOfSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
            int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
            int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
            int _cursorIndexOfStatisticsURL = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
            int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int _cursorIndexOfIsTopLive = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
            int _cursorIndexOfSetEventOrder = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
            int _cursorIndexOfIsTopStandard = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
            int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
            int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndexOrThrow(cursor, "periodDescription");
            int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int _cursorIndexOfOutrightId = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
            int _cursorIndexOfConfiguredPositions = CursorUtil.getColumnIndexOrThrow(cursor, "configuredPositions");
            int _cursorIndexOfIsOverlayVisible = CursorUtil.getColumnIndexOrThrow(cursor, "isOverlayVisible");
            int _cursorIndexOfOrderStandard = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
            int _cursorIndexOfMatchTrackerAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "matchTrackerAvailable");
            int _cursorIndexOfNorsaBexId = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
            int _cursorIndexOfTotalGoals = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
            int _cursorIndexOfNumberOfVisibleSelections = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
            int _cursorIndexOfTopMatch = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
            int _cursorIndexOfTopLeagueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
            int _cursorIndexOfHasEarlyPayout = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
            int _cursorIndexOfAntepost = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
            // The group_ and market_ prefixes are two separate embedded EventGroupModel values
            // with identical fields. The indexes ending in _1 belong to the market_ columns even
            // though they carry "Group" in their names.
            int _cursorIndexOfGroupGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
            int _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
            int _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
            int _cursorIndexOfGroupSelections = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
            int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            int _cursorIndexOfGroupGroupName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            int _cursorIndexOfGroupOverUnder_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            int _cursorIndexOfGroupHandicap_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            int _cursorIndexOfGroupIsSelected_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            int _cursorIndexOfGroupSelections_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            int _cursorIndexOfGroupContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            // The bet_radar_, result_ and position_ prefixes each map to one nested object,
            // rebuilt below from these columns.
            int _cursorIndexOfBetRadarBetRadarId = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
            int _cursorIndexOfBetRadarLocale = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            int _cursorIndexOfBetRadarType = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            int _cursorIndexOfBetRadarName = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            int _cursorIndexOfBetRadarIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
            int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
            int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
            int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            int _cursorIndexOfPositionSelectionsName = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
            int _cursorIndexOfPositionContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
            // getCount sizes the list up front. It makes the cursor count all rows before the loop
            // starts.
            final List<EventModel> _result = new ArrayList<EventModel>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext covers every row and returns
            // false at once on an empty result.
            while (cursor.moveToNext()) {
                final long _tmpId;
                // Non-null primitive columns are read without an isNull check. A NULL here reads
                // as 0 rather than failing.
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final long _tmpSportId;
                _tmpSportId = cursor.getLong(_cursorIndexOfSportId);
                final long _tmpLeagueId;
                _tmpLeagueId = cursor.getLong(_cursorIndexOfLeagueId);
                final long _tmpRegionId;
                _tmpRegionId = cursor.getLong(_cursorIndexOfRegionId);
                final String _tmpRegionIconName;
                if (cursor.isNull(_cursorIndexOfRegionIconName)) {
                    _tmpRegionIconName = null;
                } else {
                    _tmpRegionIconName = cursor.getString(_cursorIndexOfRegionIconName);
                }
                final String _tmpCode;
                // Text columns without an isNull check still yield null from getString when the
                // stored value is NULL. That null is passed into EventModel unchanged.
                _tmpCode = cursor.getString(_cursorIndexOfCode);
                final int _tmpType;
                _tmpType = cursor.getInt(_cursorIndexOfType);
                final String _tmpSportLabel;
                _tmpSportLabel = cursor.getString(_cursorIndexOfSportLabel);
                final String _tmpLeagueLabel;
                _tmpLeagueLabel = cursor.getString(_cursorIndexOfLeagueLabel);
                final String _tmpRegionLabel;
                _tmpRegionLabel = cursor.getString(_cursorIndexOfRegionLabel);
                final String _tmpPeriodDuration;
                if (cursor.isNull(_cursorIndexOfPeriodDuration)) {
                    _tmpPeriodDuration = null;
                } else {
                    _tmpPeriodDuration = cursor.getString(_cursorIndexOfPeriodDuration);
                }
                final long _tmpStartTime;
                _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
                final String _tmpHomeTeam;
                _tmpHomeTeam = cursor.getString(_cursorIndexOfHomeTeam);
                final String _tmpAwayTeam;
                _tmpAwayTeam = cursor.getString(_cursorIndexOfAwayTeam);
                final String _tmpState;
                _tmpState = cursor.getString(_cursorIndexOfState);
                final int _tmpOrderBySportFilter;
                _tmpOrderBySportFilter = cursor.getInt(_cursorIndexOfOrderBySportFilter);
                final int _tmpSelectedIndex;
                _tmpSelectedIndex = cursor.getInt(_cursorIndexOfSelectedIndex);
                final String _tmp;
                // The groups column holds serialized text that JsonHelper turns into a list. A
                // NULL column is still passed to the parser, so parseEventGroups(null) must return
                // a list (for example an empty one) or the whole query fails below.
                if (cursor.isNull(_cursorIndexOfGroups)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfGroups);
                }
                final List<EventGroupModel> _tmpGroups;
                _tmpGroups = JsonHelper.parseEventGroups(_tmp);
                // A null list from the parser aborts the read with IllegalStateException, and no
                // partial result is returned. The flags, positions and nested list columns follow
                // the same rule.
                if (_tmpGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                final String _tmpOfferType;
                _tmpOfferType = cursor.getString(_cursorIndexOfOfferType);
                final String _tmpStatisticsURL;
                if (cursor.isNull(_cursorIndexOfStatisticsURL)) {
                    _tmpStatisticsURL = null;
                } else {
                    _tmpStatisticsURL = cursor.getString(_cursorIndexOfStatisticsURL);
                }
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfFlags)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfFlags);
                }
                final List<String> _tmpFlags;
                _tmpFlags = JsonHelper.parseStrings(_tmp_1);
                if (_tmpFlags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final boolean _tmpIsTopLive;
                // Booleans are stored as INTEGER and any nonzero value counts as true. For example
                // 1 or 2 gives true, while 0 or NULL (read as 0) gives false.
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfIsTopLive);
                _tmpIsTopLive = _tmp_2 != 0;
                final int _tmpSetEventOrder;
                _tmpSetEventOrder = cursor.getInt(_cursorIndexOfSetEventOrder);
                final boolean _tmpIsTopStandard;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsTopStandard);
                _tmpIsTopStandard = _tmp_3 != 0;
                final String _tmpMatchTime;
                if (cursor.isNull(_cursorIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = cursor.getString(_cursorIndexOfMatchTime);
                }
                final String _tmpPeriodDescription;
                if (cursor.isNull(_cursorIndexOfPeriodDescription)) {
                    _tmpPeriodDescription = null;
                } else {
                    _tmpPeriodDescription = cursor.getString(_cursorIndexOfPeriodDescription);
                }
                final boolean _tmpFavorite;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_4 != 0;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfPositions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(_cursorIndexOfPositions);
                }
                final List<EventPosition> _tmpPositions;
                _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
                if (_tmpPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                final String _tmpOutrightId;
                _tmpOutrightId = cursor.getString(_cursorIndexOfOutrightId);
                final boolean _tmpConfiguredPositions;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfConfiguredPositions);
                _tmpConfiguredPositions = _tmp_6 != 0;
                final boolean _tmpIsOverlayVisible;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(_cursorIndexOfIsOverlayVisible);
                _tmpIsOverlayVisible = _tmp_7 != 0;
                final int _tmpOrderStandard;
                _tmpOrderStandard = cursor.getInt(_cursorIndexOfOrderStandard);
                final int _tmpMatchTrackerAvailable;
                _tmpMatchTrackerAvailable = cursor.getInt(_cursorIndexOfMatchTrackerAvailable);
                // norsaBexId is boxed so a NULL column stays null instead of becoming 0. An id
                // of 0 and no id remain distinguishable.
                final Long _tmpNorsaBexId;
                if (cursor.isNull(_cursorIndexOfNorsaBexId)) {
                    _tmpNorsaBexId = null;
                } else {
                    _tmpNorsaBexId = cursor.getLong(_cursorIndexOfNorsaBexId);
                }
                final int _tmpTotalGoals;
                _tmpTotalGoals = cursor.getInt(_cursorIndexOfTotalGoals);
                final int _tmpNumberOfVisibleSelections;
                _tmpNumberOfVisibleSelections = cursor.getInt(_cursorIndexOfNumberOfVisibleSelections);
                final boolean _tmpTopMatch;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(_cursorIndexOfTopMatch);
                _tmpTopMatch = _tmp_8 != 0;
                final int _tmpTopLeagueIndex;
                _tmpTopLeagueIndex = cursor.getInt(_cursorIndexOfTopLeagueIndex);
                final boolean _tmpHasEarlyPayout;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(_cursorIndexOfHasEarlyPayout);
                _tmpHasEarlyPayout = _tmp_9 != 0;
                final boolean _tmpAntepost;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(_cursorIndexOfAntepost);
                _tmpAntepost = _tmp_10 != 0;
                final EventGroupModel _tmpGroup;
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // of them has a value, a group is built and the NULL columns fall back: null name,
                // null overUnder or handicap, false isSelected, and selections parsed from null.
                final boolean _tmp_11 = cursor.isNull(_cursorIndexOfGroupGroupName) && cursor.isNull(_cursorIndexOfGroupOverUnder) && cursor.isNull(_cursorIndexOfGroupHandicap) && cursor.isNull(_cursorIndexOfGroupIsSelected) && cursor.isNull(_cursorIndexOfGroupSelections) && cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
                if (_tmp_11) {
                    _tmpGroup = null;
                } else {
                    // overUnder and handicap are boxed Double, so NULL stays null rather than 0.0.
                    // A handicap of 0.0 remains a real value.
                    final Double _tmpOverUnder;
                    final String _tmpGroupName;
                    _tmpGroupName = cursor.getString(_cursorIndexOfGroupGroupName);
                    if (cursor.isNull(_cursorIndexOfGroupOverUnder)) {
                        _tmpOverUnder = null;
                    } else {
                        _tmpOverUnder = cursor.getDouble(_cursorIndexOfGroupOverUnder);
                    }
                    final Double _tmpHandicap;
                    if (cursor.isNull(_cursorIndexOfGroupHandicap)) {
                        _tmpHandicap = null;
                    } else {
                        _tmpHandicap = cursor.getDouble(_cursorIndexOfGroupHandicap);
                    }
                    final boolean _tmpIsSelected;
                    final int _tmp_12;
                    _tmp_12 = cursor.getInt(_cursorIndexOfGroupIsSelected);
                    _tmpIsSelected = _tmp_12 != 0;
                    final String _tmp_13;
                    if (cursor.isNull(_cursorIndexOfGroupSelections)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = cursor.getString(_cursorIndexOfGroupSelections);
                    }
                    final List<SelectionModel> _tmpSelections;
                    // Selections text is parsed even when NULL, so a group with only a name set
                    // depends on parseSelections(null) returning a list.
                    _tmpSelections = JsonHelper.parseSelections(_tmp_13);
                    if (_tmpSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName;
                    final int _tmp_14;
                    _tmp_14 = cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName = _tmp_14 != 0;
                    _tmpGroup = new EventGroupModel(_tmpGroupName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
                }
                final EventGroupModel _tmpMarket;
                // The market object follows the same all-NULL rule as the group, applied to the
                // six market_ columns.
                final boolean _tmp_15 = cursor.isNull(_cursorIndexOfGroupGroupName_1) && cursor.isNull(_cursorIndexOfGroupOverUnder_1) && cursor.isNull(_cursorIndexOfGroupHandicap_1) && cursor.isNull(_cursorIndexOfGroupIsSelected_1) && cursor.isNull(_cursorIndexOfGroupSelections_1) && cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName_1);
                if (_tmp_15) {
                    _tmpMarket = null;
                } else {
                    final Double _tmpOverUnder_1;
                    final String _tmpGroupName_1;
                    _tmpGroupName_1 = cursor.getString(_cursorIndexOfGroupGroupName_1);
                    if (cursor.isNull(_cursorIndexOfGroupOverUnder_1)) {
                        _tmpOverUnder_1 = null;
                    } else {
                        _tmpOverUnder_1 = cursor.getDouble(_cursorIndexOfGroupOverUnder_1);
                    }
                    final Double _tmpHandicap_1;
                    if (cursor.isNull(_cursorIndexOfGroupHandicap_1)) {
                        _tmpHandicap_1 = null;
                    } else {
                        _tmpHandicap_1 = cursor.getDouble(_cursorIndexOfGroupHandicap_1);
                    }
                    final boolean _tmpIsSelected_1;
                    final int _tmp_16;
                    _tmp_16 = cursor.getInt(_cursorIndexOfGroupIsSelected_1);
                    _tmpIsSelected_1 = _tmp_16 != 0;
                    final String _tmp_17;
                    if (cursor.isNull(_cursorIndexOfGroupSelections_1)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = cursor.getString(_cursorIndexOfGroupSelections_1);
                    }
                    final List<SelectionModel> _tmpSelections_1;
                    _tmpSelections_1 = JsonHelper.parseSelections(_tmp_17);
                    if (_tmpSelections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_1;
                    final int _tmp_18;
                    _tmp_18 = cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName_1);
                    _tmpContainsTemplateWithVariableMarketName_1 = _tmp_18 != 0;
                    _tmpMarket = new EventGroupModel(_tmpGroupName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
                }
                final EventBetRadarModel _tmpBetRadar;
                // Bet radar data is null only when all five bet_radar_ columns are NULL. If any is
                // set, a NULL betRadarId reads as 0 and NULL text fields become null.
                final boolean _tmp_19 = cursor.isNull(_cursorIndexOfBetRadarBetRadarId) && cursor.isNull(_cursorIndexOfBetRadarLocale) && cursor.isNull(_cursorIndexOfBetRadarType) && cursor.isNull(_cursorIndexOfBetRadarName) && cursor.isNull(_cursorIndexOfBetRadarIsUnifiedOutright);
                if (_tmp_19) {
                    _tmpBetRadar = null;
                } else {
                    final long _tmpBetRadarId;
                    _tmpBetRadarId = cursor.getLong(_cursorIndexOfBetRadarBetRadarId);
                    final String _tmpLocale;
                    _tmpLocale = cursor.getString(_cursorIndexOfBetRadarLocale);
                    final String _tmpType_1;
                    _tmpType_1 = cursor.getString(_cursorIndexOfBetRadarType);
                    final String _tmpName;
                    _tmpName = cursor.getString(_cursorIndexOfBetRadarName);
                    final boolean _tmpIsUnifiedOutright;
                    final int _tmp_20;
                    _tmp_20 = cursor.getInt(_cursorIndexOfBetRadarIsUnifiedOutright);
                    _tmpIsUnifiedOutright = _tmp_20 != 0;
                    _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName,_tmpIsUnifiedOutright);
                }
                final EventResultModel _tmpResult;
                // The result object is null only when all six result_ columns are NULL. Once any
                // is set, the four list columns go through the parser even when NULL, and each
                // must come back non-null or the query throws.
                final boolean _tmp_21 = cursor.isNull(_cursorIndexOfScore) && cursor.isNull(_cursorIndexOfPeriodScores) && cursor.isNull(_cursorIndexOfRedCards) && cursor.isNull(_cursorIndexOfYellowCards) && cursor.isNull(_cursorIndexOfCorners) && cursor.isNull(_cursorIndexOfServingIndex);
                if (_tmp_21) {
                    _tmpResult = null;
                } else {
                    final List<Integer> _tmpScore;
                    final String _tmp_22;
                    if (cursor.isNull(_cursorIndexOfScore)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = cursor.getString(_cursorIndexOfScore);
                    }
                    _tmpScore = JsonHelper.parseIntegers(_tmp_22);
                    if (_tmpScore == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<List<Integer>> _tmpPeriodScores;
                    final String _tmp_23;
                    if (cursor.isNull(_cursorIndexOfPeriodScores)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = cursor.getString(_cursorIndexOfPeriodScores);
                    }
                    // periodScores is a list of lists, one inner integer list per entry, parsed
                    // from a single text column.
                    _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_23);
                    if (_tmpPeriodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    final List<Integer> _tmpRedCards;
                    final String _tmp_24;
                    if (cursor.isNull(_cursorIndexOfRedCards)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = cursor.getString(_cursorIndexOfRedCards);
                    }
                    _tmpRedCards = JsonHelper.parseIntegers(_tmp_24);
                    if (_tmpRedCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpYellowCards;
                    final String _tmp_25;
                    if (cursor.isNull(_cursorIndexOfYellowCards)) {
                        _tmp_25 = null;
                    } else {
                        _tmp_25 = cursor.getString(_cursorIndexOfYellowCards);
                    }
                    _tmpYellowCards = JsonHelper.parseIntegers(_tmp_25);
                    if (_tmpYellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpCorners;
                    final String _tmp_26;
                    if (cursor.isNull(_cursorIndexOfCorners)) {
                        _tmp_26 = null;
                    } else {
                        _tmp_26 = cursor.getString(_cursorIndexOfCorners);
                    }
                    _tmpCorners = JsonHelper.parseIntegers(_tmp_26);
                    if (_tmpCorners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // servingIndex is boxed, so NULL stays null rather than 0, and index 0 remains
                    // a real value.
                    final Integer _tmpServingIndex;
                    if (cursor.isNull(_cursorIndexOfServingIndex)) {
                        _tmpServingIndex = null;
                    } else {
                        _tmpServingIndex = cursor.getInt(_cursorIndexOfServingIndex);
                    }
                    _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
                }
                final EventPosition _tmpPosition;
                // The position object is null only when all three position_ columns are NULL. This
                // single position is separate from the positions list parsed earlier from the
                // positions column.
                final boolean _tmp_27 = cursor.isNull(_cursorIndexOfPositionName) && cursor.isNull(_cursorIndexOfPositionSelectionsName) && cursor.isNull(_cursorIndexOfPositionContainsTemplateWithVariableMarketName);
                if (_tmp_27) {
                    _tmpPosition = null;
                } else {
                    final String _tmpName_1;
                    _tmpName_1 = cursor.getString(_cursorIndexOfPositionName);
                    final List<String> _tmpSelectionsName;
                    final String _tmp_28;
                    if (cursor.isNull(_cursorIndexOfPositionSelectionsName)) {
                        _tmp_28 = null;
                    } else {
                        _tmp_28 = cursor.getString(_cursorIndexOfPositionSelectionsName);
                    }
                    // selectionsName is parsed even when NULL, so a position with only a name
                    // depends on parseStrings(null) returning a list.
                    _tmpSelectionsName = JsonHelper.parseStrings(_tmp_28);
                    if (_tmpSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_2;
                    final int _tmp_29;
                    _tmp_29 = cursor.getInt(_cursorIndexOfPositionContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName_2 = _tmp_29 != 0;
                    _tmpPosition = new EventPosition(_tmpName_1,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
                }
                // Arguments are positional and do not follow column order: group and market come
                // after orderBySportFilter, bet radar and result after periodDescription, and
                // position after favorite. Group and market share a type, so swapping them still
                // compiles but silently exchanges the data.
                _result.add(new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost));
            }
            return _result;
        } finally {
            // Runs on a normal return and on any thrown exception, so the cursor is closed whether
            // the read completes, a column is missing, or a parsed list is null.
            cursor.close();
        }
    }
}
