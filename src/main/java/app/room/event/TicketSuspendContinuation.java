/*
 * Holds the saved state of the suspend function ObserverUtils.suspendTicket (the dao, the ticket
 * and the item list) so it can resume where it paused.
 */
package app.room.event;

import app.ticket.ObserverUtils;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TicketSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TicketItemDao dao;
    public TicketModel ticket;
    public List items;
    public Object result;
    public int label;

    public TicketSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered call to reuse this continuation and read its values
        // from these fields, which is why the arguments are null.
        this.label |= Integer.MIN_VALUE;
        return ObserverUtils.suspendTicket(null, null, this);
    }
}
