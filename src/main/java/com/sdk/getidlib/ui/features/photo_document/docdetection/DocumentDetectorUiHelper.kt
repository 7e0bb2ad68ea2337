/*
 * Runs a live document-detection loop on CameraView frames. Each frame becomes a bitmap, goes
 * through DocumentDetector, and is checked in a fixed order: document count, distance, border
 * crossing, tracked status, then glare. The first failing check posts a translated hint and a
 * border color. When a frame passes every check while the 10-second auto-capture timer is running,
 * detection pauses and the capture callback runs. If the timer expires first, a switch-to-manual
 * hint appears and the photo button is shown. setUp must run first to fill the lateinit views,
 * onResume attaches the processor, and pause/resume toggle the shared detectDocuments flag and
 * timer jobs.
 */
package com.sdk.getidlib.ui.features.photo_document.docdetection

import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.sdk.getidlib.app.common.objects.Localization.Companion.translation
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.gone
import com.sdk.getidlib.app.utils.hide
import com.sdk.getidlib.app.utils.show
import com.sdk.getidlib.helpers.BordersColorState
import com.sdk.getidlib.helpers.DocumentDetector
import com.sdk.getidlib.helpers.getDocumentBitmapCameraExperimentalMode
import com.sdk.getidlib.helpers.setBorderColors
import com.sdk.getidlib.helpers.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * State here is read and written by the camera's frame callback and by main-thread code posted
 * through runOnUiThread and delayExecution.
 */
internal class DocumentDetectorUiHelper {

    /**
     * Decides whether startAutoCapture arms the timer. It is reset from isAutoCaptureEnabled on
     * every resume and cleared when the timer expires.
     */
    private var isAutoCaptureActive = false
    /**
     * Keeps the setUp option so a resume can turn auto capture back on after a timeout has
     * switched it off.
     */
    private var isAutoCaptureEnabled = false
    /**
     * Checked at the start of every frame; while false the processor returns before converting the
     * frame or touching the UI.
     */
    var detectDocuments = true
    private lateinit var docDetectionMessageView: AppCompatTextView
    private lateinit var activity: FragmentActivity

    // buttons
    var btnTakePhoto: AppCompatButton? = null

    private lateinit var camera: CameraView

    private lateinit var viewOverlayFrame: AppCompatImageView

    // Document detection
    private var autoCaptureTimer: Job? = null
    /**
     * Holds whichever of the two chained hint stages is pending, so stopAutoCapture can cancel it.
     */
    private var timeoutHintJob: Job? = null
    /**
     * Kept so this exact processor instance can later be removed from the camera.
     */
    private var documentFrameProcessor: FrameProcessor? = null
    /**
     * Starts false, so the first processed frame shows the no-document hint and border before
     * detection runs. It becomes true after every detect call that returns.
     */
    private var documentDetected = false
    private lateinit var documentDetector: DocumentDetector

    /**
     *  Continuously checks if there's a document or not in the view, if yes then auto capture it
     * */
    private fun attachDocumentDetector() {

        // The detector is built once per helper; later calls to attach reuse it and only replace
        // the frame processor.
        if (!::documentDetector.isInitialized) {
            // The detector's thresholds: the document must fill at least half of the frame
            // (0.95 at most), keep 4% from its edges, stay within 0.7 of the centre, move at
            // most 0.00007 frame sides per ms, and be seen in 2 frames tracked for 1.5 s.
            val config = DocumentDetector.DocumentDetectorConfig(
                outOfCameraFrameThreshold = 0.5,
                documentTrackTimeout = 1500,
                documentTrackSpeedThreshold = 0.001,
                documentMinFrames = 2,
                documentMaxMovementSpeed = 0.00007,
                documentMaxRotation = 0.1,
                documentMinFrameGap = 0.04,
                documentMinCloseToCamera = 0.5,
                documentMaxCloseToCamera = 0.95,
                documentMinCloseToCenter = 0.7,
                documentMaxSkewAngle = 0.1,
            )

            documentDetector = DocumentDetector(
                camera.context,
                config,
                viewOverlayFrame,
            )
        }


        // Removing the previous processor first keeps repeated attaches from leaving two
        // processors that would both post hints.
        documentFrameProcessor?.let { camera.removeFrameProcessor(it) }
        documentFrameProcessor = FrameProcessor addFrameProcessor@{ frameProcessor ->

            if (!detectDocuments) {
                return@addFrameProcessor
            }

            // The same bitmap is used for detection here and for the glare check further down.
            val captureBitmap = getDocumentBitmapCameraExperimentalMode(frameProcessor, camera)

            if (!documentDetected) {
                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT),
                    docDetectionMessageView,
                )
                setBorderColors(BordersColorState.NoDocument, viewOverlayFrame, activity)
            }

            documentDetected = false

            val detector = documentDetector

            // Doc detection returns a list of results
            val docs = detector.detect(captureBitmap)

