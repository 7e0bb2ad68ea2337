package app.room.event;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads one event for the given query against the dao's database. The query, dao and index are
 * fixed at construction.
 */
public final class EventListQuery implements Callable {
  /**
   * The query whose first row is turned into an EventModel.
   */
  public final RoomSQLiteQuery query;

  /**
   * Supplies the database the query runs against.
   */
  public final EventDao dao;

  public final int index;

  // Reads the first event, with its group, market, bet radar data, result and position,
  // from the query's cursor and builds an EventModel; returns null when there is no row.
  private final Object readFirstEvent() {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false);
    try {
      // Every column index is resolved before the cursor is moved, so a projection that lacks any
      // of these names throws IllegalArgumentException even when the query matches no rows.
      // Renaming a column or an embedded prefix in the query has to be mirrored here.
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
      // The embedded group columns carry the group_ prefix, separating them from the event's own
      // columns of similar names.
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
      final int _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
      final int _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
      final int _cursorIndexOfGroupSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
      final int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
      // The market columns use the market_ prefix and feed the same EventGroupModel type as the
      // group_ columns. The prefix is the only thing that keeps the two embedded groups apart in
      // one row.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
      final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
      final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
      final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
      final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
      // The bet_radar_ prefix keeps bet_radar_type and bet_radar_name apart from the event's own
      // type column and from the market_name and position_name columns.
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
      // The position_ prefix keeps position_name apart from market_name and bet_radar_name.
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
      final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
      final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
      final EventModel _result;
      // Only the first row is read; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final long _tmpLeagueId;
        _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
        final long _tmpRegionId;
        _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
        final String _tmpRegionIconName;
        // Nullable text columns are checked with isNull first, so NULL reaches the model as null.
        if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
          _tmpRegionIconName = null;
        } else {
          _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
        }
        @NonNull
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        @NonNull
        final String _tmpSportLabel;
        _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
        @NonNull
        final String _tmpLeagueLabel;
        _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
        @NonNull
        final String _tmpRegionLabel;
        _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
        @Nullable
        final String _tmpPeriodDuration;
        if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
          _tmpPeriodDuration = null;
        } else {
          _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        @NonNull
        final String _tmpHomeTeam;
        _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
        @NonNull
        final String _tmpAwayTeam;
        _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
        @NonNull
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final int _tmpOrderBySportFilter;
        _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
        final int _tmpSelectedIndex;
        _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
        final String _tmp;
        // The groups column holds serialized text and is handed to the parser as is, NULL
        // included.
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        @NonNull
        final List<EventGroupModel> _tmpGroups;
        _tmpGroups = JsonHelper.parseEventGroups(_tmp);
        // Whatever the parser returns for a NULL or unreadable groups value must be a list. A null
        // result fails the whole read with IllegalStateException instead of yielding an event
        // without groups.
        if (_tmpGroups == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
        }
        @NonNull
        final String _tmpOfferType;
        _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
        @Nullable
        final String _tmpStatisticsURL;
        if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
          _tmpStatisticsURL = null;
        } else {
          _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
        }
        @NonNull
        final List<String> _tmpFlags;
        _tmpFlags = JsonHelper.parseStrings(_tmp_1);
        if (_tmpFlags == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final boolean _tmpIsTopLive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
        // Booleans are stored as integers, and any non-zero value counts as true. For example, 2
        // gives true and 0 gives false.
        _tmpIsTopLive = _tmp_2 != 0;
        final int _tmpSetEventOrder;
        _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
        final boolean _tmpIsTopStandard;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopStandard);
        _tmpIsTopStandard = _tmp_3 != 0;
        @Nullable
        final String _tmpMatchTime;
        if (_cursor.isNull(_cursorIndexOfMatchTime)) {
          _tmpMatchTime = null;
        } else {
          _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
        }
        @Nullable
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPositions);
        }
        @NonNull
        final List<EventPosition> _tmpPositions;
        _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
        if (_tmpPositions == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
        }
        @NonNull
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
        // A boxed Long keeps a NULL arena stream id apart from a stored 0.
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
        @Nullable
        final EventGroupModel _tmpGroup;
        final boolean _tmp_11;
        // The embedded group is null only when all six group_ columns are NULL. A single non-NULL
        // column, such as group_overUnder = 1.5 with the rest NULL, sends the row through the full
        // build below, including selection parsing.
        _tmp_11 = _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupOverUnder) && _cursor.isNull(_cursorIndexOfGroupHandicap) && _cursor.isNull(_cursorIndexOfGroupIsSelected) && _cursor.isNull(_cursorIndexOfGroupSelections) && _cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
        if (_tmp_11) {
          _tmpGroup = null;
        } else {
          @NonNull
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfGroupName);
          @Nullable
          final Double _tmpOverUnder;
          // Over/under and handicap stay null when NULL rather than defaulting to 0.0, which would
          // be a valid line.
          if (_cursor.isNull(_cursorIndexOfGroupOverUnder)) {
            _tmpOverUnder = null;
          } else {
            _tmpOverUnder = _cursor.getDouble(_cursorIndexOfGroupOverUnder);
          }
          @Nullable
          final Double _tmpHandicap;
          if (_cursor.isNull(_cursorIndexOfGroupHandicap)) {
            _tmpHandicap = null;
          } else {
            _tmpHandicap = _cursor.getDouble(_cursorIndexOfGroupHandicap);
          }
          final boolean _tmpIsSelected;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfGroupIsSelected);
          _tmpIsSelected = _tmp_12 != 0;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfGroupSelections)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfGroupSelections);
          }
          final List<SelectionModel> _tmpSelections;
          // The group's selections must parse to a list. A group row with NULL or unparseable
          // selections fails the read instead of producing an empty group.
          _tmpSelections = JsonHelper.parseSelections(_tmp_13);
          if (_tmpSelections == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
          _tmpContainsTemplateWithVariableMarketName = _tmp_14 != 0;
          _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
        }
        @Nullable
        final EventGroupModel _tmpMarket;
        final boolean _tmp_15;
        // Same rule as the group: market is null only when every market_ column is NULL.
        _tmp_15 = _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverUnder) && _cursor.isNull(_cursorIndexOfHandicap) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfSelections) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName);
        if (_tmp_15) {
          _tmpMarket = null;
        } else {
          @NonNull
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
          @Nullable
          final Double _tmpOverUnder_1;
          if (_cursor.isNull(_cursorIndexOfOverUnder)) {
            _tmpOverUnder_1 = null;
          } else {
            _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfOverUnder);
          }
          @Nullable
          final Double _tmpHandicap_1;
          if (_cursor.isNull(_cursorIndexOfHandicap)) {
            _tmpHandicap_1 = null;
          } else {
            _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfHandicap);
          }
          final boolean _tmpIsSelected_1;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected_1 = _tmp_16 != 0;
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfSelections)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfSelections);
          }
          final List<SelectionModel> _tmpSelections_1;
          _tmpSelections_1 = JsonHelper.parseSelections(_tmp_17);
          if (_tmpSelections_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName_1;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName);
          _tmpContainsTemplateWithVariableMarketName_1 = _tmp_18 != 0;
          _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
        }
        @Nullable
        final EventBetRadarModel _tmpBet_radar;
        final boolean _tmp_19;
        // The bet radar part has five columns and no nested list. It is null only when all five
        // bet_radar_ columns are NULL. Otherwise the id is read as a long and the three strings
        // are read as they are.
        _tmp_19 = _cursor.isNull(_cursorIndexOfBetRadarId) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIsUnifiedOutright);
        if (_tmp_19) {
          _tmpBet_radar = null;
        } else {
          final long _tmpBetRadarId;
          _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
          @NonNull
          final String _tmpLocale;
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          @NonNull
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          @NonNull
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_1);
          final boolean _tmpIsUnifiedOutright;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfIsUnifiedOutright);
          _tmpIsUnifiedOutright = _tmp_20 != 0;
          _tmpBet_radar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
        }
        @Nullable
        final EventResultModel _tmpResult;
        final boolean _tmp_21;
        // The result is null only when all six result_ columns are NULL. Once any one is set, each
        // of the four list columns must parse to a non-null list, or the read throws.
        _tmp_21 = _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfPeriodScores) && _cursor.isNull(_cursorIndexOfRedCards) && _cursor.isNull(_cursorIndexOfYellowCards) && _cursor.isNull(_cursorIndexOfCorners) && _cursor.isNull(_cursorIndexOfServingIndex);
        if (_tmp_21) {
          _tmpResult = null;
        } else {
          @NonNull
          final List<Integer> _tmpScore;
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfScore);
          }
          // The score, cards and corners columns each parse to a list of integers, while period
          // scores parse to a list of lists.
          _tmpScore = JsonHelper.parseIntegers(_tmp_22);
          if (_tmpScore == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          @NonNull
          final List<List<Integer>> _tmpPeriodScores;
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfPeriodScores)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfPeriodScores);
          }
          _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_23);
          if (_tmpPeriodScores == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
          }
          @NonNull
          final List<Integer> _tmpRedCards;
          final String _tmp_24;
          if (_cursor.isNull(_cursorIndexOfRedCards)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfRedCards);
          }
          _tmpRedCards = JsonHelper.parseIntegers(_tmp_24);
          if (_tmpRedCards == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          @NonNull
          final List<Integer> _tmpYellowCards;
          final String _tmp_25;
          if (_cursor.isNull(_cursorIndexOfYellowCards)) {
            _tmp_25 = null;
          } else {
            _tmp_25 = _cursor.getString(_cursorIndexOfYellowCards);
          }
          _tmpYellowCards = JsonHelper.parseIntegers(_tmp_25);
          if (_tmpYellowCards == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          @NonNull
          final List<Integer> _tmpCorners;
          final String _tmp_26;
          if (_cursor.isNull(_cursorIndexOfCorners)) {
            _tmp_26 = null;
          } else {
            _tmp_26 = _cursor.getString(_cursorIndexOfCorners);
          }
          _tmpCorners = JsonHelper.parseIntegers(_tmp_26);
          if (_tmpCorners == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          // A boxed Integer keeps a NULL serving index apart from index 0.
          final Integer _tmpServingIndex;
          if (_cursor.isNull(_cursorIndexOfServingIndex)) {
            _tmpServingIndex = null;
          } else {
            _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
          }
          _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
        }
        @Nullable
        final EventPosition _tmpPosition;
        final boolean _tmp_27;
        // The position is null only when position_name, position_selectionsName and
        // position_containsTemplateWithVariableMarketName are all NULL. This is separate from the
        // positions list column read earlier.
        _tmp_27 = _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfSelectionsName) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1);
        if (_tmp_27) {
          _tmpPosition = null;
        } else {
          @NonNull
          final String _tmpName_3;
          _tmpName_3 = _cursor.getString(_cursorIndexOfName_2);
          @NonNull
          final List<String> _tmpSelectionsName;
          final String _tmp_28;
          if (_cursor.isNull(_cursorIndexOfSelectionsName)) {
            _tmp_28 = null;
          } else {
            _tmp_28 = _cursor.getString(_cursorIndexOfSelectionsName);
          }
          _tmpSelectionsName = JsonHelper.parseStrings(_tmp_28);
          if (_tmpSelectionsName == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName_2;
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1);
          _tmpContainsTemplateWithVariableMarketName_2 = _tmp_29 != 0;
          _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
        }
        // Arguments are positional and follow the EventModel constructor, not the cursor's column
        // order. Group and market sit between orderBySportFilter and selectedIndex. Both are
        // EventGroupModel and several neighbours are plain Strings, so swapping two of them still
        // compiles and silently mixes up the fields.
        _result = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBet_radar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
      } else {
        // No matching row gives null, not an exception, so callers must handle a missing event.
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally also covers the IllegalStateException thrown when a JSON column parses
      // to null, and the lookup failures above.
      _cursor.close();
    }
  }
}
