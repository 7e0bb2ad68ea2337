package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a single Room query against the DAO's database and turns each result row into an
 * EventModel.
 */
public final class EventListQuery implements Callable {
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    // Maps every row to an EventModel; embedded objects are null when all of their columns are null.
    private final Object loadEvents() {
        MeridianDatabase_Impl database = dao.database;
        RoomSQLiteQuery statement = this.query;
        // Passing false means the cursor is read directly instead of first being copied into
        // memory. The rows are therefore walked while the cursor is still open.
        Cursor cursor = DBUtil.query(database, statement, false);
        ArrayList events;
        try {
            // getColumnIndexOrThrow fails the whole load if any of these names is absent. The
            // query must project every column listed here, including the prefixed columns that
            // feed the nested objects built below.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sportIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
            int leagueIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
            int regionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
            int regionIconNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
            int codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int sportLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
            int leagueLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
            int regionLabelColumn = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
            int periodDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int homeTeamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
            int awayTeamColumn = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int orderBySportFilterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderBySportFilter");
            int selectedIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
            int groupsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
            int offerTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
            int statisticsUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
            int flagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int isTopLiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
            int setEventOrderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
            int isTopStandardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
            int matchTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
            int periodDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "periodDescription");
            int favoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int positionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int outrightIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
            int configuredPositionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "configuredPositions");
            int isOverlayVisibleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isOverlayVisible");
            int orderStandardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
            int matchTrackerAvailableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "matchTrackerAvailable");
            int norsaBexIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
            int totalGoalsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
            int numberOfVisibleSelectionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
            int topMatchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
            int topLeagueIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
            int hasEarlyPayoutColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
            int antepostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
            // The group_, market_, bet_radar_, result_ and position_ prefixes separate the nested
            // objects. group_ and market_ both become EventGroupModel, so only the prefix tells
            // them apart.
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int groupOverUnderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
            int groupHandicapColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
            int groupIsSelectedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
            int groupSelectionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
            int groupContainsTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            int marketNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            int marketOverUnderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            int marketHandicapColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            int marketIsSelectedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            int marketSelectionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            int marketContainsTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            int betRadarIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
            int betRadarLocaleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            int betRadarTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            int betRadarNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            int betRadarIsUnifiedOutrightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
            int resultScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            int resultPeriodScoresColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
            int resultRedCardsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            int resultYellowCardsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
            int resultCornersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            int resultServingIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
            int positionNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            int positionSelectionsNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
            int positionContainsTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
            // The list is presized to the row count, so an empty result gives an empty list, never
            // null.
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                long sportId = cursor.getLong(sportIdColumn);
                long leagueId = cursor.getLong(leagueIdColumn);
                long regionId = cursor.getLong(regionIdColumn);
                boolean regionIconNameIsNull = cursor.isNull(regionIconNameColumn);
                // This is declared inside the loop so it starts as null on every row. Moving it
                // out would let one row's position names carry over into the next row whose column
                // is NULL.
                String positionSelectionsName = null;
                String regionIconName = regionIconNameIsNull ? null : cursor.getString(regionIconNameColumn);
                // Columns read without an isNull check get the cursor's default for SQL NULL: 0
                // from getInt or getLong, and null from getString. A NULL here is not reported as
                // an error.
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
                // The JSON columns are parsed through JsonHelper. A NULL column or a parse result
                // of null throws IllegalStateException and aborts the whole list, not just this
                // row. The finally block still closes the cursor.
                List groups = JsonHelper.parseEventGroups(cursor.isNull(groupsColumn) ? null : cursor.getString(groupsColumn));
                if (groups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String offerType = cursor.getString(offerTypeColumn);
                String statisticsUrl;
                if (cursor.isNull(statisticsUrlColumn)) {
                    statisticsUrl = null;
                } else {
                    statisticsUrl = cursor.getString(statisticsUrlColumn);
                }
                List flags = JsonHelper.parseStrings(cursor.isNull(flagsColumn) ? null : cursor.getString(flagsColumn));
                if (flags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                boolean isTopLive;
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 2 reads as true and 0 or NULL reads as false.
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
                String matchTime;
                if (cursor.isNull(matchTimeColumn)) {
                    matchTime = null;
                } else {
                    matchTime = cursor.getString(matchTimeColumn);
                }
                String periodDescription;
                if (cursor.isNull(periodDescriptionColumn)) {
                    periodDescription = null;
                } else {
                    periodDescription = cursor.getString(periodDescriptionColumn);
                }
                boolean favorite;
                if (cursor.getInt(favoriteColumn) != 0) {
                    favorite = true;
                } else {
                    favorite = false;
                }
                List positions = JsonHelper.parseEventPositions(cursor.isNull(positionsColumn) ? null : cursor.getString(positionsColumn));
                if (positions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId = cursor.getString(outrightIdColumn);
                boolean configuredPositions;
                if (cursor.getInt(configuredPositionsColumn) != 0) {
                    configuredPositions = true;
                } else {
                    configuredPositions = false;
                }
                boolean isOverlayVisible;
                if (cursor.getInt(isOverlayVisibleColumn) != 0) {
                    isOverlayVisible = true;
                } else {
                    isOverlayVisible = false;
                }
                int orderStandard = cursor.getInt(orderStandardColumn);
                // This is kept as a raw int rather than turned into a boolean, so values other
                // than 0 and 1 reach EventModel unchanged.
                int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableColumn);
                // The boxed Long keeps a NULL stream id distinct from a stored 0.
                Long norsaBexId;
                if (cursor.isNull(norsaBexIdColumn)) {
                    norsaBexId = null;
                } else {
                    norsaBexId = cursor.getLong(norsaBexIdColumn);
                }
                int totalGoals = cursor.getInt(totalGoalsColumn);
                int numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsColumn);
                boolean topMatch;
                if (cursor.getInt(topMatchColumn) != 0) {
                    topMatch = true;
                } else {
                    topMatch = false;
                }
                int topLeagueIndex = cursor.getInt(topLeagueIndexColumn);
                boolean hasEarlyPayout;
                if (cursor.getInt(hasEarlyPayoutColumn) != 0) {
                    hasEarlyPayout = true;
                } else {
                    hasEarlyPayout = false;
                }
                boolean antepost;
                if (cursor.getInt(antepostColumn) != 0) {
                    antepost = true;
                } else {
                    antepost = false;
                }
                EventGroupModel group;
                // The nested group is null only when all six group_ columns are NULL. If even one
                // is set, the object is built, and the remaining columns fall back to cursor
                // defaults. group_selections must then parse to a non-null list, or the load
                // throws.
                if (cursor.isNull(groupNameColumn) && (cursor.isNull(groupOverUnderColumn)
                        && (cursor.isNull(groupHandicapColumn) && (cursor.isNull(groupIsSelectedColumn) && (cursor.isNull(groupSelectionsColumn) && cursor.isNull(groupContainsTemplateColumn)))))) {
                    group = null;
                } else {
                    String groupName = cursor.getString(groupNameColumn);
                    // The boxed Double keeps a missing overUnder or handicap as null instead of
                    // 0.0.
                    Double overUnder = cursor.isNull(groupOverUnderColumn) ? null : Double.valueOf(cursor.getDouble(groupOverUnderColumn));
                    Double handicap = cursor.isNull(groupHandicapColumn) ? null : Double.valueOf(cursor.getDouble(groupHandicapColumn));
                    boolean isSelected = cursor.getInt(groupIsSelectedColumn) != 0;
                    List selections = JsonHelper.parseSelections(cursor.isNull(groupSelectionsColumn) ? null : cursor.getString(groupSelectionsColumn));
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplate = cursor.getInt(groupContainsTemplateColumn) != 0;
                    group = new EventGroupModel(groupName, overUnder, handicap, isSelected, selections, containsTemplate);
                }
                EventGroupModel marketGroup;
                // This follows the same all-NULL rule as the group block, applied to the market_
                // columns. Both produce an EventGroupModel, and the two are passed to EventModel
                // as separate arguments.
                if (cursor.isNull(marketNameColumn) && (cursor.isNull(marketOverUnderColumn)
                        && (cursor.isNull(marketHandicapColumn) && (cursor.isNull(marketIsSelectedColumn) && (cursor.isNull(marketSelectionsColumn) && cursor.isNull(marketContainsTemplateColumn)))))) {
                    marketGroup = null;
                } else {
                    String marketName = cursor.getString(marketNameColumn);
                    Double overUnder = cursor.isNull(marketOverUnderColumn) ? null : Double.valueOf(cursor.getDouble(marketOverUnderColumn));
                    Double handicap = cursor.isNull(marketHandicapColumn) ? null : Double.valueOf(cursor.getDouble(marketHandicapColumn));
                    boolean isSelected = cursor.getInt(marketIsSelectedColumn) != 0;
                    List selections = JsonHelper.parseSelections(cursor.isNull(marketSelectionsColumn) ? null : cursor.getString(marketSelectionsColumn));
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplate = cursor.getInt(marketContainsTemplateColumn) != 0;
                    marketGroup = new EventGroupModel(marketName, overUnder, handicap, isSelected, selections, containsTemplate);
                }
                EventBetRadarModel betRadar;
                // betRadar is built as soon as any of its five columns is non-NULL. A row with
                // only a locale, for example, yields a betRadarId of 0 and null strings for the
                // other fields.
                if (cursor.isNull(betRadarIdColumn) && cursor.isNull(betRadarLocaleColumn)
                        && (cursor.isNull(betRadarTypeColumn) && (cursor.isNull(betRadarNameColumn) && cursor.isNull(betRadarIsUnifiedOutrightColumn)))) {
                    betRadar = null;
                } else {
                    long betRadarId = cursor.getLong(betRadarIdColumn);
                    String locale = cursor.getString(betRadarLocaleColumn);
                    String betRadarType = cursor.getString(betRadarTypeColumn);
                    String betRadarName = cursor.getString(betRadarNameColumn);
                    boolean isUnifiedOutright = cursor.getInt(betRadarIsUnifiedOutrightColumn) != 0;
                    betRadar = new EventBetRadarModel(betRadarId, locale, betRadarType, betRadarName, isUnifiedOutright);
                }
                EventResultModel result;
                // Once any result_ column is set, score, periodScores, redCards, yellowCards and
                // corners must all parse to non-null lists, or the load throws. Only servingIndex
                // may stay null.
                if (cursor.isNull(resultScoreColumn) && cursor.isNull(resultPeriodScoresColumn)
                        && (cursor.isNull(resultRedCardsColumn) && (cursor.isNull(resultYellowCardsColumn) && (cursor.isNull(resultCornersColumn) && cursor.isNull(resultServingIndexColumn))))) {
                    result = null;
                } else {
                    List score = JsonHelper.parseIntegers(cursor.isNull(resultScoreColumn) ? null : cursor.getString(resultScoreColumn));
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // The period scores are parsed as a nested list, one inner list per period,
                    // unlike the flat integer lists around it.
                    ArrayList periodScores = JsonHelper.parseIntegerMatrix(cursor.isNull(resultPeriodScoresColumn) ? null : cursor.getString(resultPeriodScoresColumn));
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    List redCards = JsonHelper.parseIntegers(cursor.isNull(resultRedCardsColumn) ? null : cursor.getString(resultRedCardsColumn));
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List yellowCards = JsonHelper.parseIntegers(cursor.isNull(resultYellowCardsColumn) ? null : cursor.getString(resultYellowCardsColumn));
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List corners = JsonHelper.parseIntegers(cursor.isNull(resultCornersColumn) ? null : cursor.getString(resultCornersColumn));
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    Integer servingIndex = cursor.isNull(resultServingIndexColumn) ? null : Integer.valueOf(cursor.getInt(resultServingIndexColumn));
                    result = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition position;
                // The position is null only when all three position_ columns are NULL. Otherwise
                // position_selectionsName must parse to a non-null list of strings.
                if (cursor.isNull(positionNameColumn) && (cursor.isNull(positionSelectionsNameColumn) && cursor.isNull(positionContainsTemplateColumn))) {
                    position = null;
                } else {
                    String positionName = cursor.getString(positionNameColumn);
                    if (!cursor.isNull(positionSelectionsNameColumn)) {
                        positionSelectionsName = cursor.getString(positionSelectionsNameColumn);
                    }
                    // positionSelectionsName is still null here when its column is NULL, so the
                    // parse below sees null in that case.
                    List selectionsName = JsonHelper.parseStrings(positionSelectionsName);
                    if (selectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    int containsTemplate = cursor.getInt(positionContainsTemplateColumn);
                    position = new EventPosition(positionName, selectionsName, containsTemplate != 0);
                }
                // The arguments follow EventModel's constructor order, not the column order above.
                // For example, group and marketGroup come before selectedIndex, and betRadar comes
                // after periodDescription. Any change to the constructor has to be matched here
                // argument by argument.
                events.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam,
                        awayTeam, state, orderBySportFilter, group, marketGroup, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, betRadar,
                        result, favorite, position, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
            }
        } finally {
            // The cursor is closed before the statement is released. release() hands the
            // RoomSQLiteQuery back to Room's shared pool, so this statement object is not to be
            // bound or run again after this method returns.
            cursor.close();
            statement.release();
        }
        return events;
    }
}
