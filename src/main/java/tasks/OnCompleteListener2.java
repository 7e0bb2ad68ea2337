/*
 * Callback invoked with the task once that task has finished.
 */
package tasks;

public interface OnCompleteListener2 {
  void onComplete(Task2 task);
}
