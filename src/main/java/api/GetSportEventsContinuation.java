/*
 * Resumes SportsRepository.getSportEvents: invokeSuspend keeps the resumed value in result, flags
 * state, and re-enters getSportEvents with null and this continuation.
 */
package api;

// Continuation of SportsRepository.getSportEvents.
public final class GetSportEventsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetSportEventsContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits survive, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.getSportEvents(null, this);
  }
}
