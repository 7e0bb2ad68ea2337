/*
 * Resumes MeridianAccountApi.createBankAccount: invokeSuspend records the delivered value in
 * result, flags state, then re-enters createBankAccount with null and this object as continuation.
 */
package api;

// Continuation of MeridianAccountApi.createBankAccount.
public final class CreateBankAccountContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MeridianAccountApi savedTarget;

  public final MeridianAccountApi owner;

  public CreateBankAccountContinuation(final MeridianAccountApi owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Only the sign bit is added, so state 3 becomes 0x80000003.
    state |= 0x80000000;
    return owner.createBankAccount(null, this);
  }
}
