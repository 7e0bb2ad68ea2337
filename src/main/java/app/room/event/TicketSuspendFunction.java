/*
 * Wraps one of three ticket suspend calls as a Function1 that takes only the continuation, with
 * the dao and the ticket captured at construction. The kind number chooses the call. Kind 0 starts
 * suspendTicketItem, kind 1 starts suspendTicket, and any other value starts suspendTicketQuery.
 * Each call gets the same dao and ticket, and the result of the call is returned unchanged.
 */
package app.room.event;

import app.ticket.ObserverUtils;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import kotlin.coroutines.Continuation;

public final class TicketSuspendFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TicketItemDao dao;
    public final TicketModel ticket;

    public TicketSuspendFunction(TicketItemDao ticketItemDao, TicketModel ticketModel, int i) {
        this.kind = i;
        this.dao = ticketItemDao;
        this.ticket = ticketModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The single argument must be a Continuation. Anything else fails here with a
        // ClassCastException.
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0: {
                TicketItemDao ticketItemDao = this.dao;
                // getClass makes a null dao fail with a NullPointerException before the suspend
                // call starts.
                ticketItemDao.getClass();
                return ObserverUtils.suspendTicketItem(ticketItemDao, this.ticket, continuation);
            }
            case 1: {
                TicketItemDao ticketItemDao = this.dao;
                ticketItemDao.getClass();
                return ObserverUtils.suspendTicket(ticketItemDao, this.ticket, continuation);
            }
            // The default branch covers kind 2 and also any other value, such as 5, which starts
            // the query call too.
            default: {
                TicketItemDao ticketItemDao = this.dao;
                ticketItemDao.getClass();
                return ObserverUtils.suspendTicketQuery(ticketItemDao, this.ticket, continuation);
            }
        }
    }
}
