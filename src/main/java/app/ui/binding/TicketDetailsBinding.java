package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketPaymentButtonWidget;

/**
 * The ticket details' views the stake callback reaches (app.event3.WidgetCallback kind 2): the
 * details' root and its pay-in (confirm) button, enabled only for a positive stake.
 */
public final class TicketDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TicketPaymentButtonWidget confirmButton;

    public TicketDetailsBinding(@NonNull View rootView, @NonNull TicketPaymentButtonWidget confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
