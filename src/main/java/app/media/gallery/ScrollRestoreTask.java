/*
 * Runnable that moves a MediaGalleryFragment's list. Kind 0 smooth-scrolls to the end. Any other
 * kind restores savedState through the fragment's layout manager when both are set, and otherwise
 * also scrolls to the end.
 */
package app.media.gallery;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ScrollRestoreTask implements Runnable {

    public final int kind;
    public final MediaGalleryFragment owner;

    public ScrollRestoreTask(MediaGalleryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediaGalleryFragment f = owner;
                // Needs recyclerView and adapter set, as they are after setupRecycler; otherwise
                // it throws NullPointerException.
                f.recyclerView.smoothScrollToPosition(f.adapter.messages.size());
                break;
            }
            default: {
                // Restores the saved list state if there is one, otherwise scrolls to the last item
                MediaGalleryFragment fragment = owner;
                LinearLayoutManager linearLayoutManager;
                if ((fragment.savedState == null) || ((linearLayoutManager = fragment.layoutManager) == null)) {
                    fragment.recyclerView.smoothScrollToPosition(fragment.adapter.messages.size());
                } else {
                    linearLayoutManager.onRestoreInstanceState(fragment.savedState);
                }
                break;
            }
        }
    }

}
