/*
 * Coroutine continuation for DomainUseCases.confirmMonriPayment: it keeps the service, the resumed
 * result and the progress label between suspensions.
 */
package app.payment2;

import app.event.DomainUseCases;

public final class PaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DomainUseCases service;
    public Object result;
    public int label;
    public final DomainUseCases this$0;

    public PaymentContinuation(DomainUseCases paymentConfirmationService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = paymentConfirmationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets confirmMonriPayment resume from the saved label and result, and
        // its return value is handed straight back.
        return this.this$0.confirmMonriPayment(null, null, this);
    }
}
