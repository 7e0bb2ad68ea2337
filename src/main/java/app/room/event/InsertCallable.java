/*
 * Wraps the insert of a list into one database transaction so it can run as a Callable. Kind 0
 * inserts through the holder's inserter and any other kind through its insertionAdapter; either
 * way the transaction commits only if the insert returns, and the result is Unit.
 */
package app.room.event;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCallable implements Callable {
    public final PromoDaoHolder holder;
    public final List items;
    public final int kind;

    public InsertCallable(PromoDaoHolder promoDaoHolder, List list, int kind) {
        this.kind = kind;
        holder = promoDaoHolder;
        items = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                holder.database.beginTransaction();
                try {
                    holder.inserter.insert(items);
                    holder.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ends the transaction even when insert throws, which rolls it back.
                    holder.database.endTransaction();
                }
            default:
                holder.database.beginTransaction();
                try {
                    holder.insertionAdapter.insert(items);
                    holder.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    holder.database.endTransaction();
                }
        }
    }
}
