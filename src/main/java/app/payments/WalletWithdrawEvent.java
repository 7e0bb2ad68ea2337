package app.payments;

/**
 * Stateless event sent by WalletInfoClickListener for action 1.
 */
public final class WalletWithdrawEvent extends EventDao {
    public static final WalletWithdrawEvent INSTANCE = new WalletWithdrawEvent();
}
