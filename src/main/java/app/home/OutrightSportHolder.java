/*
 * Holder for the outright entry in the top-sports list. bind fills it only from an
 * OutrightFirstSport, setting a localized label and a click handler.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.StringResolver;
import app.ticket.listeners.ClickHandler;
import app.ui.binding.DatePickerBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

public final class OutrightSportHolder extends TopSportsHolder {
    public final TopSportsAdapter adapter;
    public final DatePickerBinding binding;


    public OutrightSportHolder(TopSportsAdapter topSportsAdapter, DatePickerBinding datePickerBinding) {
        super(datePickerBinding.getRoot());
        this.adapter = topSportsAdapter;
        this.binding = datePickerBinding;
    }

    @Override
    public final void bind(TopSportsUI topSportsUI) {
        // Any other TopSportsUI returns at once and leaves the views as they were.
        if (!(topSportsUI instanceof OutrightFirstSport)) {
            return;
        }
        StringResolver instance = StringResolver.INSTANCE;
        // The context comes from the binding's root group and is used to resolve
        // R.string.outright_label for the start picker text.
        Context context = ((ConstraintLayout) binding.rootGroup).getContext();
        ((TextView) binding.startPicker).setText(StringResolver.resolve(R.string.outright_label, context));
        ((View) binding.endPicker).setOnClickListener(new ClickHandler(adapter, topSportsUI, this, 5));
    }
}
