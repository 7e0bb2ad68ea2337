package app.message;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Load result of a card's header image: the spinner shown while it loads goes away; a header whose
 * image cannot be loaded is hidden.
 */
public final class HeaderImageCallback implements Callback {
    public final ItemAdapter adapter;
    public final ItemViewHolder holder;
    public final String url;

    public HeaderImageCallback(ItemAdapter adapter, ItemViewHolder holder, String url) {
        this.adapter = adapter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onSuccess() {
        holder.loading.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        holder.loading.setVisibility(View.GONE);
        holder.headerLayout.setVisibility(View.GONE);
    }
}
