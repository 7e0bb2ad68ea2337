/*
 * Click handler for a MainBankTransferWidget that forwards BankAccountClearEvent.INSTANCE to the
 * widget's listener when one is set. The type code selects a switch branch, but both branches do
 * the same thing, so every click sends the same shared event object.
 */
package app.payments;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;

public final class MainBankTransferClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the first case and any other value the default case.
     */
    public final int type;
    public final MainBankTransferWidget widget;

    public MainBankTransferClickListener(MainBankTransferWidget mainBankTransferWidget, int i) {
        this.type = i;
        this.widget = mainBankTransferWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainBankTransferWidget mainBankTransferWidget = this.widget;
                Function1<Object, Unit> eventCallback = mainBankTransferWidget.listener;
                // A null listener means the click is dropped without any effect.
                if (eventCallback != null) {
                    eventCallback.invoke(BankAccountClearEvent.INSTANCE);
                }
                return;
            default:
                MainBankTransferWidget mainBankTransferWidget2 = this.widget;
                Function1<Object, Unit> eventCallback2 = mainBankTransferWidget2.listener;
                if (eventCallback2 != null) {
                    eventCallback2.invoke(BankAccountClearEvent.INSTANCE);
                }
                return;
        }
    }
}
