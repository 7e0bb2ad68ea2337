/*
 * Runs a prepared Room query against the dao's database on the calling thread and maps each result
 * row into a CasinoBottomNavigationItemModel, returning them as a list. The mode chosen at
 * construction only decides who releases the query. The mode-0 branch leaves the release to
 * finalize, while every other mode releases it in the finally block right after the cursor is
 * closed. Both branches read the same 25 columns by name, turn integer flags into booleans and
 * keep nullable columns as null. They decode the flags column through JsonHelper and fail the
 * whole call if that decoding yields null.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel;

import app.room.converters.JsonHelper;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Because Callable is used raw, call() hands back an Object that callers must cast to a List of
 * CasinoBottomNavigationItemModel.
 */
public final class CasinoBottomNavigationLoader implements Callable {
    // 0 keeps the query until this callable is finalized, other values release it after a single run.
    public final int mode;
    /**
     * Supplies the database through its database field; no other part of the DAO is read here.
     */
    public final CasinoNavigationDao dao;
    /**
     * Bound query shared by call() and finalize(); with mode 0, call() never releases it, so the
     * same callable can run it again.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores its arguments without checks, so a null DAO only fails once call() reads its
     * database.
     */
    public CasinoBottomNavigationLoader(CasinoNavigationDao casinoNavigationDao, RoomSQLiteQuery roomSQLiteQuery, int mode) {
        this.mode = mode;
        this.dao = casinoNavigationDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // Both branches run identical mapping code and differ only in that the default branch
        // releases the query in its finally block. A mode of 0 leaves the query reusable, and any
        // other value, such as 1 or -1, makes this callable single-use.
        switch (mode) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.database, roomSQLiteQuery, false);
                try {
                    // Column positions are resolved once by name before the loop, so the query's
                    // column order does not matter: if the query selected flags first, flagsIndex
                    // would be 0. A missing column makes getColumnIndexOrThrow throw before any
                    // row is read, and the finally block still closes the cursor.
                    int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
                    int captionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
                    int imageSvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageSvg");
                    int imagePdfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imagePdf");
                    int isTabIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTab");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
                    int regionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
                    int regionIconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
                    int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int categoryOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryOrder");
                    int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryTitle");
                    int categoryDisplayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryDisplay");
                    int itemOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemOrder");
                    int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                    int internalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalUrl");
                    int externalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
                    int pageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageId");
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int casinoPageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageId");
                    int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    int isPreselectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPreselected");
                    int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                    // Presizes the list to the row count; an empty result gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Rows are mapped in the order the cursor returns them, so list order follows
                    // the query's own ordering.
                    while (cursor.moveToNext()) {
                        String itemId = cursor.getString(itemIdIndex);
                        String caption = cursor.getString(captionIndex);
                        String imageSvg = cursor.getString(imageSvgIndex);
                        String imagePdf = cursor.getString(imagePdfIndex);
                        boolean isTab;
                        // Any nonzero stored value counts as true: 1 or 5 both give isTab true,
                        // and only 0 gives false.
                        if (cursor.getInt(isTabIndex) != 0) {
                            isTab = true;
                        } else {
                            isTab = false;
                        }
                        String type = cursor.getString(typeIndex);
                        int sportId = cursor.getInt(sportIdIndex);
                        int regionId = cursor.getInt(regionIdIndex);
                        String regionIconName = cursor.getString(regionIconNameIndex);
                        int leagueId = cursor.getInt(leagueIdIndex);
                        String categoryId = cursor.getString(categoryIdIndex);
                        int categoryOrder = cursor.getInt(categoryOrderIndex);
                        String categoryTitle = cursor.getString(categoryTitleIndex);
                        String categoryDisplay = cursor.getString(categoryDisplayIndex);
                        int itemOrder = cursor.getInt(itemOrderIndex);
                        boolean isVisible;
                        if (cursor.getInt(isVisibleIndex) != 0) {
                            isVisible = true;
                        } else {
                            isVisible = false;
                        }
                        // Only these nullable columns are checked with isNull; the String columns
                        // above are read with getString directly and passed on as the cursor
                        // returns them.
                        String internalUrl = cursor.isNull(internalUrlIndex) ? null : cursor.getString(internalUrlIndex);
                        String externalUrl = cursor.isNull(externalUrlIndex) ? null : cursor.getString(externalUrlIndex);
                        // pageId has no isNull check and stays a primitive int, unlike gameId and
                        // casinoPageId below.
                        int pageId = cursor.getInt(pageIdIndex);
                        // Boxing keeps SQL NULL distinct from 0: a NULL gameId becomes null, while
                        // a stored 0 becomes Integer 0.
                        Integer gameId = cursor.isNull(gameIdIndex) ? null : Integer.valueOf(cursor.getInt(gameIdIndex));
                        Integer casinoPageId = cursor.isNull(casinoPageIdIndex) ? null : Integer.valueOf(cursor.getInt(casinoPageIdIndex));
                        int index = cursor.getInt(indexIndex);
                        boolean isSelected;
                        if (cursor.getInt(isSelectedIndex) != 0) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        boolean isPreselected;
                        if (cursor.getInt(isPreselectedIndex) != 0) {
                            isPreselected = true;
                        } else {
                            isPreselected = false;
                        }
                        // The flags column holds serialized text that JsonHelper.parseStrings
                        // turns into a list; a NULL column is passed to it as null rather than
                        // skipped.
                        String flagsJson = cursor.isNull(flagsIndex) ? null : cursor.getString(flagsIndex);
                        List<String> flags = JsonHelper.parseStrings(flagsJson);
                        // A null list aborts the whole call with IllegalStateException, so callers
                        // never see a partial list; rows mapped so far are dropped, and the
                        // finally block still closes the cursor.
                        if (flags != null) {
                            arrayList.add(new CasinoBottomNavigationItemModel(itemId, caption, imageSvg, imagePdf, isTab, type, sportId, regionId, regionIconName, leagueId, categoryId, categoryOrder, categoryTitle, categoryDisplay, itemOrder, isVisible, internalUrl, externalUrl, pageId, gameId, casinoPageId, index, isSelected, isPreselected, flags));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    }
                    // Returned from inside try, so the cursor is closed after the result is built
                    // but before the caller receives it, while the query stays unreleased for the
                    // next call().
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; in this branch the query is released by
                    // finalize.
                    cursor.close();
                }
            }
            // Same mapping as mode 0, applied to any other mode value; the only differing step is
            // the extra release in finally.
            default: {
                MeridianDatabase_Impl database = this.dao.database;
                Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
                    int captionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
                    int imageSvgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageSvg");
                    int imagePdfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imagePdf");
                    int isTabIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTab");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sportIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sportId");
                    int regionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionId");
                    int regionIconNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "regionIconName");
                    int leagueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "leagueId");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int categoryOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryOrder");
                    int categoryTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryTitle");
                    int categoryDisplayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryDisplay");
                    int itemOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemOrder");
                    int isVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isVisible");
                    int internalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalUrl");
                    int externalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "externalUrl");
                    int pageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pageId");
                    int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gameId");
                    int casinoPageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "casinoPageId");
                    int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
                    int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    int isPreselectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPreselected");
                    int flagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flags");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Mapping rules match the mode-0 loop: nonzero means true, nullable columns
                    // keep null, and a null flags list throws.
                    while (cursor.moveToNext()) {
                        String itemId = cursor.getString(itemIdIndex);
                        String caption = cursor.getString(captionIndex);
                        String imageSvg = cursor.getString(imageSvgIndex);
                        String imagePdf = cursor.getString(imagePdfIndex);
                        boolean isTab;
                        if (cursor.getInt(isTabIndex) != 0) {
                            isTab = true;
                        } else {
                            isTab = false;
                        }
                        String type = cursor.getString(typeIndex);
                        int sportId = cursor.getInt(sportIdIndex);
                        int regionId = cursor.getInt(regionIdIndex);
                        String regionIconName = cursor.getString(regionIconNameIndex);
                        int leagueId = cursor.getInt(leagueIdIndex);
                        String categoryId = cursor.getString(categoryIdIndex);
                        int categoryOrder = cursor.getInt(categoryOrderIndex);
                        String categoryTitle = cursor.getString(categoryTitleIndex);
                        String categoryDisplay = cursor.getString(categoryDisplayIndex);
                        int itemOrder = cursor.getInt(itemOrderIndex);
                        boolean isVisible;
                        if (cursor.getInt(isVisibleIndex) != 0) {
                            isVisible = true;
                        } else {
                            isVisible = false;
                        }
                        String internalUrl = cursor.isNull(internalUrlIndex) ? null : cursor.getString(internalUrlIndex);
                        String externalUrl = cursor.isNull(externalUrlIndex) ? null : cursor.getString(externalUrlIndex);
                        int pageId = cursor.getInt(pageIdIndex);
                        Integer gameId = cursor.isNull(gameIdIndex) ? null : Integer.valueOf(cursor.getInt(gameIdIndex));
                        Integer casinoPageId = cursor.isNull(casinoPageIdIndex) ? null : Integer.valueOf(cursor.getInt(casinoPageIdIndex));
                        int index = cursor.getInt(indexIndex);
                        boolean isSelected;
                        if (cursor.getInt(isSelectedIndex) != 0) {
                            isSelected = true;
                        } else {
                            isSelected = false;
                        }
                        boolean isPreselected;
                        if (cursor.getInt(isPreselectedIndex) != 0) {
                            isPreselected = true;
                        } else {
                            isPreselected = false;
                        }
                        // A null parse result throws below exactly as in mode 0, and the finally
                        // block then both closes the cursor and releases the query.
                        String flagsJson = cursor.isNull(flagsIndex) ? null : cursor.getString(flagsIndex);
                        List<String> flags = JsonHelper.parseStrings(flagsJson);
                        if (flags != null) {
                            arrayList.add(new CasinoBottomNavigationItemModel(itemId, caption, imageSvg, imagePdf, isTab, type, sportId, regionId, regionIconName, leagueId, categoryId, categoryOrder, categoryTitle, categoryDisplay, itemOrder, isVisible, internalUrl, externalUrl, pageId, gameId, casinoPageId, index, isSelected, isPreselected, flags));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor first means the query is released only once nothing reads
                    // through it; both steps run even when mapping threw.
                    cursor.close();
                    // After this release, running call() again would reuse a query that has
                    // already been passed to release().
                    roomSQLiteQuery.release();
                }
            }
        }
    }

    /**
     * Mode 0 ties the query's release to garbage collection of this callable, because its call()
     * never releases it; other modes release it in call(), so here they only defer to Object's
     * finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                // Returns without calling super.finalize(), which does nothing for Object.
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
