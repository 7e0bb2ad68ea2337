/*
 * Resumes TicketRemoteDataSource.deleteTicket: invokeSuspend stores the resumed value in result,
 * marks state, and calls deleteTicket again with null and this continuation.
 */
package api;

// Continuation of TicketRemoteDataSource.deleteTicket.
public final class DeleteTicketContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public DeleteTicketContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits survive the OR, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.deleteTicket(null, this);
  }
}
