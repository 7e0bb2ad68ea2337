/*
 * Coroutine continuation for DomainUseCases.confirmPaymentFlow. Its fields keep the call's state
 * between suspensions, and invokeSuspend records the resumed value before control returns to that
 * function.
 */
package app.payment2;

import app.event.DomainUseCases;

import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue;

public final class MonriPaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DomainUseCases service;
    public MonriConfirmPaymentValue paymentValue;
    public Object result;
    public int label;
    public final DomainUseCases this$0;

    public MonriPaymentContinuation(DomainUseCases paymentService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = paymentService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets confirmPaymentFlow pick up from the stored label and result;
        // its return value goes straight back.
        return this.this$0.confirmPaymentFlow(null, this);
    }
}
