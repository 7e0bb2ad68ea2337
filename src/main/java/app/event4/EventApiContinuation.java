/*
 * Holds the suspended state of EventUseCase.changeEventVisibility; resuming saves the incoming
 * value and calls the method again with this object so it continues.
 */
package app.event4;

import app.config2.Continuation2;

import app.event.EventUseCase;

public final class EventApiContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final EventUseCase service;

    public EventApiContinuation(EventUseCase eventUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.service = eventUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.result = obj2;
        // The sign bit flags a resumed frame, so the callee picks up its saved progress instead of
        // treating the null argument as input.
        this.label = i | Integer.MIN_VALUE;
        return service.changeEventVisibility(null, this);
    }
}
