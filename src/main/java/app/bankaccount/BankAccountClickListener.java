/*
 * Turns a tap on a bank-account row into an action for the adapter's click listener, choosing the
 * action by the int the listener was built with. Action 0 marks the account as selected, sends
 * SetPrimaryBankAccount and redraws the list; any other value sends DeleteBankAccount.
 */
package app.bankaccount;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.BankAccountUI;

public final class BankAccountClickListener implements View.OnClickListener {
    public final int action;

    public final BankAccountAdapter adapter;

    public final BankAccountUI account;

    public BankAccountClickListener(BankAccountAdapter bankAccountAdapter, BankAccountUI bankAccountUI, int i) {
        this.action = i;
        this.adapter = bankAccountAdapter;
        this.account = bankAccountUI;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.adapter.setSelectedAccount(this.account);
                this.adapter.getClickListener().invoke(new SetPrimaryBankAccount(this.account));
                // The whole list is refreshed after the selection changes, so the previously
                // selected row redraws as well as the tapped one.
                this.adapter.notifyDataSetChanged();
                break;
            // Every nonzero action deletes, and the list is not refreshed here.
            default:
                this.adapter.getClickListener().invoke(new DeleteBankAccount(this.account));
                break;
        }
    }
}
