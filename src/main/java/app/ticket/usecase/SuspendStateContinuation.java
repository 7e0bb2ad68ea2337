/*
 * Suspension frame for RemoveTicketUseCase.removeTicket that holds savedText, savedValue and the
 * resume label. invokeSuspend records the resumed value in result and calls removeTicket again
 * with this frame and a null first argument.
 */
package app.ticket.usecase;

import app.config2.Continuation2;

public final class SuspendStateContinuation extends Continuation2 {
  public String savedText;
  public int label;

  public Object savedValue;

  public Object result;
  public final RemoveTicketUseCase owner;

  public SuspendStateContinuation(RemoveTicketUseCase removeTicketUseCase, Continuation2 continuation2) {
    super(continuation2);
    this.owner = removeTicketUseCase;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Flag the resumed state before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return this.owner.removeTicket(null, this);
  }
}
