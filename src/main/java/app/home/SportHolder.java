/*
 * Holder for one sport in the top-sports list. bind fills it only from a SportUI: it picks an icon
 * by sport id, tints the icon with the primary text colour, sets the badge text and puts a click
 * handler on the divider view.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.SportResources;
import app.config.StringResolver;
import app.ticket.listeners.ClickHandler;
import app.ui.binding.ListItemBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

public final class SportHolder extends TopSportsHolder {
    public final TopSportsAdapter adapter;
    public final ListItemBinding binding;

    public SportHolder(TopSportsAdapter topSportsAdapter, ListItemBinding listItemBinding) {
        super(listItemBinding.getRoot());
        this.adapter = topSportsAdapter;
        this.binding = listItemBinding;
    }

    @Override
    public final void bind(TopSportsUI topSportsUI) {
        // Other TopSportsUI types return at once and leave the views unchanged.
        if (!(topSportsUI instanceof SportUI)) {
            return;
        }
        StringResolver instance = StringResolver.INSTANCE;
        // This context resolves the favourites label; the tint colour is read from the same root's
        // context.
        Context context = binding.getRoot().getContext();
        ((ImageView) binding.getIcon()).setImageResource(SportResources.getIconRes(((SportUI) topSportsUI).getId()));
        ((ImageView) binding.getIcon()).setColorFilter(binding.getRoot().getContext().getColor(R.color.primary_text_color));
        // Id -2000 is the favourites entry, shown with its label instead of a name.
        ((TextView) binding.getBadge()).setText(((SportUI) topSportsUI).getId() == -2000L ? StringResolver.resolve(R.string.favorite_label, context) : ((SportUI) topSportsUI).getName());
        binding.getDivider().setOnClickListener(new ClickHandler(adapter, topSportsUI, this, 6));
    }
}
