/*
 * Holds the state of a suspended AppUseCases.run call; invokeSuspend stores the resumed value,
 * sets label's top bit and re-enters run with this continuation.
 */
package app.configuration;

import app.config2.Continuation2;
import app.usecase.AppUseCases;

public final class RunContinuation extends Continuation2 {
    public Object result;
    public int label;
    public AppUseCases source;
    public final AppUseCases owner;

    public RunContinuation(AppUseCases appUseCases, Continuation2 continuation) {
        super(continuation);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
