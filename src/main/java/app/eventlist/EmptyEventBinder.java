/*
 * View holder whose bind does nothing, leaving the bound view unchanged for any event.
 */
package app.eventlist;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public final class EmptyEventBinder extends BaseViewHolder {
    public EmptyEventBinder(ViewBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(EventUI event, int i) {
    }
}
