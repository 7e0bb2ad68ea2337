/*
 * Resumes TicketRemoteDataSource.fetchTicketPage: invokeSuspend records the delivered value in
 * result, marks state, and calls fetchTicketPage again with page 0 and this object.
 */
package api;

// Continuation of TicketRemoteDataSource.fetchTicketPage.
public final class FetchTicketPageContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public FetchTicketPageContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR adds only the sign bit, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.fetchTicketPage(0, this);
  }
}
