/*
 * Suspension frame for TicketUseCases.saveTemporaryTicket. savedText and savedUseCases keep state
 * across a suspend point and label tracks where to resume; invokeSuspend stores the resumed value
 * in result and then re-enters saveTemporaryTicket with this frame.
 */
package app.ticket.usecase;

import app.config2.Continuation2;
import app.coroutine2.TicketUseCases;

public final class CacheLookupContinuation extends Continuation2 {
  public String savedText;
  public int label;
  public TicketUseCases savedUseCases;

  public Object result;
  public final TicketUseCases owner;

  public CacheLookupContinuation(TicketUseCases ticketUseCases, Continuation2 continuation2) {
    super(continuation2);
    this.owner = ticketUseCases;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Flag the resumed state before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return this.owner.saveTemporaryTicket(null, this);
  }
}
