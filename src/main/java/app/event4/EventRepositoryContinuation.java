/*
 * Holds the suspended state of RepositoryUseCases.loadGameGroup; resuming saves the incoming value
 * and calls that method again with this object.
 */
package app.event4;

import app.config2.Continuation2;

import app.usecase2.RepositoryUseCases;

public final class EventRepositoryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RepositoryUseCases repository;

    public EventRepositoryContinuation(RepositoryUseCases repositoryUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.repository = repositoryUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = label;
        Object obj2 = obj;
        this.result = obj2;
        // With the sign bit set the callee continues from this frame, so the 0L passed here is not
        // read as a new group id.
        this.label = i | Integer.MIN_VALUE;
        return repository.loadGameGroup(0L, this);
    }
}
