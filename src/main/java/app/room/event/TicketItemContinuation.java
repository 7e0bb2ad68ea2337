/*
 * Holds the saved state of the suspend function ObserverUtils.suspendTicketItem so it can resume
 * at its last suspension point. That state is the dao, the ticket, the current item, two
 * intermediate values and the label.
 */
package app.room.event;

import app.ticket.ObserverUtils;

import be.evvaria.meridianbet.core.room.model.TicketItemModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;

import kotlin.coroutines.Continuation;

public final class TicketItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TicketItemDao dao;
    public TicketModel ticket;
    public Object pending;
    public Object current;
    public TicketItemModel item;
    public Object result;
    public int label;

    public TicketItemContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so the re-entered call reuses it and
        // restores its dao and ticket from these fields rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return ObserverUtils.suspendTicketItem(null, null, this);
    }
}
