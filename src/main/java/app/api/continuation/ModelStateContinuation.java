/*
 * Suspended frame for TicketEventRefresher.refreshTicketEvents that also holds a UnitValue in
 * request. invokeSuspend saves the incoming value, flags label, and re-enters refreshTicketEvents.
 */
package app.api.continuation;

import app.config2.Continuation2;
import app.coroutine.result.UnitValue;

public final class ModelStateContinuation extends Continuation2 {
    public int label;
    public TicketEventRefresher delegate;
    public UnitValue request;
    public Object result;
    public final TicketEventRefresher owner;

    public ModelStateContinuation(TicketEventRefresher ticketEventRefresher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = ticketEventRefresher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null rather than request.
        return this.owner.refreshTicketEvents(null, this);
    }
}
