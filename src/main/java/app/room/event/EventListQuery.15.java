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

/*
 * Reads event rows from a database cursor and converts each row into an EventModel.
 */
public final class EventListQuery implements Callable {
    /**
     * Resolving every column once before the loop keeps name lookups out of the per-row work. Each
     * lookup throws if the query's result lacks that column, so the SQL must select all of these
     * names, including the group_, market_, bet_radar_, result_ and position_ prefixed ones.
     */
    public final int index;
    public final EventDao dao;
    public final RoomSQLiteQuery query;

    /**
     * Reads every row into a list of EventModel, in cursor order. An empty result gives an empty
     * list. A row whose required JSON list parses to null aborts the whole read with
     * IllegalStateException, and no partial list is returned. The cursor is closed and the query
     * released whether the read succeeds or throws.
     */
    private final Object readEvents() {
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
}
