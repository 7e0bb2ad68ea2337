/*
 * Runs batch writes on TicketItemDao's tables as a Callable, chosen by kind. Kinds 0 and 1 pass
 * the list to TicketItemDao's insertAdapter and deleteAdapter respectively. Kind 2 deletes
 * ticket_item rows whose ticketId is in the list, and any other value deletes ticket rows whose id
 * is in the list. Each path does its write in one transaction and returns Unit.INSTANCE.
 */
package app.room.event;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.image.UrlBuilder;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class TicketDeleteTask implements Callable {
    public final int kind;
    public final TicketItemDao owner;
    /**
     * For kinds 0 and 1 this holds the entities to write; for kinds 2 and 3 it holds the String
     * ids to match.
     */
    public final List ids;

    public TicketDeleteTask(TicketItemDao ticketItemDao, List list, int i) {
        this.kind = i;
        this.owner = ticketItemDao;
        this.ids = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return insertViaInsertAdapter(this);
            case 1:
                return insertViaDeleteAdapter(this);
            case 2:
                return deleteTicketItems(this);
            default:
                return deleteTickets(this);
        }
    }

    private static final Unit insertViaInsertAdapter(TicketDeleteTask ticketDeleteTask) {
        TicketItemDao ticketItemDao = ticketDeleteTask.owner;
        RoomDatabase roomDatabase = ticketItemDao.database;
        roomDatabase.beginTransaction();
        try {
            ticketItemDao.insertAdapter.insert(ticketDeleteTask.ids);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Calls insert on the adapter held in deleteAdapter, so the rows go through whatever statement
     * that adapter defines.
     */
    private static final Unit insertViaDeleteAdapter(TicketDeleteTask ticketDeleteTask) {
        TicketItemDao ticketItemDao = ticketDeleteTask.owner;
        RoomDatabase roomDatabase = ticketItemDao.database;
        roomDatabase.beginTransaction();
        try {
            ticketItemDao.deleteAdapter.insert(ticketDeleteTask.ids);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Builds one placeholder per id so that the ids are bound as values rather than pasted into
     * the SQL. For ids ["a","b","c"], the text becomes "DELETE FROM ticket_item where ticketId in
     * (?,?,?)", and the loop binds "a" to 1, "b" to 2 and "c" to 3.
     */
    private static final Unit deleteTicketItems(TicketDeleteTask ticketDeleteTask) {
        StringBuilder builder = UrlBuilder.newBuilder("DELETE FROM ticket_item where ticketId in (");
        List list = ticketDeleteTask.ids;
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        TicketItemDao ticketItemDao = ticketDeleteTask.owner;
        SupportSQLiteStatement compileStatement = ticketItemDao.database.compileStatement(builder.toString());
        // SQLite placeholders are numbered from 1, which is why the counter starts there. A
        // non-String element throws ClassCastException in this loop, before the transaction
        // begins.
        int i = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            compileStatement.bindString(i, (String) it.next());
            i++;
        }
        RoomDatabase roomDatabase = ticketItemDao.database;
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Uses the same build, bind and transaction steps as deleteTicketItems, but matches the id
     * column of the ticket table.
     */
    private static final Unit deleteTickets(TicketDeleteTask ticketDeleteTask) {
        StringBuilder builder = UrlBuilder.newBuilder("DELETE FROM ticket where id in (");
        List list = ticketDeleteTask.ids;
        StringUtil.appendPlaceholders(builder, list.size());
        builder.append(")");
        TicketItemDao ticketItemDao = ticketDeleteTask.owner;
        SupportSQLiteStatement compileStatement = ticketItemDao.database.compileStatement(builder.toString());
        int i = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            compileStatement.bindString(i, (String) it.next());
            i++;
        }
        RoomDatabase roomDatabase = ticketItemDao.database;
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
