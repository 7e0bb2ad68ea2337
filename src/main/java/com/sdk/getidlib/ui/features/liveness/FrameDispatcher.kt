/*
 * Routes each camera frame by kind. Kind 0 goes to sendLivenessFrame with first as a LongRef and
 * second as a LivenessFragment, and any other value goes to processSelfieFrame with first as a
 * FaceDetectorUiHelper and second as a CameraView.
 */
package com.sdk.getidlib.ui.features.liveness

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.sdk.getidlib.ui.features.selfie.FaceDetectorUiHelper
import kotlin.jvm.internal.Ref.LongRef as L_2

class FrameDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any
) : FrameProcessor {
    override fun process(frame: Frame) {
        // first and second must match kind, or the casts throw ClassCastException.
        when (kind) {
            0 -> LivenessFragment.sendLivenessFrame(first as L_2, second as LivenessFragment, frame)
            else -> FaceDetectorUiHelper.processSelfieFrame(
                first as FaceDetectorUiHelper,
                second as CameraView,
                frame
            )
        }
    }
}