            documentDetected = true

            // Three or more results give the many-documents hint, while exactly two go on to the
            // closest-document selection below.
            if (docs.size > 2) {

                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_MANYDOCUMENTS),
                    docDetectionMessageView,
                )
                return@addFrameProcessor
            }


            if (docs.isEmpty()) {
                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT),
                    docDetectionMessageView,
                )

                return@addFrameProcessor
            }

            // Index of the document closest to the camera
            val docIndex = detector.getClosestDocumentIndex(docs)

            val firstDoc = docs[docIndex]

            // The status is read at docIndex in trackedDocuments, so this relies on the tracker
            // keeping its documents in the same order as docs.
            val docStateMgr = detector.processFrame(
                System.currentTimeMillis(),
                docs.toList(),
                DocumentDetector.Size(camera.width.toDouble(), camera.height.toDouble())
            )

            // existing doc tracker status
            val docStatus =
                (docStateMgr.trackedDocuments[docIndex] as DocumentDetector.TrackedDocument).status

            val distanceState = detector.getDistanceFromCameraHint(firstDoc.points.toList())

            // A non-empty distance hint overrides every later check. Only ToClose and ToFar
            // recolor the border; any other state changes just the text.
            if (distanceState.distanceHint.isNotEmpty()) {

                showHint(
                    distanceState.distanceHint,
                    docDetectionMessageView,
                )
                when (distanceState) {
                    is DocumentDetector.DistanceState.ToClose -> setBorderColors(
                        BordersColorState.ToClose,
                        viewOverlayFrame,
                        activity
                    )
                    is DocumentDetector.DistanceState.ToFar -> setBorderColors(
                        BordersColorState.ToFar,
                        viewOverlayFrame,
                        activity
                    )
                    else -> {}
                }

                return@addFrameProcessor
            }

            // The per-side border color is applied before the crossing test, so the sides are
            // colored on every frame that reaches this point.
            val borderCrossing = detector.getBorderCrossing(firstDoc)
            val colorState = BordersColorState.Custom(borderCrossing)
            setBorderColors(colorState, viewOverlayFrame, activity)


            if (borderCrossing.top || borderCrossing.bottom || borderCrossing.left || borderCrossing.right) {

                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_NODOCUMENT),
                    docDetectionMessageView,
                )
                return@addFrameProcessor
            }

            // Status checks run in this order and the first match returns. TOO_CLOSE and TOO_FAR
            // also recolor the border; rotation, skew and speed change only the text.
            if (docStatus == DocumentDetector.TrackedDocumentStatus.TOO_MUCH_ROTATION) {

                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_PLEASEROTATE),
                    docDetectionMessageView,
                )
                return@addFrameProcessor
            }

            if (docStatus == DocumentDetector.TrackedDocumentStatus.TOO_CLOSE) {
                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOCLOSE),
                    docDetectionMessageView,
                )
                setBorderColors(BordersColorState.ToClose, viewOverlayFrame, activity)
                return@addFrameProcessor
            }

            if (docStatus == DocumentDetector.TrackedDocumentStatus.TOO_FAR) {
                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOFAR),
                    docDetectionMessageView,
                )
                setBorderColors(BordersColorState.ToFar, viewOverlayFrame, activity)
                return@addFrameProcessor
            }

            if (docStatus == DocumentDetector.TrackedDocumentStatus.TOO_SKEWED) {

                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_SKEWEDANGLE),
                    docDetectionMessageView,
                )
                return@addFrameProcessor
            }

            if (docStatus == DocumentDetector.TrackedDocumentStatus.TOO_FAST_MOVEMENT) {
                showHint(
                    translation(TranslationKey.DOCUMENT_INTERACTIVE_MOVEMENTTOOFAST),
                    docDetectionMessageView,
                )
                return@addFrameProcessor
            }

            // Glare is checked last, only on frames that passed the geometric checks, and only
            // inside the closest document's corner points.
            val isGlarePresent = detector.isGlarePresent(
                firstDoc.points.toList(),
                captureBitmap
            )

            if (isGlarePresent) {

                showHint(
                    translation(TranslationKey.M_DOCUMENT_ERRORS_GLARE),
                    docDetectionMessageView,
                )
                return@addFrameProcessor
            }

            //All done, the doc is not skewed, not too close/far from camera, no glare present, try taking a photo
            onDocumentProperlyFramed()
        }.also { camera.addFrameProcessor(it) }
    }

    /**
     * Waits for the period on an IO scope, then runs the action on Main. Each call makes a new
     * scope, so the returned Job is the only way to cancel it. Cancelling before the delay ends
     * skips the action.
     */
    private fun delayExecution(period: Duration, action: () -> Unit): Job =
        flow {
            delay(period)
            emit(Unit)
        }.onEach {
            withContext(Dispatchers.Main) { action() }
        }.launchIn(CoroutineScope(Dispatchers.IO))

    /**
     * Posts to the UI thread, so it can be called from the frame callback.
     */
    fun hideHint() {
        activity.runOnUiThread {
            docDetectionMessageView.gone()
        }
    }

    /**
     * With a 10 s timer, the switch hint appears at 11 s and hides at 14 s. At that point
     * detection resumes with the button shown, and isAutoCaptureActive stays false until the next
     * resume.
     */
    private fun onAutoCaptureTimerUp() {
        detectDocuments = false
        isAutoCaptureActive = false

        timeoutHintJob = delayExecution(1.seconds) {
            showHint(
                translation(TranslationKey.DOCUMENT_INTERACTIVE_SWITCHTOMANUALCAPTURE),
                docDetectionMessageView,
            )

            // Reassigning to the inner job lets stopAutoCapture cancel whichever stage is still
            // pending.
            timeoutHintJob = delayExecution(3.seconds) {
                hideHint()
                detectDocuments = true
                btnTakePhoto?.let { it.show() }
            }
        }
    }

    /**
     * Detection is paused before the callback so no further frames post hints while capture runs.
     */
    private fun onCaptureClicked() {
        pauseDocumentDetection()
        onCaptureClickedAction()
    }

    private var onCaptureClickedAction: () -> Unit = {}

    /**
     * Capture fires only while the timer is active. Once it has expired, or was never armed
     * because auto capture is off, a well-framed document only clears the hint and capture is left
     * to the button.
     */
    private fun onDocumentProperlyFramed() {
        activity.runOnUiThread {

            // The timer is stopped before capturing so onAutoCaptureTimerUp cannot fire
            // afterwards.
            if (autoCaptureTimer?.isActive == true) {
                stopAutoCaptureTimer()
                onCaptureClicked()
            } else {
                hideHint()
            }

        }
    }

    /**
     * The parameter shadows the field of the same name; every caller passes that field. Each hint
     * is logged before it is shown.
     */
    private fun showHint(hint: String, docDetectionMessageView: AppCompatTextView) {
        activity.runOnUiThread {
            Log.d("ViewFinder result", hint)
            docDetectionMessageView.visible()
            docDetectionMessageView.text = hint
        }
    }

    /**
     * Arms the timer only while auto capture is active, hiding the button during the 10 s window.
     */
    private fun startAutoCapture() {
        if (isAutoCaptureActive) {
            btnTakePhoto?.let {
                it.hide()
            }

            autoCaptureTimer = delayExecution(10.seconds) { onAutoCaptureTimerUp() }

        }
    }

    /**
     * Cancels the pending hint stage and the timer, so neither can re-enable detection or show the
     * button later.
     */
    private fun stopAutoCapture() {
        detectDocuments = false
        timeoutHintJob?.cancel()
        timeoutHintJob = null
        stopAutoCaptureTimer()
    }

    private fun stopAutoCaptureTimer() {
        autoCaptureTimer?.cancel()
        autoCaptureTimer = null
    }

    internal fun onPause() {
        pauseDocumentDetection()
        // The screen builds a new helper on resume, which adds its own processor.
        documentFrameProcessor?.let { camera.removeFrameProcessor(it) }
        documentFrameProcessor = null
    }

    /**
     * Posting to the overlay runs the attach on the main thread after the messages already queued,
     * including pending layout of the views passed to the detector.
     */
    internal fun onResume() {
        viewOverlayFrame.post { attachDocumentDetector() }
    }

    /**
     * Sets view text directly rather than through runOnUiThread, so it must be called on the main
     * thread.
     */
    internal fun pauseDocumentDetection() {
        docDetectionMessageView.text = ""
        docDetectionMessageView.gone()
        stopAutoCapture()
        detectDocuments = false
    }

    /**
     * Restoring isAutoCaptureActive from the setUp option gives every resume a fresh 10 s
     * auto-capture window, even after an earlier timeout.
     */
    internal fun resumeDocumentDetection() {
        isAutoCaptureActive = isAutoCaptureEnabled
        docDetectionMessageView.text = ""
        startAutoCapture()
        detectDocuments = true
    }

    /**
     * Only stores references and flags; it neither attaches the processor nor starts the timer.
     * onResume and resumeDocumentDetection do that.
     */
    internal fun setUp(
        messageView: AppCompatTextView,
        fragmentActivity: FragmentActivity,
        photoButton: AppCompatButton,
        cameraView: CameraView,
        viewOverlay: AppCompatImageView,
        onCaptureAction: () -> Unit,
        autoCaptureOn: Boolean,
    ) {
        docDetectionMessageView = messageView
        activity = fragmentActivity
        btnTakePhoto = photoButton
        camera = cameraView
        viewOverlayFrame = viewOverlay
        onCaptureClickedAction = onCaptureAction
        isAutoCaptureEnabled = autoCaptureOn
        isAutoCaptureActive = autoCaptureOn
    }
}
