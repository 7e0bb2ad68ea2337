/*
 * Turns event and bet-boost model objects into rows for two SQLite tables through Room's
 * insertion-adapter contract. createQuery() supplies an INSERT with positional ? placeholders, and
 * bind() fills those placeholders for one entity per call, in the same 1-based order as the column
 * list. The kind value fixed at construction drives both switches, so it picks the table, the
 * conflict clause and the cast applied to every entity passed in. Nested objects are flattened
 * into prefixed columns, and lists and result values are written as JSON text from static
 * JsonHelper methods. Booleans become 0 or 1, and absent optional values become SQL NULL.
 */
package app.room.event;

import androidx.room.EntityInsertionAdapter;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.BraraTroSelectionRoom;
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom;
import be.evvaria.meridianbet.core.room.model.EventBetRadarModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import app.room.converters.JsonHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Writes EventModel rows into `event`, or BraraTroSingleEventRoom rows into
 * `bet_boost_single_event`, depending on kind. bind() and createQuery() switch on the same kind,
 * so each adapter always pairs one statement with one binding layout.
 */
public final class EventInsertionAdapter extends EntityInsertionAdapter {
    // 0: events, ignore on conflict; 1: events, replace on conflict; otherwise: bet boost single events
    public final int kind;
    /**
     * The owning DAO. bind() reads its converters field, while the JSON conversions below go
     * through static JsonHelper calls.
     */
    public final EventDao parent;

    /**
     * kind is stored without a check, and any value other than 0 or 1 selects the bet boost
     * layout. For example, 2 and -1 both write into bet_boost_single_event. The entities given to
     * this adapter must match that choice, because bind() casts without checking and a mismatched
     * object fails with ClassCastException.
     */
    public EventInsertionAdapter(EventDao eventDao, MeridianDatabase_Impl meridianDatabase_Impl, int kind) {
        // Passing the database to the Room superclass lets it build the statement from
        // createQuery(). parent is only read later, inside bind().
        super(meridianDatabase_Impl);
        this.kind = kind;
        this.parent = eventDao;
    }

