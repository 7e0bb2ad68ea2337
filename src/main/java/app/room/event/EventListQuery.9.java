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
import be.evvaria.meridianbet.core.room.model.SelectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that runs a prepared Room query against the DAO's database and maps each row to an
 * EventModel. Column names are looked up by name, so the query's result columns must use exactly
 * these names, including the prefixed ones for the embedded objects.
 */
public final class EventListQuery implements Callable {
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    // Reads every row of the query result into an EventModel, including its embedded group, market,
    // bet radar, result and position columns.
    private final Object queryEvents2() {
        // The cursor must be closed on every path. The finally block below does this, including
        // when a row fails to map and an IllegalStateException escapes the loop.
        Cursor cursor = DbUtil.query(dao.__db, query, false);
        ArrayList<EventModel> events;
        try {
            // All column indices are resolved once, before the loop. getColumnIndexOrThrow fails
            // the whole query if any listed column is missing from the result, even a column that
            // is only nullable.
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
            int visibleSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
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
            // The list is sized from the row count up front. A result with no rows returns an
            // empty list, never null.
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long sportId = cursor.getLong(sportIdIndex);
                long leagueId = cursor.getLong(leagueIdIndex);
                long regionId = cursor.getLong(regionIdIndex);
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
                // JSON list columns are required. A NULL column is passed to the parser as null,
                // and a null parse result aborts the whole read rather than skipping the row. This
                // same rule holds for every JsonHelper call below.
                List<EventGroupModel> parseEventGroups = JsonHelper.parseEventGroups(cursor.isNull(groupsIndex) ? null : cursor.getString(groupsIndex));
                if (parseEventGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String offerType = cursor.getString(offerTypeIndex);
                String statisticsUrl = cursor.isNull(statisticsUrlIndex) ? null : cursor.getString(statisticsUrlIndex);
                List<String> parseStrings = JsonHelper.parseStrings(cursor.isNull(flagsIndex) ? null : cursor.getString(flagsIndex));
                if (parseStrings == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // SQLite has no boolean type, so flags are stored as integers and any non-zero
                // value reads as true.
                boolean isTopLive = cursor.getInt(isTopLiveIndex) != 0;
                int setEventOrder = cursor.getInt(setEventOrderIndex);
                boolean isTopStandard = cursor.getInt(isTopStandardIndex) != 0;
                String matchTime = cursor.isNull(matchTimeIndex) ? null : cursor.getString(matchTimeIndex);
                String periodDescription = cursor.isNull(periodDescriptionIndex) ? null : cursor.getString(periodDescriptionIndex);
                boolean favorite = cursor.getInt(favoriteIndex) != 0;
                List<EventPosition> parseEventPositions = JsonHelper.parseEventPositions(cursor.isNull(positionsIndex) ? null : cursor.getString(positionsIndex));
                if (parseEventPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId = cursor.getString(outrightIdIndex);
                boolean configuredPositions = cursor.getInt(configuredPositionsIndex) != 0;
                boolean isOverlayVisible = cursor.getInt(isOverlayVisibleIndex) != 0;
                int orderStandard = cursor.getInt(orderStandardIndex);
                int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableIndex);
                // The NULL check comes first because getLong returns 0 for a NULL column. Without
                // it, an absent stream id would be indistinguishable from id 0.
                Long norsaBexId = cursor.isNull(norsaBexIdIndex) ? null : Long.valueOf(cursor.getLong(norsaBexIdIndex));
                int totalGoals = cursor.getInt(totalGoalsIndex);
                int numberOfVisibleSelections = cursor.getInt(visibleSelectionsIndex);
                boolean topMatch = cursor.getInt(topMatchIndex) != 0;
                int topLeagueIndex = cursor.getInt(topLeagueIndexIndex);
                boolean hasEarlyPayout = cursor.getInt(hasEarlyPayoutIndex) != 0;
                boolean antepost = cursor.getInt(antepostIndex) != 0;
                // Embedded objects are rebuilt only if at least one of their columns is non-NULL.
                // If every prefixed column is NULL, the object is null.
                EventGroupModel eventGroupModel;
                // Once any one group_ column is set, the object is built from all of them. A NULL
                // name then comes through as null and a NULL flag as false, but a NULL selections
                // column still throws.
                if (cursor.isNull(groupNameIndex) && cursor.isNull(groupOverUnderIndex) && cursor.isNull(groupHandicapIndex)
                        && cursor.isNull(groupIsSelectedIndex) && cursor.isNull(groupSelectionsIndex) && cursor.isNull(groupVariableNameIndex)) {
                    eventGroupModel = null;
                } else {
                    String groupName = cursor.getString(groupNameIndex);
                    // Over/under and handicap stay nullable here. Reading them with getDouble
                    // alone would turn a missing line into 0.0, which looks like a real value.
                    Double groupOverUnder = cursor.isNull(groupOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(groupOverUnderIndex));
                    Double groupHandicap = cursor.isNull(groupHandicapIndex) ? null : Double.valueOf(cursor.getDouble(groupHandicapIndex));
                    boolean groupIsSelected = cursor.getInt(groupIsSelectedIndex) != 0;
                    List<SelectionModel> parseSelections = JsonHelper.parseSelections(cursor.isNull(groupSelectionsIndex) ? null : cursor.getString(groupSelectionsIndex));
                    if (parseSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean groupVariableName = cursor.getInt(groupVariableNameIndex) != 0;
                    eventGroupModel = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupIsSelected, parseSelections, groupVariableName);
                }
                // The market uses the same EventGroupModel type as the group, read from the
                // market_ prefixed columns with the same all-NULL rule.
                EventGroupModel marketModel;
                if (cursor.isNull(marketNameIndex) && cursor.isNull(marketOverUnderIndex) && cursor.isNull(marketHandicapIndex)
                        && cursor.isNull(marketIsSelectedIndex) && cursor.isNull(marketSelectionsIndex) && cursor.isNull(marketVariableNameIndex)) {
                    marketModel = null;
                } else {
                    String marketName = cursor.getString(marketNameIndex);
                    Double marketOverUnder = cursor.isNull(marketOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(marketOverUnderIndex));
                    Double marketHandicap = cursor.isNull(marketHandicapIndex) ? null : Double.valueOf(cursor.getDouble(marketHandicapIndex));
                    boolean marketIsSelected = cursor.getInt(marketIsSelectedIndex) != 0;
                    List<SelectionModel> marketSelections = JsonHelper.parseSelections(cursor.isNull(marketSelectionsIndex) ? null : cursor.getString(marketSelectionsIndex));
                    if (marketSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean marketVariableName = cursor.getInt(marketVariableNameIndex) != 0;
                    marketModel = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketIsSelected, marketSelections, marketVariableName);
                }
                EventBetRadarModel eventBetRadarModel;
                // The bet radar object is treated as absent only when all five columns are NULL.
                if (cursor.isNull(betRadarIdIndex) && cursor.isNull(betRadarLocaleIndex) && cursor.isNull(betRadarTypeIndex)
                        && cursor.isNull(betRadarNameIndex) && cursor.isNull(betRadarUnifiedOutrightIndex)) {
                    eventBetRadarModel = null;
                } else {
                    // With any bet radar column present, a NULL id reads as 0 and a NULL
                    // unified-outright flag reads as false, since neither is null-checked.
                    eventBetRadarModel = new EventBetRadarModel(cursor.getLong(betRadarIdIndex), cursor.getString(betRadarLocaleIndex), cursor.getString(betRadarTypeIndex), cursor.getString(betRadarNameIndex), cursor.getInt(betRadarUnifiedOutrightIndex) != 0);
                }
                EventResultModel eventResultModel;
                // The result is absent only when all six result_ columns are NULL. Once it exists,
                // score, period scores, red cards, yellow cards and corners must all parse to
                // non-null lists.
                if (cursor.isNull(resultScoreIndex) && cursor.isNull(resultPeriodScoresIndex) && cursor.isNull(resultRedCardsIndex)
                        && cursor.isNull(resultYellowCardsIndex) && cursor.isNull(resultCornersIndex) && cursor.isNull(resultServingIndexIndex)) {
                    eventResultModel = null;
                } else {
                    List<Integer> parseIntegers = JsonHelper.parseIntegers(cursor.isNull(resultScoreIndex) ? null : cursor.getString(resultScoreIndex));
                    if (parseIntegers == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // Period scores are a list of lists, one inner list per period, so this column
                    // uses the matrix parser rather than the flat integer parser.
                    List<List<Integer>> parseIntegerMatrix = JsonHelper.parseIntegerMatrix(cursor.isNull(resultPeriodScoresIndex) ? null : cursor.getString(resultPeriodScoresIndex));
                    if (parseIntegerMatrix == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    List<Integer> parseIntegers2 = JsonHelper.parseIntegers(cursor.isNull(resultRedCardsIndex) ? null : cursor.getString(resultRedCardsIndex));
                    if (parseIntegers2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> parseIntegers3 = JsonHelper.parseIntegers(cursor.isNull(resultYellowCardsIndex) ? null : cursor.getString(resultYellowCardsIndex));
                    if (parseIntegers3 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> parseIntegers4 = JsonHelper.parseIntegers(cursor.isNull(resultCornersIndex) ? null : cursor.getString(resultCornersIndex));
                    if (parseIntegers4 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // The serving index is the only optional field of the result. It is kept as a
                    // nullable Integer, so a missing value does not read as index 0.
                    eventResultModel = new EventResultModel(parseIntegers, parseIntegerMatrix, parseIntegers2, parseIntegers3, parseIntegers4, cursor.isNull(resultServingIndexIndex) ? null : Integer.valueOf(cursor.getInt(resultServingIndexIndex)));
                }
                EventPosition eventPosition;
                // The single position is absent only when name, selection names and the
                // variable-name flag are all NULL. Otherwise its selection names list is required.
                if (cursor.isNull(positionNameIndex) && cursor.isNull(positionSelectionsNameIndex) && cursor.isNull(positionVariableNameIndex)) {
                    eventPosition = null;
                } else {
                    String positionName = cursor.getString(positionNameIndex);
                    List<String> parseStrings2 = JsonHelper.parseStrings(cursor.isNull(positionSelectionsNameIndex) ? null : cursor.getString(positionSelectionsNameIndex));
                    if (parseStrings2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    eventPosition = new EventPosition(positionName, parseStrings2, cursor.getInt(positionVariableNameIndex) != 0);
                }
                // Arguments follow the EventModel constructor order, not the column read order.
                // For example, the group and market objects go between orderBySportFilter and
                // selectedIndex, and the bet radar and result objects go after periodDescription.
                // Reordering these arguments would silently swap fields of the same type.
                events.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, eventGroupModel, marketModel, selectedIndex, parseEventGroups, offerType, statisticsUrl, parseStrings, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, eventBetRadarModel, eventResultModel, favorite, eventPosition, parseEventPositions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
