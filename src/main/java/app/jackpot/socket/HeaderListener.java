/*
 * Adapts header events for a transport. The mode fixed at construction picks the action. Mode 1
 * passes the first argument straight to the owning transport as a requestHeaders event. Every
 * other mode hands the listener and its arguments to AppDispatcher inside a TaskRunner.
 */
package app.jackpot.socket;

import app.dispatch4.TaskRunner;

import threading.AppDispatcher;

import events.EventListener2;

public final class HeaderListener implements EventListener2 {
  public final int mode;
  public final HttpPolling transport;

  public HeaderListener(HttpPolling httpPolling, int mode) {
    this.mode = mode;
    this.transport = httpPolling;
  }

  @Override
  public final void call(Object... args) {
    switch (this.mode) {
    case 0:
      AppDispatcher.execute(new TaskRunner(15, this, false, args));
      break;
    case 1:
      Object[] values = {args[0]};
      transport.emit("requestHeaders", values);
      break;
    case 2:
      AppDispatcher.execute(new TaskRunner(16, this, false, args));
      break;
    case 3:
      AppDispatcher.execute(new TaskRunner(17, this, false, args));
      break;
    default:
      AppDispatcher.execute(new TaskRunner(18, this, false, args));
      break;
    }
  }
}
