/*
 * Stateless WalletEvent with no data, used through its single shared INSTANCE.
 */
package app.payments;

public final class WalletMoreEvent extends WalletEvent {
    public static final WalletMoreEvent INSTANCE = new WalletMoreEvent();
}
