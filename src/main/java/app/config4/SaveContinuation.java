/*
 * Resumable state for DomainUseCases.runTask: invokeSuspend stores the result, marks label and
 * re-enters runTask with this object, the same path LoadContinuation takes.
 */
package app.config4;

import app.config2.Continuation2;
import app.event.DomainUseCases;

public final class SaveContinuation extends Continuation2 {
    public Object result;
    public DomainUseCases repository;
    public int label;

    public final DomainUseCases owner;

    public SaveContinuation(DomainUseCases domainUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = domainUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set; its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTask(this);
    }
}
