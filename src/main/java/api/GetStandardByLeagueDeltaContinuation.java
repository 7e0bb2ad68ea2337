/*
 * Resumes SportsRepository.getStandardByLeagueDelta: invokeSuspend records the delivered value in
 * result, flags state, and calls getStandardByLeagueDelta again with null and this continuation.
 */
package api;

// Continuation of SportsRepository.getStandardByLeagueDelta.
public final class GetStandardByLeagueDeltaContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetStandardByLeagueDeltaContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR preserves the lower bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.getStandardByLeagueDelta(null, this);
  }
}
