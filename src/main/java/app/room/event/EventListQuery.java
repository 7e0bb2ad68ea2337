package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.cache.util.CursorColumns;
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
 * Wraps a Room query on the DAO's database. It holds the DAO, the prepared query and an index, and
 * maps the result rows into EventModel objects.
 */
public final class EventListQuery implements Callable {
    public EventListQuery(EventDao dao, RoomSQLiteQuery query, int index) {
        this.index = index;
        this.dao = dao;
        this.query = query;
    }

    // Maps every row to an EventModel; the embedded group, market, bet radar, result and
    // position objects stay null when all of their columns are null.
    private final Object readEvents() {
        ArrayList events;
        Cursor cursor = DbUtil.query(dao.database, query, false);
        try {
            // Column positions are looked up once before the loop, so the per-row reads below only
            // use these stored indices.
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int sportIdIndex = CursorColumns.indexOf(cursor, "sportId");
            int leagueIdIndex = CursorColumns.indexOf(cursor, "leagueId");
            int regionIdIndex = CursorColumns.indexOf(cursor, "regionId");
            int regionIconNameIndex = CursorColumns.indexOf(cursor, "regionIconName");
            int codeIndex = CursorColumns.indexOf(cursor, "code");
            int typeIndex = CursorColumns.indexOf(cursor, "type");
            int sportLabelIndex = CursorColumns.indexOf(cursor, "sportLabel");
            int leagueLabelIndex = CursorColumns.indexOf(cursor, "leagueLabel");
            int regionLabelIndex = CursorColumns.indexOf(cursor, "regionLabel");
            int periodDurationIndex = CursorColumns.indexOf(cursor, "periodDuration");
            int startTimeIndex = CursorColumns.indexOf(cursor, "startTime");
            int homeTeamIndex = CursorColumns.indexOf(cursor, "homeTeam");
            int awayTeamIndex = CursorColumns.indexOf(cursor, "awayTeam");
            int stateIndex = CursorColumns.indexOf(cursor, "state");
            int orderBySportFilterIndex = CursorColumns.indexOf(cursor, "orderBySportFilter");
            int selectedIndexIndex = CursorColumns.indexOf(cursor, "selectedIndex");
            int groupsIndex = CursorColumns.indexOf(cursor, "groups");
            int offerTypeIndex = CursorColumns.indexOf(cursor, "offerType");
            int statisticsUrlIndex = CursorColumns.indexOf(cursor, "statisticsURL");
            int flagsIndex = CursorColumns.indexOf(cursor, "flags");
            int isTopLiveIndex = CursorColumns.indexOf(cursor, "isTopLive");
            int setEventOrderIndex = CursorColumns.indexOf(cursor, "setEventOrder");
            int isTopStandardIndex = CursorColumns.indexOf(cursor, "isTopStandard");
            int matchTimeIndex = CursorColumns.indexOf(cursor, "matchTime");
            int periodDescriptionIndex = CursorColumns.indexOf(cursor, "periodDescription");
            int favoriteIndex = CursorColumns.indexOf(cursor, "favorite");
            int positionsIndex = CursorColumns.indexOf(cursor, "positions");
            int outrightIdIndex = CursorColumns.indexOf(cursor, "outrightId");
            int configuredPositionsIndex = CursorColumns.indexOf(cursor, "configuredPositions");
            int isOverlayVisibleIndex = CursorColumns.indexOf(cursor, "isOverlayVisible");
            int orderStandardIndex = CursorColumns.indexOf(cursor, "orderStandard");
            int matchTrackerAvailableIndex = CursorColumns.indexOf(cursor, "matchTrackerAvailable");
            int norsaBexIdIndex = CursorColumns.indexOf(cursor, "norsaBexId");
            int totalGoalsIndex = CursorColumns.indexOf(cursor, "totalGoals");
            int numberOfVisibleSelectionsIndex = CursorColumns.indexOf(cursor, "numberOfVisibleSelections");
            int topMatchIndex = CursorColumns.indexOf(cursor, "topMatch");
            int topLeagueIndexIndex = CursorColumns.indexOf(cursor, "topLeagueIndex");
            int hasEarlyPayoutIndex = CursorColumns.indexOf(cursor, "hasEarlyPayout");
            int antepostIndex = CursorColumns.indexOf(cursor, "antepost");
            int groupNameIndex = CursorColumns.indexOf(cursor, "group_name");
            int groupOverUnderIndex = CursorColumns.indexOf(cursor, "group_overUnder");
            int groupHandicapIndex = CursorColumns.indexOf(cursor, "group_handicap");
            int groupIsSelectedIndex = CursorColumns.indexOf(cursor, "group_isSelected");
            int groupSelectionsIndex = CursorColumns.indexOf(cursor, "group_selections");
            int groupContainsTemplateIndex = CursorColumns.indexOf(cursor, "group_containsTemplateWithVariableMarketName");
            int marketNameIndex = CursorColumns.indexOf(cursor, "market_name");
            int marketOverUnderIndex = CursorColumns.indexOf(cursor, "market_overUnder");
            int marketHandicapIndex = CursorColumns.indexOf(cursor, "market_handicap");
            int marketIsSelectedIndex = CursorColumns.indexOf(cursor, "market_isSelected");
            int marketSelectionsIndex = CursorColumns.indexOf(cursor, "market_selections");
            int marketContainsTemplateIndex = CursorColumns.indexOf(cursor, "market_containsTemplateWithVariableMarketName");
            int betRadarIdIndex = CursorColumns.indexOf(cursor, "bet_radar_betRadarId");
            int betRadarLocaleIndex = CursorColumns.indexOf(cursor, "bet_radar_locale");
            int betRadarTypeIndex = CursorColumns.indexOf(cursor, "bet_radar_type");
            int betRadarNameIndex = CursorColumns.indexOf(cursor, "bet_radar_name");
            int betRadarIsUnifiedOutrightIndex = CursorColumns.indexOf(cursor, "bet_radar_isUnifiedOutright");
            int resultScoreIndex = CursorColumns.indexOf(cursor, "result_score");
            int resultPeriodScoresIndex = CursorColumns.indexOf(cursor, "result_periodScores");
            int resultRedCardsIndex = CursorColumns.indexOf(cursor, "result_redCards");
            int resultYellowCardsIndex = CursorColumns.indexOf(cursor, "result_yellowCards");
            int resultCornersIndex = CursorColumns.indexOf(cursor, "result_corners");
            int resultServingIndexIndex = CursorColumns.indexOf(cursor, "result_servingIndex");
            int positionNameIndex = CursorColumns.indexOf(cursor, "position_name");
            int positionSelectionsNameIndex = CursorColumns.indexOf(cursor, "position_selectionsName");
            int positionContainsTemplateIndex = CursorColumns.indexOf(cursor, "position_containsTemplateWithVariableMarketName");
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


    public final int index;

    public final RoomSQLiteQuery query;

    public final EventDao dao;
}
