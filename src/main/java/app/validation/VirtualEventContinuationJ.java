/*
 * Resume state for NextEventWithFallbackUseCase.getNextEvent; besides the use case, it has a
 * VirtualEventModel slot and an untyped sourceValue, both set outside this class.
 */
package app.validation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

public final class VirtualEventContinuationJ extends Continuation2 {
    public VirtualEventModel eventModel;
    public Object result;
    public int label;
    public Object sourceValue;
    public final NextEventWithFallbackUseCase useCase;

    public VirtualEventContinuationJ(NextEventWithFallbackUseCase nextEventWithFallbackUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.useCase = nextEventWithFallbackUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added and the low bits are kept: label 1 becomes -2147483647 before
        // getNextEvent runs again.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getNextEvent(null, this);
    }
}
