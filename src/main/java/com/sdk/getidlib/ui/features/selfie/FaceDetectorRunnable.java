/*
 * Defers one of four FaceDetectorUiHelper actions until run is called, so the work can be posted
 * and executed later. The action code picks capture click, resume, auto capture or hide hint.
 */
package com.sdk.getidlib.ui.features.selfie;

public final class FaceDetectorRunnable implements Runnable {

    public final FaceDetectorUiHelper helper;
    /**
     * 0 means capture click, 1 means resume and 2 means auto capture; any other value hides the
     * hint.
     */
    public final int action;

    public FaceDetectorRunnable(FaceDetectorUiHelper helper, int action) {
        this.action = action;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                FaceDetectorUiHelper.onCaptureClickedActionFromStatic(this.helper);
                return;
            case 1:
                FaceDetectorUiHelper.resumeFromStatic(this.helper);
                return;
            case 2:
                FaceDetectorUiHelper.autoCaptureActionFromStatic(this.helper);
                return;
            default:
                FaceDetectorUiHelper.hideHintFromStatic(this.helper);
        }
    }
}
