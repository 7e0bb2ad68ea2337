/*
 * Holder for a transaction type row that keeps its binding and adapter. It also offers a static
 * lookup from a transaction type name to its colour resource.
 */
package app.account.list;

import app.ui.binding.ContentSwitcherBinding;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

public final class TransactionTypeViewHolder extends RecyclerView.ViewHolder {
    public final ContentSwitcherBinding binding;
    public final TransactionTypeAdapter listener;

    public TransactionTypeViewHolder(TransactionTypeAdapter adapter, ContentSwitcherBinding binding) {
        super(binding.getRoot());
        this.listener = adapter;
        this.binding = binding;
    }

    /**
     * Compares the string's hash first and confirms with equals, so a colliding string cannot pick
     * the wrong colour. A null argument throws on hashCode.
     */
    public static int colorForTransactionType(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -68698650) {
            if (hashCode != 63383551) {
                if (hashCode == 1980727285 && str.equals("CASINO")) {
                    return R.color.transaction_report_casino_color;
                }
            } else if (str.equals("BONUS")) {
                return R.color.transaction_report_bonus_color;
            }
        } else if (str.equals("PAYMENT")) {
            return R.color.transaction_report_payment_color;
        }
        // Names other than CASINO, BONUS and PAYMENT fall back to the bonus colour; for example
        // "SPORT" gets the bonus colour.
        return R.color.transaction_report_bonus_color;
    }
}
