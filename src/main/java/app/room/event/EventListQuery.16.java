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
 * Runs query against dao.database and maps every row to one EventModel. readEvents releases query,
 * so each instance can read only once.
 */
public final class EventListQuery implements Callable {
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Column indexes are resolved once and then reused for every row. The cursor is closed and the
     * query released even when a row fails, and in that case no partial list is returned.
     */
    private final Object readEvents() {
        MeridianDatabase_Impl database = dao.database;
        RoomSQLiteQuery query = this.query;
        // false means the cursor is used as returned instead of being copied into memory first.
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList events;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the SELECT lacks a name.
            // Every column listed here, including each prefixed embedded column, must therefore
            // appear in the query's result.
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
            // Columns with the group_, market_, bet_radar_, result_ and position_ prefixes are
            // flattened embedded objects. Each prefix group is rebuilt into one object, or into
            // null, further down.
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
            // Presized to the row count. With zero rows the loop never runs and an empty list is
            // returned, never null.
            events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                long sportId = cursor.getLong(sportIdColumn);
                long leagueId = cursor.getLong(leagueIdColumn);
                long regionId = cursor.getLong(regionIdColumn);
                boolean regionIconNameIsNull = cursor.isNull(regionIconNameColumn);
                // Declared inside the loop, so every row starts with null. It is only filled in by
                // the position branch, so one row's value cannot carry over to the next.
                String positionSelectionsName = null;
                String regionIconName = regionIconNameIsNull ? null : cursor.getString(regionIconNameColumn);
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
                // A NULL column reaches the parser as null. If the parser yields null, the whole
                // read aborts, because EventModel gets a non-null list here. The same check guards
                // flags and positions.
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
                // Booleans are stored as integers, and any nonzero value counts as true, so a
                // stored 2 reads as true. A NULL reads as 0 and becomes false.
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
                // matchTrackerAvailable is kept as a raw int. It is not turned into a boolean like
                // the flags around it.
                int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableColumn);
                // Boxed so that NULL stays distinct from 0. getLong on a NULL column yields 0.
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
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // of them is set, an object is built. In that case the NULL columns fall back to
                // defaults: false for group_isSelected, and whatever the parser gives for
                // group_selections. If the parser gives null for group_selections, the read
                // throws.
                EventGroupModel group;
                if (cursor.isNull(groupNameColumn) && (cursor.isNull(groupOverUnderColumn)
                        && (cursor.isNull(groupHandicapColumn) && (cursor.isNull(groupIsSelectedColumn) && (cursor.isNull(groupSelectionsColumn) && cursor.isNull(groupContainsTemplateColumn)))))) {
                    group = null;
                } else {
                    String groupName = cursor.getString(groupNameColumn);
                    // Boxed so a NULL over/under or handicap stays null instead of becoming 0.0.
                    Double groupOverUnder = cursor.isNull(groupOverUnderColumn) ? null : Double.valueOf(cursor.getDouble(groupOverUnderColumn));
                    Double groupHandicap = cursor.isNull(groupHandicapColumn) ? null : Double.valueOf(cursor.getDouble(groupHandicapColumn));
                    boolean groupIsSelected = cursor.getInt(groupIsSelectedColumn) != 0;
                    List groupSelections = JsonHelper.parseSelections(cursor.isNull(groupSelectionsColumn) ? null : cursor.getString(groupSelectionsColumn));
                    if (groupSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean groupContainsTemplate = cursor.getInt(groupContainsTemplateColumn) != 0;
                    group = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupIsSelected, groupSelections, groupContainsTemplate);
                }
                // market is built with the same EventGroupModel type and the same all-NULL rule as
                // group, but from the market_ columns.
                EventGroupModel market;
                if (cursor.isNull(marketNameColumn) && (cursor.isNull(marketOverUnderColumn)
                        && (cursor.isNull(marketHandicapColumn) && (cursor.isNull(marketIsSelectedColumn) && (cursor.isNull(marketSelectionsColumn) && cursor.isNull(marketContainsTemplateColumn)))))) {
                    market = null;
                } else {
                    String marketName = cursor.getString(marketNameColumn);
                    Double marketOverUnder = cursor.isNull(marketOverUnderColumn) ? null : Double.valueOf(cursor.getDouble(marketOverUnderColumn));
                    Double marketHandicap = cursor.isNull(marketHandicapColumn) ? null : Double.valueOf(cursor.getDouble(marketHandicapColumn));
                    boolean marketIsSelected = cursor.getInt(marketIsSelectedColumn) != 0;
                    List marketSelections = JsonHelper.parseSelections(cursor.isNull(marketSelectionsColumn) ? null : cursor.getString(marketSelectionsColumn));
                    if (marketSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean marketContainsTemplate = cursor.getInt(marketContainsTemplateColumn) != 0;
                    market = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketIsSelected, marketSelections, marketContainsTemplate);
                }
                EventBetRadarModel betRadar;
                // The object is null only when all five bet_radar_ columns are NULL. If only
                // bet_radar_name is set, for example, betRadarId reads as 0 and
                // bet_radar_isUnifiedOutright reads as false.
                if (cursor.isNull(betRadarIdColumn) && cursor.isNull(betRadarLocaleColumn)
                        && (cursor.isNull(betRadarTypeColumn) && (cursor.isNull(betRadarNameColumn) && cursor.isNull(betRadarIsUnifiedOutrightColumn)))) {
                    betRadar = null;
                } else {
                    long betRadarId = cursor.getLong(betRadarIdColumn);
                    String betRadarLocale = cursor.getString(betRadarLocaleColumn);
                    String betRadarType = cursor.getString(betRadarTypeColumn);
                    String betRadarName = cursor.getString(betRadarNameColumn);
                    boolean betRadarIsUnifiedOutright = cursor.getInt(betRadarIsUnifiedOutrightColumn) != 0;
                    betRadar = new EventBetRadarModel(betRadarId, betRadarLocale, betRadarType, betRadarName, betRadarIsUnifiedOutright);
                }
                EventResultModel result;
                // The result is null only when all six result_ columns are NULL. If any one is
                // set, each of the four integer-list columns must parse to a non-null list, or the
                // read throws.
                if (cursor.isNull(resultScoreColumn) && cursor.isNull(resultPeriodScoresColumn)
                        && (cursor.isNull(resultRedCardsColumn) && (cursor.isNull(resultYellowCardsColumn) && (cursor.isNull(resultCornersColumn) && cursor.isNull(resultServingIndexColumn))))) {
                    result = null;
                } else {
                    List scores = JsonHelper.parseIntegers(cursor.isNull(resultScoreColumn) ? null : cursor.getString(resultScoreColumn));
                    if (scores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // parseIntegerMatrix yields an ArrayList of per-period score lists, not a flat
                    // list.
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
                    // Boxed so a missing serving index stays null rather than 0.
                    Integer servingIndex = cursor.isNull(resultServingIndexColumn) ? null : Integer.valueOf(cursor.getInt(resultServingIndexColumn));
                    result = new EventResultModel(scores, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition position;
                // The position is null only when its three position_ columns are all NULL. A row
                // with only position_name set still builds a position, and parseStrings then
                // receives null for its names.
                if (cursor.isNull(positionNameColumn) && (cursor.isNull(positionSelectionsNameColumn) && cursor.isNull(positionContainsTemplateColumn))) {
                    position = null;
                } else {
                    String positionName = cursor.getString(positionNameColumn);
                    if (!cursor.isNull(positionSelectionsNameColumn)) {
                        positionSelectionsName = cursor.getString(positionSelectionsNameColumn);
                    }
                    // This is the same non-null rule as for the other JSON lists. A null from
                    // parseStrings aborts the read.
                    List positionSelectionsNames = JsonHelper.parseStrings(positionSelectionsName);
                    if (positionSelectionsNames == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    int positionContainsTemplate = cursor.getInt(positionContainsTemplateColumn);
                    position = new EventPosition(positionName, positionSelectionsNames, positionContainsTemplate != 0);
                }
                // The arguments are positional, and their order differs from the column order.
                // group and market come between orderBySportFilter and selectedIndex. betRadar and
                // result follow periodDescription. The single position comes before the positions
                // list. Many neighbours share a type, such as int orderBySportFilter and int
                // selectedIndex. Swapping two of them still compiles but silently misassigns
                // values.
                events.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam,
                        awayTeam, state, orderBySportFilter, group, market, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, betRadar,
                        result, favorite, position, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
            }
        } finally {
            // The cursor is closed before the query is released. This runs on every path,
            // including a thrown IllegalStateException. After release, query must not be executed
            // again.
            cursor.close();
            query.release();
        }
        return events;
    }
}
