/*
 * Expands or collapses one section of a form laid out as a flat list of children in the
 * controller's container. The click flips the arrow's tag between 0 and 1, plays the matching
 * rotation and restyles the header. It then toggles the visibility of every row between this
 * header and the next section start. sectionIds supplies those boundaries.
 */
package app.message;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import be.evvaria.meridianbet.R;

import java.util.ArrayList;

public final class SectionToggleListener implements View.OnClickListener {
    public final ScheduleController controller;
    public final LinearLayout section;
    public final ImageView arrow;
    public final RotateAnimation expandAnim;
    public final RotateAnimation collapseAnim;
    /**
     * Child indexes where sections start, in order. The entry after a section's own index bounds
     * its rows, so the last section needs a closing entry after it.
     */
    public final ArrayList sectionIds;

    public SectionToggleListener(ScheduleController controller, LinearLayout section, ImageView arrow, RotateAnimation expandAnim, RotateAnimation collapseAnim, ArrayList sectionIds) {
        this.controller = controller;
        this.section = section;
        this.arrow = arrow;
        this.expandAnim = expandAnim;
        this.collapseAnim = collapseAnim;
        this.sectionIds = sectionIds;
    }

    @Override
    public final void onClick(View view) {
        ScheduleController controller = this.controller;
        ViewGroup group = controller.container;
        int idx = group.indexOfChild(this.section);
        View child = group.getChildAt(idx);
        ImageView arrow = this.arrow;
        Integer tag = 0;
        // Tag 0 plays expandAnim, sets tag 1 and paints the header plain white (-1). Tag 1 plays
        // collapseAnim, sets tag 0 and restores the header drawable.
        boolean expanded = arrow.getTag().equals(tag);
        MessageAdapter messageAdapter = controller.messageAdapter;
        if (expanded) {
            arrow.startAnimation(this.expandAnim);
            arrow.setTag(1);
            child.setBackgroundColor(-1);
        } else {
            arrow.startAnimation(this.collapseAnim);
            arrow.setTag(tag);
            Drawable background = messageAdapter.resources.getDrawable(R.drawable.chat_section_header_bg);
            child.setBackground(background);
        }
        int i = idx + 1;
        // Example: sectionIds [0, 4, 9] with idx 4 give rows 5 to 8. If idx is missing, indexOf
        // returns -1 and the bound becomes the first entry.
        int nextSectionIdx = (Integer) this.sectionIds.get(this.sectionIds.indexOf(idx) + 1);
        int count = nextSectionIdx;
        while (i < count) {
            View childView = group.getChildAt(i);
            int visibility = childView.getVisibility();
            // Each row flips on its own state, 0 VISIBLE to 8 GONE and back. Hiding scrolls the
            // chat list by the row's height. Showing defers its work to a layout listener, since
            // the row's new size is known only after layout.
            if (visibility == 0) {
                childView.setVisibility(8);
                messageAdapter.actions.getRecyclerView().scrollBy(0, childView.getHeight());
            } else {
                childView.setVisibility(0);
                ViewTreeObserver observer = childView.getViewTreeObserver();
                SingleSelectInput listener = new SingleSelectInput(controller, childView, 0);
                observer.addOnGlobalLayoutListener(listener);
            }
            i++;
            count = nextSectionIdx;
        }
    }
}
