/*
 * Runs one prepared SQL query against the database that a MiscDao holds and turns the rows of the
 * resulting cursor into NavigationItemModel objects. The int kind, fixed at construction, decides
 * the shape of the result and when the query is released. Kind 4 builds at most one model from the
 * first row and returns null when there are no rows. Every other kind, including 5 and any
 * unexpected value, builds a List with one model per row in cursor order. Each branch reads the
 * same 27 named columns, turns integer flags into booleans, keeps nullable columns as null and
 * decodes the flags column through JsonHelper.parseStrings. Kinds 3 and 4 release the query at the
 * end of call, while finalize releases it for kinds 0, 1, 2 and 5.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.room.converters.JsonHelper;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NavigationItemsCallable implements Callable<Object> {
  /**
   * Read by both call and finalize, and never changed after construction. A value of 4 selects the
   * single-row result. Values 3 and 4 make call release the query. Values 0, 1, 2 and 5 make
   * finalize release it. Any other value, for example -1 or 7, takes the default branch of both
   * switches.
   */
  public final int kind;
  /**
   * Only its database field is read, as the first argument of each DBUtil.query call, so the query
   * always runs on whatever database that field refers to when call runs.
   */
  public final MiscDao holder;
  /**
   * The statement that call runs. No argument is ever bound to it here, so any arguments it needs
   * must already be set before call. Whether it is released by call, by finalize or by neither
   * depends on kind.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three values as given, without any check. A null holder or query shows up only when
   * call dereferences it. A kind outside 0 to 5 is accepted and is later served by the default
   * branches.
   */
  public NavigationItemsCallable(MiscDao holder, RoomSQLiteQuery query, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.query = query;
  }

  @Override
  public Object call() {
    // Kinds 0, 1 and 2 run the same list-building code as the default branch. In call they differ
    // from it in nothing. The only difference is in finalize, which releases the query for them.
    switch (kind) {
      // Kind 0 returns a List of NavigationItemModel, possibly empty. The query is left unreleased
      // here and is released later by finalize.
      case 0: {
        // The third argument false turns off DBUtil's cursor-copy option, so rows are read from
        // the cursor the query returns. That cursor must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(holder.database, query, false);
        // Every step after the query sits inside this try. A failed column lookup or a failed
        // flags check therefore still reaches the finally that closes the cursor.
        try {
        // Each index is looked up by name once, before the loop, instead of once per row.
        // getColumnIndexOrThrow throws when the result set lacks a column of that name, so the
        // SELECT must return all 27 names used below, in any order.
        final int __itemIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int __captionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int __imageSvgColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSvg");
        final int __imagePdfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePdf");
        final int __isTabColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isTab");
        final int __typeColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int __sportIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
        final int __regionIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
        final int __regionIconNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
        final int __leagueIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
        final int __categoryIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int __categoryOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
        final int __categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
        final int __categoryDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
        final int __itemOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
        final int __isVisibleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int __internalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUrl");
        final int __externalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
        final int __pageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int __gameIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int __casinoPageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoPageId");
        final int __indexColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int __isSelectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int __isPreselectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreselected");
        final int __flagsColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int __countFavoriteLeaguesColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "countFavoriteLeagues");
        final int __titleForFavoriteLeagueColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleForFavoriteLeague");
        // Sized from the cursor's row count before iterating. An empty result gives an empty list,
        // never null, so list-kind callers do not need a null check.
        final List<NavigationItemModel> _result = new ArrayList<NavigationItemModel>(_cursor.getCount());
        // A fresh cursor sits before the first row, so moveToNext visits each row exactly once, in
        // the order the query returns them. The loop stops once it returns false past the last
        // row.
        while (_cursor.moveToNext()) {
          final String _tmpItemId;
          // Read with getString and no isNull check. A NULL cell comes back from the Android
          // SQLite cursor as null and is passed on to the model constructor unchecked.
          _tmpItemId = _cursor.getString(__itemIdColumn);
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(__captionColumn);
          final String _tmpImageSvg;
          _tmpImageSvg = _cursor.getString(__imageSvgColumn);
          final String _tmpImagePdf;
          _tmpImagePdf = _cursor.getString(__imagePdfColumn);
          final boolean _tmpIsTab;
          final int _tmp;
          // SQLite stores booleans as integers. Any nonzero value counts as true here, so 1 and 2
          // both give true and only 0 gives false.
          _tmp = _cursor.getInt(__isTabColumn);
          _tmpIsTab = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(__typeColumn);
          final int _tmpSportId;
          // Read as a plain int with no isNull check. On Android's SQLite cursor a NULL reads as
          // 0, so a stored 0 and a missing sportId look the same here. The same holds for
          // regionId, leagueId, categoryOrder, itemOrder, pageId and index.
          _tmpSportId = _cursor.getInt(__sportIdColumn);
          final int _tmpRegionId;
          _tmpRegionId = _cursor.getInt(__regionIdColumn);
          final String _tmpRegionIconName;
          _tmpRegionIconName = _cursor.getString(__regionIconNameColumn);
          final int _tmpLeagueId;
          _tmpLeagueId = _cursor.getInt(__leagueIdColumn);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(__categoryIdColumn);
          final int _tmpCategoryOrder;
          _tmpCategoryOrder = _cursor.getInt(__categoryOrderColumn);
          final String _tmpCategoryTitle;
          _tmpCategoryTitle = _cursor.getString(__categoryTitleColumn);
          final String _tmpCategoryDisplay;
          _tmpCategoryDisplay = _cursor.getString(__categoryDisplayColumn);
          final int _tmpItemOrder;
          _tmpItemOrder = _cursor.getInt(__itemOrderColumn);
          final boolean _tmpIsVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(__isVisibleColumn);
          _tmpIsVisible = _tmp_1 != 0;
          final String _tmpInternalUrl;
          // isNull is checked first so that a NULL URL reaches the model as null through an
          // explicit branch, unlike the plain String columns that rely on getString alone.
          if (_cursor.isNull(__internalUrlColumn)) {
            _tmpInternalUrl = null;
          } else {
            _tmpInternalUrl = _cursor.getString(__internalUrlColumn);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(__externalUrlColumn)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(__externalUrlColumn);
          }
          final int _tmpPageId;
          _tmpPageId = _cursor.getInt(__pageIdColumn);
          // Held as a boxed Integer so that a NULL gameId stays null instead of collapsing to 0
          // the way the int columns above do. A real stored 0 therefore remains distinguishable
          // from no value.
          final Integer _tmpGameId;
          if (_cursor.isNull(__gameIdColumn)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getInt(__gameIdColumn);
          }
          // casinoPageId follows the same nullable Integer pattern as gameId. A NULL cell gives
          // null and any stored number, including 0, is kept as that number.
          final Integer _tmpCasinoPageId;
          if (_cursor.isNull(__casinoPageIdColumn)) {
            _tmpCasinoPageId = null;
          } else {
            _tmpCasinoPageId = _cursor.getInt(__casinoPageIdColumn);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(__indexColumn);
          // isSelected and isPreselected use the same integer-to-boolean rule as isTab. For
          // example, a stored 0 gives false and a stored 1 gives true.
          final boolean _tmpIsSelected;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__isSelectedColumn);
          _tmpIsSelected = _tmp_2 != 0;
          final boolean _tmpIsPreselected;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__isPreselectedColumn);
          _tmpIsPreselected = _tmp_3 != 0;
          final List<String> _tmpFlags;
          final String _tmp_4;
          // flags is the only column whose text is decoded before it goes into the model. A NULL
          // cell is handed to JsonHelper.parseStrings as null, and that helper decides what such
          // input yields.
          if (_cursor.isNull(__flagsColumn)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(__flagsColumn);
          }
          // The model needs a non-null List of String. If parseStrings returns null, the whole
          // call ends with IllegalStateException and no partial list reaches the caller, though
          // the finally still closes the cursor.
          final List<String> _tmp_5 = JsonHelper.parseStrings(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpFlags = _tmp_5;
          }
          // A boxed Integer again, so a NULL count stays null. For example, a row whose
          // countFavoriteLeagues column is NULL yields a model with a null count rather than 0.
          final Integer _tmpCountFavoriteLeagues;
          if (_cursor.isNull(__countFavoriteLeaguesColumn)) {
            _tmpCountFavoriteLeagues = null;
          } else {
            _tmpCountFavoriteLeagues = _cursor.getInt(__countFavoriteLeaguesColumn);
          }
          final String _tmpTitleForFavoriteLeague;
          // Read without an isNull check, like the other plain String columns, so a NULL here also
          // reaches the model as null.
          _tmpTitleForFavoriteLeague = _cursor.getString(__titleForFavoriteLeagueColumn);
          final NavigationItemModel _item;
          // Arguments go in by position and must follow the NavigationItemModel constructor's
          // parameter order exactly. Neighbouring parameters often share a type, such as the four
          // leading Strings or sportId, regionId and leagueId as ints, so swapping two of them
          // would still compile but would store values in the wrong fields.
          _item = new NavigationItemModel(_tmpItemId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpSportId,_tmpRegionId,_tmpRegionIconName,_tmpLeagueId,_tmpCategoryId,_tmpCategoryOrder,_tmpCategoryTitle,_tmpCategoryDisplay,_tmpItemOrder,_tmpIsVisible,_tmpInternalUrl,_tmpExternalUrl,_tmpPageId,_tmpGameId,_tmpCasinoPageId,_tmpIndex,_tmpIsSelected,_tmpIsPreselected,_tmpFlags,_tmpCountFavoriteLeagues,_tmpTitleForFavoriteLeague);
          _result.add(_item);
        }
        // Returning from inside the try still runs the finally, so the cursor is closed before the
        // caller gets the list. For kind 0 the query stays unreleased until finalize.
        return _result;
        } finally {
          // Closing here frees the cursor's resources on both the return path and any exception
          // thrown while building rows.
          _cursor.close();
        }
      }
      // Kind 1 returns the same List shape as kind 0, built from the same columns. Its query is
      // likewise released only by finalize.
      case 1: {
        // Opens a new cursor on every call, so running call twice runs the query twice and returns
        // two separate lists.
        final Cursor _cursor = DBUtil.query(holder.database, query, false);
        try {
        final int __itemIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int __captionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int __imageSvgColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSvg");
        final int __imagePdfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePdf");
        final int __isTabColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isTab");
        final int __typeColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int __sportIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
        final int __regionIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
        final int __regionIconNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
        final int __leagueIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
        final int __categoryIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int __categoryOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
        final int __categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
        final int __categoryDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
        final int __itemOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
        final int __isVisibleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int __internalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUrl");
        final int __externalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
        final int __pageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int __gameIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int __casinoPageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoPageId");
        final int __indexColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int __isSelectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int __isPreselectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreselected");
        final int __flagsColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int __countFavoriteLeaguesColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "countFavoriteLeagues");
        final int __titleForFavoriteLeagueColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleForFavoriteLeague");
        // As in kind 0, the list is sized from getCount, and no rows gives an empty list rather
        // than null.
        final List<NavigationItemModel> _result = new ArrayList<NavigationItemModel>(_cursor.getCount());
        // Rows are appended in cursor order, so the list order is exactly the order the SQL
        // produces. Any sorting has to happen in the query itself.
        while (_cursor.moveToNext()) {
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(__itemIdColumn);
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(__captionColumn);
          final String _tmpImageSvg;
          _tmpImageSvg = _cursor.getString(__imageSvgColumn);
          final String _tmpImagePdf;
          _tmpImagePdf = _cursor.getString(__imagePdfColumn);
          final boolean _tmpIsTab;
          final int _tmp;
          _tmp = _cursor.getInt(__isTabColumn);
          _tmpIsTab = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(__typeColumn);
          final int _tmpSportId;
          _tmpSportId = _cursor.getInt(__sportIdColumn);
          final int _tmpRegionId;
          _tmpRegionId = _cursor.getInt(__regionIdColumn);
          final String _tmpRegionIconName;
          _tmpRegionIconName = _cursor.getString(__regionIconNameColumn);
          final int _tmpLeagueId;
          _tmpLeagueId = _cursor.getInt(__leagueIdColumn);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(__categoryIdColumn);
          final int _tmpCategoryOrder;
          _tmpCategoryOrder = _cursor.getInt(__categoryOrderColumn);
          final String _tmpCategoryTitle;
          _tmpCategoryTitle = _cursor.getString(__categoryTitleColumn);
          final String _tmpCategoryDisplay;
          _tmpCategoryDisplay = _cursor.getString(__categoryDisplayColumn);
          final int _tmpItemOrder;
          _tmpItemOrder = _cursor.getInt(__itemOrderColumn);
          final boolean _tmpIsVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(__isVisibleColumn);
          _tmpIsVisible = _tmp_1 != 0;
          final String _tmpInternalUrl;
          if (_cursor.isNull(__internalUrlColumn)) {
            _tmpInternalUrl = null;
          } else {
            _tmpInternalUrl = _cursor.getString(__internalUrlColumn);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(__externalUrlColumn)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(__externalUrlColumn);
          }
          final int _tmpPageId;
          _tmpPageId = _cursor.getInt(__pageIdColumn);
          final Integer _tmpGameId;
          if (_cursor.isNull(__gameIdColumn)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getInt(__gameIdColumn);
          }
          final Integer _tmpCasinoPageId;
          if (_cursor.isNull(__casinoPageIdColumn)) {
            _tmpCasinoPageId = null;
          } else {
            _tmpCasinoPageId = _cursor.getInt(__casinoPageIdColumn);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(__indexColumn);
          final boolean _tmpIsSelected;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__isSelectedColumn);
          _tmpIsSelected = _tmp_2 != 0;
          final boolean _tmpIsPreselected;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__isPreselectedColumn);
          _tmpIsPreselected = _tmp_3 != 0;
          final List<String> _tmpFlags;
          final String _tmp_4;
          if (_cursor.isNull(__flagsColumn)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(__flagsColumn);
          }
          // The same rule as in kind 0 applies here: a null from parseStrings stops the whole call
          // with IllegalStateException.
          final List<String> _tmp_5 = JsonHelper.parseStrings(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpFlags = _tmp_5;
          }
          final Integer _tmpCountFavoriteLeagues;
          if (_cursor.isNull(__countFavoriteLeaguesColumn)) {
            _tmpCountFavoriteLeagues = null;
          } else {
            _tmpCountFavoriteLeagues = _cursor.getInt(__countFavoriteLeaguesColumn);
          }
          final String _tmpTitleForFavoriteLeague;
          _tmpTitleForFavoriteLeague = _cursor.getString(__titleForFavoriteLeagueColumn);
          final NavigationItemModel _item;
          // Argument order here matches kind 0. If one copy of this constructor call changes, all
          // six copies in this class have to change the same way.
          _item = new NavigationItemModel(_tmpItemId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpSportId,_tmpRegionId,_tmpRegionIconName,_tmpLeagueId,_tmpCategoryId,_tmpCategoryOrder,_tmpCategoryTitle,_tmpCategoryDisplay,_tmpItemOrder,_tmpIsVisible,_tmpInternalUrl,_tmpExternalUrl,_tmpPageId,_tmpGameId,_tmpCasinoPageId,_tmpIndex,_tmpIsSelected,_tmpIsPreselected,_tmpFlags,_tmpCountFavoriteLeagues,_tmpTitleForFavoriteLeague);
          _result.add(_item);
        }
        // The list is returned with the query still unreleased, because finalize handles release
        // for kind 1.
        return _result;
        } finally {
          // Only the cursor is closed here. Releasing the query for kind 1 is left to finalize.
          _cursor.close();
        }
      }
      // Kind 2 also yields the full list and leaves release to finalize, so in call its behaviour
      // matches kinds 0 and 1 row for row.
      case 2: {
        // The query runs against holder.database as it stands at the moment call runs, not at
        // construction time.
        final Cursor _cursor = DBUtil.query(holder.database, query, false);
        try {
        final int __itemIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int __captionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int __imageSvgColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSvg");
        final int __imagePdfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePdf");
        final int __isTabColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isTab");
        final int __typeColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int __sportIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
        final int __regionIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
        final int __regionIconNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
        final int __leagueIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
        final int __categoryIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int __categoryOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
        final int __categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
        final int __categoryDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
        final int __itemOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
        final int __isVisibleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int __internalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUrl");
        final int __externalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
        final int __pageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int __gameIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int __casinoPageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoPageId");
        final int __indexColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int __isSelectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int __isPreselectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreselected");
        final int __flagsColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int __countFavoriteLeaguesColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "countFavoriteLeagues");
        final int __titleForFavoriteLeagueColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleForFavoriteLeague");
        // With no rows, the list stays empty and is returned as is.
        final List<NavigationItemModel> _result = new ArrayList<NavigationItemModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(__itemIdColumn);
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(__captionColumn);
          final String _tmpImageSvg;
          _tmpImageSvg = _cursor.getString(__imageSvgColumn);
          final String _tmpImagePdf;
          _tmpImagePdf = _cursor.getString(__imagePdfColumn);
          final boolean _tmpIsTab;
          final int _tmp;
          _tmp = _cursor.getInt(__isTabColumn);
          _tmpIsTab = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(__typeColumn);
          final int _tmpSportId;
          _tmpSportId = _cursor.getInt(__sportIdColumn);
          final int _tmpRegionId;
          _tmpRegionId = _cursor.getInt(__regionIdColumn);
          final String _tmpRegionIconName;
          _tmpRegionIconName = _cursor.getString(__regionIconNameColumn);
          final int _tmpLeagueId;
          _tmpLeagueId = _cursor.getInt(__leagueIdColumn);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(__categoryIdColumn);
          final int _tmpCategoryOrder;
          _tmpCategoryOrder = _cursor.getInt(__categoryOrderColumn);
          final String _tmpCategoryTitle;
          _tmpCategoryTitle = _cursor.getString(__categoryTitleColumn);
          final String _tmpCategoryDisplay;
          _tmpCategoryDisplay = _cursor.getString(__categoryDisplayColumn);
          final int _tmpItemOrder;
          _tmpItemOrder = _cursor.getInt(__itemOrderColumn);
          final boolean _tmpIsVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(__isVisibleColumn);
          _tmpIsVisible = _tmp_1 != 0;
          final String _tmpInternalUrl;
          if (_cursor.isNull(__internalUrlColumn)) {
            _tmpInternalUrl = null;
          } else {
            _tmpInternalUrl = _cursor.getString(__internalUrlColumn);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(__externalUrlColumn)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(__externalUrlColumn);
          }
          final int _tmpPageId;
          _tmpPageId = _cursor.getInt(__pageIdColumn);
          final Integer _tmpGameId;
          if (_cursor.isNull(__gameIdColumn)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getInt(__gameIdColumn);
          }
          final Integer _tmpCasinoPageId;
          if (_cursor.isNull(__casinoPageIdColumn)) {
            _tmpCasinoPageId = null;
          } else {
            _tmpCasinoPageId = _cursor.getInt(__casinoPageIdColumn);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(__indexColumn);
          final boolean _tmpIsSelected;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__isSelectedColumn);
          _tmpIsSelected = _tmp_2 != 0;
          final boolean _tmpIsPreselected;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__isPreselectedColumn);
          _tmpIsPreselected = _tmp_3 != 0;
          final List<String> _tmpFlags;
          final String _tmp_4;
          if (_cursor.isNull(__flagsColumn)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(__flagsColumn);
          }
          // The flags value is decoded per row, so a single row whose decoded value is null makes
          // the whole kind 2 call fail.
          final List<String> _tmp_5 = JsonHelper.parseStrings(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpFlags = _tmp_5;
          }
          final Integer _tmpCountFavoriteLeagues;
          if (_cursor.isNull(__countFavoriteLeaguesColumn)) {
            _tmpCountFavoriteLeagues = null;
          } else {
            _tmpCountFavoriteLeagues = _cursor.getInt(__countFavoriteLeaguesColumn);
          }
          final String _tmpTitleForFavoriteLeague;
          _tmpTitleForFavoriteLeague = _cursor.getString(__titleForFavoriteLeagueColumn);
          final NavigationItemModel _item;
          // Every row builds a new model instance, so two rows with equal column values still give
          // two distinct objects in the list.
          _item = new NavigationItemModel(_tmpItemId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpSportId,_tmpRegionId,_tmpRegionIconName,_tmpLeagueId,_tmpCategoryId,_tmpCategoryOrder,_tmpCategoryTitle,_tmpCategoryDisplay,_tmpItemOrder,_tmpIsVisible,_tmpInternalUrl,_tmpExternalUrl,_tmpPageId,_tmpGameId,_tmpCasinoPageId,_tmpIndex,_tmpIsSelected,_tmpIsPreselected,_tmpFlags,_tmpCountFavoriteLeagues,_tmpTitleForFavoriteLeague);
          _result.add(_item);
        }
        // Kind 2 hands back the list and, like kinds 0 and 1, leaves the query for finalize to
        // release.
        return _result;
        } finally {
          _cursor.close();
        }
      }
      // Kind 3 builds the same list as kind 0 but also releases the query in its own finally.
      // finalize then takes its default branch for kind 3 and does not release it a second time.
      case 3: {
        // The query is executed here and released in the finally below, so for kind 3 both steps
        // happen within this single call.
        final Cursor _cursor = DBUtil.query(holder.database, query, false);
        try {
        final int __itemIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int __captionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int __imageSvgColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSvg");
        final int __imagePdfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePdf");
        final int __isTabColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isTab");
        final int __typeColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int __sportIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
        final int __regionIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
        final int __regionIconNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
        final int __leagueIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
        final int __categoryIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int __categoryOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
        final int __categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
        final int __categoryDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
        final int __itemOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
        final int __isVisibleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int __internalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUrl");
        final int __externalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
        final int __pageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int __gameIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int __casinoPageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoPageId");
        final int __indexColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int __isSelectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int __isPreselectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreselected");
        final int __flagsColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int __countFavoriteLeaguesColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "countFavoriteLeagues");
        final int __titleForFavoriteLeagueColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleForFavoriteLeague");
        // As in the other list kinds, no rows gives an empty list, and that list is still returned
        // after the query is released.
        final List<NavigationItemModel> _result = new ArrayList<NavigationItemModel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(__itemIdColumn);
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(__captionColumn);
          final String _tmpImageSvg;
          _tmpImageSvg = _cursor.getString(__imageSvgColumn);
          final String _tmpImagePdf;
          _tmpImagePdf = _cursor.getString(__imagePdfColumn);
          final boolean _tmpIsTab;
          final int _tmp;
          _tmp = _cursor.getInt(__isTabColumn);
          _tmpIsTab = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(__typeColumn);
          final int _tmpSportId;
          _tmpSportId = _cursor.getInt(__sportIdColumn);
          final int _tmpRegionId;
          _tmpRegionId = _cursor.getInt(__regionIdColumn);
          final String _tmpRegionIconName;
          _tmpRegionIconName = _cursor.getString(__regionIconNameColumn);
          final int _tmpLeagueId;
          _tmpLeagueId = _cursor.getInt(__leagueIdColumn);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(__categoryIdColumn);
          final int _tmpCategoryOrder;
          _tmpCategoryOrder = _cursor.getInt(__categoryOrderColumn);
          final String _tmpCategoryTitle;
          _tmpCategoryTitle = _cursor.getString(__categoryTitleColumn);
          final String _tmpCategoryDisplay;
          _tmpCategoryDisplay = _cursor.getString(__categoryDisplayColumn);
          final int _tmpItemOrder;
          _tmpItemOrder = _cursor.getInt(__itemOrderColumn);
          final boolean _tmpIsVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(__isVisibleColumn);
          _tmpIsVisible = _tmp_1 != 0;
          final String _tmpInternalUrl;
          if (_cursor.isNull(__internalUrlColumn)) {
            _tmpInternalUrl = null;
          } else {
            _tmpInternalUrl = _cursor.getString(__internalUrlColumn);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(__externalUrlColumn)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(__externalUrlColumn);
          }
          final int _tmpPageId;
          _tmpPageId = _cursor.getInt(__pageIdColumn);
          final Integer _tmpGameId;
          if (_cursor.isNull(__gameIdColumn)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getInt(__gameIdColumn);
          }
          final Integer _tmpCasinoPageId;
          if (_cursor.isNull(__casinoPageIdColumn)) {
            _tmpCasinoPageId = null;
          } else {
            _tmpCasinoPageId = _cursor.getInt(__casinoPageIdColumn);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(__indexColumn);
          final boolean _tmpIsSelected;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__isSelectedColumn);
          _tmpIsSelected = _tmp_2 != 0;
          final boolean _tmpIsPreselected;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__isPreselectedColumn);
          _tmpIsPreselected = _tmp_3 != 0;
          final List<String> _tmpFlags;
          final String _tmp_4;
          if (_cursor.isNull(__flagsColumn)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(__flagsColumn);
          }
          // Any exception from this check leaves the loop at once, but the finally below still
          // closes the cursor and releases the query.
          final List<String> _tmp_5 = JsonHelper.parseStrings(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpFlags = _tmp_5;
          }
          final Integer _tmpCountFavoriteLeagues;
          if (_cursor.isNull(__countFavoriteLeaguesColumn)) {
            _tmpCountFavoriteLeagues = null;
          } else {
            _tmpCountFavoriteLeagues = _cursor.getInt(__countFavoriteLeaguesColumn);
          }
          final String _tmpTitleForFavoriteLeague;
          _tmpTitleForFavoriteLeague = _cursor.getString(__titleForFavoriteLeagueColumn);
          final NavigationItemModel _item;
          _item = new NavigationItemModel(_tmpItemId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpSportId,_tmpRegionId,_tmpRegionIconName,_tmpLeagueId,_tmpCategoryId,_tmpCategoryOrder,_tmpCategoryTitle,_tmpCategoryDisplay,_tmpItemOrder,_tmpIsVisible,_tmpInternalUrl,_tmpExternalUrl,_tmpPageId,_tmpGameId,_tmpCasinoPageId,_tmpIndex,_tmpIsSelected,_tmpIsPreselected,_tmpFlags,_tmpCountFavoriteLeagues,_tmpTitleForFavoriteLeague);
          _result.add(_item);
        }
        // The finally runs before this value reaches the caller, so by the time the list is
        // returned the query has already been released.
        return _result;
        } finally {
          // The cursor is closed before the query is released, and both steps run whether the
          // branch returned or threw.
          _cursor.close();
          // kinds 3 and 4 release their query right after reading; the others on finalize
          query.release();
        }
      }
      // Kind 4 returns a single NavigationItemModel, or null, instead of a List. Like kind 3, it
      // releases the query before returning.
      case 4: {
        // The same query call as the list kinds. Only what is done with the cursor afterwards
        // differs.
        final Cursor _cursor = DBUtil.query(holder.database, query, false);
        try {
        final int __itemIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int __captionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int __imageSvgColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSvg");
        final int __imagePdfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePdf");
        final int __isTabColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isTab");
        final int __typeColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int __sportIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
        final int __regionIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
        final int __regionIconNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
        final int __leagueIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
        final int __categoryIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int __categoryOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
        final int __categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
        final int __categoryDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
        final int __itemOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
        final int __isVisibleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int __internalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUrl");
        final int __externalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
        final int __pageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int __gameIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int __casinoPageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoPageId");
        final int __indexColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int __isSelectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int __isPreselectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreselected");
        final int __flagsColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int __countFavoriteLeaguesColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "countFavoriteLeagues");
        final int __titleForFavoriteLeagueColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleForFavoriteLeague");
        // Declared final without a value, and then assigned in exactly one of the two branches
        // below. Either a model is built from the first row or null is stored.
        final NavigationItemModel _result;
        // Only the first row is read. Any further rows the query returns are ignored, and an empty
        // result makes moveToFirst return false, which leads to null.
        if (_cursor.moveToFirst()) {
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(__itemIdColumn);
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(__captionColumn);
          final String _tmpImageSvg;
          _tmpImageSvg = _cursor.getString(__imageSvgColumn);
          final String _tmpImagePdf;
          _tmpImagePdf = _cursor.getString(__imagePdfColumn);
          final boolean _tmpIsTab;
          final int _tmp;
          _tmp = _cursor.getInt(__isTabColumn);
          _tmpIsTab = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(__typeColumn);
          final int _tmpSportId;
          _tmpSportId = _cursor.getInt(__sportIdColumn);
          final int _tmpRegionId;
          _tmpRegionId = _cursor.getInt(__regionIdColumn);
          final String _tmpRegionIconName;
          _tmpRegionIconName = _cursor.getString(__regionIconNameColumn);
          final int _tmpLeagueId;
          _tmpLeagueId = _cursor.getInt(__leagueIdColumn);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(__categoryIdColumn);
          final int _tmpCategoryOrder;
          _tmpCategoryOrder = _cursor.getInt(__categoryOrderColumn);
          final String _tmpCategoryTitle;
          _tmpCategoryTitle = _cursor.getString(__categoryTitleColumn);
          final String _tmpCategoryDisplay;
          _tmpCategoryDisplay = _cursor.getString(__categoryDisplayColumn);
          final int _tmpItemOrder;
          _tmpItemOrder = _cursor.getInt(__itemOrderColumn);
          final boolean _tmpIsVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(__isVisibleColumn);
          _tmpIsVisible = _tmp_1 != 0;
          final String _tmpInternalUrl;
          if (_cursor.isNull(__internalUrlColumn)) {
            _tmpInternalUrl = null;
          } else {
            _tmpInternalUrl = _cursor.getString(__internalUrlColumn);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(__externalUrlColumn)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(__externalUrlColumn);
          }
          final int _tmpPageId;
          _tmpPageId = _cursor.getInt(__pageIdColumn);
          final Integer _tmpGameId;
          if (_cursor.isNull(__gameIdColumn)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getInt(__gameIdColumn);
          }
          final Integer _tmpCasinoPageId;
          if (_cursor.isNull(__casinoPageIdColumn)) {
            _tmpCasinoPageId = null;
          } else {
            _tmpCasinoPageId = _cursor.getInt(__casinoPageIdColumn);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(__indexColumn);
          final boolean _tmpIsSelected;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__isSelectedColumn);
          _tmpIsSelected = _tmp_2 != 0;
          final boolean _tmpIsPreselected;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__isPreselectedColumn);
          _tmpIsPreselected = _tmp_3 != 0;
          final List<String> _tmpFlags;
          final String _tmp_4;
          if (_cursor.isNull(__flagsColumn)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(__flagsColumn);
          }
          // Applied to the one row read, so a null decoded flags value makes kind 4 throw rather
          // than return null. A caller cannot tell that failure apart from other errors by return
          // value.
          final List<String> _tmp_5 = JsonHelper.parseStrings(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpFlags = _tmp_5;
          }
          final Integer _tmpCountFavoriteLeagues;
          if (_cursor.isNull(__countFavoriteLeaguesColumn)) {
            _tmpCountFavoriteLeagues = null;
          } else {
            _tmpCountFavoriteLeagues = _cursor.getInt(__countFavoriteLeaguesColumn);
          }
          final String _tmpTitleForFavoriteLeague;
          _tmpTitleForFavoriteLeague = _cursor.getString(__titleForFavoriteLeagueColumn);
          // The constructor call has the same argument list as the list kinds. The only difference
          // is that the model is stored in _result instead of being added to a list.
          _result = new NavigationItemModel(_tmpItemId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpSportId,_tmpRegionId,_tmpRegionIconName,_tmpLeagueId,_tmpCategoryId,_tmpCategoryOrder,_tmpCategoryTitle,_tmpCategoryDisplay,_tmpItemOrder,_tmpIsVisible,_tmpInternalUrl,_tmpExternalUrl,_tmpPageId,_tmpGameId,_tmpCasinoPageId,_tmpIndex,_tmpIsSelected,_tmpIsPreselected,_tmpFlags,_tmpCountFavoriteLeagues,_tmpTitleForFavoriteLeague);
        } else {
          // Null signals that the query returned no rows. Kind 4 callers must handle null, unlike
          // the list kinds, which return an empty list.
          _result = null;
        }
        // For example, if the query returns three rows, only a model built from the first row is
        // returned here.
        return _result;
        } finally {
          // Close comes first and release second, and the pair runs on return and on exception
          // alike, the same as in kind 3.
          _cursor.close();
          query.release();
        }
      }
      // Reached for kind 5 and for any value other than 0 to 4, for example -1 or 9, and builds
      // the same list as kind 0. For kind 5, finalize releases the query. For any other value that
      // reaches this branch, neither call nor finalize calls release.
      default: {
        // Uses the same database and query fields as the numbered cases, so only kind decides
        // which branch runs.
        final Cursor _cursor = DBUtil.query(holder.database, query, false);
        try {
        final int __itemIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int __captionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
        final int __imageSvgColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSvg");
        final int __imagePdfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePdf");
        final int __isTabColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isTab");
        final int __typeColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int __sportIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
        final int __regionIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
        final int __regionIconNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionIconName");
        final int __leagueIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "leagueId");
        final int __categoryIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int __categoryOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryOrder");
        final int __categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
        final int __categoryDisplayColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryDisplay");
        final int __itemOrderColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "itemOrder");
        final int __isVisibleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
        final int __internalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "internalUrl");
        final int __externalUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrl");
        final int __pageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "pageId");
        final int __gameIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
        final int __casinoPageIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "casinoPageId");
        final int __indexColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int __isSelectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
        final int __isPreselectedColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreselected");
        final int __flagsColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
        final int __countFavoriteLeaguesColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "countFavoriteLeagues");
        final int __titleForFavoriteLeagueColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "titleForFavoriteLeague");
        // No rows gives an empty list, exactly as in kinds 0 to 3.
        final List<NavigationItemModel> _result = new ArrayList<NavigationItemModel>(_cursor.getCount());
        // Reads rows in cursor order until moveToNext returns false after the last row.
        while (_cursor.moveToNext()) {
          final String _tmpItemId;
          _tmpItemId = _cursor.getString(__itemIdColumn);
          final String _tmpCaption;
          _tmpCaption = _cursor.getString(__captionColumn);
          final String _tmpImageSvg;
          _tmpImageSvg = _cursor.getString(__imageSvgColumn);
          final String _tmpImagePdf;
          _tmpImagePdf = _cursor.getString(__imagePdfColumn);
          final boolean _tmpIsTab;
          final int _tmp;
          _tmp = _cursor.getInt(__isTabColumn);
          _tmpIsTab = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(__typeColumn);
          final int _tmpSportId;
          _tmpSportId = _cursor.getInt(__sportIdColumn);
          final int _tmpRegionId;
          _tmpRegionId = _cursor.getInt(__regionIdColumn);
          final String _tmpRegionIconName;
          _tmpRegionIconName = _cursor.getString(__regionIconNameColumn);
          final int _tmpLeagueId;
          _tmpLeagueId = _cursor.getInt(__leagueIdColumn);
          final String _tmpCategoryId;
          _tmpCategoryId = _cursor.getString(__categoryIdColumn);
          final int _tmpCategoryOrder;
          _tmpCategoryOrder = _cursor.getInt(__categoryOrderColumn);
          final String _tmpCategoryTitle;
          _tmpCategoryTitle = _cursor.getString(__categoryTitleColumn);
          final String _tmpCategoryDisplay;
          _tmpCategoryDisplay = _cursor.getString(__categoryDisplayColumn);
          final int _tmpItemOrder;
          _tmpItemOrder = _cursor.getInt(__itemOrderColumn);
          final boolean _tmpIsVisible;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(__isVisibleColumn);
          _tmpIsVisible = _tmp_1 != 0;
          final String _tmpInternalUrl;
          if (_cursor.isNull(__internalUrlColumn)) {
            _tmpInternalUrl = null;
          } else {
            _tmpInternalUrl = _cursor.getString(__internalUrlColumn);
          }
          final String _tmpExternalUrl;
          if (_cursor.isNull(__externalUrlColumn)) {
            _tmpExternalUrl = null;
          } else {
            _tmpExternalUrl = _cursor.getString(__externalUrlColumn);
          }
          final int _tmpPageId;
          _tmpPageId = _cursor.getInt(__pageIdColumn);
          final Integer _tmpGameId;
          if (_cursor.isNull(__gameIdColumn)) {
            _tmpGameId = null;
          } else {
            _tmpGameId = _cursor.getInt(__gameIdColumn);
          }
          final Integer _tmpCasinoPageId;
          if (_cursor.isNull(__casinoPageIdColumn)) {
            _tmpCasinoPageId = null;
          } else {
            _tmpCasinoPageId = _cursor.getInt(__casinoPageIdColumn);
          }
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(__indexColumn);
          final boolean _tmpIsSelected;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(__isSelectedColumn);
          _tmpIsSelected = _tmp_2 != 0;
          final boolean _tmpIsPreselected;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(__isPreselectedColumn);
          _tmpIsPreselected = _tmp_3 != 0;
          final List<String> _tmpFlags;
          final String _tmp_4;
          if (_cursor.isNull(__flagsColumn)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(__flagsColumn);
          }
          // The same nullable-flags handling as the numbered cases: a null decoded value throws
          // IllegalStateException and ends the call.
          final List<String> _tmp_5 = JsonHelper.parseStrings(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpFlags = _tmp_5;
          }
          final Integer _tmpCountFavoriteLeagues;
          if (_cursor.isNull(__countFavoriteLeaguesColumn)) {
            _tmpCountFavoriteLeagues = null;
          } else {
            _tmpCountFavoriteLeagues = _cursor.getInt(__countFavoriteLeaguesColumn);
          }
          final String _tmpTitleForFavoriteLeague;
          _tmpTitleForFavoriteLeague = _cursor.getString(__titleForFavoriteLeagueColumn);
          final NavigationItemModel _item;
          // The same positional argument order as every other branch.
          _item = new NavigationItemModel(_tmpItemId,_tmpCaption,_tmpImageSvg,_tmpImagePdf,_tmpIsTab,_tmpType,_tmpSportId,_tmpRegionId,_tmpRegionIconName,_tmpLeagueId,_tmpCategoryId,_tmpCategoryOrder,_tmpCategoryTitle,_tmpCategoryDisplay,_tmpItemOrder,_tmpIsVisible,_tmpInternalUrl,_tmpExternalUrl,_tmpPageId,_tmpGameId,_tmpCasinoPageId,_tmpIndex,_tmpIsSelected,_tmpIsPreselected,_tmpFlags,_tmpCountFavoriteLeagues,_tmpTitleForFavoriteLeague);
          _result.add(_item);
        }
        // The list returns after the finally has closed the cursor. The query is not released in
        // this branch.
        return _result;
        } finally {
          // Only the cursor is closed here. For kind 5 the query waits for finalize.
          _cursor.close();
        }
      }
    }
  }

  @Override
  public void finalize() throws Throwable {
    // This switch does not mirror the one in call. Kind 5 is released here although call serves it
    // from its default branch, and kinds 3 and 4 fall to this default because call already
    // released their query.
    switch (kind) {
      // Kind 0's only release point is here. If finalize never runs, the query for kind 0 is never
      // released.
      case 0: {
        query.release();
        break;
      }
      // Kind 1 is handled the same way as kind 0: its query is released here and nowhere else.
      case 1: {
        query.release();
        break;
      }
      // Kind 2 matches kinds 0 and 1: its query is released only here.
      case 2: {
        query.release();
        break;
      }
      // Kind 5 gets a release here even though call treats it through its default branch. This is
      // the only place in the class where the value 5 is tested.
      case 5: {
        query.release();
        break;
      }
      // Covers kinds 3 and 4, whose query was released during call, and any value outside 0 to 5.
      // Such values get no release at all.
      default: {
        // Object.finalize does nothing, so for the kinds that reach this line finalize has no
        // effect on the query. The releasing branches above return without reaching it.
        super.finalize();
        break;
      }
    }
  }
}
