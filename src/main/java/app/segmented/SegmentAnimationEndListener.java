/*
 * Animator listener that, when the animation ends, calls the group's f method with the index
 * captured at construction. The group and index are fixed per listener, so each animation needs
 * its own instance.
 */
package app.segmented;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

public final class SegmentAnimationEndListener extends AnimatorListenerAdapter {
    public final SegmentedButtonGroup group;
    public final int index;

    public SegmentAnimationEndListener(SegmentedButtonGroup group, int index) {
        this.group = group;
        this.index = index;
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = SegmentedButtonGroup.F;

        group.f(index);
    }
}
