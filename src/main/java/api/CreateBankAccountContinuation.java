package api;

// Continuation of AccountApi.createBankAccount.
public final class CreateBankAccountContinuation
    extends Xd.c_2 {

  public Object result;

  public int state;

  public AccountApi savedTarget;

  public final AccountApi owner;

  public CreateBankAccountContinuation(final AccountApi owner, final Xd.c_2 $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    // Stored first, because createBankAccount is called right after with null and this
    // continuation.
    result = $result;
    state |= 0x80000000;
    return owner.createBankAccount(null, this);
  }
}
