/*
 * Resumes MultiRoleHolder.fetchBatch: invokeSuspend records the resumed value in result, sets the
 * top bit of state, and re-enters fetchBatch with null and this continuation.
 */
package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.fetchBatch.
public final class FetchBatchContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public FetchBatchContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The sign bit is added on top of the low bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.fetchBatch(null, this);
  }
}
