/*
 * Stateless PayoutEvent with no fields, used through its single shared INSTANCE.
 */
package app.payments;

public final class BankAccountEmptyEvent extends PayoutEvent {
    public static final BankAccountEmptyEvent INSTANCE = new BankAccountEmptyEvent();
}
