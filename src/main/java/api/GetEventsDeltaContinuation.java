/*
 * Resumes SportsRepository.getEventsDelta: invokeSuspend keeps the resumed value in result, marks
 * state, then re-enters getEventsDelta with null, 0L and itself.
 */
package api;

// Continuation of SportsRepository.getEventsDelta.
public final class GetEventsDeltaContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetEventsDeltaContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Only the sign bit changes, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getEventsDelta(null, 0L, this);
  }
}
