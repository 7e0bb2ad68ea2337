package app.ui2;

import androidx.appcompat.widget.Toolbar;

import app.media.gallery.MediaGalleryFragment;
import app.options.OptionsFragment;

import oracle.cloud.bots.mobile.R;
import oracle.cloud.bots.mobile.ui.ConversationActivity;

/**
 * A change of the chat screen, run on the UI thread. With a kind only: 0 redraws the message list
 * at its end, 1 clears the typing status, 2 asks to turn location on. With a value: kind 0 shows
 * the string resource value as the header's status (0 clears it), kind 1 shows the connection
 * state value (1 connecting, 2 connected, 3 not connected).
 */
public final class ControllerRunnable implements Runnable {
    public final ConversationController screen;
    public final int kind;
    public final int value;
    public final boolean withValue;

    public ControllerRunnable(ConversationController screen, int kind) {
        this.screen = screen;
        this.kind = kind;
        this.value = 0;
        this.withValue = false;
    }

    public ControllerRunnable(ConversationController screen, int value, int kind) {
        this.screen = screen;
        this.kind = kind;
        this.value = value;
        this.withValue = true;
    }

    @Override
    public void run() {
        ConversationActivity activity = screen.activity;
        if (withValue) {
            int text = kind == 0 ? value : value == 1 ? R.string.chat_status_connecting
                    : value == 3 ? R.string.chat_status_disconnected : 0;
            setStatus(activity, text);
            return;
        }
        switch (kind) {
            case 0: {
                MediaGalleryFragment fragment = activity.conversationFragment;
                if (fragment == null || !fragment.isAdded()) {
                    return;
                }
                if (fragment.adapter == null) {
                    fragment.setupRecycler();
                    return;
                }
                fragment.adapter.notifyDataSetChanged();
                int count = fragment.adapter.getItemCount();
                if (count > 0 && fragment.recyclerView != null) {
                    fragment.recyclerView.scrollToPosition(count - 1);
                }
                return;
            }
            case 1:
                setStatus(activity, 0);
                return;
            default:
                ConversationActivity.checkLocationSettings(activity);
        }
    }

    static void setStatus(ConversationActivity activity, int text) {
        OptionsFragment header = activity.headerFragment;
        Toolbar toolbar = header != null ? header.toolbar : null;
        if (toolbar == null) {
            return;
        }
        if (text == 0) {
            toolbar.setSubtitle(null);
        } else {
            toolbar.setSubtitle(text);
        }
        if (header.presenter != null) {
            header.presenter.subtitleSet = text != 0;
        }
    }
}
