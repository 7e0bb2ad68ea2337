/*
 * Completes its TaskImpl once, with either a result or an exception.
 */
package tasks;

import taskcore.TaskImpl;

public final class TaskCompletionSource2 {
  public final TaskImpl task = new TaskImpl();

  public final void setException(Exception exception) {
    TaskImpl task = this.task;
    synchronized (task.lock) {
      // The first completion wins, and any later setResult or setException calls are ignored.
      // notifyAll wakes threads blocked on the lock before listeners run.
      if (!task.complete) {
        task.complete = true;
        task.exception = exception;
        task.lock.notifyAll();
        task.notifyListeners();
      }
    }
  }

  public final void setResult(Object result) {
    TaskImpl task = this.task;
    synchronized (task.lock) {
      if (!task.complete) {
        task.complete = true;
        task.result = result;
        task.lock.notifyAll();
        task.notifyListeners();
      }
    }
  }
}
