/*
 * Runs the selfie screen's face-check UI: camera frames go to a FaceDetector, and each result
 * tints the oval overlay and shows or hides a hint. Capture starts either from the button or
 * automatically. init must run first to supply the views and the capture callback. onResume then
 * attaches the detector and a frame processor, while resumeSelfieDetection and
 * pauseSelfieDetection toggle the shared detectSelfies flag that gates processSelfieFrame. In auto
 * mode a 10-second timer runs: an accepted face before it ends captures the selfie, otherwise the
 * helper falls back to manual capture. All delayed steps are delayExecution jobs, which pausing
 * cancels.
 */
package com.sdk.getidlib.ui.features.selfie

import com.sdk.getidlib.ui.features.liveness.FrameDispatcher

import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.Frame
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.setVisibility
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.helpers.facedetection.FaceDetector
import com.sdk.getidlib.helpers.visible
import com.sdk.getidlib.utils.ColorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Every lateinit except faceDetector is set only by init, so init must be called before any other
 * member.
 */
internal class FaceDetectorUiHelper {

    private lateinit var faceDetector: FaceDetector
    private lateinit var activity: FragmentActivity
    private lateinit var btnCapture: AppCompatButton
    private lateinit var viewOverlay: AppCompatImageView
    private lateinit var camera: CameraView
    private lateinit var selfieDetectionMessageView: AppCompatTextView
    private lateinit var debugOverlay: AppCompatImageView

    /**
     * Gates both processSelfieFrame and startAutoCapture; it stays false until
     * resumeSelfieDetection sets it.
     */
    private var detectSelfies = false
    private var isAutoCaptureOn = false
    /**
     * Pending 10-second auto-capture job; onAutoCaptureAction captures only while this job is
     * still active.
     */
    private var autoCaptureTimer: Job? = null
    /**
     * Holds whichever stage of the manual-fallback sequence is pending, so stopAutoCapture can
     * cancel it.
     */
    private var manualSwitchJob: Job? = null
    /**
     * Kept so the previously registered processor can be removed before a new one is added.
     */
    private var frameProcessor: FrameDispatcher? = null
    private var onCaptureClickedAction: () -> Unit = { }

    internal fun init(
        fragmentActivity: FragmentActivity,
        viewOverlay: AppCompatImageView,
        isAutoCaptureOn: Boolean,
        btnCapture: AppCompatButton,
        cameraView: CameraView,
        selfieDetectionMessageView: AppCompatTextView,
        debugOverlay: AppCompatImageView,
        onCaptureAction: () -> Unit,
    ) {
        this.activity = fragmentActivity
        this.btnCapture = btnCapture
        this.isAutoCaptureOn = isAutoCaptureOn
        this.viewOverlay = viewOverlay
        this.camera = cameraView
        this.selfieDetectionMessageView = selfieDetectionMessageView
        this.debugOverlay = debugOverlay
        this.onCaptureClickedAction = onCaptureAction
    }

    internal fun onCaptureClicked() {
        // Pausing first stops frame handling and cancels both timers, so a pending auto-capture or
        // fallback cannot fire during this capture.
        pauseSelfieDetection()
        btnCapture.isEnabled = false

        // delayExecution already runs the action on the main thread, so runOnUiThread runs the
        // callback at once.
        delayExecution(0.5.seconds) {
            activity.runOnUiThread {
                onCaptureClickedAction()
            }
        }
    }

    internal fun onResume() {
        // Posting defers the work to the main thread's queue, after UI work already pending on the
        // overlay view.
        viewOverlay.post {
            btnCapture.setVisibility(!isAutoCaptureOn)
            attachFaceDetector(camera)
        }
    }

    internal fun onPause() {
        pauseSelfieDetection()
    }

    internal fun pauseSelfieDetection() {
        detectSelfies = false
        selfieDetectionMessageView.text = ""
        selfieDetectionMessageView.gone()
        stopAutoCapture()
    }

    internal fun resumeSelfieDetection(isAutoCaptureOn: Boolean) {
        detectSelfies = true
        this.isAutoCaptureOn = isAutoCaptureOn
        selfieDetectionMessageView.text = ""
        startAutoCapture()
    }

    private fun attachFaceDetector(camera: CameraView) {
        // The detector is created only on the first attach. startAutoCapture only starts the timer
        // if detection was already resumed by then.
        if (!::faceDetector.isInitialized) {
            faceDetector = FaceDetector(activity)
            startAutoCapture()
        }

        // Removing the old processor keeps repeated onResume calls from leaving several processors
        // registered on the camera.
        frameProcessor?.let { camera.removeFrameProcessor(it) }
        frameProcessor = FrameDispatcher(1, this, camera).also { camera.addFrameProcessor(it) }
    }

    private fun onAutoCaptureAction() {
        activity.runOnUiThread {
            // A null timer (paused or stopped) or a finished one (10 seconds elapsed) means no
            // capture. Stopping the timer before capturing keeps the manual fallback from also
            // running.
            if (autoCaptureTimer != null && autoCaptureTimer!!.isActive) {
                stopAutoCaptureTimer()
                onCaptureClicked()
            }
        }
    }

