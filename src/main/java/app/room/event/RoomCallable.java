/*
 * Runs one database operation per instance as a Callable, with the integer kind choosing a branch
 * in call() and fixing how owner and argument are cast. Read branches run a RoomSQLiteQuery
 * through DBUtil.query, look up every column index once, map each cursor row into a model object
 * and return the list. Write branches insert entities through an adapter held by the owner, or
 * compile a DELETE with an IN list, and run between beginTransaction and endTransaction so that an
 * exception rolls the work back. Every branch uses the owner's database field, so the owner must
 * be the DAO class that branch casts to. Query objects are released in two places: kinds 7 and 28
 * release theirs inside call(), while kinds 0, 2, 10 and 13 release theirs only when finalize()
 * runs.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.image.UrlBuilder;
import app.room.converters.JsonHelper;

import be.evvaria.meridianbet.core.modelui.HomeCasinoCategoryUI;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel;
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one piece of DAO work selected by 'kind'; 'owner' is the DAO and 'argument' its input
 * (a query, an entity, a list of entities or a list of ids).
 */
public final class RoomCallable implements Callable {

    /**
     * Selects the branch in call() and in finalize(). Values 0 to 28 each have their own case.
     * Every other value, negative ones included, runs the default branch, which deletes from
     * region_outright.
     */
    public final int kind;
    /**
     * The DAO whose database and adapters the branch uses. It is cast to a different class for
     * each kind, so a kind paired with the wrong owner fails with ClassCastException before the
     * database is touched.
     */
    public final Object owner;
    /**
     * By kind this is a RoomSQLiteQuery (0, 2, 7, 10, 13, 28), a single entity (3, 11, 14, 19,
     * 20), a List of entities (1, 5, 6, 9, 12, 16, 18, 23, 24, 25, 27), an ArrayList of Long ids
     * (4, 8, 26, default), an ArrayList of String ids (15, 17, 22) or a String key (21).
     */
    public final Object argument;

