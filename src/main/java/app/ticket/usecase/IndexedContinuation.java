package app.ticket.usecase;

import app.base.BaseUseCase;

/**
 * Only forwards its int argument to the BaseUseCase constructor.
 */
public final class IndexedContinuation extends BaseUseCase {
  public IndexedContinuation(int i) {
    super(i);
  }
}
