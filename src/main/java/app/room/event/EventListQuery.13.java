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

/**
 * A Callable that runs its query once and maps every row to an EventModel. The list keeps the row
 * order the query returns.
 */
public final class EventListQuery implements Callable {
   public final int index;
   public final EventDao dao;
   public final RoomSQLiteQuery query;

   /**
    * Returns an ArrayList of EventModel, one per row, with nested objects rebuilt from prefixed
    * columns and JSON columns.
    */
   private final Object queryEvents4() {
      MeridianDatabase_Impl database = this.dao.database;
      RoomSQLiteQuery roomSQLiteQuery = this.query;
      // The cursor is opened outside the try block, so a failure here leaves nothing to close.
      Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
      ArrayList result;

      try {
         // Every index is resolved once, before the loop. A column missing from the query's
         // projection throws IllegalArgumentException here, so every listed name must appear in
         // the SELECT, including the prefixed embedded columns.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
         int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
         int regionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
         int regionIconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
         int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int sportLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
         int leagueLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
         int regionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
         int periodDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
         int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
         int homeTeamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
         int awayTeamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
         int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
         int orderBySportFilterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderBySportFilter");
         int selectedIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
         int groupsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
         int offerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
         int statisticsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
         int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
         int isTopLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
         int setEventOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
         int isTopStandardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
         int matchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
         int periodDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodDescription");
         int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
         int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
         int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
         int configuredPositionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "configuredPositions");
         int isOverlayVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOverlayVisible");
         int orderStandardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
         int matchTrackerAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchTrackerAvailable");
         int norsaBexIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
         int totalGoalsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
         int numberOfVisibleSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
         int topMatchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
         int topLeagueIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
         int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
         int antepostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
         int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
         int groupOverUnderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
         int groupHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
         int groupIsSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
         int groupSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
         int groupVariableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
         int marketNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
         int marketOverUnderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
         int marketHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
         int marketIsSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
         int marketSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
         int marketVariableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
         int betRadarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
         int betRadarLocaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
         int betRadarTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
         int betRadarNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
         int betRadarUnifiedOutrightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
         int resultScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
         int resultPeriodScoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
         int resultRedCardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
         int resultYellowCardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
         int resultCornersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
         int resultServingIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
         int positionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
         int positionSelectionsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
         int positionVariableNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
         // Capacity is set from the row count. An empty cursor gives an empty list, never null.
         result = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            long sportId = cursor.getLong(sportIdIndex);
            long leagueId = cursor.getLong(leagueIdIndex);
            long regionId = cursor.getLong(regionIdIndex);
            String selectionsName = null;
            // Only the columns wrapped in an isNull check are treated as nullable. The other
            // strings are read directly with getString.
            String regionIconName = cursor.isNull(regionIconNameIndex) ? null : cursor.getString(regionIconNameIndex);
            String code = cursor.getString(codeIndex);
            int type = cursor.getInt(typeIndex);
            String sportLabel = cursor.getString(sportLabelIndex);
            String leagueLabel = cursor.getString(leagueLabelIndex);
            String regionLabel = cursor.getString(regionLabelIndex);
            String periodDuration = cursor.isNull(periodDurationIndex) ? null : cursor.getString(periodDurationIndex);
            long startTime = cursor.getLong(startTimeIndex);
            String homeTeam = cursor.getString(homeTeamIndex);
            String awayTeam = cursor.getString(awayTeamIndex);
            String state = cursor.getString(stateIndex);
            int orderBySportFilter = cursor.getInt(orderBySportFilterIndex);
            int selectedIndex = cursor.getInt(selectedIndexIndex);

            // JSON-backed columns are required. If the column is null, or the converter returns
            // null, this throws IllegalStateException and no list is returned for any row.
            List groups = JsonHelper.toEventGroupList(cursor.isNull(groupsIndex) ? null : cursor.getString(groupsIndex));
            if (groups == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
            }

            String offerType = cursor.getString(offerTypeIndex);
            String statisticsUrl;
            if (cursor.isNull(statisticsUrlIndex)) {
               statisticsUrl = null;
            } else {
               statisticsUrl = cursor.getString(statisticsUrlIndex);
            }

            List flags = JsonHelper.toStringList(cursor.isNull(flagsIndex) ? null : cursor.getString(flagsIndex));
            if (flags == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }

            // Booleans are stored as integers, and any non-zero value reads as true. For example,
            // 1 and 2 both give true and 0 gives false.
            boolean isTopLive = cursor.getInt(isTopLiveIndex) != 0;
            int setEventOrder = cursor.getInt(setEventOrderIndex);
            boolean isTopStandard = cursor.getInt(isTopStandardIndex) != 0;
            String matchTime;
            if (cursor.isNull(matchTimeIndex)) {
               matchTime = null;
            } else {
               matchTime = cursor.getString(matchTimeIndex);
            }

            String periodDescription;
            if (cursor.isNull(periodDescriptionIndex)) {
               periodDescription = null;
            } else {
               periodDescription = cursor.getString(periodDescriptionIndex);
            }

            boolean favorite = cursor.getInt(favoriteIndex) != 0;

            List positions = JsonHelper.toEventPositionList(cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex));
            if (positions == null) {
               throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
            }