    /**
     * The statement arrives already compiled from createQuery() for the same kind, so the indices
     * used here only make sense against that SQL. Each branch binds every placeholder, because
     * SQLite keeps a placeholder's previous value until it is rebound. On a reused statement, a
     * skipped index could carry data over from the entity bound before. That is why each nullable
     * value and each absent nested object gets an explicit bindNull.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object entity) {
        // Kinds 0 and 1 share one 66-column layout for EventModel and differ only in the conflict
        // clause that createQuery() returns. Every other kind binds 17 columns from
        // BraraTroSingleEventRoom.
        switch (kind) {
            case 0: {
                EventModel eventRoom = (EventModel) entity;
                // Indices 1 to 17 are scalar columns in the order id through selectedIndex. Values
                // bound with bindLong are widened to long. Values passed to bindString without a
                // null check must be non-null text, because Android's statement binding rejects a
                // null string there instead of storing NULL.
                sqliteStatement.bindLong(1, eventRoom.getId());
                sqliteStatement.bindLong(2, eventRoom.getSportId());
                sqliteStatement.bindLong(3, eventRoom.getLeagueId());
                sqliteStatement.bindLong(4, eventRoom.getRegionId());
                // Among the plain text columns, only the region icon name, period duration,
                // statistics URL, match time and period description are checked for null. The
                // other text getters are expected to return a value.
                if (eventRoom.getRegionIconName() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, eventRoom.getRegionIconName());
                }
                sqliteStatement.bindString(6, eventRoom.getCode());
                sqliteStatement.bindLong(7, eventRoom.getType());
                sqliteStatement.bindString(8, eventRoom.getSportLabel());
                sqliteStatement.bindString(9, eventRoom.getLeagueLabel());
                sqliteStatement.bindString(10, eventRoom.getRegionLabel());
                if (eventRoom.getPeriodDuration() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, eventRoom.getPeriodDuration());
                }
                // The start time is bound directly as a long with no null branch. The bet boost
                // layout below, by contrast, treats its start time as optional.
                sqliteStatement.bindLong(12, eventRoom.getStartTime());
                sqliteStatement.bindString(13, eventRoom.getHomeTeam());
                sqliteStatement.bindString(14, eventRoom.getAwayTeam());
                sqliteStatement.bindString(15, eventRoom.getState());
                sqliteStatement.bindLong(16, eventRoom.getOrderBySportFilter());
                sqliteStatement.bindLong(17, eventRoom.getSelectedIndex());
                JsonHelper converters = this.parent.converters;
                String str = null;
                List<EventGroupModel> groups = eventRoom.getGroups();
                // A null list is stored as NULL rather than as JSON text, so a null list and an
                // empty list stay distinct in the column. An empty list is stored as whatever
                // JsonHelper.fromList produces for it.
                if (groups != null) {
                    str = JsonHelper.fromList(groups);
                }
                // str stays null both when groups is null and when JsonHelper.fromList returns
                // null. Either case ends in the same bindNull(18).
                if (str == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, str);
                }
                sqliteStatement.bindString(19, eventRoom.getOfferType());
                if (eventRoom.getStatisticsURL() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, eventRoom.getStatisticsURL());
                }
                // Unlike groups, flags is passed to stringListToJson without a null check of its
                // own. What lands in column 21 for a missing list therefore depends only on the
                // helper's result, and a null result binds NULL.
                String str2 = JsonHelper.stringListToJson(eventRoom.getFlags());
                if (str2 == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, str2);
                }
                // SQLite has no boolean type, so each boolean is stored as an integer: true binds
                // 1 and false binds 0. The same mapping applies to every flag column through index
                // 40.
                sqliteStatement.bindLong(22, (long) (eventRoom.isTopLive() ? 1 : 0));
                sqliteStatement.bindLong(23, eventRoom.getSetEventOrder());
                sqliteStatement.bindLong(24, (long) (eventRoom.isTopStandard() ? 1 : 0));
                if (eventRoom.getMatchTime() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, eventRoom.getMatchTime());
                }
                if (eventRoom.getPeriodDescription() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, eventRoom.getPeriodDescription());
                }
                sqliteStatement.bindLong(27, (long) (eventRoom.getFavorite() ? 1 : 0));
                // Positions follow the groups pattern: a null list skips serialization entirely
                // and column 28 becomes NULL.
                String str3 = null;
                List<EventPosition> positions = eventRoom.getPositions();
                if (positions != null) {
                    str3 = JsonHelper.fromList(positions);
                }
                if (str3 == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, str3);
                }
                // outrightId goes through bindString with no guard, so an event without one must
                // still carry a non-null value.
                sqliteStatement.bindString(29, eventRoom.getOutrightId());
                sqliteStatement.bindLong(30, (long) (eventRoom.getConfiguredPositions() ? 1 : 0));
                sqliteStatement.bindLong(31, (long) (eventRoom.isOverlayVisible() ? 1 : 0));
                sqliteStatement.bindLong(32, eventRoom.getOrderStandard());
                sqliteStatement.bindLong(33, eventRoom.getMatchTrackerAvailable());
                // getNorsaBexId() can be null, so it is checked before binding as a long. A
                // null value is stored as NULL, not 0.
                if (eventRoom.getNorsaBexId() == null) {
                    sqliteStatement.bindNull(34);
                } else {
                    sqliteStatement.bindLong(34, eventRoom.getNorsaBexId());
                }
                sqliteStatement.bindLong(35, eventRoom.getTotalGoals());
                sqliteStatement.bindLong(36, eventRoom.getNumberOfVisibleSelections());
                sqliteStatement.bindLong(37, (long) (eventRoom.getTopMatch() ? 1 : 0));
                sqliteStatement.bindLong(38, eventRoom.getTopLeagueIndex());
                sqliteStatement.bindLong(39, (long) (eventRoom.getHasEarlyPayout() ? 1 : 0));
                sqliteStatement.bindLong(40, (long) (eventRoom.getAntepost() ? 1 : 0));
                // The selected group is flattened into the six group_ columns, 41 to 46. Its name
                // is bound with no guard. overUnder and handicap are boxed numbers, checked for
                // null before they are unboxed into bindDouble, because unboxing a null would
                // throw NullPointerException.
                EventGroupModel selectedGroup = eventRoom.getSelectedGroup();
                if (selectedGroup != null) {
                    sqliteStatement.bindString(41, selectedGroup.getName());
                    // Example: an over/under of 2.5 binds the double 2.5 at index 42, while a
                    // group with no line binds NULL there. This keeps "no line" distinct from a
                    // line of 0.0.
                    if (selectedGroup.getOverUnder() == null) {
                        sqliteStatement.bindNull(42);
                    } else {
                        sqliteStatement.bindDouble(42, selectedGroup.getOverUnder());
                    }
                    if (selectedGroup.getHandicap() == null) {
                        sqliteStatement.bindNull(43);
                    } else {
                        sqliteStatement.bindDouble(43, selectedGroup.getHandicap());
                    }
                    sqliteStatement.bindLong(44, (long) (selectedGroup.isSelected() ? 1 : 0));
                    // The group's selections are always passed to selectionsToJson. Only a null
                    // result from the helper puts NULL in column 45.
                    String str4 = JsonHelper.selectionsToJson(selectedGroup.getSelections());
                    if (str4 == null) {
                        sqliteStatement.bindNull(45);
                    } else {
                        sqliteStatement.bindString(45, str4);
                    }
                    sqliteStatement.bindLong(46, (long) (selectedGroup.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    // With no selected group, all six group_ placeholders are set to NULL
                    // together, so no part of a group from an earlier entity can remain in the
                    // row.
                    sqliteStatement.bindNull(41);
                    sqliteStatement.bindNull(42);
                    sqliteStatement.bindNull(43);
                    sqliteStatement.bindNull(44);
                    sqliteStatement.bindNull(45);
                    sqliteStatement.bindNull(46);
                }
                // singleMarket reuses the EventGroupModel binding shape under the market_ prefix
                // at indices 47 to 52, with the same null rules as the selected group.
                EventGroupModel singleMarket = eventRoom.getSingleMarket();
                if (singleMarket != null) {
                    sqliteStatement.bindString(47, singleMarket.getName());
                    if (singleMarket.getOverUnder() == null) {
                        sqliteStatement.bindNull(48);
                    } else {
                        sqliteStatement.bindDouble(48, singleMarket.getOverUnder());
                    }
                    if (singleMarket.getHandicap() == null) {
                        sqliteStatement.bindNull(49);
                    } else {
                        sqliteStatement.bindDouble(49, singleMarket.getHandicap());
                    }
                    sqliteStatement.bindLong(50, (long) (singleMarket.isSelected() ? 1 : 0));
                    String str5 = JsonHelper.selectionsToJson(singleMarket.getSelections());
                    if (str5 == null) {
                        sqliteStatement.bindNull(51);
                    } else {
                        sqliteStatement.bindString(51, str5);
                    }
                    sqliteStatement.bindLong(52, (long) (singleMarket.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    // The same all-or-nothing rule applies: a missing single market leaves all six
                    // market_ columns NULL.
                    sqliteStatement.bindNull(47);
                    sqliteStatement.bindNull(48);
                    sqliteStatement.bindNull(49);
                    sqliteStatement.bindNull(50);
                    sqliteStatement.bindNull(51);
                    sqliteStatement.bindNull(52);
                }
                // Bet radar data fills 53 to 57. When present, its id, locale, type and name are
                // bound without null checks, and the unified-outright flag becomes 0 or 1. When
                // absent, all five columns are NULL.
                EventBetRadarModel betRadar = eventRoom.getBetRadar();
                if (betRadar != null) {
                    sqliteStatement.bindLong(53, betRadar.getBetRadarId());
                    sqliteStatement.bindString(54, betRadar.getLocale());
                    sqliteStatement.bindString(55, betRadar.getType());
                    sqliteStatement.bindString(56, betRadar.getName());
                    sqliteStatement.bindLong(57, (long) (betRadar.isUnifiedOutright() ? 1 : 0));
                } else {
                    sqliteStatement.bindNull(53);
                    sqliteStatement.bindNull(54);
                    sqliteStatement.bindNull(55);
                    sqliteStatement.bindNull(56);
                    sqliteStatement.bindNull(57);
                }
                // Results fill 58 to 63 under the result_ prefix. Score, red cards, yellow cards
                // and corners go through JsonHelper.resultValueToJson. Period scores, a list of
                // integer lists, go through JsonHelper.fromList only when non-null.
                EventResultModel result = eventRoom.getResults();
                if (result != null) {
                    String str6 = JsonHelper.resultValueToJson(result.getScore());
                    if (str6 == null) {
                        sqliteStatement.bindNull(58);
                    } else {
                        sqliteStatement.bindString(58, str6);
                    }
                    // Example: period scores [[1,0],[2,1]] are handed to fromList, and its text
                    // lands in column 59. A null list never reaches the helper.
                    String str7 = null;
                    List<List<Integer>> periodScores = result.getPeriodScores();
                    if (periodScores != null) {
                        str7 = JsonHelper.fromList(periodScores);
                    }
                    if (str7 == null) {
                        sqliteStatement.bindNull(59);
                    } else {
                        sqliteStatement.bindString(59, str7);
                    }
                    String str8 = JsonHelper.resultValueToJson(result.getRedCards());
                    if (str8 == null) {
                        sqliteStatement.bindNull(60);
                    } else {
                        sqliteStatement.bindString(60, str8);
                    }
                    String str9 = JsonHelper.resultValueToJson(result.getYellowCards());
                    if (str9 == null) {
                        sqliteStatement.bindNull(61);
                    } else {
                        sqliteStatement.bindString(61, str9);
                    }
                    String str10 = JsonHelper.resultValueToJson(result.getCorners());
                    if (str10 == null) {
                        sqliteStatement.bindNull(62);
                    } else {
                        sqliteStatement.bindString(62, str10);
                    }
                    // servingIndex is boxed, so intValue() runs only after the null check. The
                    // resulting int is widened to long by bindLong.
                    if (result.getServingIndex() == null) {
                        sqliteStatement.bindNull(63);
                    } else {
                        sqliteStatement.bindLong(63, result.getServingIndex().intValue());
                    }
                } else {
                    // A missing result object sets all six result_ columns to NULL, the same
                    // outcome as a result whose values are all absent.
                    sqliteStatement.bindNull(58);
                    sqliteStatement.bindNull(59);
                    sqliteStatement.bindNull(60);
                    sqliteStatement.bindNull(61);
                    sqliteStatement.bindNull(62);
                    sqliteStatement.bindNull(63);
                }
                // The selected position fills the last three placeholders, 64 to 66, which must
                // line up with the position_ columns at the end of the INSERT column list. Its
                // name is bound with no guard.
                EventPosition selectedPosition = eventRoom.getSelectedPosition();
                if (selectedPosition != null) {
                    sqliteStatement.bindString(64, selectedPosition.getName());
                    // The position's selection names are serialized by stringListToJson, and a
                    // null result from it stores NULL in column 65.
                    String str11 = JsonHelper.stringListToJson(selectedPosition.getSelectionsName());
                    if (str11 == null) {
                        sqliteStatement.bindNull(65);
                    } else {
                        sqliteStatement.bindString(65, str11);
                    }
                    sqliteStatement.bindLong(66, (long) (selectedPosition.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    sqliteStatement.bindNull(64);
                    sqliteStatement.bindNull(65);
                    sqliteStatement.bindNull(66);
                }
                // Returning here keeps control from falling into the next case, which would rebind
                // the same statement with the same entity.
                return;
            }
            // This branch binds the same 66 indices as kind 0 with identical null handling,
            // because the REPLACE statement lists the same columns in the same order. A column
            // added or moved must be changed in both branches and in both event INSERT strings.
            // Otherwise the ignore path and the replace path would write different data into the
            // same columns.
            case 1: {
                EventModel eventRoom = (EventModel) entity;
                sqliteStatement.bindLong(1, eventRoom.getId());
                sqliteStatement.bindLong(2, eventRoom.getSportId());
                sqliteStatement.bindLong(3, eventRoom.getLeagueId());
                sqliteStatement.bindLong(4, eventRoom.getRegionId());
                if (eventRoom.getRegionIconName() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, eventRoom.getRegionIconName());
                }
                sqliteStatement.bindString(6, eventRoom.getCode());
                sqliteStatement.bindLong(7, eventRoom.getType());
                sqliteStatement.bindString(8, eventRoom.getSportLabel());
                sqliteStatement.bindString(9, eventRoom.getLeagueLabel());
                sqliteStatement.bindString(10, eventRoom.getRegionLabel());
                if (eventRoom.getPeriodDuration() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, eventRoom.getPeriodDuration());
                }
                sqliteStatement.bindLong(12, eventRoom.getStartTime());
                sqliteStatement.bindString(13, eventRoom.getHomeTeam());
                sqliteStatement.bindString(14, eventRoom.getAwayTeam());
                sqliteStatement.bindString(15, eventRoom.getState());
                sqliteStatement.bindLong(16, eventRoom.getOrderBySportFilter());
                sqliteStatement.bindLong(17, eventRoom.getSelectedIndex());
                JsonHelper converters = this.parent.converters;
                String str = null;
                List<EventGroupModel> groups = eventRoom.getGroups();
                if (groups != null) {
                    str = JsonHelper.fromList(groups);
                }
                if (str == null) {
                    sqliteStatement.bindNull(18);
                } else {
                    sqliteStatement.bindString(18, str);
                }
                sqliteStatement.bindString(19, eventRoom.getOfferType());
                if (eventRoom.getStatisticsURL() == null) {
                    sqliteStatement.bindNull(20);
                } else {
                    sqliteStatement.bindString(20, eventRoom.getStatisticsURL());
                }
                String str2 = JsonHelper.stringListToJson(eventRoom.getFlags());
                if (str2 == null) {
                    sqliteStatement.bindNull(21);
                } else {
                    sqliteStatement.bindString(21, str2);
                }
                sqliteStatement.bindLong(22, (long) (eventRoom.isTopLive() ? 1 : 0));
                sqliteStatement.bindLong(23, eventRoom.getSetEventOrder());
                sqliteStatement.bindLong(24, (long) (eventRoom.isTopStandard() ? 1 : 0));
                if (eventRoom.getMatchTime() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, eventRoom.getMatchTime());
                }
                if (eventRoom.getPeriodDescription() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, eventRoom.getPeriodDescription());
                }
                sqliteStatement.bindLong(27, (long) (eventRoom.getFavorite() ? 1 : 0));
                String str3 = null;
                List<EventPosition> positions = eventRoom.getPositions();
                if (positions != null) {
                    str3 = JsonHelper.fromList(positions);
                }
                if (str3 == null) {
                    sqliteStatement.bindNull(28);
                } else {
                    sqliteStatement.bindString(28, str3);
                }
                sqliteStatement.bindString(29, eventRoom.getOutrightId());
                sqliteStatement.bindLong(30, (long) (eventRoom.getConfiguredPositions() ? 1 : 0));
                sqliteStatement.bindLong(31, (long) (eventRoom.isOverlayVisible() ? 1 : 0));
                sqliteStatement.bindLong(32, eventRoom.getOrderStandard());
                sqliteStatement.bindLong(33, eventRoom.getMatchTrackerAvailable());
                if (eventRoom.getNorsaBexId() == null) {
                    sqliteStatement.bindNull(34);
                } else {
                    sqliteStatement.bindLong(34, eventRoom.getNorsaBexId());
                }
                sqliteStatement.bindLong(35, eventRoom.getTotalGoals());
                sqliteStatement.bindLong(36, eventRoom.getNumberOfVisibleSelections());
                sqliteStatement.bindLong(37, (long) (eventRoom.getTopMatch() ? 1 : 0));
                sqliteStatement.bindLong(38, eventRoom.getTopLeagueIndex());
                sqliteStatement.bindLong(39, (long) (eventRoom.getHasEarlyPayout() ? 1 : 0));
                sqliteStatement.bindLong(40, (long) (eventRoom.getAntepost() ? 1 : 0));
                // The group, market, bet radar, result and position blocks below repeat the kind 0
                // mapping index for index, including the all-NULL branches for absent nested
                // objects.
                EventGroupModel selectedGroup = eventRoom.getSelectedGroup();
                if (selectedGroup != null) {
                    sqliteStatement.bindString(41, selectedGroup.getName());
                    if (selectedGroup.getOverUnder() == null) {
                        sqliteStatement.bindNull(42);
                    } else {
                        sqliteStatement.bindDouble(42, selectedGroup.getOverUnder());
                    }
                    if (selectedGroup.getHandicap() == null) {
                        sqliteStatement.bindNull(43);
                    } else {
                        sqliteStatement.bindDouble(43, selectedGroup.getHandicap());
                    }
                    sqliteStatement.bindLong(44, (long) (selectedGroup.isSelected() ? 1 : 0));
                    String str4 = JsonHelper.selectionsToJson(selectedGroup.getSelections());
                    if (str4 == null) {
                        sqliteStatement.bindNull(45);
                    } else {
                        sqliteStatement.bindString(45, str4);
                    }
                    sqliteStatement.bindLong(46, (long) (selectedGroup.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    sqliteStatement.bindNull(41);
                    sqliteStatement.bindNull(42);
                    sqliteStatement.bindNull(43);
                    sqliteStatement.bindNull(44);
                    sqliteStatement.bindNull(45);
                    sqliteStatement.bindNull(46);
                }
                EventGroupModel singleMarket = eventRoom.getSingleMarket();
                if (singleMarket != null) {
                    sqliteStatement.bindString(47, singleMarket.getName());
                    if (singleMarket.getOverUnder() == null) {
                        sqliteStatement.bindNull(48);
                    } else {
                        sqliteStatement.bindDouble(48, singleMarket.getOverUnder());
                    }
                    if (singleMarket.getHandicap() == null) {
                        sqliteStatement.bindNull(49);
                    } else {
                        sqliteStatement.bindDouble(49, singleMarket.getHandicap());
                    }
                    sqliteStatement.bindLong(50, (long) (singleMarket.isSelected() ? 1 : 0));
                    String str5 = JsonHelper.selectionsToJson(singleMarket.getSelections());
                    if (str5 == null) {
                        sqliteStatement.bindNull(51);
                    } else {
                        sqliteStatement.bindString(51, str5);
                    }
                    sqliteStatement.bindLong(52, (long) (singleMarket.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    sqliteStatement.bindNull(47);
                    sqliteStatement.bindNull(48);
                    sqliteStatement.bindNull(49);
                    sqliteStatement.bindNull(50);
                    sqliteStatement.bindNull(51);
                    sqliteStatement.bindNull(52);
                }
                EventBetRadarModel betRadar = eventRoom.getBetRadar();
                if (betRadar != null) {
                    sqliteStatement.bindLong(53, betRadar.getBetRadarId());
                    sqliteStatement.bindString(54, betRadar.getLocale());
                    sqliteStatement.bindString(55, betRadar.getType());
                    sqliteStatement.bindString(56, betRadar.getName());
                    sqliteStatement.bindLong(57, (long) (betRadar.isUnifiedOutright() ? 1 : 0));
                } else {
                    sqliteStatement.bindNull(53);
                    sqliteStatement.bindNull(54);
                    sqliteStatement.bindNull(55);
                    sqliteStatement.bindNull(56);
                    sqliteStatement.bindNull(57);
                }
                // As in kind 0, the score, card and corner values go through resultValueToJson,
                // and the period scores go through fromList only when non-null.
                EventResultModel result = eventRoom.getResults();
                if (result != null) {
                    String str6 = JsonHelper.resultValueToJson(result.getScore());
                    if (str6 == null) {
                        sqliteStatement.bindNull(58);
                    } else {
                        sqliteStatement.bindString(58, str6);
                    }
                    String str7 = null;
                    List<List<Integer>> periodScores = result.getPeriodScores();
                    if (periodScores != null) {
                        str7 = JsonHelper.fromList(periodScores);
                    }
                    if (str7 == null) {
                        sqliteStatement.bindNull(59);
                    } else {
                        sqliteStatement.bindString(59, str7);
                    }
                    String str8 = JsonHelper.resultValueToJson(result.getRedCards());
                    if (str8 == null) {
                        sqliteStatement.bindNull(60);
                    } else {
                        sqliteStatement.bindString(60, str8);
                    }
                    String str9 = JsonHelper.resultValueToJson(result.getYellowCards());
                    if (str9 == null) {
                        sqliteStatement.bindNull(61);
                    } else {
                        sqliteStatement.bindString(61, str9);
                    }
                    String str10 = JsonHelper.resultValueToJson(result.getCorners());
                    if (str10 == null) {
                        sqliteStatement.bindNull(62);
                    } else {
                        sqliteStatement.bindString(62, str10);
                    }
                    if (result.getServingIndex() == null) {
                        sqliteStatement.bindNull(63);
                    } else {
                        sqliteStatement.bindLong(63, result.getServingIndex().intValue());
                    }
                } else {
                    sqliteStatement.bindNull(58);
                    sqliteStatement.bindNull(59);
                    sqliteStatement.bindNull(60);
                    sqliteStatement.bindNull(61);
                    sqliteStatement.bindNull(62);
                    sqliteStatement.bindNull(63);
                }
                EventPosition selectedPosition = eventRoom.getSelectedPosition();
                if (selectedPosition != null) {
                    sqliteStatement.bindString(64, selectedPosition.getName());
                    String str11 = JsonHelper.stringListToJson(selectedPosition.getSelectionsName());
                    if (str11 == null) {
                        sqliteStatement.bindNull(65);
                    } else {
                        sqliteStatement.bindString(65, str11);
                    }
                    sqliteStatement.bindLong(66, (long) (selectedPosition.getContainsTemplateWithVariableMarketName() ? 1 : 0));
                } else {
                    sqliteStatement.bindNull(64);
                    sqliteStatement.bindNull(65);
                    sqliteStatement.bindNull(66);
                }
                return;
            }
            // Every kind other than 0 and 1 reaches here and writes one bet boost single event
            // into the 17 columns of bet_boost_single_event.
            default: {
                // Only the market id and event id (indices 1 and 2) and boosterTypeInt (index 17)
                // are bound without a null check. Every other field here is optional and binds
                // NULL when missing.
                BraraTroSingleEventRoom boostRoom = (BraraTroSingleEventRoom) entity;
                sqliteStatement.bindLong(1, boostRoom.getMarketId());
                sqliteStatement.bindLong(2, boostRoom.getEventId());
                // sportId is checked before bindLong because unboxing a null would throw
                // NullPointerException instead of storing NULL.
                if (boostRoom.getSportId() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, boostRoom.getSportId());
                }
                if (boostRoom.getSportName() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, boostRoom.getSportName());
                }
                if (boostRoom.getLeagueId() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    // leagueId and regionId are boxed, so intValue() runs only after the null
                    // check, and the int is widened to long. Example: a league id of 42 binds 42,
                    // and a null league id binds NULL.
                    sqliteStatement.bindLong(5, boostRoom.getLeagueId().intValue());
                }
                if (boostRoom.getLeagueName() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, boostRoom.getLeagueName());
                }
                if (boostRoom.getRegionId() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, boostRoom.getRegionId().intValue());
                }
                if (boostRoom.getRegionName() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, boostRoom.getRegionName());
                }
                // The start time is optional in this table, unlike the event layout, which binds
                // its start time at index 12 with no check.
                if (boostRoom.getStartTime() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, boostRoom.getStartTime());
                }
                JsonHelper converters = this.parent.converters;
                // rivals is passed straight to stringListToJson, and a null result from the helper
                // binds NULL at index 10.
                String str = JsonHelper.stringListToJson(boostRoom.getRivals());
                if (str == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, str);
                }
                // The nullable Boolean is first mapped to a nullable Integer so that three states
                // survive. TRUE binds 1, FALSE binds 0, and null binds NULL, which keeps "unknown"
                // apart from false.
                Boolean betBooster = boostRoom.getBetBooster();
                String str2 = null;
                Integer betBoosterValue;
                if (betBooster == null) {
                    betBoosterValue = null;
                } else {
                    betBoosterValue = boostRoom.getBetBooster().booleanValue() ? 1 : 0;
                }
                if (betBoosterValue == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindLong(11, betBoosterValue.intValue());
                }
                if (boostRoom.getMarketState() == null) {
                    sqliteStatement.bindNull(12);
                } else {
                    sqliteStatement.bindString(12, boostRoom.getMarketState());
                }
                // Selections follow the same pattern as event groups. A null list is never
                // serialized, so str2, set to null above, stays null and column 13 becomes NULL.
                List<BraraTroSelectionRoom> selections = boostRoom.getSelections();
                if (selections != null) {
                    str2 = JsonHelper.fromList(selections);
                }
                if (str2 == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, str2);
                }
                // The start and boost prices are boxed doubles, unboxed only after their null
                // checks. Example: a start price of 1.85 binds 1.85, and a missing boost price
                // binds NULL.
                if (boostRoom.getStartPrice() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindDouble(14, boostRoom.getStartPrice());
                }
                if (boostRoom.getBoostPrice() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindDouble(15, boostRoom.getBoostPrice());
                }
                if (boostRoom.getBoosterType() == null) {
                    sqliteStatement.bindNull(16);
                } else {
                    sqliteStatement.bindString(16, boostRoom.getBoosterType());
                }
                // This binds the last column in the bet boost column list, so this branch covers
                // positions 1 through 17 with none skipped.
                sqliteStatement.bindLong(17, boostRoom.getBoosterTypeInt());
                return;
            }
        }
    }

    /**
     * Room calls this to get the SQL for the statement that bind() then fills. The text is chosen
     * only by kind, so it always agrees with the bind branch of the same adapter.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // On a uniqueness conflict such as a repeated key, OR IGNORE skips the new row and
                // leaves the stored one untouched, so an event inserted twice keeps its first
                // version. The 66 column names follow bind()'s indices: norsaBexId is 34th, and
                // position_containsTemplateWithVariableMarketName is 66th.
                return "INSERT OR IGNORE INTO `event` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`norsaBexId`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_betRadarId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR REPLACE deletes the conflicting stored row and inserts this one. Re-inserting
                // an event with an existing key therefore overwrites every column, including ones
                // the new object leaves NULL.
                return "INSERT OR REPLACE INTO `event` (`id`,`sportId`,`leagueId`,`regionId`,`regionIconName`,`code`,`type`,`sportLabel`,`leagueLabel`,`regionLabel`,`periodDuration`,`startTime`,`homeTeam`,`awayTeam`,`state`,`orderBySportFilter`,`selectedIndex`,`groups`,`offerType`,`statisticsURL`,`flags`,`isTopLive`,`setEventOrder`,`isTopStandard`,`matchTime`,`periodDescription`,`favorite`,`positions`,`outrightId`,`configuredPositions`,`isOverlayVisible`,`orderStandard`,`matchTrackerAvailable`,`norsaBexId`,`totalGoals`,`numberOfVisibleSelections`,`topMatch`,`topLeagueIndex`,`hasEarlyPayout`,`antepost`,`group_name`,`group_overUnder`,`group_handicap`,`group_isSelected`,`group_selections`,`group_containsTemplateWithVariableMarketName`,`market_name`,`market_overUnder`,`market_handicap`,`market_isSelected`,`market_selections`,`market_containsTemplateWithVariableMarketName`,`bet_radar_betRadarId`,`bet_radar_locale`,`bet_radar_type`,`bet_radar_name`,`bet_radar_isUnifiedOutright`,`result_score`,`result_periodScores`,`result_redCards`,`result_yellowCards`,`result_corners`,`result_servingIndex`,`position_name`,`position_selectionsName`,`position_containsTemplateWithVariableMarketName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // The bet boost table always uses OR REPLACE. Its 17 column names follow the
                // default branch's bind order, from marketId at 1 through boosterTypeInt at 17.
                return "INSERT OR REPLACE INTO `bet_boost_single_event` (`marketId`,`eventId`,`sportId`,`sportName`,`leagueId`,`leagueName`,`regionId`,`regionName`,`startTime`,`rivals`,`betBooster`,`marketState`,`selections`,`startPrice`,`boostPrice`,`boosterType`,`boosterTypeInt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
