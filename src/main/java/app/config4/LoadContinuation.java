/*
 * Resumable state for DomainUseCases.runTask: invokeSuspend saves the result, flags label and
 * re-enters runTask with this object, as SaveContinuation also does.
 */
package app.config4;

import app.config2.Continuation2;
import app.event.DomainUseCases;

public final class LoadContinuation extends Continuation2 {
    public Object result;
    public DomainUseCases repository;
    public int label;

    public final DomainUseCases owner;

    public LoadContinuation(DomainUseCases domainUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = domainUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; the lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTask(this);
    }
}
