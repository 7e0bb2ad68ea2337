/*
 * Adjusts each animated float by the stored positions and passes the result to the group's c
 * method. In the forward direction, every position at or below the running value raises it by one.
 * Otherwise, every position at or above it lowers it by one.
 */
package app.segmented;

import android.animation.ValueAnimator;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import java.util.ArrayList;

/** Shifts the animated position by one for each passed position before handing it to the {@link SegmentedButtonGroup}. */
public final class SegmentTranslationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SegmentedButtonGroup group;
    public final ArrayList<Integer> positions;
    public final boolean forward;

    public SegmentTranslationListener(
            SegmentedButtonGroup group, ArrayList<Integer> positions, boolean forward) {
        this.group = group;
        this.positions = positions;
        this.forward = forward;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = 0;
        int groupField = SegmentedButtonGroup.F;
        final SegmentedButtonGroup segmentedButtonGroup = group;
        segmentedButtonGroup.getClass();
        // The animator must produce Float values, or the unboxing cast throws.
        float floatValue = (Float) animation.getAnimatedValue();
        ArrayList<Integer> arrayList = positions;
        int size = arrayList.size();
        // Each comparison uses the already shifted value, so the order of positions matters.
        // Forward with value 1.5 and positions [1, 2] gives 2.5 and then 3.5, while [2, 1] gives
        // only 2.5.
        while (i < size) {
            int intValue = arrayList.get(i);
            boolean isForward = forward;
            if (isForward && floatValue >= intValue) {
                floatValue += 1.0f;
            } else if (!isForward && floatValue <= intValue) {
                floatValue -= 1.0f;
            }
            i++;
        }
        segmentedButtonGroup.c(floatValue);
    }
}
