/*
 * Resumes SportsRepository.getStandardByLeague: invokeSuspend stores the resumed value in result,
 * sets the top bit of state, and re-enters getStandardByLeague with null and itself.
 */
package api;

// Continuation of SportsRepository.getStandardByLeague.
public final class GetStandardByLeagueContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetStandardByLeagueContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Low bits are kept, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getStandardByLeague(null, this);
  }
}
