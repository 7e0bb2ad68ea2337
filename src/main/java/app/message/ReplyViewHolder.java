package app.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.Choice;
import app.media.gallery.MediaGalleryFragment;
import config.AppConfig;

/**
 * Row of a quick reply: binding holds the message it answers (items) and the listener that sends
 * a chosen reply from the chat screen (fragment).
 */
public final class ReplyViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public ReplyViewHolder(View view, Binding binding) {
        super(view);
        this.binding = binding;
    }

    public static final class Binding {
        public final Object items;
        public final Listener listener;

        public Binding(Object items, Listener listener) {
            this.items = items;
            this.listener = listener;
        }
    }

    /** Sends the chosen reply text as the user's message. */
    public static final class Listener {
        public final MediaGalleryFragment fragment;

        public Listener(MediaGalleryFragment fragment) {
            this.fragment = fragment;
        }

        public void onAction(String reply) {
            AppConfig.send(new Choice(reply));
        }
    }
}
