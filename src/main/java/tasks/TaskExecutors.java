/*
 * Singleton holding the thread pool used by Tasks2.submit and the dispatcher used by await2's
 * listeners.
 */
package tasks;

import executors.TaskDispatcher;

import taskcore.ExecutorConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
  public static final TaskExecutors instance = new TaskExecutors();
  public final ThreadPoolExecutor executor;
  public final TaskDispatcher dispatcher;

  public TaskExecutors() {
    ExecutorConfig config = ExecutorConfig.instance;
    TimeUnit unit = TimeUnit.SECONDS;
    LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
    int corePoolSize = ExecutorConfig.corePoolSize;
    int maxPoolSize = ExecutorConfig.maxPoolSize;
    // Idle threads, core ones included, end after one second. Because the queue is unbounded, the
    // pool never grows past corePoolSize.
    ThreadPoolExecutor pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, unit, workQueue);
    pool.allowCoreThreadTimeOut(true);
    this.executor = pool;
    this.dispatcher = ExecutorConfig.instance.dispatcher;
  }
}
