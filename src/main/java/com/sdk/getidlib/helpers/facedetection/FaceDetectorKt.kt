/*
 * Turns selfie camera frames into upright, mirrored bitmaps and runs a TensorFlow Lite face model
 * on a 128 by 128 normalized copy of each one. It decodes the per-anchor scores and boxes into
 * face boxes with landmarks, then chooses at most one localized hint for the screen. Each frame
 * passes from processSelfieFrame through frameToBitmap, detect, decode and overlap. Anchors are
 * built once at construction and matched to the model's output rows by index. recentFrames carries
 * state between calls, so frames must be fed in order through a single FaceDetector instance.
 */
@file:JvmName("FaceDetectorKt")

package com.sdk.getidlib.helpers.facedetection

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.frame.Frame
import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import org.tensorflow.lite.InterpreterApi
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

/**
 * generateAnchors reads this layout. Stride 8 gives a 16 by 16 grid with 2 anchors per cell (512).
 * The three stride-16 layers share an 8 by 8 grid with 6 per cell (384), for 896 anchors in all.
 * The input size must stay equal to IMAGE_SIZE, which detect and decode use for scaling.
 */
val SSD_OPTIONS_SHORT = mapOf<String, Any>(
    "numLayers" to 4,
    "inputHeight" to 128,
    "inputWidth" to 128,
    "offsetX" to 0.5,
    "offsetY" to 0.5,
    "strides" to listOf(8, 16, 16, 16)
)

private const val MODEL_PATH = "face_detection_short_range.tflite"

private const val IMAGE_SIZE = 128

/**
 * A frame whose finalScore from scoreFrame falls below this value gets the look-straight hint
 * instead of passing.
 */
const val AUTO_CAPTURE_SCORE_THRESHOLD = 0.98

/**
 * Finds faces in selfie camera frames with the short-range face detection model (an SSD over
 * IMAGE_SIZE x IMAGE_SIZE input, anchors from SSD_OPTIONS_SHORT), scores the face and tells the
 * selfie screen what the user should change. Without the model asset no face is reported and the
 * screen stays in manual capture.
 */
class FaceDetector(context: Context) {

    /**
     * Holds text that has already been translated, ready to display.
     */
    class SelfieUserHint(val hint: String)

    /**
     * isFaceOk is true exactly when no hint was chosen, so selfieUserHint is then null.
     */
    class SelfieFrameResult(val isFaceOk: Boolean, val selfieUserHint: SelfieUserHint?)

    /**
     * The interpreter is created once with two threads. Any exception from loading the asset or
     * creating it is logged and leaves it null.
     */
    private val interpreter: InterpreterApi? = try {
        InterpreterApi.create(loadModel(context, MODEL_PATH), InterpreterApi.Options().setNumThreads(2))
    } catch (e: Exception) {
        Log.w(TAG, "Face detection model $MODEL_PATH cannot be loaded", e)
        null
    }

    /**
     * Anchor i pairs with row i of the model outputs, and the order comes from generateAnchors'
     * row-major loop.
     */
    private val anchors: List<FloatArray> = generateAnchors(SSD_OPTIONS_SHORT)

    /** Faces of the last two frames, which the motion score compares. */
    private val recentFrames = ArrayDeque<List<BoundingBox>>()

    /**
     * Hints are checked in priority order and the first match wins. For example, two faces give
     * the multiple-faces hint even if neither is inside the oval. onAutoCapture runs on every
     * passing frame while auto capture is on, not just once, so the caller has to handle repeated
     * calls.
     */
    @Suppress("UNUSED_PARAMETER")
    fun processSelfieFrame(
        frame: Frame,
        camera: CameraView,
        viewOverlay: View,
        isAutoCaptureOn: Boolean,
        onAutoCapture: () -> Unit,
        activity: Activity,
        debugOverlay: ImageView
    ): SelfieFrameResult {
        val bitmap = frameToBitmap(frame) ?: return SelfieFrameResult(false, null)
        val model = interpreter ?: return SelfieFrameResult(false, null)
        val faces = detect(model, bitmap, frame.time)
        // The current faces are appended before scoring, so scoreFrame sees this frame last. Empty
        // and multi-face results are stored too.
        recentFrames.addLast(faces)
        while (recentFrames.size > 2) recentFrames.removeFirst()

        val hint = when {
            faces.isEmpty() -> TranslationKey.SELFIE_INTERACTIVE_NOFACE
            faces.size > 1 -> TranslationKey.LIVENESS_ERRORS_MULTIPLEFACES
            !isInsideOverlay(faces[0], bitmap, camera, viewOverlay) -> TranslationKey.SELFIE_GUIDE_POSITIONFACEOVAL
            // The face must be at least a quarter of the bitmap width: on a 720-pixel bitmap, a
            // face narrower than 180 pixels is too small.
            faces[0].width < bitmap.width * MIN_FACE_WIDTH -> TranslationKey.LIVENESS_ERRORS_FACETOOSMALL
            scoreFrame(recentFrames.toList()).finalScore < AUTO_CAPTURE_SCORE_THRESHOLD -> TranslationKey.SELFIE_RULES_LOOKSTRAIGHT
            else -> null
        }
        val isFaceOk = hint == null
        if (isFaceOk && isAutoCaptureOn) onAutoCapture()
        return SelfieFrameResult(isFaceOk, hint?.let { SelfieUserHint(Localization.translation(it)) })
    }

