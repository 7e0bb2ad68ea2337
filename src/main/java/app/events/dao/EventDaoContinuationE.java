/*
 * Resume frame for EventUseCase.fetchStandardByLeagueDelta: invokeSuspend stores the value in
 * result, flags state and calls that method again with null as the first argument and itself as
 * the continuation.
 */
package app.events.dao;

import app.config2.Continuation2;

import app.event.EventUseCase;

import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.Iterator;
import java.util.List;

public final class EventDaoContinuationE extends Continuation2 {

    public List list;

    public Iterator iterator;

    public EventModel event;

    public EventUseCase useCase;

    public int index;

    public int size;

    public int state;

    public Object result;

    public Object source;

    public final EventUseCase outer;

    public EventDaoContinuationE(EventUseCase eventUseCase, Continuation2 d) {
        super(d);
        this.outer = eventUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // OR-ing Integer.MIN_VALUE keeps the low 31 bits, so state 2 becomes -2147483646; no other
        // field is written here.
        this.state |= Integer.MIN_VALUE;
        return this.outer.fetchStandardByLeagueDelta(null, this);
    }
}
