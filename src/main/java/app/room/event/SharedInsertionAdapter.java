package app.room.event;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel;
import com.google.gson.Gson;

/**
 * Insert adapter of the home casino games table (kind 7). Rows with the same key replace the stored
 * ones.
 */
@SuppressWarnings({"deprecation", "removal", "unchecked"})
public final class SharedInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public SharedInsertionAdapter(Object dao, MeridianDatabase_Impl database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `home_casino_games` (`sectionId`,`sectionDisplayOrder`,`sectionName`,`gameId`,`name`,`images`,`favourite`,`casinoProviderName`,`casinoProviderId`,`minBet`,`maxBet`,`lines`,`funMode`,`displayOrder`,`rtp`,`isIncludedInPromotion`,`pageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("No insert for kind " + kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (kind) {
            case 7: {
                HomeCasinoGameModel model = (HomeCasinoGameModel) obj;
                statement.bindLong(1, model.getSectionId());
                statement.bindLong(2, model.getSectionDisplayOrder());
                if (model.getSectionName() == null) statement.bindNull(3); else statement.bindString(3, model.getSectionName());
                statement.bindLong(4, model.getGameId());
                if (model.getName() == null) statement.bindNull(5); else statement.bindString(5, model.getName());
                bindJson(statement, 6, model.getImages());
                statement.bindLong(7, model.getFavourite() ? 1 : 0);
                if (model.getCasinoProviderName() == null) statement.bindNull(8); else statement.bindString(8, model.getCasinoProviderName());
                statement.bindLong(9, model.getCasinoProviderId());
                statement.bindDouble(10, model.getMinBet());
                statement.bindDouble(11, model.getMaxBet());
                statement.bindLong(12, model.getLines());
                statement.bindLong(13, model.getFunMode() ? 1 : 0);
                statement.bindLong(14, model.getDisplayOrder());
                statement.bindDouble(15, model.getRtp());
                statement.bindLong(16, model.isIncludedInPromotion() ? 1 : 0);
                statement.bindLong(17, model.getPageId());
                return;
            }
            default:
                throw new IllegalArgumentException("No insert for kind " + kind);
        }
    }

    /**
     * Columns that hold lists or objects store them as JSON text, the form JsonHelper reads back.
     */
    private static void bindJson(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, new Gson().toJson(value));
        }
    }
}
