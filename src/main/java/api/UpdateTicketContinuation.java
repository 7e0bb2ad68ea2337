/*
 * Resumes TicketRemoteDataSource.updateTicket: invokeSuspend saves the delivered value in result,
 * flags state, and calls updateTicket again with null and this continuation.
 */
package api;

// Continuation of TicketRemoteDataSource.updateTicket.
public final class UpdateTicketContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public UpdateTicketContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the lower bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.updateTicket(null, this);
  }
}
