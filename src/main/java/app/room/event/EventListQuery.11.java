package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * This class holds a prepared query and the DAO whose database it runs on. queryEvents turns every
 * result row into an EventModel.
 */
public final class EventListQuery implements Callable {
  public final int selector;

  public final EventDao dao;

  public final RoomSQLiteQuery _statement;

  @SuppressWarnings({"unchecked", "deprecation"})
  private final Object queryEvents() {
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
    try {
      // All indexes are resolved once, before any row is read. A query that leaves out any of
      // these columns throws in this block and reads no rows.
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
      final int _cursorIndexOfStatisticsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "statisticsURL");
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
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
      final int _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
      final int _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
      final int _cursorIndexOfGroupSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
      final int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
      // The market_, bet_radar_ and position_ columns reuse field names, so the local names carry
      // suffixes. Name is market_name, Name_1 is bet_radar_name and Name_2 is position_name.
      // Type_1 is bet_radar_type, not the event type.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
      final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
      final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
      final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
      final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
      final int _cursorIndexOfBetRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_betRadarId");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_locale");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_type");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_name");
      final int _cursorIndexOfIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_isUnifiedOutright");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "result_score");
      final int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(_cursor, "result_periodScores");
      final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_redCards");
      final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_yellowCards");
      final int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(_cursor, "result_corners");
      final int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "result_servingIndex");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
      final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
      final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
      // The row count serves only as an initial capacity. An empty cursor returns an empty list,
      // never null.
      final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventModel _item;
        final long _tmpId;
        // Columns read without an isNull check are treated as not nullable. Android cursors return
        // 0 from getLong and getInt for a NULL cell, so a NULL here shows up as 0 rather than as
        // an error.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final long _tmpLeagueId;
        _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
        final long _tmpRegionId;
        _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
        final String _tmpRegionIconName;
        // Nullable text columns are checked first so that a missing value stays null.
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        // A NULL groups column reaches the parser as null. If the parser returns null, the row
        // cannot be built, and the exception ends the whole query rather than skipping this row.
        // The cursor and statement are still released in finally.
        _tmpGroups = JsonHelper.parseEventGroups(_tmp);
        if (_tmpGroups == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
        }
        final String _tmpOfferType;
        _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
        final String _tmpStatisticsUrl;
        if (_cursor.isNull(_cursorIndexOfStatisticsUrl)) {
          _tmpStatisticsUrl = null;
        } else {
          _tmpStatisticsUrl = _cursor.getString(_cursorIndexOfStatisticsUrl);
        }
        final List<String> _tmpFlags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
        }
        // Flags follow the same rule: a NULL column must still parse to a non-null list, or the
        // query fails.
        _tmpFlags = JsonHelper.parseStrings(_tmp_1);
        if (_tmpFlags == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final boolean _tmpIsTopLive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
        // Booleans are stored as integers and any nonzero value counts as true. So 2 or -1 read as
        // true, and only 0 reads as false.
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
        // Positions follow the same rule: a NULL column must still parse to a non-null list, or
        // the query fails.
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
        // The boxed Long keeps a NULL stream id distinct from a stored 0.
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
        // The embedded group is null only when all six group_ columns are NULL. If any one of them
        // is set, the object is built. A row with group_name set but group_selections NULL
        // therefore reaches parseSelections(null), and that throws below unless the parser returns
        // a list for null.
        if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupOverUnder) && _cursor.isNull(_cursorIndexOfGroupHandicap) && _cursor.isNull(_cursorIndexOfGroupIsSelected) && _cursor.isNull(_cursorIndexOfGroupSelections) && _cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfGroupName);
          // The boxed Double keeps a missing over/under value distinct from a stored 0.0.
          final Double _tmpOverUnder;
          if (_cursor.isNull(_cursorIndexOfGroupOverUnder)) {
            _tmpOverUnder = null;
          } else {
            _tmpOverUnder = _cursor.getDouble(_cursorIndexOfGroupOverUnder);
          }
          final Double _tmpHandicap;
          if (_cursor.isNull(_cursorIndexOfGroupHandicap)) {
            _tmpHandicap = null;
          } else {
            _tmpHandicap = _cursor.getDouble(_cursorIndexOfGroupHandicap);
          }
          final boolean _tmpIsSelected;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfGroupIsSelected);
          _tmpIsSelected = _tmp_11 != 0;
          final List<SelectionModel> _tmpSelections;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfGroupSelections)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfGroupSelections);
          }
          _tmpSelections = JsonHelper.parseSelections(_tmp_12);
          if (_tmpSelections == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
          _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
          _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
        } else {
          _tmpGroup = null;
        }
        final EventGroupModel _tmpMarket;
        // This follows the same rule as the group above, using the market_ columns. An all-NULL
        // market yields null, while any single set column forces a full EventGroupModel.
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverUnder) && _cursor.isNull(_cursorIndexOfHandicap) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfSelections) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName))) {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
          final Double _tmpOverUnder_1;
          if (_cursor.isNull(_cursorIndexOfOverUnder)) {
            _tmpOverUnder_1 = null;
          } else {
            _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfOverUnder);
          }
          final Double _tmpHandicap_1;
          if (_cursor.isNull(_cursorIndexOfHandicap)) {
            _tmpHandicap_1 = null;
          } else {
            _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfHandicap);
          }
          final boolean _tmpIsSelected_1;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected_1 = _tmp_14 != 0;
          final List<SelectionModel> _tmpSelections_1;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfSelections)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfSelections);
          }
          _tmpSelections_1 = JsonHelper.parseSelections(_tmp_15);
          if (_tmpSelections_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName_1;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName);
          _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
          _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
        } else {
          _tmpMarket = null;
        }
        final EventBetRadarModel _tmpBetRadar;
        // This is built when at least one of the five bet_radar_ columns is set. The id is read
        // with getLong, so a NULL id next to a set locale becomes 0 rather than null.
        if (!(_cursor.isNull(_cursorIndexOfBetRadarId) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIsUnifiedOutright))) {
          final long _tmpBetRadarId;
          _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
          final String _tmpLocale;
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_1);
          final boolean _tmpIsUnifiedOutright;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsUnifiedOutright);
          _tmpIsUnifiedOutright = _tmp_17 != 0;
          _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
        } else {
          _tmpBetRadar = null;
        }
        final EventResultModel _tmpResult;
        // This is built when any of the six result_ columns is set. Every list column in it must
        // then parse to a non-null list, or the whole query fails.
        if (!(_cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfPeriodScores) && _cursor.isNull(_cursorIndexOfRedCards) && _cursor.isNull(_cursorIndexOfYellowCards) && _cursor.isNull(_cursorIndexOfCorners) && _cursor.isNull(_cursorIndexOfServingIndex))) {
          final List<Integer> _tmpScore;
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfScore);
          }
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
          // The boxed Integer keeps a missing serving index distinct from index 0.
          final Integer _tmpServingIndex;
          if (_cursor.isNull(_cursorIndexOfServingIndex)) {
            _tmpServingIndex = null;
          } else {
            _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
          }
          _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
        } else {
          _tmpResult = null;
        }
        final EventPosition _tmpEventPosition;
        // This is built when any of the three position_ columns is set. This single position is
        // separate from the positions list parsed from the JSON column above.
        if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfSelectionsName) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1))) {
          final String _tmpName_3;
          _tmpName_3 = _cursor.getString(_cursorIndexOfName_2);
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
          _tmp_24 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1);
          _tmpContainsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
          _tmpEventPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
        } else {
          _tmpEventPosition = null;
        }
        // Arguments are positional and must follow the EventModel constructor, not the order the
        // columns were read in. The group and market objects go after orderBySportFilter and
        // before selectedIndex. Both are EventGroupModel, so swapping them still compiles and
        // silently exchanges the two.
        _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsUrl,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpEventPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on success and on every exception thrown above. The cursor is closed before the
      // statement is released.
      _cursor.close();
      // Releasing hands the statement back to Room, so it must not be bound or run again. As a
      // result, queryEvents can run only once per instance.
      _statement.release();
    }
  }
}
