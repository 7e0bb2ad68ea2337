/*
 * Saved state for a suspended LaunchCasinoGame.createLaunchUi call: invokeSuspend stores the
 * resume value in result and calls createLaunchUi with null and this object, continuing from the
 * step held in localeId.
 */
package app.casino.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionContinuation extends ContinuationImpl {
    public final LaunchCasinoGame repository;
    public LaunchCasinoGame useCase;
    public Object result;
    public int localeId;

    public SectionContinuation(final LaunchCasinoGame repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the call as resumed through this continuation.
        this.localeId |= Integer.MIN_VALUE;
        return this.repository.createLaunchUi(null, this);
    }
}
