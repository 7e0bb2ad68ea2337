/*
 * Stateless WalletEvent that WalletInfoClickListener sends for any action other than 0 or 1.
 */
package app.payments;

public final class WalletRefreshEvent extends WalletEvent {
    public static final WalletRefreshEvent INSTANCE = new WalletRefreshEvent();
}
