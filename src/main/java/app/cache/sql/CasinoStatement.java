package app.cache.sql;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * One shared write statement, its SQL chosen by queryIndex when its DAO creates it: 20 to 23 clear
 * account navigation items, analytics of one user and bank accounts; 24 to 28 write the casino
 * games table.
 */
@SuppressWarnings({"deprecation", "removal"})
public final class CasinoStatement extends SharedSQLiteStatement {
    public final int queryIndex;

    public CasinoStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        switch (queryIndex) {
            case 20:
                return "DELETE FROM account_navigation_item";
            case 21:
                return "DELETE FROM analytics_cache WHERE username = ?";
            case 22:
                return "DELETE FROM bank_account WHERE bankAccountId = ?";
            case 23:
                return "DELETE FROM bank_account";
            case 24:
                return "UPDATE casino_games SET isRecentlyPlayed = 0";
            case 25:
                return "DELETE FROM casino_games WHERE sectionId = ?";
            case 26:
                return "UPDATE casino_games SET isRecentlyPlayed = 1 WHERE id = ?";
            case 27:
                // The favourite flag first, then the game id.
                return "UPDATE casino_games SET favourite = ? WHERE id = ?";
            case 28:
                return "DELETE FROM casino_games";
            default:
                throw new IllegalArgumentException("No statement for index " + queryIndex);
        }
    }
}
