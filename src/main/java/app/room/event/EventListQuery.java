package app.room.event;

import android.annotation.SuppressLint;
import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.room.converters.JsonHelper;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom;
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.ArraysKt;

/**
 * Wraps a Room query on the DAO's database. It holds the DAO, the prepared query and an index, and
 * maps the result rows into EventModel objects. The index picks the result shape, so a caller must
 * pair each index with a query whose columns match that branch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventListQuery implements Callable {
    public final int index;

    public final RoomSQLiteQuery query;

    public final EventDao dao;

    public EventListQuery(EventDao dao, RoomSQLiteQuery query, int index) {
        this.index = index;
        this.dao = dao;
        this.query = query;
    }

    // Maps every row to an EventModel; the embedded group, market, bet radar, result and
    // position objects stay null when all of their columns are null.
    private final Object runFirstQuery() {
        ArrayList events;
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Column positions are looked up once before the loop, so the per-row reads below only
            // use these stored indices.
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
            // The list is presized to the row count. An empty cursor gives an empty list, never
            // null.
            events = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row and returns false once past the last row, so
            // every row is visited exactly once.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long sportId = cursor.getLong(sportIdIndex);
                long leagueId = cursor.getLong(leagueIdIndex);
                long regionId = cursor.getLong(regionIdIndex);
                // This is declared inside the loop, so every row starts from null. A value read on
                // an earlier row cannot carry over.
                String positionSelectionsName = null;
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
                // The event's groups, flags and positions lists must be non-null on every row. One
                // row that fails any of these checks throws out of the loop, and no partial list
                // is returned.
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
                // Booleans are stored as integers: any nonzero value reads as true, and 0 reads as
                // false.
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
                // The stream id is a nullable Long, so a missing stream stays distinct from id 0.
                Long norsaBexId = cursor.isNull(norsaBexIdIndex) ? null : Long.valueOf(cursor.getLong(norsaBexIdIndex));
                int totalGoals = cursor.getInt(totalGoalsIndex);
                int numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsIndex);
                boolean topMatch = cursor.getInt(topMatchIndex) != 0;
                int topLeagueIndex = cursor.getInt(topLeagueIndexIndex);
                boolean hasEarlyPayout = cursor.getInt(hasEarlyPayoutIndex) != 0;
                boolean antepost = cursor.getInt(antepostIndex) != 0;
                EventGroupModel eventGroupModel;
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // of them has a value, a model is built. Any remaining NULL boolean column goes
                // through getInt and so ends up as a plain boolean rather than null.
                if (cursor.isNull(groupNameIndex) && cursor.isNull(groupOverUnderIndex) && cursor.isNull(groupHandicapIndex) && cursor.isNull(groupIsSelectedIndex) && cursor.isNull(groupSelectionsIndex) && cursor.isNull(groupContainsTemplateIndex)) {
                    eventGroupModel = null;
                } else {
                    String groupName = cursor.getString(groupNameIndex);
                    // Over/under and handicap are kept as nullable Double, so a missing line stays
                    // distinct from a real 0.0.
                    Double groupOverUnder = cursor.isNull(groupOverUnderIndex) ? null : Double.valueOf(cursor.getDouble(groupOverUnderIndex));
                    Double groupHandicap = cursor.isNull(groupHandicapIndex) ? null : Double.valueOf(cursor.getDouble(groupHandicapIndex));
                    boolean groupIsSelected = cursor.getInt(groupIsSelectedIndex) != 0;
                    // A NULL selections column is passed to the helper as null. If the helper
                    // returns null for it, the whole read throws, not just this row.
                    List<SelectionModel> groupSelections = JsonHelper.parseSelections(cursor.isNull(groupSelectionsIndex) ? null : cursor.getString(groupSelectionsIndex));
                    if (groupSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    eventGroupModel = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupIsSelected, groupSelections, cursor.getInt(groupContainsTemplateIndex) != 0);
                }
                // The market is a second EventGroupModel read from the market_ prefixed columns.
                // It is independent of the group above, so either one can be null while the other
                // is not.
                EventGroupModel marketModel;
                if (cursor.isNull(marketNameIndex) && cursor.isNull(marketOverUnderIndex) && cursor.isNull(marketHandicapIndex) && cursor.isNull(marketIsSelectedIndex) && cursor.isNull(marketSelectionsIndex) && cursor.isNull(marketContainsTemplateIndex)) {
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
                    marketModel = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketIsSelected, marketSelections, cursor.getInt(marketContainsTemplateIndex) != 0);
                }
                EventBetRadarModel eventBetRadarModel;
                // The bet radar object follows the same all-columns-NULL rule, here over five
                // columns.
                if (cursor.isNull(betRadarIdIndex) && cursor.isNull(betRadarLocaleIndex) && cursor.isNull(betRadarTypeIndex) && cursor.isNull(betRadarNameIndex) && cursor.isNull(betRadarIsUnifiedOutrightIndex)) {
                    eventBetRadarModel = null;
                } else {
                    // The id is read with getLong even when only some bet radar columns are set,
                    // so a NULL id is not kept as null here.
                    eventBetRadarModel = new EventBetRadarModel(cursor.getLong(betRadarIdIndex), cursor.getString(betRadarLocaleIndex), cursor.getString(betRadarTypeIndex), cursor.getString(betRadarNameIndex), cursor.getInt(betRadarIsUnifiedOutrightIndex) != 0);
                }
                EventResultModel eventResultModel;
                // The result is null only when all six result_ columns are NULL. Once it exists,
                // every list column must parse to a non-null list, or the read throws.
                if (cursor.isNull(resultScoreIndex) && cursor.isNull(resultPeriodScoresIndex) && cursor.isNull(resultRedCardsIndex) && cursor.isNull(resultYellowCardsIndex) && cursor.isNull(resultCornersIndex) && cursor.isNull(resultServingIndexIndex)) {
                    eventResultModel = null;
                } else {
                    List score = JsonHelper.parseIntegers(cursor.isNull(resultScoreIndex) ? null : cursor.getString(resultScoreIndex));
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // Period scores are a list of integer lists, one inner list per period.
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
                    // The serving index is the only nullable result field. A NULL here gives null
                    // instead of an exception.
                    Integer servingIndex = cursor.isNull(resultServingIndexIndex) ? null : Integer.valueOf(cursor.getInt(resultServingIndexIndex));
                    eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition eventPosition;
                // The position is null only when its name, selection names and template flag are
                // all NULL.
                if (cursor.isNull(positionNameIndex) && cursor.isNull(positionSelectionsNameIndex) && cursor.isNull(positionContainsTemplateIndex)) {
                    eventPosition = null;
                } else {
                    String positionName = cursor.getString(positionNameIndex);
                    // This is filled only when the column has a value. Otherwise null reaches
                    // parseStrings below, and a null result from it aborts the read.
                    if (!cursor.isNull(positionSelectionsNameIndex)) {
                        positionSelectionsName = cursor.getString(positionSelectionsNameIndex);
                    }
                    List<String> selectionsNames = JsonHelper.parseStrings(positionSelectionsName);
                    if (selectionsNames == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    eventPosition = new EventPosition(positionName, selectionsNames, cursor.getInt(positionContainsTemplateIndex) != 0);
                }
                // The constructor arguments are positional. eventGroupModel and marketModel have
                // the same type, and many int and boolean arguments sit side by side, so a
                // reordering here would still compile but would silently put values in the wrong
                // fields.
                events.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam,
                        awayTeam, state, orderBySportFilter, eventGroupModel, marketModel, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, eventBetRadarModel,
                        eventResultModel, favorite, eventPosition, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
            }
            // The list is returned only after every row has been read; the finally block still
            // runs before the caller receives it.
            return events;
        } finally {
            // The cursor is closed whether the rows map fully or a check above throws.
            cursor.close();
        }
    }

    /**
     * Runs a single Room query against the DAO's database and turns each result row into an
     * EventModel.
     */

    // Maps every row to an EventModel; embedded objects are null when all of their columns are null.
    private final Object runSecondQuery() {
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

    /**
     * Maps every row of the query into an EventModel, in cursor order. One bad row aborts the
     * whole call, and no partial list is returned.
     */
    private final List<EventModel> runThirdQuery() {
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

    /**
     * Reads every row of the query into one EventModel per row, in cursor order, and returns the
     * list. No rows gives an empty list. A failed JSON conversion throws and aborts the whole
     * read, not just that row.
     */
    private final Object runFourthQuery() {
        MeridianDatabase_Impl meridianDatabase_Impl = this.dao.database;
        RoomSQLiteQuery query = this.query;
        // The cursor and the query are both owned here and are freed in the finally block, on
        // success or failure.
        Cursor cursor = DBUtil.query(meridianDatabase_Impl, query, false);
        ArrayList arrayList;
        try {
            // Each column index is looked up once before the loop, so reads inside the loop do not
            // search by name for every row.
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
            int visibleSelectionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
            int topMatchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
            int topLeagueIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
            int hasEarlyPayoutColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
            int antepostColumn = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
            // Prefixed columns belong to embedded objects. Each prefix group is turned into one
            // nested model, or null, further down.
            int groupNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int groupOverUnderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
            int groupHandicapColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
            int groupIsSelectedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
            int groupSelectionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
            int groupTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            int marketNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            int marketOverUnderColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            int marketHandicapColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            int marketIsSelectedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            int marketSelectionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            int marketTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            int betRadarIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
            int betRadarLocaleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            int betRadarTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            int betRadarNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            int betRadarUnifiedOutrightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
            int resultScoreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            int resultPeriodScoresColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
            int resultRedCardsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            int resultYellowCardsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
            int resultCornersColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            int resultServingIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
            int positionNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            int positionSelectionsNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
            int positionTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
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

    /**
     * Holds a query and the DAO whose database it runs against; loadEventModels maps every row of the
     * result to an EventModel. The query is released once reading ends, so each instance serves a
     * single read.
     */

  /*
   * Reads every row of the query into an EventModel, building the embedded group, market,
   * bet radar, result and position models only when at least one of their columns is set.
   */
  private final Object runFifthQuery() {
    final MeridianDatabase_Impl database = dao.database;
    // Passing false reads the cursor as it is, without first copying it into memory.
    final Cursor cursor = DBUtil.query(database, query, false);
    try {
      final int index = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int index_1 = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
      final int index_2 = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
      final int index_3 = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
      final int index_4 = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
      final int index_5 = CursorUtil.getColumnIndexOrThrow(cursor, "code");
      final int index_6 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int index_7 = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
      final int index_8 = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
      final int index_9 = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
      final int index_10 = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
      final int index_11 = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      final int index_12 = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
      final int index_13 = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
      final int index_14 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
      final int index_15 = CursorUtil.getColumnIndexOrThrow(cursor, "orderBySportFilter");
      final int index_16 = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
      final int index_17 = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
      final int index_18 = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
      final int index_19 = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
      final int index_20 = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
      final int index_21 = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
      final int index_22 = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
      final int index_23 = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
      final int index_24 = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
      final int index_25 = CursorUtil.getColumnIndexOrThrow(cursor, "periodDescription");
      final int index_26 = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
      final int index_27 = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
      final int index_28 = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
      final int index_29 = CursorUtil.getColumnIndexOrThrow(cursor, "configuredPositions");
      final int index_30 = CursorUtil.getColumnIndexOrThrow(cursor, "isOverlayVisible");
      final int index_31 = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
      final int index_32 = CursorUtil.getColumnIndexOrThrow(cursor, "matchTrackerAvailable");
      final int index_33 = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
      final int index_34 = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
      final int index_35 = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
      final int index_36 = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
      final int index_37 = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
      final int index_38 = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
      final int index_39 = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
      final int index_40 = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
      final int index_41 = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
      final int index_42 = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
      final int index_43 = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
      final int index_44 = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
      final int index_45 = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
      final int index_46 = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
      final int index_47 = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
      final int index_48 = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
      final int index_49 = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
      final int index_50 = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
      final int index_51 = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
      final int index_52 = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
      final int index_53 = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
      final int index_54 = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
      final int index_55 = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
      final int index_56 = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
      final int index_57 = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
      final int index_58 = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
      final int index_59 = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
      final int index_60 = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
      final int index_61 = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
      final int index_62 = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
      final int index_63 = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
      final int index_64 = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
      final int index_65 = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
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

    /**
     * Reads one event for the given query against the dao's database. The query, dao and index are
     * fixed at construction.
     */
  /**
   * The query whose first row is turned into an EventModel.
   */

  /**
   * Supplies the database the query runs against.
   */

  // Reads the first event, with its group, market, bet radar data, result and position,
  // from the query's cursor and builds an EventModel; returns null when there is no row.
  private final Object runSixthQuery() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false);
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

    /**
     * Callable that runs one Room query and maps its first row to an EventModel. The query must
     * project every column named below, including the prefixed columns of the embedded objects.
     */

    /**
     * This object owns the query. It is released in readEvent's finally block, so each instance
     * can run its read only once.
     */

    // Reads the first row of the query as an EventModel, or null when the result is empty.
    private final Object runSeventhQuery() {
        MeridianDatabase_Impl database = dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor;

        // Passing false returns the live cursor rather than an in-memory copy of the result, so
        // the cursor must be closed, which the finally block below does.
        cursor = DBUtil.query(database, query, false);
        try {
            // All column lookups happen before the cursor moves. A column missing from the
            // projection throws IllegalArgumentException even when the result has no rows.
            int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sportIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
            int leagueIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
            int regionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
            int regionIconNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
            // The column is "code" but the value becomes regionCode. Renaming either side breaks
            // this lookup.
            int regionCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            // The column is "type" but the value becomes matchType.
            int matchTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int sportLabelColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
            int leagueLabelColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
            int regionLabelColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
            int periodDurationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
            int startTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int homeTeamColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
            int awayTeamColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
            int stateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int orderBySportFilterColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "orderBySportFilter");
            int selectedIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
            int groupsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
            int offerTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
            int statisticsURLColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
            int flagsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int isTopLiveColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
            int setEventOrderColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
            int isTopStandardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
            int matchTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
            int periodDescriptionColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "periodDescription");
            int favoriteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int positionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int outrightIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
            int configuredPositionsColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "configuredPositions");
            int isOverlayVisibleColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "isOverlayVisible");
            int orderStandardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
            int matchTrackerAvailableColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "matchTrackerAvailable");
            int norsaBexIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
            int totalGoalsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
            int numberOfVisibleSelectionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "numberOfVisibleSelections");
            int topMatchColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
            int topLeagueIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
            int hasEarlyPayoutColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
            int antepostColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
            // The prefixed columns below belong to embedded objects: group_ and market_ both map
            // to EventGroupModel, then bet_radar_, result_ and position_.
            int group_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int group_overUnderColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
            int group_handicapColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
            int group_isSelectedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
            int group_selectionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
            int group_containsTemplateWithVariableMarketNameColumnIndex = CursorUtil.
                    getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            int market_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            int market_overUnderColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            int market_handicapColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            int market_isSelectedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            int market_selectionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            int market_containsTemplateWithVariableMarketNameColumnIndex = CursorUtil.
                    getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            int bet_radar_betRadarIdColumnIndex = CursorUtil.getColumnIndexOrThrow(
                    cursor, "bet_radar_betRadarId");
            int bet_radar_localeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            int bet_radar_typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            int bet_radar_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            int bet_radar_isUnifiedOutrightColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "bet_radar_isUnifiedOutright");
            int result_scoreColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            int result_periodScoresColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "result_periodScores");
            int result_redCardsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            int result_yellowCardsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "result_yellowCards");
            int result_cornersColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            int result_servingIndexColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "result_servingIndex");
            int position_nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            int position_selectionsNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    "position_selectionsName");
            int position_containsTemplateWithVariableMarketNameColumnIndex = CursorUtil.
                    getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
            // This stays null when the query returns no rows. Only the first row is read, and any
            // further rows are ignored.
            EventModel item = null;
            if (cursor.moveToFirst()) {
                final long id;
                id = cursor.getLong(idColumnIndex);
                final long sportId;
                sportId = cursor.getLong(sportIdColumnIndex);
                final long leagueId;
                leagueId = cursor.getLong(leagueIdColumnIndex);
                final long regionId;
                regionId = cursor.getLong(regionIdColumnIndex);
                final String regionIconName;
                // Only columns the model treats as nullable are checked with isNull. The others
                // are read directly, so a NULL in them is not turned into null here.
                if (cursor.isNull(regionIconNameColumnIndex)) {
                    regionIconName = null;
                } else {
                    regionIconName = cursor.getString(regionIconNameColumnIndex);
                }
                final String regionCode;
                regionCode = cursor.getString(regionCodeColumnIndex);
                final int matchType;
                matchType = cursor.getInt(matchTypeColumnIndex);
                final String sportLabel;
                sportLabel = cursor.getString(sportLabelColumnIndex);
                final String leagueLabel;
                leagueLabel = cursor.getString(leagueLabelColumnIndex);
                final String regionLabel;
                regionLabel = cursor.getString(regionLabelColumnIndex);
                final String periodDuration;
                if (cursor.isNull(periodDurationColumnIndex)) {
                    periodDuration = null;
                } else {
                    periodDuration = cursor.getString(periodDurationColumnIndex);
                }
                final long startTime;
                startTime = cursor.getLong(startTimeColumnIndex);
                final String homeTeam;
                homeTeam = cursor.getString(homeTeamColumnIndex);
                final String awayTeam;
                awayTeam = cursor.getString(awayTeamColumnIndex);
                final String state;
                state = cursor.getString(stateColumnIndex);
                final int orderBySportFilter;
                orderBySportFilter = cursor.getInt(orderBySportFilterColumnIndex);
                final int selectedIndex;
                selectedIndex = cursor.getInt(selectedIndexColumnIndex);
                final String _tmp;
                if (cursor.isNull(groupsColumnIndex)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(groupsColumnIndex);
                }
                final List<EventGroupModel> groups;
                // The column holds JSON text, and a NULL column passes null to the parser. If the
                // parser returns null, the whole read fails with IllegalStateException instead of
                // giving an event with a null list. The same rule applies to every parsed list
                // below.
                groups = JsonHelper.parseEventGroups(_tmp);
                if (groups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                final String offerType;
                offerType = cursor.getString(offerTypeColumnIndex);
                final String statisticsURL;
                if (cursor.isNull(statisticsURLColumnIndex)) {
                    statisticsURL = null;
                } else {
                    statisticsURL = cursor.getString(statisticsURLColumnIndex);
                }
                final String _tmp_1;
                if (cursor.isNull(flagsColumnIndex)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(flagsColumnIndex);
                }
                final List<String> flags;
                flags = JsonHelper.parseStrings(_tmp_1);
                if (flags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final boolean isTopLive;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(isTopLiveColumnIndex);
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 2 reads as true and 0 as false.
                isTopLive = _tmp_2 != 0;
                final int setEventOrder;
                setEventOrder = cursor.getInt(setEventOrderColumnIndex);
                final boolean isTopStandard;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(isTopStandardColumnIndex);
                isTopStandard = _tmp_3 != 0;
                final String matchTime;
                if (cursor.isNull(matchTimeColumnIndex)) {
                    matchTime = null;
                } else {
                    matchTime = cursor.getString(matchTimeColumnIndex);
                }
                final String periodDescription;
                if (cursor.isNull(periodDescriptionColumnIndex)) {
                    periodDescription = null;
                } else {
                    periodDescription = cursor.getString(periodDescriptionColumnIndex);
                }
                final boolean favorite;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(favoriteColumnIndex);
                favorite = _tmp_4 != 0;
                final String _tmp_5;
                if (cursor.isNull(positionsColumnIndex)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(positionsColumnIndex);
                }
                final List<EventPosition> positions;
                positions = JsonHelper.parseEventPositions(_tmp_5);
                if (positions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                final String outrightId;
                outrightId = cursor.getString(outrightIdColumnIndex);
                final boolean configuredPositions;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(configuredPositionsColumnIndex);
                configuredPositions = _tmp_6 != 0;
                final boolean isOverlayVisible;
                final int _tmp_7;
                _tmp_7 = cursor.getInt(isOverlayVisibleColumnIndex);
                isOverlayVisible = _tmp_7 != 0;
                final int orderStandard;
                orderStandard = cursor.getInt(orderStandardColumnIndex);
                final int matchTrackerAvailable;
                matchTrackerAvailable = cursor.getInt(matchTrackerAvailableColumnIndex);
                final Long norsaBexId;
                // This is a boxed Long so a NULL column stays null instead of becoming 0.
                if (cursor.isNull(norsaBexIdColumnIndex)) {
                    norsaBexId = null;
                } else {
                    norsaBexId = cursor.getLong(norsaBexIdColumnIndex);
                }
                final int totalGoals;
                totalGoals = cursor.getInt(totalGoalsColumnIndex);
                final int numberOfVisibleSelections;
                numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsColumnIndex);
                final boolean topMatch;
                final int _tmp_8;
                _tmp_8 = cursor.getInt(topMatchColumnIndex);
                topMatch = _tmp_8 != 0;
                final int topLeagueIndex;
                topLeagueIndex = cursor.getInt(topLeagueIndexColumnIndex);
                final boolean hasEarlyPayout;
                final int _tmp_9;
                _tmp_9 = cursor.getInt(hasEarlyPayoutColumnIndex);
                hasEarlyPayout = _tmp_9 != 0;
                final boolean antepost;
                final int _tmp_10;
                _tmp_10 = cursor.getInt(antepostColumnIndex);
                antepost = _tmp_10 != 0;
                // Each embedded object is null only when all of its columns are NULL. If even one
                // column has a value, the object is built and its non-nullable fields are read as
                // they stand. For example, a row with only group_isSelected set gives a group
                // whose selections list must still parse to a non-null value.
                final EventGroupModel _tmpGroup;
                if (!(cursor.isNull(group_nameColumnIndex) && cursor.isNull(group_overUnderColumnIndex) && cursor.isNull(group_handicapColumnIndex) && cursor.isNull(group_isSelectedColumnIndex) && cursor.isNull(group_selectionsColumnIndex) && cursor.isNull(group_containsTemplateWithVariableMarketNameColumnIndex))) {
                    final String name;
                    // name is read without a NULL check, unlike overUnder and handicap below.
                    name = cursor.getString(group_nameColumnIndex);
                    final Double overUnder;
                    if (cursor.isNull(group_overUnderColumnIndex)) {
                        overUnder = null;
                    } else {
                        overUnder = cursor.getDouble(group_overUnderColumnIndex);
                    }
                    final Double handicap;
                    if (cursor.isNull(group_handicapColumnIndex)) {
                        handicap = null;
                    } else {
                        handicap = cursor.getDouble(group_handicapColumnIndex);
                    }
                    final boolean isSelected;
                    final int _tmp_11;
                    _tmp_11 = cursor.getInt(group_isSelectedColumnIndex);
                    isSelected = _tmp_11 != 0;
                    final String _tmp_12;
                    if (cursor.isNull(group_selectionsColumnIndex)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = cursor.getString(group_selectionsColumnIndex);
                    }
                    final List<SelectionModel> selections;
                    selections = JsonHelper.parseSelections(_tmp_12);
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean containsTemplateWithVariableMarketName;
                    final int _tmp_13;
                    _tmp_13 = cursor.getInt(group_containsTemplateWithVariableMarketNameColumnIndex);
                    containsTemplateWithVariableMarketName = _tmp_13 != 0;
                    // The argument order follows the EventGroupModel constructor: name, overUnder,
                    // handicap, isSelected, selections, flag.
                    _tmpGroup = new EventGroupModel(name,overUnder,handicap,isSelected,selections,containsTemplateWithVariableMarketName);
                } else {
                    _tmpGroup = null;
                }
                // This is the same EventGroupModel type as the group above, read from the market_
                // columns.
                final EventGroupModel _tmpMarket;
                if (!(cursor.isNull(market_nameColumnIndex) && cursor.isNull(market_overUnderColumnIndex) && cursor.isNull(market_handicapColumnIndex) && cursor.isNull(market_isSelectedColumnIndex) && cursor.isNull(market_selectionsColumnIndex) && cursor.isNull(market_containsTemplateWithVariableMarketNameColumnIndex))) {
                    final String name_1;
                    name_1 = cursor.getString(market_nameColumnIndex);
                    final Double overUnder_1;
                    if (cursor.isNull(market_overUnderColumnIndex)) {
                        overUnder_1 = null;
                    } else {
                        overUnder_1 = cursor.getDouble(market_overUnderColumnIndex);
                    }
                    final Double handicap_1;
                    if (cursor.isNull(market_handicapColumnIndex)) {
                        handicap_1 = null;
                    } else {
                        handicap_1 = cursor.getDouble(market_handicapColumnIndex);
                    }
                    final boolean isSelected_1;
                    final int _tmp_14;
                    _tmp_14 = cursor.getInt(market_isSelectedColumnIndex);
                    isSelected_1 = _tmp_14 != 0;
                    final String _tmp_15;
                    if (cursor.isNull(market_selectionsColumnIndex)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = cursor.getString(market_selectionsColumnIndex);
                    }
                    final List<SelectionModel> selections_1;
                    selections_1 = JsonHelper.parseSelections(_tmp_15);
                    if (selections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean containsTemplateWithVariableMarketName_1;
                    final int _tmp_16;
                    _tmp_16 = cursor.getInt(market_containsTemplateWithVariableMarketNameColumnIndex);
                    containsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
                    // The argument order follows the EventGroupModel constructor, exactly as for
                    // the group above.
                    _tmpMarket = new EventGroupModel(name_1,overUnder_1,handicap_1,isSelected_1,selections_1,containsTemplateWithVariableMarketName_1);
                } else {
                    _tmpMarket = null;
                }
                // This object is built when at least one of its five bet_radar_ columns is
                // non-NULL. betRadarId is then read as a primitive long.
                final EventBetRadarModel _tmpBetRadar;
                if (!(cursor.isNull(bet_radar_betRadarIdColumnIndex) && cursor.isNull(bet_radar_localeColumnIndex) && cursor.isNull(bet_radar_typeColumnIndex) && cursor.isNull(bet_radar_nameColumnIndex) && cursor.isNull(bet_radar_isUnifiedOutrightColumnIndex))) {
                    final long betRadarId;
                    betRadarId = cursor.getLong(bet_radar_betRadarIdColumnIndex);
                    final String locale;
                    locale = cursor.getString(bet_radar_localeColumnIndex);
                    final String type;
                    type = cursor.getString(bet_radar_typeColumnIndex);
                    final String name_2;
                    name_2 = cursor.getString(bet_radar_nameColumnIndex);
                    final boolean isUnifiedOutright;
                    final int _tmp_17;
                    _tmp_17 = cursor.getInt(bet_radar_isUnifiedOutrightColumnIndex);
                    isUnifiedOutright = _tmp_17 != 0;
                    _tmpBetRadar = new EventBetRadarModel(betRadarId,locale,type,name_2,isUnifiedOutright);
                } else {
                    _tmpBetRadar = null;
                }
                final EventResultModel _tmpResult;
                // The result object needs only one of its six columns to be non-NULL. Once it
                // exists, all four integer lists and the matrix must parse to non-null values or
                // the read throws.
                if (!(cursor.isNull(result_scoreColumnIndex) && cursor.isNull(result_periodScoresColumnIndex) && cursor.isNull(result_redCardsColumnIndex) && cursor.isNull(result_yellowCardsColumnIndex) && cursor.isNull(result_cornersColumnIndex) && cursor.isNull(result_servingIndexColumnIndex))) {
                    final String _tmp_18;
                    if (cursor.isNull(result_scoreColumnIndex)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = cursor.getString(result_scoreColumnIndex);
                    }
                    final List<Integer> score;
                    score = JsonHelper.parseIntegers(_tmp_18);
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final String _tmp_19;
                    if (cursor.isNull(result_periodScoresColumnIndex)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = cursor.getString(result_periodScoresColumnIndex);
                    }
                    final List<List<Integer>> periodScores;
                    // periodScores is a list of lists, parsed from a single JSON text column.
                    periodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    final String _tmp_20;
                    if (cursor.isNull(result_redCardsColumnIndex)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = cursor.getString(result_redCardsColumnIndex);
                    }
                    final List<Integer> redCards;
                    redCards = JsonHelper.parseIntegers(_tmp_20);
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final String _tmp_21;
                    if (cursor.isNull(result_yellowCardsColumnIndex)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = cursor.getString(result_yellowCardsColumnIndex);
                    }
                    final List<Integer> yellowCards;
                    yellowCards = JsonHelper.parseIntegers(_tmp_21);
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final String _tmp_22;
                    if (cursor.isNull(result_cornersColumnIndex)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = cursor.getString(result_cornersColumnIndex);
                    }
                    final List<Integer> corners;
                    corners = JsonHelper.parseIntegers(_tmp_22);
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // servingIndex is a boxed Integer, so NULL stays distinct from 0.
                    final Integer servingIndex;
                    if (cursor.isNull(result_servingIndexColumnIndex)) {
                        servingIndex = null;
                    } else {
                        servingIndex = cursor.getInt(result_servingIndexColumnIndex);
                    }
                    _tmpResult = new EventResultModel(score,periodScores,redCards,yellowCards,corners,servingIndex);
                } else {
                    _tmpResult = null;
                }
                // This single embedded position is separate from the positions list parsed from
                // the "positions" column above.
                final EventPosition _tmpPosition;
                if (!(cursor.isNull(position_nameColumnIndex) && cursor.isNull(position_selectionsNameColumnIndex) && cursor.isNull(position_containsTemplateWithVariableMarketNameColumnIndex))) {
                    final String name_3;
                    name_3 = cursor.getString(position_nameColumnIndex);
                    final String _tmp_23;
                    if (cursor.isNull(position_selectionsNameColumnIndex)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = cursor.getString(position_selectionsNameColumnIndex);
                    }
                    final List<String> selectionsName;
                    selectionsName = JsonHelper.parseStrings(_tmp_23);
                    if (selectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final boolean containsTemplateWithVariableMarketName_2;
                    final int _tmp_24;
                    _tmp_24 = cursor.getInt(position_containsTemplateWithVariableMarketNameColumnIndex);
                    containsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
                    _tmpPosition = new EventPosition(name_3,selectionsName,containsTemplateWithVariableMarketName_2);
                } else {
                    _tmpPosition = null;
                }
                // The constructor is positional, and its order differs from the reading order.
                // _tmpGroup and _tmpMarket sit between orderBySportFilter and selectedIndex, and
                // _tmpBetRadar, _tmpResult and _tmpPosition are interleaved further on. Many
                // neighbouring arguments share a type, such as String, int, boolean or List, so a
                // swap would still compile and silently misplace values.
                item = new EventModel(id,sportId,leagueId,regionId,regionIconName,regionCode,matchType,sportLabel,leagueLabel,regionLabel,periodDuration,startTime,homeTeam,awayTeam,state,orderBySportFilter,_tmpGroup,_tmpMarket,selectedIndex,groups,offerType,statisticsURL,flags,isTopLive,setEventOrder,isTopStandard,matchTime,periodDescription,_tmpBetRadar,_tmpResult,favorite,_tmpPosition,positions,outrightId,configuredPositions,isOverlayVisible,orderStandard,matchTrackerAvailable,norsaBexId,totalGoals,numberOfVisibleSelections,topMatch,topLeagueIndex,hasEarlyPayout,antepost);
            }
            return item;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Callable that reads a list of EventModel rows from the database behind dao, using the prepared
     * query. Both dao and query are fixed when the object is built.
     */

    // Runs the query and maps every row to an EventModel; an embedded object is null when all of its columns are null.
    private final Object runEighthQuery() {
        // The cursor is closed in the finally block below, so it is released even when a column
        // lookup or a row mapping throws.
        Cursor cursor = DBUtil.query(dao.database, query, false);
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

    /**
     * Callable that runs a prepared Room query against the DAO's database and maps each row to an
     * EventModel. Column names are looked up by name, so the query's result columns must use exactly
     * these names, including the prefixed ones for the embedded objects.
     */

    // Reads every row of the query result into an EventModel, including its embedded group, market,
    // bet radar, result and position columns.
    private final Object runNinthQuery() {
        // The cursor must be closed on every path. The finally block below does this, including
        // when a row fails to map and an IllegalStateException escapes the loop.
        Cursor cursor = DBUtil.query(dao.database, query, false);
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

    /**
     * Runs the query against the DAO's database and turns every row into an EventModel, returning them
     * as a list in cursor order.
     */

    /**
     * Each row holds the flat event columns plus prefixed columns for the embedded group, market,
     * betRadar, result and position objects. The cursor is always closed, even when a column
     * lookup or a converter throws.
     */
    private final Object runTenthQuery() {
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

    /**
     * This class holds a prepared query and the DAO whose database it runs on. queryEvents turns every
     * result row into an EventModel.
     */

  @SuppressWarnings({"unchecked", "deprecation"})
  private final Object runEleventhQuery() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false);
    try {
      // All indexes are resolved once, before any row is read. A query that leaves out any of
      // these columns throws in this block and reads no rows.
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
      final int _cursorIndexOfStatisticsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "statisticsURL");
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
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
      final int _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
      final int _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
      final int _cursorIndexOfGroupSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
      final int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
      // The market_, bet_radar_ and position_ columns reuse field names, so the local names carry
      // suffixes. Name is market_name, Name_1 is bet_radar_name and Name_2 is position_name.
      // Type_1 is bet_radar_type, not the event type.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
      final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
      final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
      final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
      final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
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
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
      final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
      final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
      // The row count serves only as an initial capacity. An empty cursor returns an empty list,
      // never null.
      final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventModel _item;
        final long _tmpId;
        // Columns read without an isNull check are treated as not nullable. Android cursors return
        // 0 from getLong and getInt for a NULL cell, so a NULL here shows up as 0 rather than as
        // an error.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpSportId;
        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
        final long _tmpLeagueId;
        _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
        final long _tmpRegionId;
        _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
        final String _tmpRegionIconName;
        // Nullable text columns are checked first so that a missing value stays null.
        if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
          _tmpRegionIconName = null;
        } else {
          _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
        }
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpSportLabel;
        _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
        final String _tmpLeagueLabel;
        _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
        final String _tmpRegionLabel;
        _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
        final String _tmpPeriodDuration;
        if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
          _tmpPeriodDuration = null;
        } else {
          _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
        }
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final String _tmpHomeTeam;
        _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
        final String _tmpAwayTeam;
        _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        final int _tmpOrderBySportFilter;
        _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
        final int _tmpSelectedIndex;
        _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
        final List<EventGroupModel> _tmpGroups;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGroups);
        }
        // A NULL groups column reaches the parser as null. If the parser returns null, the row
        // cannot be built, and the exception ends the whole query rather than skipping this row.
        // The cursor and statement are still released in finally.
        _tmpGroups = JsonHelper.parseEventGroups(_tmp);
        if (_tmpGroups == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
        }
        final String _tmpOfferType;
        _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
        final String _tmpStatisticsUrl;
        if (_cursor.isNull(_cursorIndexOfStatisticsUrl)) {
          _tmpStatisticsUrl = null;
        } else {
          _tmpStatisticsUrl = _cursor.getString(_cursorIndexOfStatisticsUrl);
        }
        final List<String> _tmpFlags;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
        }
        // Flags follow the same rule: a NULL column must still parse to a non-null list, or the
        // query fails.
        _tmpFlags = JsonHelper.parseStrings(_tmp_1);
        if (_tmpFlags == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final boolean _tmpIsTopLive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
        // Booleans are stored as integers and any nonzero value counts as true. So 2 or -1 read as
        // true, and only 0 reads as false.
        _tmpIsTopLive = _tmp_2 != 0;
        final int _tmpSetEventOrder;
        _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
        final boolean _tmpIsTopStandard;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopStandard);
        _tmpIsTopStandard = _tmp_3 != 0;
        final String _tmpMatchTime;
        if (_cursor.isNull(_cursorIndexOfMatchTime)) {
          _tmpMatchTime = null;
        } else {
          _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
        }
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
        final List<EventPosition> _tmpPositions;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPositions)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPositions);
        }
        // Positions follow the same rule: a NULL column must still parse to a non-null list, or
        // the query fails.
        _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
        if (_tmpPositions == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
        }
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
        // The boxed Long keeps a NULL stream id distinct from a stored 0.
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
        final EventGroupModel _tmpGroup;
        // The embedded group is null only when all six group_ columns are NULL. If any one of them
        // is set, the object is built. A row with group_name set but group_selections NULL
        // therefore reaches parseSelections(null), and that throws below unless the parser returns
        // a list for null.
        if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupOverUnder) && _cursor.isNull(_cursorIndexOfGroupHandicap) && _cursor.isNull(_cursorIndexOfGroupIsSelected) && _cursor.isNull(_cursorIndexOfGroupSelections) && _cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName))) {
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfGroupName);
          // The boxed Double keeps a missing over/under value distinct from a stored 0.0.
          final Double _tmpOverUnder;
          if (_cursor.isNull(_cursorIndexOfGroupOverUnder)) {
            _tmpOverUnder = null;
          } else {
            _tmpOverUnder = _cursor.getDouble(_cursorIndexOfGroupOverUnder);
          }
          final Double _tmpHandicap;
          if (_cursor.isNull(_cursorIndexOfGroupHandicap)) {
            _tmpHandicap = null;
          } else {
            _tmpHandicap = _cursor.getDouble(_cursorIndexOfGroupHandicap);
          }
          final boolean _tmpIsSelected;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfGroupIsSelected);
          _tmpIsSelected = _tmp_11 != 0;
          final List<SelectionModel> _tmpSelections;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfGroupSelections)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfGroupSelections);
          }
          _tmpSelections = JsonHelper.parseSelections(_tmp_12);
          if (_tmpSelections == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
          _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
          _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
        } else {
          _tmpGroup = null;
        }
        final EventGroupModel _tmpMarket;
        // This follows the same rule as the group above, using the market_ columns. An all-NULL
        // market yields null, while any single set column forces a full EventGroupModel.
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverUnder) && _cursor.isNull(_cursorIndexOfHandicap) && _cursor.isNull(_cursorIndexOfIsSelected) && _cursor.isNull(_cursorIndexOfSelections) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName))) {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
          final Double _tmpOverUnder_1;
          if (_cursor.isNull(_cursorIndexOfOverUnder)) {
            _tmpOverUnder_1 = null;
          } else {
            _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfOverUnder);
          }
          final Double _tmpHandicap_1;
          if (_cursor.isNull(_cursorIndexOfHandicap)) {
            _tmpHandicap_1 = null;
          } else {
            _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfHandicap);
          }
          final boolean _tmpIsSelected_1;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected_1 = _tmp_14 != 0;
          final List<SelectionModel> _tmpSelections_1;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfSelections)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfSelections);
          }
          _tmpSelections_1 = JsonHelper.parseSelections(_tmp_15);
          if (_tmpSelections_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName_1;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName);
          _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
          _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
        } else {
          _tmpMarket = null;
        }
        final EventBetRadarModel _tmpBetRadar;
        // This is built when at least one of the five bet_radar_ columns is set. The id is read
        // with getLong, so a NULL id next to a set locale becomes 0 rather than null.
        if (!(_cursor.isNull(_cursorIndexOfBetRadarId) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfIsUnifiedOutright))) {
          final long _tmpBetRadarId;
          _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
          final String _tmpLocale;
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_1);
          final boolean _tmpIsUnifiedOutright;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfIsUnifiedOutright);
          _tmpIsUnifiedOutright = _tmp_17 != 0;
          _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
        } else {
          _tmpBetRadar = null;
        }
        final EventResultModel _tmpResult;
        // This is built when any of the six result_ columns is set. Every list column in it must
        // then parse to a non-null list, or the whole query fails.
        if (!(_cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfPeriodScores) && _cursor.isNull(_cursorIndexOfRedCards) && _cursor.isNull(_cursorIndexOfYellowCards) && _cursor.isNull(_cursorIndexOfCorners) && _cursor.isNull(_cursorIndexOfServingIndex))) {
          final List<Integer> _tmpScore;
          final String _tmp_18;
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = _cursor.getString(_cursorIndexOfScore);
          }
          _tmpScore = JsonHelper.parseIntegers(_tmp_18);
          if (_tmpScore == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          final List<List<Integer>> _tmpPeriodScores;
          final String _tmp_19;
          if (_cursor.isNull(_cursorIndexOfPeriodScores)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = _cursor.getString(_cursorIndexOfPeriodScores);
          }
          _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
          if (_tmpPeriodScores == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
          }
          final List<Integer> _tmpRedCards;
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfRedCards)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfRedCards);
          }
          _tmpRedCards = JsonHelper.parseIntegers(_tmp_20);
          if (_tmpRedCards == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          final List<Integer> _tmpYellowCards;
          final String _tmp_21;
          if (_cursor.isNull(_cursorIndexOfYellowCards)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getString(_cursorIndexOfYellowCards);
          }
          _tmpYellowCards = JsonHelper.parseIntegers(_tmp_21);
          if (_tmpYellowCards == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          final List<Integer> _tmpCorners;
          final String _tmp_22;
          if (_cursor.isNull(_cursorIndexOfCorners)) {
            _tmp_22 = null;
          } else {
            _tmp_22 = _cursor.getString(_cursorIndexOfCorners);
          }
          _tmpCorners = JsonHelper.parseIntegers(_tmp_22);
          if (_tmpCorners == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
          }
          // The boxed Integer keeps a missing serving index distinct from index 0.
          final Integer _tmpServingIndex;
          if (_cursor.isNull(_cursorIndexOfServingIndex)) {
            _tmpServingIndex = null;
          } else {
            _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
          }
          _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
        } else {
          _tmpResult = null;
        }
        final EventPosition _tmpEventPosition;
        // This is built when any of the three position_ columns is set. This single position is
        // separate from the positions list parsed from the JSON column above.
        if (!(_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfSelectionsName) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1))) {
          final String _tmpName_3;
          _tmpName_3 = _cursor.getString(_cursorIndexOfName_2);
          final List<String> _tmpSelectionsName;
          final String _tmp_23;
          if (_cursor.isNull(_cursorIndexOfSelectionsName)) {
            _tmp_23 = null;
          } else {
            _tmp_23 = _cursor.getString(_cursorIndexOfSelectionsName);
          }
          _tmpSelectionsName = JsonHelper.parseStrings(_tmp_23);
          if (_tmpSelectionsName == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          final boolean _tmpContainsTemplateWithVariableMarketName_2;
          final int _tmp_24;
          _tmp_24 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1);
          _tmpContainsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
          _tmpEventPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
        } else {
          _tmpEventPosition = null;
        }
        // Arguments are positional and must follow the EventModel constructor, not the order the
        // columns were read in. The group and market objects go after orderBySportFilter and
        // before selectedIndex. Both are EventGroupModel, so swapping them still compiles and
        // silently exchanges the two.
        _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsUrl,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpEventPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on success and on every exception thrown above. The cursor is closed before the
      // statement is released.
      _cursor.close();
      // Releasing hands the statement back to Room, so it must not be bound or run again. As a
      // result, queryEvents can run only once per instance.
      query.release();
    }
  }

    /**
     * Runs a prepared Room query against the database held by the DAO and turns each result row into
     * an EventModel, including its nested embedded objects and its JSON-encoded list columns.
     */
    /**
     * Returns one EventModel per row, in cursor order. An empty result gives an empty list, never
     * null. If any required JSON column parses to null, an IllegalStateException ends the read and
     * no partial list is returned.
     */
    private final Object runTwelfthQuery() {
        MeridianDatabase_Impl database = dao.database;
        RoomSQLiteQuery query = this.query;
        // Passing false means the cursor is read directly rather than first being copied into
        // memory.
        Cursor _cursor = DBUtil.query(database, query, false);
        try {
            // Each column index is looked up once, before the loop, rather than per row.
            // getColumnIndexOrThrow fails if a name is absent, so the query's projection must
            // return every column named below, including the prefixed ones, under exactly these
            // names.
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
            // The group_ and market_ prefixes both map to EventGroupModel. The prefix is what
            // keeps the two embedded copies apart. The _1, _2 and _3 suffixes on the local names
            // follow the same split, so keep each index paired with its own prefix.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
            final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
            final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
            final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
            final int _cursorIndexOfOverUnder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
            final int _cursorIndexOfHandicap_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
            final int _cursorIndexOfIsSelected_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
            final int _cursorIndexOfSelections_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
            final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
            final int _cursorIndexOfBetRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_betRadarId");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_locale");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_type");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_name");
            final int _cursorIndexOfIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_isUnifiedOutright");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "result_score");
            final int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(_cursor, "result_periodScores");
            final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_redCards");
            final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_yellowCards");
            final int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(_cursor, "result_corners");
            final int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "result_servingIndex");
            final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
            final int _cursorIndexOfContainsTemplateWithVariableMarketName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
            // The list is presized to the row count, so it does not grow while rows are added.
            final List _result = new ArrayList(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop. With zero rows the body never runs.
            while (_cursor.moveToNext()) {
                final EventModel _item_1;
                final long _tmpId;
                // Columns read without an isNull check are treated as required by the schema. Only
                // the columns guarded by isNull are allowed to come back as null.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpSportId;
                _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                final long _tmpLeagueId;
                _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
                final long _tmpRegionId;
                _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                final String _tmpRegionIconName;
                // The isNull guard lets the model see a real null for this nullable column.
                if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
                    _tmpRegionIconName = null;
                } else {
                    _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
                }
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpSportLabel;
                _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
                final String _tmpLeagueLabel;
                _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
                final String _tmpRegionLabel;
                _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
                final String _tmpPeriodDuration;
                if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
                    _tmpPeriodDuration = null;
                } else {
                    _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
                }
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final String _tmpHomeTeam;
                _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
                final String _tmpAwayTeam;
                _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
                final String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                final int _tmpOrderBySportFilter;
                _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
                final int _tmpSelectedIndex;
                _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
                final List<EventGroupModel> _tmpGroups;
                // The JSON text may be null and is still handed to the parser. A null result from
                // the parser is rejected just below. This aborts the whole read, not only this
                // row.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfGroups)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfGroups);
                }
                _tmpGroups = JsonHelper.parseEventGroups(_tmp);
                if (_tmpGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                final String _tmpOfferType;
                _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
                final String _tmpStatisticsURL;
                if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
                    _tmpStatisticsURL = null;
                } else {
                    _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
                }
                final List<String> _tmpFlags;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpFlags = JsonHelper.parseStrings(_tmp_1);
                if (_tmpFlags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final boolean _tmpIsTopLive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
                // Booleans are stored as integers. Any non-zero value counts as true, so both 1
                // and 2 give true, and only 0 gives false.
                _tmpIsTopLive = _tmp_2 != 0;
                final int _tmpSetEventOrder;
                _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
                final boolean _tmpIsTopStandard;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopStandard);
                _tmpIsTopStandard = _tmp_3 != 0;
                final String _tmpMatchTime;
                if (_cursor.isNull(_cursorIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
                }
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
                final List<EventPosition> _tmpPositions;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPositions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPositions);
                }
                _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
                if (_tmpPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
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
                // A boxed Long is used so that a NULL stream id stays distinct from an id of 0.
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
                final EventGroupModel _tmpGroup;
                // The embedded group is built when at least one of its six columns is non-null.
                // When all six are NULL, the field is null. This keeps "no group" apart from a
                // group whose values are all defaults.
                if (!_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfOverUnder) || !_cursor.isNull(_cursorIndexOfHandicap) || !_cursor.isNull(_cursorIndexOfIsSelected) || !_cursor.isNull(_cursorIndexOfSelections) || !_cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName)) {
                    final String _tmpName;
                    // The name is read without a null check. A row where, say, only
                    // group_overUnder is set still builds a group, and the name is whatever the
                    // cursor yields for a NULL column.
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final Double _tmpOverUnder;
                    if (_cursor.isNull(_cursorIndexOfOverUnder)) {
                        _tmpOverUnder = null;
                    } else {
                        _tmpOverUnder = _cursor.getDouble(_cursorIndexOfOverUnder);
                    }
                    final Double _tmpHandicap;
                    if (_cursor.isNull(_cursorIndexOfHandicap)) {
                        _tmpHandicap = null;
                    } else {
                        _tmpHandicap = _cursor.getDouble(_cursorIndexOfHandicap);
                    }
                    final boolean _tmpIsSelected;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelected);
                    _tmpIsSelected = _tmp_11 != 0;
                    final List<SelectionModel> _tmpSelections;
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfSelections)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfSelections);
                    }
                    // A group whose selections column is NULL still goes through the parser. If
                    // the parser returns null, the whole read fails, even though the other group
                    // columns were present.
                    _tmpSelections = JsonHelper.parseSelections(_tmp_12);
                    if (_tmpSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
                    _tmpGroup = new EventGroupModel(_tmpName, _tmpOverUnder, _tmpHandicap, _tmpIsSelected, _tmpSelections, _tmpContainsTemplateWithVariableMarketName);
                } else {
                    _tmpGroup = null;
                }
                final EventGroupModel _tmpMarket;
                // The same rule applies to the market_ columns. The result is a separate
                // EventGroupModel instance, independent of the group built above.
                if (!_cursor.isNull(_cursorIndexOfName_1) || !_cursor.isNull(_cursorIndexOfOverUnder_1) || !_cursor.isNull(_cursorIndexOfHandicap_1) || !_cursor.isNull(_cursorIndexOfIsSelected_1) || !_cursor.isNull(_cursorIndexOfSelections_1) || !_cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1)) {
                    final String _tmpName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                    final Double _tmpOverUnder_1;
                    if (_cursor.isNull(_cursorIndexOfOverUnder_1)) {
                        _tmpOverUnder_1 = null;
                    } else {
                        _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfOverUnder_1);
                    }
                    final Double _tmpHandicap_1;
                    if (_cursor.isNull(_cursorIndexOfHandicap_1)) {
                        _tmpHandicap_1 = null;
                    } else {
                        _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfHandicap_1);
                    }
                    final boolean _tmpIsSelected_1;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsSelected_1);
                    _tmpIsSelected_1 = _tmp_14 != 0;
                    final List<SelectionModel> _tmpSelections_1;
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfSelections_1)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfSelections_1);
                    }
                    _tmpSelections_1 = JsonHelper.parseSelections(_tmp_15);
                    if (_tmpSelections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_1;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1);
                    _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
                    _tmpMarket = new EventGroupModel(_tmpName_1, _tmpOverUnder_1, _tmpHandicap_1, _tmpIsSelected_1, _tmpSelections_1, _tmpContainsTemplateWithVariableMarketName_1);
                } else {
                    _tmpMarket = null;
                }
                final EventBetRadarModel _tmpBetRadar;
                // This embedded object is built when any one of its five prefixed columns is
                // non-null. The id is then read with getLong even if its own column is the NULL
                // one.
                if (!_cursor.isNull(_cursorIndexOfBetRadarId) || !_cursor.isNull(_cursorIndexOfLocale) || !_cursor.isNull(_cursorIndexOfType_1) || !_cursor.isNull(_cursorIndexOfName_2) || !_cursor.isNull(_cursorIndexOfIsUnifiedOutright)) {
                    final long _tmpBetRadarId;
                    _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
                    final String _tmpLocale;
                    _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                    final String _tmpType_1;
                    _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
                    final String _tmpName_2;
                    _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                    final boolean _tmpIsUnifiedOutright;
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfIsUnifiedOutright);
                    _tmpIsUnifiedOutright = _tmp_17 != 0;
                    _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId, _tmpLocale, _tmpType_1, _tmpName_2, _tmpIsUnifiedOutright);
                } else {
                    _tmpBetRadar = null;
                }
                final EventResultModel _tmpResult;
                // The result object is built when any of its six columns is non-null. Once built,
                // each of its four list columns must parse to a non-null list. A row that only
                // sets result_servingIndex therefore depends on the parser turning NULL text into
                // a list, or the read throws.
                if (!_cursor.isNull(_cursorIndexOfScore) || !_cursor.isNull(_cursorIndexOfPeriodScores) || !_cursor.isNull(_cursorIndexOfRedCards) || !_cursor.isNull(_cursorIndexOfYellowCards) || !_cursor.isNull(_cursorIndexOfCorners) || !_cursor.isNull(_cursorIndexOfServingIndex)) {
                    final List<Integer> _tmpScore;
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfScore)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfScore);
                    }
                    // A score stored as a JSON array, such as [2, 1], becomes a List of Integer
                    // with two entries.
                    _tmpScore = JsonHelper.parseIntegers(_tmp_18);
                    if (_tmpScore == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<List<Integer>> _tmpPeriodScores;
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfPeriodScores)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfPeriodScores);
                    }
                    // Period scores are a nested array, so [[1, 0], [1, 1]] becomes two inner
                    // lists of two entries each.
                    _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
                    if (_tmpPeriodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    final List<Integer> _tmpRedCards;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfRedCards)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfRedCards);
                    }
                    _tmpRedCards = JsonHelper.parseIntegers(_tmp_20);
                    if (_tmpRedCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpYellowCards;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfYellowCards)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfYellowCards);
                    }
                    _tmpYellowCards = JsonHelper.parseIntegers(_tmp_21);
                    if (_tmpYellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpCorners;
                    final String _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfCorners)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getString(_cursorIndexOfCorners);
                    }
                    _tmpCorners = JsonHelper.parseIntegers(_tmp_22);
                    if (_tmpCorners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // A boxed Integer keeps a NULL serving index distinct from index 0.
                    final Integer _tmpServingIndex;
                    if (_cursor.isNull(_cursorIndexOfServingIndex)) {
                        _tmpServingIndex = null;
                    } else {
                        _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
                    }
                    _tmpResult = new EventResultModel(_tmpScore, _tmpPeriodScores, _tmpRedCards, _tmpYellowCards, _tmpCorners, _tmpServingIndex);
                } else {
                    _tmpResult = null;
                }
                final EventPosition _tmpPosition;
                // The position object is built when any of its three prefixed columns is non-null.
                // Its list of selection names must then parse to non-null.
                if (!_cursor.isNull(_cursorIndexOfName_3) || !_cursor.isNull(_cursorIndexOfSelectionsName) || !_cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_2)) {
                    final String _tmpName_3;
                    _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
                    final List<String> _tmpSelectionsName;
                    final String _tmp_23;
                    if (_cursor.isNull(_cursorIndexOfSelectionsName)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _cursor.getString(_cursorIndexOfSelectionsName);
                    }
                    _tmpSelectionsName = JsonHelper.parseStrings(_tmp_23);
                    if (_tmpSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_2;
                    final int _tmp_24;
                    _tmp_24 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_2);
                    _tmpContainsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
                    _tmpPosition = new EventPosition(_tmpName_3, _tmpSelectionsName, _tmpContainsTemplateWithVariableMarketName_2);
                } else {
                    _tmpPosition = null;
                }
                // Arguments are passed by position, and their order differs from the column order.
                // The group and market come before selectedIndex. The embedded object built from
                // the five prefixed columns and the result sit between periodDescription and
                // favorite. The single position precedes the positions list. Many neighbouring
                // arguments share a type, such as the four longs at the start and the runs of
                // Strings, so a swap still compiles. Keep this list matched to the EventModel
                // parameter order.
                _item_1 = new EventModel(_tmpId, _tmpSportId, _tmpLeagueId, _tmpRegionId, _tmpRegionIconName, _tmpCode, _tmpType, _tmpSportLabel, _tmpLeagueLabel, _tmpRegionLabel, _tmpPeriodDuration, _tmpStartTime, _tmpHomeTeam, _tmpAwayTeam, _tmpState, _tmpOrderBySportFilter, _tmpGroup, _tmpMarket, _tmpSelectedIndex, _tmpGroups, _tmpOfferType, _tmpStatisticsURL, _tmpFlags, _tmpIsTopLive, _tmpSetEventOrder, _tmpIsTopStandard, _tmpMatchTime, _tmpPeriodDescription, _tmpBetRadar, _tmpResult, _tmpFavorite, _tmpPosition, _tmpPositions, _tmpOutrightId, _tmpConfiguredPositions, _tmpIsOverlayVisible, _tmpOrderStandard, _tmpMatchTrackerAvailable, _tmpNorsaBexId, _tmpTotalGoals, _tmpNumberOfVisibleSelections, _tmpTopMatch, _tmpTopLeagueIndex, _tmpHasEarlyPayout, _tmpAntepost);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // This runs both on a normal return and when a parser check throws, so the cursor is
            // closed on every path.
            _cursor.close();
            // release() hands the statement back to Room's shared pool. After this the query
            // object must not be bound or run again, so each instance performs this read only
            // once.
            query.release();
        }
    }

    /**
     * A Callable that runs its query once and maps every row to an EventModel. The list keeps the row
     * order the query returns.
     */

   /**
    * Returns an ArrayList of EventModel, one per row, with nested objects rebuilt from prefixed
    * columns and JSON columns.
    */
   private final Object runThirteenthQuery() {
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

    /**
     * Released at the end of loadEvents3, so this query must not be shared with or reused by
     * another load.
     */

    /**
     * Reads every row of the query into an EventModel list. The cursor is closed and the query is
     * released in the finally block, on both success and exception, so each instance can run its
     * query only once.
     */
    private final Object runFourteenthQuery() {
        MeridianDatabase_Impl mdb = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Passing false reads the cursor directly instead of copying it into memory first, so
        // every row is converted while the cursor is still open.
        Cursor cursorB = DBUtil.query(mdb, roomSQLiteQuery, false);
        try {
            // Column indices are resolved once, before the loop, and reused for every row.
            // getColumnIndexOrThrow fails at once if the query leaves out any of these 66 columns,
            // even on an empty result.
            int idx0 = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
            int idx1 = CursorUtil.getColumnIndexOrThrow(cursorB, "sportId");
            int idx2 = CursorUtil.getColumnIndexOrThrow(cursorB, "leagueId");
            int idx3 = CursorUtil.getColumnIndexOrThrow(cursorB, "regionId");
            int idx4 = CursorUtil.getColumnIndexOrThrow(cursorB, "regionIconName");
            int idx5 = CursorUtil.getColumnIndexOrThrow(cursorB, "code");
            int idx6 = CursorUtil.getColumnIndexOrThrow(cursorB, "type");
            int idx7 = CursorUtil.getColumnIndexOrThrow(cursorB, "sportLabel");
            int idx8 = CursorUtil.getColumnIndexOrThrow(cursorB, "leagueLabel");
            int idx9 = CursorUtil.getColumnIndexOrThrow(cursorB, "regionLabel");
            int idx10 = CursorUtil.getColumnIndexOrThrow(cursorB, "periodDuration");
            int idx11 = CursorUtil.getColumnIndexOrThrow(cursorB, "startTime");
            int idx12 = CursorUtil.getColumnIndexOrThrow(cursorB, "homeTeam");
            int idx13 = CursorUtil.getColumnIndexOrThrow(cursorB, "awayTeam");
            int idx14 = CursorUtil.getColumnIndexOrThrow(cursorB, "state");
            int idx15 = CursorUtil.getColumnIndexOrThrow(cursorB, "orderBySportFilter");
            int idx16 = CursorUtil.getColumnIndexOrThrow(cursorB, "selectedIndex");
            int idx17 = CursorUtil.getColumnIndexOrThrow(cursorB, "groups");
            int idx18 = CursorUtil.getColumnIndexOrThrow(cursorB, "offerType");
            int idx19 = CursorUtil.getColumnIndexOrThrow(cursorB, "statisticsURL");
            int idx20 = CursorUtil.getColumnIndexOrThrow(cursorB, "flags");
            int idx21 = CursorUtil.getColumnIndexOrThrow(cursorB, "isTopLive");
            int idx22 = CursorUtil.getColumnIndexOrThrow(cursorB, "setEventOrder");
            int idx23 = CursorUtil.getColumnIndexOrThrow(cursorB, "isTopStandard");
            int idx24 = CursorUtil.getColumnIndexOrThrow(cursorB, "matchTime");
            int idx25 = CursorUtil.getColumnIndexOrThrow(cursorB, "periodDescription");
            int idx26 = CursorUtil.getColumnIndexOrThrow(cursorB, "favorite");
            int idx27 = CursorUtil.getColumnIndexOrThrow(cursorB, "positions");
            int idx28 = CursorUtil.getColumnIndexOrThrow(cursorB, "outrightId");
            int idx29 = CursorUtil.getColumnIndexOrThrow(cursorB, "configuredPositions");
            int idx30 = CursorUtil.getColumnIndexOrThrow(cursorB, "isOverlayVisible");
            int idx31 = CursorUtil.getColumnIndexOrThrow(cursorB, "orderStandard");
            int idx32 = CursorUtil.getColumnIndexOrThrow(cursorB, "matchTrackerAvailable");
            int idx33 = CursorUtil.getColumnIndexOrThrow(cursorB, "norsaBexId");
            int idx34 = CursorUtil.getColumnIndexOrThrow(cursorB, "totalGoals");
            int idx35 = CursorUtil.getColumnIndexOrThrow(cursorB, "numberOfVisibleSelections");
            int idx36 = CursorUtil.getColumnIndexOrThrow(cursorB, "topMatch");
            int idx37 = CursorUtil.getColumnIndexOrThrow(cursorB, "topLeagueIndex");
            int idx38 = CursorUtil.getColumnIndexOrThrow(cursorB, "hasEarlyPayout");
            int idx39 = CursorUtil.getColumnIndexOrThrow(cursorB, "antepost");
            int idx40 = CursorUtil.getColumnIndexOrThrow(cursorB, "group_name");
            int idx41 = CursorUtil.getColumnIndexOrThrow(cursorB, "group_overUnder");
            int idx42 = CursorUtil.getColumnIndexOrThrow(cursorB, "group_handicap");
            int idx43 = CursorUtil.getColumnIndexOrThrow(cursorB, "group_isSelected");
            int idx44 = CursorUtil.getColumnIndexOrThrow(cursorB, "group_selections");
            int idx45 = CursorUtil.getColumnIndexOrThrow(cursorB, "group_containsTemplateWithVariableMarketName");
            int idx46 = CursorUtil.getColumnIndexOrThrow(cursorB, "market_name");
            int idx47 = CursorUtil.getColumnIndexOrThrow(cursorB, "market_overUnder");
            int idx48 = CursorUtil.getColumnIndexOrThrow(cursorB, "market_handicap");
            int idx49 = CursorUtil.getColumnIndexOrThrow(cursorB, "market_isSelected");
            int idx50 = CursorUtil.getColumnIndexOrThrow(cursorB, "market_selections");
            int idx51 = CursorUtil.getColumnIndexOrThrow(cursorB, "market_containsTemplateWithVariableMarketName");
            int idx52 = CursorUtil.getColumnIndexOrThrow(cursorB, "bet_radar_betRadarId");
            int idx53 = CursorUtil.getColumnIndexOrThrow(cursorB, "bet_radar_locale");
            int idx54 = CursorUtil.getColumnIndexOrThrow(cursorB, "bet_radar_type");
            int idx55 = CursorUtil.getColumnIndexOrThrow(cursorB, "bet_radar_name");
            int idx56 = CursorUtil.getColumnIndexOrThrow(cursorB, "bet_radar_isUnifiedOutright");
            int idx57 = CursorUtil.getColumnIndexOrThrow(cursorB, "result_score");
            int idx58 = CursorUtil.getColumnIndexOrThrow(cursorB, "result_periodScores");
            int idx59 = CursorUtil.getColumnIndexOrThrow(cursorB, "result_redCards");
            int idx60 = CursorUtil.getColumnIndexOrThrow(cursorB, "result_yellowCards");
            int idx61 = CursorUtil.getColumnIndexOrThrow(cursorB, "result_corners");
            int idx62 = CursorUtil.getColumnIndexOrThrow(cursorB, "result_servingIndex");
            int idx63 = CursorUtil.getColumnIndexOrThrow(cursorB, "position_name");
            int idx64 = CursorUtil.getColumnIndexOrThrow(cursorB, "position_selectionsName");
            int idx65 = CursorUtil.getColumnIndexOrThrow(cursorB, "position_containsTemplateWithVariableMarketName");
            // Pre-sized to the row count. An empty result yields an empty list, never null.
            List arrayList = new ArrayList(cursorB.getCount());
            while (cursorB.moveToNext()) {
                long j = cursorB.getLong(idx0);
                long j2 = cursorB.getLong(idx1);
                long j3 = cursorB.getLong(idx2);
                long j4 = cursorB.getLong(idx3);
                // Only columns that may hold NULL are checked with isNull and kept as null. The
                // rest are read directly and are expected to be non-null.
                String string = cursorB.isNull(idx4) ? null : cursorB.getString(idx4);
                String string2 = cursorB.getString(idx5);
                int i = cursorB.getInt(idx6);
                String string3 = cursorB.getString(idx7);
                String string4 = cursorB.getString(idx8);
                String string5 = cursorB.getString(idx9);
                String string6 = cursorB.isNull(idx10) ? null : cursorB.getString(idx10);
                long j5 = cursorB.getLong(idx11);
                String string7 = cursorB.getString(idx12);
                String string8 = cursorB.getString(idx13);
                String string9 = cursorB.getString(idx14);
                int i2 = cursorB.getInt(idx15);
                int i3 = cursorB.getInt(idx16);
                String string10 = cursorB.isNull(idx17) ? null : cursorB.getString(idx17);
                // A null list from the JSON parser is treated as corrupt data. The throw aborts
                // the whole load, not just this row, and the finally block still frees the cursor.
                List listParseEventGroups = JsonHelper.parseEventGroups(string10);
                if (listParseEventGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>" + "', but it was NULL.");
                }
                String string11 = cursorB.getString(idx18);
                String string12 = cursorB.isNull(idx19) ? null : cursorB.getString(idx19);
                String string13 = cursorB.isNull(idx20) ? null : cursorB.getString(idx20);
                List listParseStrings = JsonHelper.parseStrings(string13);
                if (listParseStrings == null) {
                    throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<java.lang.String>" + "', but it was NULL.");
                }
                // Booleans are stored as integers, and any non-zero value counts as true.
                boolean z = cursorB.getInt(idx21) != 0;
                int i4 = cursorB.getInt(idx22);
                boolean z2 = cursorB.getInt(idx23) != 0;
                String string14 = cursorB.isNull(idx24) ? null : cursorB.getString(idx24);
                String string15 = cursorB.isNull(idx25) ? null : cursorB.getString(idx25);
                boolean z3 = cursorB.getInt(idx26) != 0;
                String string16 = cursorB.isNull(idx27) ? null : cursorB.getString(idx27);
                List listParseEventPositions = JsonHelper.parseEventPositions(string16);
                if (listParseEventPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>" + "', but it was NULL.");
                }
                String string17 = cursorB.getString(idx28);
                boolean z4 = cursorB.getInt(idx29) != 0;
                boolean z5 = cursorB.getInt(idx30) != 0;
                int i5 = cursorB.getInt(idx31);
                int i6 = cursorB.getInt(idx32);
                // Kept boxed so that a NULL column stays null instead of becoming 0.
                Long lValueOf = cursorB.isNull(idx33) ? null : Long.valueOf(cursorB.getLong(idx33));
                int i7 = cursorB.getInt(idx34);
                int i8 = cursorB.getInt(idx35);
                boolean z6 = cursorB.getInt(idx36) != 0;
                int i9 = cursorB.getInt(idx37);
                boolean z7 = cursorB.getInt(idx38) != 0;
                boolean z8 = cursorB.getInt(idx39) != 0;
                EventGroupModel eventGroupModel;
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // of them has a value, the object is built, and the other columns are read as they
                // are, so groupName can still come back null.
                if (cursorB.isNull(idx40) && cursorB.isNull(idx41) && cursorB.isNull(idx42) && cursorB.isNull(idx43) && cursorB.isNull(idx44) && cursorB.isNull(idx45)) {
                    eventGroupModel = null;
                } else {
                    String groupName = cursorB.getString(idx40);
                    Double groupOverUnder = cursorB.isNull(idx41) ? null : Double.valueOf(cursorB.getDouble(idx41));
                    Double groupHandicap = cursorB.isNull(idx42) ? null : Double.valueOf(cursorB.getDouble(idx42));
                    boolean groupSelected = cursorB.getInt(idx43) != 0;
                    List groupSelections = JsonHelper.parseSelections(cursorB.isNull(idx44) ? null : cursorB.getString(idx44));
                    if (groupSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>" + "', but it was NULL.");
                    }
                    eventGroupModel = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupSelected, groupSelections,
                            cursorB.getInt(idx45) != 0);
                }
                // A second embedded EventGroupModel, read from the market_ columns under the same
                // all-NULL rule as the group above.
                EventGroupModel marketModel;
                if (cursorB.isNull(idx46) && cursorB.isNull(idx47) && cursorB.isNull(idx48) && cursorB.isNull(idx49) && cursorB.isNull(idx50) && cursorB.isNull(idx51)) {
                    marketModel = null;
                } else {
                    String marketName = cursorB.getString(idx46);
                    Double marketOverUnder = cursorB.isNull(idx47) ? null : Double.valueOf(cursorB.getDouble(idx47));
                    Double marketHandicap = cursorB.isNull(idx48) ? null : Double.valueOf(cursorB.getDouble(idx48));
                    boolean marketSelected = cursorB.getInt(idx49) != 0;
                    List marketSelections = JsonHelper.parseSelections(cursorB.isNull(idx50) ? null : cursorB.getString(idx50));
                    if (marketSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>" + "', but it was NULL.");
                    }
                    marketModel = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketSelected, marketSelections,
                            cursorB.getInt(idx51) != 0);
                }
                // Same all-NULL rule over the five bet_radar_ columns. If any one has a value, the
                // object is built, and the id column is read with getLong even when it is NULL.
                EventBetRadarModel eventBetRadarModel = (cursorB.isNull(idx52) && cursorB.isNull(idx53) && cursorB.isNull(idx54) && cursorB.isNull(idx55) && cursorB.isNull(idx56)) ? null : new EventBetRadarModel(
                        cursorB.getLong(idx52),
                        cursorB.getString(idx53),
                        cursorB.getString(idx54),
                        cursorB.getString(idx55),
                        cursorB.getInt(idx56) != 0
                );
                EventResultModel eventResultModel;
                // Built when any one of the six result_ columns has a value. Each of the four list
                // columns must then parse to a non-null list, or the load fails.
                if (cursorB.isNull(idx57) && cursorB.isNull(idx58) && cursorB.isNull(idx59) && cursorB.isNull(idx60) && cursorB.isNull(idx61) && cursorB.isNull(idx62)) {
                    eventResultModel = null;
                } else {
                    List score = JsonHelper.parseIntegers(cursorB.isNull(idx57) ? null : cursorB.getString(idx57));
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<java.lang.Integer>" + "', but it was NULL.");
                    }
                    // The period scores form a list of integer lists, so they go through the
                    // matrix parser rather than parseIntegers.
                    ArrayList periodScores = JsonHelper.parseIntegerMatrix(cursorB.isNull(idx58) ? null : cursorB.getString(idx58));
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<? extends java.util.List<java.lang.Integer>>" + "', but it was NULL.");
                    }
                    List redCards = JsonHelper.parseIntegers(cursorB.isNull(idx59) ? null : cursorB.getString(idx59));
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<java.lang.Integer>" + "', but it was NULL.");
                    }
                    List yellowCards = JsonHelper.parseIntegers(cursorB.isNull(idx60) ? null : cursorB.getString(idx60));
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<java.lang.Integer>" + "', but it was NULL.");
                    }
                    List corners = JsonHelper.parseIntegers(cursorB.isNull(idx61) ? null : cursorB.getString(idx61));
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<java.lang.Integer>" + "', but it was NULL.");
                    }
                    // The serving index is the only result field that stays nullable inside a
                    // built result.
                    eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners,
                            cursorB.isNull(idx62) ? null : Integer.valueOf(cursorB.getInt(idx62)));
                }
                EventPosition eventPosition;
                // Same all-NULL rule, applied to the three position_ columns.
                if (cursorB.isNull(idx63) && cursorB.isNull(idx64) && cursorB.isNull(idx65)) {
                    eventPosition = null;
                } else {
                    String positionName = cursorB.getString(idx63);
                    List selectionsName = JsonHelper.parseStrings(cursorB.isNull(idx64) ? null : cursorB.getString(idx64));
                    if (selectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL '" + "java.util.List<java.lang.String>" + "', but it was NULL.");
                    }
                    eventPosition = new EventPosition(positionName, selectionsName, cursorB.getInt(idx65) != 0);
                }
                // Arguments follow the constructor's parameter order, not the column order. The
                // two group models come before selectedIndex, the third-party and result models
                // come before favorite, and the single position comes before the positions list.
                // Several neighbours share a type (i2 and i3, z4 and z5, the two group models), so
                // a swap would still compile and quietly store values in the wrong fields.
                arrayList.add(new EventModel(j, j2, j3, j4, string, string2, i, string3, string4, string5, string6, j5, string7, string8,
                        string9, i2, eventGroupModel, marketModel, i3, listParseEventGroups, string11, string12,
                        listParseStrings, z, i4, z2, string14, string15, eventBetRadarModel, eventResultModel, z3, eventPosition,
                        listParseEventPositions, string17, z4, z5, i5, i6, lValueOf, i7, i8, z6, i9, z7, z8));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, because releasing hands the query
            // object back for reuse and its bound arguments must not change while rows are still
            // being read.
            cursorB.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Resolving every column once before the loop keeps name lookups out of the per-row work. Each
     * lookup throws if the query's result lacks that column, so the SQL must select all of these
     * names, including the group_, market_, bet_radar_, result_ and position_ prefixed ones.
     */

    /**
     * Reads every row into a list of EventModel, in cursor order. An empty result gives an empty
     * list. A row whose required JSON list parses to null aborts the whole read with
     * IllegalStateException, and no partial list is returned. The cursor is closed and the query
     * released whether the read succeeds or throws.
     */
    private final Object runFifteenthQuery() {
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
            final int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
            final int regionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
            final int regionIconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
            final int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int sportLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
            final int leagueLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
            final int regionLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
            final int periodDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
            final int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            final int homeTeamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
            final int awayTeamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
            final int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int orderBySportFilterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderBySportFilter");
            final int selectedIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
            final int groupsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
            final int offerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
            final int statisticsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
            final int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            final int isTopLiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
            final int setEventOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
            final int isTopStandardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
            final int matchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
            final int periodDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "periodDescription");
            final int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int positionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            final int outrightIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
            final int configuredPositionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "configuredPositions");
            final int isOverlayVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOverlayVisible");
            final int orderStandardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
            final int matchTrackerAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchTrackerAvailable");
            final int norsaBexIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
            final int totalGoalsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
            final int numberOfVisibleSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
            final int topMatchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
            final int topLeagueIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
            final int hasEarlyPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
            final int antepostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
            final int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            final int groupOverUnderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
            final int groupHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
            final int groupIsSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
            final int groupSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
            final int groupContainsTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            final int marketNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            final int marketOverUnderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            final int marketHandicapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            final int marketIsSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            final int marketSelectionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            final int marketContainsTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            final int betRadarIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
            final int betRadarLocaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            final int betRadarTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            final int betRadarNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            final int betRadarIsUnifiedOutrightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
            final int resultScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            final int resultPeriodScoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
            final int resultRedCardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            final int resultYellowCardsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
            final int resultCornersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            final int resultServingIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
            final int positionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            final int positionSelectionsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
            final int positionContainsTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
            // Presized to the row count, so adding one model per row never grows the backing
            // array.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final long id = cursor.getLong(idIndex);
                final long sportId = cursor.getLong(sportIdIndex);
                final long leagueId = cursor.getLong(leagueIdIndex);
                final long regionId = cursor.getLong(regionIdIndex);
                // Only columns the model treats as nullable are guarded with isNull. The others
                // are read directly, so a null there is not turned into an error here.
                String regionIconName;
                if (cursor.isNull(regionIconNameIndex)) {
                    regionIconName = null;
                }
                else {
                    regionIconName = cursor.getString(regionIconNameIndex);
                }
                final String code = cursor.getString(codeIndex);
                final int type = cursor.getInt(typeIndex);
                final String sportLabel = cursor.getString(sportLabelIndex);
                final String leagueLabel = cursor.getString(leagueLabelIndex);
                final String regionLabel = cursor.getString(regionLabelIndex);
                String periodDuration;
                if (cursor.isNull(periodDurationIndex)) {
                    periodDuration = null;
                }
                else {
                    periodDuration = cursor.getString(periodDurationIndex);
                }
                final long startTime = cursor.getLong(startTimeIndex);
                final String homeTeam = cursor.getString(homeTeamIndex);
                final String awayTeam = cursor.getString(awayTeamIndex);
                final String state = cursor.getString(stateIndex);
                final int orderBySportFilter = cursor.getInt(orderBySportFilterIndex);
                final int selectedIndex = cursor.getInt(selectedIndexIndex);
                // The groups, flags and positions columns are JSON text parsed into lists. Each
                // parsed list must be non-null or the row fails. The nested checks raise the error
                // of the first list that fails, in the order groups, flags, positions.
                String groupsJson;
                if (cursor.isNull(groupsIndex)) {
                    groupsJson = null;
                }
                else {
                    groupsJson = cursor.getString(groupsIndex);
                }
                final List<EventGroupModel> eventGroups = JsonHelper.parseEventGroups(groupsJson);
                if (eventGroups != null) {
                    final String offerType = cursor.getString(offerTypeIndex);
                    String statisticsUrl;
                    if (cursor.isNull(statisticsUrlIndex)) {
                        statisticsUrl = null;
                    }
                    else {
                        statisticsUrl = cursor.getString(statisticsUrlIndex);
                    }
                    String flagsJson;
                    if (cursor.isNull(flagsIndex)) {
                        flagsJson = null;
                    }
                    else {
                        flagsJson = cursor.getString(flagsIndex);
                    }
                    final List<String> flags = JsonHelper.parseStrings(flagsJson);
                    if (flags != null) {
                        // Booleans are stored as integers. Any non-zero value reads as true, so 2
                        // gives true as well as 1.
                        final boolean isTopLive = cursor.getInt(isTopLiveIndex) != 0;
                        final int setEventOrder = cursor.getInt(setEventOrderIndex);
                        final boolean isTopStandard = cursor.getInt(isTopStandardIndex) != 0;
                        String matchTime;
                        if (cursor.isNull(matchTimeIndex)) {
                            matchTime = null;
                        }
                        else {
                            matchTime = cursor.getString(matchTimeIndex);
                        }
                        String periodDescription;
                        if (cursor.isNull(periodDescriptionIndex)) {
                            periodDescription = null;
                        }
                        else {
                            periodDescription = cursor.getString(periodDescriptionIndex);
                        }
                        final boolean favorite = cursor.getInt(favoriteIndex) != 0;
                        String positionsJson;
                        if (cursor.isNull(positionsIndex)) {
                            positionsJson = null;
                        }
                        else {
                            positionsJson = cursor.getString(positionsIndex);
                        }
                        final List<EventPosition> eventPositions = JsonHelper.parseEventPositions(positionsJson);
                        if (eventPositions != null) {
                            final String outrightId = cursor.getString(outrightIdIndex);
                            final boolean configuredPositions = cursor.getInt(configuredPositionsIndex) != 0;
                            final boolean isOverlayVisible = cursor.getInt(isOverlayVisibleIndex) != 0;
                            final int orderStandard = cursor.getInt(orderStandardIndex);
                            // Kept as an int rather than a boolean, so values other than 0 and 1
                            // reach the model unchanged.
                            final int matchTrackerAvailable = cursor.getInt(matchTrackerAvailableIndex);
                            // A boxed Long, so a NULL column stays distinct from a stream id of 0.
                            Long norsaBexId;
                            if (cursor.isNull(norsaBexIdIndex)) {
                                norsaBexId = null;
                            }
                            else {
                                norsaBexId = cursor.getLong(norsaBexIdIndex);
                            }
                            final int totalGoals = cursor.getInt(totalGoalsIndex);
                            final int numberOfVisibleSelections = cursor.getInt(numberOfVisibleSelectionsIndex);
                            final boolean topMatch = cursor.getInt(topMatchIndex) != 0;
                            final int topLeagueIndex = cursor.getInt(topLeagueIndexIndex);
                            final boolean hasEarlyPayout = cursor.getInt(hasEarlyPayoutIndex) != 0;
                            final boolean antepost = cursor.getInt(antepostIndex) != 0;
                            // The group_ columns form one embedded object. It is null only when
                            // all six columns are NULL. If any of them has a value, the object is
                            // built and the NULL columns fall back to defaults. A NULL
                            // group_isSelected then reads as false, because getInt on NULL gives
                            // 0.
                            EventGroupModel eventGroupModel;
                            if (cursor.isNull(groupNameIndex) && cursor.isNull(groupOverUnderIndex) && cursor.isNull(groupHandicapIndex) && cursor.isNull(groupIsSelectedIndex) && cursor.isNull(groupSelectionsIndex) && cursor.isNull(groupContainsTemplateIndex)) {
                                eventGroupModel = null;
                            }
                            else {
                                final String groupName = cursor.getString(groupNameIndex);
                                // A boxed Double, so a missing line or handicap stays null instead
                                // of becoming 0.0.
                                Double groupOverUnder;
                                if (cursor.isNull(groupOverUnderIndex)) {
                                    groupOverUnder = null;
                                }
                                else {
                                    groupOverUnder = cursor.getDouble(groupOverUnderIndex);
                                }
                                Double groupHandicap;
                                if (cursor.isNull(groupHandicapIndex)) {
                                    groupHandicap = null;
                                }
                                else {
                                    groupHandicap = cursor.getDouble(groupHandicapIndex);
                                }
                                final boolean groupIsSelected = cursor.getInt(groupIsSelectedIndex) != 0;
                                String groupSelectionsJson;
                                if (cursor.isNull(groupSelectionsIndex)) {
                                    groupSelectionsJson = null;
                                }
                                else {
                                    groupSelectionsJson = cursor.getString(groupSelectionsIndex);
                                }
                                // Once the group exists its selections list is mandatory. A null
                                // parse result fails the whole read, not just this field.
                                final List<SelectionModel> selections = JsonHelper.parseSelections(groupSelectionsJson);
                                if (selections == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                                }
                                eventGroupModel = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupIsSelected, selections, cursor.getInt(groupContainsTemplateIndex) != 0);
                            }
                            // The market_ columns follow the same all-NULL rule as the group_
                            // columns. They build a second EventGroupModel, and the model receives
                            // it right after the group one. Both have the same type, so swapping
                            // the two arguments would still compile.
                            EventGroupModel marketGroupModel;
                            if (cursor.isNull(marketNameIndex) && cursor.isNull(marketOverUnderIndex) && cursor.isNull(marketHandicapIndex) && cursor.isNull(marketIsSelectedIndex) && cursor.isNull(marketSelectionsIndex) && cursor.isNull(marketContainsTemplateIndex)) {
                                marketGroupModel = null;
                            }
                            else {
                                final String marketName = cursor.getString(marketNameIndex);
                                Double marketOverUnder;
                                if (cursor.isNull(marketOverUnderIndex)) {
                                    marketOverUnder = null;
                                }
                                else {
                                    marketOverUnder = cursor.getDouble(marketOverUnderIndex);
                                }
                                Double marketHandicap;
                                if (cursor.isNull(marketHandicapIndex)) {
                                    marketHandicap = null;
                                }
                                else {
                                    marketHandicap = cursor.getDouble(marketHandicapIndex);
                                }
                                final boolean marketIsSelected = cursor.getInt(marketIsSelectedIndex) != 0;
                                String marketSelectionsJson;
                                if (cursor.isNull(marketSelectionsIndex)) {
                                    marketSelectionsJson = null;
                                }
                                else {
                                    marketSelectionsJson = cursor.getString(marketSelectionsIndex);
                                }
                                final List<SelectionModel> marketSelections = JsonHelper.parseSelections(marketSelectionsJson);
                                if (marketSelections == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                                }
                                marketGroupModel = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketIsSelected, marketSelections, cursor.getInt(marketContainsTemplateIndex) != 0);
                            }
                            // Built when at least one bet_radar_ column is non-NULL, which is the
                            // same all-NULL rule written with negations. Columns that are NULL
                            // inside a present object read as defaults: the id becomes 0 and the
                            // flag becomes false.
                            EventBetRadarModel eventBetRadarModel = null;
                            if (!cursor.isNull(betRadarIdIndex) || !cursor.isNull(betRadarLocaleIndex) || !cursor.isNull(betRadarTypeIndex) || !cursor.isNull(betRadarNameIndex) || !cursor.isNull(betRadarIsUnifiedOutrightIndex)) {
                                final long betRadarId = cursor.getLong(betRadarIdIndex);
                                final String betRadarLocale = cursor.getString(betRadarLocaleIndex);
                                final String betRadarType = cursor.getString(betRadarTypeIndex);
                                final String betRadarName = cursor.getString(betRadarNameIndex);
                                final boolean isUnifiedOutright = cursor.getInt(betRadarIsUnifiedOutrightIndex) != 0;
                                eventBetRadarModel = new EventBetRadarModel(betRadarId, betRadarLocale, betRadarType, betRadarName, isUnifiedOutright);
                            }
                            // The result object exists when any result_ column is non-NULL. Every
                            // list in it must then parse to non-null, so a row with a score but no
                            // corners list fails the whole read.
                            EventResultModel eventResultModel = null;
                            if (!cursor.isNull(resultScoreIndex) || !cursor.isNull(resultPeriodScoresIndex) || !cursor.isNull(resultRedCardsIndex) || !cursor.isNull(resultYellowCardsIndex) || !cursor.isNull(resultCornersIndex) || !cursor.isNull(resultServingIndexIndex)) {
                                String scoreJson;
                                if (cursor.isNull(resultScoreIndex)) {
                                    scoreJson = null;
                                }
                                else {
                                    scoreJson = cursor.getString(resultScoreIndex);
                                }
                                final List<Integer> score = JsonHelper.parseIntegers(scoreJson);
                                if (score == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                                }
                                String periodScoresJson;
                                if (cursor.isNull(resultPeriodScoresIndex)) {
                                    periodScoresJson = null;
                                }
                                else {
                                    periodScoresJson = cursor.getString(resultPeriodScoresIndex);
                                }
                                final List<List<Integer>> periodScores = JsonHelper.parseIntegerMatrix(periodScoresJson);
                                if (periodScores == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                                }
                                String redCardsJson;
                                if (cursor.isNull(resultRedCardsIndex)) {
                                    redCardsJson = null;
                                }
                                else {
                                    redCardsJson = cursor.getString(resultRedCardsIndex);
                                }
                                final List<Integer> redCards = JsonHelper.parseIntegers(redCardsJson);
                                if (redCards == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                                }
                                String yellowCardsJson;
                                if (cursor.isNull(resultYellowCardsIndex)) {
                                    yellowCardsJson = null;
                                }
                                else {
                                    yellowCardsJson = cursor.getString(resultYellowCardsIndex);
                                }
                                final List<Integer> yellowCards = JsonHelper.parseIntegers(yellowCardsJson);
                                if (yellowCards == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                                }
                                String cornersJson;
                                if (cursor.isNull(resultCornersIndex)) {
                                    cornersJson = null;
                                }
                                else {
                                    cornersJson = cursor.getString(resultCornersIndex);
                                }
                                final List<Integer> corners = JsonHelper.parseIntegers(cornersJson);
                                if (corners == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                                }
                                // A boxed Integer, so a NULL serving index stays distinct from
                                // index 0.
                                Integer servingIndex;
                                if (cursor.isNull(resultServingIndexIndex)) {
                                    servingIndex = null;
                                }
                                else {
                                    servingIndex = cursor.getInt(resultServingIndexIndex);
                                }
                                eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                            }
                            // The single embedded position is built when any position_ column is
                            // non-NULL. Its selection names must parse to a non-null list. It is
                            // separate from the positions list parsed from JSON above, and both
                            // are passed to the model.
                            EventPosition eventPosition = null;
                            if (!cursor.isNull(positionNameIndex) || !cursor.isNull(positionSelectionsNameIndex) || !cursor.isNull(positionContainsTemplateIndex)) {
                                final String positionName = cursor.getString(positionNameIndex);
                                String selectionsNameJson = null;
                                if (!cursor.isNull(positionSelectionsNameIndex)) {
                                    selectionsNameJson = cursor.getString(positionSelectionsNameIndex);
                                }
                                final List<String> selectionsName = JsonHelper.parseStrings(selectionsNameJson);
                                if (selectionsName == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                                }
                                eventPosition = new EventPosition(positionName, selectionsName, cursor.getInt(positionContainsTemplateIndex) != 0);
                            }
                            // The constructor arguments are positional, and several neighbours
                            // share a type: the two EventGroupModel values, many ints and
                            // booleans, and several Strings. Reordering them compiles without
                            // complaint but silently swaps fields, so this order must match
                            // EventModel's parameter order.
                            arrayList.add(new EventModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, eventGroupModel, marketGroupModel, selectedIndex, eventGroups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, eventBetRadarModel, eventResultModel, favorite, eventPosition, eventPositions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, norsaBexId, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost));
                        }
                        else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                        }
                    }
                    else {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                }
                else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
            }
            return arrayList;
        }
        finally {
            // The cursor is closed before the query is released, and both always run, even when a
            // row throws. After release the RoomSQLiteQuery goes back to Room's shared pool, so
            // this instance must not read again with it.
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs query against dao.database and maps every row to one EventModel. readEvents releases query,
     * so each instance can read only once.
     */

    /**
     * Column indexes are resolved once and then reused for every row. The cursor is closed and the
     * query released even when a row fails, and in that case no partial list is returned.
     */
    private final Object runSixteenthQuery() {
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

    // Returns a List of EventModel in cursor order. It is empty, never null, when the query
    // matches no rows. A null JSON result or a missing column throws, and then no partial list is
    // returned.
    private final Object runSeventeenthQuery() {
      final MeridianDatabase_Impl __db = dao.database;
      final RoomSQLiteQuery _statement = this.query;
      // The cursor must be closed and the statement released on every path, so everything after
      // this line runs inside the try whose finally does both.
      final Cursor _cursor = DBUtil.query(__db, _statement, false);
      final List<EventModel> _result;
      try {
        // Column indexes are resolved by name once, before the loop, rather than per row.
        // getColumnIndexOrThrow fails with IllegalArgumentException if any name is absent. The
        // query must therefore select every column listed here, including the prefixed ones, or
        // the call fails before reading a single row.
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
        // Columns with a prefix belong to embedded objects. The group_ and market_ blocks both
        // become EventGroupModel, so the numeric suffixes on the index variables are all that tell
        // their fields apart. Pairing a suffixed index with the wrong prefix would silently swap
        // group and market data.
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
        final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
        final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
        final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
        final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
        final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
        final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
        final int _cursorIndexOfOverUnder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
        final int _cursorIndexOfHandicap_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
        final int _cursorIndexOfIsSelected_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
        final int _cursorIndexOfSelections_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
        final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
        final int _cursorIndexOfBetRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_betRadarId");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_locale");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_type");
        final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_name");
        final int _cursorIndexOfIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_isUnifiedOutright");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "result_score");
        final int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(_cursor, "result_periodScores");
        final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_redCards");
        final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_yellowCards");
        final int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(_cursor, "result_corners");
        final int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "result_servingIndex");
        final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
        final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
        final int _cursorIndexOfContainsTemplateWithVariableMarketName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
        // The list is sized from the row count up front, so it does not grow while rows are added.
        _result = new ArrayList<EventModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final long _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
          final long _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
          final long _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
          final String _tmpRegionIconName;
          // Text and number columns read without an isNull check, such as code, sportLabel or
          // startTime, are treated as required. Only columns guarded like this one may be NULL in
          // the table.
          if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
            _tmpRegionIconName = null;
          } else {
            _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
          }
          final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final int _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
          final String _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
          final String _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
          final String _tmpPeriodDuration;
          if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
            _tmpPeriodDuration = null;
          } else {
            _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
          }
          final long _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
          final String _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
          final String _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
          final String _tmpState = _cursor.getString(_cursorIndexOfState);
          final int _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
          final int _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
          final String _tmpGroupsJson;
          if (_cursor.isNull(_cursorIndexOfGroups)) {
            _tmpGroupsJson = null;
          } else {
            _tmpGroupsJson = _cursor.getString(_cursorIndexOfGroups);
          }
          // A NULL groups column is passed to the parser as null. If the parser then returns null,
          // the exception aborts the whole query rather than skipping this row.
          final List _tmpGroups = JsonHelper.parseEventGroups(_tmpGroupsJson);
          if (_tmpGroups == null) {
            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
          }
          final String _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
          final String _tmpStatisticsURL;
          if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
            _tmpStatisticsURL = null;
          } else {
            _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
          }
          final String _tmpFlagsJson;
          if (_cursor.isNull(_cursorIndexOfFlags)) {
            _tmpFlagsJson = null;
          } else {
            _tmpFlagsJson = _cursor.getString(_cursorIndexOfFlags);
          }
          final List _tmpFlags = JsonHelper.parseStrings(_tmpFlagsJson);
          if (_tmpFlags == null) {
            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          }
          // Booleans are stored as integers, and any nonzero value reads as true, so 1 and 2 both
          // give true and only 0 gives false.
          final boolean _tmpIsTopLive = _cursor.getInt(_cursorIndexOfIsTopLive) != 0;
          final int _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
          final boolean _tmpIsTopStandard = _cursor.getInt(_cursorIndexOfIsTopStandard) != 0;
          final String _tmpMatchTime;
          if (_cursor.isNull(_cursorIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
          }
          final String _tmpPeriodDescription;
          if (_cursor.isNull(_cursorIndexOfPeriodDescription)) {
            _tmpPeriodDescription = null;
          } else {
            _tmpPeriodDescription = _cursor.getString(_cursorIndexOfPeriodDescription);
          }
          final boolean _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite) != 0;
          final String _tmpPositionsJson;
          if (_cursor.isNull(_cursorIndexOfPositions)) {
            _tmpPositionsJson = null;
          } else {
            _tmpPositionsJson = _cursor.getString(_cursorIndexOfPositions);
          }
          final List _tmpPositions = JsonHelper.parseEventPositions(_tmpPositionsJson);
          if (_tmpPositions == null) {
            throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
          }
          final String _tmpOutrightId = _cursor.getString(_cursorIndexOfOutrightId);
          final boolean _tmpConfiguredPositions = _cursor.getInt(_cursorIndexOfConfiguredPositions) != 0;
          final boolean _tmpIsOverlayVisible = _cursor.getInt(_cursorIndexOfIsOverlayVisible) != 0;
          final int _tmpOrderStandard = _cursor.getInt(_cursorIndexOfOrderStandard);
          final int _tmpMatchTrackerAvailable = _cursor.getInt(_cursorIndexOfMatchTrackerAvailable);
          // Boxed Long so that a NULL stream id stays distinct from a stored 0.
          final Long _tmpNorsaBexId;
          if (_cursor.isNull(_cursorIndexOfNorsaBexId)) {
            _tmpNorsaBexId = null;
          } else {
            _tmpNorsaBexId = _cursor.getLong(_cursorIndexOfNorsaBexId);
          }
          final int _tmpTotalGoals = _cursor.getInt(_cursorIndexOfTotalGoals);
          final int _tmpNumberOfVisibleSelections = _cursor.getInt(_cursorIndexOfNumberOfVisibleSelections);
          final boolean _tmpTopMatch = _cursor.getInt(_cursorIndexOfTopMatch) != 0;
          final int _tmpTopLeagueIndex = _cursor.getInt(_cursorIndexOfTopLeagueIndex);
          final boolean _tmpHasEarlyPayout = _cursor.getInt(_cursorIndexOfHasEarlyPayout) != 0;
          final boolean _tmpAntepost = _cursor.getInt(_cursorIndexOfAntepost) != 0;
          final EventGroupModel _tmpGroup;
          // The embedded group is null only when all six of its columns are NULL. If any one holds
          // a value, the object is built and the rest are read as they are. For example, a row
          // with only group_isSelected = 0 still yields a group with a null name, no over/under or
          // handicap, and selections parsed from null.
          if (((((((_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOverUnder)) && _cursor.isNull(_cursorIndexOfHandicap)) && _cursor.isNull(_cursorIndexOfIsSelected)) && _cursor.isNull(_cursorIndexOfSelections)) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName)))) {
            _tmpGroup = null;
          } else {
            final String _tmpName;
            // The name is read without a null check, so a NULL here gives whatever getString
            // returns for NULL.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Double _tmpOverUnder;
            if (_cursor.isNull(_cursorIndexOfOverUnder)) {
              _tmpOverUnder = null;
            } else {
              _tmpOverUnder = _cursor.getDouble(_cursorIndexOfOverUnder);
            }
            final Double _tmpHandicap;
            if (_cursor.isNull(_cursorIndexOfHandicap)) {
              _tmpHandicap = null;
            } else {
              _tmpHandicap = _cursor.getDouble(_cursorIndexOfHandicap);
            }
            final boolean _tmpIsSelected;
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            final List _tmpSelections;
            final String _tmpSelectionsJson;
            if (_cursor.isNull(_cursorIndexOfSelections)) {
              _tmpSelectionsJson = null;
            } else {
              _tmpSelectionsJson = _cursor.getString(_cursorIndexOfSelections);
            }
            // A NULL selections column reaches the parser as null. The parser must return a list,
            // even an empty one, or the row fails.
            _tmpSelections = JsonHelper.parseSelections(_tmpSelectionsJson);
            if (_tmpSelections == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            final boolean _tmpContainsTemplate;
            _tmpContainsTemplate = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName) != 0;
            _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplate);
          }
          final EventGroupModel _tmpMarket;
          // Same all-NULL rule as the group above, applied to the market_ columns. Market and
          // group are independent, so either can be null while the other is set.
          if (((((((_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfOverUnder_1)) && _cursor.isNull(_cursorIndexOfHandicap_1)) && _cursor.isNull(_cursorIndexOfIsSelected_1)) && _cursor.isNull(_cursorIndexOfSelections_1)) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1)))) {
            _tmpMarket = null;
          } else {
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            final Double _tmpOverUnder_1;
            if (_cursor.isNull(_cursorIndexOfOverUnder_1)) {
              _tmpOverUnder_1 = null;
            } else {
              _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfOverUnder_1);
            }
            final Double _tmpHandicap_1;
            if (_cursor.isNull(_cursorIndexOfHandicap_1)) {
              _tmpHandicap_1 = null;
            } else {
              _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfHandicap_1);
            }
            final boolean _tmpIsSelected_1;
            _tmpIsSelected_1 = _cursor.getInt(_cursorIndexOfIsSelected_1) != 0;
            final List _tmpSelections_1;
            final String _tmpSelectionsJson_1;
            if (_cursor.isNull(_cursorIndexOfSelections_1)) {
              _tmpSelectionsJson_1 = null;
            } else {
              _tmpSelectionsJson_1 = _cursor.getString(_cursorIndexOfSelections_1);
            }
            _tmpSelections_1 = JsonHelper.parseSelections(_tmpSelectionsJson_1);
            if (_tmpSelections_1 == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            final boolean _tmpContainsTemplate_1;
            _tmpContainsTemplate_1 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1) != 0;
            _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplate_1);
          }
          final EventBetRadarModel _tmpBetRadar;
          // This object is dropped only when all five prefixed columns are NULL. Its id is read as
          // a primitive long, with no null check of its own.
          if ((((_cursor.isNull(_cursorIndexOfBetRadarId) && _cursor.isNull(_cursorIndexOfLocale)) && _cursor.isNull(_cursorIndexOfType_1)) && _cursor.isNull(_cursorIndexOfName_2)) && _cursor.isNull(_cursorIndexOfIsUnifiedOutright)) {
            _tmpBetRadar = null;
          } else {
            final long _tmpBetRadarId;
            // Read without an isNull check, so this is taken as set whenever the object is built.
            _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
            final String _tmpLocale;
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            final String _tmpType_1;
            _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
            final String _tmpName_2;
            _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
            final boolean _tmpIsUnifiedOutright;
            _tmpIsUnifiedOutright = _cursor.getInt(_cursorIndexOfIsUnifiedOutright) != 0;
            _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
          }
          final EventResultModel _tmpResult;
          // The result exists if any of its six columns is non-NULL. Each list column is parsed
          // even when it is NULL, and a null parse result throws.
          if (((((_cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfPeriodScores)) && _cursor.isNull(_cursorIndexOfRedCards)) && _cursor.isNull(_cursorIndexOfYellowCards)) && _cursor.isNull(_cursorIndexOfCorners)) && _cursor.isNull(_cursorIndexOfServingIndex)) {
            _tmpResult = null;
          } else {
            final List _tmpScore;
            final String _tmpScoreJson;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScoreJson = null;
            } else {
              _tmpScoreJson = _cursor.getString(_cursorIndexOfScore);
            }
            _tmpScore = JsonHelper.parseIntegers(_tmpScoreJson);
            if (_tmpScore == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List _tmpPeriodScores;
            final String _tmpPeriodScoresJson;
            if (_cursor.isNull(_cursorIndexOfPeriodScores)) {
              _tmpPeriodScoresJson = null;
            } else {
              _tmpPeriodScoresJson = _cursor.getString(_cursorIndexOfPeriodScores);
            }
            // Period scores form a list of integer lists, parsed by the matrix helper, unlike the
            // flat lists of score, cards and corners.
            _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmpPeriodScoresJson);
            if (_tmpPeriodScores == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
            }
            final List _tmpRedCards;
            final String _tmpRedCardsJson;
            if (_cursor.isNull(_cursorIndexOfRedCards)) {
              _tmpRedCardsJson = null;
            } else {
              _tmpRedCardsJson = _cursor.getString(_cursorIndexOfRedCards);
            }
            _tmpRedCards = JsonHelper.parseIntegers(_tmpRedCardsJson);
            if (_tmpRedCards == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List _tmpYellowCards;
            final String _tmpYellowCardsJson;
            if (_cursor.isNull(_cursorIndexOfYellowCards)) {
              _tmpYellowCardsJson = null;
            } else {
              _tmpYellowCardsJson = _cursor.getString(_cursorIndexOfYellowCards);
            }
            _tmpYellowCards = JsonHelper.parseIntegers(_tmpYellowCardsJson);
            if (_tmpYellowCards == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            final List _tmpCorners;
            final String _tmpCornersJson;
            if (_cursor.isNull(_cursorIndexOfCorners)) {
              _tmpCornersJson = null;
            } else {
              _tmpCornersJson = _cursor.getString(_cursorIndexOfCorners);
            }
            _tmpCorners = JsonHelper.parseIntegers(_tmpCornersJson);
            if (_tmpCorners == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
            }
            // Boxed Integer so that a missing serving index stays null instead of reading as 0.
            final Integer _tmpServingIndex;
            if (_cursor.isNull(_cursorIndexOfServingIndex)) {
              _tmpServingIndex = null;
            } else {
              _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
            }
            _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
          }
          final EventPosition _tmpPosition;
          // The single position is dropped only when all three position_ columns are NULL. A NULL
          // selections list with a set name still goes through parseStrings, which must not return
          // null.
          if ((_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfSelectionsName)) && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_2)) {
            _tmpPosition = null;
          } else {
            final String _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            final String _tmpSelectionsNameJson;
            if (_cursor.isNull(_cursorIndexOfSelectionsName)) {
              _tmpSelectionsNameJson = null;
            } else {
              _tmpSelectionsNameJson = _cursor.getString(_cursorIndexOfSelectionsName);
            }
            final List _tmpSelectionsName = JsonHelper.parseStrings(_tmpSelectionsNameJson);
            if (_tmpSelectionsName == null) {
              throw new java.lang.IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            // The flag is read as an int and turned into a boolean in the constructor call, with
            // the same nonzero rule as the other booleans.
            final int _tmpContainsTemplate_2 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_2);
            _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplate_2 != 0);
          }
          // The constructor is positional and its order differs from the column order. Group and
          // market come right after orderBySportFilter and before selectedIndex. The third
          // prefixed object and the result follow periodDescription, and the single position sits
          // before positions. Reordering any argument of the same type, for example two longs or
          // two Strings, compiles but stores values in the wrong fields.
          _result.add(new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost));
        }
      } finally {
        // Runs on success and on any exception from a lookup, a parse or a constructor, so the
        // cursor never stays open.
        _cursor.close();
        // The statement is released after use, so this instance's query must not be run a second
        // time.
        _statement.release();
      }
      return _result;
    }

