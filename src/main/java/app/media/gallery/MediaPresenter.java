package app.media.gallery;

import oracle.OracleDataContainer;

import app.chat.ui.ChatSessionController;

import app.dispatch.BasePresenter;

import config.AppConfig;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Its view is expected to be a MediaGalleryFragment; getRecyclerView casts it without checking.
 */
public final class MediaPresenter extends BasePresenter {

    public boolean enabled;

    public ChatSessionController state;

    /**
     * Throws when the view has been cleared in onDestroyView.
     */
    public final RecyclerView getRecyclerView() {
        MediaGalleryFragment fragment = (MediaGalleryFragment) this.view;
        return fragment.recyclerView;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Before a reply the user picked is sent: the chat session then shows that the answer is
     * awaited until it arrives or times out.
     */
    public final void prepareSend() {
        if (this.state != null) {
            this.state.scheduleTimeoutCheck();
        }
    }

    public final void releaseCache() {
        ClientHolder holder = (ClientHolder) this.model;
        if (holder != null) {
            if (AppConfig.getActiveSession() != null) {
                AppConfig.getActiveSession();
            }
        }
    }

    public MediaPresenter(final OracleDataContainer flagManager) {
        super(flagManager);
    }
}
