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

/*
 * Runs an event list query and turns each result row into an event model.
 */
public final class EventListQuery implements Callable {

    public final int index;
    public final EventDao dao;
    /**
     * Released at the end of loadEvents3, so this query must not be shared with or reused by
     * another load.
     */
    public final RoomSQLiteQuery query;

    /**
     * Reads every row of the query into an EventModel list. The cursor is closed and the query is
     * released in the finally block, on both success and exception, so each instance can run its
     * query only once.
     */
    private final Object loadEvents3() {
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
}
