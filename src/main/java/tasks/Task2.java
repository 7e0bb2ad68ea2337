/*
 * Read-only view of an asynchronous outcome: result, failure and success flag.
 */
package tasks;

public abstract class Task2 {
  public abstract Exception getException();
  public abstract Object getResult();
  public abstract boolean isSuccessful();
}
