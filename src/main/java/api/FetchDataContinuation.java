/*
 * Resumes RemoteDataService.fetchData: invokeSuspend saves the delivered value in result, sets the
 * top bit of state, and calls fetchData again with null and itself.
 */
package api;

// Continuation of RemoteDataService.fetchData.
public final class FetchDataContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public RemoteDataService savedTarget;

  public final RemoteDataService owner;

  public FetchDataContinuation(final RemoteDataService owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR preserves the low bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.fetchData(null, this);
  }
}
