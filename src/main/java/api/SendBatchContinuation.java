/*
 * Resumes MeridianService2.sendBatch: invokeSuspend stores the resumed value in result, sets the
 * top bit of state, and re-enters sendBatch with null and itself.
 */
package api;

// Continuation of MeridianService2.sendBatch.
public final class SendBatchContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MeridianService2 savedTarget;

  public final MeridianService2 owner;

  public SendBatchContinuation(final MeridianService2 owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Low bits are kept, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.sendBatch(null, this);
  }
}
