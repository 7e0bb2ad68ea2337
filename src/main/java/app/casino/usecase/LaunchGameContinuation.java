/*
 * Saved state for a suspended LaunchCasinoGameUseCase.launchCasinoGame call, keeping the use case,
 * launch value and currency across suspension points. invokeSuspend stores the resume value in
 * userToken and calls launchCasinoGame with null as its first argument and this object, so the
 * call continues from the step held in localeId.
 */
package app.casino.usecase;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchGameContinuation extends ContinuationImpl {
    public final LaunchCasinoGameUseCase repository;
    public LaunchCasinoGameUseCase useCase;
    public CasinoLaunchGameValue launchValue;
    public CurrencyModel currency;
    public Object userToken;
    public int localeId;

    public LaunchGameContinuation(final LaunchCasinoGameUseCase repository, final ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object userToken) {
        this.userToken = userToken;
        // Flags the call as resumed through this continuation.
        this.localeId |= Integer.MIN_VALUE;
        return this.repository.launchCasinoGame(null, this);
    }
}
