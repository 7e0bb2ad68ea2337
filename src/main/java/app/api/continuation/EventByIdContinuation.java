/*
 * Suspended frame for TicketEventRefresher.refreshEvent. Besides label and result, it has a
 * GetEventByIdRequest slot. On resume it stores the value, flags label, and re-enters
 * refreshEvent.
 */
package app.api.continuation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest;

public final class EventByIdContinuation extends Continuation2 {
    public int label;
    public TicketEventRefresher delegate;
    public GetEventByIdRequest request;
    public Object result;
    public final TicketEventRefresher owner;

    public EventByIdContinuation(TicketEventRefresher ticketEventRefresher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = ticketEventRefresher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null goes in the first parameter; the request field held by this frame is not passed
        // here.
        return this.owner.refreshEvent(null, this);
    }
}
