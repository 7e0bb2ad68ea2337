/*
 * Resumes SportsRepository.getRegions: invokeSuspend stores the resumed value in result, marks
 * state, then re-enters getRegions with this continuation as its argument.
 */
package api;

// Continuation of SportsRepository.getRegions.
public final class GetRegionsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetRegionsContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Only the sign bit is set, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getRegions(this);
  }
}
