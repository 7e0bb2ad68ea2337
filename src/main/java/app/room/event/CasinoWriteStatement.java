/*
 * Maps a fixed query index to the SQL text of a shared Room write statement, so one class serves
 * many DAOs. Each DAO constructs an instance with its own index, and SharedSQLiteStatement
 * compiles the text returned by createQuery. The caller binds the placeholders after acquire.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"deprecation", "removal"})
public final class CasinoWriteStatement extends SharedSQLiteStatement {
    // Fixed per instance, so every statement compiled for this object runs the same SQL.
    public final int queryIndex;

    public CasinoWriteStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        // Any index outside 0 to 28, negative ones included, gets the default balance toggle.
        switch (queryIndex) {
            case 0:
                return "DELETE FROM casino_navigation";
            case 1:
                return "DELETE  FROM casino_promotion_report where playerPromotionId = ?";
            case 2:
                // There is no WHERE clause, so every row is rewritten. With the placeholder bound
                // to p1, row p1 gets 1 and every other row gets 0.
                return "UPDATE casino_promotion_progress_report SET isExpanded = case when playerPromotionId = ? then 1 else 0 end  ";
            case 3:
                // Binding order is new status, new state, then the status to match.
                // PlayerStatusResetTask binds INACTIVE, PLAYER_QUIT and ACTIVE, so only ACTIVE
                // rows change.
                return "UPDATE casino_promotion_progress_report SET promotionStatus = ?, promotionState = ? WHERE promotionStatus = ?";
            case 4:
                return "DELETE  FROM casino_promotion_progress_report";
            case 5:
                return "DELETE FROM casino_providers where pageId = ? AND providerId = ?";
            case 6:
                return "UPDATE casino_providers SET isSelected = 0";
            case 7:
                return "DELETE from casino_sections where sectionId = ?";
            case 8:
                return "DELETE FROM casino_sections_games where sectionId = ? AND id = ?";
            case 9:
                return "DELETE FROM event where type = 1 AND regionId = ?";
            case 10:
                // Within one event type, rows of the bound sportId get 1 and the rest get 0. Rows
                // of other types keep their value.
                return "UPDATE event SET isOverlayVisible = case when sportId = ? then 1 else 0 end where type = ?";
            case 11:
                return "UPDATE event SET matchTrackerAvailable = ? WHERE id = ?";
            case 12:
                return "DELETE FROM bet_boost_single_event where marketId > 0";
            case 13:
                return "DELETE FROM event where type = 1";
            case 14:
                return "UPDATE event SET orderStandard = -1";
            case 15:
                return "DELETE FROM event where id = ?";
            case 16:
                return "DELETE FROM event where type = 1 AND sportId = ?";
            case 17:
                return "DELETE FROM event where type = 2 AND sportId = ?";
            case 18:
                return "DELETE FROM game_group ";
            case 19:
                return "DELETE FROM event_game_group_header WHERE eventId = ?";
            case 20:
                return "DELETE FROM home_casino_category";
            case 21:
                return "DELETE FROM home_casino_games";
            case 22:
                return "UPDATE league SET isLoading = ? WHERE id = ?";
            case 23:
                return "UPDATE league SET isLoading = ? WHERE id != -1 ";
            case 24:
                return "UPDATE league SET favoriteLeague = ? WHERE id = ? ";
            case 25:
                return "UPDATE league_outright SET favoriteLeague = ? WHERE leagueId = ? ";
            case 26:
                return "DELETE FROM limit_availability_period";
            case 27:
                return "DELETE FROM limit_configuration";
            case 28:
                return "DELETE FROM my_account";
            default:
                // Negates isBalanceHidden on every row, so running it twice restores the first
                // value.
                return "UPDATE my_account SET isBalanceHidden = NOT isBalanceHidden";
        }
    }
}
