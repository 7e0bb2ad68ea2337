/*
 * Resumes SportsRepository.getEventById: invokeSuspend records the delivered value in result,
 * flags state, and calls getEventById again with null and this continuation.
 */
package api;

// Continuation of SportsRepository.getEventById.
public final class GetEventByIdContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetEventByIdContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR preserves the low bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.getEventById(null, this);
  }
}
