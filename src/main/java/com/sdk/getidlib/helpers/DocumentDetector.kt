/*
 * Detects document quadrilaterals in camera frames with a TensorFlow Lite model, tracks them
 * across frames and grades each tracked document against configured thresholds. detect scales a
 * bitmap to a 160x160 float tensor, passes it with the bitmap's original size to the detection
 * interpreter, and splits the output into 10-float predictions. processFrame then drops stale
 * tracks, measures each prediction's geometry, pairs predictions with existing tracks greedily by
 * lowest normalized speed, updates matched tracks and their status, and opens new tracks for the
 * rest. Other helpers compare a prediction with the view-finder rectangle to build position,
 * border and distance hints, and a second interpreter scores glare on a cropped region. Both
 * interpreters are created in a success listener after TFLite initialization, so detect and
 * isGlarePresent depend on that listener having run.
 */
@file:JvmName("DocumentDetectorKt")
@file:JvmMultifileClass

package com.sdk.getidlib.helpers

import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import app.tflite.config.TfLiteInitializationOptions
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.image.ops.TensorOperatorWrapper as TensorOpWrapper
import app.tflite.init.initialize
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.common.ops.CastOp
import org.tensorflow.lite.InterpreterApi
import org.tensorflow.lite.DataType as TensorDataType

/**
 * Offsets are fractions of the view-finder width, so a side must lie past its view-finder edge by
 * more than 2% of that width before a hint or border crossing is reported.
 */
private const val OUT_OF_FRAME_OFFSET = 0.02

/**
 * The context is used for TFLite initialization and asset loading, and the viewPort only for the
 * initial view-finder rectangle.
 */
