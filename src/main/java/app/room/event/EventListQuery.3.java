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

// Runs an event query and maps each row's columns into an EventModel list.
public final class EventListQuery implements Callable {
    public final int kind;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Maps every row of the query into an EventModel, in cursor order. One bad row aborts the
     * whole call, and no partial list is returned.
     */
    private final List<EventModel> queryEvents() {
      // Copying is off, so rows are read straight from the database cursor rather than from an
      // in-memory copy.
      final Cursor cursor = DBUtil.query(this.dao.database, query, false);
      try {
        // Indexes are resolved once, before the loop. Every column named here must be in the
        // query's projection, including the prefixed embedded ones. A missing column throws
        // IllegalArgumentException before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
        final int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
        final int _cursorIndexOfRegionIconName = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfSportLabel = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
        final int _cursorIndexOfLeagueLabel = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
        final int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
        final int _cursorIndexOfPeriodDuration = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
        final int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
        final int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfOrderBySportFilter = CursorUtil.getColumnIndexOrThrow(cursor, "orderBySportFilter");
        final int _cursorIndexOfSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
        final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
        final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
        final int _cursorIndexOfStatisticsURL = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
        final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
        final int _cursorIndexOfIsTopLive = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
        final int _cursorIndexOfSetEventOrder = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
        final int _cursorIndexOfIsTopStandard = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
        final int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
        final int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndexOrThrow(cursor, "periodDescription");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
        final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
        final int _cursorIndexOfOutrightId = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
        final int _cursorIndexOfConfiguredPositions = CursorUtil.getColumnIndexOrThrow(cursor, "configuredPositions");
        final int _cursorIndexOfIsOverlayVisible = CursorUtil.getColumnIndexOrThrow(cursor, "isOverlayVisible");
        final int _cursorIndexOfOrderStandard = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
        final int _cursorIndexOfMatchTrackerAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "matchTrackerAvailable");
        final int _cursorIndexOfNorsaBexId = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
        final int _cursorIndexOfTotalGoals = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
        final int _cursorIndexOfNumberOfVisibleSelections = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
        final int _cursorIndexOfTopMatch = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
        final int _cursorIndexOfTopLeagueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
        final int _cursorIndexOfHasEarlyPayout = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
        final int _cursorIndexOfAntepost = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
        // The group_, market_, bet_radar_, result_ and position_ prefixes keep each embedded
        // object's columns apart. Group and market are both EventGroupModel and differ only by
        // prefix, so their two index sets must not be mixed up.
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
        final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
        final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
        final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
        final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
        final int _cursorIndexOfOverUnder_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
        final int _cursorIndexOfHandicap_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
        final int _cursorIndexOfIsSelected_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
        final int _cursorIndexOfSelections_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
        final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
        final int _cursorIndexOfBetRadarId = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
        final int _cursorIndexOfIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
        final int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
        final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
        final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
        final int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
        final int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
        final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
        final int _cursorIndexOfContainsTemplateWithVariableMarketName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
        // Capacity equals the row count, so the list does not need to grow inside the loop.
        final List<EventModel> _result = new ArrayList<EventModel>(cursor.getCount());
        // The cursor starts before the first row. An empty result leaves the loop at once and
        // returns an empty list, never null.
        while(cursor.moveToNext()) {
          final EventModel _item;
          final long _tmpId;
          // Primitive columns read without an isNull check rely on the schema keeping them NOT
          // NULL. What getLong or getInt yields for a NULL depends on the cursor implementation.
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
          // Like the other plain getString reads, this column has no isNull check, so it relies on
          // the schema rather than on a null branch.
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
          final List<EventGroupModel> _tmpGroups;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfGroups)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfGroups);
          }
          // A NULL column passes null to the parser. The row is accepted only if the parser still
          // returns a list. Otherwise the IllegalStateException ends the whole query, not just
          // this row.
          _tmpGroups = JsonHelper.parseEventGroups(_tmp);
          if (_tmpGroups == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
          }
          final String _tmpOfferType;
          _tmpOfferType = cursor.getString(_cursorIndexOfOfferType);
          final String _tmpStatisticsUrl;
          if (cursor.isNull(_cursorIndexOfStatisticsURL)) {
            _tmpStatisticsUrl = null;
          } else {
            _tmpStatisticsUrl = cursor.getString(_cursorIndexOfStatisticsURL);
          }
          final List<String> _tmpFlags;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfFlags)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfFlags);
          }
          // Same rule as groups: flags may be NULL in the table, but the model needs a non-null
          // list.
          _tmpFlags = JsonHelper.parseStrings(_tmp_1);
          if (_tmpFlags == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          final boolean _tmpIsTopLive;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfIsTopLive);
          // SQLite stores booleans as integers. Any nonzero value counts as true, so both 1 and 2
          // map to true and only 0 is false.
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
          final List<EventPosition> _tmpPositions;
          final String _tmp_5;
          if (cursor.isNull(_cursorIndexOfPositions)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfPositions);
          }
          // Same rule: the positions list must come back non-null even when the column is NULL.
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
          // Boxed so that a NULL stream id stays null instead of reading as 0.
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
          // An embedded object is null only when all of its columns are null.
          final EventGroupModel _tmpGroup;
          // Once any one of these six columns has a value, the object is built. Name is then read
          // as-is, and isSelected and the template flag are read without their own null checks.
          if (cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfOverUnder) && cursor.isNull(_cursorIndexOfHandicap) && cursor.isNull(_cursorIndexOfIsSelected) && cursor.isNull(_cursorIndexOfSelections) && cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName)) {
            _tmpGroup = null;
          } else {
            final String _tmp_11;
            _tmp_11 = cursor.getString(_cursorIndexOfName);
            final Double _tmp_12;
            if (cursor.isNull(_cursorIndexOfOverUnder)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getDouble(_cursorIndexOfOverUnder);
            }
            final Double _tmp_13;
            if (cursor.isNull(_cursorIndexOfHandicap)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = cursor.getDouble(_cursorIndexOfHandicap);
            }
            final boolean _tmp_14;
            // No isNull check here. In a row where only other group columns are set, this column
            // is still read as an integer.
            _tmp_14 = cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final List<SelectionModel> _tmp_15;
            final String _tmp_16;
            if (cursor.isNull(_cursorIndexOfSelections)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = cursor.getString(_cursorIndexOfSelections);
            }
            _tmp_15 = JsonHelper.parseSelections(_tmp_16);
            if (_tmp_15 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            final boolean _tmp_17;
            _tmp_17 = cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName) != 0;
            _tmpGroup = new EventGroupModel(_tmp_11,_tmp_12,_tmp_13,_tmp_14,_tmp_15,_tmp_17);
          }
          final EventGroupModel _tmpMarket;
          // Same all-null rule as the group, applied to the market_ columns. A market can be null
          // while the group is present, and the other way round.
          if (cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfOverUnder_1) && cursor.isNull(_cursorIndexOfHandicap_1) && cursor.isNull(_cursorIndexOfIsSelected_1) && cursor.isNull(_cursorIndexOfSelections_1) && cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1)) {
            _tmpMarket = null;
          } else {
            final String _tmp_18;
            _tmp_18 = cursor.getString(_cursorIndexOfName_1);
            final Double _tmp_19;
            if (cursor.isNull(_cursorIndexOfOverUnder_1)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = cursor.getDouble(_cursorIndexOfOverUnder_1);
            }
            final Double _tmp_20;
            if (cursor.isNull(_cursorIndexOfHandicap_1)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = cursor.getDouble(_cursorIndexOfHandicap_1);
            }
            final boolean _tmp_21;
            _tmp_21 = cursor.getInt(_cursorIndexOfIsSelected_1) != 0;
            final List<SelectionModel> _tmp_22;
            final String _tmp_23;
            if (cursor.isNull(_cursorIndexOfSelections_1)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = cursor.getString(_cursorIndexOfSelections_1);
            }
            _tmp_22 = JsonHelper.parseSelections(_tmp_23);
            if (_tmp_22 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            final boolean _tmp_24;
            _tmp_24 = cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1) != 0;
            _tmpMarket = new EventGroupModel(_tmp_18,_tmp_19,_tmp_20,_tmp_21,_tmp_22,_tmp_24);
          }
          final EventBetRadarModel _tmpBetRadar;
          // Five columns decide presence here. Once any is set, the id is read as a primitive
          // long, so the object never carries a null id.
          if (cursor.isNull(_cursorIndexOfBetRadarId) && cursor.isNull(_cursorIndexOfLocale) && cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfIsUnifiedOutright)) {
            _tmpBetRadar = null;
          } else {
            final long _tmp_25;
            _tmp_25 = cursor.getLong(_cursorIndexOfBetRadarId);
            final String _tmp_26;
            _tmp_26 = cursor.getString(_cursorIndexOfLocale);
            final String _tmp_27;
            _tmp_27 = cursor.getString(_cursorIndexOfType_1);
            final String _tmp_28;
            _tmp_28 = cursor.getString(_cursorIndexOfName_2);
            final boolean _tmp_29;
            _tmp_29 = cursor.getInt(_cursorIndexOfIsUnifiedOutright) != 0;
            _tmpBetRadar = new EventBetRadarModel(_tmp_25,_tmp_26,_tmp_27,_tmp_28,_tmp_29);
          }
          final EventResultModel _tmpResult;
          // Once any result column is set, each list column must still parse to a non-null list.
          // For example, a row with score set but periodScores NULL fails unless
          // parseIntegerMatrix maps null to a list.
          if (cursor.isNull(_cursorIndexOfScore) && cursor.isNull(_cursorIndexOfPeriodScores) && cursor.isNull(_cursorIndexOfRedCards) && cursor.isNull(_cursorIndexOfYellowCards) && cursor.isNull(_cursorIndexOfCorners) && cursor.isNull(_cursorIndexOfServingIndex)) {
            _tmpResult = null;
          } else {
            final List<Integer> _tmp_30;
            final String _tmp_31;
            if (cursor.isNull(_cursorIndexOfScore)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = cursor.getString(_cursorIndexOfScore);
            }
            _tmp_30 = JsonHelper.parseIntegers(_tmp_31);
            if (_tmp_30 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List<? extends List<Integer>> _tmp_32;
            final String _tmp_33;
            if (cursor.isNull(_cursorIndexOfPeriodScores)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = cursor.getString(_cursorIndexOfPeriodScores);
            }
            // Period scores are a list of lists, one inner list per period, parsed from a single
            // text column.
            _tmp_32 = JsonHelper.parseIntegerMatrix(_tmp_33);
            if (_tmp_32 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
            }
            final List<Integer> _tmp_34;
            final String _tmp_35;
            if (cursor.isNull(_cursorIndexOfRedCards)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = cursor.getString(_cursorIndexOfRedCards);
            }
            _tmp_34 = JsonHelper.parseIntegers(_tmp_35);
            if (_tmp_34 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List<Integer> _tmp_36;
            final String _tmp_37;
            if (cursor.isNull(_cursorIndexOfYellowCards)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = cursor.getString(_cursorIndexOfYellowCards);
            }
            _tmp_36 = JsonHelper.parseIntegers(_tmp_37);
            if (_tmp_36 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List<Integer> _tmp_38;
            final String _tmp_39;
            if (cursor.isNull(_cursorIndexOfCorners)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = cursor.getString(_cursorIndexOfCorners);
            }
            _tmp_38 = JsonHelper.parseIntegers(_tmp_39);
            if (_tmp_38 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            // Boxed so that a NULL serving index stays distinct from index 0.
            final Integer _tmp_40;
            if (cursor.isNull(_cursorIndexOfServingIndex)) {
              _tmp_40 = null;
            } else {
              _tmp_40 = cursor.getInt(_cursorIndexOfServingIndex);
            }
            _tmpResult = new EventResultModel(_tmp_30,_tmp_32,_tmp_34,_tmp_36,_tmp_38,_tmp_40);
          }
          final EventPosition _tmpPosition;
          // Only three columns decide presence. The name is read without a null check once
          // selectionsName or the flag is set.
          if (cursor.isNull(_cursorIndexOfName_3) && cursor.isNull(_cursorIndexOfSelectionsName) && cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_2)) {
            _tmpPosition = null;
          } else {
            final String _tmp_41;
            _tmp_41 = cursor.getString(_cursorIndexOfName_3);
            final List<String> _tmp_42;
            final String _tmp_43;
            if (cursor.isNull(_cursorIndexOfSelectionsName)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = cursor.getString(_cursorIndexOfSelectionsName);
            }
            // The position's selection names must parse to a non-null list, just as the top-level
            // flags do.
            _tmp_42 = JsonHelper.parseStrings(_tmp_43);
            if (_tmp_42 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            final boolean _tmp_45;
            _tmp_45 = cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_2) != 0;
            _tmpPosition = new EventPosition(_tmp_41,_tmp_42,_tmp_45);
          }
          // Arguments follow the EventModel constructor's parameter order, not the column order
          // above. Group and market come right after orderBySportFilter, and betRadar, result and
          // position sit between later fields. Two swapped arguments of the same type still
          // compile and silently exchange values.
          _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsUrl,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs on every exit, including the IllegalStateException throws below, so a row that
        // fails to parse still closes the cursor and releases the query.
        cursor.close();
        // Hands the query back to Room's shared pool, where another caller may acquire it. So this
        // method can run only once per query object, whether it returned or threw.
        query.release();
      }
    }
}
