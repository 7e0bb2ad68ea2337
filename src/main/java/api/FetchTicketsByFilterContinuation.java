/*
 * Resumes TicketRemoteDataSource.fetchTicketsByFilter: invokeSuspend saves the delivered value in
 * result, flags state, and calls fetchTicketsByFilter again with two nulls and this continuation.
 */
package api;

// Continuation of TicketRemoteDataSource.fetchTicketsByFilter.
public final class FetchTicketsByFilterContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public FetchTicketsByFilterContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR leaves the lower bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.fetchTicketsByFilter(null, null, this);
  }
}
