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
 * Runs the query against the DAO's database and turns every row into an EventModel, returning them
 * as a list in cursor order.
 */
public final class EventListQuery implements Callable {
    public final int queryIndex;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Each row holds the flat event columns plus prefixed columns for the embedded group, market,
     * betRadar, result and position objects. The cursor is always closed, even when a column
     * lookup or a converter throws.
     */
    private final Object loadEvents2() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // All column indexes are looked up once, before the loop. getColumnIndexOrThrow fails
            // with IllegalArgumentException when a name is absent, so the query must select every
            // one of these names exactly, prefixes included.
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
            // The group_, market_, bet_radar_, result_ and position_ prefixes separate the columns
            // of each embedded object. Renaming a prefix means changing the query and these
            // lookups together.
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
            // The capacity comes from the row count. A query with no rows returns an empty list,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long sportId = cursor.getLong(sportIdIndex);
                long leagueId = cursor.getLong(leagueIdIndex);
                long regionId = cursor.getLong(regionIdIndex);
                // Only columns that may hold NULL are checked with isNull first. Primitive reads
                // such as getLong and getInt give 0 for a NULL value, so a NULL in a non-null
                // numeric column becomes 0 instead of an error.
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
                // A NULL column and JSON that the helper maps to null both end here. One bad row
                // aborts the whole query with IllegalStateException instead of being skipped.
                List<EventGroupModel> groups = JsonHelper.parseEventGroups(cursor.isNull(groupsIndex) ? null : cursor.getString(groupsIndex));
                if (groups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String offerType = cursor.getString(offerTypeIndex);
                String statisticsUrl = cursor.isNull(statisticsUrlIndex) ? null : cursor.getString(statisticsUrlIndex);
                List<String> flags = JsonHelper.parseStrings(cursor.isNull(flagsIndex) ? null : cursor.getString(flagsIndex));
                if (flags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 2 reads as true and 0 or NULL reads as false.
                boolean isTopLive = cursor.getInt(isTopLiveIndex) != 0;
                int setEventOrder = cursor.getInt(setEventOrderIndex);
                boolean isTopStandard = cursor.getInt(isTopStandardIndex) != 0;
                String matchTime = cursor.isNull(matchTimeIndex) ? null : cursor.getString(matchTimeIndex);
                String periodDescription = cursor.isNull(periodDescriptionIndex) ? null : cursor.getString(periodDescriptionIndex);
                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                List<EventPosition> positions = JsonHelper.parseEventPositions(cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex));
                if (positions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId = cursor.getString(outrightIdIndex);
                boolean configuredPositions = cursor.getInt(configuredPositionsIndex) != 0;
                boolean isOverlayVisible = cursor.getInt(isOverlayVisibleIndex) != 0;
                int orderStandard = cursor.getInt(orderStandardIndex);
                int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableIndex);
                // The value is boxed so that a NULL stream id stays distinct from an id of 0.
                Long norsaBexId = cursor.isNull(norsaBexIdIndex) ? null : Long.valueOf(cursor.getLong(norsaBexIdIndex));
                int totalGoals = cursor.getInt(totalGoalsIndex);
                int numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsIndex);
                boolean topMatch = cursor.getInt(topMatchIndex) != 0;
                int topLeagueIndex = cursor.getInt(topLeagueIndexIndex);
                boolean hasEarlyPayout = cursor.getInt(hasEarlyPayoutIndex) != 0;
                boolean antepost = cursor.getInt(antepostIndex) != 0;
                EventGroupModel group;
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // of them has a value, the object is built. Its remaining NULL columns then read
                // as null, 0 or false, except group_selections, which throws when NULL.
                if (cursor.isNull(groupNameIndex) && cursor.isNull(groupOverUnderIndex) && cursor.isNull(groupHandicapIndex) && cursor.isNull(groupIsSelectedIndex) && cursor.isNull(groupSelectionsIndex) && cursor.isNull(groupVariableNameIndex)) {
                    group = null;
                } else {
                    String groupName = cursor.getString(groupNameIndex);
                    // Over/under and handicap stay boxed so that a missing line is not confused
                    // with 0.0.
                    Double groupOverUnder = cursor.isNull(groupOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(groupOverUnderIndex));
                    Double groupHandicap = cursor.isNull(groupHandicapIndex) ? null : Double.valueOf(cursor.getDouble(groupHandicapIndex));
                    boolean groupIsSelected = cursor.getInt(groupIsSelectedIndex) != 0;
                    List<SelectionModel> groupSelections = JsonHelper.parseSelections(cursor.isNull(groupSelectionsIndex) ? null : cursor.getString(groupSelectionsIndex));
                    if (groupSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    // The template flag is read inline, so a NULL there becomes false as long as
                    // another group_ column has a value.
                    group = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupIsSelected, groupSelections, cursor.getInt(groupVariableNameIndex) != 0);
                }
                EventGroupModel market;
                // Same rule as for the group: market is null only when all six market_ columns are
                // NULL, and a NULL market_selections next to any other value throws.
                if (cursor.isNull(marketNameIndex) && cursor.isNull(marketOverUnderIndex) && cursor.isNull(marketHandicapIndex) && cursor.isNull(marketIsSelectedIndex) && cursor.isNull(marketSelectionsIndex) && cursor.isNull(marketVariableNameIndex)) {
                    market = null;
                } else {
                    String marketName = cursor.getString(marketNameIndex);
                    Double marketOverUnder = cursor.isNull(marketOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(marketOverUnderIndex));
                    Double marketHandicap = cursor.isNull(marketHandicapIndex) ? null : Double.valueOf(cursor.getDouble(marketHandicapIndex));
                    boolean marketIsSelected = cursor.getInt(marketIsSelectedIndex) != 0;
                    List<SelectionModel> marketSelections = JsonHelper.parseSelections(cursor.isNull(marketSelectionsIndex) ? null : cursor.getString(marketSelectionsIndex));
                    if (marketSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    market = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketIsSelected, marketSelections, cursor.getInt(marketVariableNameIndex) != 0);
                }
                EventBetRadarModel betRadar;
                // betRadar is null only when all five of its columns are NULL. With a name present
                // but a NULL id, it is built with id 0.
                if (cursor.isNull(betRadarIdIndex) && cursor.isNull(betRadarLocaleIndex) && cursor.isNull(betRadarTypeIndex) && cursor.isNull(betRadarNameIndex) && cursor.isNull(betRadarUnifiedOutrightIndex)) {
                    betRadar = null;
                } else {
                    long betRadarId = cursor.getLong(betRadarIdIndex);
                    String betRadarLocale = cursor.getString(betRadarLocaleIndex);
                    String betRadarType = cursor.getString(betRadarTypeIndex);
                    String betRadarName = cursor.getString(betRadarNameIndex);
                    boolean isUnifiedOutright = cursor.getInt(betRadarUnifiedOutrightIndex) != 0;
                    betRadar = new EventBetRadarModel(betRadarId, betRadarLocale, betRadarType, betRadarName, isUnifiedOutright);
                }
                EventResultModel result;
                // Once any result_ column has a value, score, period scores, red cards, yellow
                // cards and corners must each parse to a list, or the query fails. Only
                // servingIndex may stay null.
                if (cursor.isNull(resultScoreIndex) && cursor.isNull(resultPeriodScoresIndex) && cursor.isNull(resultRedCardsIndex) && cursor.isNull(resultYellowCardsIndex) && cursor.isNull(resultCornersIndex) && cursor.isNull(resultServingIndexIndex)) {
                    result = null;
                } else {
                    List<Integer> score = JsonHelper.parseIntegers(cursor.isNull(resultScoreIndex) ? null : cursor.getString(resultScoreIndex));
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // Period scores form a list of integer lists, one inner list per period.
                    ArrayList<List<Integer>> periodScores = JsonHelper.parseIntegerMatrix(cursor.isNull(resultPeriodScoresIndex) ? null : cursor.getString(resultPeriodScoresIndex));
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    List<Integer> redCards = JsonHelper.parseIntegers(cursor.isNull(resultRedCardsIndex) ? null : cursor.getString(resultRedCardsIndex));
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> yellowCards = JsonHelper.parseIntegers(cursor.isNull(resultYellowCardsIndex) ? null : cursor.getString(resultYellowCardsIndex));
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> corners = JsonHelper.parseIntegers(cursor.isNull(resultCornersIndex) ? null : cursor.getString(resultCornersIndex));
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    Integer servingIndex = cursor.isNull(resultServingIndexIndex) ? null : Integer.valueOf(cursor.getInt(resultServingIndexIndex));
                    result = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition position;
                // position is null only when its three columns are all NULL. A non-null name with
                // NULL selection names throws.
                if (cursor.isNull(positionNameIndex) && cursor.isNull(positionSelectionsNameIndex) && cursor.isNull(positionVariableNameIndex)) {
                    position = null;
                } else {
                    String positionName = cursor.getString(positionNameIndex);
                    List<String> selectionsName = JsonHelper.parseStrings(cursor.isNull(positionSelectionsNameIndex) ? null : cursor.getString(positionSelectionsNameIndex));
                    if (selectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    position = new EventPosition(positionName, selectionsName, cursor.getInt(positionVariableNameIndex) != 0);
                }
                // The arguments are positional and do not follow column order. group and market
                // come before selectedIndex and groups, betRadar and result follow
                // periodDescription, and the single position comes before the positions list. Any
                // reordering has to match the EventModel constructor exactly, because neighbouring
                // arguments of the same type would swap silently.
                arrayList.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam,
                        awayTeam, state, orderBySportFilter, group, market, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, betRadar,
                        result, favorite, position, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
            }
            return arrayList;
        } finally {
            // Closing here releases the cursor on a normal return and on every exception thrown
            // while mapping.
            cursor.close();
        }
    }
}
