/*
 * Resumes SportsRepository.getLiveSports: invokeSuspend keeps the resumed value in result, sets
 * the top bit of state, and re-enters getLiveSports with this continuation.
 */
package api;

// Continuation of SportsRepository.getLiveSports.
public final class GetLiveSportsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetLiveSportsContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Low bits are preserved, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getLiveSports(this);
  }
}
