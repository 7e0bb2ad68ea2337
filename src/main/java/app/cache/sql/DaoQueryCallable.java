/*
 * Bundles many Room database operations into one Callable: the int id picks a branch of call(),
 * owner is cast to the DAO type that branch expects, and argument is cast to its input, such as an
 * entity list, one model, a key string, an id list or a prepared query. Writes run between
 * beginTransaction and endTransaction, with setTransactionSuccessful as the last step, so an
 * exception rolls the work back. Reads walk a Cursor into model objects and close it in finally.
 * Results are row ids, row-id lists, model lists, a single model or null, a deleted-row count, or
 * UnitValue.instance. Some read branches release their RoomSQLiteQuery inside call(), and others
 * leave it to finalize(), which switches on the same id.
 */
package app.cache.sql;

import app.room.event.BankAccountDao;
import app.room.event.BankDao;
import app.room.event.AccountDao;
import app.room.event.LimitConfigurationDao;
import app.room.event.ContentDao;
import app.room.event.CasinoNavigationDao;
import app.room.event.CasinoGameDao;
import app.room.event.CasinoDaoHolder;
import app.room.event.CasinoPromotionDao;
import app.room.event.CasinoProgressDao;
import app.room.event.CasinoProvidersDao;
import app.room.event.DaoProvider;
import app.room.event.RegionDaoHolder;
import app.room.event.EventDao;
import app.room.event.TicketDao;
import app.room.event.TicketQueries;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel;
import be.evvaria.meridianbet.core.room.model.AnalyticsModel;
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;
import be.evvaria.meridianbet.core.room.model.CasinoBannerModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel;
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.cache.util.PlaceholderUtil;
import app.coroutine.result.UnitValue;
import app.image.UrlBuilder;
import app.room.converters.JsonHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.internal.measurement.Q1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoQueryCallable implements Callable {
    // Runs the DAO operation selected by id on owner, with argument as its input.

    public final int id;
    /**
     * The DAO that the chosen branch takes its database and statements from. Each case casts it to
     * one concrete DAO type, so an id paired with the wrong owner fails with ClassCastException
     * before any SQL runs.
     */
    public final Object owner;
    /**
     * Per-case input: a List of entities, one model, a String key, an ArrayList of ids or a query
     * object. For ids 0, 1, 10, 17, 23 and 24, finalize() also casts it to RoomSQLiteQuery.
     */
    public final Object argument;

    /**
     * Stores the three values as given. Nothing is checked until call() or finalize() casts them.
     */
    public DaoQueryCallable(int id, Object owner, Object argument) {
        this.id = id;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Returns Object so that each branch can hand back a different shape, with long row ids and
     * int counts boxed. Cast, SQL and JSON errors propagate to the caller, but only after the
     * finally blocks have ended the transaction or closed the cursor.
     */
    @Override
    public Object call() {
        switch (id) {
            // Inserts the whole list in one transaction. Either every row is committed, or, if the
            // insert throws before setTransactionSuccessful, endTransaction rolls all of them
            // back.
            case 2: {
                BankAccountDao dao = (BankAccountDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.insertion.insert((List) argument);
                    // This must follow the insert: endTransaction in the finally block commits
                    // only when this line has run.
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            // Reads navigation item rows from the given query. Both the cursor and the query are
            // released in finally, which is why finalize() has no branch for id 3.
            case 3: {
                MeridianDatabase_Impl dbRef = ((BankAccountDao) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor c = DBUtil.query(dbRef, query, false);
                try {
                    int colId = CursorUtil.getColumnIndex(c, "id");
                    int colCaption = CursorUtil.getColumnIndex(c, "caption");
                    int colImageSvg = CursorUtil.getColumnIndex(c, "imageSvg");
                    int colImagePdf = CursorUtil.getColumnIndex(c, "imagePdf");
                    int colIsTab = CursorUtil.getColumnIndex(c, "isTab");
                    int colType = CursorUtil.getColumnIndex(c, "type");
                    int colInternalUrl = CursorUtil.getColumnIndex(c, "internalUrl");
                    int colExternalUrl = CursorUtil.getColumnIndex(c, "externalUrl");
                    int colFlags = CursorUtil.getColumnIndex(c, "flags");
                    int colOrderItem = CursorUtil.getColumnIndex(c, "orderItem");
                    // The list is sized to the row count, so it does not grow while filling. An
                    // empty cursor yields an empty list, never null.
                    ArrayList result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        String id2 = c.getString(colId);
                        String caption = c.getString(colCaption);
                        String imageSvg = c.getString(colImageSvg);
                        String imagePdf = c.getString(colImagePdf);
                        // SQLite has no boolean column type, so the value is stored as an integer:
                        // 0 gives false and any other value, for example 1, gives true.
                        boolean isTab = c.getInt(colIsTab) != 0;
                        String type = c.getString(colType);
                        // Only these three columns are checked for NULL. The other text columns go
                        // straight through getString.
                        String internalUrl = c.isNull(colInternalUrl) ? null : c.getString(colInternalUrl);
                        String externalUrl = c.isNull(colExternalUrl) ? null : c.getString(colExternalUrl);
                        String flagsJson = c.isNull(colFlags) ? null : c.getString(colFlags);
                        // The flags column holds JSON text that JsonHelper turns into a list of
                        // strings. A null result aborts the whole read with IllegalStateException,
                        // and the finally block still closes the cursor and releases the query.
                        List flags = JsonHelper.parseStrings(flagsJson);
                        if (flags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        int orderItem = c.getInt(colOrderItem);
                        result.add(new AccountNavigationItemModel(id2, caption, imageSvg, imagePdf, isTab, type, internalUrl, externalUrl, flags, orderItem));
                    }
                    return result;
                } finally {
                    c.close();
                    query.release();
                }
            }
            // Inserts one AnalyticsModel and returns the new SQLite row id, boxed as a Long.
            case 4: {
                BankDao dao = (BankDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    long rowId = dao.insertStatement.insertAndReturnId((AnalyticsModel) argument);
                    db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    db.endTransaction();
                }
            }
            // Acquires the DAO's shared prepared delete statement and binds the argument string as
            // parameter 1, then runs it in a transaction. The outer finally hands the statement
            // back with release, whether the delete commits or throws.
            case 5: {
                BankDao dao = (BankDao) owner;
                SharedSQLiteStatement deleteStmt = dao.deleteStatement;
                RoomDatabase db = dao.database;
                SupportSQLiteStatement stmt = deleteStmt.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return UnitValue.instance;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteStmt.release(stmt);
                }
            }
            // Reads at most one row. A first row becomes one AnalyticsModel and any further rows
            // are ignored; an empty result returns null. The query is released here as well.
            case 6: {
                MeridianDatabase_Impl dbRef = ((BankDao) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor c = DBUtil.query(dbRef, query, false);
                try {
                    int colId = CursorUtil.getColumnIndex(c, "id");
                    int colUsername = CursorUtil.getColumnIndex(c, "username");
                    int colTimestamp = CursorUtil.getColumnIndex(c, "timestamp");
                    if (c.moveToFirst()) {
                        long id3 = c.getLong(colId);
                        String username = c.getString(colUsername);
                        long timestamp = c.getLong(colTimestamp);
                        return new AnalyticsModel(id3, username, timestamp);
                    }
                    return null;
                } finally {
                    c.close();
                    query.release();
                }
            }
            // The same transactional bulk insert as case 2, through the AccountDao's insert
            // helper.
            case 7: {
                AccountDao dao = (AccountDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.insertStatement.insert((List) argument);
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            // Inserts one BankConfigurationModel and returns its row id, committed only if the
            // insert did not throw.
            case 8: {
                LimitConfigurationDao dao = (LimitConfigurationDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    long rowId = dao.helper.insertAndReturnId((BankConfigurationModel) argument);
                    db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    db.endTransaction();
                }
            }
            // Bulk insert of the argument list through the ContentDao helper, all in one
            // transaction.
            case 9: {
                ContentDao dao = (ContentDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.helper.insert((List) argument);
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            // Reads banner rows but only closes the cursor. The RoomSQLiteQuery is released by
            // finalize() for id 10 instead.
            case 10: {
                RoomDatabase dbRef = ((ContentDao) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor c = DBUtil.query(dbRef, query, false);
                try {
                    int colId = CursorUtil.getColumnIndex(c, "id");
                    int colLanguage = CursorUtil.getColumnIndex(c, "language");
                    int colImage = CursorUtil.getColumnIndex(c, "image");
                    int colOrder = CursorUtil.getColumnIndex(c, "order");
                    int colEventGroup = CursorUtil.getColumnIndex(c, "eventGroup");
                    int colEventLink = CursorUtil.getColumnIndex(c, "eventLink");
                    ArrayList result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        int id4 = c.getInt(colId);
                        String language = c.getString(colLanguage);
                        // image, eventGroup and eventLink may be NULL and then become null fields.
                        // id, language and order are read with no NULL check.
                        String image = c.isNull(colImage) ? null : c.getString(colImage);
                        int order = c.getInt(colOrder);
                        String eventGroup = c.isNull(colEventGroup) ? null : c.getString(colEventGroup);
                        String eventLink = c.isNull(colEventLink) ? null : c.getString(colEventLink);
                        result.add(new CasinoBannerModel(id4, language, image, order, eventGroup, eventLink));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
            // Bulk insert of navigation entities in one transaction, returning no ids.
            case 11: {
                CasinoNavigationDao dao = (CasinoNavigationDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.helper.insert((List) argument);
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            case 12: {
                // Builds the DELETE statement with one placeholder per id
                StringBuilder sb = UrlBuilder.createStatementBuilder("DELETE FROM casino_bottom_navigation_item where itemId in (");
                ArrayList ids = (ArrayList) argument;
                PlaceholderUtil.appendPlaceholders(ids.size(), sb);
                sb.append(")");
                String sql = sb.toString();
                CasinoNavigationDao dao = (CasinoNavigationDao) owner;
                // The statement is compiled fresh instead of taken from a shared statement,
                // because the SQL text changes with the number of ids.
                SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
                // Bind indexes are 1-based and follow list order. For ids ["a", "b", "c"], the
                // strings fill parameters 1, 2 and 3, matching the placeholders appended above.
                int idx = 1;
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    stmt.bindString(idx, (String) it.next());
                    idx++;
                }
                RoomDatabase db = dao.database;
                // Only the execution runs inside the transaction; compiling and binding happen
                // before it.
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            // Inserts the list in one transaction and returns the new row ids, one for each entity
            // in list order.
            case 13: {
                CasinoGameDao dao = (CasinoGameDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    List ids = dao.pageDao.insertAndReturnIdsList((List) argument);
                    db.setTransactionSuccessful();
                    return ids;
                } finally {
                    db.endTransaction();
                }
            }
            // The same pattern as case 13, through the holder's cleanupStatement adapter. Here the
            // argument must be an ArrayList, not just any List, or the cast fails.
            case 14: {
                CasinoDaoHolder dao = (CasinoDaoHolder) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    List ids = dao.cleanupStatement.insertAndReturnIdsList((ArrayList) argument);
                    db.setTransactionSuccessful();
                    return ids;
                } finally {
                    db.endTransaction();
                }
            }
            // Inserts one promotion progress model and returns its row id, boxed as a Long.
            case 15: {
                CasinoPromotionDao dao = (CasinoPromotionDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    long rowId = dao.entityAdapter.insertAndReturnId((CasinoPromotionProgressModel) argument);
                    db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    db.endTransaction();
                }
            }
            // The same acquire, bind, transact and release sequence as case 5, with the argument
            // string bound to the promotion report delete statement.
            case 16: {
                CasinoPromotionDao dao = (CasinoPromotionDao) owner;
                SharedSQLiteStatement deleteStmt = dao.deleteCasinoPromotionReportStatement;
                RoomDatabase db = dao.database;
                SupportSQLiteStatement stmt = deleteStmt.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return UnitValue.instance;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteStmt.release(stmt);
                }
            }
            // Reads promotion progress report rows. As in case 10, only the cursor is closed here,
            // and finalize() releases the query for id 17.
            case 17: {
                RoomDatabase dbRef = ((CasinoProgressDao) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor c = DBUtil.query(dbRef, query, false);
                try {
                    int colPlayerPromotionId = CursorUtil.getColumnIndex(c, "playerPromotionId");
                    int colAccountId = CursorUtil.getColumnIndex(c, "accountId");
                    int colStatus = CursorUtil.getColumnIndex(c, "promotionStatus");
                    int colState = CursorUtil.getColumnIndex(c, "promotionState");
                    int colPromotionId = CursorUtil.getColumnIndex(c, "promotionId");
                    int colPromotionName = CursorUtil.getColumnIndex(c, "promotionName");
                    int colStartedTime = CursorUtil.getColumnIndex(c, "participationStartedTime");
                    int colUntilTime = CursorUtil.getColumnIndex(c, "participationUntilTime");
                    int colRollover = CursorUtil.getColumnIndex(c, "rolloverCount");
                    int colPercentage = CursorUtil.getColumnIndex(c, "participationPercentageProgress");
                    int colReleased = CursorUtil.getColumnIndex(c, "participationReleasedFunds");
                    int colBonus = CursorUtil.getColumnIndex(c, "bonusAmount");
                    int colCurrency = CursorUtil.getColumnIndex(c, "currency");
                    int colInvested = CursorUtil.getColumnIndex(c, "playerInvestedAmount");
                    int colExpanded = CursorUtil.getColumnIndex(c, "isExpanded");
                    ArrayList result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        String ppid = c.getString(colPlayerPromotionId);
                        long accountId = c.getLong(colAccountId);
                        String status = c.getString(colStatus);
                        String state = c.getString(colState);
                        int promotionId = c.getInt(colPromotionId);
                        String promotionName = c.getString(colPromotionName);
                        long startedTime = c.getLong(colStartedTime);
                        long untilTime = c.getLong(colUntilTime);
                        int rollover = c.getInt(colRollover);
                        double percentage = c.getDouble(colPercentage);
                        // released stays nullable, so a NULL column becomes a null Double. The
                        // other numeric columns are read directly, without a NULL check.
                        Double released = c.isNull(colReleased) ? null : c.getDouble(colReleased);
                        double bonus = c.getDouble(colBonus);
                        String currencyJson = c.isNull(colCurrency) ? null : c.getString(colCurrency);
                        // The currency column holds JSON text parsed into a CurrencyModel. A null
                        // result aborts the whole read with IllegalStateException, so one bad row
                        // fails the entire list; the cursor is still closed.
                        CurrencyModel currency = JsonHelper.parseCurrency(currencyJson);
                        if (currency == null) {
                            throw new IllegalStateException("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.");
                        }
                        double invested = c.getDouble(colInvested);
                        // Stored as an integer: 0 gives false and any other value gives true.
                        boolean expanded = c.getInt(colExpanded) != 0;
                        result.add(new CasinoPromotionProgressReportModel(ppid, accountId, status, state, promotionId, promotionName, startedTime, untilTime, rollover, percentage, released, bonus, currency, invested, expanded));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
            // Deletes reports whose playerPromotionId is in the list. The SQL is built and the
            // strings are bound the same way as in case 12: one placeholder per id, binding from
            // index 1.
            case 18: {
                StringBuilder sb = UrlBuilder.createStatementBuilder("DELETE FROM casino_promotion_progress_report WHERE playerPromotionId in (");
                ArrayList ids = (ArrayList) argument;
                PlaceholderUtil.appendPlaceholders(ids.size(), sb);
                sb.append(")");
                String sql = sb.toString();
                CasinoProgressDao dao = (CasinoProgressDao) owner;
                SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
                int idx = 1;
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    stmt.bindString(idx, (String) it.next());
                    idx++;
                }
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            // Inserts the list in one transaction and returns the row ids, in list order.
            case 19: {
                CasinoProgressDao dao = (CasinoProgressDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    List ids = dao.entityAdapter.insertAndReturnIdsList((List) argument);
                    db.setTransactionSuccessful();
                    return ids;
                } finally {
                    db.endTransaction();
                }
            }
            // Binds the argument string as parameter 1 of the DAO's shared update statement and
            // runs it in a transaction, releasing the statement afterwards. The affected row count
            // is discarded and UnitValue.instance is returned.
            case 20: {
                CasinoProgressDao dao = (CasinoProgressDao) owner;
                SharedSQLiteStatement stmt = dao.updateExpandedStatement;
                RoomDatabase db = dao.database;
                SupportSQLiteStatement sqStmt = stmt.acquire();
                sqStmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        sqStmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return UnitValue.instance;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmt.release(sqStmt);
                }
            }
            // Inserts the list through the CasinoProvidersDao adapter and returns the new row ids.
            case 21: {
                CasinoProvidersDao dao = (CasinoProvidersDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    List ids = dao.insertAdapter.insertAndReturnIdsList((List) argument);
                    db.setTransactionSuccessful();
                    return ids;
                } finally {
                    db.endTransaction();
                }
            }
            // The same transactional insert returning row ids, through the DaoProvider's insertion
            // adapter.
            case 22: {
                DaoProvider dao = (DaoProvider) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    List ids = dao.insertionAdapter.insertAndReturnIdsList((List) argument);
                    db.setTransactionSuccessful();
                    return ids;
                } finally {
                    db.endTransaction();
                }
            }
            // Maps section rows. finalize() releases the query for id 23, so only the cursor is
            // closed here.
            case 23: {
                RoomDatabase dbRef = ((DaoProvider) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor c = DBUtil.query(dbRef, query, false);
                try {
                    int colSectionId = CursorUtil.getColumnIndex(c, "sectionId");
                    int colSectionName = CursorUtil.getColumnIndex(c, "sectionName");
                    int colType = CursorUtil.getColumnIndex(c, "casinoPageSectionType");
                    int colLayout = CursorUtil.getColumnIndex(c, "casinoPageSectionLayoutType");
                    int colNumGames = CursorUtil.getColumnIndex(c, "numberOfGames");
                    int colDisplayOrder = CursorUtil.getColumnIndex(c, "displayOrder");
                    int colPageId = CursorUtil.getColumnIndex(c, "pageId");
                    int colIsSearch = CursorUtil.getColumnIndex(c, "isCasinoSearchContent");
                    ArrayList result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        int sectionId = c.getInt(colSectionId);
                        String sectionName = c.getString(colSectionName);
                        String pageSectionType = c.getString(colType);
                        String layoutType = c.getString(colLayout);
                        int numberOfGames = c.getInt(colNumGames);
                        int displayOrder = c.getInt(colDisplayOrder);
                        int pageId = c.getInt(colPageId);
                        // isCasinoSearchContent keeps three states: NULL gives null, 0 gives
                        // false, and any other integer, for example 2, gives true.
                        Integer searchVal = c.isNull(colIsSearch) ? null : Integer.valueOf(c.getInt(colIsSearch));
                        Boolean isCasinoSearchContent = searchVal == null ? null : Boolean.valueOf(searchVal.intValue() != 0);
                        result.add(new CasinoSectionModel(sectionId, sectionName, pageSectionType, layoutType, numberOfGames, displayOrder, pageId, isCasinoSearchContent));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
            // The same column mapping as case 23, but through a RegionDaoHolder's database. The
            // query is released by finalize() for id 24.
            case 24: {
                RoomDatabase dbRef = ((RegionDaoHolder) owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
                Cursor c = DBUtil.query(dbRef, query, false);
                try {
                    int colSectionId = CursorUtil.getColumnIndex(c, "sectionId");
                    int colSectionName = CursorUtil.getColumnIndex(c, "sectionName");
                    int colType = CursorUtil.getColumnIndex(c, "casinoPageSectionType");
                    int colLayout = CursorUtil.getColumnIndex(c, "casinoPageSectionLayoutType");
                    int colNumGames = CursorUtil.getColumnIndex(c, "numberOfGames");
                    int colDisplayOrder = CursorUtil.getColumnIndex(c, "displayOrder");
                    int colPageId = CursorUtil.getColumnIndex(c, "pageId");
                    int colIsSearch = CursorUtil.getColumnIndex(c, "isCasinoSearchContent");
                    ArrayList result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        int sectionId = c.getInt(colSectionId);
                        String sectionName = c.getString(colSectionName);
                        String pageSectionType = c.getString(colType);
                        String layoutType = c.getString(colLayout);
                        int numberOfGames = c.getInt(colNumGames);
                        int displayOrder = c.getInt(colDisplayOrder);
                        int pageId = c.getInt(colPageId);
                        Integer searchVal = c.isNull(colIsSearch) ? null : Integer.valueOf(c.getInt(colIsSearch));
                        Boolean isCasinoSearchContent2 = searchVal == null ? null : Boolean.valueOf(searchVal.intValue() != 0);
                        result.add(new CasinoSectionModel(sectionId, sectionName, pageSectionType, layoutType, numberOfGames, displayOrder, pageId, isCasinoSearchContent2));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
            case 25: {
                // Returns the number of deleted rows
                StringBuilder sb = UrlBuilder.createStatementBuilder("DELETE FROM event where id in (");
                ArrayList ids = (ArrayList) argument;
                PlaceholderUtil.appendPlaceholders(ids.size(), sb);
                sb.append(")");
                String sql = sb.toString();
                EventDao dao = (EventDao) owner;
                SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
                int idx = 1;
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    // Each element must be a Long; it is unboxed and bound as an integer
                    // parameter. For ids [5L, 9L], parameters 1 and 2 receive 5 and 9.
                    stmt.bindLong(idx, ((Long) it.next()).longValue());
                    idx++;
                }
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // Only rows that existed are counted: deleting ids [5, 9] when only row 5 is
                    // present returns 1.
                    Integer updated = stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return updated;
                } finally {
                    db.endTransaction();
                }
            }
            // Runs the given query object and turns every row into a model through
            // EventDao.mapEvent, so the column handling lives there. This branch closes the
            // cursor, and neither call() nor finalize() releases the query for id 26.
            case 26: {
                EventDao dao = (EventDao) owner;
                Cursor c = DBUtil.query(dao.database, (Q1_2) argument, false);
                try {
                    ArrayList result = new ArrayList(c.getCount());
                    while (c.moveToNext()) {
                        result.add(EventDao.mapEvent(dao, c));
                    }
                    return result;
                } finally {
                    c.close();
                }
            }
            // Deletes game rows by a list of Long ids, built and bound like case 25, but returns
            // UnitValue.instance instead of the count.
            case 27: {
                StringBuilder sb = UrlBuilder.createStatementBuilder("DELETE FROM game where gameId in (");
                ArrayList ids = (ArrayList) argument;
                PlaceholderUtil.appendPlaceholders(ids.size(), sb);
                sb.append(")");
                String sql = sb.toString();
                TicketDao dao = (TicketDao) owner;
                SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
                int idx = 1;
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    stmt.bindLong(idx, ((Long) it.next()).longValue());
                    idx++;
                }
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            // Bulk insert of the argument list through the TicketDao adapter in one transaction.
            case 28: {
                TicketDao dao = (TicketDao) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) argument);
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
            // Reached by every id not listed above, so any value outside 2 to 28 runs this insert
            // on a TicketQueries owner.
            default: {
                // The owner must be a TicketQueries instance. Any unlisted id paired with another
                // owner type fails at this cast.
                TicketQueries dao = (TicketQueries) owner;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    dao.insertAdapter.insert((List) argument);
                    db.setTransactionSuccessful();
                    return UnitValue.instance;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }

    // Releases the query of the cases that do not release it in call()
    @Override
    public void finalize() throws Throwable {
        // This runs when the garbage collector finalizes the object, not when call() returns, so
        // for these ids the query stays held until then.
        switch (id) {
            case 0: {
                RoomSQLiteQuery q0 = (RoomSQLiteQuery) argument;
                q0.release();
                return;
            }
            case 1: {
                RoomSQLiteQuery q1 = (RoomSQLiteQuery) argument;
                q1.release();
                return;
            }
            case 10: {
                RoomSQLiteQuery q10 = (RoomSQLiteQuery) argument;
                q10.release();
                return;
            }
            case 17: {
                RoomSQLiteQuery q17 = (RoomSQLiteQuery) argument;
                q17.release();
                return;
            }
            case 23: {
                RoomSQLiteQuery q23 = (RoomSQLiteQuery) argument;
                q23.release();
                return;
            }
            case 24: {
                RoomSQLiteQuery q24 = (RoomSQLiteQuery) argument;
                q24.release();
                return;
            }
            // Every other id, including those whose call() branch already released its query, only
            // defers to Object.finalize.
            default: {
                super.finalize();
                return;
            }
        }
    }
}
