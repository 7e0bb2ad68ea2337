/*
 * Click handler that maps an action code on a WalletInfoWidget2 to a wallet event. Action 0 sets
 * the widget's hidden state and sends WalletDepositEvent, action 1 sets the withdraw state and
 * sends WalletWithdrawEvent, and any other value sends WalletRefreshEvent without touching the
 * widget's state.
 */
package app.payments;

import android.view.View;

import kotlin.jvm.functions.Function1;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2;

public final class WalletInfoClickListener implements View.OnClickListener {
    public final WalletInfoWidget2 widget;
    public final int action;


    public WalletInfoClickListener(WalletInfoWidget2 widget, int action) {
        this.widget = widget;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WalletInfoWidget2 widget = this.widget;


        switch (action) {

            case 0:
                int i = WalletInfoWidget2.DEFAULT_INDEX;
                // The widget state changes before the event goes out, so a listener already sees
                // it updated; the change happens even when no listener is set.
                widget.updateHiddenState(true);
                Function1<Object, ?> eventCallback = widget.event;
                if (eventCallback != null) {
                    eventCallback.invoke(WalletDepositEvent.INSTANCE);
                }
                return;
            case 1:
                int i2 = WalletInfoWidget2.DEFAULT_INDEX;
                widget.updateWithdrawState(true);
                Function1<Object, ?> eventCallback2 = widget.event;
                if (eventCallback2 != null) {
                    eventCallback2.invoke(WalletWithdrawEvent.INSTANCE);
                }
                return;
            // Any code other than 0 or 1, for example 2 or -1, ends up here.
            default:
                Function1<Object, ?> eventCallback3 = widget.event;
                if (eventCallback3 != null) {
                    eventCallback3.invoke(WalletRefreshEvent.INSTANCE);
                }
                return;
        }
    }

}
