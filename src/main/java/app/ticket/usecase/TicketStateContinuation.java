/*
 * Suspension frame for ClientReportUseCase.loadClientReport that keeps the items list, two saved
 * values and the resume label. invokeSuspend saves the resumed value in result and re-enters
 * loadClientReport with this frame and a null first argument.
 */
package app.ticket.usecase;

import java.util.List;

import app.config2.Continuation2;

public final class TicketStateContinuation extends Continuation2 {
  public List items;

  public Object savedFirst;
  public int label;

  public Object savedSecond;

  public Object result;
  public final ClientReportUseCase owner;

  public TicketStateContinuation(ClientReportUseCase clientReportUseCase, Continuation2 continuation2) {
    super(continuation2);
    this.owner = clientReportUseCase;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Flag the resumed state before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadClientReport(null, this);
  }
}
