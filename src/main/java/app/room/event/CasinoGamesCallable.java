/*
 * Runs a Room query on the game DAO's database and turns each cursor row into a CasinoGameModel,
 * in cursor order. Column positions are resolved by name once before the loop, so the query must
 * select all nineteen listed columns or the lookup throws before any row is read. Nullable columns
 * become null boxed values, integer flags become Booleans, and two text columns go through
 * JsonHelper parsers. call leaves the query unreleased, so it can run more than once; the query is
 * released only when the object is finalized.
 */
package app.room.event;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import be.evvaria.meridianbet.core.room.model.CasinoGameModel;
import app.room.converters.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CasinoGamesCallable implements Callable<List<CasinoGameModel>> {
    // Every variant runs the same query mapping.
    public final int op;
    public final RoomSQLiteQuery query;
    public final CasinoGameDao dao;

    public CasinoGamesCallable(CasinoGameDao co, RoomSQLiteQuery query, int op) {
        this.op = op;
        dao = co;
        this.query = query;
    }

    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public List<CasinoGameModel> call() {
        // Passing false asks DBUtil for the database cursor itself rather than an in-memory copy.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int slugUrl = CursorUtil.getColumnIndexOrThrow(cursor, "slugUrl");
            int images = CursorUtil.getColumnIndexOrThrow(cursor, "images");
            int favourite = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int minBet = CursorUtil.getColumnIndexOrThrow(cursor, "minBet");
            int maxBet = CursorUtil.getColumnIndexOrThrow(cursor, "maxBet");
            int lines = CursorUtil.getColumnIndexOrThrow(cursor, "lines");
            int casinoProviderName = CursorUtil.getColumnIndexOrThrow(cursor, "casinoProviderName");
            int casinoProviderId = CursorUtil.getColumnIndexOrThrow(cursor, "casinoProviderId");
            int funMode = CursorUtil.getColumnIndexOrThrow(cursor, "funMode");
            int displayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "displayOrder");
            int rtp = CursorUtil.getColumnIndexOrThrow(cursor, "rtp");
            int isRecentlyPlayed = CursorUtil.getColumnIndexOrThrow(cursor, "isRecentlyPlayed");
            int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int sectionId = CursorUtil.getColumnIndexOrThrow(cursor, "sectionId");
            int searchTerm = CursorUtil.getColumnIndexOrThrow(cursor, "searchTerm");
            int isIncludedInPromotion = CursorUtil.getColumnIndexOrThrow(cursor, "isIncludedInPromotion");
            int casinoCategoriesIds = CursorUtil.getColumnIndexOrThrow(cursor, "casinoCategoriesIds");

            // Presized from the row count; a query with no rows yields an empty list.
            List result = new ArrayList<CasinoGameModel>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, casinoProviderId and sectionId feed primitive int parameters, so they are
                // read without a null check.
                int casinoGameId = cursor.getInt(id);
                String nameString = cursor.isNull(name) ? null : cursor.getString(name);
                String slugUrlString = cursor.isNull(slugUrl) ? null : cursor.getString(slugUrl);
                // The images text is handed to the parser without a null check, unlike the
                // categories column below.
                List casinoImages = JsonHelper.parseCasinoImages(cursor.getString(images));
                Integer favouriteInt = cursor.isNull(favourite) ? null : cursor.getInt(favourite);
                // Any non-zero integer maps to TRUE and zero to FALSE, while SQL NULL stays null;
                // a stored 2 therefore reads as TRUE.
                Boolean isFavourite = favouriteInt == null ? null : favouriteInt != 0;
                Double minBetDouble = cursor.isNull(minBet) ? null : cursor.getDouble(minBet);
                Double maxBetDouble = cursor.isNull(maxBet) ? null : cursor.getDouble(maxBet);
                Integer linesInt = cursor.isNull(lines) ? null : cursor.getInt(lines);
                String casinoProviderNameString = cursor.isNull(casinoProviderName) ? null : cursor.getString(casinoProviderName);
                int casinoProviderIdInt = cursor.getInt(casinoProviderId);
                Integer funModeInt = cursor.isNull(funMode) ? null : cursor.getInt(funMode);
                Boolean isFunMode = funModeInt == null ? null : funModeInt != 0;
                Integer displayOrderInt = cursor.isNull(displayOrder) ? null : cursor.getInt(displayOrder);
                Double rtpDouble = cursor.isNull(rtp) ? null : cursor.getDouble(rtp);
                // Unlike the other flags this one is a primitive boolean, so no null case is
                // carried through.
                boolean isRecentlyPlayedInt = cursor.getInt(isRecentlyPlayed) != 0;
                String casinoImage = cursor.isNull(url) ? null : cursor.getString(url);
                int sectionIdInt = cursor.getInt(sectionId);
                String searchTermString = cursor.getString(searchTerm);
                Integer isIncludedInPromotionInt = cursor.isNull(isIncludedInPromotion) ? null : cursor.getInt(isIncludedInPromotion);
                Boolean isTypeIncludedInPromotion = isIncludedInPromotionInt == null ? null : isIncludedInPromotionInt != 0;
                // A NULL categories column is passed on as a null string rather than skipped.
                List categoriesIdsList = JsonHelper.parseIntegers(cursor.isNull(casinoCategoriesIds) ? null : cursor.getString(casinoCategoriesIds));

                // Arguments are positional and must follow the model constructor's parameter
                // order; swapping two Double or Integer values would still compile and mislabel
                // the data.
                result.add(new CasinoGameModel(casinoGameId, nameString, slugUrlString, casinoImages, isFavourite, minBetDouble, maxBetDouble, linesInt, casinoProviderNameString, casinoProviderIdInt, isFunMode,
                        displayOrderInt, rtpDouble, isRecentlyPlayedInt, casinoImage, sectionIdInt, searchTermString, isTypeIncludedInPromotion, categoriesIdsList));
            }
            return result;
        } finally {
            // Only the cursor is closed here; the query stays alive for a later call or for
            // finalize.
            cursor.close();
        }
    }
}
