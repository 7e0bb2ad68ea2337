/*
 * Resume frame for EventUseCase.getLiveEventsBySport, which EventDaoContinuationH2 also re-enters:
 * invokeSuspend stores the value, flags state and calls that method with null first and itself as
 * the continuation.
 */
package app.events.dao;

import app.config2.Continuation2;

import app.event.EventUseCase;

import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EventDaoContinuationH extends Continuation2 {

    public List items;

    public Iterator iterator;

    public HashMap firstMap;

    public HashMap secondMap;

    public List events;

    public EventModel event;

    public EventUseCase useCase;

    public long value;

    public int index;

    public int state;

    public Object result;

    public final EventUseCase outer;

    public EventDaoContinuationH(EventUseCase eventUseCase, Continuation2 d) {
        super(d);
        this.outer = eventUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Only the sign bit is added, so state 2 becomes -2147483646; the maps, list, value and
        // index are not written here.
        this.state |= Integer.MIN_VALUE;
        return this.outer.getLiveEventsBySport(null, this);
    }
}
