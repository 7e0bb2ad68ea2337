/*
 * Holds the saved state of the suspend function ObserverUtils.suspendTicketQuery (the dao, the
 * ticket and the label) so it can resume where it paused.
 */
package app.room.event;

import app.ticket.ObserverUtils;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import kotlin.coroutines.Continuation;

public final class TicketSuspendQuery extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TicketItemDao dao;
    public TicketModel ticket;
    public Object result;
    public int label;

    public TicketSuspendQuery(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume. The re-entered call then takes its dao and ticket
        // from this object and ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return ObserverUtils.suspendTicketQuery(null, null, this);
    }
}