    /**
     * Timeline from the start of the timer: at 10 s detection stops, at 11 s the button and the
     * switch hint appear, and at 14 s the hint hides and detection resumes. Because
     * isAutoCaptureOn is now false, later frames are checked in manual mode.
     */
    private fun onAutoCaptureTimerUp() {
        detectSelfies = false
        isAutoCaptureOn = false
        manualSwitchJob = delayExecution(1.seconds) {
            btnCapture.show()
            showHint(
                Localization.translation(
                    TranslationKey.DOCUMENT_INTERACTIVE_SWITCHTOMANUALCAPTURE
                )
            )

            // Reassigning the field lets stopAutoCapture cancel this second stage too.
            manualSwitchJob = delayExecution(3.seconds) {
                hideHint()
                detectSelfies = true
            }
        }
    }

    // Waits for the given period in the background, then runs the action on the main thread.
    private fun delayExecution(period: Duration, action: () -> Unit): Job {
        // Each call launches in a new IO scope, so only the returned Job can cancel it.
        return flow {
            delay(period)
            emit(Unit)
        }.onEach {
            withContext(Dispatchers.Main) {
                action()
            }
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    private fun setOverlayFrameColor(isValid: Boolean) {
        activity.runOnUiThread {
            val borderOvalDrawable =
                activity.getDrawable(R.drawable.border_oval) as GradientDrawable

            val strokeColor = if (isValid) {
                ColorUtils.parse(ThemeInstance.theme.successColor)
            } else {
                ColorUtils.parse(ThemeInstance.theme.warningColor)
            }
            // Converts 3 dp to pixels and truncates; for example, density 2.75 gives 8.25, which
            // becomes 8.
            val strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3f, activity.resources.displayMetrics
            ).toInt()

            borderOvalDrawable.setStroke(strokeWidth, strokeColor)
            viewOverlay.setImageDrawable(borderOvalDrawable)
        }
    }

    private fun hideHint() {
        activity.runOnUiThread {
            selfieDetectionMessageView.gone()
        }
    }

    private fun showHint(hint: String) {
        activity.runOnUiThread {
            Log.d("Selfie detection result", hint)
            selfieDetectionMessageView.visible()
            selfieDetectionMessageView.text = hint
        }
    }

    private fun startAutoCapture() {
        // Both flags are required; otherwise the timer is not started and the button keeps its
        // current visibility.
        if (isAutoCaptureOn && detectSelfies) {
            btnCapture.hide()
            autoCaptureTimer = delayExecution(10.seconds) {
                onAutoCaptureTimerUp()
            }
        }
    }

    private fun stopAutoCapture() {
        detectSelfies = false
        // Cancelling the pending fallback stage keeps it from showing the button or re-enabling
        // detection after a pause.
        manualSwitchJob?.cancel(null)
        manualSwitchJob = null
        stopAutoCaptureTimer()
    }
    private fun stopAutoCaptureTimer() {
        autoCaptureTimer?.cancel(null)
        autoCaptureTimer = null
    }

    companion object {
        /** The selfie camera's frame processor (FrameDispatcher kind 1): the face check's hint and frame colour. */
        @JvmStatic
        fun processSelfieFrame(helper: FaceDetectorUiHelper, camera: CameraView, frame: Frame): Unit = with(helper) {
            // Frames arriving while detection is off are dropped before the detector sees them.
            if (!detectSelfies) return
            val result = faceDetector.processSelfieFrame(
                frame, camera, viewOverlay, isAutoCaptureOn, { onAutoCaptureAction() }, activity, debugOverlay
            )
            setOverlayFrameColor(result.isFaceOk)

            result.selfieUserHint?.let {
                // The flag is read again after the detector call, so a hint is not shown if
                // detection was switched off meanwhile.
                if (detectSelfies) {
                    showHint(it.hint)
                }
            } ?: run {
                hideHint()
            }
        }

        /**
         * FaceDetectorRunnable's kinds 0 to 3: the work that onCaptureClicked, onResume, onAutoCaptureAction and
         * hideHint post (runOnUiThread runs it at once on the main thread that runs the runnable).
         */
        @JvmStatic
        fun onCaptureClickedActionFromStatic(helper: FaceDetectorUiHelper): Unit = helper.onCaptureClickedAction()

        /**
         * Performs the same steps as the block onResume posts.
         */
        @JvmStatic
        fun resumeFromStatic(helper: FaceDetectorUiHelper): Unit = with(helper) {
            btnCapture.setVisibility(!isAutoCaptureOn)
            attachFaceDetector(camera)
        }

        @JvmStatic
        fun autoCaptureActionFromStatic(helper: FaceDetectorUiHelper): Unit = helper.onAutoCaptureAction()

        @JvmStatic
        fun hideHintFromStatic(helper: FaceDetectorUiHelper): Unit = helper.hideHint()
    }
}
