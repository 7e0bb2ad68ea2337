package app.room.event;

import androidx.room.RoomDatabase;

import app.coroutine.result.UnitValue;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts a whole list through one of the DAO's insert adapters inside a single transaction and
 * returns UnitValue.INSTANCE.
 */
public final class InsertListCallable implements Callable {
    // Selects which insert adapter of the DAO receives the list
    public final int kind;
    public final EventDao eventDao;
    public final List list;

    public InsertListCallable(EventDao eventDao, List list, int kind) {
        this.kind = kind;
        this.eventDao = eventDao;
        this.list = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UnitValue unitValue = UnitValue.INSTANCE;
        EventDao eventDao = this.eventDao;
        List list = this.list;
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = eventDao.database;
                roomDatabase.beginTransaction();
                try {
                    // Kind 0 replaces stored events with the same id. Every other kind falls
                    // through to the adapter below, which keeps rows that are already stored.
                    eventDao.insertEvent.insert(list);
                    // Reached only if every element was inserted. A throw skips this line, so
                    // endTransaction rolls back the whole list.
                    roomDatabase.setTransactionSuccessful();
                    return unitValue;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = eventDao.database;
                roomDatabase2.beginTransaction();
                try {
                    eventDao.insertEventIfAbsent.insert(list);
                    roomDatabase2.setTransactionSuccessful();
                    return unitValue;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