    /** The face's centre lies in the overlay, taking the bitmap as covering the camera view. */
    private fun isInsideOverlay(face: BoundingBox, bitmap: Bitmap, camera: View, overlay: View): Boolean {
        // Before layout the views measure zero, so the division below is skipped and the face
        // counts as inside.
        if (camera.width == 0 || camera.height == 0) return true
        val cameraLocation = IntArray(2).also { camera.getLocationInWindow(it) }
        val overlayLocation = IntArray(2).also { overlay.getLocationInWindow(it) }
        // The overlay bounds become fractions of the camera view. A camera view at x 0 with width
        // 1000 and an overlay at x 200 with width 600 give 0.2 to 0.8.
        val left = (overlayLocation[0] - cameraLocation[0]).toFloat() / camera.width
        val top = (overlayLocation[1] - cameraLocation[1]).toFloat() / camera.height
        val right = left + overlay.width.toFloat() / camera.width
        val bottom = top + overlay.height.toFloat() / camera.height
        // The face centre, as a fraction of the bitmap, is compared with those bounds.
        val centerX = (face.tl.x + face.br.x) / 2 / bitmap.width
        val centerY = (face.tl.y + face.br.y) / 2 / bitmap.height
        return centerX in left..right && centerY in top..bottom
    }

    private fun detect(model: InterpreterApi, bitmap: Bitmap, timestamp: Long): List<BoundingBox> {
        // 128 × 128 pixels × 3 channels × 4 bytes per float gives 196608 bytes, in native order
        // for the interpreter.
        val input = ByteBuffer.allocateDirect(IMAGE_SIZE * IMAGE_SIZE * 3 * 4).order(ByteOrder.nativeOrder())
        val pixels = IntArray(IMAGE_SIZE * IMAGE_SIZE)
        // Scaling to a square ignores the aspect ratio. decode scales back by width and height
        // separately, which returns coordinates to bitmap space.
        Bitmap.createScaledBitmap(bitmap, IMAGE_SIZE, IMAGE_SIZE, true).getPixels(pixels, 0, IMAGE_SIZE, 0, 0, IMAGE_SIZE, IMAGE_SIZE)
        for (pixel in pixels) {
            // Each red, green and blue byte maps from 0..255 to -1..1, so 0 becomes -1 and 255
            // becomes 1.
            input.putFloat(((pixel shr 16 and 0xFF) - 127.5f) / 127.5f)
            input.putFloat(((pixel shr 8 and 0xFF) - 127.5f) / 127.5f)
            input.putFloat(((pixel and 0xFF) - 127.5f) / 127.5f)
        }
        // Rewinding lets the interpreter read from the start after the puts advanced the position.
        input.rewind()
        // One output holds 16 box and keypoint values per anchor, the other one score per anchor.
        val outputs = HashMap<Int, Any>()
        var boxes: Array<Array<FloatArray>>? = null
        var scores: Array<Array<FloatArray>>? = null
        for (i in 0 until model.outputTensorCount) {
            val shape = model.getOutputTensor(i).shape()
            val array = Array(shape[0]) { Array(shape[1]) { FloatArray(shape[2]) } }
            // Outputs are told apart by their last dimension: 16 means boxes, and any other shape
            // is taken as scores.
            if (shape[2] == 16) boxes = array else scores = array
            outputs[i] = array
        }
        model.runForMultipleInputsOutputs(arrayOf<Any>(input), outputs)
        // Only batch entry 0 is used. If either output was not found, no faces are returned.
        return decode(boxes?.get(0) ?: return emptyList(), scores?.get(0) ?: return emptyList(), bitmap, timestamp)
    }

