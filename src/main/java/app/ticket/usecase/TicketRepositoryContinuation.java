/*
 * Suspension frame for AppUseCases.run that keeps savedUseCases, the ticket and the resume label
 * across a suspension. When it resumes, invokeSuspend stores the value in result and re-enters run
 * with this frame as its only argument.
 */
package app.ticket.usecase;

import be.evvaria.meridianbet.core.room.model.TicketModel;
import app.config2.Continuation2;
import app.usecase.AppUseCases;

public final class TicketRepositoryContinuation extends Continuation2 {
  public AppUseCases savedUseCases;
  public int label;
  public TicketModel ticket;

  public Object result;
  public final AppUseCases owner;

  public TicketRepositoryContinuation(AppUseCases appUseCases, Continuation2 continuation2) {
    super(continuation2);
    this.owner = appUseCases;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Flag the resumed state before re-entering the suspend function.
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(this);
  }
}
