/*
 * Resumes SportsRepository.getLiveDelta: invokeSuspend stores the resumed value in result, flags
 * state, and re-enters getLiveDelta with null and this continuation.
 */
package api;

// Continuation of SportsRepository.getLiveDelta.
public final class GetLiveDeltaContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetLiveDeltaContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits stay, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.getLiveDelta(null, this);
  }
}
