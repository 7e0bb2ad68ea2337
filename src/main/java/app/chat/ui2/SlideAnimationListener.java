/*
 * Animation listener that, when an animation ends, has the owning attachment fragment blink the
 * given view; start and repeat events do nothing.
 */
package app.chat.ui2;

import android.view.View;
import android.view.animation.Animation;

public final class SlideAnimationListener implements Animation.AnimationListener {

    public final AttachmentFragment fragmentRef;
    public final View targetView;

    public SlideAnimationListener(AttachmentFragment fragment, View targetView) {
        this.fragmentRef = fragment;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Passes 0 as blinkView's first argument, the same value ChatViewUpdater uses for the
        // first option it blinks.
        fragmentRef.blinkView(0, targetView);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

}
