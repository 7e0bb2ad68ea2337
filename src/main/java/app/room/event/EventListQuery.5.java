package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.room.converters.JsonHelper;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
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
 * Holds a query and the DAO whose database it runs against; loadEventModels maps every row of the
 * result to an EventModel. The query is released once reading ends, so each instance serves a
 * single read.
 */
public final class EventListQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final EventDao dao;

  public final int index;

  /*
   * Reads every row of the query into an EventModel, building the embedded group, market,
   * bet radar, result and position models only when at least one of their columns is set.
   */
  private final Object loadEventModels() {
    final MeridianDatabase_Impl database = dao.database;
    // Passing false reads the cursor as it is, without first copying it into memory.
    final Cursor cursor = DBUtil.query(database, query, false);
    try {
      final int index = h2.a_2.b(cursor, "id");
      final int index_1 = h2.a_2.b(cursor, "sportId");
      final int index_2 = h2.a_2.b(cursor, "leagueId");
      final int index_3 = h2.a_2.b(cursor, "regionId");
      final int index_4 = h2.a_2.b(cursor, "regionIconName");
      final int index_5 = h2.a_2.b(cursor, "code");
      final int index_6 = h2.a_2.b(cursor, "type");
      final int index_7 = h2.a_2.b(cursor, "sportLabel");
      final int index_8 = h2.a_2.b(cursor, "leagueLabel");
      final int index_9 = h2.a_2.b(cursor, "regionLabel");
      final int index_10 = h2.a_2.b(cursor, "periodDuration");
      final int index_11 = h2.a_2.b(cursor, "startTime");
      final int index_12 = h2.a_2.b(cursor, "homeTeam");
      final int index_13 = h2.a_2.b(cursor, "awayTeam");
      final int index_14 = h2.a_2.b(cursor, "state");
      final int index_15 = h2.a_2.b(cursor, "orderBySportFilter");
      final int index_16 = h2.a_2.b(cursor, "selectedIndex");
      final int index_17 = h2.a_2.b(cursor, "groups");
      final int index_18 = h2.a_2.b(cursor, "offerType");
      final int index_19 = h2.a_2.b(cursor, "statisticsURL");
      final int index_20 = h2.a_2.b(cursor, "flags");
      final int index_21 = h2.a_2.b(cursor, "isTopLive");
      final int index_22 = h2.a_2.b(cursor, "setEventOrder");
      final int index_23 = h2.a_2.b(cursor, "isTopStandard");
      final int index_24 = h2.a_2.b(cursor, "matchTime");
      final int index_25 = h2.a_2.b(cursor, "periodDescription");
      final int index_26 = h2.a_2.b(cursor, "favorite");
      final int index_27 = h2.a_2.b(cursor, "positions");
      final int index_28 = h2.a_2.b(cursor, "outrightId");
      final int index_29 = h2.a_2.b(cursor, "configuredPositions");
      final int index_30 = h2.a_2.b(cursor, "isOverlayVisible");
      final int index_31 = h2.a_2.b(cursor, "orderStandard");
      final int index_32 = h2.a_2.b(cursor, "matchTrackerAvailable");
      final int index_33 = h2.a_2.b(cursor, "norsaBexId");
      final int index_34 = h2.a_2.b(cursor, "totalGoals");
      final int index_35 = h2.a_2.b(cursor, "numberOfVisibleSelections");
      final int index_36 = h2.a_2.b(cursor, "topMatch");
      final int index_37 = h2.a_2.b(cursor, "topLeagueIndex");
      final int index_38 = h2.a_2.b(cursor, "hasEarlyPayout");
      final int index_39 = h2.a_2.b(cursor, "antepost");
      final int index_40 = h2.a_2.b(cursor, "group_name");
      final int index_41 = h2.a_2.b(cursor, "group_overUnder");
      final int index_42 = h2.a_2.b(cursor, "group_handicap");
      final int index_43 = h2.a_2.b(cursor, "group_isSelected");
      final int index_44 = h2.a_2.b(cursor, "group_selections");
      final int index_45 = h2.a_2.b(cursor, "group_containsTemplateWithVariableMarketName");
      final int index_46 = h2.a_2.b(cursor, "market_name");
      final int index_47 = h2.a_2.b(cursor, "market_overUnder");
      final int index_48 = h2.a_2.b(cursor, "market_handicap");
      final int index_49 = h2.a_2.b(cursor, "market_isSelected");
      final int index_50 = h2.a_2.b(cursor, "market_selections");
      final int index_51 = h2.a_2.b(cursor, "market_containsTemplateWithVariableMarketName");
      final int index_52 = h2.a_2.b(cursor, "bet_radar_betRadarId");
      final int index_53 = h2.a_2.b(cursor, "bet_radar_locale");
      final int index_54 = h2.a_2.b(cursor, "bet_radar_type");
      final int index_55 = h2.a_2.b(cursor, "bet_radar_name");
      final int index_56 = h2.a_2.b(cursor, "bet_radar_isUnifiedOutright");
      final int index_57 = h2.a_2.b(cursor, "result_score");
      final int index_58 = h2.a_2.b(cursor, "result_periodScores");
      final int index_59 = h2.a_2.b(cursor, "result_redCards");
      final int index_60 = h2.a_2.b(cursor, "result_yellowCards");
      final int index_61 = h2.a_2.b(cursor, "result_corners");
      final int index_62 = h2.a_2.b(cursor, "result_servingIndex");
      final int index_63 = h2.a_2.b(cursor, "position_name");
      final int index_64 = h2.a_2.b(cursor, "position_selectionsName");
      final int index_65 = h2.a_2.b(cursor, "position_containsTemplateWithVariableMarketName");
      // The capacity comes from the row count, so the list need not grow while rows are added;
      // zero rows gives an empty list, never null.
      final List<EventModel> _result_1 = new ArrayList<EventModel>(cursor.getCount());
      while (cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = cursor.getLong(index);
        final long _tmpSportId;
        _tmpSportId = cursor.getLong(index_1);
        final long _tmpLeagueId;
        _tmpLeagueId = cursor.getLong(index_2);
        final long _tmpRegionId;
        _tmpRegionId = cursor.getLong(index_3);
        final String _tmpRegionIconName;
        // Only the columns read through isNull may come back as null. The others are read
        // directly, and a NULL stored in one of them is returned by the cursor's own default
        // rather than being reported.
        if (cursor.isNull(index_4)) {
          _tmpRegionIconName = null;
        } else {
          _tmpRegionIconName = cursor.getString(index_4);
        }
        final String _tmpCode;
        _tmpCode = cursor.getString(index_5);
        final int _tmpType;
        _tmpType = cursor.getInt(index_6);
        final String _tmpSportLabel;
        _tmpSportLabel = cursor.getString(index_7);
        final String _tmpLeagueLabel;
        _tmpLeagueLabel = cursor.getString(index_8);
        final String _tmpRegionLabel;
        _tmpRegionLabel = cursor.getString(index_9);
        final String _tmpPeriodDuration;
        if (cursor.isNull(index_10)) {
          _tmpPeriodDuration = null;
        } else {
          _tmpPeriodDuration = cursor.getString(index_10);
        }
        final long _tmpStartTime;
        _tmpStartTime = cursor.getLong(index_11);
        final String _tmpHomeTeam;
        _tmpHomeTeam = cursor.getString(index_12);
        final String _tmpAwayTeam;
        _tmpAwayTeam = cursor.getString(index_13);
        final String _tmpState;
        _tmpState = cursor.getString(index_14);
        final int _tmpOrderBySportFilter;
        _tmpOrderBySportFilter = cursor.getInt(index_15);
        final int _tmpSelectedIndex;
        _tmpSelectedIndex = cursor.getInt(index_16);
        final List<EventGroupModel> _tmpGroups;
        final String _tmp;
        if (cursor.isNull(index_17)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(index_17);
        }
        // A NULL column is still handed to the parser. If the parser returns null, the
        // IllegalStateException aborts the whole read rather than skipping one row; the finally
        // block still closes the cursor.
        _tmpGroups = JsonHelper.parseEventGroups(_tmp);
        if (_tmpGroups == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
        }
        final String _tmpOfferType;
        _tmpOfferType = cursor.getString(index_18);
        final String _tmpStatisticsUrl;
        if (cursor.isNull(index_19)) {
          _tmpStatisticsUrl = null;
        } else {
          _tmpStatisticsUrl = cursor.getString(index_19);
        }
        final List<String> _tmpFlags;
        final String _tmp_1;
        if (cursor.isNull(index_20)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(index_20);
        }
        // Same rule as groups: flags may be empty but must never parse to null.
        _tmpFlags = JsonHelper.parseStrings(_tmp_1);
        if (_tmpFlags == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final boolean _tmpIsTopLive;
        final int _tmp_2;
        _tmp_2 = cursor.getInt(index_21);
        // Booleans are stored as integers, and any non-zero value counts as true, so 2 or -1 read
        // as true just like 1.
        _tmpIsTopLive = _tmp_2 != 0;
        final int _tmpSetEventOrder;
        _tmpSetEventOrder = cursor.getInt(index_22);
        final boolean _tmpIsTopStandard;
        final int _tmp_3;
        _tmp_3 = cursor.getInt(index_23);
        _tmpIsTopStandard = _tmp_3 != 0;
        final String _tmpMatchTime;
        if (cursor.isNull(index_24)) {
          _tmpMatchTime = null;
        } else {
          _tmpMatchTime = cursor.getString(index_24);
        }
        final String _tmpPeriodDescription;
        if (cursor.isNull(index_25)) {
          _tmpPeriodDescription = null;
        } else {
          _tmpPeriodDescription = cursor.getString(index_25);
        }
        final boolean _tmpFavorite;
        final int _tmp_4;
        _tmp_4 = cursor.getInt(index_26);
        _tmpFavorite = _tmp_4 != 0;
        final List<EventPosition> _tmpPositions;
        final String _tmp_5;
        if (cursor.isNull(index_27)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getString(index_27);
        }
        // Same non-null rule as groups and flags; one bad positions value fails the entire list.
        _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
        if (_tmpPositions == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
        }
        final String _tmpOutrightId;
        _tmpOutrightId = cursor.getString(index_28);
        final boolean _tmpConfiguredPositions;
        final int _tmp_6;
        _tmp_6 = cursor.getInt(index_29);
        _tmpConfiguredPositions = _tmp_6 != 0;
        final boolean _tmpIsOverlayVisible;
        final int _tmp_7;
        _tmp_7 = cursor.getInt(index_30);
        _tmpIsOverlayVisible = _tmp_7 != 0;
        final int _tmpOrderStandard;
        _tmpOrderStandard = cursor.getInt(index_31);
        final int _tmpMatchTrackerAvailable;
        _tmpMatchTrackerAvailable = cursor.getInt(index_32);
        final Long _tmpNorsaBexId;
        if (cursor.isNull(index_33)) {
          _tmpNorsaBexId = null;
        } else {
          // The boxed Long keeps a NULL stream id apart from a stored 0, which getLong alone could
          // not do.
          _tmpNorsaBexId = cursor.getLong(index_33);
        }
        final int _tmpTotalGoals;
        _tmpTotalGoals = cursor.getInt(index_34);
        final int _tmpNumberOfVisibleSelections;
        _tmpNumberOfVisibleSelections = cursor.getInt(index_35);
        final boolean _tmpTopMatch;
        final int _tmp_8;
        _tmp_8 = cursor.getInt(index_36);
        _tmpTopMatch = _tmp_8 != 0;
        final int _tmpTopLeagueIndex;
        _tmpTopLeagueIndex = cursor.getInt(index_37);
        final boolean _tmpHasEarlyPayout;
        final int _tmp_9;
        _tmp_9 = cursor.getInt(index_38);
        _tmpHasEarlyPayout = _tmp_9 != 0;
        final boolean _tmpAntepost;
        final int _tmp_10;
        _tmp_10 = cursor.getInt(index_39);
        _tmpAntepost = _tmp_10 != 0;
        final EventGroupModel _tmpGroup;
        // The embedded group is null only when all six group_ columns are NULL. If any one of them
        // is set, the others are read as they are. For example, a row with only group_overUnder
        // set gives a group whose isSelected is false, and its selections are parsed from null.
        if (cursor.isNull(index_40) && cursor.isNull(index_41) && cursor.isNull(index_42) && cursor.isNull(index_43) && cursor.isNull(index_44) && cursor.isNull(index_45)) {
          _tmpGroup = null;
        } else {
          final String _tmpName;
          _tmpName = cursor.getString(index_40);
          final Double _tmpOverUnder;
          // Over/under and handicap are boxed Doubles so that "no line" stays null instead of
          // turning into 0.0.
          if (cursor.isNull(index_41)) {
            _tmpOverUnder = null;
          } else {
            _tmpOverUnder = cursor.getDouble(index_41);
          }
          final Double _tmpHandicap;
          if (cursor.isNull(index_42)) {
            _tmpHandicap = null;
          } else {
            _tmpHandicap = cursor.getDouble(index_42);
          }
          final boolean _tmpIsSelected;
          final int _tmp_11;
          _tmp_11 = cursor.getInt(index_43);
          _tmpIsSelected = _tmp_11 != 0;
          final List<SelectionModel> _tmpSelections;
          final String _tmp_12;
          if (cursor.isNull(index_44)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = cursor.getString(index_44);
          }
          // Parsing selections for a group that is only partly filled can still throw if the
          // parser returns null for a NULL column.
          _tmpSelections = JsonHelper.parseSelections(_tmp_12);
          if (_tmpSelections == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName;
          final int _tmp_13;
          _tmp_13 = cursor.getInt(index_45);
          _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
          _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
        }
        final EventGroupModel _tmpMarket;
        // The market uses the same EventGroupModel type as the group but reads the market_
        // columns. It follows the same all-NULL rule, so a change to one block usually belongs in
        // the other too.
        if (cursor.isNull(index_46) && cursor.isNull(index_47) && cursor.isNull(index_48) && cursor.isNull(index_49) && cursor.isNull(index_50) && cursor.isNull(index_51)) {
          _tmpMarket = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = cursor.getString(index_46);
          final Double _tmpOverUnder_1;
          if (cursor.isNull(index_47)) {
            _tmpOverUnder_1 = null;
          } else {
            _tmpOverUnder_1 = cursor.getDouble(index_47);
          }
          final Double _tmpHandicap_1;
          if (cursor.isNull(index_48)) {
            _tmpHandicap_1 = null;
          } else {
            _tmpHandicap_1 = cursor.getDouble(index_48);
          }
          final boolean _tmpIsSelected_1;
          final int _tmp_14;
          _tmp_14 = cursor.getInt(index_49);
          _tmpIsSelected_1 = _tmp_14 != 0;
          final List<SelectionModel> _tmpSelections_1;
          final String _tmp_15;
          if (cursor.isNull(index_50)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = cursor.getString(index_50);
          }
          _tmpSelections_1 = JsonHelper.parseSelections(_tmp_15);
          if (_tmpSelections_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName_1;
          final int _tmp_16;
          _tmp_16 = cursor.getInt(index_51);
          _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
          _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
        }
        final EventBetRadarModel _tmpBetRadar;
        // Bet radar is built when any of its five columns is set. A NULL bet_radar_betRadarId then
        // reads as 0 through getLong, and a NULL isUnifiedOutright reads as false.
        if (cursor.isNull(index_52) && cursor.isNull(index_53) && cursor.isNull(index_54) && cursor.isNull(index_55) && cursor.isNull(index_56)) {
          _tmpBetRadar = null;
        } else {
          final long _tmpBetRadarId;
          _tmpBetRadarId = cursor.getLong(index_52);
          final String _tmpLocale;
          _tmpLocale = cursor.getString(index_53);
          final String _tmpType_1;
          _tmpType_1 = cursor.getString(index_54);
          final String _tmpName_2;
          _tmpName_2 = cursor.getString(index_55);
          final boolean _tmpIsUnifiedOutright;
          final int _tmp_17;
          _tmp_17 = cursor.getInt(index_56);
          _tmpIsUnifiedOutright = _tmp_17 != 0;
          _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
        }
        final EventResultModel _tmpResult;
        // A result needs every list column to parse to a non-null list. A row with only
        // result_servingIndex set still goes on to parse score, periodScores, cards and corners
        // from null, and fails if any of them gives null.
        if (cursor.isNull(index_57) && cursor.isNull(index_58) && cursor.isNull(index_59) && cursor.isNull(index_60) && cursor.isNull(index_61) && cursor.isNull(index_62)) {
          _tmpResult = null;
        } else {
          final List<Integer> _tmpScore;
          final String _tmp_18;
          if (cursor.isNull(index_57)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = cursor.getString(index_57);
          }
          _tmpScore = JsonHelper.parseIntegers(_tmp_18);
          if (_tmpScore == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          final List<List<Integer>> _tmpPeriodScores;
          final String _tmp_19;
          if (cursor.isNull(index_58)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = cursor.getString(index_58);
          }
          // Period scores are one list of integers per period, e.g. [[1,0],[0,2]] for two periods.
          _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
          if (_tmpPeriodScores == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
          }
          final List<Integer> _tmpRedCards;
          final String _tmp_20;
          if (cursor.isNull(index_59)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = cursor.getString(index_59);
          }
          _tmpRedCards = JsonHelper.parseIntegers(_tmp_20);
          if (_tmpRedCards == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          final List<Integer> _tmpYellowCards;
          final String _tmp_21;
          if (cursor.isNull(index_60)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = cursor.getString(index_60);
          }
          _tmpYellowCards = JsonHelper.parseIntegers(_tmp_21);
          if (_tmpYellowCards == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          final List<Integer> _tmpCorners;
          final String _tmp_22;
          if (cursor.isNull(index_61)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = cursor.getString(index_61);
          }
          _tmpCorners = JsonHelper.parseIntegers(_tmp_22);
          if (_tmpCorners == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          final Integer _tmpServingIndex;
          if (cursor.isNull(index_62)) {
            _tmpServingIndex = null;
          } else {
            // The boxed Integer lets "no serving side" stay null instead of becoming index 0.
            _tmpServingIndex = cursor.getInt(index_62);
          }
          _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
        }
        final EventPosition _tmpPosition;
        // The position is null only when all three position_ columns are NULL; the positions list
        // read earlier is separate and always non-null.
        if (cursor.isNull(index_63) && cursor.isNull(index_64) && cursor.isNull(index_65)) {
          _tmpPosition = null;
        } else {
          final String _tmpName_3;
          _tmpName_3 = cursor.getString(index_63);
          final List<String> _tmpSelectionsName;
          final String _tmp_23;
          if (cursor.isNull(index_64)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = cursor.getString(index_64);
          }
          _tmpSelectionsName = JsonHelper.parseStrings(_tmp_23);
          if (_tmpSelectionsName == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName_2;
          final int _tmp_24;
          _tmp_24 = cursor.getInt(index_65);
          _tmpContainsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
          _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
        }
        // The argument order follows the EventModel constructor, not the column order. Group and
        // market come before selectedIndex, betRadar and result come before favorite, and position
        // comes before positions. Adding a column means changing both the read above and this
        // position.
        final EventModel _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsUrl,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      // This runs on success and on any exception thrown while parsing, so a failed row never
      // leaks the cursor.
      cursor.close();
      // Releasing the query here means it cannot be run again; a second read needs a new instance
      // with a fresh query.
      query.release();
    }
  }
}
