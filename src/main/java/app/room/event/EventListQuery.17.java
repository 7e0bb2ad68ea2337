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

import app.room.converters.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class EventListQuery implements Callable {
    public final int                 index;
    public final EventDao            dao;
    public final RoomSQLiteQuery     query;

    // Returns a List of EventModel in cursor order. It is empty, never null, when the query
    // matches no rows. A null JSON result or a missing column throws, and then no partial list is
    // returned.
    private final Object queryEvents() {
      final MeridianDatabase_Impl __db = dao.__db;
      final RoomSQLiteQuery _statement = this.query;
      // The cursor must be closed and the statement released on every path, so everything after
      // this line runs inside the try whose finally does both.
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      final List<EventModel> _result;
      try {
        // Column indexes are resolved by name once, before the loop, rather than per row.
        // getColumnIndexOrThrow fails with IllegalArgumentException if any name is absent. The
        // query must therefore select every column listed here, including the prefixed ones, or
        // the call fails before reading a single row.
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
        // Columns with a prefix belong to embedded objects. The group_ and market_ blocks both
        // become EventGroupModel, so the numeric suffixes on the index variables are all that tell
        // their fields apart. Pairing a suffixed index with the wrong prefix would silently swap
        // group and market data.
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
        // The list is sized from the row count up front, so it does not grow while rows are added.
        _result = new ArrayList<EventModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final long _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
          final long _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
          final long _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
          final String _tmpRegionIconName;
          // Text and number columns read without an isNull check, such as code, sportLabel or
          // startTime, are treated as required. Only columns guarded like this one may be NULL in
          // the table.
          if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
            _tmpRegionIconName = null;
          } else {
            _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
          }
          final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final int _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
          final String _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
          final String _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
          final String _tmpPeriodDuration;
          if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
            _tmpPeriodDuration = null;
          } else {
            _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
          }
          final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final String _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
          final String _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
          final String _tmpState = _cursor.getString(_cursorIndexOfState);
          final int _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
          final int _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
          final String _tmpGroupsJson;
          if (_cursor.isNull(_cursorIndexOfGroups)) {
            _tmpGroupsJson = null;
          } else {
            _tmpGroupsJson = _cursor.getString(_cursorIndexOfGroups);
          }
          // A NULL groups column is passed to the parser as null. If the parser then returns null,
          // the exception aborts the whole query rather than skipping this row.
          final List _tmpGroups = JsonHelper.parseEventGroups(_tmpGroupsJson);
          if (_tmpGroups == null) {
            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
          }
          final String _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
          final String _tmpStatisticsURL;
          if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
            _tmpStatisticsURL = null;
          } else {
            _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
          }
          final String _tmpFlagsJson;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlagsJson = null;
          } else {
            _tmpFlagsJson = _cursor.getString(_cursorIndexOfFlags);
          }
          final List _tmpFlags = JsonHelper.parseStrings(_tmpFlagsJson);
          if (_tmpFlags == null) {
            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          // Booleans are stored as integers, and any nonzero value reads as true, so 1 and 2 both
          // give true and only 0 gives false.
          final boolean _tmpIsTopLive = _cursor.getInt(_cursorIndexOfIsTopLive) != 0;
          final int _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
          final boolean _tmpIsTopStandard = _cursor.getInt(_cursorIndexOfIsTopStandard) != 0;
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
          final boolean _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
          final String _tmpPositionsJson;
          if (_cursor.isNull(_cursorIndexOfPositions)) {
            _tmpPositionsJson = null;
          } else {
            _tmpPositionsJson = _cursor.getString(_cursorIndexOfPositions);
          }
          final List _tmpPositions = JsonHelper.parseEventPositions(_tmpPositionsJson);
          if (_tmpPositions == null) {
            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
          }
          final String _tmpOutrightId = _cursor.getString(_cursorIndexOfOutrightId);
          final boolean _tmpConfiguredPositions = _cursor.getInt(_cursorIndexOfConfiguredPositions) != 0;
          final boolean _tmpIsOverlayVisible = _cursor.getInt(_cursorIndexOfIsOverlayVisible) != 0;
          final int _tmpOrderStandard = _cursor.getInt(_cursorIndexOfOrderStandard);
          final int _tmpMatchTrackerAvailable = _cursor.getInt(_cursorIndexOfMatchTrackerAvailable);
          // Boxed Long so that a NULL stream id stays distinct from a stored 0.
          final Long _tmpNorsaBexId;
          if (_cursor.isNull(_cursorIndexOfNorsaBexId)) {
            _tmpNorsaBexId = null;
          } else {
            _tmpNorsaBexId = _cursor.getLong(_cursorIndexOfNorsaBexId);
          }
          final int _tmpTotalGoals = _cursor.getInt(_cursorIndexOfTotalGoals);
          final int _tmpNumberOfVisibleSelections = _cursor.getInt(_cursorIndexOfNumberOfVisibleSelections);
          final boolean _tmpTopMatch = _cursor.getInt(_cursorIndexOfTopMatch) != 0;
          final int _tmpTopLeagueIndex = _cursor.getInt(_cursorIndexOfTopLeagueIndex);
          final boolean _tmpHasEarlyPayout = _cursor.getInt(_cursorIndexOfHasEarlyPayout) != 0;
          final boolean _tmpAntepost = _cursor.getInt(_cursorIndexOfAntepost) != 0;
          final EventGroupModel _tmpGroup;
          // The embedded group is null only when all six of its columns are NULL. If any one holds
          // a value, the object is built and the rest are read as they are. For example, a row
          // with only group_isSelected = 0 still yields a group with a null name, no over/under or
          // handicap, and selections parsed from null.
          if (((((((_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverUnder)) && _cursor.isNull(_cursorIndexOfHandicap)) && _cursor.isNull(_cursorIndexOfIsSelected)) && _cursor.isNull(_cursorIndexOfSelections)) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName)))) {
            _tmpGroup = null;
          } else {
            final String _tmpName;
            // The name is read without a null check, so a NULL here gives whatever getString
            // returns for NULL.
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
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final List _tmpSelections;
            final String _tmpSelectionsJson;
            if (_cursor.isNull(_cursorIndexOfSelections)) {
              _tmpSelectionsJson = null;
            } else {
              _tmpSelectionsJson = _cursor.getString(_cursorIndexOfSelections);
            }
            // A NULL selections column reaches the parser as null. The parser must return a list,
            // even an empty one, or the row fails.
            _tmpSelections = JsonHelper.parseSelections(_tmpSelectionsJson);
            if (_tmpSelections == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            final boolean _tmpContainsTemplate;
            _tmpContainsTemplate = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName) != 0;
            _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplate);
          }
          final EventGroupModel _tmpMarket;
          // Same all-NULL rule as the group above, applied to the market_ columns. Market and
          // group are independent, so either can be null while the other is set.
          if (((((((_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOverUnder_1)) && _cursor.isNull(_cursorIndexOfHandicap_1)) && _cursor.isNull(_cursorIndexOfIsSelected_1)) && _cursor.isNull(_cursorIndexOfSelections_1)) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1)))) {
            _tmpMarket = null;
          } else {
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
            _tmpIsSelected_1 = _cursor.getInt(_cursorIndexOfIsSelected_1) != 0;
            final List _tmpSelections_1;
            final String _tmpSelectionsJson_1;
            if (_cursor.isNull(_cursorIndexOfSelections_1)) {
              _tmpSelectionsJson_1 = null;
            } else {
              _tmpSelectionsJson_1 = _cursor.getString(_cursorIndexOfSelections_1);
            }
            _tmpSelections_1 = JsonHelper.parseSelections(_tmpSelectionsJson_1);
            if (_tmpSelections_1 == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            final boolean _tmpContainsTemplate_1;
            _tmpContainsTemplate_1 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1) != 0;
            _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplate_1);
          }
          final EventBetRadarModel _tmpBetRadar;
          // This object is dropped only when all five prefixed columns are NULL. Its id is read as
          // a primitive long, with no null check of its own.
          if ((((_cursor.isNull(_cursorIndexOfBetRadarId) && _cursor.isNull(_cursorIndexOfLocale)) && _cursor.isNull(_cursorIndexOfType_1)) && _cursor.isNull(_cursorIndexOfName_2)) && _cursor.isNull(_cursorIndexOfIsUnifiedOutright)) {
            _tmpBetRadar = null;
          } else {
            final long _tmpBetRadarId;
            // Read without an isNull check, so this is taken as set whenever the object is built.
            _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final String _tmpType_1;
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
            final String _tmpName_2;
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            final boolean _tmpIsUnifiedOutright;
            _tmpIsUnifiedOutright = _cursor.getInt(_cursorIndexOfIsUnifiedOutright) != 0;
            _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
          }
          final EventResultModel _tmpResult;
          // The result exists if any of its six columns is non-NULL. Each list column is parsed
          // even when it is NULL, and a null parse result throws.
          if (((((_cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfPeriodScores)) && _cursor.isNull(_cursorIndexOfRedCards)) && _cursor.isNull(_cursorIndexOfYellowCards)) && _cursor.isNull(_cursorIndexOfCorners)) && _cursor.isNull(_cursorIndexOfServingIndex)) {
            _tmpResult = null;
          } else {
            final List _tmpScore;
            final String _tmpScoreJson;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScoreJson = null;
            } else {
              _tmpScoreJson = _cursor.getString(_cursorIndexOfScore);
            }
            _tmpScore = JsonHelper.parseIntegers(_tmpScoreJson);
            if (_tmpScore == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List _tmpPeriodScores;
            final String _tmpPeriodScoresJson;
            if (_cursor.isNull(_cursorIndexOfPeriodScores)) {
              _tmpPeriodScoresJson = null;
            } else {
              _tmpPeriodScoresJson = _cursor.getString(_cursorIndexOfPeriodScores);
            }
            // Period scores form a list of integer lists, parsed by the matrix helper, unlike the
            // flat lists of score, cards and corners.
            _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmpPeriodScoresJson);
            if (_tmpPeriodScores == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
            }
            final List _tmpRedCards;
            final String _tmpRedCardsJson;
            if (_cursor.isNull(_cursorIndexOfRedCards)) {
              _tmpRedCardsJson = null;
            } else {
              _tmpRedCardsJson = _cursor.getString(_cursorIndexOfRedCards);
            }
            _tmpRedCards = JsonHelper.parseIntegers(_tmpRedCardsJson);
            if (_tmpRedCards == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List _tmpYellowCards;
            final String _tmpYellowCardsJson;
            if (_cursor.isNull(_cursorIndexOfYellowCards)) {
              _tmpYellowCardsJson = null;
            } else {
              _tmpYellowCardsJson = _cursor.getString(_cursorIndexOfYellowCards);
            }
            _tmpYellowCards = JsonHelper.parseIntegers(_tmpYellowCardsJson);
            if (_tmpYellowCards == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List _tmpCorners;
            final String _tmpCornersJson;
            if (_cursor.isNull(_cursorIndexOfCorners)) {
              _tmpCornersJson = null;
            } else {
              _tmpCornersJson = _cursor.getString(_cursorIndexOfCorners);
            }
            _tmpCorners = JsonHelper.parseIntegers(_tmpCornersJson);
            if (_tmpCorners == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            // Boxed Integer so that a missing serving index stays null instead of reading as 0.
            final Integer _tmpServingIndex;
            if (_cursor.isNull(_cursorIndexOfServingIndex)) {
              _tmpServingIndex = null;
            } else {
              _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
            }
            _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
          }
          final EventPosition _tmpPosition;
          // The single position is dropped only when all three position_ columns are NULL. A NULL
          // selections list with a set name still goes through parseStrings, which must not return
          // null.
          if ((_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfSelectionsName)) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_2)) {
            _tmpPosition = null;
          } else {
            final String _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            final String _tmpSelectionsNameJson;
            if (_cursor.isNull(_cursorIndexOfSelectionsName)) {
              _tmpSelectionsNameJson = null;
            } else {
              _tmpSelectionsNameJson = _cursor.getString(_cursorIndexOfSelectionsName);
            }
            final List _tmpSelectionsName = JsonHelper.parseStrings(_tmpSelectionsNameJson);
            if (_tmpSelectionsName == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            // The flag is read as an int and turned into a boolean in the constructor call, with
            // the same nonzero rule as the other booleans.
            final int _tmpContainsTemplate_2 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_2);
            _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplate_2 != 0);
          }
          // The constructor is positional and its order differs from the column order. Group and
          // market come right after orderBySportFilter and before selectedIndex. The third
          // prefixed object and the result follow periodDescription, and the single position sits
          // before positions. Reordering any argument of the same type, for example two longs or
          // two Strings, compiles but stores values in the wrong fields.
          _result.add(new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost));
        }
      } finally {
        // Runs on success and on any exception from a lookup, a parse or a constructor, so the
        // cursor never stays open.
        _cursor.close();
        // The statement is released after use, so this instance's query must not be run a second
        // time.
        _statement.release();
      }
      return _result;
    }
}