    private fun decode(boxes: Array<FloatArray>, scores: Array<FloatArray>, bitmap: Bitmap, timestamp: Long): List<BoundingBox> {
        val candidates = mutableListOf<Pair<Float, FloatArray>>()
        for (i in anchors.indices) {
            // Decoding stops at the shorter of the anchor list and the box output.
            if (i >= boxes.size) break
            // The logit is clamped to ±100 before the sigmoid so exp cannot overflow. A logit of 0
            // gives exactly 0.5, which is kept, because only scores below MIN_SCORE are skipped.
            val score = 1f / (1f + exp(-scores[i][0].coerceIn(-100f, 100f)))
            if (score < MIN_SCORE) continue
            val raw = boxes[i]
            val anchor = anchors[i]
            // Centre, size and six keypoints, in 0..1 of the image.
            val decoded = FloatArray(16)
            // Raw offsets are in input pixels. A raw 16 becomes 0.125, which is added to the
            // anchor centre in 0..1.
            decoded[0] = raw[0] / IMAGE_SIZE + anchor[0]
            decoded[1] = raw[1] / IMAGE_SIZE + anchor[1]
            // Sizes are not scaled by the anchor, only divided by the input size.
            decoded[2] = raw[2] / IMAGE_SIZE
            decoded[3] = raw[3] / IMAGE_SIZE
            for (k in 0 until 6) {
                decoded[4 + 2 * k] = raw[4 + 2 * k] / IMAGE_SIZE + anchor[0]
                decoded[5 + 2 * k] = raw[5 + 2 * k] / IMAGE_SIZE + anchor[1]
            }
            candidates.add(score to decoded)
        }
        val kept = mutableListOf<FloatArray>()
        // Greedy non-maximum suppression takes boxes from the highest score down. A box is kept
        // only if its overlap with every kept box is at most MAX_OVERLAP. Scores are not used
        // after this.
        for ((_, box) in candidates.sortedByDescending { it.first }) {
            if (kept.none { overlap(it, box) > MAX_OVERLAP }) kept.add(box)
        }
        // Fractions become bitmap pixels using the bitmap's own width and height.
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        return kept.map { d ->
            fun point(k: Int) = Point(d[4 + 2 * k] * w, d[5 + 2 * k] * h)
            // The model's keypoints: right eye, left eye, nose, mouth, right ear, left ear.
            val landmarks = Landmarks(point(1), point(0), point(2), point(3), point(5), point(4))
            val width = d[2] * w
            val height = d[3] * h
            // Roll is the angle of the line from the right eye to the left eye, in degrees. With y
            // pointing down, a left eye 100 pixels right and 10 pixels lower gives about 5.7.
            val roll = Math.toDegrees(atan2((landmarks.leftEye.y - landmarks.rightEye.y).toDouble(), (landmarks.leftEye.x - landmarks.rightEye.x).toDouble())).toFloat()
            // Corners are the centre plus or minus half the size, with no clamping, so they can
            // fall outside the bitmap.
            BoundingBox(
                tl = Point(d[0] * w - width / 2, d[1] * h - height / 2),
                br = Point(d[0] * w + width / 2, d[1] * h + height / 2),
                width = width,
                height = height,
                area = width * height,
                angles = Angles(roll = roll, yaw = 0f, pitch = 0f),
                landmarks = landmarks,
                timestamp = timestamp
            )
        }
    }

    /** Intersection over union of two decoded boxes (centre and size). */
    private fun overlap(a: FloatArray, b: FloatArray): Float {
        val left = max(a[0] - a[2] / 2, b[0] - b[2] / 2)
        val right = min(a[0] + a[2] / 2, b[0] + b[2] / 2)
        val top = max(a[1] - a[3] / 2, b[1] - b[3] / 2)
        val bottom = min(a[1] + a[3] / 2, b[1] + b[3] / 2)
        val intersection = max(0f, right - left) * max(0f, bottom - top)
        // Equal boxes give 1. Two boxes shifted by half their width intersect in half an area,
        // giving 0.5 / 1.5 ≈ 0.33, which exceeds MAX_OVERLAP and suppresses the weaker one.
        val union = a[2] * a[3] + b[2] * b[3] - intersection
        // Zero-area boxes return 0 rather than dividing by zero.
        return if (union <= 0f) 0f else intersection / union
    }

