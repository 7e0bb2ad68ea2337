/*
 * Suspended frame for DomainUseCases.pollUntilActive. After result is stored and label's top bit
 * is set, it resumes through a static call that takes owner and this frame as arguments.
 */
package app.api.continuation;

import app.config2.Continuation2;
import app.event.DomainUseCases;

public final class BoundContinuationJ extends Continuation2 {
    public int label;
    public DomainUseCases delegate;
    public Object result;
    public final DomainUseCases owner;

    public BoundContinuationJ(DomainUseCases domainUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = domainUseCases;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DomainUseCases.pollUntilActive(this.owner, this);
    }
}