    /**
     * Stores the three values without checks. Nothing is cast or validated until call() or
     * finalize() runs, so a wrong pairing shows up only then.
     */
    public RoomCallable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The result depends on the kind. Queries return the mapped List. Bulk inserts (5, 6, 9, 23,
     * 24, 25, 27) return a List<Long> of row ids. Single inserts (11, 19, 20) return a boxed Long
     * row id. Kind 22 returns an Integer count of deleted rows. All other writes return
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public Object call() {
        // Each case returns from inside its own try block, so no case falls through to the next
        // one. The matching finally block closes the cursor or ends the transaction whether the
        // case returns or throws.
        switch (kind) {
            case 0: {
                // Maps each row of the query result into a HomeCasinoCategoryUI built from eleven
                // columns, from id through parentType.
                TicketQueries daoImpl = (TicketQueries) owner;
                // The cursor is opened before the try. A query that fails here throws before any
                // cursor exists, so there is nothing to close.
                Cursor _cursor = DBUtil.query(daoImpl.database, (RoomSQLiteQuery) argument, false);
                try {
                    // Column indexes are looked up by name once, before the loop. If any of these
                    // columns is missing, getColumnIndexOrThrow throws IllegalArgumentException;
                    // this happens inside the try, so the cursor is still closed.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCasinoNavigationItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoNavigationItemType");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfSlugUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "slugUrl");
                    int _cursorIndexOfCasinoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoPageId");
                    int _cursorIndexOfCasinoGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoGameId");
                    int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
                    int _cursorIndexOfParentCasinoPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCasinoPageId");
                    int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    // Presized to the row count so the list never has to grow. A query with no
                    // rows returns an empty list, not null.
                    final List<HomeCasinoCategoryUI> _result = new ArrayList<HomeCasinoCategoryUI>(_cursor.getCount());
                    // A new cursor starts before the first row, so moveToNext visits each row once
                    // and stops when it returns false.
                    while (_cursor.moveToNext()) {
                        final String _item_id;
                        _item_id = _cursor.getString(_cursorIndexOfId);
                        final String _item_casinoNavigationItemType;
                        _item_casinoNavigationItemType = _cursor.getString(_cursorIndexOfCasinoNavigationItemType);
                        final String _item_name;
                        _item_name = _cursor.getString(_cursorIndexOfName);
                        final String _item_url;
                        _item_url = _cursor.getString(_cursorIndexOfUrl);
                        final String _item_image;
                        _item_image = _cursor.getString(_cursorIndexOfImage);
                        final String _item_slugUrl;
                        _item_slugUrl = _cursor.getString(_cursorIndexOfSlugUrl);
                        final int _item_casinoPageId;
                        _item_casinoPageId = _cursor.getInt(_cursorIndexOfCasinoPageId);
                        final int _item_casinoGameId;
                        _item_casinoGameId = _cursor.getInt(_cursorIndexOfCasinoGameId);
                        final int _item_displayOrder;
                        _item_displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        final int _item_parentCasinoPageId;
                        _item_parentCasinoPageId = _cursor.getInt(_cursorIndexOfParentCasinoPageId);
                        final int _item_parentType;
                        _item_parentType = _cursor.getInt(_cursorIndexOfParentType);
                        // The arguments are positional and must follow the HomeCasinoCategoryUI
                        // constructor. The six Strings and five ints share types, so swapping two
                        // of them still compiles but silently exchanges fields.
                        _result.add(new HomeCasinoCategoryUI(_item_id,_item_casinoNavigationItemType,_item_name,_item_url,_item_image,_item_slugUrl,_item_casinoPageId,_item_casinoGameId,_item_displayOrder,_item_parentCasinoPageId,_item_parentType));
                    }
                    return _result;
                } finally {
                    // Runs both after the return value is built and when mapping throws. The
                    // RoomSQLiteQuery argument itself stays acquired.
                    _cursor.close();
                }
            }
            case 1: {
                // Inserts a List of entities through insertAdapter in one transaction and returns
                // no ids.
                TicketDao2 daoImpl = (TicketDao2) owner;
                // Wrapping the insert makes the whole list one unit. If insert throws partway,
                // setTransactionSuccessful is skipped and endTransaction rolls back the rows
                // already written.
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.insertAdapter.insert((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    // The return value is computed before the finally block, so the commit in
                    // endTransaction happens after Unit is chosen. A commit failure still reaches
                    // the caller as an exception.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 2: {
                // Maps each row into a HomeCasinoGameModel of seventeen fields, including three
                // boolean flags stored as integers and an images column stored as text.
                TicketDao2 daoImpl = (TicketDao2) owner;
                Cursor _cursor = DBUtil.query(daoImpl.database, (RoomSQLiteQuery) argument, false);
                try {
                    int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
                    int _cursorIndexOfSectionDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionDisplayOrder");
                    int _cursorIndexOfSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionName");
                    int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    int _cursorIndexOfCasinoProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoProviderName");
                    int _cursorIndexOfCasinoProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoProviderId");
                    int _cursorIndexOfMinBet = CursorUtil.getColumnIndexOrThrow(_cursor, "minBet");
                    int _cursorIndexOfMaxBet = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBet");
                    int _cursorIndexOfLines = CursorUtil.getColumnIndexOrThrow(_cursor, "lines");
                    int _cursorIndexOfFunMode = CursorUtil.getColumnIndexOrThrow(_cursor, "funMode");
                    int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
                    int _cursorIndexOfRtp = CursorUtil.getColumnIndexOrThrow(_cursor, "rtp");
                    int _cursorIndexOfIsIncludedInPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncludedInPromotion");
                    int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
                    final List<HomeCasinoGameModel> _result = new ArrayList<HomeCasinoGameModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _item_sectionId;
                        _item_sectionId = _cursor.getInt(_cursorIndexOfSectionId);
                        final int _item_sectionDisplayOrder;
                        _item_sectionDisplayOrder = _cursor.getInt(_cursorIndexOfSectionDisplayOrder);
                        final String _item_sectionName;
                        _item_sectionName = _cursor.getString(_cursorIndexOfSectionName);
                        final int _item_gameId;
                        _item_gameId = _cursor.getInt(_cursorIndexOfGameId);
                        final String _item_name;
                        _item_name = _cursor.getString(_cursorIndexOfName);
                        final List<be.evvaria.meridianbet.core.api.dto.response.casino.Image> _item_images;
                        final String _tmp;
                        // The images column is read as text and passed to
                        // JsonHelper.parseCasinoImages, which produces the List of Image objects
                        // that the model holds.
                        _tmp = _cursor.getString(_cursorIndexOfImages);
                        _item_images = JsonHelper.parseCasinoImages(_tmp);
                        final boolean _item_favourite;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                        // Booleans are stored as integers, so any nonzero value reads as true and
                        // 0 reads as false; a stored 2 gives true. funMode and
                        // isIncludedInPromotion below use the same rule.
                        _item_favourite = _tmp_1 != 0;
                        final String _item_casinoProviderName;
                        _item_casinoProviderName = _cursor.getString(_cursorIndexOfCasinoProviderName);
                        final int _item_casinoProviderId;
                        _item_casinoProviderId = _cursor.getInt(_cursorIndexOfCasinoProviderId);
                        final double _item_minBet;
                        _item_minBet = _cursor.getDouble(_cursorIndexOfMinBet);
                        final double _item_maxBet;
                        _item_maxBet = _cursor.getDouble(_cursorIndexOfMaxBet);
                        final int _item_lines;
                        _item_lines = _cursor.getInt(_cursorIndexOfLines);
                        final boolean _item_funMode;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFunMode);
                        _item_funMode = _tmp_2 != 0;
                        final int _item_displayOrder;
                        _item_displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        final double _item_rtp;
                        _item_rtp = _cursor.getDouble(_cursorIndexOfRtp);
                        final boolean _item_isIncludedInPromotion;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsIncludedInPromotion);
                        _item_isIncludedInPromotion = _tmp_3 != 0;
                        final int _item_pageId;
                        _item_pageId = _cursor.getInt(_cursorIndexOfPageId);
                        // Seventeen positional arguments in constructor order. sectionId,
                        // sectionDisplayOrder, gameId and the other int fields share a type, so a
                        // reordering compiles but mixes up the ids.
                        _result.add(new HomeCasinoGameModel(_item_sectionId,_item_sectionDisplayOrder,_item_sectionName,_item_gameId,_item_name,_item_images,_item_favourite,_item_casinoProviderName,_item_casinoProviderId,_item_minBet,_item_maxBet,_item_lines,_item_funMode,_item_displayOrder,_item_rtp,_item_isIncludedInPromotion,_item_pageId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 3: {
                // Inserts one InitialConfigurationModel inside a transaction. The row id is
                // discarded and Unit is returned.
                InitialConfigurationDaoImpl daoImpl = (InitialConfigurationDaoImpl) owner;
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.insertAdapter.insert((InitialConfigurationModel) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 4: {
                // Deletes every row whose id is not in the given list, so only the listed leagues
                // remain.
                StringBuilder _sb = UrlBuilder.newBuilder("DELETE FROM league WHERE id not in (");
                int _inputSize = ((ArrayList<Long>) argument).size();
                // appendPlaceholders adds one ? per id, separated by commas; three ids give ?,?,?
                // before the closing parenthesis. Because the SQL text changes with the list size,
                // the statement is compiled on every call rather than shared.
                StringUtil.appendPlaceholders(_sb, _inputSize);
                _sb.append(")");
                final String _query = _sb.toString();
                LeagueStatementDao daoImpl = (LeagueStatementDao) owner;
                // The statement is compiled and bound outside the transaction. Only the execution
                // runs inside it.
                final SupportSQLiteStatement _stmt = daoImpl.database.compileStatement(_query);
                // SQLite bind indexes start at 1. The ids 7, 9 and 12 are therefore bound at
                // indexes 1, 2 and 3, in list order.
                int _argIndex = 1;
                for (Long _item : (ArrayList<Long>) argument) {
                    // Unboxing a null element throws NullPointerException here, before the
                    // transaction begins, so nothing is deleted.
                    _stmt.bindLong(_argIndex, _item.longValue());
                    _argIndex++;
                }
                daoImpl.database.beginTransaction();
                try {
                    // The deleted-row count is ignored; this kind returns Unit.
                    _stmt.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 5: {
                // Inserts a List of entities through insertStatement and returns one row id per
                // entity, collected as the list is written.
                LeagueStatementDao daoImpl = (LeagueStatementDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    List<Long> _result = daoImpl.insertStatement.insertAndReturnIdsList((List) argument);
                    // If any insert throws, this line is skipped and endTransaction rolls back.
                    // The caller therefore never receives ids for rows that were undone.
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 6: {
                // Same transaction and return shape as kind 5, using SportDao's insertStatement.
                SportDao daoImpl = (SportDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    List<Long> _result = daoImpl.insertStatement.insertAndReturnIdsList((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 7: {
                SportDao daoImpl = (SportDao) owner;
                // Kept in a local so that the finally block can release the query after the cursor
                // is closed.
                final RoomSQLiteQuery _statement = (RoomSQLiteQuery) argument;
                Cursor _cursor = DBUtil.query(daoImpl.database, _statement, false);
                try {
                    // leagueId, regionId and sportId are read as long values, and orderNumber is
                    // read as an int.
                    int _cursorIndexOfLeagueId = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
                    int _cursorIndexOfLeagueName = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueName");
                    int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
                    int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
                    int _cursorIndexOfFavoriteLeague = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteLeague");
                    int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
                    final List<LeagueOutrightModel> _result = new ArrayList<LeagueOutrightModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _item_leagueId;
                        _item_leagueId = _cursor.getLong(_cursorIndexOfLeagueId);
                        final String _item_leagueName;
                        _item_leagueName = _cursor.getString(_cursorIndexOfLeagueName);
                        final long _item_regionId;
                        _item_regionId = _cursor.getLong(_cursorIndexOfRegionId);
                        final int _item_orderNumber;
                        _item_orderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                        final boolean _item_favoriteLeague;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfFavoriteLeague);
                        // favoriteLeague is stored as an integer; any nonzero value means true.
                        _item_favoriteLeague = _tmp != 0;
                        final long _item_sportId;
                        _item_sportId = _cursor.getLong(_cursorIndexOfSportId);
                        // Positional order is leagueId, leagueName, regionId, orderNumber,
                        // favoriteLeague, sportId. The three long ids share a type, so swapping
                        // them still compiles.
                        _result.add(new LeagueOutrightModel(_item_leagueId,_item_leagueName,_item_regionId,_item_orderNumber,_item_favoriteLeague,_item_sportId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing after close hands the query back to Room's pool. The same
                    // RoomSQLiteQuery must not be run again after this call.
                    _statement.release();
                }
            }
            case 8: {
                // Same IN-list delete as kind 4, but against league_outright, keyed by leagueId,
                // on SportDao's database.
                StringBuilder _sb = UrlBuilder.newBuilder("DELETE FROM league_outright WHERE leagueId not in (");
                int _inputSize = ((ArrayList<Long>) argument).size();
                StringUtil.appendPlaceholders(_sb, _inputSize);
                _sb.append(")");
                final String _query = _sb.toString();
                // The owner is cast only after the SQL text is built, so an owner of the wrong
                // class fails before compileStatement.
                SportDao daoImpl = (SportDao) owner;
                final SupportSQLiteStatement _stmt = daoImpl.database.compileStatement(_query);
                int _argIndex = 1;
                for (Long _item : (ArrayList<Long>) argument) {
                    _stmt.bindLong(_argIndex, _item.longValue());
                    _argIndex++;
                }
                daoImpl.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 9: {
                // Bulk insert through ConfigDao's insertStatement. Like kind 5, it returns a
                // List<Long> only if the transaction is marked successful.
                ConfigDao daoImpl = (ConfigDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    List<Long> _result = daoImpl.insertStatement.insertAndReturnIdsList((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 10: {
                // Maps each row into a LimitAvailabilityPeriodModel that holds a day, an order
                // index and two optional embedded periods. The periods are read from the c_ and n_
                // column groups.
                ConfigDao daoImpl = (ConfigDao) owner;
                Cursor _cursor = DBUtil.query(daoImpl.database, (RoomSQLiteQuery) argument, false);
                try {
                    // The c_ and n_ groups carry the same six fields. Each field name therefore
                    // appears twice, and the n_ indexes carry the _1 suffix.
                    int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
                    int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIndex");
                    int _cursorIndexOfRepeatsEveryWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "c_repeatsEveryWeek");
                    int _cursorIndexOfAvailabilityType = CursorUtil.getColumnIndexOrThrow(_cursor, "c_availabilityType");
                    int _cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_activeOnSpecificTimeStartTimeInMinutes");
                    int _cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "c_activeOnSpecificTimeEndTimeInMinutes");
                    int _cursorIndexOfCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "c_createdTimestamp");
                    int _cursorIndexOfStartTimeUTC = CursorUtil.getColumnIndexOrThrow(_cursor, "c_startTimeUTC");
                    int _cursorIndexOfRepeatsEveryWeek_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n_repeatsEveryWeek");
                    int _cursorIndexOfAvailabilityType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n_availabilityType");
                    int _cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n_activeOnSpecificTimeStartTimeInMinutes");
                    int _cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n_activeOnSpecificTimeEndTimeInMinutes");
                    int _cursorIndexOfCreatedTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n_createdTimestamp");
                    int _cursorIndexOfStartTimeUTC_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "n_startTimeUTC");
                    final List<LimitAvailabilityPeriodModel> _result = new ArrayList<LimitAvailabilityPeriodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item_dayOfWeek;
                        _item_dayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
                        final int _item_orderIndex;
                        _item_orderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
                        // The embedded "c_" period is null only when all of its columns are null
                        final LimitAvailabilityPeriodDataModel _item_currentPeriod;
                        if (_cursor.isNull(_cursorIndexOfRepeatsEveryWeek)
                                && _cursor.isNull(_cursorIndexOfAvailabilityType)
                                && _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes)
                                && _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes)
                                && _cursor.isNull(_cursorIndexOfCreatedTimestamp)
                                && _cursor.isNull(_cursorIndexOfStartTimeUTC)) {
                            _item_currentPeriod = null;
                        } else {
                            // Once any c_ column is non-null, the period is built, even if
                            // c_repeatsEveryWeek is one of the null columns. The flag is read with
                            // getInt and compared with 0.
                            final boolean _tmpRepeatsEveryWeek = _cursor.getInt(_cursorIndexOfRepeatsEveryWeek) != 0;
                            // availabilityType is read with getString without a null check, so a
                            // null column yields a null String in the period.
                            final String _tmpAvailabilityType = _cursor.getString(_cursorIndexOfAvailabilityType);
                            // The four Long fields keep SQL NULL as null instead of 0. If
                            // c_availabilityType is set and c_startTimeUTC is null, the period is
                            // built with a null startTimeUTC.
                            final Long _tmpStartTimeInMinutes = _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes));
                            final Long _tmpEndTimeInMinutes = _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes));
                            final Long _tmpCreatedTimestamp = _cursor.isNull(_cursorIndexOfCreatedTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedTimestamp));
                            final Long _tmpStartTimeUTC = _cursor.isNull(_cursorIndexOfStartTimeUTC) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartTimeUTC));
                            _item_currentPeriod = new LimitAvailabilityPeriodDataModel(_tmpRepeatsEveryWeek,_tmpAvailabilityType,_tmpStartTimeInMinutes,_tmpEndTimeInMinutes,_tmpCreatedTimestamp,_tmpStartTimeUTC);
                        }
                        // Same for the embedded "n_" period
                        final LimitAvailabilityPeriodDataModel _item_nextPeriod;
                        if (_cursor.isNull(_cursorIndexOfRepeatsEveryWeek_1)
                                && _cursor.isNull(_cursorIndexOfAvailabilityType_1)
                                && _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes_1)
                                && _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes_1)
                                && _cursor.isNull(_cursorIndexOfCreatedTimestamp_1)
                                && _cursor.isNull(_cursorIndexOfStartTimeUTC_1)) {
                            _item_nextPeriod = null;
                        } else {
                            // Mirrors the c_ branch using the _1 indexes. Using an index from the
                            // c_ set here would copy the current period's value into the next
                            // period.
                            final boolean _tmpRepeatsEveryWeek = _cursor.getInt(_cursorIndexOfRepeatsEveryWeek_1) != 0;
                            final String _tmpAvailabilityType = _cursor.getString(_cursorIndexOfAvailabilityType_1);
                            final Long _tmpStartTimeInMinutes = _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes_1) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActiveOnSpecificTimeStartTimeInMinutes_1));
                            final Long _tmpEndTimeInMinutes = _cursor.isNull(_cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes_1) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfActiveOnSpecificTimeEndTimeInMinutes_1));
                            final Long _tmpCreatedTimestamp = _cursor.isNull(_cursorIndexOfCreatedTimestamp_1) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCreatedTimestamp_1));
                            final Long _tmpStartTimeUTC = _cursor.isNull(_cursorIndexOfStartTimeUTC_1) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStartTimeUTC_1));
                            _item_nextPeriod = new LimitAvailabilityPeriodDataModel(_tmpRepeatsEveryWeek,_tmpAvailabilityType,_tmpStartTimeInMinutes,_tmpEndTimeInMinutes,_tmpCreatedTimestamp,_tmpStartTimeUTC);
                        }
                        // Constructor order is day, current period, next period, then orderIndex.
                        // This differs from the order in which the columns are read above.
                        _result.add(new LimitAvailabilityPeriodModel(_item_dayOfWeek,_item_currentPeriod,_item_nextPeriod,_item_orderIndex));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 11: {
                // Inserts one LimitConfigurationModel through the helper adapter and returns its
                // row id as a boxed Long.
                LimitsDao daoImpl = (LimitsDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    // The id is taken before the commit, but it is returned only after
                    // setTransactionSuccessful. A failed insert therefore produces an exception,
                    // never an id.
                    Long _result = daoImpl.helper.insertAndReturnId((LimitConfigurationModel) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 12: {
                // Bulk insert of a List through ConfigurationDao's helper. It returns Unit, so the
                // caller gets no row ids.
                ConfigurationDao daoImpl = (ConfigurationDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.helper.insert((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 13: {
                // Maps each row into a SolroLixResultModel. The numbers column holds text that
                // JsonHelper.parseStrings turns into a List<String>.
                ConfigurationDao daoImpl = (ConfigurationDao) owner;
                Cursor _cursor = DBUtil.query(daoImpl.database, (RoomSQLiteQuery) argument, false);
                try {
                    int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
                    int _cursorIndexOfDrawId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawId");
                    int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                    int _cursorIndexOfBigBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bigBonus");
                    int _cursorIndexOfSmallBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "smallBonus");
                    int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final List<SolroLixResultModel> _result = new ArrayList<SolroLixResultModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item_eventId;
                        _item_eventId = _cursor.getString(_cursorIndexOfEventId);
                        final String _item_drawId;
                        _item_drawId = _cursor.getString(_cursorIndexOfDrawId);
                        final List<String> _item_numbers;
                        final String _tmp;
                        // A SQL NULL is passed on as a null String without reading the column,
                        // which leaves the outcome to parseStrings.
                        if (_cursor.isNull(_cursorIndexOfNumbers)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfNumbers);
                        }
                        _item_numbers = JsonHelper.parseStrings(_tmp);
                        // The model requires a non-null list, so a null parse result throws
                        // IllegalStateException. That aborts the whole read and drops the rows
                        // already mapped; the finally block still closes the cursor.
                        if (_item_numbers == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        final int _item_bigBonus;
                        _item_bigBonus = _cursor.getInt(_cursorIndexOfBigBonus);
                        final int _item_smallBonus;
                        _item_smallBonus = _cursor.getInt(_cursorIndexOfSmallBonus);
                        final long _item_startTime;
                        // startTime is read as a long, so it keeps the column's full 64-bit range.
                        _item_startTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _result.add(new SolroLixResultModel(_item_eventId,_item_drawId,_item_numbers,_item_bigBonus,_item_smallBonus,_item_startTime));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 14: {
                // Inserts one MyAccountModel through CasinoDaos' gameInsert adapter inside a
                // transaction and returns Unit.
                CasinoDaos daoImpl = (CasinoDaos) owner;
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.gameInsert.insert((MyAccountModel) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 15: {
                // Deletes the navigation_item rows whose itemId is in the list. This is the
                // reverse of the not in deletes in kinds 4, 8, 26 and default, which keep the
                // listed rows.
                StringBuilder _sb = UrlBuilder.newBuilder("DELETE FROM navigation_item where itemId in (");
                int _inputSize = ((ArrayList<String>) argument).size();
                StringUtil.appendPlaceholders(_sb, _inputSize);
                _sb.append(")");
                final String _query = _sb.toString();
                MiscDao daoImpl = (MiscDao) owner;
                final SupportSQLiteStatement _stmt = daoImpl.database.compileStatement(_query);
                int _argIndex = 1;
                for (String _item : (ArrayList<String>) argument) {
                    // String ids are bound with bindString, again starting at index 1, in list
                    // order.
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                daoImpl.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 16: {
                // Bulk insert of a List through MiscDao's entityAdapter. The whole list commits or
                // rolls back together.
                MiscDao daoImpl = (MiscDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.entityAdapter.insert((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 17: {
                // Same IN-list delete as kind 15, here removing notification rows by id.
                StringBuilder _sb = UrlBuilder.newBuilder("DELETE FROM notification where id in (");
                int _inputSize = ((ArrayList<String>) argument).size();
                StringUtil.appendPlaceholders(_sb, _inputSize);
                _sb.append(")");
                final String _query = _sb.toString();
                NotificationDao daoImpl = (NotificationDao) owner;
                final SupportSQLiteStatement _stmt = daoImpl.database.compileStatement(_query);
                int _argIndex = 1;
                for (String _item : (ArrayList<String>) argument) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                daoImpl.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 18: {
                // Bulk insert through NotificationDao's entityAdapter, with the same rollback on
                // failure as kind 16.
                NotificationDao daoImpl = (NotificationDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    daoImpl.entityAdapter.insert((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 19: {
                // Inserts one OracleTicketAnalyticsModel through ticketAdapter and returns its row
                // id.
                OracleAnalyticsDao daoImpl = (OracleAnalyticsDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    Long _result = daoImpl.ticketAdapter.insertAndReturnId((OracleTicketAnalyticsModel) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 20: {
                // Inserts one OracleDepositAnalyticsModel through depositAdapter and returns its
                // row id. It has the same shape as kind 19 but uses a different adapter and entity
                // type.
                OracleAnalyticsDao daoImpl = (OracleAnalyticsDao) owner;
                daoImpl.database.beginTransaction();
                try {
                    Long _result = daoImpl.depositAdapter.insertAndReturnId((OracleDepositAnalyticsModel) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 21: {
                OracleAnalyticsDao daoImpl = (OracleAnalyticsDao) owner;
                // Uses the DAO's shared prepared statement instead of compiling a new one. acquire
                // hands out the compiled statement, and release in the outer finally returns it
                // whether the delete succeeds or throws.
                final SharedSQLiteStatement _stmt = daoImpl.deleteDepositAnalyticsStatement;
                final RoomDatabase __db = daoImpl.database;
                final SupportSQLiteStatement _stmt_1 = _stmt.acquire();
                // The String argument fills the statement's single placeholder, at index 1.
                _stmt_1.bindString(1, (String) argument);
                try {
                    // The transaction is nested inside the release try. endTransaction therefore
                    // runs before the statement goes back to the SharedSQLiteStatement.
                    __db.beginTransaction();
                    try {
                        _stmt_1.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    _stmt.release(_stmt_1);
                }
            }
            case 22: {
                // Deletes the payment_methods rows whose id is listed. Unlike the other deletes,
                // it returns how many rows were removed.
                StringBuilder _sb = UrlBuilder.newBuilder("DELETE FROM payment_methods WHERE id in (");
                int _inputSize = ((ArrayList<String>) argument).size();
                StringUtil.appendPlaceholders(_sb, _inputSize);
                _sb.append(")");
                final String _query = _sb.toString();
                PromoDaoHolder daoImpl = (PromoDaoHolder) owner;
                final SupportSQLiteStatement _stmt = daoImpl.database.compileStatement(_query);
                int _argIndex = 1;
                for (String _item : (ArrayList<String>) argument) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                daoImpl.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, boxed as an Integer.
                    // Ids that match no row add nothing, and a duplicated id matches its row only
                    // once; ids a, a and b with one matching row for a return 1.
                    final Integer _result = _stmt.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 23: {
                // Bulk insert through RegionDaoGroup's inserter, returning one row id per entity
                // only after a successful transaction.
                RegionDaoGroup daoImpl = (RegionDaoGroup) owner;
                daoImpl.database.beginTransaction();
                try {
                    List<Long> _result = daoImpl.inserter.insertAndReturnIdsList((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 24: {
                // Bulk insert through DaoHolder's insertionAdapter, with the same shape as kind
                // 23.
                DaoHolder daoImpl = (DaoHolder) owner;
                daoImpl.database.beginTransaction();
                try {
                    List<Long> _result = daoImpl.insertionAdapter.insertAndReturnIdsList((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 25: {
                // Bulk insert through DeleteAdapterHolder's adapter. The same owner class is also
                // used by kind 26.
                DeleteAdapterHolder daoImpl = (DeleteAdapterHolder) owner;
                daoImpl.database.beginTransaction();
                try {
                    List<Long> _result = daoImpl.adapter.insertAndReturnIdsList((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 26: {
                // Deletes every region whose id is not in the list, on DeleteAdapterHolder's
                // database. The placeholders and 1-based binding work as in kind 4.
                StringBuilder _sb = UrlBuilder.newBuilder("DELETE FROM region WHERE id not in (");
                int _inputSize = ((ArrayList<Long>) argument).size();
                StringUtil.appendPlaceholders(_sb, _inputSize);
                _sb.append(")");
                final String _query = _sb.toString();
                DeleteAdapterHolder daoImpl = (DeleteAdapterHolder) owner;
                final SupportSQLiteStatement _stmt = daoImpl.database.compileStatement(_query);
                int _argIndex = 1;
                for (Long _item : (ArrayList<Long>) argument) {
                    _stmt.bindLong(_argIndex, _item.longValue());
                    _argIndex++;
                }
                daoImpl.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 27: {
                // Bulk insert through UpdateAdapterHolder's adapter. The same owner class serves
                // kind 28 and the default branch.
                UpdateAdapterHolder daoImpl = (UpdateAdapterHolder) owner;
                daoImpl.database.beginTransaction();
                try {
                    List<Long> _result = daoImpl.adapter.insertAndReturnIdsList((List) argument);
                    daoImpl.database.setTransactionSuccessful();
                    return _result;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
            case 28: {
                // Maps rows into RegionOutrightModel by calling its no-argument constructor and
                // then one setter per column, unlike the kinds that use constructors.
                UpdateAdapterHolder daoImpl = (UpdateAdapterHolder) owner;
                final RoomSQLiteQuery _statement = (RoomSQLiteQuery) argument;
                Cursor _cursor = DBUtil.query(daoImpl.database, _statement, false);
                try {
                    int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
                    int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
                    int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
                    int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
                    final List<RegionOutrightModel> _result = new ArrayList<RegionOutrightModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RegionOutrightModel _item;
                        // A fresh object is created for each row, so no two list entries share an
                        // instance.
                        _item = new RegionOutrightModel();
                        final long _tmpRegionId;
                        _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final long _tmpSportId;
                        _tmpSportId = _cursor.getLong(_cursorIndexOfSportId);
                        _item.setSportId(_tmpSportId);
                        final String _tmpRegionName;
                        _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
                        _item.setRegionName(_tmpRegionName);
                        final int _tmpOrderNumber;
                        _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                        _item.setOrderNumber(_tmpOrderNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the cursor is closed, as in kind 7, so finalize has nothing
                    // to do for this kind.
                    _statement.release();
                }
            }
            default: {
                // Reached by every kind outside 0 to 28. Deletes the region_outright rows whose
                // regionId is not in the list, on UpdateAdapterHolder's database.
                StringBuilder _sb = UrlBuilder.newBuilder("DELETE FROM region_outright WHERE regionId not in (");
                int _inputSize = ((ArrayList<Long>) argument).size();
                StringUtil.appendPlaceholders(_sb, _inputSize);
                _sb.append(")");
                final String _query = _sb.toString();
                UpdateAdapterHolder daoImpl = (UpdateAdapterHolder) owner;
                final SupportSQLiteStatement _stmt = daoImpl.database.compileStatement(_query);
                int _argIndex = 1;
                for (Long _item : (ArrayList<Long>) argument) {
                    // As in kind 4, a null id fails while unboxing, before the transaction starts.
                    _stmt.bindLong(_argIndex, _item.longValue());
                    _argIndex++;
                }
                daoImpl.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    daoImpl.database.endTransaction();
                }
            }
        }
    }

    // The queries of kinds 0, 2, 10 and 13 are released here instead of after the read
    @Override
    public void finalize() throws Throwable {
        // Runs at most once, when the garbage collector reclaims this object. When these queries
        // are released therefore depends on collection, not on when call() finished.
        switch (kind) {
            // The cast assumes the same pairing of kind and argument type as call(); these four
            // kinds expect a RoomSQLiteQuery.
            case 0:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 2:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 10:
                ((RoomSQLiteQuery) argument).release();
                break;
            case 13:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                // The other kinds either released their query inside call() (7 and 28) or never
                // held one, so they defer to Object.finalize.
                super.finalize();
                break;
        }
    }
}
