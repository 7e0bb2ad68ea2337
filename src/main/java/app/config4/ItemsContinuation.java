/*
 * Resumable state for DomainUseCases.loadAccountNavigation: invokeSuspend stores the incoming
 * result, marks label, and calls that method again with this object so it can pick up the fields
 * saved here.
 */
package app.config4;

import app.config2.Continuation2;
import app.event.DomainUseCases;

import java.util.List;

public final class ItemsContinuation extends Continuation2 {
    public Object result;
    public List items;
    public DomainUseCases repository;
    public int label;

    public final DomainUseCases owner;

    public ItemsContinuation(DomainUseCases domainUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = domainUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the step number held in the low bits stays.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAccountNavigation(this);
    }
}
