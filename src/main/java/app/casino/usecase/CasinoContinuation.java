/*
 * Saved state for a suspended CasinoDataSource.fetchByKind call: invokeSuspend stores the resume
 * value in result and calls fetchByKind with this object, so the call continues from the step held
 * in localeId.
 */
package app.casino.usecase;

import casino.CasinoDataSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CasinoContinuation extends ContinuationImpl {
    public final CasinoDataSource repository;
    public Object result;
    public int localeId;

    public CasinoContinuation(final CasinoDataSource repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the call as resumed through this continuation.
        this.localeId |= Integer.MIN_VALUE;
        return this.repository.fetchByKind(this);
    }
}
