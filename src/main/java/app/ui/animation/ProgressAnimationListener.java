/*
 * Mirrors a progress animation's finished state into its host fragment. On each update it compares
 * whether progress is exactly 1.0 with the host's visible flag, and invalidates the host drawable
 * only when that flag changes.
 */
package app.ui.animation;

import app.animation.AnimationListener;

public final class ProgressAnimationListener implements AnimationListener {
    public final BaseFragment2 host;

    public ProgressAnimationListener(BaseFragment2 baseFragment2) {
        this.host = baseFragment2;
    }

    @Override
    public final void onAnimationUpdate() {
        BaseFragment2 baseFragment2 = this.host;
        // Redraw only when the "fully progressed" state flips
        boolean z = baseFragment2.progressAnimation.getProgress() == 1.0f;
        // For example, progress 0.5 with visible false does nothing. Reaching 1.0 flips visible to
        // true and redraws once, and later updates at 1.0 do nothing. Because the comparison is
        // exact, 0.999 counts as unfinished.
        if (z != baseFragment2.visible) {
            baseFragment2.visible = z;
            baseFragment2.drawable.invalidateSelf();
        }
    }
}