class DocumentDetector(
        context: Context,
        val config: DocumentDetectorConfig,
        viewPort: View
) {
    /**
     * Pixel size of the source frame, used as the divisor that turns pixel distances into frame
     * fractions.
     */
    data class Size(
            val width: Double,
            val height: Double
    )

    /**
     * documentMinFrameGap, documentMinCloseToCamera, documentMaxCloseToCamera and
     * documentMinCloseToCenter are compared with the frame-fraction metrics of TrackedDocument,
     * while documentMaxRotation and documentMaxSkewAngle are compared with radian angles.
     */
    data class DocumentDetectorConfig(
            val outOfCameraFrameThreshold: Double, // Threshold to detect if the prediction is out of camera frame
            val documentTrackTimeout: Long, // Amount of time to track the movement of the potential document
            val documentTrackSpeedThreshold: Double, // Maximum speed for matching a prediction with a tracked document
            val documentMinFrames: Int, // Minimum number of tracked frames before the document status can be OK
            val documentMaxMovementSpeed: Double,
            val documentMaxRotation: Double,
            val documentMinFrameGap: Double,
            val documentMinCloseToCamera: Double,
            val documentMaxCloseToCamera: Double,
            val documentMinCloseToCenter: Double,
            val documentMaxSkewAngle: Double
    )

    enum class TrackedDocumentStatus {
        OK,
        TOO_FAR,
        TOO_CLOSE,
        TOO_MUCH_ROTATION,
        TOO_SKEWED,
        TOO_FAST_MOVEMENT,
        OUT_OF_CAMERA_FRAME,
        NOT_ENOUGH_FRAMES,
        TOO_FAR_FROM_CENTER,
        GLARE
    }

    data class PredictionAnalysis(
            // the rectangle vertices (corners)
            val corners: List<PointF>,
            val cornersRelative: List<PointF>,
            // find the widest side of the rectangle
            val widestSide: Double,
            // find the document center
            val documentCenter: PointF,
            // find the rotation of the detected document, radians
            val rotation: Double,
            // find the area of the prediction
            val area: Double,
            // if prediction is out of the screen
            val outOfCameraFrame: Boolean
    )

    /**
     * Binds a prediction to its frame timestamp and frame size so TrackedDocument can normalize
     * distances and divide by elapsed time.
     */
    data class TimedPrediction(
            val timestamp: Long,
            val originalFrameSize: Size,
            val prediction: DocumentPrediction,
            val analysis: PredictionAnalysis
    )

    /**
     * The constructor only seeds the timeline, so every metric stays 0, framesNumber stays 0 and
     * status stays NOT_ENOUGH_FRAMES until the first update.
     */
    class TrackedDocument(timedPrediction: TimedPrediction) {
        private var timeline = mutableListOf(timedPrediction)

        var framesNumber: Int = 0

        var rotationAbsolute: Double = 0.0

        var speed: Double = 0.0

        var frameGap: Double = 0.0

        var closeToCamera: Double = 0.0

        var closeToCenter: Double = 0.0

        var skewAngle = 0.0

        val timestamp: Long
            get() = lastPrediction.timestamp

        val lastPrediction: TimedPrediction
            get() = timeline.last()

        var outOfCameraFrame = false

        var status = TrackedDocumentStatus.NOT_ENOUGH_FRAMES

        fun update(timedPrediction: TimedPrediction) {
            timeline.add(timedPrediction)

            // Caps history at the newest 100 entries; adding the 101st entry copies the last 100
            // into a new list.
            if (timeline.size > 100) {
                timeline = timeline.takeLast(100).toMutableList()
            }

            // Counts updates only, not the seeding prediction, so with documentMinFrames = 3 a
            // track needs three matches after creation.
            this.framesNumber += 1

            this.rotationAbsolute = abs(timedPrediction.analysis.rotation)

            this.frameGap = this.calcFrameGap(timedPrediction)

            this.closeToCamera = this.calcCloseToCamera(timedPrediction)

            this.closeToCenter = this.calcCloseToCenter(timedPrediction)

            this.skewAngle = this.calcSkewAngle(timedPrediction)

            this.outOfCameraFrame = timedPrediction.analysis.outOfCameraFrame

            // After the add the timeline always holds at least two entries, so this picks the
            // prediction that came before the one just added.
            timeline.getOrNull(timeline.size - 2)?.also { lastTimedPrediction ->
                this.speed = calcSpeed(lastTimedPrediction, timedPrediction)
            }
        }

        fun updateStatus(status: TrackedDocumentStatus) {
            this.status = status
        }

        private fun calcSpeed(
                prev: TimedPrediction,
                last: TimedPrediction
        ): Double {
            val diffTime = last.timestamp - prev.timestamp
            // Example: a rectangleMovement of 40 over 20 time units on a 1920x1080 frame gives 40
            // / 20 / 1920 ≈ 0.00104.
            return rectangleMovement(prev.analysis.corners, last.analysis.corners) / diffTime / maxOf(last.originalFrameSize.width, last.originalFrameSize.height)
        }

        private fun calcFrameGap(
                prediction: TimedPrediction,
        ): Double {
            // The min/max choices treat the corners as top-left, top-right, bottom-right,
            // bottom-left.
            val (corner1, corner2, corner3, corner4) = prediction.analysis.corners
            // Smallest margin between the document and a frame edge, as a fraction of that edge's
            // dimension; a top corner at y = 50 in a 1000-pixel-high frame gives 0.05, and a
            // corner outside the frame gives a negative value.
            return minOf(
                    min(corner1.y, corner2.y) / (prediction.originalFrameSize.height),
                    (prediction.originalFrameSize.height - max(corner3.y, corner4.y)) / (prediction.originalFrameSize.height),
                    min(corner1.x, corner4.x) / (prediction.originalFrameSize.width),
                    (prediction.originalFrameSize.width - max(corner2.x, corner3.x)) / (prediction.originalFrameSize.width)
            )
        }

        private fun calcCloseToCamera(
                prediction: TimedPrediction,
        ): Double {
            val (corner1, corner2, corner3, corner4) = prediction.analysis.corners
            val verticalCloseness = (max(corner4.y, corner3.y) - min(corner1.y, corner2.y)) / prediction.originalFrameSize.height
            val horizontalCloseness = (max(corner2.x, corner3.x) - min(corner1.x, corner4.x)) / prediction.originalFrameSize.width
            // Larger of the bounding-box extents as frame fractions; spanning 600 of 1000 pixels
            // wide and 300 of 800 tall gives max(0.6, 0.375) = 0.6.
            return max(verticalCloseness, horizontalCloseness)
        }

        private fun calcCloseToCenter(prediction: TimedPrediction): Double {
            val (width, height) = prediction.originalFrameSize
            val center = PointF(width.toFloat() / 2, height.toFloat() / 2)
            // The value from calcDistance is divided by half the frame diagonal; on 1920x1080 that
            // half is about 1101.5, so a distance of 220.3 gives 1 - 0.2 = 0.8.
            return 1 - calcDistance(center, prediction.analysis.documentCenter) / (sqrt(width.pow(2) + height.pow(2)) / 2)
        }

        private fun calcSkewAngle(prediction: TimedPrediction): Double {

            val (corner1, corner2, corner3, corner4) = prediction.analysis.corners

            // Top and bottom edges use atan2(dy, dx), which is near 0 for horizontal edges.
            val angle21 = atan2((corner2.y - corner1.y).toDouble(), (corner2.x - corner1.x).toDouble()).toFloat()

            val angle34 = atan2((corner3.y - corner4.y).toDouble(), (corner3.x - corner4.x).toDouble()).toFloat()

            // Left and right edges swap the arguments to atan2(dx, dy) so that near-vertical edges
            // also sit near 0 instead of near ±π/2.
            val angle41 = atan2((corner4.x - corner1.x).toDouble(), (corner4.y - corner1.y).toDouble()).toFloat()

            val angle32 = atan2((corner3.x - corner2.x).toDouble(), (corner3.y - corner2.y).toDouble()).toFloat()

            // Largest angle difference between opposite edges; a parallelogram gives 0, and edge
            // angles 0.05, 0.0, 0.0, -0.1 give max(0.05, 0.1) = 0.1.
            return max(abs(angle21 - angle34), abs(angle41 - angle32)).toDouble()
        }
    }

    /**
     * Here speed is the center distance divided by the square root of the time difference and by
     * the track's widest side, as computed in matchTrackedDocuments, and is distinct from
     * TrackedDocument.speed.
     */
    data class TrackedDocumentSpeed(
            val tracked: TrackedDocument,
            val speed: Double,
            val distance: Double,
            val timeDiff: Long
    )

    data class DocumentDetectorResult(
            val prediction: List<DocumentPrediction>,
            val trackedDocuments: List<TrackedDocument>
    )

    /**
     * Each flag is true when that side of the prediction extends past the matching view-finder
     * edge by more than OUT_OF_FRAME_OFFSET.
     */
    data class BorderCrossing(
            val left: Boolean,
            val top: Boolean,
            val right: Boolean,
            val bottom: Boolean
    )

    /**
     * The hint is a translated message, or an empty string when the size is within tolerance.
     */
    sealed class DistanceState(open val distanceHint: String) {
        data class ToClose(override val distanceHint: String ) : DistanceState(distanceHint)

        data class ToFar(override val distanceHint: String ) : DistanceState(distanceHint)

    }

    /**
     * Lazy, but first read in init, so TFLite initialization starts as the detector is built.
     */
    private val initializeTask: Task<Void> by lazy {
        // Every option property is set, so this validation never fails
        val setProperties = 0 or 1 or 2 or 4
        if (setProperties != 7) {
            val missingProperties = StringBuilder()
            if ((setProperties and 1) == 0) {
                missingProperties.append(" enableGpuDelegateSupport")
            }
            if ((setProperties and 2) == 0) {
                missingProperties.append(" enableTpuDelegateSupport")
            }
            if ((setProperties and 4) == 0) {
                missingProperties.append(" enableAutomaticDownload")
            }
            throw IllegalStateException("Missing required properties:" + missingProperties.toString())
        }
        // Returns the task whose success listener in init creates both interpreters.
        initialize(
                context,
                TfLiteInitializationOptions(false)
        )
    }

    /**
     * Assigned only in the initialization success listener; close checks isInitialized because
     * this may never be set.
     */
    private lateinit var modelDocumentDetection: InterpreterApi

    private lateinit var modelQualityGlare: InterpreterApi

    /**
     * Resizes to 160x160 for detection; the glare processor uses 80x80.
     */
    private var documentDetectionImageProcessor: ImageProcessor

    private var qualityGlareImageProcessor: ImageProcessor

    private var viewFinderCoordinates: Rect

    /**
     * Derived from viewFinderCoordinates; setViewFinderCoordinates updates both together.
     */
    private var viewFinderCorners: List<PointF>

    /**
     * Replaced by a new filtered list on each removeOldTrackedDocuments call.
     */
    private var trackedDocuments: MutableList<TrackedDocument>


    /**
     * Eight bytes in native order holding width then height as floats; a 1280x720 bitmap yields
     * [1280f, 720f].
     */
    private fun createOriginalSizeBuffer(bitmap: Bitmap): ByteBuffer {
        // create a buffer with original size of the image
        val originalSize = ByteBuffer.allocateDirect(8).apply {
            order(ByteOrder.nativeOrder())
            putFloat(bitmap.width.toFloat())
            putFloat(bitmap.height.toFloat())
        }

        return originalSize
    }

    private fun imageProcessor(imageSize: Int): ImageProcessor {
        val builder = ImageProcessor.Builder()
        builder.add(ResizeOp(imageSize, imageSize, ResizeOp.ResizeMethod.BILINEAR))
        // NormalizeOp(0, 255) computes (x - 0) / 255, mapping pixel values 0..255 to 0..1 after
        // the bilinear resize.
        builder.add(TensorOpWrapper(NormalizeOp(0f, 255f)))
        builder.add(TensorOpWrapper(CastOp(TensorDataType.FLOAT32)))
        return builder.build()
    }

    /**
     * Each prediction is 40 bytes, ten 4-byte floats; a 400-byte buffer yields 10 predictions, and
     * trailing bytes short of 40 are ignored.
     */
    private fun extractPredictions(detections: ByteBuffer): Array<DocumentPrediction> {
        val predictionSize = 40
        val detectionsRoBuffer = detections.asReadOnlyBuffer()
        val numPredictions = detectionsRoBuffer.capacity() / predictionSize

        return Array(numPredictions) {
            val predictionBuffer = FloatArray(10)

            val startPosition = it * predictionSize
            val endPosition = startPosition + predictionSize
            for (i in predictionBuffer.indices) {
                val indexPosition = startPosition + i * 4
                if (indexPosition < endPosition) {
                    // Reads by absolute offset, setting the buffer position before each float.
                    detections.position(indexPosition)
                    predictionBuffer[i] = detections.float
                }
            }

            DocumentPrediction(predictionBuffer)
        }
    }

    /**
     * The first failing check wins, so order sets priority: being out of frame hides every other
     * problem, and a small frame gap reports TOO_CLOSE before the closeness range is checked.
     */
    private fun updateStatus(trackedDocument: TrackedDocument) {
        val config = this.config

        if (trackedDocument.outOfCameraFrame) {
            trackedDocument.updateStatus(TrackedDocumentStatus.OUT_OF_CAMERA_FRAME)
        } else if (trackedDocument.framesNumber < config.documentMinFrames) {
            trackedDocument.updateStatus(TrackedDocumentStatus.NOT_ENOUGH_FRAMES)
        } else if (trackedDocument.speed > config.documentMaxMovementSpeed) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_FAST_MOVEMENT)
        } else if (trackedDocument.frameGap < config.documentMinFrameGap) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_CLOSE)
        } else if (trackedDocument.closeToCamera < config.documentMinCloseToCamera) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_FAR)
        } else if (trackedDocument.closeToCamera > config.documentMaxCloseToCamera) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_CLOSE)
        } else if (trackedDocument.closeToCenter < config.documentMinCloseToCenter) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_FAR_FROM_CENTER)
        } else if (trackedDocument.rotationAbsolute > config.documentMaxRotation) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_MUCH_ROTATION)
        } else if (trackedDocument.skewAngle > config.documentMaxSkewAngle) {
            trackedDocument.updateStatus(TrackedDocumentStatus.TOO_SKEWED)
        } else {
            trackedDocument.updateStatus(TrackedDocumentStatus.OK)
        }
    }

    /**
     * For each side, averages the two extreme corner coordinates; positive values mean that side
     * lies outside the view finder. Vertical offsets are also divided by width: with top = 200,
     * width = 800 and the two smallest y values 150 and 170, topOffset is (200 - 160) / 800 =
     * 0.05.
     */
    private fun getDocumentOffsetValues(
            documentPrediction: DocumentPrediction
            ): List<Double> {
        val corners = documentPrediction.points
        val xValues = corners.map { it.x }.sorted()
        val yValues = corners.map { it.y }.sorted()
        val topOffset = viewFinderCoordinates.top - yValues.take(2).average()
        val bottomOffset = yValues.takeLast(2).average() - viewFinderCoordinates.bottom
        val leftOffset = viewFinderCoordinates.left - xValues.take(2).average()
        val rightOffset = xValues.takeLast(2).average() - viewFinderCoordinates.right

        return listOf(
                topOffset / viewFinderCoordinates.width(),
                bottomOffset / viewFinderCoordinates.width(),
                leftOffset / viewFinderCoordinates.width(),
                rightOffset / viewFinderCoordinates.width(),
        )
    }

    /**
     * An empty list makes both sums 0.0 divided by 0, which yields NaN coordinates.
     */
    private fun meanPoint(points: List<PointF>): PointF {
        val meanX = points.sumOf { it.x.toDouble() } / points.size
        val meanY = points.sumOf { it.y.toDouble() } / points.size
        return PointF(meanX.toFloat(), meanY.toFloat())
    }

    private fun analyzePrediction(
            prediction: DocumentPrediction,
    ): PredictionAnalysis {

        val points = prediction.points

        val documentCenter = meanPoint(points.toList())

        // Destructuring needs at least four points, read as the four corners.
        val (corner1, corner2, corner3, corner4) = points

        val widestSide = maxOf(
                calcDistance(corner1, corner2),
                calcDistance(corner2, corner3),
                calcDistance(corner3, corner4),
                calcDistance(corner4, corner1)
        )

        // The rotation is the angle in radians between the x axis and the line
        // joining the centers of the left and right sides of the document
        val leftSideCenter = meanPoint(listOf(corner1, corner4))
        val rightSideCenter = meanPoint(listOf(corner2, corner3))
        // Example: left-side center (100, 200) and right-side center (300, 220) give atan2(20,
        // 200) ≈ 0.0997 rad.
        val rotation = atan2(
                (rightSideCenter.y - leftSideCenter.y).toDouble(),
                (rightSideCenter.x - leftSideCenter.x).toDouble()
        ).toFloat()

        val area = rectangleArea(points.toList())

        // Marks the prediction as out of frame when the model's out-of-frame probability exceeds
        // the configured threshold.
        val overFrameThreshold = prediction.probOutFromFrame > config.outOfCameraFrameThreshold

        return PredictionAnalysis(
                points.toList(),
                prediction.points.toList(),
                widestSide.toDouble(),
                documentCenter,
                rotation.toDouble(),
                area.toDouble(),
                outOfCameraFrame = overFrameThreshold
        )
    }

    /**
     * Memory-maps the asset's byte range; openFd works only for assets stored uncompressed, and
     * the mapping stays readable after the descriptor is closed by use.
     */
    private fun loadModelFile(assetManager: AssetManager, modelPath: String): MappedByteBuffer {
        val fileDescriptor = assetManager.openFd(modelPath)
        return fileDescriptor.use {
            val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
            val fileChannel = inputStream.channel
            fileChannel.map(
                    FileChannel.MapMode.READ_ONLY,
                    fileDescriptor.startOffset,
                    fileDescriptor.declaredLength
            )
        }
    }

    private fun runModelAndGetResults(
            model: InterpreterApi,
            inputBuffers: Array<ByteBuffer>,
            outputBufferArrays: MutableMap<Int, Any>
    ): Array<DocumentPrediction> {

        val interpreter = model

        // The output map is empty; results are read from output tensor 0 after the run.
        interpreter.runForMultipleInputsOutputs(inputBuffers, outputBufferArrays)

        val outputBuffer = interpreter.getOutputTensor(0)

        Log.i("tf model", "output size ${outputBuffer.numElements() / 10}")

        // The model outputs 10 floats for each prediction
        val predictionsFloatBuffer = outputBuffer.asReadOnlyBuffer()

        return extractPredictions(predictionsFloatBuffer)
    }

    /**
     * Keeps a track only while its last update is strictly within the timeout; with a timeout of
     * 500, a track last seen at 1000 is dropped at 1500.
     */
    private fun removeOldTrackedDocuments(currentTimestamp: Long) {
        trackedDocuments = trackedDocuments.filter {
            currentTimestamp - it.timestamp < config.documentTrackTimeout
        }.toMutableList()
    }

    /**
     * Candidates for one prediction: speed is center distance / sqrt(timeDiff) / widestSide of the
     * track's last prediction. A distance of 30, timeDiff of 25 and widest side of 300 give 30 / 5
     * / 300 = 0.02. Pairs over the threshold are removed and the rest sorted slowest first.
     */
    private fun matchTrackedDocuments(
            documentPrediction: TimedPrediction
    ): List<TrackedDocumentSpeed> {
        return trackedDocuments.map { trackedDoc ->
            val lastTimedPrediction = trackedDoc.lastPrediction
            val timeDiff = documentPrediction.timestamp - lastTimedPrediction.timestamp
            val distance = calcDistance(
                    documentPrediction.analysis.documentCenter,
                    lastTimedPrediction.analysis.documentCenter
            ).toDouble()
            val speed = distance / sqrt(timeDiff.toDouble()) / lastTimedPrediction.analysis.widestSide

            TrackedDocumentSpeed(trackedDoc, speed, distance, timeDiff)
        }.filter {
            it.speed <= config.documentTrackSpeedThreshold
        }.sortedBy { it.speed }
    }

    /**
     * The returned tracks hold only those matched or created in this frame; unmatched live tracks
     * stay stored but are not returned.
     */
    fun processFrame(
            timestamp: Long,
            documentPredictions: List<DocumentPrediction>,
            originalFrameSize: Size
    ): DocumentDetectorResult {
        removeOldTrackedDocuments(timestamp)

        val timedPredictions = documentPredictions.map {
            TimedPrediction(timestamp, originalFrameSize, it, analyzePrediction(it))
        }

        val matchedPredictions = mutableSetOf<TimedPrediction>()
        val matchedTrackedDocuments = mutableSetOf<TrackedDocument>()

        // Greedily match tracked documents and predictions, starting from the pairs with the lowest speed.
        timedPredictions.flatMap { timedPrediction ->
            matchTrackedDocuments(timedPrediction).map { (tracked, speed) ->
                Triple(tracked, timedPrediction, speed)
            }
        }.sortedBy { it.third }.forEach { (document, prediction) ->

            if (!matchedTrackedDocuments.contains(document) && !matchedPredictions.contains(prediction)) {
                // Marking both sides ensures each track and each prediction is used at most once
                // per frame, so a slower pair can't be overridden by a faster one later.
                matchedTrackedDocuments.add(document)
                matchedPredictions.add(prediction)
                document.update(prediction)
                updateStatus(document)
            }
        }

        // create new TrackedDocument for the remaining predictions
        timedPredictions.filter { !matchedPredictions.contains(it) }.forEach {
            // New tracks skip updateStatus and report NOT_ENOUGH_FRAMES with zero metrics until
            // matched in a later frame.
            val newTrackedDocument = TrackedDocument(it)
            trackedDocuments.add(newTrackedDocument)
            matchedTrackedDocuments.add(newTrackedDocument)
        }

        return DocumentDetectorResult(documentPredictions, matchedTrackedDocuments.toList())
    }

    init {
        // The listener runs when the task completes, possibly after the constructor returns; the
        // processors and view finder below are set synchronously.
        initializeTask.addOnSuccessListener {
                    val interpreterOption = InterpreterApi.Options().apply {
                        // Both interpreters share these options, each running on two threads.
                        setNumThreads(2)
                    }

                    val assets = context.assets

                    modelDocumentDetection = InterpreterApi.create(
                            loadModelFile(assets, "rect_detect_v15_4_dataset_fixes_10_with_post_process.tflite"),
                            interpreterOption
                    )

                    modelQualityGlare = InterpreterApi.create(
                            loadModelFile(assets,"doc_qc_glare_v1_7.tflite"),
                            interpreterOption
                    )
                }.addOnFailureListener { e ->
                    Log.e("Interpreter", "Cannot initialize tflite interpreter", e)
                }

        documentDetectionImageProcessor = imageProcessor(160)

        qualityGlareImageProcessor = imageProcessor(80)

        viewFinderCoordinates = obtainVewFinderCoordinates(viewPort)

        viewFinderCorners = getViewFinderCorners(viewFinderCoordinates)

        trackedDocuments = mutableListOf()
    }

    /**
     * Resets the rectangle and its corners together so getClosestDocumentIndex and
     * getDistanceFromCameraHint use the same view finder.
     */
    fun setViewFinderCoordinates(viewFinderCoordinates: Rect){
        this.viewFinderCoordinates = viewFinderCoordinates

        this.viewFinderCorners = getViewFinderCorners(viewFinderCoordinates)
    }

    /**
     * Releases the native resources held by both models. Call once the detector is no longer used.
     */
    fun close() {
        if (::modelDocumentDetection.isInitialized) modelDocumentDetection.close()
        if (::modelQualityGlare.isInitialized) modelQualityGlare.close()
    }

    /**
     * Input order is fixed: original-size buffer at index 0, image tensor at index 1. Reading
     * modelDocumentDetection before the listener assigns it throws
     * UninitializedPropertyAccessException.
     */
    fun detect(bitmap: Bitmap): Array<DocumentPrediction> {
        // Fill TensorImage with the bitmap and then apply the detection image processor
        val imageBitmap = TensorImage(TensorDataType.UINT8).apply {
            load(bitmap)
        }

        val detectionInputFloatBuffer =
                documentDetectionImageProcessor.process(imageBitmap).tensorBuffer.buffer

        return runModelAndGetResults(
                this.modelDocumentDetection,
                arrayOf(
                        createOriginalSizeBuffer(bitmap),
                        detectionInputFloatBuffer
                ),
                HashMap<Int, Any>()
        )
    }

    /**
     * Picks the prediction with the smallest rectangleMovement to the view-finder corners; an
     * empty array also yields 0, so callers must check for emptiness before indexing.
     */
    fun getClosestDocumentIndex(documentPredictions: Array<DocumentPrediction>): Int {
        return documentPredictions.withIndex().minByOrNull {
            rectangleMovement(it.value.points.toList(), viewFinderCorners).toDouble()
        }?.index ?: 0
    }

    fun getPositionHint(documentPrediction: DocumentPrediction): String {
        val offsets = getDocumentOffsetValues(documentPrediction)
        val topValue = offsets[0]
        val bottomValue = offsets[1]
        val leftValue = offsets[2]
        val rightValue = offsets[3]
        // Example: offsets (0.05, -0.3, 0.01, -0.2) give a max of 0.05, which exceeds 0.02 and
        // maps to "Move up".
        val maxValue = maxOf(topValue, bottomValue, leftValue, rightValue)

        if (maxValue > OUT_OF_FRAME_OFFSET) {
            // The map is keyed by value, so equal offsets collapse to the last direction listed,
            // but looking up maxValue still finds one entry.
            return mapOf(
                    topValue to "Move up",
                    bottomValue to "Move down",
                    leftValue to "Move left",
                    rightValue to "Move right"
            )[maxValue] ?: ""
        }

        return ""
    }

    fun getBorderCrossing(documentPrediction: DocumentPrediction): BorderCrossing {
        val offsets = getDocumentOffsetValues(documentPrediction)
        val topValue = offsets[0]
        val bottomValue = offsets[1]
        val leftValue = offsets[2]
        val rightValue = offsets[3]

        return BorderCrossing(
                left = leftValue > OUT_OF_FRAME_OFFSET,
                top = topValue > OUT_OF_FRAME_OFFSET,
                right = rightValue > OUT_OF_FRAME_OFFSET,
                bottom = bottomValue > OUT_OF_FRAME_OFFSET
        )
    }

    fun getDistanceFromCameraHint(detectedDocumentCorners: List<PointF>): DistanceState {

        // Square root of the area ratio gives a linear scale; an area ratio of 0.49 gives 0.7.
        val surfaceRatio = sqrt((rectangleArea(detectedDocumentCorners) / rectangleArea(this.viewFinderCorners)).toFloat())

        return if (surfaceRatio < 1.0) {
            // Smaller than the view finder by more than 20% gives the translated too-far hint, so
            // 0.7 qualifies, while 0.85 returns ToFar with an empty hint.
            if (1.0 - surfaceRatio > 0.2) {
                return DistanceState.ToFar(
                        Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOFAR)
                )
            } else {
                DistanceState.ToFar("")
            }
        } else {
            // Larger by more than 10% gives the translated too-close hint; a ratio of exactly 1.0
            // falls here and returns ToClose with an empty hint.
            if ((surfaceRatio - 1.0 > 0.1)) {
                DistanceState.ToClose(
                        Localization.translation(TranslationKey.DOCUMENT_INTERACTIVE_TOOCLOSE)
                )
            } else {
                DistanceState.ToClose("")
            }
        }
    }

    /**
     * Crops an axis-aligned box from corner 0, with width corner1.x - corner0.x and height
     * corner3.y - corner0.y; createBitmap throws IllegalArgumentException if the box leaves the
     * bitmap or has a non-positive size.
     */
    internal fun isGlarePresent(corners: List<PointF>, bitmap: Bitmap): Boolean {
        // Create a new bitmap
        val subBitmap = Bitmap.createBitmap(
                bitmap,
                corners[0].x.toInt(),
                corners[0].y.toInt(),
                (corners[1].x - corners[0].x).toInt(),
                (corners[3].y - corners[0].y).toInt()
        )
        // Fill TensorImage with the bitmap and then apply the quality image processor
        val imageBitmap = TensorImage(TensorDataType.UINT8).apply {
            load(subBitmap)
        }

        val glareInputFloatBuffer =
                qualityGlareImageProcessor.process(imageBitmap).tensorBuffer.buffer

        // The glare model writes into this 32-float array through the wrapping FloatBuffer.
        val glareOutput = FloatArray(32)

        val glareOutputMap = mutableMapOf<Int, Any>(
                0 to FloatBuffer.wrap(glareOutput)
        )

        modelQualityGlare.runForMultipleInputsOutputs(arrayOf(glareInputFloatBuffer), glareOutputMap)

        // Only the first output value is used; glare is reported when it exceeds 0.5.
        val isPresent = glareOutput[0] > 0.5

        return isPresent
    }
}
