/*
 * Holder for a top-league entry in the top-sports list: bind fills it only from a TopLeagueSport,
 * and other items return with the views untouched.
 */
package app.home;

import app.ui.binding.ItemLayoutBinding;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

public final class TopLeagueSportHolder extends TopSportsHolder {
    public final TopSportsAdapter adapter;
    public final ItemLayoutBinding binding;

    public TopLeagueSportHolder(TopSportsAdapter topSportsAdapter, ItemLayoutBinding itemLayoutBinding) {
        super(itemLayoutBinding.getRoot());
        this.adapter = topSportsAdapter;
        this.binding = itemLayoutBinding;
    }

    @Override
    public final void bind(TopSportsUI topSportsUI) {
        if (!(topSportsUI instanceof TopLeagueSport)) {
            return;
        }
        binding.rootLayout.setOnClickListener(new ClickDispatcher(6, this.adapter, topSportsUI));
        // The icon is the same drawable for every bound item; only the title comes from the item's
        // name.
        binding.icon.setImageResource(R.drawable.flag_qatar_icon);
        binding.title.setText(((TopLeagueSport) topSportsUI).getName());
    }
}
