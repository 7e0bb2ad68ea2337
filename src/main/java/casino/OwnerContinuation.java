/*
 * Continuation state for DomainUseCases.runTask: resuming saves the result, ORs Integer.MIN_VALUE
 * into the label, and re-enters runTask with this object as its continuation.
 */
package casino;

import app.config2.Continuation2;
import app.event.DomainUseCases;

public final class OwnerContinuation extends Continuation2 {
    public DomainUseCases cachedState;
    public int label;
    public final DomainUseCases owner;
    public Object result;

    public OwnerContinuation(DomainUseCases domainUseCases, Continuation2 completion) {
        super(completion);
        this.owner = domainUseCases;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTask(this);
    }
}
