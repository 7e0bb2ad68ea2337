/*
 * Counts down a shared tally of pending pre-pause work and runs the callback when the tally hits
 * zero. Mode 0 logs that polling finished, and any other mode logs that writing finished. All
 * modes decrement the same one-element array, so listeners sharing it trigger the callback only
 * once between them.
 */
package app.jackpot.socket;

import app.dispatch4.TaskRunner;

import events.EventListener2;

public final class PendingCallback implements EventListener2 {
  public final int mode;
  public final int[] counter;
  public final TaskRunner callback;

  public PendingCallback(int[] counter, TaskRunner callback, int mode) {
    this.mode = mode;
    this.counter = counter;
    this.callback = callback;
  }

  @Override
  public final void call(Object... args) {
    switch (mode) {
    case 0:
      BaseFragment2.LOGGER.fine("pre-pause polling complete");
      counter[0]--;
      if (counter[0] == 0) {
        callback.run();
      }
      break;
    default:
      BaseFragment2.LOGGER.fine("pre-pause writing complete");
      counter[0]--;
      if (counter[0] == 0) {
        callback.run();
      }
      break;
    }
  }
}
