/*
 * Stateless WalletEvent, shared through INSTANCE, that WalletInfoClickListener sends for action 0.
 */
package app.payments;

public final class WalletDepositEvent extends WalletEvent {
    public static final WalletDepositEvent INSTANCE = new WalletDepositEvent();
}
