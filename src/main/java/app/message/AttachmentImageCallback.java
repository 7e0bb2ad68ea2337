package app.message;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Load result of an image the user sent: once shown, a tap opens it full screen; if it cannot be
 * loaded its name is shown instead.
 */
public final class AttachmentImageCallback implements Callback {
    public final MessageViewHolder holder;
    public final String name;
    public final String url;

    public AttachmentImageCallback(MessageViewHolder holder, String name, String url) {
        this.holder = holder;
        this.name = name;
        this.url = url;
    }

    @Override
    public void onSuccess() {
        holder.avatarImage.setOnClickListener(view -> holder.adapter.callback.openImage(url));
    }

    @Override
    public void onError(Exception e) {
        holder.avatarImage.setVisibility(View.GONE);
        holder.dateText.setText(name);
        holder.dateText.setVisibility(View.VISIBLE);
    }
}