    private companion object {
        const val TAG = "FaceDetector"
        /**
         * Threshold on the sigmoid score below which an anchor is dropped.
         */
        const val MIN_SCORE = 0.5f
        /**
         * Intersection over union above which the lower-scored box is suppressed.
         */
        const val MAX_OVERLAP = 0.3f
        /**
         * Minimum face width as a fraction of the bitmap width.
         */
        const val MIN_FACE_WIDTH = 0.25f

        /**
         * Reads the whole asset into a direct, native-order buffer. A missing asset throws, which
         * the interpreter's initializer catches.
         */
        fun loadModel(context: Context, path: String): ByteBuffer {
            val bytes = context.assets.open(path).use { it.readBytes() }
            // The rewind undoes the position advance from put, so the interpreter reads the model
            // from byte 0.
            return ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes).apply { rewind() }
        }

        /**
         * SSD anchors: layers of the same stride share one grid of ceil(size / stride) cells, with
         * two anchors per layer in each cell, centred in the cell.
         */
        @Suppress("UNCHECKED_CAST")
        fun generateAnchors(options: Map<String, Any>): List<FloatArray> {
            val strides = options["strides"] as List<Int>
            val height = options["inputHeight"] as Int
            val width = options["inputWidth"] as Int
            val offsetX = (options["offsetX"] as Number).toFloat()
            val offsetY = (options["offsetY"] as Number).toFloat()
            val anchors = mutableListOf<FloatArray>()
            var layer = 0
            while (layer < (options["numLayers"] as Int)) {
                var last = layer
                // Consecutive layers with the same stride are grouped. For strides 8, 16, 16, 16,
                // the second group spans three layers.
                while (last < strides.size && strides[last] == strides[layer]) last++
                val perCell = 2 * (last - layer)
                // Grid size is rounded up, so a 128 input with stride 16 gives 8 rows.
                val rows = ceil(height.toDouble() / strides[layer]).toInt()
                val columns = ceil(width.toDouble() / strides[layer]).toInt()
                // Each cell repeats its centre once per anchor. Centres are (x + 0.5) / columns,
                // so cell 0 of a 16-column grid is at 0.03125.
                for (y in 0 until rows) for (x in 0 until columns) repeat(perCell) {
                    anchors.add(floatArrayOf((x + offsetX) / columns, (y + offsetY) / rows))
                }
                layer = last
            }
            return anchors
        }

        /** The frame as an upright bitmap, mirrored as the front camera shows it. */
        fun frameToBitmap(frame: Frame): Bitmap? {
            // Frame data arrives either as NV21 bytes or as an android.media.Image. Any other type
            // yields no bitmap.
            val nv21: ByteArray = when (val data = frame.getData<Any>()) {
                is ByteArray -> data
                is Image -> imageToNv21(data)
                else -> return null
            }
            val size = frame.size
            val jpeg = ByteArrayOutputStream()
            // A lossy JPEG encode at quality 90 followed by a decode is how the YUV data becomes a
            // Bitmap.
            YuvImage(nv21, ImageFormat.NV21, size.width, size.height, null)
                .compressToJpeg(Rect(0, 0, size.width, size.height), 90, jpeg)
            val bytes = jpeg.toByteArray()
            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            // The frame is first rotated to the user's orientation and then flipped horizontally,
            // so it matches the front camera preview.
            val matrix = Matrix().apply {
                postRotate(frame.rotationToUser.toFloat())
                postScale(-1f, 1f)
            }
            return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        }

        /** A YUV_420_888 image as NV21 bytes: the Y plane, then interleaved V and U. */
        fun imageToNv21(image: Image): ByteArray {
            val width = image.width
            val height = image.height
            // Full-size luma plus quarter-size chroma for two channels: a 640 × 480 image takes
            // 460800 bytes.
            val out = ByteArray(width * height * 3 / 2)
            var index = 0
            val yPlane = image.planes[0]
            for (row in 0 until height) for (col in 0 until width) {
                // Reading by row stride and pixel stride skips padding, and absolute get leaves
                // the buffer positions unchanged.
                out[index++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
            val uPlane = image.planes[1]
            val vPlane = image.planes[2]
            // Chroma is half resolution in each direction, and V comes before U in NV21 order.
            for (row in 0 until height / 2) for (col in 0 until width / 2) {
                out[index++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                out[index++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
            return out
        }
    }
}
