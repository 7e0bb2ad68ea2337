/*
 * Click handler for an AddBankAccountWidget that, when the widget has a listener, sends it an
 * OpenChooseBank event carrying the id of the widget's current bank, or null when no bank is set.
 * The action code picks a switch branch, and 0 and every other value run the same steps.
 */
package app.payments;

import android.view.View;

import callbacks.EventCallback;
import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountWidget;

public final class AddBankAccountClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the first case and any other value the default case.
     */
    public final int action;
    public final AddBankAccountWidget widget;

    public AddBankAccountClickListener(AddBankAccountWidget addBankAccountWidget, int i) {
        this.action = i;
        this.widget = addBankAccountWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddBankAccountWidget addBankAccountWidget = this.widget;
                EventCallback eventCallback = addBankAccountWidget.listener;
                if (eventCallback != null) {
                    BankConfigItemUI bankConfigItemUI = addBankAccountWidget.bank;
                    // The id is boxed so that a missing bank can travel as null instead of a
                    // number; for example, a bank with id 5 sends OpenChooseBank(5L).
                    eventCallback.invoke(new OpenChooseBank(bankConfigItemUI != null ? Long.valueOf(bankConfigItemUI.getId()) : null));
                    return;
                }
                // With no listener attached, the click has no effect.
                return;
            default:
                AddBankAccountWidget addBankAccountWidget2 = this.widget;
                EventCallback eventCallback2 = addBankAccountWidget2.listener;
                if (eventCallback2 != null) {
                    BankConfigItemUI bankConfigItemUI2 = addBankAccountWidget2.bank;
                    eventCallback2.invoke(new OpenChooseBank(bankConfigItemUI2 != null ? Long.valueOf(bankConfigItemUI2.getId()) : null));
                    return;
                }
                return;
        }
    }
}
