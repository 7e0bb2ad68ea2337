/*
 * Blocking and submitting helpers for TaskImpl tasks. submit runs a Callable on the shared pool
 * and returns the task that its completion source completes. await2 blocks a background thread
 * until a task finishes, then returns its result or throws.
 */
package tasks;

import android.os.Looper;

import app.dispatch4.TaskRunner;
import app.wrapper.ResourceHolder;

import taskcore.CompletionListener;
import taskcore.TaskImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class Tasks2 {
  public static Object await2(Task2 task) {
    try {
      // Blocking the main looper would freeze the UI, so this fails at once.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        throw new IllegalStateException("await must not be called on the UI thread");
      }
      TaskImpl impl = (TaskImpl) task;
      boolean complete;
      // Reading complete under the lock sees the latest write made by TaskCompletionSource2.
      synchronized (impl.lock) {
        complete = impl.complete;
      }
      if (complete) {
        if (!task.isSuccessful()) {
          throw new ExecutionException(task.getException());
        }
        return task.getResult();
      }
      // Two listeners sharing one holder are registered on the dispatcher. The thread then waits
      // on the holder's source as a CountDownLatch.
      ResourceHolder holder = new ResourceHolder(29);
      ((TaskImpl) task).addListener(new CompletionListener(TaskExecutors.instance.dispatcher, holder, 1));
      ((TaskImpl) task).addListener(new CompletionListener(TaskExecutors.instance.dispatcher, holder, 0));
      ((CountDownLatch) holder.source).await();
      if (!task.isSuccessful()) {
        throw new ExecutionException(task.getException());
      }
      return task.getResult();
    } catch (Throwable thrown) {
      // Checked exceptions such as ExecutionException or InterruptedException pass out unwrapped
      // and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  public static TaskImpl submit(Callable callable) {
    ThreadPoolExecutor executor = TaskExecutors.instance.executor;
    TaskCompletionSource2 completionSource = new TaskCompletionSource2();
    try {
      executor.execute(new TaskRunner(27, completionSource, callable));
    } catch (Exception e) {
      completionSource.setException(e);
    }
    return completionSource.task;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
