/*
 * Resumable state for AppUseCases.run, with fields that can hold a list, a filtered list, an
 * iterator and the current NavigationItemModel between resumptions. invokeSuspend stores the
 * result, sets label's sign bit and calls run again with this object.
 */
package app.config4;

import app.config2.Continuation2;
import app.usecase.AppUseCases;
import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import java.util.Iterator;
import java.util.List;

public final class NavigationContinuation extends Continuation2 {
    public AppUseCases repository;
    public List filtered;
    public List items;
    public NavigationItemModel item;
    public Iterator iterator;
    public Object result;
    public int label;

    public final AppUseCases owner;

    public NavigationContinuation(AppUseCases appUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label stay intact; for label 1 the value becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
