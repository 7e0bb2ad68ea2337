/*
 * Writes a list of game-group entities through GameGroupDao's insert adapters as a Callable,
 * chosen by kind. Kind 0 inserts game_group rows and returns their row ids, and any other value
 * inserts event_game_group_header rows and returns Unit.INSTANCE. The list elements must match the
 * adapter used for the kind.
 */
package app.room.event;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertTask implements Callable {
    public final int kind;
    public final GameGroupDao dao;
    public final List items;

    public InsertTask(GameGroupDao gameGroupDao, List list, int i) {
        this.kind = i;
        this.dao = gameGroupDao;
        this.items = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return insertGroups(this);
            default:
                return insertHeaders(this);
        }
    }

    /**
     * The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the call. The returned list holds one row
     * id per inserted item.
     */
    private static final List insertGroups(InsertTask insertTask) {
        GameGroupDao gameGroupDao = insertTask.dao;
        RoomDatabase roomDatabase = gameGroupDao.database;
        roomDatabase.beginTransaction();
        try {
            List insertAndReturnIdsList = gameGroupDao.groupInsertAdapter.insertAndReturnIdsList(insertTask.items);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Follows the same transaction pattern as insertGroups, but calls insert, which returns no
     * ids.
     */
    private static final Unit insertHeaders(InsertTask insertTask) {
        GameGroupDao gameGroupDao = insertTask.dao;
        RoomDatabase roomDatabase = gameGroupDao.database;
        roomDatabase.beginTransaction();
        try {
            gameGroupDao.headerInsertAdapter.insert(insertTask.items);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
