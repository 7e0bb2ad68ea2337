/*
 * Resumes AccountApi.getBankAccount: invokeSuspend stores the resumed value in result, sets the
 * top bit of state, and re-enters getBankAccount with 0L and itself.
 */
package api;

// Continuation of AccountApi.getBankAccount.
public final class GetBankAccountContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public AccountApi savedTarget;

  public final AccountApi owner;

  public GetBankAccountContinuation(final AccountApi owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Low bits are kept, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getBankAccount(0L, this);
  }
}
