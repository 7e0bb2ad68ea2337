/*
 * Writes a whole EventHeaderModel back over its stored event row through Room's update adapter.
 * createQuery supplies a 32-placeholder UPDATE, and bind fills those placeholders from the model.
 * Plain fields come first, then flags as JSON, then the optional bet radar group and the optional
 * result group, with the row's id last for the WHERE clause. Nullable parts are bound as SQL NULL,
 * and list or score values are turned into JSON strings by static JsonHelper methods.
 */
package app.room.event;

import androidx.room.EntityDeletionOrUpdateAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventHeaderModel;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import app.room.converters.JsonHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class EventHeaderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * The DAO this adapter serves; bind reads its converters field.
     */
    public final EventDao eventDao;

    public EventHeaderUpdateAdapter(EventDao eventDao, MeridianDatabase_Impl meridianDatabase_Impl) {
        super(meridianDatabase_Impl);
        this.eventDao = eventDao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Columns 1 to 31 follow the order that bind uses, and placeholder 32 is the WHERE id;
        // ABORT makes a constraint violation fail this statement and undo its change.
        return "UPDATE OR ABORT `event` SET `id` = ?,`sportId` = ?,`leagueId` = ?,`regionId` = ?,`code` = ?,`type` = ?,`sportLabel` = ?,`leagueLabel` = ?,`regionLabel` = ?,`periodDuration` = ?,`startTime` = ?,`homeTeam` = ?,`awayTeam` = ?,`orderBySportFilter` = ?,`offerType` = ?,`statisticsURL` = ?,`flags` = ?,`matchTime` = ?,`periodDescription` = ?,`favorite` = ?,`bet_radar_betRadarId` = ?,`bet_radar_locale` = ?,`bet_radar_type` = ?,`bet_radar_name` = ?,`bet_radar_isUnifiedOutright` = ?,`result_score` = ?,`result_periodScores` = ?,`result_redCards` = ?,`result_yellowCards` = ?,`result_corners` = ?,`result_servingIndex` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        EventHeaderModel eventHeaderModel = (EventHeaderModel) obj;
        statement.bindLong(1, eventHeaderModel.getId());
        statement.bindLong(2, eventHeaderModel.getSportId());
        statement.bindLong(3, eventHeaderModel.getLeagueId());
        statement.bindLong(4, eventHeaderModel.getRegionId());
        // Non-null text columns use bindString directly, so these getters must return a value;
        // only periodDuration, statisticsURL, matchTime and periodDescription get a null check.
        statement.bindString(5, eventHeaderModel.getCode());
        statement.bindLong(6, eventHeaderModel.getType());
        statement.bindString(7, eventHeaderModel.getSportLabel());
        statement.bindString(8, eventHeaderModel.getLeagueLabel());
        statement.bindString(9, eventHeaderModel.getRegionLabel());
        if (eventHeaderModel.getPeriodDuration() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, eventHeaderModel.getPeriodDuration());
        }
        statement.bindLong(11, eventHeaderModel.getStartTime());
        statement.bindString(12, eventHeaderModel.getHomeTeam());
        statement.bindString(13, eventHeaderModel.getAwayTeam());
        statement.bindLong(14, eventHeaderModel.getOrderBySportFilter());
        statement.bindString(15, eventHeaderModel.getOfferType());
        if (eventHeaderModel.getStatisticsURL() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, eventHeaderModel.getStatisticsURL());
        }
        JsonHelper converters = this.eventDao.converters;
        // Flags are stored as one JSON string; a null result from the conversion stores NULL
        // instead.
        String json = JsonHelper.toJsonList(eventHeaderModel.getFlags());
        if (json == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, json);
        }
        if (eventHeaderModel.getMatchTime() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, eventHeaderModel.getMatchTime());
        }
        if (eventHeaderModel.getPeriodDescription() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, eventHeaderModel.getPeriodDescription());
        }
        // Booleans are stored as 1 or 0, the same as isUnifiedOutright below.
        statement.bindLong(20, eventHeaderModel.getFavorite() ? 1L : 0L);
        EventBetRadarModel betRadar = eventHeaderModel.getBetRadar();
        // The bet radar fields form one embedded group: with no betRadar all five positions 21 to
        // 25 become NULL together.
        if (betRadar != null) {
            statement.bindLong(21, betRadar.getBetRadarId());
            statement.bindString(22, betRadar.getLocale());
            statement.bindString(23, betRadar.getType());
            statement.bindString(24, betRadar.getName());
            statement.bindLong(25, betRadar.isUnifiedOutright() ? 1L : 0L);
        } else {
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
        }
        EventResultModel results = eventHeaderModel.getResults();
        // Same all-or-nothing rule for results: a null model nulls positions 26 to 31, while a
        // present one converts each part on its own.
        if (results != null) {
            String json2 = JsonHelper.toJson(results.getScore());
            if (json2 == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, json2);
            }
            List<List<Integer>> periodScores = results.getPeriodScores();
            // A null list is checked first so fromList is only called with a value.
            String periodScoresJson = periodScores == null ? null : JsonHelper.fromList(periodScores);
            if (periodScoresJson == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, periodScoresJson);
            }
            String json3 = JsonHelper.toJson(results.getRedCards());
            if (json3 == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, json3);
            }
            String json4 = JsonHelper.toJson(results.getYellowCards());
            if (json4 == null) {
                statement.bindNull(29);
            } else {
                statement.bindString(29, json4);
            }
            String json5 = JsonHelper.toJson(results.getCorners());
            if (json5 == null) {
                statement.bindNull(30);
            } else {
                statement.bindString(30, json5);
            }
            if (results.getServingIndex() == null) {
                statement.bindNull(31);
            } else {
                // servingIndex is a nullable Integer, so it is unboxed only after the null check.
                statement.bindLong(31, results.getServingIndex().intValue());
            }
        } else {
            statement.bindNull(26);
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
        }
        // The id is bound twice, as the new value at position 1 and as the match at 32, so the
        // update rewrites the row with the same id and never moves it.
        statement.bindLong(32, eventHeaderModel.getId());
    }
}
