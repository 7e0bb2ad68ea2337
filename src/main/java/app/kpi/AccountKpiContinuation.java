/*
 * Coroutine continuation for DomainUseCases.fetchLifetimeNetProfit. Its public fields keep the
 * call's state between suspensions, and invokeSuspend stores the resumed value in result before
 * handing control back to the function.
 */
package app.kpi;

import app.config2.Continuation2;
import app.event.DomainUseCases;

import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiPayload;
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;

public final class AccountKpiContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DomainUseCases service;
    public Object lastResult;
    public LifetimeNetProfitUI profileUi;
    public AccountKpiPayload kpiPayload;
    public Object result;
    public int label;
    public final DomainUseCases this$0;

    public AccountKpiContinuation(DomainUseCases accountKpiService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accountKpiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets the function continue from the stored label and result;
        // whatever it returns, including a suspension marker, goes back to the caller.
        return this.this$0.fetchLifetimeNetProfit(null, this);
    }
}
