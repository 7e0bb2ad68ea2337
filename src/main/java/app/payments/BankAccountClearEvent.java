/*
 * Stateless ChooseBankEvent shared through INSTANCE; MainBankTransferClickListener sends it on
 * every click.
 */
package app.payments;

public final class BankAccountClearEvent extends ChooseBankEvent {
    public static final BankAccountClearEvent INSTANCE = new BankAccountClearEvent();
}
