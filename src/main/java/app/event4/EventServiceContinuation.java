/*
 * Holds the suspended state of EventUseCase.resetEventHeader; resuming saves the incoming value
 * and re-enters that method with this object.
 */
package app.event4;

import app.config2.Continuation2;

import app.event.EventUseCase;

public final class EventServiceContinuation extends Continuation2 {
    public Object result;
    public EventUseCase service;
    public int label;
    /**
     * The use case being resumed, kept apart from the service field, which is a slot for saved
     * state.
     */
    public final EventUseCase repository;

    public EventServiceContinuation(EventUseCase eventUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.repository = eventUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.result = obj2;
        // The sign bit marks the frame as resumed, so the null argument is not treated as a fresh
        // request.
        this.label = i | Integer.MIN_VALUE;
        return repository.resetEventHeader(null, this);
    }
}
