/*
 * Maps a fixed query index to the SQL of a shared Room write statement. It covers the navigation,
 * notification, analytics, payment, promo, ticket, translation, virtual and conversation tables.
 * DAOs pick their statement by index at construction, and callers bind the placeholders after
 * acquire.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"deprecation", "removal"})
public final class GeneralWriteStatement extends SharedSQLiteStatement {
    // Fixed per instance. Indices outside 0 to 28 fall through to the default conversation payload
    // update.
    public final int queryIndex;

    public GeneralWriteStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        switch (queryIndex) {
            case 0:
                // The bound text is wrapped in %, so it matches anywhere inside itemId. For
                // example, "live" deletes both "casino_live" and "live_bets". Characters such as %
                // or _ in the text also act as wildcards.
                return "DELETE FROM navigation_item where itemId LIKE '%' || ? || '%' ";
            case 1:
                // Flips visibility per category: 1 becomes 0, and 0 or NULL becomes 1.
                return "UPDATE navigation_item set isVisible = case isVisible when 1 then 0 else 1 end where categoryId = ?";
            case 2:
                // Only the bound pageId ends up selected; every other row is set to 0.
                return "UPDATE navigation_item set isSelected = case pageId when ? then 1 else 0 end";
            case 3:
                // Binds the page to move, its new index, and then a page to mark -1. Rows that
                // match neither keep their index.
                return "UPDATE navigation_item SET `index` = case pageId when ? then ? when ? then -1 else `index` end";
            case 4:
                return "UPDATE navigation_item set isSelected = 0";
            case 5:
                return "update notification SET status = ? where id = ?";
            case 6:
                return "DELETE from notification";
            case 7:
                return "DELETE FROM oracle_ticket_analytics_cache";
            case 8:
                return "DELETE FROM oracle_deposit_analytics_cache where depositId = ?";
            case 9:
                return "DELETE FROM payment_methods";
            case 10:
                return "DELETE FROM payment_methods WHERE id = ?";
            case 11:
                return "DELETE FROM payment_count";
            case 12:
                return "DELETE FROM promo_header WHERE src = ?";
            case 13:
                return "DELETE FROM promo_static";
            case 14:
                return "UPDATE ticket SET scrollToItem = ? WHERE id = ? ";
            case 15:
                return "UPDATE ticket SET isTicketDetailsCollected = 0";
            case 16:
                return "DELETE FROM ticket where isCurrent = 1";
            case 17:
                // The second and third placeholders are negated, so binding 1, 1, 1 stores bunker
                // 1 and sets the other two flags to 0.
                return "UPDATE ticket_item SET bunker = ?, restBunkerFromSystem = not ?, bunkerForStatus = not ? where ticketId = ? AND dummy = 0";
            case 18:
                return "DELETE FROM ticket_item where ticketId = (select id from ticket where isCurrent = 1) ";
            case 19:
                return "DELETE FROM ticket where id = ?";
            case 20:
                // Toggles the bound ticket, treating NULL as collapsed, and collapses every other
                // ticket.
                return "UPDATE ticket SET isTicketReportExpanded = CASE WHEN id = ? THEN CASE WHEN isTicketReportExpanded IS NULL OR isTicketReportExpanded = 0 THEN 1 ELSE 0 END ELSE 0 END";
            case 21:
                return "UPDATE ticket SET isTicketReportExpanded = 1 WHERE id = ?";
            case 22:
                // Resets only report tickets that are not current and have one of the two flags
                // set.
                return "UPDATE ticket SET isTicketReportExpanded = 0, isTicketDetailsCollected = 0, scrollToItem = 0 WHERE (isTicketDetailsCollected = 1 OR isTicketReportExpanded = 1) AND isCurrent = 0 AND isReport = 1";
            case 23:
                return "DELETE FROM translation";
            case 24:
                return "DELETE FROM virtual_event where subtype = ? ";
            case 25:
                return "DELETE FROM virtual_games where id = ?";
            case 26:
                return "Delete from Conversation";
            case 27:
                return "Delete from Conversation where UserId = ?";
            case 28:
                return "Update Conversation set Status = ? where (UserId = ?) & (Status != ?)";
            default:
                return "Update Conversation set Payload = ? where ((Id = ?) & (UserId = ?))";
        }
    }
}
