package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.cache.util.CursorUtil;
import app.cache.util.DbUtil;
import app.room.converters.JsonHelper;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that reads a list of EventModel rows from the database behind dao, using the prepared
 * query. Both dao and query are fixed when the object is built.
 */
public final class EventListQuery implements Callable {
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    // Runs the query and maps every row to an EventModel; an embedded object is null when all of its columns are null.
    private final Object readEventModels() {
        // The cursor is closed in the finally block below, so it is released even when a column
        // lookup or a row mapping throws.
        Cursor cursor = DbUtil.query(dao.__db, query, false);
        ArrayList list;
        try {
            // Every column below must be present in the query result under exactly this name, or
            // the lookup throws before any row is read. Embedded objects use the prefixes group_,
            // market_, bet_radar_, result_ and position_.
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
            int groupContainsTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            int marketNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            int marketOverUnderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            int marketHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            int marketIsSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            int marketSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            int marketContainsTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            int betRadarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
            int betRadarLocaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            int betRadarTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            int betRadarNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            int betRadarIsUnifiedOutrightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
            int resultScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            int resultPeriodScoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
            int resultRedCardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            int resultYellowCardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
            int resultCornersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            int resultServingIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
            int positionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            int positionSelectionsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
            int positionContainsTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
            // Sized to the row count up front. An empty result gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long sportId = cursor.getLong(sportIdIndex);
                long leagueId = cursor.getLong(leagueIdIndex);
                long regionId = cursor.getLong(regionIdIndex);
                // Only the columns checked with isNull are mapped to null here. The others pass on
                // whatever the cursor returns for them.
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
                // A NULL groups column reaches the converter as null. If the converter then
                // returns null, the whole call fails with IllegalStateException, and no partial
                // list is returned.
                List groups = JsonHelper.parseEventGroups(cursor.isNull(groupsIndex) ? null : cursor.getString(groupsIndex));
                if (groups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String offerType = cursor.getString(offerTypeIndex);
                String statisticsUrl = cursor.isNull(statisticsUrlIndex) ? null : cursor.getString(statisticsUrlIndex);
                List flags = JsonHelper.parseStrings(cursor.isNull(flagsIndex) ? null : cursor.getString(flagsIndex));
                if (flags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // Booleans are stored as integers. Any non-zero value is true, so 2 reads as true,
                // just like 1.
                boolean isTopLive = cursor.getInt(isTopLiveIndex) != 0;
                int setEventOrder = cursor.getInt(setEventOrderIndex);
                boolean isTopStandard = cursor.getInt(isTopStandardIndex) != 0;
                String matchTime = cursor.isNull(matchTimeIndex) ? null : cursor.getString(matchTimeIndex);
                String periodDescription = cursor.isNull(periodDescriptionIndex) ? null : cursor.getString(periodDescriptionIndex);
                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                List positions = JsonHelper.parseEventPositions(cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex));
                if (positions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId = cursor.getString(outrightIdIndex);
                boolean configuredPositions = cursor.getInt(configuredPositionsIndex) != 0;
                boolean isOverlayVisible = cursor.getInt(isOverlayVisibleIndex) != 0;
                int orderStandard = cursor.getInt(orderStandardIndex);
                int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableIndex);
                // Kept boxed so that a NULL stream id stays distinct from 0.
                Long norsaBexId = cursor.isNull(norsaBexIdIndex) ? null : cursor.getLong(norsaBexIdIndex);
                int totalGoals = cursor.getInt(totalGoalsIndex);
                int numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsIndex);
                boolean topMatch = cursor.getInt(topMatchIndex) != 0;
                int topLeagueIndex = cursor.getInt(topLeagueIndexIndex);
                boolean hasEarlyPayout = cursor.getInt(hasEarlyPayoutIndex) != 0;
                boolean antepost = cursor.getInt(antepostIndex) != 0;
                EventGroupModel eventGroupModel;
                // The group is null only when all six group_ columns are NULL. If even one is set,
                // for example only group_handicap, the group is built and the other columns are
                // read as they are. A NULL group_selections can then still fail the row if
                // parseSelections returns null.
                if (cursor.isNull(groupNameIndex) && cursor.isNull(groupOverUnderIndex) && cursor.isNull(groupHandicapIndex)
                        && cursor.isNull(groupIsSelectedIndex) && cursor.isNull(groupSelectionsIndex) && cursor.isNull(groupContainsTemplateIndex)) {
                    eventGroupModel = null;
                } else {
                    String name = cursor.getString(groupNameIndex);
                    // Boxed so that a NULL over/under stays distinct from 0.0. The handicap below
                    // follows the same rule.
                    Double overUnder = cursor.isNull(groupOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(groupOverUnderIndex));
                    Double handicap = cursor.isNull(groupHandicapIndex) ? null : Double.valueOf(cursor.getDouble(groupHandicapIndex));
                    boolean isSelected = cursor.getInt(groupIsSelectedIndex) != 0;
                    List selections = JsonHelper.parseSelections(cursor.isNull(groupSelectionsIndex) ? null : cursor.getString(groupSelectionsIndex));
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplate = cursor.getInt(groupContainsTemplateIndex) != 0;
                    eventGroupModel = new EventGroupModel(name, overUnder, handicap, isSelected, selections, containsTemplate);
                }
                // The market reuses EventGroupModel and follows the same all-NULL rule as the
                // group, over the market_ columns.
                EventGroupModel marketModel;
                if (cursor.isNull(marketNameIndex) && cursor.isNull(marketOverUnderIndex) && cursor.isNull(marketHandicapIndex)
                        && cursor.isNull(marketIsSelectedIndex) && cursor.isNull(marketSelectionsIndex) && cursor.isNull(marketContainsTemplateIndex)) {
                    marketModel = null;
                } else {
                    String name = cursor.getString(marketNameIndex);
                    Double overUnder = cursor.isNull(marketOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(marketOverUnderIndex));
                    Double handicap = cursor.isNull(marketHandicapIndex) ? null : Double.valueOf(cursor.getDouble(marketHandicapIndex));
                    boolean isSelected = cursor.getInt(marketIsSelectedIndex) != 0;
                    List selections = JsonHelper.parseSelections(cursor.isNull(marketSelectionsIndex) ? null : cursor.getString(marketSelectionsIndex));
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplate = cursor.getInt(marketContainsTemplateIndex) != 0;
                    marketModel = new EventGroupModel(name, overUnder, handicap, isSelected, selections, containsTemplate);
                }
                EventBetRadarModel eventBetRadarModel;
                // Bet radar data is null only when all five bet_radar_ columns are NULL. Otherwise
                // the id is read with getLong, with no isNull check.
                if (cursor.isNull(betRadarIdIndex) && cursor.isNull(betRadarLocaleIndex) && cursor.isNull(betRadarTypeIndex)
                        && cursor.isNull(betRadarNameIndex) && cursor.isNull(betRadarIsUnifiedOutrightIndex)) {
                    eventBetRadarModel = null;
                } else {
                    long betRadarId = cursor.getLong(betRadarIdIndex);
                    String locale = cursor.getString(betRadarLocaleIndex);
                    String betRadarType = cursor.getString(betRadarTypeIndex);
                    String name = cursor.getString(betRadarNameIndex);
                    boolean isUnifiedOutright = cursor.getInt(betRadarIsUnifiedOutrightIndex) != 0;
                    eventBetRadarModel = new EventBetRadarModel(betRadarId, locale, betRadarType, name, isUnifiedOutright);
                }
                EventResultModel eventResultModel;
                // Once any result_ column is set, all four list columns and the period score
                // matrix must parse to non-null values. Otherwise the row throws.
                if (cursor.isNull(resultScoreIndex) && cursor.isNull(resultPeriodScoresIndex) && cursor.isNull(resultRedCardsIndex)
                        && cursor.isNull(resultYellowCardsIndex) && cursor.isNull(resultCornersIndex) && cursor.isNull(resultServingIndexIndex)) {
                    eventResultModel = null;
                } else {
                    List score = JsonHelper.parseIntegers(cursor.isNull(resultScoreIndex) ? null : cursor.getString(resultScoreIndex));
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // Period scores come back as a list of integer lists, one inner list per
                    // period.
                    ArrayList periodScores = JsonHelper.parseIntegerMatrix(cursor.isNull(resultPeriodScoresIndex) ? null : cursor.getString(resultPeriodScoresIndex));
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    List redCards = JsonHelper.parseIntegers(cursor.isNull(resultRedCardsIndex) ? null : cursor.getString(resultRedCardsIndex));
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List yellowCards = JsonHelper.parseIntegers(cursor.isNull(resultYellowCardsIndex) ? null : cursor.getString(resultYellowCardsIndex));
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List corners = JsonHelper.parseIntegers(cursor.isNull(resultCornersIndex) ? null : cursor.getString(resultCornersIndex));
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // Kept boxed so that a NULL serving index stays distinct from 0.
                    Integer servingIndex = cursor.isNull(resultServingIndexIndex) ? null : Integer.valueOf(cursor.getInt(resultServingIndexIndex));
                    eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition eventPosition;
                // The position is null only when its three position_ columns are all NULL.
                if (cursor.isNull(positionNameIndex) && cursor.isNull(positionSelectionsNameIndex) && cursor.isNull(positionContainsTemplateIndex)) {
                    eventPosition = null;
                } else {
                    String name = cursor.getString(positionNameIndex);
                    String selectionsName = cursor.isNull(positionSelectionsNameIndex) ? null : cursor.getString(positionSelectionsNameIndex);
                    // The position's selection list is parsed from position_selectionsName. A NULL
                    // there reaches the parser as null and must still yield a list.
                    List selections = JsonHelper.parseStrings(selectionsName);
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    // Read as an int and turned into a boolean when the position is built. Any
                    // non-zero value means true.
                    int containsTemplate = cursor.getInt(positionContainsTemplateIndex);
                    eventPosition = new EventPosition(name, selections, containsTemplate != 0);
                }
                // Arguments must follow the EventModel constructor order, not the column order.
                // Group and market go between orderBySportFilter and selectedIndex. Bet radar and
                // result go after periodDescription. The single position goes before the positions
                // list.
                list.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel,
                        regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, eventGroupModel,
                        marketModel, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard,
                        matchTime, periodDescription, eventBetRadarModel, eventResultModel, favorite, eventPosition, positions,
                        outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId,
                        totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
            }
        } finally {
            // Runs on success and on every exception thrown while mapping rows.
            cursor.close();
        }
        // Returned as Object to fit the raw Callable. Callers receive a list of EventModel.
        return list;
    }
}
