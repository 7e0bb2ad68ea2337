/*
 * Suspended frame for FetchTicketReportUseCase.invoke, holding a FetchAndSaveTicketReportByIdModel
 * in request. Resuming records the value in result, sets the sign bit of label, and calls invoke
 * on owner.
 */
package app.api.continuation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel;

public final class TicketReportByIdContinuation extends Continuation2 {
    public int label;
    public FetchTicketReportUseCase delegate;
    public FetchAndSaveTicketReportByIdModel request;
    public Object result;
    public final FetchTicketReportUseCase owner;

    public TicketReportByIdContinuation(FetchTicketReportUseCase fetchTicketReportUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.owner = fetchTicketReportUseCase;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // null fills the model parameter and this frame fills the second; the stored request is
        // not passed here.
        return this.owner.invoke(null, this);
    }
}
