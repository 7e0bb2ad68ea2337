package app.casino.usecase;

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended fetchCasinoGames call; fields keep the use case and fetch value.
 */
public final class FetchGamesContinuation extends ContinuationImpl {
    public final FetchCasinoGamesUseCase repository;
    public Object useCase;
    public Object result;
    public FetchCasinoGamesBySectionAndPageValue fetchValue;
    public int localeId;

    public FetchGamesContinuation(final FetchCasinoGamesUseCase repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the call as resumed through this continuation.
        this.localeId |= Integer.MIN_VALUE;
        // fetchCasinoGames ran to its end in its own state machine, so its result goes on to the
        // completion as it is (a failure too).
        return result;
    }
}
