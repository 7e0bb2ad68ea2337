/*
 * Second resume frame for EventUseCase.getLiveEventsBySport: invokeSuspend records the resumed
 * value in result, flags state and re-enters that method with null and this object.
 */
package app.events.dao;

import app.config2.Continuation2;

import app.event.EventUseCase;

import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.Iterator;
import java.util.List;

public final class EventDaoContinuationH2 extends Continuation2 {

    public List list;

    public int index;

    public int count;

    public EventUseCase useCase;

    public EventModel event;

    public int state;

    public Object result;

    public Object source;

    public Object target;

    public Iterator iterator;

    public List otherList;

    public final EventUseCase outer;

    public EventDaoContinuationH2(EventUseCase eventUseCase, Continuation2 d) {
        super(d);
        this.outer = eventUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets the sign bit and keeps the rest, so state 1 becomes -2147483647; no other field
        // changes here.
        this.state |= Integer.MIN_VALUE;
        return this.outer.getLiveEventsBySport(null, this);
    }
}