// Maps every row into an EventModel; an embedded object is only built when at least one of its columns is set.
private final Object runEighteenthQuery() {
  // The cursor is opened outside the try block. The finally block below closes it on every exit
  // path, including the IllegalStateException thrown when a JSON column cannot be parsed.
  final Cursor _cursor = DBUtil.query(dao.database, query, false);
  try {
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
    // The embedded objects are read from prefixed columns: group_, market_, bet_radar_, result_
    // and position_. If a query alias or column name is renamed, the string here must change with
    // it, because each lookup is done by exact name.
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
    final int _cursorIndexOfOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
    final int _cursorIndexOfHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
    final int _cursorIndexOfSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
    final int _cursorIndexOfContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
    // The market uses the same EventGroupModel type as the group but reads the market_ columns.
    // The _1 suffix keeps these indexes apart from the group ones.
    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
    final int _cursorIndexOfOverUnder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
    final int _cursorIndexOfHandicap_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
    final int _cursorIndexOfIsSelected_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
    final int _cursorIndexOfSelections_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
    final int _cursorIndexOfContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
    final int _cursorIndexOfBetRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_betRadarId");
    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_locale");
    final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_type");
    final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_name");
    final int _cursorIndexOfIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_isUnifiedOutright");
    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "result_score");
    final int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(_cursor, "result_periodScores");
    final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_redCards");
    final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_yellowCards");
    final int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(_cursor, "result_corners");
    final int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "result_servingIndex");
    final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
    final int _cursorIndexOfSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
    final int _cursorIndexOfContainsTemplateWithVariableMarketName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
    // The list is sized from the row count so that it does not have to grow while rows are added.
    // A query with no rows returns an empty list, never null.
    final List<EventModel> _result = new ArrayList<EventModel>(_cursor.getCount());
    // The cursor starts before the first row. moveToNext both advances it and ends the loop once
    // the rows run out.
    while(_cursor.moveToNext()) {
      final EventModel _item;
      final long _tmpId;
      // Columns read with getLong or getInt and no isNull check are treated as non-null. On
      // Android's SQLite cursors a NULL in one of them would be read as 0.
      _tmpId = _cursor.getLong(_cursorIndexOfId);
      final long _tmpSportId;
      _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
      final long _tmpLeagueId;
      _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
      final long _tmpRegionId;
      _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
      final String _tmpRegionIconName;
      if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
        _tmpRegionIconName = null;
      } else {
        _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
      }
      final String _tmpCode;
      // String columns read without an isNull check are passed to the constructor as returned.
      // Only the columns guarded with isNull are meant to hold null.
      _tmpCode = _cursor.getString(_cursorIndexOfCode);
      final int _tmpType;
      _tmpType = _cursor.getInt(_cursorIndexOfType);
      final String _tmpSportLabel;
      _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
      final String _tmpLeagueLabel;
      _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
      final String _tmpRegionLabel;
      _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
      final String _tmpPeriodDuration;
      if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
        _tmpPeriodDuration = null;
      } else {
        _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
      }
      final long _tmpStartTime;
      _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
      final String _tmpHomeTeam;
      _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
      final String _tmpAwayTeam;
      _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
      final String _tmpState;
      _tmpState = _cursor.getString(_cursorIndexOfState);
      final int _tmpOrderBySportFilter;
      _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
      final int _tmpSelectedIndex;
      _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
      final List<EventGroupModel> _tmpGroups;
      final String _tmp;
      // A NULL column is passed to JsonHelper as a null string. The parser's result must still be
      // non-null, or the check below throws and the whole query fails, not just this row.
      if (_cursor.isNull(_cursorIndexOfGroups)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfGroups);
      }
      _tmpGroups = JsonHelper.parseEventGroups(_tmp);
      if (_tmpGroups == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
      }
      final String _tmpOfferType;
      _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
      final String _tmpStatisticsURL;
      if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
        _tmpStatisticsURL = null;
      } else {
        _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
      }
      final List<String> _tmpFlags;
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfFlags)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
      }
      _tmpFlags = JsonHelper.parseStrings(_tmp_1);
      if (_tmpFlags == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
      }
      final boolean _tmpIsTopLive;
      final int _tmp_2;
      _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
      // Flags are stored as integers and any nonzero value counts as true. For example, 1 and 2
      // both give true, and only 0 gives false.
      _tmpIsTopLive = _tmp_2 != 0;
      final int _tmpSetEventOrder;
      _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
      final boolean _tmpIsTopStandard;
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopStandard);
      _tmpIsTopStandard = _tmp_3 != 0;
      final String _tmpMatchTime;
      if (_cursor.isNull(_cursorIndexOfMatchTime)) {
        _tmpMatchTime = null;
      } else {
        _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
      }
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
      final List<EventPosition> _tmpPositions;
      final String _tmp_5;
      if (_cursor.isNull(_cursorIndexOfPositions)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = _cursor.getString(_cursorIndexOfPositions);
      }
      _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
      if (_tmpPositions == null) {
        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
      }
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
      // This is a boxed Long, so a NULL column stays null instead of collapsing to 0 as the
      // primitive reads above would.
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
      final EventGroupModel _tmpGroup;
      // The group is null only when all six group_ columns are NULL. If even one is set, for
      // example group_overUnder = 1.5 with the rest NULL, the group is built: name is whatever
      // getString returns for NULL, isSelected is false, and the selections JSON must still parse
      // to a non-null list.
      if (_cursor.isNull(_cursorIndexOfName)
        && _cursor.isNull(_cursorIndexOfOverUnder)
        && _cursor.isNull(_cursorIndexOfHandicap)
        && _cursor.isNull(_cursorIndexOfIsSelected)
        && _cursor.isNull(_cursorIndexOfSelections)
        && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName)) {
        _tmpGroup = null;
      } else {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Over/under and handicap are boxed Doubles, so NULL stays distinct from 0.0.
        final Double _tmpOverUnder;
        if (_cursor.isNull(_cursorIndexOfOverUnder)) {
          _tmpOverUnder = null;
        } else {
          _tmpOverUnder = _cursor.getDouble(_cursorIndexOfOverUnder);
        }
        final Double _tmpHandicap;
        if (_cursor.isNull(_cursorIndexOfHandicap)) {
          _tmpHandicap = null;
        } else {
          _tmpHandicap = _cursor.getDouble(_cursorIndexOfHandicap);
        }
        final boolean _tmpIsSelected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_11 != 0;
        final List<SelectionModel> _tmpSelections;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSelections)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfSelections);
        }
        // A group that exists must have a parseable selections list. A null result here throws and
        // aborts the query even though the group was otherwise readable.
        _tmpSelections = JsonHelper.parseSelections(_tmp_12);
        if (_tmpSelections == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
        }
        final boolean _tmpContainsTemplateWithVariableMarketName;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName);
        _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
        _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
      }
      final EventGroupModel _tmpMarket;
      // This is the same rule as for the group, applied to the market_ columns. A row can carry a
      // group, a market, both or neither.
      if (_cursor.isNull(_cursorIndexOfName_1)
        && _cursor.isNull(_cursorIndexOfOverUnder_1)
        && _cursor.isNull(_cursorIndexOfHandicap_1)
        && _cursor.isNull(_cursorIndexOfIsSelected_1)
        && _cursor.isNull(_cursorIndexOfSelections_1)
        && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_1)) {
        _tmpMarket = null;
      } else {
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
        final Double _tmpOverUnder_1;
        if (_cursor.isNull(_cursorIndexOfOverUnder_1)) {
          _tmpOverUnder_1 = null;
        } else {
          _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfOverUnder_1);
        }
        final Double _tmpHandicap_1;
        if (_cursor.isNull(_cursorIndexOfHandicap_1)) {
          _tmpHandicap_1 = null;
        } else {
          _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfHandicap_1);
        }
        final boolean _tmpIsSelected_1;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsSelected_1);
        _tmpIsSelected_1 = _tmp_14 != 0;
        final List<SelectionModel> _tmpSelections_1;
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfSelections_1)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfSelections_1);
        }
        _tmpSelections_1 = JsonHelper.parseSelections(_tmp_15);
        if (_tmpSelections_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
        }
        final boolean _tmpContainsTemplateWithVariableMarketName_1;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_1);
        _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
        _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
      }
      final EventBetRadarModel _tmpBetRadar;
      // Bet radar data is only built when at least one of the five bet_radar_ columns is set. Its
      // id is read as a primitive long, so a NULL id in an otherwise present row becomes 0.
      if (_cursor.isNull(_cursorIndexOfBetRadarId)
        && _cursor.isNull(_cursorIndexOfLocale)
        && _cursor.isNull(_cursorIndexOfType_1)
        && _cursor.isNull(_cursorIndexOfName_2)
        && _cursor.isNull(_cursorIndexOfIsUnifiedOutright)) {
        _tmpBetRadar = null;
      } else {
        final long _tmpBetRadarId;
        _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarId);
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpType_1;
        _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
        final String _tmpName_2;
        _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
        final boolean _tmpIsUnifiedOutright;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsUnifiedOutright);
        _tmpIsUnifiedOutright = _tmp_17 != 0;
        _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
      }
      final EventResultModel _tmpResult;
      // Once any result_ column is set, all four list columns must parse to non-null lists. A row
      // with only result_servingIndex set still needs score, period scores, red cards, yellow
      // cards and corners to parse, or the query throws.
      if (_cursor.isNull(_cursorIndexOfScore)
        && _cursor.isNull(_cursorIndexOfPeriodScores)
        && _cursor.isNull(_cursorIndexOfRedCards)
        && _cursor.isNull(_cursorIndexOfYellowCards)
        && _cursor.isNull(_cursorIndexOfCorners)
        && _cursor.isNull(_cursorIndexOfServingIndex)) {
        _tmpResult = null;
      } else {
        final List<Integer> _tmpScore;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfScore);
        }
        _tmpScore = JsonHelper.parseIntegers(_tmp_18);
        if (_tmpScore == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }
        final List<List<Integer>> _tmpPeriodScores;
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfPeriodScores)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfPeriodScores);
        }
        // Period scores are a list of lists, for example one inner list per period. Only a null
        // top-level result is rejected here.
        _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
        if (_tmpPeriodScores == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
        }
        final List<Integer> _tmpRedCards;
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfRedCards)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfRedCards);
        }
        _tmpRedCards = JsonHelper.parseIntegers(_tmp_20);
        if (_tmpRedCards == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }
        final List<Integer> _tmpYellowCards;
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfYellowCards)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfYellowCards);
        }
        _tmpYellowCards = JsonHelper.parseIntegers(_tmp_21);
        if (_tmpYellowCards == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }
        final List<Integer> _tmpCorners;
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfCorners)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfCorners);
        }
        _tmpCorners = JsonHelper.parseIntegers(_tmp_22);
        if (_tmpCorners == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
        }
        // The serving index is the only nullable field of the result and keeps NULL as null.
        final Integer _tmpServingIndex;
        if (_cursor.isNull(_cursorIndexOfServingIndex)) {
          _tmpServingIndex = null;
        } else {
          _tmpServingIndex = _cursor.getInt(_cursorIndexOfServingIndex);
        }
        _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
      }
      final EventPosition _tmpPosition;
      // This single embedded position comes from the position_ columns and is separate from the
      // positions list parsed from the positions column above.
      if (_cursor.isNull(_cursorIndexOfName_3)
        && _cursor.isNull(_cursorIndexOfSelectionsName)
        && _cursor.isNull(_cursorIndexOfContainsTemplateWithVariableMarketName_2)) {
        _tmpPosition = null;
      } else {
        final String _tmpName_3;
        _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
        final List<String> _tmpSelectionsName;
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfSelectionsName)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfSelectionsName);
        }
        _tmpSelectionsName = JsonHelper.parseStrings(_tmp_23);
        if (_tmpSelectionsName == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final boolean _tmpContainsTemplateWithVariableMarketName_2;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfContainsTemplateWithVariableMarketName_2);
        _tmpContainsTemplateWithVariableMarketName_2 = _tmp_24 != 0;
        _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
      }
      // The argument order follows the EventModel constructor, not the column order. Group and
      // market sit between orderBySportFilter and selectedIndex, bet radar and result follow
      // periodDescription, and position follows favorite. Adjacent arguments of the same type,
      // such as group and market or the label strings, would still compile if swapped, so any
      // reordering must be checked against the constructor by hand.
      _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
      _result.add(_item);
    }
    // Returned inside try so that the finally block closes the cursor after the list is complete.
    return _result;
  } finally {
    _cursor.close();
  }
}

    /**
     * Callable that runs the stored Room query against the DAO's database and maps each result row to
     * an EventModel, including the nested group, market, bet radar, result and position objects.
     */

    /**
     * Reads every row of the query into a list in cursor order. An empty result gives an empty
     * list, never null. Any parse failure or missing column throws and discards the rows already
     * read.
     */
    private final Object runNineteenthQuery() {
        // The false argument asks for the cursor without first copying its rows into memory, so
        // the cursor stays live until the finally block closes it.
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if the query does not select a column with this exact name,
            // so the SQL must select every column named below, including the prefixed ones.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
            int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
            int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
            int _cursorIndexOfRegionIconName = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int _cursorIndexOfSportLabel = CursorUtil.getColumnIndexOrThrow(cursor, "sportLabel");
            int _cursorIndexOfLeagueLabel = CursorUtil.getColumnIndexOrThrow(cursor, "leagueLabel");
            int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndexOrThrow(cursor, "regionLabel");
            int _cursorIndexOfPeriodDuration = CursorUtil.getColumnIndexOrThrow(cursor, "periodDuration");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(cursor, "homeTeam");
            int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(cursor, "awayTeam");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int _cursorIndexOfOrderBySportFilter = CursorUtil.getColumnIndexOrThrow(cursor, "orderBySportFilter");
            int _cursorIndexOfSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selectedIndex");
            int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
            int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(cursor, "offerType");
            int _cursorIndexOfStatisticsURL = CursorUtil.getColumnIndexOrThrow(cursor, "statisticsURL");
            int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
            int _cursorIndexOfIsTopLive = CursorUtil.getColumnIndexOrThrow(cursor, "isTopLive");
            int _cursorIndexOfSetEventOrder = CursorUtil.getColumnIndexOrThrow(cursor, "setEventOrder");
            int _cursorIndexOfIsTopStandard = CursorUtil.getColumnIndexOrThrow(cursor, "isTopStandard");
            int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(cursor, "matchTime");
            int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndexOrThrow(cursor, "periodDescription");
            int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(cursor, "positions");
            int _cursorIndexOfOutrightId = CursorUtil.getColumnIndexOrThrow(cursor, "outrightId");
            int _cursorIndexOfConfiguredPositions = CursorUtil.getColumnIndexOrThrow(cursor, "configuredPositions");
            int _cursorIndexOfIsOverlayVisible = CursorUtil.getColumnIndexOrThrow(cursor, "isOverlayVisible");
            int _cursorIndexOfOrderStandard = CursorUtil.getColumnIndexOrThrow(cursor, "orderStandard");
            int _cursorIndexOfMatchTrackerAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "matchTrackerAvailable");
            int _cursorIndexOfNorsaBexId = CursorUtil.getColumnIndexOrThrow(cursor, "norsaBexId");
            int _cursorIndexOfTotalGoals = CursorUtil.getColumnIndexOrThrow(cursor, "totalGoals");
            int _cursorIndexOfNumberOfVisibleSelections = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfVisibleSelections");
            int _cursorIndexOfTopMatch = CursorUtil.getColumnIndexOrThrow(cursor, "topMatch");
            int _cursorIndexOfTopLeagueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topLeagueIndex");
            int _cursorIndexOfHasEarlyPayout = CursorUtil.getColumnIndexOrThrow(cursor, "hasEarlyPayout");
            int _cursorIndexOfAntepost = CursorUtil.getColumnIndexOrThrow(cursor, "antepost");
            // The group_ and market_ prefixes are two separate embedded EventGroupModel values
            // with identical fields. The indexes ending in _1 belong to the market_ columns even
            // though they carry "Group" in their names.
            int _cursorIndexOfGroupGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
            int _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndexOrThrow(cursor, "group_overUnder");
            int _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndexOrThrow(cursor, "group_handicap");
            int _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "group_isSelected");
            int _cursorIndexOfGroupSelections = CursorUtil.getColumnIndexOrThrow(cursor, "group_selections");
            int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(cursor, "group_containsTemplateWithVariableMarketName");
            int _cursorIndexOfGroupGroupName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_name");
            int _cursorIndexOfGroupOverUnder_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_overUnder");
            int _cursorIndexOfGroupHandicap_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_handicap");
            int _cursorIndexOfGroupIsSelected_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_isSelected");
            int _cursorIndexOfGroupSelections_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_selections");
            int _cursorIndexOfGroupContainsTemplateWithVariableMarketName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "market_containsTemplateWithVariableMarketName");
            // The bet_radar_, result_ and position_ prefixes each map to one nested object,
            // rebuilt below from these columns.
            int _cursorIndexOfBetRadarBetRadarId = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_betRadarId");
            int _cursorIndexOfBetRadarLocale = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_locale");
            int _cursorIndexOfBetRadarType = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_type");
            int _cursorIndexOfBetRadarName = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_name");
            int _cursorIndexOfBetRadarIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(cursor, "bet_radar_isUnifiedOutright");
            int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(cursor, "result_score");
            int _cursorIndexOfPeriodScores = CursorUtil.getColumnIndexOrThrow(cursor, "result_periodScores");
            int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(cursor, "result_redCards");
            int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(cursor, "result_yellowCards");
            int _cursorIndexOfCorners = CursorUtil.getColumnIndexOrThrow(cursor, "result_corners");
            int _cursorIndexOfServingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "result_servingIndex");
            int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(cursor, "position_name");
            int _cursorIndexOfPositionSelectionsName = CursorUtil.getColumnIndexOrThrow(cursor, "position_selectionsName");
            int _cursorIndexOfPositionContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(cursor, "position_containsTemplateWithVariableMarketName");
            // getCount sizes the list up front. It makes the cursor count all rows before the loop
            // starts.
            final List<EventModel> _result = new ArrayList<EventModel>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext covers every row and returns
            // false at once on an empty result.
            while (cursor.moveToNext()) {
                final long _tmpId;
                // Non-null primitive columns are read without an isNull check. A NULL here reads
                // as 0 rather than failing.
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
                // Text columns without an isNull check still yield null from getString when the
                // stored value is NULL. That null is passed into EventModel unchanged.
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
                final String _tmp;
                // The groups column holds serialized text that JsonHelper turns into a list. A
                // NULL column is still passed to the parser, so parseEventGroups(null) must return
                // a list (for example an empty one) or the whole query fails below.
                if (cursor.isNull(_cursorIndexOfGroups)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfGroups);
                }
                final List<EventGroupModel> _tmpGroups;
                _tmpGroups = JsonHelper.parseEventGroups(_tmp);
                // A null list from the parser aborts the read with IllegalStateException, and no
                // partial result is returned. The flags, positions and nested list columns follow
                // the same rule.
                if (_tmpGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                final String _tmpOfferType;
                _tmpOfferType = cursor.getString(_cursorIndexOfOfferType);
                final String _tmpStatisticsURL;
                if (cursor.isNull(_cursorIndexOfStatisticsURL)) {
                    _tmpStatisticsURL = null;
                } else {
                    _tmpStatisticsURL = cursor.getString(_cursorIndexOfStatisticsURL);
                }
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfFlags)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getString(_cursorIndexOfFlags);
                }
                final List<String> _tmpFlags;
                _tmpFlags = JsonHelper.parseStrings(_tmp_1);
                if (_tmpFlags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                final boolean _tmpIsTopLive;
                // Booleans are stored as INTEGER and any nonzero value counts as true. For example
                // 1 or 2 gives true, while 0 or NULL (read as 0) gives false.
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfIsTopLive);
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
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfPositions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = cursor.getString(_cursorIndexOfPositions);
                }
                final List<EventPosition> _tmpPositions;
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
                // norsaBexId is boxed so a NULL column stays null instead of becoming 0. An id
                // of 0 and no id remain distinguishable.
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
                final EventGroupModel _tmpGroup;
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // of them has a value, a group is built and the NULL columns fall back: null name,
                // null overUnder or handicap, false isSelected, and selections parsed from null.
                final boolean _tmp_11 = cursor.isNull(_cursorIndexOfGroupGroupName) && cursor.isNull(_cursorIndexOfGroupOverUnder) && cursor.isNull(_cursorIndexOfGroupHandicap) && cursor.isNull(_cursorIndexOfGroupIsSelected) && cursor.isNull(_cursorIndexOfGroupSelections) && cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
                if (_tmp_11) {
                    _tmpGroup = null;
                } else {
                    // overUnder and handicap are boxed Double, so NULL stays null rather than 0.0.
                    // A handicap of 0.0 remains a real value.
                    final Double _tmpOverUnder;
                    final String _tmpGroupName;
                    _tmpGroupName = cursor.getString(_cursorIndexOfGroupGroupName);
                    if (cursor.isNull(_cursorIndexOfGroupOverUnder)) {
                        _tmpOverUnder = null;
                    } else {
                        _tmpOverUnder = cursor.getDouble(_cursorIndexOfGroupOverUnder);
                    }
                    final Double _tmpHandicap;
                    if (cursor.isNull(_cursorIndexOfGroupHandicap)) {
                        _tmpHandicap = null;
                    } else {
                        _tmpHandicap = cursor.getDouble(_cursorIndexOfGroupHandicap);
                    }
                    final boolean _tmpIsSelected;
                    final int _tmp_12;
                    _tmp_12 = cursor.getInt(_cursorIndexOfGroupIsSelected);
                    _tmpIsSelected = _tmp_12 != 0;
                    final String _tmp_13;
                    if (cursor.isNull(_cursorIndexOfGroupSelections)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = cursor.getString(_cursorIndexOfGroupSelections);
                    }
                    final List<SelectionModel> _tmpSelections;
                    // Selections text is parsed even when NULL, so a group with only a name set
                    // depends on parseSelections(null) returning a list.
                    _tmpSelections = JsonHelper.parseSelections(_tmp_13);
                    if (_tmpSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName;
                    final int _tmp_14;
                    _tmp_14 = cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName = _tmp_14 != 0;
                    _tmpGroup = new EventGroupModel(_tmpGroupName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
                }
                final EventGroupModel _tmpMarket;
                // The market object follows the same all-NULL rule as the group, applied to the
                // six market_ columns.
                final boolean _tmp_15 = cursor.isNull(_cursorIndexOfGroupGroupName_1) && cursor.isNull(_cursorIndexOfGroupOverUnder_1) && cursor.isNull(_cursorIndexOfGroupHandicap_1) && cursor.isNull(_cursorIndexOfGroupIsSelected_1) && cursor.isNull(_cursorIndexOfGroupSelections_1) && cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName_1);
                if (_tmp_15) {
                    _tmpMarket = null;
                } else {
                    final Double _tmpOverUnder_1;
                    final String _tmpGroupName_1;
                    _tmpGroupName_1 = cursor.getString(_cursorIndexOfGroupGroupName_1);
                    if (cursor.isNull(_cursorIndexOfGroupOverUnder_1)) {
                        _tmpOverUnder_1 = null;
                    } else {
                        _tmpOverUnder_1 = cursor.getDouble(_cursorIndexOfGroupOverUnder_1);
                    }
                    final Double _tmpHandicap_1;
                    if (cursor.isNull(_cursorIndexOfGroupHandicap_1)) {
                        _tmpHandicap_1 = null;
                    } else {
                        _tmpHandicap_1 = cursor.getDouble(_cursorIndexOfGroupHandicap_1);
                    }
                    final boolean _tmpIsSelected_1;
                    final int _tmp_16;
                    _tmp_16 = cursor.getInt(_cursorIndexOfGroupIsSelected_1);
                    _tmpIsSelected_1 = _tmp_16 != 0;
                    final String _tmp_17;
                    if (cursor.isNull(_cursorIndexOfGroupSelections_1)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = cursor.getString(_cursorIndexOfGroupSelections_1);
                    }
                    final List<SelectionModel> _tmpSelections_1;
                    _tmpSelections_1 = JsonHelper.parseSelections(_tmp_17);
                    if (_tmpSelections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_1;
                    final int _tmp_18;
                    _tmp_18 = cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName_1);
                    _tmpContainsTemplateWithVariableMarketName_1 = _tmp_18 != 0;
                    _tmpMarket = new EventGroupModel(_tmpGroupName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
                }
                final EventBetRadarModel _tmpBetRadar;
                // Bet radar data is null only when all five bet_radar_ columns are NULL. If any is
                // set, a NULL betRadarId reads as 0 and NULL text fields become null.
                final boolean _tmp_19 = cursor.isNull(_cursorIndexOfBetRadarBetRadarId) && cursor.isNull(_cursorIndexOfBetRadarLocale) && cursor.isNull(_cursorIndexOfBetRadarType) && cursor.isNull(_cursorIndexOfBetRadarName) && cursor.isNull(_cursorIndexOfBetRadarIsUnifiedOutright);
                if (_tmp_19) {
                    _tmpBetRadar = null;
                } else {
                    final long _tmpBetRadarId;
                    _tmpBetRadarId = cursor.getLong(_cursorIndexOfBetRadarBetRadarId);
                    final String _tmpLocale;
                    _tmpLocale = cursor.getString(_cursorIndexOfBetRadarLocale);
                    final String _tmpType_1;
                    _tmpType_1 = cursor.getString(_cursorIndexOfBetRadarType);
                    final String _tmpName;
                    _tmpName = cursor.getString(_cursorIndexOfBetRadarName);
                    final boolean _tmpIsUnifiedOutright;
                    final int _tmp_20;
                    _tmp_20 = cursor.getInt(_cursorIndexOfBetRadarIsUnifiedOutright);
                    _tmpIsUnifiedOutright = _tmp_20 != 0;
                    _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName,_tmpIsUnifiedOutright);
                }
                final EventResultModel _tmpResult;
                // The result object is null only when all six result_ columns are NULL. Once any
                // is set, the four list columns go through the parser even when NULL, and each
                // must come back non-null or the query throws.
                final boolean _tmp_21 = cursor.isNull(_cursorIndexOfScore) && cursor.isNull(_cursorIndexOfPeriodScores) && cursor.isNull(_cursorIndexOfRedCards) && cursor.isNull(_cursorIndexOfYellowCards) && cursor.isNull(_cursorIndexOfCorners) && cursor.isNull(_cursorIndexOfServingIndex);
                if (_tmp_21) {
                    _tmpResult = null;
                } else {
                    final List<Integer> _tmpScore;
                    final String _tmp_22;
                    if (cursor.isNull(_cursorIndexOfScore)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = cursor.getString(_cursorIndexOfScore);
                    }
                    _tmpScore = JsonHelper.parseIntegers(_tmp_22);
                    if (_tmpScore == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<List<Integer>> _tmpPeriodScores;
                    final String _tmp_23;
                    if (cursor.isNull(_cursorIndexOfPeriodScores)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = cursor.getString(_cursorIndexOfPeriodScores);
                    }
                    // periodScores is a list of lists, one inner integer list per entry, parsed
                    // from a single text column.
                    _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_23);
                    if (_tmpPeriodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    final List<Integer> _tmpRedCards;
                    final String _tmp_24;
                    if (cursor.isNull(_cursorIndexOfRedCards)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = cursor.getString(_cursorIndexOfRedCards);
                    }
                    _tmpRedCards = JsonHelper.parseIntegers(_tmp_24);
                    if (_tmpRedCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpYellowCards;
                    final String _tmp_25;
                    if (cursor.isNull(_cursorIndexOfYellowCards)) {
                        _tmp_25 = null;
                    } else {
                        _tmp_25 = cursor.getString(_cursorIndexOfYellowCards);
                    }
                    _tmpYellowCards = JsonHelper.parseIntegers(_tmp_25);
                    if (_tmpYellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final List<Integer> _tmpCorners;
                    final String _tmp_26;
                    if (cursor.isNull(_cursorIndexOfCorners)) {
                        _tmp_26 = null;
                    } else {
                        _tmp_26 = cursor.getString(_cursorIndexOfCorners);
                    }
                    _tmpCorners = JsonHelper.parseIntegers(_tmp_26);
                    if (_tmpCorners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    // servingIndex is boxed, so NULL stays null rather than 0, and index 0 remains
                    // a real value.
                    final Integer _tmpServingIndex;
                    if (cursor.isNull(_cursorIndexOfServingIndex)) {
                        _tmpServingIndex = null;
                    } else {
                        _tmpServingIndex = cursor.getInt(_cursorIndexOfServingIndex);
                    }
                    _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
                }
                final EventPosition _tmpPosition;
                // The position object is null only when all three position_ columns are NULL. This
                // single position is separate from the positions list parsed earlier from the
                // positions column.
                final boolean _tmp_27 = cursor.isNull(_cursorIndexOfPositionName) && cursor.isNull(_cursorIndexOfPositionSelectionsName) && cursor.isNull(_cursorIndexOfPositionContainsTemplateWithVariableMarketName);
                if (_tmp_27) {
                    _tmpPosition = null;
                } else {
                    final String _tmpName_1;
                    _tmpName_1 = cursor.getString(_cursorIndexOfPositionName);
                    final List<String> _tmpSelectionsName;
                    final String _tmp_28;
                    if (cursor.isNull(_cursorIndexOfPositionSelectionsName)) {
                        _tmp_28 = null;
                    } else {
                        _tmp_28 = cursor.getString(_cursorIndexOfPositionSelectionsName);
                    }
                    // selectionsName is parsed even when NULL, so a position with only a name
                    // depends on parseStrings(null) returning a list.
                    _tmpSelectionsName = JsonHelper.parseStrings(_tmp_28);
                    if (_tmpSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final boolean _tmpContainsTemplateWithVariableMarketName_2;
                    final int _tmp_29;
                    _tmp_29 = cursor.getInt(_cursorIndexOfPositionContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName_2 = _tmp_29 != 0;
                    _tmpPosition = new EventPosition(_tmpName_1,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
                }
                // Arguments are positional and do not follow column order: group and market come
                // after orderBySportFilter, bet radar and result after periodDescription, and
                // position after favorite. Group and market share a type, so swapping them still
                // compiles but silently exchanges the data.
                _result.add(new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost));
            }
            return _result;
        } finally {
            // Runs on a normal return and on any thrown exception, so the cursor is closed whether
            // the read completes, a column is missing, or a parsed list is null.
            cursor.close();
        }
    }

    /**
     * Reads events through the DAO's database with the held query and maps each row to an EventModel,
     * including nested group, market, bet radar, result and position objects. JSON text columns are
     * turned into lists by JsonHelper, and none of those lists may come back null.
     */

    /**
     * Runs the query once and returns an ArrayList of EventModel, one per row, in cursor order.
     * The return type is Object and the list is raw, so callers must cast. A null from any JSON
     * parser throws IllegalStateException, and nothing is returned.
     */
    private final Object runTwentiethQuery() {
        ArrayList result;
        Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            // Every column position is resolved once, before the loop. The row loop then reads
            // only through these indices. Renaming a column in the query or the entity must be
            // matched in the string here.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
            int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
            int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            int _cursorIndexOfRegionIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfSportLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sportLabel");
            int _cursorIndexOfLeagueLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueLabel");
            int _cursorIndexOfRegionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "regionLabel");
            int _cursorIndexOfPeriodDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "periodDuration");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            int _cursorIndexOfHomeTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "homeTeam");
            int _cursorIndexOfAwayTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "awayTeam");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            int _cursorIndexOfOrderBySportFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBySportFilter");
            int _cursorIndexOfSelectedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIndex");
            int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
            int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offerType");
            int _cursorIndexOfStatisticsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "statisticsURL");
            int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
            int _cursorIndexOfIsTopLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopLive");
            int _cursorIndexOfSetEventOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "setEventOrder");
            int _cursorIndexOfIsTopStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopStandard");
            int _cursorIndexOfMatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTime");
            int _cursorIndexOfPeriodDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "periodDescription");
            int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
            int _cursorIndexOfOutrightId = CursorUtil.getColumnIndexOrThrow(_cursor, "outrightId");
            int _cursorIndexOfConfiguredPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "configuredPositions");
            int _cursorIndexOfIsOverlayVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isOverlayVisible");
            int _cursorIndexOfOrderStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStandard");
            int _cursorIndexOfMatchTrackerAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTrackerAvailable");
            int _cursorIndexOfNorsaBexId = CursorUtil.getColumnIndexOrThrow(_cursor, "norsaBexId");
            int _cursorIndexOfTotalGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGoals");
            int _cursorIndexOfNumberOfVisibleSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfVisibleSelections");
            int _cursorIndexOfTopMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "topMatch");
            int _cursorIndexOfTopLeagueIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "topLeagueIndex");
            int _cursorIndexOfHasEarlyPayout = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEarlyPayout");
            int _cursorIndexOfAntepost = CursorUtil.getColumnIndexOrThrow(_cursor, "antepost");
            // The group_, market_, bet_radar_, result_ and position_ prefixes keep the columns of
            // nested objects apart. Group and market both map to EventGroupModel and differ only
            // by prefix, so mixing up the prefixes would swap them without any error.
            int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
            int _cursorIndexOfGroupOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "group_overUnder");
            int _cursorIndexOfGroupHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "group_handicap");
            int _cursorIndexOfGroupIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "group_isSelected");
            int _cursorIndexOfGroupSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "group_selections");
            int _cursorIndexOfGroupContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_containsTemplateWithVariableMarketName");
            int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_name");
            int _cursorIndexOfMarketOverUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "market_overUnder");
            int _cursorIndexOfMarketHandicap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_handicap");
            int _cursorIndexOfMarketIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "market_isSelected");
            int _cursorIndexOfMarketSelections = CursorUtil.getColumnIndexOrThrow(_cursor, "market_selections");
            int _cursorIndexOfMarketContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "market_containsTemplateWithVariableMarketName");
            int _cursorIndexOfBetRadarBetRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_betRadarId");
            int _cursorIndexOfBetRadarLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_locale");
            int _cursorIndexOfBetRadarType = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_type");
            int _cursorIndexOfBetRadarName = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_name");
            int _cursorIndexOfBetRadarIsUnifiedOutright = CursorUtil.getColumnIndexOrThrow(_cursor, "bet_radar_isUnifiedOutright");
            int _cursorIndexOfResultScore = CursorUtil.getColumnIndexOrThrow(_cursor, "result_score");
            int _cursorIndexOfResultPeriodScores = CursorUtil.getColumnIndexOrThrow(_cursor, "result_periodScores");
            int _cursorIndexOfResultRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_redCards");
            int _cursorIndexOfResultYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "result_yellowCards");
            int _cursorIndexOfResultCorners = CursorUtil.getColumnIndexOrThrow(_cursor, "result_corners");
            int _cursorIndexOfResultServingIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "result_servingIndex");
            int _cursorIndexOfPositionName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_name");
            int _cursorIndexOfPositionSelectionsName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_selectionsName");
            int _cursorIndexOfPositionContainsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "position_containsTemplateWithVariableMarketName");
            // Presized to the row count, so adding one EventModel per row does not grow the list.
            // With no rows, the method returns this empty list rather than null.
            ArrayList _collection = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpSportId;
                _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                long _tmpLeagueId;
                _tmpLeagueId = _cursor.getLong(_cursorIndexOfLeagueId);
                long _tmpRegionId;
                _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                String _tmpRegionIconName;
                // Nullable text columns are tested before reading. Columns read without this test
                // are expected to hold a value on every row.
                if (_cursor.isNull(_cursorIndexOfRegionIconName)) {
                    _tmpRegionIconName = null;
                } else {
                    _tmpRegionIconName = _cursor.getString(_cursorIndexOfRegionIconName);
                }
                String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                String _tmpSportLabel;
                _tmpSportLabel = _cursor.getString(_cursorIndexOfSportLabel);
                String _tmpLeagueLabel;
                _tmpLeagueLabel = _cursor.getString(_cursorIndexOfLeagueLabel);
                String _tmpRegionLabel;
                _tmpRegionLabel = _cursor.getString(_cursorIndexOfRegionLabel);
                String _tmpPeriodDuration;
                if (_cursor.isNull(_cursorIndexOfPeriodDuration)) {
                    _tmpPeriodDuration = null;
                } else {
                    _tmpPeriodDuration = _cursor.getString(_cursorIndexOfPeriodDuration);
                }
                long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                String _tmpHomeTeam;
                _tmpHomeTeam = _cursor.getString(_cursorIndexOfHomeTeam);
                String _tmpAwayTeam;
                _tmpAwayTeam = _cursor.getString(_cursorIndexOfAwayTeam);
                String _tmpState;
                _tmpState = _cursor.getString(_cursorIndexOfState);
                int _tmpOrderBySportFilter;
                _tmpOrderBySportFilter = _cursor.getInt(_cursorIndexOfOrderBySportFilter);
                int _tmpSelectedIndex;
                _tmpSelectedIndex = _cursor.getInt(_cursorIndexOfSelectedIndex);
                List<EventGroupModel> _tmpGroups;
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfGroups)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfGroups);
                }
                // A null groups column is passed straight to the parser. The row is accepted only
                // if the parser still yields a list. Otherwise the exception aborts the entire
                // query, not just this row.
                _tmpGroups = JsonHelper.parseEventGroups(_tmp);
                if (_tmpGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String _tmpOfferType;
                _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
                String _tmpStatisticsURL;
                if (_cursor.isNull(_cursorIndexOfStatisticsURL)) {
                    _tmpStatisticsURL = null;
                } else {
                    _tmpStatisticsURL = _cursor.getString(_cursorIndexOfStatisticsURL);
                }
                List<String> _tmpFlags;
                String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpFlags = JsonHelper.parseStrings(_tmp_1);
                if (_tmpFlags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                boolean _tmpIsTopLive;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTopLive);
                // Booleans are stored as integers, and any nonzero value counts as true. So 1 and
                // 2 both give true, and only 0 gives false.
                _tmpIsTopLive = _tmp_2 != 0;
                int _tmpSetEventOrder;
                _tmpSetEventOrder = _cursor.getInt(_cursorIndexOfSetEventOrder);
                boolean _tmpIsTopStandard;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTopStandard);
                _tmpIsTopStandard = _tmp_3 != 0;
                String _tmpMatchTime;
                if (_cursor.isNull(_cursorIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = _cursor.getString(_cursorIndexOfMatchTime);
                }
                String _tmpPeriodDescription;
                if (_cursor.isNull(_cursorIndexOfPeriodDescription)) {
                    _tmpPeriodDescription = null;
                } else {
                    _tmpPeriodDescription = _cursor.getString(_cursorIndexOfPeriodDescription);
                }
                boolean _tmpFavorite;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpFavorite = _tmp_4 != 0;
                List<EventPosition> _tmpPositions;
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfPositions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfPositions);
                }
                // Positions follow the same rule as groups and flags: a null column is allowed
                // only if the parser still yields a list.
                _tmpPositions = JsonHelper.parseEventPositions(_tmp_5);
                if (_tmpPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String _tmpOutrightId;
                _tmpOutrightId = _cursor.getString(_cursorIndexOfOutrightId);
                boolean _tmpConfiguredPositions;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfConfiguredPositions);
                _tmpConfiguredPositions = _tmp_6 != 0;
                boolean _tmpIsOverlayVisible;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsOverlayVisible);
                _tmpIsOverlayVisible = _tmp_7 != 0;
                int _tmpOrderStandard;
                _tmpOrderStandard = _cursor.getInt(_cursorIndexOfOrderStandard);
                int _tmpMatchTrackerAvailable;
                _tmpMatchTrackerAvailable = _cursor.getInt(_cursorIndexOfMatchTrackerAvailable);
                // Boxed so that SQL NULL stays null instead of becoming 0. The same holds for the
                // Double over/under and handicap values and the Integer serving index below.
                Long _tmpNorsaBexId;
                if (_cursor.isNull(_cursorIndexOfNorsaBexId)) {
                    _tmpNorsaBexId = null;
                } else {
                    _tmpNorsaBexId = _cursor.getLong(_cursorIndexOfNorsaBexId);
                }
                int _tmpTotalGoals;
                _tmpTotalGoals = _cursor.getInt(_cursorIndexOfTotalGoals);
                int _tmpNumberOfVisibleSelections;
                _tmpNumberOfVisibleSelections = _cursor.getInt(_cursorIndexOfNumberOfVisibleSelections);
                boolean _tmpTopMatch;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfTopMatch);
                _tmpTopMatch = _tmp_8 != 0;
                int _tmpTopLeagueIndex;
                _tmpTopLeagueIndex = _cursor.getInt(_cursorIndexOfTopLeagueIndex);
                boolean _tmpHasEarlyPayout;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfHasEarlyPayout);
                _tmpHasEarlyPayout = _tmp_9 != 0;
                boolean _tmpAntepost;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAntepost);
                _tmpAntepost = _tmp_10 != 0;
                // An embedded object is null only when all of its columns are null.
                EventGroupModel _tmpGroup;
                if (!(_cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfGroupOverUnder) && _cursor.isNull(_cursorIndexOfGroupHandicap) && _cursor.isNull(_cursorIndexOfGroupIsSelected) && _cursor.isNull(_cursorIndexOfGroupSelections) && _cursor.isNull(_cursorIndexOfGroupContainsTemplateWithVariableMarketName))) {
                    String _tmpName;
                    Double _tmpOverUnder;
                    Double _tmpHandicap;
                    boolean _tmpIsSelected;
                    List<SelectionModel> _tmpSelections;
                    boolean _tmpContainsTemplateWithVariableMarketName;
                    _tmpName = _cursor.getString(_cursorIndexOfGroupName);
                    if (_cursor.isNull(_cursorIndexOfGroupOverUnder)) {
                        _tmpOverUnder = null;
                    } else {
                        _tmpOverUnder = _cursor.getDouble(_cursorIndexOfGroupOverUnder);
                    }
                    if (_cursor.isNull(_cursorIndexOfGroupHandicap)) {
                        _tmpHandicap = null;
                    } else {
                        _tmpHandicap = _cursor.getDouble(_cursorIndexOfGroupHandicap);
                    }
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfGroupIsSelected);
                    _tmpIsSelected = _tmp_11 != 0;
                    String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfGroupSelections)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfGroupSelections);
                    }
                    _tmpSelections = JsonHelper.parseSelections(_tmp_12);
                    if (_tmpSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfGroupContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName = _tmp_13 != 0;
                    // Built whenever at least one group_ column is set. A missing over/under or
                    // handicap stays null inside the object rather than making the whole group
                    // null.
                    _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
                } else {
                    _tmpGroup = null;
                }
                EventGroupModel _tmpMarket;
                if (!(_cursor.isNull(_cursorIndexOfMarketName) && _cursor.isNull(_cursorIndexOfMarketOverUnder) && _cursor.isNull(_cursorIndexOfMarketHandicap) && _cursor.isNull(_cursorIndexOfMarketIsSelected) && _cursor.isNull(_cursorIndexOfMarketSelections) && _cursor.isNull(_cursorIndexOfMarketContainsTemplateWithVariableMarketName))) {
                    String _tmpName_1;
                    Double _tmpOverUnder_1;
                    Double _tmpHandicap_1;
                    boolean _tmpIsSelected_1;
                    List<SelectionModel> _tmpSelections_2;
                    boolean _tmpContainsTemplateWithVariableMarketName_1;
                    _tmpName_1 = _cursor.getString(_cursorIndexOfMarketName);
                    if (_cursor.isNull(_cursorIndexOfMarketOverUnder)) {
                        _tmpOverUnder_1 = null;
                    } else {
                        _tmpOverUnder_1 = _cursor.getDouble(_cursorIndexOfMarketOverUnder);
                    }
                    if (_cursor.isNull(_cursorIndexOfMarketHandicap)) {
                        _tmpHandicap_1 = null;
                    } else {
                        _tmpHandicap_1 = _cursor.getDouble(_cursorIndexOfMarketHandicap);
                    }
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfMarketIsSelected);
                    _tmpIsSelected_1 = _tmp_14 != 0;
                    String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfMarketSelections)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfMarketSelections);
                    }
                    // Same rule as for the group: market selections must parse to a list, even
                    // from null text, whenever any market_ column is set.
                    _tmpSelections_2 = JsonHelper.parseSelections(_tmp_15);
                    if (_tmpSelections_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfMarketContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName_1 = _tmp_16 != 0;
                    _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_2,_tmpContainsTemplateWithVariableMarketName_1);
                } else {
                    _tmpMarket = null;
                }
                EventBetRadarModel _tmpBetRadar;
                if (!(_cursor.isNull(_cursorIndexOfBetRadarBetRadarId) && _cursor.isNull(_cursorIndexOfBetRadarLocale) && _cursor.isNull(_cursorIndexOfBetRadarType) && _cursor.isNull(_cursorIndexOfBetRadarName) && _cursor.isNull(_cursorIndexOfBetRadarIsUnifiedOutright))) {
                    long _tmpBetRadarId;
                    String _tmpLocale;
                    String _tmpType_1;
                    String _tmpName_2;
                    boolean _tmpIsUnifiedOutright;
                    // Read as a primitive long, so once the bet radar object exists its id cannot
                    // carry null.
                    _tmpBetRadarId = _cursor.getLong(_cursorIndexOfBetRadarBetRadarId);
                    _tmpLocale = _cursor.getString(_cursorIndexOfBetRadarLocale);
                    _tmpType_1 = _cursor.getString(_cursorIndexOfBetRadarType);
                    _tmpName_2 = _cursor.getString(_cursorIndexOfBetRadarName);
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfBetRadarIsUnifiedOutright);
                    _tmpIsUnifiedOutright = _tmp_17 != 0;
                    _tmpBetRadar = new EventBetRadarModel(_tmpBetRadarId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
                } else {
                    _tmpBetRadar = null;
                }
                EventResultModel _tmpResult;
                // Once any one of the six result columns holds a value, all four JSON lists must
                // parse to non-null. Take a row where only result_servingIndex is set, say to 1.
                // It still hands null text to the score, period score, red card, yellow card and
                // corner parsers. Each of those must turn null into a list, or the whole read
                // throws.
                if (!(_cursor.isNull(_cursorIndexOfResultScore) && _cursor.isNull(_cursorIndexOfResultPeriodScores) && _cursor.isNull(_cursorIndexOfResultRedCards) && _cursor.isNull(_cursorIndexOfResultYellowCards) && _cursor.isNull(_cursorIndexOfResultCorners) && _cursor.isNull(_cursorIndexOfResultServingIndex))) {
                    List<Integer> _tmpScore;
                    String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfResultScore)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfResultScore);
                    }
                    _tmpScore = JsonHelper.parseIntegers(_tmp_18);
                    if (_tmpScore == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<? extends List<Integer>> _tmpPeriodScores;
                    String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfResultPeriodScores)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfResultPeriodScores);
                    }
                    _tmpPeriodScores = JsonHelper.parseIntegerMatrix(_tmp_19);
                    if (_tmpPeriodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    List<Integer> _tmpRedCards;
                    String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfResultRedCards)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfResultRedCards);
                    }
                    _tmpRedCards = JsonHelper.parseIntegers(_tmp_20);
                    if (_tmpRedCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> _tmpYellowCards;
                    String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfResultYellowCards)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfResultYellowCards);
                    }
                    _tmpYellowCards = JsonHelper.parseIntegers(_tmp_21);
                    if (_tmpYellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    List<Integer> _tmpCorners;
                    String _tmp_22;
                    if (_cursor.isNull(_cursorIndexOfResultCorners)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _cursor.getString(_cursorIndexOfResultCorners);
                    }
                    _tmpCorners = JsonHelper.parseIntegers(_tmp_22);
                    if (_tmpCorners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    Integer _tmpServingIndex;
                    if (_cursor.isNull(_cursorIndexOfResultServingIndex)) {
                        _tmpServingIndex = null;
                    } else {
                        _tmpServingIndex = _cursor.getInt(_cursorIndexOfResultServingIndex);
                    }
                    _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
                } else {
                    _tmpResult = null;
                }
                EventPosition _tmpPosition;
                // This is the single embedded position, built from the position_ columns. It is
                // separate from the positions JSON list read earlier, and both can be present on
                // the same row.
                if (!(_cursor.isNull(_cursorIndexOfPositionName) && _cursor.isNull(_cursorIndexOfPositionSelectionsName) && _cursor.isNull(_cursorIndexOfPositionContainsTemplateWithVariableMarketName))) {
                    String _tmpName_3;
                    List<String> _tmpSelectionsName;
                    String _tmp_23;
                    boolean _tmpContainsTemplateWithVariableMarketName_2;
                    _tmpName_3 = _cursor.getString(_cursorIndexOfPositionName);
                    String _tmp_24;
                    if (_cursor.isNull(_cursorIndexOfPositionSelectionsName)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _cursor.getString(_cursorIndexOfPositionSelectionsName);
                    }
                    // The raw text is handed on unchanged. Null text still reaches parseStrings,
                    // which must return a list for the row to be accepted.
                    _tmp_23 = _tmp_24;
                    _tmpSelectionsName = JsonHelper.parseStrings(_tmp_23);
                    if (_tmpSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    final int _tmp_25;
                    _tmp_25 = _cursor.getInt(_cursorIndexOfPositionContainsTemplateWithVariableMarketName);
                    _tmpContainsTemplateWithVariableMarketName_2 = _tmp_25 != 0;
                    _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
                } else {
                    _tmpPosition = null;
                }
                // Arguments are positional and must follow EventModel's constructor, not the order
                // the columns were read in. Group and market sit between orderBySportFilter and
                // selectedIndex, and betRadar, result and position are interleaved further on.
                // Reordering the reads above is harmless. Reordering these arguments can silently
                // swap fields of the same type, such as the two EventGroupModel values or the many
                // boolean flags.
                final EventModel _item = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpBetRadar,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpNorsaBexId,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost);
                _collection.add(_item);
            }
            // Assigned only after every row has been mapped, so a failure part way through never
            // exposes a partly filled list.
            result = _collection;
        } finally {
            _cursor.close();
        }
        return result;
    }

    /**
     * Maps every row to an EventModel, including the embedded group, market, bet radar, result and
     * position objects. An empty result gives an empty list, not null. The statement is released
     * at the end, so this path can run once per instance.
     */
    private final Object loadEventModels() {
        EventDao daoImpl = this.dao;
        MeridianDatabase_Impl db = daoImpl.database;
        RoomSQLiteQuery statement = this.query;
        // The cursor from here is closed in the finally block, whether mapping succeeds or throws
        // partway.
        Cursor result = DBUtil.query(db, statement, false);
        try {
            // Column indexes are looked up by name once, before the loop, so each row reads by
            // position. The names must match the query's result columns exactly, including the
            // group_, market_, bet_radar_, result_ and position_ prefixes of the embedded objects.
            int id = CursorUtil.getColumnIndexOrThrow(result, "id");
            int sportId = CursorUtil.getColumnIndexOrThrow(result, "sportId");
            int leagueId = CursorUtil.getColumnIndexOrThrow(result, "leagueId");
            int regionId = CursorUtil.getColumnIndexOrThrow(result, "regionId");
            int regionIconName = CursorUtil.getColumnIndexOrThrow(result, "regionIconName");
            int code = CursorUtil.getColumnIndexOrThrow(result, "code");
            int type = CursorUtil.getColumnIndexOrThrow(result, "type");
            int sportLabel = CursorUtil.getColumnIndexOrThrow(result, "sportLabel");
            int leagueLabel = CursorUtil.getColumnIndexOrThrow(result, "leagueLabel");
            int regionLabel = CursorUtil.getColumnIndexOrThrow(result, "regionLabel");
            int periodDuration = CursorUtil.getColumnIndexOrThrow(result, "periodDuration");
            int startTime = CursorUtil.getColumnIndexOrThrow(result, "startTime");
            int homeTeam = CursorUtil.getColumnIndexOrThrow(result, "homeTeam");
            int awayTeam = CursorUtil.getColumnIndexOrThrow(result, "awayTeam");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(result, "state");
            int orderBySportFilter = CursorUtil.getColumnIndexOrThrow(result, "orderBySportFilter");
            int selectedIndex = CursorUtil.getColumnIndexOrThrow(result, "selectedIndex");
            int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(result, "groups");
            int offerType = CursorUtil.getColumnIndexOrThrow(result, "offerType");
            int statisticsURL = CursorUtil.getColumnIndexOrThrow(result, "statisticsURL");
            int flags = CursorUtil.getColumnIndexOrThrow(result, "flags");
            int isTopLive = CursorUtil.getColumnIndexOrThrow(result, "isTopLive");
            int setEventOrder = CursorUtil.getColumnIndexOrThrow(result, "setEventOrder");
            int isTopStandard = CursorUtil.getColumnIndexOrThrow(result, "isTopStandard");
            int matchTime = CursorUtil.getColumnIndexOrThrow(result, "matchTime");
            int periodDescription = CursorUtil.getColumnIndexOrThrow(result, "periodDescription");
            int favorite = CursorUtil.getColumnIndexOrThrow(result, "favorite");
            int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(result, "positions");
            int outrightId = CursorUtil.getColumnIndexOrThrow(result, "outrightId");
            int configuredPositions = CursorUtil.getColumnIndexOrThrow(result, "configuredPositions");
            int isOverlayVisible = CursorUtil.getColumnIndexOrThrow(result, "isOverlayVisible");
            int orderStandard = CursorUtil.getColumnIndexOrThrow(result, "orderStandard");
            int matchTrackerAvailable = CursorUtil.getColumnIndexOrThrow(result, "matchTrackerAvailable");
            int norsaBexId = CursorUtil.getColumnIndexOrThrow(result, "norsaBexId");
            int totalGoals = CursorUtil.getColumnIndexOrThrow(result, "totalGoals");
            int numberOfVisibleSelections = CursorUtil.getColumnIndexOrThrow(result, "numberOfVisibleSelections");
            int topMatch = CursorUtil.getColumnIndexOrThrow(result, "topMatch");
            int topLeagueIndex = CursorUtil.getColumnIndexOrThrow(result, "topLeagueIndex");
            int hasEarlyPayout = CursorUtil.getColumnIndexOrThrow(result, "hasEarlyPayout");
            int antepost = CursorUtil.getColumnIndexOrThrow(result, "antepost");
            int group_name = CursorUtil.getColumnIndexOrThrow(result, "group_name");
            int group_overUnder = CursorUtil.getColumnIndexOrThrow(result, "group_overUnder");
            int group_handicap = CursorUtil.getColumnIndexOrThrow(result, "group_handicap");
            int group_isSelected = CursorUtil.getColumnIndexOrThrow(result, "group_isSelected");
            int group_selections = CursorUtil.getColumnIndexOrThrow(result, "group_selections");
            int group_containsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(result, "group_containsTemplateWithVariableMarketName");
            int market_name = CursorUtil.getColumnIndexOrThrow(result, "market_name");
            int market_overUnder = CursorUtil.getColumnIndexOrThrow(result, "market_overUnder");
            int market_handicap = CursorUtil.getColumnIndexOrThrow(result, "market_handicap");
            int market_isSelected = CursorUtil.getColumnIndexOrThrow(result, "market_isSelected");
            int market_selections = CursorUtil.getColumnIndexOrThrow(result, "market_selections");
            int market_containsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(result, "market_containsTemplateWithVariableMarketName");
            int bet_radar_betRadarId = CursorUtil.getColumnIndexOrThrow(result, "bet_radar_betRadarId");
            int bet_radar_locale = CursorUtil.getColumnIndexOrThrow(result, "bet_radar_locale");
            int bet_radar_type = CursorUtil.getColumnIndexOrThrow(result, "bet_radar_type");
            int bet_radar_name = CursorUtil.getColumnIndexOrThrow(result, "bet_radar_name");
            int bet_radar_isUnifiedOutright = CursorUtil.getColumnIndexOrThrow(result, "bet_radar_isUnifiedOutright");
            int result_score = CursorUtil.getColumnIndexOrThrow(result, "result_score");
            int result_periodScores = CursorUtil.getColumnIndexOrThrow(result, "result_periodScores");
            int result_redCards = CursorUtil.getColumnIndexOrThrow(result, "result_redCards");
            int result_yellowCards = CursorUtil.getColumnIndexOrThrow(result, "result_yellowCards");
            int result_corners = CursorUtil.getColumnIndexOrThrow(result, "result_corners");
            int result_servingIndex = CursorUtil.getColumnIndexOrThrow(result, "result_servingIndex");
            int position_name = CursorUtil.getColumnIndexOrThrow(result, "position_name");
            int position_selectionsName = CursorUtil.getColumnIndexOrThrow(result, "position_selectionsName");
            int position_containsTemplateWithVariableMarketName = CursorUtil.getColumnIndexOrThrow(result, "position_containsTemplateWithVariableMarketName");
            // Pre-sizes the list to the row count.
            int capacity = result.getCount();
            List collection = new ArrayList(capacity);
            while (result.moveToNext()) {
                long id1 = result.getLong(id);
                long sportId1 = result.getLong(sportId);
                long leagueId1 = result.getLong(leagueId);
                long regionId1 = result.getLong(regionId);
                String regionIconName1;
                // Only columns checked with isNull are treated as nullable. Columns read directly,
                // such as code, sportLabel or homeTeam, are expected to hold a value in every row.
                if (result.isNull(regionIconName)) {
                    regionIconName1 = null;
                } else {
                    regionIconName1 = result.getString(regionIconName);
                }
                String code1 = result.getString(code);
                int type1 = result.getInt(type);
                String sportLabel1 = result.getString(sportLabel);
                String leagueLabel1 = result.getString(leagueLabel);
                String regionLabel1 = result.getString(regionLabel);
                String periodDuration1;
                if (result.isNull(periodDuration)) {
                    periodDuration1 = null;
                } else {
                    periodDuration1 = result.getString(periodDuration);
                }
                long startTime1 = result.getLong(startTime);
                String homeTeam1 = result.getString(homeTeam);
                String awayTeam1 = result.getString(awayTeam);
                String state = result.getString(_cursorIndexOfState);
                int orderBySportFilter1 = result.getInt(orderBySportFilter);
                int selectedIndex1 = result.getInt(selectedIndex);
                String _tmpGroups_tmp;
                if (result.isNull(_cursorIndexOfGroups)) {
                    _tmpGroups_tmp = null;
                } else {
                    _tmpGroups_tmp = result.getString(_cursorIndexOfGroups);
                }
                // Any JSON list column that parses to null stops the whole load with
                // IllegalStateException. No partial list is returned, and the cursor and statement
                // are still released in finally.
                List groups1 = JsonHelper.parseEventGroups(_tmpGroups_tmp);
                if (groups1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String offerType1 = result.getString(offerType);
                String statisticsURL1;
                if (result.isNull(statisticsURL)) {
                    statisticsURL1 = null;
                } else {
                    statisticsURL1 = result.getString(statisticsURL);
                }
                String _tmpFlags_tmp;
                if (result.isNull(flags)) {
                    _tmpFlags_tmp = null;
                } else {
                    _tmpFlags_tmp = result.getString(flags);
                }
                List flags1 = JsonHelper.parseStrings(_tmpFlags_tmp);
                if (flags1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                boolean isTopLive1;
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 1 and 2 both give true and 0 gives false.
                isTopLive1 = result.getInt(isTopLive) != 0;
                int setEventOrder1 = result.getInt(setEventOrder);
                boolean isTopStandard1;
                isTopStandard1 = result.getInt(isTopStandard) != 0;
                String matchTime1;
                if (result.isNull(matchTime)) {
                    matchTime1 = null;
                } else {
                    matchTime1 = result.getString(matchTime);
                }
                String periodDescription1;
                if (result.isNull(periodDescription)) {
                    periodDescription1 = null;
                } else {
                    periodDescription1 = result.getString(periodDescription);
                }
                boolean favorite1;
                favorite1 = result.getInt(favorite) != 0;
                String _tmpPositions_tmp;
                if (result.isNull(_cursorIndexOfPositions)) {
                    _tmpPositions_tmp = null;
                } else {
                    _tmpPositions_tmp = result.getString(_cursorIndexOfPositions);
                }
                List positions1 = JsonHelper.parseEventPositions(_tmpPositions_tmp);
                if (positions1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId1 = result.getString(outrightId);
                boolean configuredPositions1;
                configuredPositions1 = result.getInt(configuredPositions) != 0;
                boolean isOverlayVisible1;
                isOverlayVisible1 = result.getInt(isOverlayVisible) != 0;
                int orderStandard1 = result.getInt(orderStandard);
                int matchTrackerAvailable1 = result.getInt(matchTrackerAvailable);
                // The Long is boxed so a NULL stream id stays null instead of becoming 0.
                Long norsaBexId1;
                if (result.isNull(norsaBexId)) {
                    norsaBexId1 = null;
                } else {
                    norsaBexId1 = result.getLong(norsaBexId);
                }
                int totalGoals1 = result.getInt(totalGoals);
                int numberOfVisibleSelections1 = result.getInt(numberOfVisibleSelections);
                boolean topMatch1;
                topMatch1 = result.getInt(topMatch) != 0;
                int topLeagueIndex1 = result.getInt(topLeagueIndex);
                boolean hasEarlyPayout1;
                hasEarlyPayout1 = result.getInt(hasEarlyPayout) != 0;
                boolean antepost1;
                antepost1 = result.getInt(antepost) != 0;
                EventGroupModel _tmpGroup;
                // The embedded group is null only when all six group_ columns are NULL. If any one
                // holds a value, the object is built. For example, with only group_handicap = -1.5
                // set, overUnder is null, handicap is -1.5 and isSelected is false, because getInt
                // reads NULL as 0 on Android's SQLite cursor.
                if (result.isNull(group_name) && result.isNull(group_overUnder) && result.isNull(group_handicap) && result.isNull(group_isSelected) && result.isNull(group_selections) && result.isNull(group_containsTemplateWithVariableMarketName)) {
                    _tmpGroup = null;
                } else {
                    String name = result.getString(group_name);
                    Double overUnder = result.isNull(group_overUnder) ? null : result.getDouble(group_overUnder);
                    Double handicap = result.isNull(group_handicap) ? null : result.getDouble(group_handicap);
                    boolean isSelected = result.getInt(group_isSelected) != 0 ? true : false;
                    String _tmpSelections_tmp;
                    if (result.isNull(group_selections)) {
                        _tmpSelections_tmp = null;
                    } else {
                        _tmpSelections_tmp = result.getString(group_selections);
                    }
                    List selections = JsonHelper.parseSelections(_tmpSelections_tmp);
                    if (selections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplateWithVariableMarketName = result.getInt(group_containsTemplateWithVariableMarketName) != 0 ? true : false;
                    _tmpGroup = new EventGroupModel(name, overUnder, handicap, isSelected, selections, containsTemplateWithVariableMarketName);
                }
                EventGroupModel _tmpMarket;
                // Same all-NULL rule as the group, but over the market_ columns. Group and market
                // share the EventGroupModel type and differ only in their column prefix.
                if (result.isNull(market_name) && result.isNull(market_overUnder) && result.isNull(market_handicap) && result.isNull(market_isSelected) && result.isNull(market_selections) && result.isNull(market_containsTemplateWithVariableMarketName)) {
                    _tmpMarket = null;
                } else {
                    String name_1 = result.getString(market_name);
                    Double overUnder_1 = result.isNull(market_overUnder) ? null : result.getDouble(market_overUnder);
                    Double handicap_1 = result.isNull(market_handicap) ? null : result.getDouble(market_handicap);
                    boolean isSelected_1 = result.getInt(market_isSelected) != 0 ? true : false;
                    String _tmpSelections_tmp_1;
                    if (result.isNull(market_selections)) {
                        _tmpSelections_tmp_1 = null;
                    } else {
                        _tmpSelections_tmp_1 = result.getString(market_selections);
                    }
                    List selections_1 = JsonHelper.parseSelections(_tmpSelections_tmp_1);
                    if (selections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean containsTemplateWithVariableMarketName_1 = result.getInt(market_containsTemplateWithVariableMarketName) != 0 ? true : false;
                    _tmpMarket = new EventGroupModel(name_1, overUnder_1, handicap_1, isSelected_1, selections_1, containsTemplateWithVariableMarketName_1);
                }
                EventBetRadarModel _tmpBetRadar;
                // The bet radar object is null only when all five bet_radar_ columns are NULL.
                // Once it is built, betRadarId is read as a plain long without a NULL check.
                if (result.isNull(bet_radar_betRadarId) && result.isNull(bet_radar_locale) && result.isNull(bet_radar_type) && result.isNull(bet_radar_name) && result.isNull(bet_radar_isUnifiedOutright)) {
                    _tmpBetRadar = null;
                } else {
                    long betRadarId = result.getLong(bet_radar_betRadarId);
                    String locale = result.getString(bet_radar_locale);
                    String type2 = result.getString(bet_radar_type);
                    String name_2 = result.getString(bet_radar_name);
                    boolean isUnifiedOutright = result.getInt(bet_radar_isUnifiedOutright) != 0 ? true : false;
                    _tmpBetRadar = new EventBetRadarModel(betRadarId, locale, type2, name_2, isUnifiedOutright);
                }
                EventResultModel _tmpResult;
                // The result object is null only when all six result_ columns are NULL. Once it is
                // built, each of the four list columns must parse to a non-null list, and only
                // servingIndex may stay null.
                if (result.isNull(result_score) && result.isNull(result_periodScores) && result.isNull(result_redCards) && result.isNull(result_yellowCards) && result.isNull(result_corners) && result.isNull(result_servingIndex)) {
                    _tmpResult = null;
                } else {
                    String _tmpScore_tmp;
                    if (result.isNull(result_score)) {
                        _tmpScore_tmp = null;
                    } else {
                        _tmpScore_tmp = result.getString(result_score);
                    }
                    List score = JsonHelper.parseIntegers(_tmpScore_tmp);
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    String _tmpPeriodScores_tmp;
                    if (result.isNull(result_periodScores)) {
                        _tmpPeriodScores_tmp = null;
                    } else {
                        _tmpPeriodScores_tmp = result.getString(result_periodScores);
                    }
                    // periodScores is a list of integer lists, one inner list per period, parsed
                    // from a single column.
                    List periodScores = JsonHelper.parseIntegerMatrix(_tmpPeriodScores_tmp);
                    if (periodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<? extends java.util.List<java.lang.Integer>>', but it was NULL.");
                    }
                    String _tmpRedCards_tmp;
                    if (result.isNull(result_redCards)) {
                        _tmpRedCards_tmp = null;
                    } else {
                        _tmpRedCards_tmp = result.getString(result_redCards);
                    }
                    List redCards = JsonHelper.parseIntegers(_tmpRedCards_tmp);
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    String _tmpYellowCards_tmp;
                    if (result.isNull(result_yellowCards)) {
                        _tmpYellowCards_tmp = null;
                    } else {
                        _tmpYellowCards_tmp = result.getString(result_yellowCards);
                    }
                    List yellowCards = JsonHelper.parseIntegers(_tmpYellowCards_tmp);
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    String _tmpCorners_tmp;
                    if (result.isNull(result_corners)) {
                        _tmpCorners_tmp = null;
                    } else {
                        _tmpCorners_tmp = result.getString(result_corners);
                    }
                    List corners = JsonHelper.parseIntegers(_tmpCorners_tmp);
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    Integer servingIndex;
                    if (result.isNull(result_servingIndex)) {
                        servingIndex = null;
                    } else {
                        servingIndex = result.getInt(result_servingIndex);
                    }
                    _tmpResult = new EventResultModel(score, periodScores, redCards, yellowCards, corners, servingIndex);
                }
                EventPosition _tmpPosition;
                // The position object is null only when all three position_ columns are NULL.
                if (result.isNull(position_name) && result.isNull(position_selectionsName) && result.isNull(position_containsTemplateWithVariableMarketName)) {
                    _tmpPosition = null;
                } else {
                    String name_3 = result.getString(position_name);
                    String _tmpSelectionsName_tmp;
                    if (result.isNull(position_selectionsName)) {
                        _tmpSelectionsName_tmp = null;
                    } else {
                        _tmpSelectionsName_tmp = result.getString(position_selectionsName);
                    }
                    List selectionsName = JsonHelper.parseStrings(_tmpSelectionsName_tmp);
                    if (selectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    boolean containsTemplateWithVariableMarketName_2 = result.getInt(position_containsTemplateWithVariableMarketName) != 0 ? true : false;
                    _tmpPosition = new EventPosition(name_3, selectionsName, containsTemplateWithVariableMarketName_2);
                }
                // The argument order does not follow the column read order. _tmpGroup and
                // _tmpMarket come before selectedIndex and groups1, and _tmpBetRadar and
                // _tmpResult sit between periodDescription and favorite. It must match
                // EventModel's constructor. Swapping two same-typed arguments, such as group and
                // market or any two ints, still compiles.
                EventModel _item = new EventModel(id1, sportId1, leagueId1, regionId1, regionIconName1, code1, type1, sportLabel1, leagueLabel1, regionLabel1, periodDuration1, startTime1, homeTeam1, awayTeam1, state, orderBySportFilter1, _tmpGroup, _tmpMarket, selectedIndex1, groups1, offerType1, statisticsURL1, flags1, isTopLive1, setEventOrder1, isTopStandard1, matchTime1, periodDescription1, _tmpBetRadar, _tmpResult, favorite1, _tmpPosition, positions1, outrightId1, configuredPositions1, isOverlayVisible1, orderStandard1, matchTrackerAvailable1, norsaBexId1, totalGoals1, numberOfVisibleSelections1, topMatch1, topLeagueIndex1, hasEarlyPayout1, antepost1);
                collection.add(_item);
            }
            return collection;
        } finally {
            // The cursor is closed before the statement is released. RoomSQLiteQuery.release hands
            // the statement back to Room's shared pool, so this instance must not be called again
            // afterwards.
            result.close();
            statement.release();
        }
    }

    // Runs the query selected by index.
    @Override
    public final Object call() {
        // Indexes 3, 21 and 22 release the statement inside call. The default branch does not, and
        // finalize below covers index 23.
        switch (this.index) {
            case 0: {
                return runFirstQuery();
            }
            case 1: {
                return runSecondQuery();
            }
            case 2: {
                return runThirdQuery();
            }
            case 3: {
                // Reads column 0 by position instead of by name, so the query's first selected
                // column must be the integer value collected here.
                EventDao daoImpl = this.dao;
                MeridianDatabase_Impl db = daoImpl.database;
                RoomSQLiteQuery statement = this.query;
                Cursor result = DBUtil.query(db, statement, false);
                try {
                    int capacity = result.getCount();
                    List collection = new ArrayList(capacity);
                    while (result.moveToNext()) {
                        long _tmp;
                        // There is no isNull check, so a NULL in column 0 is not mapped to null.
                        // It is read as 0 on Android's SQLite cursor.
                        _tmp = result.getLong(0);
                        Long _item = Long.valueOf(_tmp);
                        collection.add(_item);
                    }
                    return collection;
                } finally {
                    result.close();
                    // The statement is released after the run, so this index is one-shot, and
                    // finalize leaves it out.
                    statement.release();
                }
            }
            case 4: {
                return runFourthQuery();
            }
            case 5: {
                return runFifthQuery();
            }
            case 6: {
                return runSixthQuery();
            }
            case 7: {
                return runSeventhQuery();
            }
            case 8: {
                return runEighthQuery();
            }
            case 9: {
                return runNinthQuery();
            }
            case 10: {
                return runTenthQuery();
            }
            case 11: {
                return runEleventhQuery();
            }
            case 12: {
                return runTwelfthQuery();
            }
            case 13: {
                return runThirteenthQuery();
            }
            case 14: {
                return runFourteenthQuery();
            }
            case 15: {
                return runFifteenthQuery();
            }
            case 16: {
                return runSixteenthQuery();
            }
            case 17: {
                return runSeventeenthQuery();
            }
            case 18: {
                return runEighteenthQuery();
            }
            case 19: {
                return runNineteenthQuery();
            }
            case 20: {
                return runTwentiethQuery();
            }
            case 21: {
                // Same single-column mapping as index 3: column 0 is read by position and the
                // statement is released afterwards.
                EventDao daoImpl = this.dao;
                MeridianDatabase_Impl db = daoImpl.database;
                RoomSQLiteQuery statement = this.query;
                Cursor result = DBUtil.query(db, statement, false);
                try {
                    int capacity = result.getCount();
                    List collection = new ArrayList(capacity);
                    while (result.moveToNext()) {
                        long _tmp;
                        _tmp = result.getLong(0);
                        Long _item = Long.valueOf(_tmp);
                        collection.add(_item);
                    }
                    return collection;
                } finally {
                    result.close();
                    statement.release();
                }
            }
            case 22: {
                // loadEventModels releases the statement itself, which is why finalize leaves out
                // index 22.
                return this.loadEventModels();
            }
            // Covers index 23 and any other index not listed above. Each row maps to
            // BraraTroSingleEventRoom.
            default: {
                EventDao daoImpl = this.dao;
                MeridianDatabase_Impl db = daoImpl.database;
                RoomSQLiteQuery statement = this.query;
                Cursor result = DBUtil.query(db, statement, false);
                try {
                    // Only marketId, eventId and boosterTypeInt are read without a NULL check.
                    // Every other column of this shape may be NULL and maps to null.
                    int marketId = CursorUtil.getColumnIndexOrThrow(result, "marketId");
                    int eventId = CursorUtil.getColumnIndexOrThrow(result, "eventId");
                    int sportId = CursorUtil.getColumnIndexOrThrow(result, "sportId");
                    int sportName = CursorUtil.getColumnIndexOrThrow(result, "sportName");
                    int leagueId = CursorUtil.getColumnIndexOrThrow(result, "leagueId");
                    int leagueName = CursorUtil.getColumnIndexOrThrow(result, "leagueName");
                    int regionId = CursorUtil.getColumnIndexOrThrow(result, "regionId");
                    int regionName = CursorUtil.getColumnIndexOrThrow(result, "regionName");
                    int startTime = CursorUtil.getColumnIndexOrThrow(result, "startTime");
                    int rivals = CursorUtil.getColumnIndexOrThrow(result, "rivals");
                    int betBooster = CursorUtil.getColumnIndexOrThrow(result, "betBooster");
                    int marketState = CursorUtil.getColumnIndexOrThrow(result, "marketState");
                    int selections = CursorUtil.getColumnIndexOrThrow(result, "selections");
                    int startPrice = CursorUtil.getColumnIndexOrThrow(result, "startPrice");
                    int boostPrice = CursorUtil.getColumnIndexOrThrow(result, "boostPrice");
                    int boosterType = CursorUtil.getColumnIndexOrThrow(result, "boosterType");
                    int boosterTypeInt = CursorUtil.getColumnIndexOrThrow(result, "boosterTypeInt");
                    int capacity = result.getCount();
                    List collection = new ArrayList(capacity);
                    while (result.moveToNext()) {
                        long _tmpMarketId;
                        _tmpMarketId = result.getLong(marketId);
                        long _tmpEventId;
                        _tmpEventId = result.getLong(eventId);
                        Long _tmpSportId;
                        if (result.isNull(sportId)) {
                            _tmpSportId = null;
                        } else {
                            _tmpSportId = result.getLong(sportId);
                        }
                        String _tmpSportName;
                        if (result.isNull(sportName)) {
                            _tmpSportName = null;
                        } else {
                            _tmpSportName = result.getString(sportName);
                        }
                        // leagueId and regionId are read as Integer here, unlike the long ids in
                        // loadEventModels.
                        Integer _tmpLeagueId;
                        if (result.isNull(leagueId)) {
                            _tmpLeagueId = null;
                        } else {
                            _tmpLeagueId = result.getInt(leagueId);
                        }
                        String _tmpLeagueName;
                        if (result.isNull(leagueName)) {
                            _tmpLeagueName = null;
                        } else {
                            _tmpLeagueName = result.getString(leagueName);
                        }
                        Integer _tmpRegionId;
                        if (result.isNull(regionId)) {
                            _tmpRegionId = null;
                        } else {
                            _tmpRegionId = result.getInt(regionId);
                        }
                        String _tmpRegionName;
                        if (result.isNull(regionName)) {
                            _tmpRegionName = null;
                        } else {
                            _tmpRegionName = result.getString(regionName);
                        }
                        Long _tmpStartTime;
                        if (result.isNull(startTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = result.getLong(startTime);
                        }
                        String _tmpRivals_tmp;
                        if (result.isNull(rivals)) {
                            _tmpRivals_tmp = null;
                        } else {
                            _tmpRivals_tmp = result.getString(rivals);
                        }
                        // The parsed rivals list is kept as returned, with no non-null check,
                        // unlike the JSON columns in loadEventModels.
                        List _tmpRivals = JsonHelper.parseStrings(_tmpRivals_tmp);
                        Integer _tmp;
                        // betBooster has three states: NULL gives null, 0 gives false and any
                        // other value gives true. For example, 1 gives true.
                        if (result.isNull(betBooster)) {
                            _tmp = null;
                        } else {
                            _tmp = result.getInt(betBooster);
                        }
                        Boolean _tmpBetBooster;
                        if (_tmp == null) {
                            _tmpBetBooster = null;
                        } else {
                            _tmpBetBooster = _tmp != 0;
                        }
                        String _tmpMarketState;
                        if (result.isNull(marketState)) {
                            _tmpMarketState = null;
                        } else {
                            _tmpMarketState = result.getString(marketState);
                        }
                        String _tmp_1;
                        if (result.isNull(selections)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = result.getString(selections);
                        }
                        List _tmpSelections;
                        // A NULL selections column gives a null list, not an empty one. A non-null
                        // value is parsed as a BraraTroSelectionRoom array and then wrapped as a
                        // List.
                        if (_tmp_1 == null) {
                            _tmpSelections = null;
                        } else {
                            com.google.gson.Gson _tmpGson = new com.google.gson.Gson();
                            _tmpSelections = ArraysKt.toList(_tmpGson.fromJson(_tmp_1, BraraTroSelectionRoom[].class));
                        }
                        Double _tmpStartPrice;
                        if (result.isNull(startPrice)) {
                            _tmpStartPrice = null;
                        } else {
                            _tmpStartPrice = result.getDouble(startPrice);
                        }
                        Double _tmpBoostPrice;
                        if (result.isNull(boostPrice)) {
                            _tmpBoostPrice = null;
                        } else {
                            _tmpBoostPrice = result.getDouble(boostPrice);
                        }
                        String _tmpBoosterType;
                        if (result.isNull(boosterType)) {
                            _tmpBoosterType = null;
                        } else {
                            _tmpBoosterType = result.getString(boosterType);
                        }
                        int _tmpBoosterTypeInt;
                        _tmpBoosterTypeInt = result.getInt(boosterTypeInt);
                        BraraTroSingleEventRoom _item = new BraraTroSingleEventRoom(_tmpMarketId, _tmpEventId, _tmpSportId, _tmpSportName, _tmpLeagueId, _tmpLeagueName, _tmpRegionId, _tmpRegionName, _tmpStartTime, _tmpRivals, _tmpBetBooster, _tmpMarketState, _tmpSelections, _tmpStartPrice, _tmpBoostPrice, _tmpBoosterType, _tmpBoosterTypeInt);
                        collection.add(_item);
                    }
                    return collection;
                } finally {
                    // Only the cursor is closed here. The statement stays held until finalize
                    // releases it for index 23.
                    result.close();
                }
            }
        }
    }

    // Queries that are not released after their run are released here.
    @Override
    public void finalize() throws Throwable {
        // This runs only when the instance is garbage collected, at no fixed time, so a listed
        // statement stays out of Room's pool until then. Indexes 3, 21 and 22 are not listed
        // because call already releases their statement, and listing them would release it a
        // second time.
        switch (this.index) {
            case 0: {
                query.release();
                return;
            }
            case 6: {
                query.release();
                return;
            }
            case 8: {
                query.release();
                return;
            }
            case 9: {
                query.release();
                return;
            }
            case 10: {
                query.release();
                return;
            }
            case 18: {
                query.release();
                return;
            }
            case 19: {
                query.release();
                return;
            }
            case 20: {
                query.release();
                return;
            }
            case 23: {
                query.release();
                return;
            }
            default: {
                // Every index not listed above gets only Object's finalize, with no release here.
                super.finalize();
                return;
            }
        }
    }
}
