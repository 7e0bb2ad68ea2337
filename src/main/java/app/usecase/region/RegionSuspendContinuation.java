/*
 * Saved state for a suspended RepositoryUseCases.getRegionForNotification call: invokeSuspend
 * stores the resume value in result and calls getRegionForNotification with null and this object,
 * continuing from the step held in localeId.
 */
package app.usecase.region;

import app.usecase2.RepositoryUseCases;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegionSuspendContinuation extends ContinuationImpl {
    public final RepositoryUseCases repository;
    public Object result;
    public int localeId;

    public RegionSuspendContinuation(final RepositoryUseCases repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the call as resumed through this continuation.
        this.localeId |= Integer.MIN_VALUE;
        return this.repository.getRegionForNotification(null, this);
    }
}