            String outrightId = cursor.getString(outrightIdIndex);
            boolean configuredPositions = cursor.getInt(configuredPositionsIndex) != 0;
            boolean isOverlayVisible = cursor.getInt(isOverlayVisibleIndex) != 0;
            int orderStandard = cursor.getInt(orderStandardIndex);
            int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableIndex);
            // A boxed Long keeps a missing stream id as null, rather than 0.
            Long norsaBexId;
            if (cursor.isNull(norsaBexIdIndex)) {
               norsaBexId = null;
            } else {
               norsaBexId = cursor.getLong(norsaBexIdIndex);
            }

            int totalGoals = cursor.getInt(totalGoalsIndex);
            int numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsIndex);
            boolean topMatch = cursor.getInt(topMatchIndex) != 0;
            int topLeagueIndex = cursor.getInt(topLeagueIndexIndex);
            boolean hasEarlyPayout = cursor.getInt(hasEarlyPayoutIndex) != 0;
            boolean antepost = cursor.getInt(antepostIndex) != 0;

            // Embedded objects stay null when all of their columns are null.
            EventGroupModel group;
            // A single non-null group column is enough to build the object. Its selections column
            // must then convert to a non-null list, or the query fails.
            if (cursor.isNull(groupNameIndex) && cursor.isNull(groupOverUnderIndex) && cursor.isNull(groupHandicapIndex) && cursor.isNull(groupIsSelectedIndex) && cursor.isNull(groupSelectionsIndex) && cursor.isNull(groupVariableNameIndex)) {
               group = null;
            } else {
               String name = cursor.getString(groupNameIndex);
               // The isNull check keeps a missing overUnder or handicap as null, distinct from a
               // stored 0.0.
               Double overUnder = cursor.isNull(groupOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(groupOverUnderIndex));
               Double handicap = cursor.isNull(groupHandicapIndex) ? null : Double.valueOf(cursor.getDouble(groupHandicapIndex));
               boolean isSelected = cursor.getInt(groupIsSelectedIndex) != 0;
               List selections = JsonHelper.toSelectionList(cursor.isNull(groupSelectionsIndex) ? null : cursor.getString(groupSelectionsIndex));
               if (selections == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
               }

               boolean variableMarketName = cursor.getInt(groupVariableNameIndex) != 0;
               group = new EventGroupModel(name, overUnder, handicap, isSelected, selections, variableMarketName);
            }

            EventGroupModel market;
            // Uses the same rule and the same EventGroupModel type as group, but reads the
            // market_-prefixed columns. Group and market are independent, so either can be null
            // while the other is set.
            if (cursor.isNull(marketNameIndex) && cursor.isNull(marketOverUnderIndex) && cursor.isNull(marketHandicapIndex) && cursor.isNull(marketIsSelectedIndex) && cursor.isNull(marketSelectionsIndex) && cursor.isNull(marketVariableNameIndex)) {
               market = null;
            } else {
               String name = cursor.getString(marketNameIndex);
               Double overUnder = cursor.isNull(marketOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(marketOverUnderIndex));
               Double handicap = cursor.isNull(marketHandicapIndex) ? null : Double.valueOf(cursor.getDouble(marketHandicapIndex));
               boolean isSelected = cursor.getInt(marketIsSelectedIndex) != 0;
               List selections = JsonHelper.toSelectionList(cursor.isNull(marketSelectionsIndex) ? null : cursor.getString(marketSelectionsIndex));
               if (selections == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
               }

               boolean variableMarketName = cursor.getInt(marketVariableNameIndex) != 0;
               market = new EventGroupModel(name, overUnder, handicap, isSelected, selections, variableMarketName);
            }

            EventBetRadarModel betRadar;
            // The betRadar object is built as soon as any of its five columns is non-null. Only
            // these five columns decide this.
            if (cursor.isNull(betRadarIdIndex) && cursor.isNull(betRadarLocaleIndex) && cursor.isNull(betRadarTypeIndex) && cursor.isNull(betRadarNameIndex) && cursor.isNull(betRadarUnifiedOutrightIndex)) {
               betRadar = null;
            } else {
               long betRadarId = cursor.getLong(betRadarIdIndex);
               String locale = cursor.getString(betRadarLocaleIndex);
               String betRadarType = cursor.getString(betRadarTypeIndex);
               String betRadarName = cursor.getString(betRadarNameIndex);
               boolean isUnifiedOutright = cursor.getInt(betRadarUnifiedOutrightIndex) != 0;
               betRadar = new EventBetRadarModel(betRadarId, locale, betRadarType, betRadarName, isUnifiedOutright);
            }

            EventResultModel eventResult;
            // Once any result column is non-null, score, periodScores, redCards, yellowCards and
            // corners must all convert to non-null lists. If one does not, the whole query throws,
            // not just this row.
            if (cursor.isNull(resultScoreIndex) && cursor.isNull(resultPeriodScoresIndex) && cursor.isNull(resultRedCardsIndex) && cursor.isNull(resultYellowCardsIndex) && cursor.isNull(resultCornersIndex) && cursor.isNull(resultServingIndexIndex)) {
               eventResult = null;
            } else {
               List score = JsonHelper.toIntList(cursor.isNull(resultScoreIndex) ? null : cursor.getString(resultScoreIndex));
               if (score == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
               }

               // Period scores are a list of lists and must convert to non-null, just like the
               // flat score lists.
               ArrayList periodScores = JsonHelper.toIntListList(cursor.isNull(resultPeriodScoresIndex) ? null : cursor.getString(resultPeriodScoresIndex));
               if (periodScores == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
               }

               List redCards = JsonHelper.toIntList(cursor.isNull(resultRedCardsIndex) ? null : cursor.getString(resultRedCardsIndex));
               if (redCards == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
               }

               List yellowCards = JsonHelper.toIntList(cursor.isNull(resultYellowCardsIndex) ? null : cursor.getString(resultYellowCardsIndex));
               if (yellowCards == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
               }

               List corners = JsonHelper.toIntList(cursor.isNull(resultCornersIndex) ? null : cursor.getString(resultCornersIndex));
               if (corners == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
               }

               // A missing servingIndex stays null, so it is never confused with index 0.
               Integer servingIndex = cursor.isNull(resultServingIndexIndex) ? null : Integer.valueOf(cursor.getInt(resultServingIndexIndex));
               eventResult = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
            }

            EventPosition position;
            // Whether a position exists depends on name, selectionsName and the variable-name
            // flag. A row with all three null keeps position null.
            if (cursor.isNull(positionNameIndex) && cursor.isNull(positionSelectionsNameIndex) && cursor.isNull(positionVariableNameIndex)) {
               position = null;
            } else {
               String positionName = cursor.getString(positionNameIndex);
               if (!cursor.isNull(positionSelectionsNameIndex)) {
                  selectionsName = cursor.getString(positionSelectionsNameIndex);
               }

               // The selection names must convert to a non-null list whenever a position is built,
               // or the query fails.
               List selectionNames = JsonHelper.toStringList(selectionsName);
               if (selectionNames == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
               }

               int variableMarketName = cursor.getInt(positionVariableNameIndex);
               position = new EventPosition(positionName, selectionNames, variableMarketName != 0);
            }

            // The arguments are positional and must follow the EventModel constructor's order,
            // which differs from the read order: group and market come after orderBySportFilter,
            // betRadar and eventResult come after periodDescription, and position comes after
            // favorite.
            result.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, group, market, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, betRadar, eventResult, favorite, position, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
         }
      } finally {
         cursor.close();
         // Release comes after close and sits in finally, so the cursor is closed and the query
         // released even when a row throws partway through. A released query must not be run
         // again, so each instance is good for one call.
         roomSQLiteQuery.release();
      }

      // The return happens only after finally has closed the cursor, so callers never receive
      // anything still backed by it.
      return result;
   }
}
