/*
 * Holds the suspended state of EventLoader.loadEvent.
 */
package app.event4;

import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest;

import be.evvaria.meridianbet.core.room.model.SingleEventModel;

import app.config2.Continuation2;

import app.outcome.ResultState;

import java.util.List;

/**
 * The request, result state, event and event list are kept as public fields so they survive
 * between suspensions, and invokeSuspend calls loadEvent again with this object to continue.
 */
public final class GetEventByIdContinuation extends Continuation2 {
    public Object result;
    public GetEventByIdRequest request;
    public ResultState state;
    public SingleEventModel event;
    public List events;
    public int label;
    public final EventLoader repository;

    public GetEventByIdContinuation(EventLoader eventLoader, Continuation2 continuation2) {
        super(continuation2);
        this.repository = eventLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        // The resumed value goes into result.
        this.result = obj2;
        // The sign bit marks this frame as resumed, so loadEvent reuses it and its fields rather
        // than reading the null argument.
        this.label = i | Integer.MIN_VALUE;
        return repository.loadEvent(null, this);
    }
}
