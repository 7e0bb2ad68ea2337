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

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventListQuery implements Callable {
  public final int index;

  public final EventDao __dao;

  public final RoomSQLiteQuery __query;

// Maps every row into an EventModel; an embedded object is only built when at least one of its columns is set.
private final Object queryEventModels() {
  // The cursor is opened outside the try block. The finally block below closes it on every exit
  // path, including the IllegalStateException thrown when a JSON column cannot be parsed.
  final Cursor _cursor = h2.b.b(__dao.__db, __query, false);
  try {
    final int _cursorIndexOfId = h2.a_2.b(_cursor, "id");
    final int _cursorIndexOfSportId = h2.a_2.b(_cursor, "sportId");
    final int _cursorIndexOfLeagueId = h2.a_2.b(_cursor, "leagueId");
    final int _cursorIndexOfRegionId = h2.a_2.b(_cursor, "regionId");
    final int _cursorIndexOfRegionIconName = h2.a_2.b(_cursor, "regionIconName");
    final int _cursorIndexOfCode = h2.a_2.b(_cursor, "code");
    final int _cursorIndexOfType = h2.a_2.b(_cursor, "type");
    final int _cursorIndexOfSportLabel = h2.a_2.b(_cursor, "sportLabel");
    final int _cursorIndexOfLeagueLabel = h2.a_2.b(_cursor, "leagueLabel");
    final int _cursorIndexOfRegionLabel = h2.a_2.b(_cursor, "regionLabel");
    final int _cursorIndexOfPeriodDuration = h2.a_2.b(_cursor, "periodDuration");
    final int _cursorIndexOfStartTime = h2.a_2.b(_cursor, "startTime");
    final int _cursorIndexOfHomeTeam = h2.a_2.b(_cursor, "homeTeam");
    final int _cursorIndexOfAwayTeam = h2.a_2.b(_cursor, "awayTeam");
    final int _cursorIndexOfState = h2.a_2.b(_cursor, "state");
    final int _cursorIndexOfOrderBySportFilter = h2.a_2.b(_cursor, "orderBySportFilter");
    final int _cursorIndexOfSelectedIndex = h2.a_2.b(_cursor, "selectedIndex");
    final int _cursorIndexOfGroups = h2.a_2.b(_cursor, "groups");
    final int _cursorIndexOfOfferType = h2.a_2.b(_cursor, "offerType");
    final int _cursorIndexOfStatisticsURL = h2.a_2.b(_cursor, "statisticsURL");
    final int _cursorIndexOfFlags = h2.a_2.b(_cursor, "flags");
    final int _cursorIndexOfIsTopLive = h2.a_2.b(_cursor, "isTopLive");
    final int _cursorIndexOfSetEventOrder = h2.a_2.b(_cursor, "setEventOrder");
    final int _cursorIndexOfIsTopStandard = h2.a_2.b(_cursor, "isTopStandard");
    final int _cursorIndexOfMatchTime = h2.a_2.b(_cursor, "matchTime");
    final int _cursorIndexOfPeriodDescription = h2.a_2.b(_cursor, "periodDescription");
    final int _cursorIndexOfFavorite = h2.a_2.b(_cursor, "favorite");
    final int _cursorIndexOfPositions = h2.a_2.b(_cursor, "positions");
    final int _cursorIndexOfOutrightId = h2.a_2.b(_cursor, "outrightId");
    final int _cursorIndexOfConfiguredPositions = h2.a_2.b(_cursor, "configuredPositions");
    final int _cursorIndexOfIsOverlayVisible = h2.a_2.b(_cursor, "isOverlayVisible");
    final int _cursorIndexOfOrderStandard = h2.a_2.b(_cursor, "orderStandard");
    final int _cursorIndexOfMatchTrackerAvailable = h2.a_2.b(_cursor, "matchTrackerAvailable");
    final int _cursorIndexOfNorsaBexId = h2.a_2.b(_cursor, "norsaBexId");
    final int _cursorIndexOfTotalGoals = h2.a_2.b(_cursor, "totalGoals");
    final int _cursorIndexOfNumberOfVisibleSelections = h2.a_2.b(_cursor, "numberOfVisibleSelections");
    final int _cursorIndexOfTopMatch = h2.a_2.b(_cursor, "topMatch");
    final int _cursorIndexOfTopLeagueIndex = h2.a_2.b(_cursor, "topLeagueIndex");
    final int _cursorIndexOfHasEarlyPayout = h2.a_2.b(_cursor, "hasEarlyPayout");
    final int _cursorIndexOfAntepost = h2.a_2.b(_cursor, "antepost");
    // The embedded objects are read from prefixed columns: group_, market_, bet_radar_, result_
    // and position_. If a query alias or column name is renamed, the string here must change with
    // it, because each lookup is done by exact name.
    final int _cursorIndexOfName = h2.a_2.b(_cursor, "group_name");
    final int _cursorIndexOfOverUnder = h2.a_2.b(_cursor, "group_overUnder");
    final int _cursorIndexOfHandicap = h2.a_2.b(_cursor, "group_handicap");
    final int _cursorIndexOfIsSelected = h2.a_2.b(_cursor, "group_isSelected");
    final int _cursorIndexOfSelections = h2.a_2.b(_cursor, "group_selections");
    final int _cursorIndexOfContainsTemplateWithVariableMarketName = h2.a_2.b(_cursor, "group_containsTemplateWithVariableMarketName");
    // The market uses the same EventGroupModel type as the group but reads the market_ columns.
    // The _1 suffix keeps these indexes apart from the group ones.
    final int _cursorIndexOfName_1 = h2.a_2.b(_cursor, "market_name");
    final int _cursorIndexOfOverUnder_1 = h2.a_2.b(_cursor, "market_overUnder");
    final int _cursorIndexOfHandicap_1 = h2.a_2.b(_cursor, "market_handicap");
    final int _cursorIndexOfIsSelected_1 = h2.a_2.b(_cursor, "market_isSelected");
    final int _cursorIndexOfSelections_1 = h2.a_2.b(_cursor, "market_selections");
    final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = h2.a_2.b(_cursor, "market_containsTemplateWithVariableMarketName");
    final int _cursorIndexOfBetRadarId = h2.a_2.b(_cursor, "bet_radar_betRadarId");
    final int _cursorIndexOfLocale = h2.a_2.b(_cursor, "bet_radar_locale");
    final int _cursorIndexOfType_1 = h2.a_2.b(_cursor, "bet_radar_type");
    final int _cursorIndexOfName_2 = h2.a_2.b(_cursor, "bet_radar_name");
    final int _cursorIndexOfIsUnifiedOutright = h2.a_2.b(_cursor, "bet_radar_isUnifiedOutright");
    final int _cursorIndexOfScore = h2.a_2.b(_cursor, "result_score");
    final int _cursorIndexOfPeriodScores = h2.a_2.b(_cursor, "result_periodScores");
    final int _cursorIndexOfRedCards = h2.a_2.b(_cursor, "result_redCards");
    final int _cursorIndexOfYellowCards = h2.a_2.b(_cursor, "result_yellowCards");
    final int _cursorIndexOfCorners = h2.a_2.b(_cursor, "result_corners");
    final int _cursorIndexOfServingIndex = h2.a_2.b(_cursor, "result_servingIndex");
    final int _cursorIndexOfName_3 = h2.a_2.b(_cursor, "position_name");
    final int _cursorIndexOfSelectionsName = h2.a_2.b(_cursor, "position_selectionsName");
    final int _cursorIndexOfContainsTemplateWithVariableMarketName_2 = h2.a_2.b(_cursor, "position_containsTemplateWithVariableMarketName");
    // The list is sized from the row count so that it does not have to grow while rows are added.
    // A query with no rows returns an empty list, never null.
    final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
    // The cursor starts before the first row. moveToNext both advances it and ends the loop once
    // the rows run out.
    while(_cursor.moveToNext()) {
      final EventModel _item;
      final long _tmpId;
      // Columns read with getLong or getInt and no isNull check are treated as non-null. On
      // Android's SQLite cursors a NULL in one of them would be read as 0.
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      final long _tmpSportId;
      _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
      final long _tmpLeagueId;
      _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
      final long _tmpRegionId;
      _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
      final String _tmpRegionIconName;
      if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
        _tmpRegionIconName = null;
      } else {
        _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
      }
      final String _tmpCode;
      // String columns read without an isNull check are passed to the constructor as returned.
      // Only the columns guarded with isNull are meant to hold null.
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
      // A NULL column is passed to JsonHelper as a null string. The parser's result must still be
      // non-null, or the check below throws and the whole query fails, not just this row.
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
      // Flags are stored as integers and any nonzero value counts as true. For example, 1 and 2
      // both give true, and only 0 gives false.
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
      // This is a boxed Long, so a NULL column stays null instead of collapsing to 0 as the
      // primitive reads above would.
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
      // The group is null only when all six group_ columns are NULL. If even one is set, for
      // example group_overUnder = 1.5 with the rest NULL, the group is built: name is whatever
      // getString returns for NULL, isSelected is false, and the selections JSON must still parse
      // to a non-null list.
      if (_cursor.isNull(_cursorIndexOfName)
        && _cursor.isNull(_cursorIndexOfOverUnder)
        && _cursor.isNull(_cursorIndexOfHandicap)
        && _cursor.isNull(_cursorIndexOfIsSelected)
        && _cursor.isNull(_cursorIndexOfSelections)
        && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName)) {
        _tmpGroup = null;
      } else {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Over/under and handicap are boxed Doubles, so NULL stays distinct from 0.0.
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
        // A group that exists must have a parseable selections list. A null result here throws and
        // aborts the query even though the group was otherwise readable.
        _tmpSelections = JsonHelper.parseSelections(_tmp_12);
        if (_tmpSelections == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
        }
        final boolean _tmpContainsTemplateWithVariableMarketName;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName);
        _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
        _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
      }
      final EventGroupModel _tmpMarket;
      // This is the same rule as for the group, applied to the market_ columns. A row can carry a
      // group, a market, both or neither.
      if (_cursor.isNull(_cursorIndexOfName_1)
        && _cursor.isNull(_cursorIndexOfOverUnder_1)
        && _cursor.isNull(_cursorIndexOfHandicap_1)
        && _cursor.isNull(_cursorIndexOfIsSelected_1)
        && _cursor.isNull(_cursorIndexOfSelections_1)
        && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1)) {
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
        _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
      }
      final EventBetRadarModel _tmpBetRadar;
      // Bet radar data is only built when at least one of the five bet_radar_ columns is set. Its
      // id is read as a primitive long, so a NULL id in an otherwise present row becomes 0.
      if (_cursor.isNull(_cursorIndexOfBetRadarId)
        && _cursor.isNull(_cursorIndexOfLocale)
        && _cursor.isNull(_cursorIndexOfType_1)
        && _cursor.isNull(_cursorIndexOfName_2)
        && _cursor.isNull(_cursorIndexOfIsUnifiedOutright)) {
        _tmpBetRadar = null;
      } else {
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
        _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
      }
      final EventResultModel _tmpResult;
      // Once any result_ column is set, all four list columns must parse to non-null lists. A row
      // with only result_servingIndex set still needs score, period scores, red cards, yellow
      // cards and corners to parse, or the query throws.
      if (_cursor.isNull(_cursorIndexOfScore)
        && _cursor.isNull(_cursorIndexOfPeriodScores)
        && _cursor.isNull(_cursorIndexOfRedCards)
        && _cursor.isNull(_cursorIndexOfYellowCards)
        && _cursor.isNull(_cursorIndexOfCorners)
        && _cursor.isNull(_cursorIndexOfServingIndex)) {
        _tmpResult = null;
      } else {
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
        // Period scores are a list of lists, for example one inner list per period. Only a null
        // top-level result is rejected here.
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
        // The serving index is the only nullable field of the result and keeps NULL as null.
        final Integer _tmpServingIndex;
        if (_cursor.isNull(_cursorIndexOfServingIndex)) {
          _tmpServingIndex = null;
        } else {
          _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
        }
        _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
      }
      final EventPosition _tmpPosition;
      // This single embedded position comes from the position_ columns and is separate from the
      // positions list parsed from the positions column above.
      if (_cursor.isNull(_cursorIndexOfName_3)
        && _cursor.isNull(_cursorIndexOfSelectionsName)
        && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_2)) {
        _tmpPosition = null;
      } else {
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
        _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
      }
      // The argument order follows the EventModel constructor, not the column order. Group and
      // market sit between orderBySportFilter and selectedIndex, bet radar and result follow
      // periodDescription, and position follows favorite. Adjacent arguments of the same type,
      // such as group and market or the label strings, would still compile if swapped, so any
      // reordering must be checked against the constructor by hand.
      _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
      _result.add(_item);
    }
    // Returned inside try so that the finally block closes the cursor after the list is complete.
    return _result;
  } finally {
    _cursor.close();
  }
}
}
