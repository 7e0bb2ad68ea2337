package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.cache.util.CursorColumns;
import app.cache.util.DbUtil;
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

public final class EventListQuery implements Callable {
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Reads every row of the query into one EventModel per row, in cursor order, and returns the
     * list. No rows gives an empty list. A failed JSON conversion throws and aborts the whole
     * read, not just that row.
     */
    private final Object readEvents2() {
        MeridianDatabase_Impl meridianDatabase_Impl = this.dao.database;
        RoomSQLiteQuery query = this.query;
        // The cursor and the query are both owned here and are freed in the finally block, on
        // success or failure.
        Cursor cursor = DbUtil.query(meridianDatabase_Impl, query, false);
        ArrayList arrayList;
        try {
            // Each column index is looked up once before the loop, so reads inside the loop do not
            // search by name for every row.
            int idColumn = CursorColumns.find(cursor, "id");
            int sportIdColumn = CursorColumns.find(cursor, "sportId");
            int leagueIdColumn = CursorColumns.find(cursor, "leagueId");
            int regionIdColumn = CursorColumns.find(cursor, "regionId");
            int regionIconNameColumn = CursorColumns.find(cursor, "regionIconName");
            int codeColumn = CursorColumns.find(cursor, "code");
            int typeColumn = CursorColumns.find(cursor, "type");
            int sportLabelColumn = CursorColumns.find(cursor, "sportLabel");
            int leagueLabelColumn = CursorColumns.find(cursor, "leagueLabel");
            int regionLabelColumn = CursorColumns.find(cursor, "regionLabel");
            int periodDurationColumn = CursorColumns.find(cursor, "periodDuration");
            int startTimeColumn = CursorColumns.find(cursor, "startTime");
            int homeTeamColumn = CursorColumns.find(cursor, "homeTeam");
            int awayTeamColumn = CursorColumns.find(cursor, "awayTeam");
            int stateColumn = CursorColumns.find(cursor, "state");
            int orderBySportFilterColumn = CursorColumns.find(cursor, "orderBySportFilter");
            int selectedIndexColumn = CursorColumns.find(cursor, "selectedIndex");
            int groupsColumn = CursorColumns.find(cursor, "groups");
            int offerTypeColumn = CursorColumns.find(cursor, "offerType");
            int statisticsUrlColumn = CursorColumns.find(cursor, "statisticsURL");
            int flagsColumn = CursorColumns.find(cursor, "flags");
            int isTopLiveColumn = CursorColumns.find(cursor, "isTopLive");
            int setEventOrderColumn = CursorColumns.find(cursor, "setEventOrder");
            int isTopStandardColumn = CursorColumns.find(cursor, "isTopStandard");
            int matchTimeColumn = CursorColumns.find(cursor, "matchTime");
            int periodDescriptionColumn = CursorColumns.find(cursor, "periodDescription");
            int favoriteColumn = CursorColumns.find(cursor, "favorite");
            int positionsColumn = CursorColumns.find(cursor, "positions");
            int outrightIdColumn = CursorColumns.find(cursor, "outrightId");
            int configuredPositionsColumn = CursorColumns.find(cursor, "configuredPositions");
            int isOverlayVisibleColumn = CursorColumns.find(cursor, "isOverlayVisible");
            int orderStandardColumn = CursorColumns.find(cursor, "orderStandard");
            int matchTrackerAvailableColumn = CursorColumns.find(cursor, "matchTrackerAvailable");
            int norsaBexIdColumn = CursorColumns.find(cursor, "norsaBexId");
            int totalGoalsColumn = CursorColumns.find(cursor, "totalGoals");
            int visibleSelectionsColumn = CursorColumns.find(cursor, "numberOfVisibleSelections");
            int topMatchColumn = CursorColumns.find(cursor, "topMatch");
            int topLeagueIndexColumn = CursorColumns.find(cursor, "topLeagueIndex");
            int hasEarlyPayoutColumn = CursorColumns.find(cursor, "hasEarlyPayout");
            int antepostColumn = CursorColumns.find(cursor, "antepost");
            // Prefixed columns belong to embedded objects. Each prefix group is turned into one
            // nested model, or null, further down.
            int groupNameColumn = CursorColumns.find(cursor, "group_name");
            int groupOverUnderColumn = CursorColumns.find(cursor, "group_overUnder");
            int groupHandicapColumn = CursorColumns.find(cursor, "group_handicap");
            int groupIsSelectedColumn = CursorColumns.find(cursor, "group_isSelected");
            int groupSelectionsColumn = CursorColumns.find(cursor, "group_selections");
            int groupTemplateColumn = CursorColumns.find(cursor, "group_containsTemplateWithVariableMarketName");
            int marketNameColumn = CursorColumns.find(cursor, "market_name");
            int marketOverUnderColumn = CursorColumns.find(cursor, "market_overUnder");
            int marketHandicapColumn = CursorColumns.find(cursor, "market_handicap");
            int marketIsSelectedColumn = CursorColumns.find(cursor, "market_isSelected");
            int marketSelectionsColumn = CursorColumns.find(cursor, "market_selections");
            int marketTemplateColumn = CursorColumns.find(cursor, "market_containsTemplateWithVariableMarketName");
            int betRadarIdColumn = CursorColumns.find(cursor, "bet_radar_betRadarId");
            int betRadarLocaleColumn = CursorColumns.find(cursor, "bet_radar_locale");
            int betRadarTypeColumn = CursorColumns.find(cursor, "bet_radar_type");
            int betRadarNameColumn = CursorColumns.find(cursor, "bet_radar_name");
            int betRadarUnifiedOutrightColumn = CursorColumns.find(cursor, "bet_radar_isUnifiedOutright");
            int resultScoreColumn = CursorColumns.find(cursor, "result_score");
            int resultPeriodScoresColumn = CursorColumns.find(cursor, "result_periodScores");
            int resultRedCardsColumn = CursorColumns.find(cursor, "result_redCards");
            int resultYellowCardsColumn = CursorColumns.find(cursor, "result_yellowCards");
            int resultCornersColumn = CursorColumns.find(cursor, "result_corners");
            int resultServingIndexColumn = CursorColumns.find(cursor, "result_servingIndex");
            int positionNameColumn = CursorColumns.find(cursor, "position_name");
            int positionSelectionsNameColumn = CursorColumns.find(cursor, "position_selectionsName");
            int positionTemplateColumn = CursorColumns.find(cursor, "position_containsTemplateWithVariableMarketName");
            // Sized to the row count so the list does not grow while rows are added.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                long sportId = cursor.getLong(sportIdColumn);
                long leagueId = cursor.getLong(leagueIdColumn);
                long regionId = cursor.getLong(regionIdColumn);
                // Declared inside the loop, so every row starts with null here. It is set only in
                // the position block below.
                String selectionsName = null;
                String regionIconName = cursor.isNull(regionIconNameColumn) ? null : cursor.getString(regionIconNameColumn);
                String code = cursor.getString(codeColumn);
                int type = cursor.getInt(typeColumn);
                String sportLabel = cursor.getString(sportLabelColumn);
                String leagueLabel = cursor.getString(leagueLabelColumn);
                String regionLabel = cursor.getString(regionLabelColumn);
                String periodDuration = cursor.isNull(periodDurationColumn) ? null : cursor.getString(periodDurationColumn);
                long startTime = cursor.getLong(startTimeColumn);
                String homeTeam = cursor.getString(homeTeamColumn);
                String awayTeam = cursor.getString(awayTeamColumn);
                String state = cursor.getString(stateColumn);
                int orderBySportFilter = cursor.getInt(orderBySportFilterColumn);
                int selectedIndex = cursor.getInt(selectedIndexColumn);
                // A NULL column is passed to the converter as null. If the converter gives null
                // back, the row is rejected with an exception instead of storing a null list in a
                // field that must not be null.
                List<EventGroupModel> groups = JsonHelper.toEventGroupList(cursor.isNull(groupsColumn) ? null : cursor.getString(groupsColumn));
                if (groups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String offerType = cursor.getString(offerTypeColumn);
                String statisticsUrl = cursor.isNull(statisticsUrlColumn) ? null : cursor.getString(statisticsUrlColumn);
                List<String> flags = JsonHelper.toStringList(cursor.isNull(flagsColumn) ? null : cursor.getString(flagsColumn));
                if (flags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                boolean isTopLive;
                // Booleans are stored as integers. Any non-zero value, such as 2, reads as true.
                if (cursor.getInt(isTopLiveColumn) != 0) {
                    isTopLive = true;
                } else {
                    isTopLive = false;
                }
                int setEventOrder = cursor.getInt(setEventOrderColumn);
                boolean isTopStandard;
                if (cursor.getInt(isTopStandardColumn) != 0) {
                    isTopStandard = true;
                } else {
                    isTopStandard = false;
                }
                String matchTime = cursor.isNull(matchTimeColumn) ? null : cursor.getString(matchTimeColumn);
                String periodDescription = cursor.isNull(periodDescriptionColumn) ? null : cursor.getString(periodDescriptionColumn);
                boolean favorite;
                if (cursor.getInt(favoriteColumn) != 0) {
                    favorite = true;
                } else {
                    favorite = false;
                }
                List<EventPosition> positions = JsonHelper.toEventPositionList(cursor.isNull(positionsColumn) ? null : cursor.getString(positionsColumn));
                if (positions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId = cursor.getString(outrightIdColumn);
                boolean configuredPositions = cursor.getInt(configuredPositionsColumn) != 0;
                boolean isOverlayVisible = cursor.getInt(isOverlayVisibleColumn) != 0;
                int orderStandard = cursor.getInt(orderStandardColumn);
                int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableColumn);
                // Boxed so a NULL column stays null and is not confused with a stream id of 0.
                Long norsaBexId;
                if (cursor.isNull(norsaBexIdColumn)) {
                    norsaBexId = null;
                } else {
                    norsaBexId = Long.valueOf(cursor.getLong(norsaBexIdColumn));
                }
                int totalGoals = cursor.getInt(totalGoalsColumn);
                int visibleSelections = cursor.getInt(visibleSelectionsColumn);
                boolean topMatch = cursor.getInt(topMatchColumn) != 0;
                int topLeagueIndex = cursor.getInt(topLeagueIndexColumn);
                boolean hasEarlyPayout = cursor.getInt(hasEarlyPayoutColumn) != 0;
                boolean antepost = cursor.getInt(antepostColumn) != 0;

                // Embedded objects are null only when all of their columns are null.
                EventGroupModel eventGroupModel;
                // When at least one column in the group is set, the remaining columns are still
                // read. A NULL name then comes through as null, and a NULL flag reads as 0, which
                // means false.
                if (cursor.isNull(groupNameColumn) && cursor.isNull(groupOverUnderColumn)
                        && cursor.isNull(groupHandicapColumn) && cursor.isNull(groupIsSelectedColumn)
                        && cursor.isNull(groupSelectionsColumn) && cursor.isNull(groupTemplateColumn)) {
                    eventGroupModel = null;
                } else {
                    String groupName = cursor.getString(groupNameColumn);
                    // Boxed so a NULL value stays apart from a real 0.0.
                    Double overUnder = cursor.isNull(groupOverUnderColumn) ? null : Double.valueOf(cursor.getDouble(groupOverUnderColumn));
                    Double handicap = cursor.isNull(groupHandicapColumn) ? null : Double.valueOf(cursor.getDouble(groupHandicapColumn));
                    boolean isSelected = cursor.getInt(groupIsSelectedColumn) != 0;
                    // A group that exists but has a NULL selections column fails here, unless the
                    // converter maps null to a list.
                    List<SelectionModel> selections = JsonHelper.toSelectionList(cursor.isNull(groupSelectionsColumn) ? null : cursor.getString(groupSelectionsColumn));
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    eventGroupModel = new EventGroupModel(groupName, overUnder, handicap, isSelected, selections, cursor.getInt(groupTemplateColumn) != 0);
                }
                EventGroupModel eventGroupModel2;
                // Uses the same all-NULL rule as the group block above, but reads the market_
                // columns into a second EventGroupModel.
                if (cursor.isNull(marketNameColumn) && cursor.isNull(marketOverUnderColumn)
                        && cursor.isNull(marketHandicapColumn) && cursor.isNull(marketIsSelectedColumn)
                        && cursor.isNull(marketSelectionsColumn) && cursor.isNull(marketTemplateColumn)) {
                    eventGroupModel2 = null;
                } else {
                    String marketName = cursor.getString(marketNameColumn);
                    Double overUnder = cursor.isNull(marketOverUnderColumn) ? null : Double.valueOf(cursor.getDouble(marketOverUnderColumn));
                    Double handicap = cursor.isNull(marketHandicapColumn) ? null : Double.valueOf(cursor.getDouble(marketHandicapColumn));
                    boolean isSelected = cursor.getInt(marketIsSelectedColumn) != 0;
                    List<SelectionModel> selections = JsonHelper.toSelectionList(cursor.isNull(marketSelectionsColumn) ? null : cursor.getString(marketSelectionsColumn));
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    eventGroupModel2 = new EventGroupModel(marketName, overUnder, handicap, isSelected, selections, cursor.getInt(marketTemplateColumn) != 0);
                }
                EventBetRadarModel eventBetRadarModel;
                // If the id column is NULL while another column in this group is set, the id is
                // read as 0.
                if (cursor.isNull(betRadarIdColumn) && cursor.isNull(betRadarLocaleColumn)
                        && cursor.isNull(betRadarTypeColumn) && cursor.isNull(betRadarNameColumn)
                        && cursor.isNull(betRadarUnifiedOutrightColumn)) {
                    eventBetRadarModel = null;
                } else {
                    eventBetRadarModel = new EventBetRadarModel(cursor.getLong(betRadarIdColumn), cursor.getString(betRadarLocaleColumn), cursor.getString(betRadarTypeColumn), cursor.getString(betRadarNameColumn), cursor.getInt(betRadarUnifiedOutrightColumn) != 0);
                }
                EventResultModel eventResultModel;
                // Every list in a result must convert to non-null. One bad column throws for the
                // whole query.
                if (cursor.isNull(resultScoreColumn) && cursor.isNull(resultPeriodScoresColumn)
                        && cursor.isNull(resultRedCardsColumn) && cursor.isNull(resultYellowCardsColumn)
                        && cursor.isNull(resultCornersColumn) && cursor.isNull(resultServingIndexColumn)) {
                    eventResultModel = null;
                } else {
                    List<Integer> score = JsonHelper.toIntList(cursor.isNull(resultScoreColumn) ? null : cursor.getString(resultScoreColumn));
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    ArrayList periodScores = JsonHelper.toIntListList(cursor.isNull(resultPeriodScoresColumn) ? null : cursor.getString(resultPeriodScoresColumn));
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    List<Integer> redCards = JsonHelper.toIntList(cursor.isNull(resultRedCardsColumn) ? null : cursor.getString(resultRedCardsColumn));
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> yellowCards = JsonHelper.toIntList(cursor.isNull(resultYellowCardsColumn) ? null : cursor.getString(resultYellowCardsColumn));
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> corners = JsonHelper.toIntList(cursor.isNull(resultCornersColumn) ? null : cursor.getString(resultCornersColumn));
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // Boxed so a NULL serving index stays null and is not read as index 0.
                    Integer servingIndex = cursor.isNull(resultServingIndexColumn) ? null : Integer.valueOf(cursor.getInt(resultServingIndexColumn));
                    eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition eventPosition;
                // Only this block can change selectionsName. When the selections column is NULL,
                // null goes to the converter.
                if (cursor.isNull(positionNameColumn) && cursor.isNull(positionSelectionsNameColumn) && cursor.isNull(positionTemplateColumn)) {
                    eventPosition = null;
                } else {
                    String positionName = cursor.getString(positionNameColumn);
                    if (!cursor.isNull(positionSelectionsNameColumn)) {
                        selectionsName = cursor.getString(positionSelectionsNameColumn);
                    }
                    List<String> selectionNames = JsonHelper.toStringList(selectionsName);
                    if (selectionNames == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    eventPosition = new EventPosition(positionName, selectionNames, cursor.getInt(positionTemplateColumn) != 0);
                }
                // The arguments follow the constructor's order, not the order the values were
                // read. The two group models come before selectedIndex, and the position comes
                // before the positions list. Check this order whenever a field is added.
                arrayList.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam,
                        awayTeam, state, orderBySportFilter, eventGroupModel, eventGroupModel2, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, eventBetRadarModel,
                        eventResultModel, favorite, eventPosition, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, visibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
            }
        } finally {
            // The cursor is closed before the query is released. After release the query object
            // must not be used again, so this Callable can only be run once.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
