/*
 * Resumes SportsRepository.getSports: invokeSuspend saves the delivered value in result, marks
 * state, then calls getSports again with this continuation.
 */
package api;

// Continuation of SportsRepository.getSports.
public final class GetSportsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetSportsContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR adds the sign bit only, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getSports(this);
  }
}
