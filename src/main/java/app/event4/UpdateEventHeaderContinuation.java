/*
 * Holds the suspended state of EventUseCase.updateEventHeader, including the header value being
 * applied; resuming saves the incoming value and calls the method again with this object.
 */
package app.event4;

import be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue;

import app.config2.Continuation2;

import app.event.EventUseCase;

public final class UpdateEventHeaderContinuation extends Continuation2 {
    public Object result;
    public EventUseCase service;
    public int label;
    public final EventUseCase repository;
    public UpdateEventHeaderValue value;

    public UpdateEventHeaderContinuation(EventUseCase eventUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.repository = eventUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.result = obj2;
        // The sign bit marks a resumed frame, so the null argument is not read as a new header
        // value.
        this.label = i | Integer.MIN_VALUE;
        return repository.updateEventHeader(null, this);
    }
}
