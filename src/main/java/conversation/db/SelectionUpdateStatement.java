/*
 * Supplies the SQL for a shared, reusable statement chosen by kind. Kind 0 updates one
 * Conversation row's Payload by Id, and any other kind marks casino_navigation selection.
 */
package conversation.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SelectionUpdateStatement extends SharedSQLiteStatement {

    public final int kind;


    public SelectionUpdateStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return  "Update Conversation set Payload = ? where Id = ?";
            default:
                // There is no WHERE clause, so every row is updated: the row whose casinoPageId
                // matches gets 1 and all others get 0.
                String s = "UPDATE casino_navigation SET isSelected = case when casinoPageId = ? then 1 else 0 end ";
                return s;
        }
    }
}
