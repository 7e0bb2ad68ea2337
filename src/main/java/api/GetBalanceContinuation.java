/*
 * Resumes MeridianService2.getBalance: invokeSuspend saves the delivered value in result, marks
 * state, then calls getBalance again with this continuation.
 */
package api;

// Continuation of MeridianService2.getBalance.
public final class GetBalanceContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MeridianService2 savedTarget;

  public final MeridianService2 owner;

  public GetBalanceContinuation(final MeridianService2 owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR adds the sign bit only, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getBalance(this);
  }
}
