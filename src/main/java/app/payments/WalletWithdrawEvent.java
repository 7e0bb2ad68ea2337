/*
 * Stateless WalletEvent, shared through INSTANCE, that WalletInfoClickListener sends for action 1.
 */
package app.payments;

public final class WalletWithdrawEvent extends WalletEvent {
    public static final WalletWithdrawEvent INSTANCE = new WalletWithdrawEvent();
}
