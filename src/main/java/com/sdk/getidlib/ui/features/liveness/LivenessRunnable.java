/*
 * Holds deferred work for a LivenessFragment so it can be posted and run later. The action code
 * decides whether running it hides the command dialog or reports the liveness command as good.
 */
package com.sdk.getidlib.ui.features.liveness;

public final class LivenessRunnable implements Runnable {

    public final LivenessFragment fragment;
    /**
     * 0 hides the dialog; any other value marks the command good.
     */
    public final int action;

    public LivenessRunnable(LivenessFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                LivenessFragment.postHideLivenessCommandDialog(this.fragment);
                return;
            default:
                LivenessFragment.postLivenessCommandGood(this.fragment);
        }
    }
}
