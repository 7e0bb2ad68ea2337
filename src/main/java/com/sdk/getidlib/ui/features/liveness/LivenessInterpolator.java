/*
 * Supplies an animation Interpolator whose curve comes from one of two static progress-quantizing
 * functions, chosen by kind, so the liveness and loading screens can share one class.
 */
package com.sdk.getidlib.ui.features.liveness;

import android.view.animation.Interpolator;

import com.sdk.getidlib.ui.features.loading.LoadingFragment;

public final class LivenessInterpolator implements Interpolator {

    /**
     * 0 uses LivenessFragment's function; any other value uses LoadingFragment's function.
     */
    public final int kind;


    public LivenessInterpolator(int kind) {
        this.kind = kind;
    }


    @Override
    public final float getInterpolation(float val) {
        switch (kind) {
            case 0:
                return LivenessFragment.quantizeAnimationProgress(val);
            default:
                return LoadingFragment.quantizeProgress(val);
        }
    }
}
