package app.ticket.usecase;

import qg.ObserverUtils;

/**
 * Only forwards its int argument to the ObserverUtils constructor.
 */
public final class IndexedContinuation extends ObserverUtils {
  public IndexedContinuation(int i) {
    super(i);
  }
}
