/*
 * Supports camera document detection by turning frames into bitmaps sized to a preview view,
 * measuring the view-finder rectangle and its corners, and comparing quadrilaterals by corner
 * movement and area. Corner lists are expected in the order top-left, top-right, bottom-right,
 * bottom-left, the order getViewFinderCorners builds them in, and rectangleMovement and
 * rectangleArea index them by that order. setBorderColors and drawDetections post their view
 * updates through runOnUiThread, so they may be called off the main thread. One frame path takes
 * NV21 byte data, and the other takes a YUV Image, repacks it into NV21 bytes and JPEG-encodes it.
 */
@file:JvmName("DocumentDetectorKt")
@file:JvmMultifileClass

package com.sdk.getidlib.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.LayerDrawable
import android.media.Image
import android.media.ThumbnailUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.otaliastudios.cameraview.frame.Frame
import com.sdk.getidlib.R.color
import com.sdk.getidlib.R.drawable
import com.sdk.getidlib.helpers.BitmapUtil.Companion.mirrorImage
import com.sdk.getidlib.helpers.BitmapUtil.Companion.rotate
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

private const val DOCUMENT_QUALITY_GLARE_IMAGE_SIZE = 80
private const val  DOCUMENT_DETECTION_IMAGE_SIZE = 160

private const val  PREDICTION_OUTPUT_SIZE = 10

private const val  SHIFT_THRESHOLD = 0.02

/**
 * Asset file names of the TensorFlow Lite models.
 */
const val QUALITY_MODEL_PATH = "doc_qc_glare_v1_7.tflite"
const val MODEL_PATH = "rect_detect_v15_4_dataset_fixes_10_with_post_process.tflite"

internal fun obtainVewFinderCoordinates(
    viewPortView: View
): Rect {
    val rect = Rect()
    // Only the visible size is kept from this call; its global origin is replaced below.
    viewPortView.getGlobalVisibleRect(rect)

    val x = viewPortView.x
    val y = viewPortView.y
    val bottom = rect.height()
    val right = rect.width()

    // The origin comes from the view's x and y, which are relative to its parent and include
    // translation, so the rect mixes a parent-relative origin with the visible size.
    rect.left = x.toInt()
    rect.right = rect.left + right
    rect.top = y.toInt()
    rect.bottom = rect.top + bottom

    return rect
}

internal fun getViewFinderCorners(
    viewPortRect: Rect
): List<PointF> {
    // Clockwise from top-left; rectangleArea and rectangleMovement rely on this index order.
    return listOf(
        PointF(
            viewPortRect.left.toFloat(),
            viewPortRect.top.toFloat()
        ),
        PointF(
            viewPortRect.right.toFloat(),
            viewPortRect.top.toFloat()
        ),
        PointF(
            viewPortRect.right.toFloat(),
            viewPortRect.bottom.toFloat()
        ),
        PointF(
            viewPortRect.left.toFloat(),
            viewPortRect.bottom.toFloat()
        )
    )
}

/**
 * Both lists need at least four points, and points are paired by index.
 */
internal fun rectangleMovement(
    quadA: List<PointF>,
    quadB: List<PointF>
): Double {
    var shift = 0.0
    for (it in 0 until 4) {
        shift += calcDistance(
            quadA[it],
            quadB[it]
        )
    }
    // This is the mean corner distance: if every corner moved by (3, 4), each distance is 5 and
    // the result is 5.0.
    return shift / 4
}

internal fun calcDistance(
    pointA: PointF,
    pointB: PointF
): Float {
    val first = pointA.x - pointB.x
    val second = pointA.y - pointB.y
    // Euclidean distance, worked through Double and narrowed back to Float.
    val dist = first.toDouble().pow(2).toFloat() + second.toDouble().pow(2).toFloat()
    return sqrt(dist.toDouble()).toFloat()
}

internal fun triangleArea(
    a: PointF,
    b: PointF,
    c: PointF
): Float {
    // This is the shoelace formula; abs drops the sign set by the point order. For (0,0), (4,0),
    // (0,3): 0 + 4·3 + 0 = 12, halved gives 6.
    val outX = a.x * (b.y - c.y) + b.x * (c.y - a.y) + c.x * (a.y - b.y)
    return abs(outX / 2)
}

internal fun rectangleArea(
    points: List<PointF>
): Float {
    val topLeftPoint = points[0]
    val topRightPoint = points[1]
    val bottomRightPoint = points[2]
    val bottomLeftPoint = points[3]

    // The quad is split along the top-left to bottom-right diagonal, which gives the true area
    // only when the points go around a convex quad in order. For a 4×3 rectangle each half is 6,
    // so the total is 12.
    val firstHalfArea = triangleArea(
        topLeftPoint,
        topRightPoint,
        bottomRightPoint
    )
    val secondHalfArea = triangleArea(
        topLeftPoint,
        bottomRightPoint,
        bottomLeftPoint
    )
    return secondHalfArea + firstHalfArea
}

internal fun setBorderColors(
    colorState: BordersColorState,
    viewPortView: AppCompatImageView,
    activity: FragmentActivity
) {
    // Colours are resolved on the calling thread, and drawables are fetched inside the UI block on
    // every call.
    val green = activity.getColor(color.greenPrimaryColor)
    val red = activity.getColor(color.ryanEditTextErrorColor)
    val yellow = activity.getColor(color.ryanPrimaryYellow)

    activity.runOnUiThread {
        val leftLine = activity.resources.getDrawable(drawable.doc_detection_frame_left, null)
        val topLeftAngleLine = activity.resources.getDrawable(drawable.doc_detection_frame_top_left_corner, null)
        val topLine = activity.resources.getDrawable(drawable.doc_detection_frame_top, null)
        val topRightAngleLine = activity.resources.getDrawable(drawable.doc_detection_frame_top_right_corner, null)
        val rightLine = activity.resources.getDrawable(drawable.doc_detection_frame_right, null)
        val bottomRightAngleLine = activity.resources.getDrawable(drawable.doc_detection_frame_bottom_right_corner, null)
        val bottomLine = activity.resources.getDrawable(drawable.doc_detection_frame_bottom, null)
        val bottomLeftAngleLine = activity.resources.getDrawable(drawable.doc_detection_frame_bottom_left_corner, null)

        // NoDocument and ToFar give the same yellow frame, and ToClose turns it all red.
        when (colorState) {
            is BordersColorState.NoDocument -> {
                leftLine?.setTint(yellow)
                topLine?.setTint(yellow)
                rightLine?.setTint(yellow)
                bottomLine?.setTint(yellow)
                topLeftAngleLine?.setTint(yellow)
                topRightAngleLine?.setTint(yellow)
                bottomRightAngleLine?.setTint(yellow)
                bottomLeftAngleLine?.setTint(yellow)
            }

            is BordersColorState.ToFar -> {
                leftLine?.setTint(yellow)
                topLine?.setTint(yellow)
                rightLine?.setTint(yellow)
                bottomLine?.setTint(yellow)
                topLeftAngleLine?.setTint(yellow)
                topRightAngleLine?.setTint(yellow)
                bottomRightAngleLine?.setTint(yellow)
                bottomLeftAngleLine?.setTint(yellow)
            }

            is BordersColorState.ToClose -> {
                leftLine?.setTint(red)
                topLine?.setTint(red)
                rightLine?.setTint(red)
                bottomLine?.setTint(red)
                topLeftAngleLine?.setTint(red)
                topRightAngleLine?.setTint(red)
                bottomRightAngleLine?.setTint(red)
                bottomLeftAngleLine?.setTint(red)
            }

            is BordersColorState.Custom -> {
                val borderCrossing = colorState.borderCrossing

                if (borderCrossing.left) leftLine?.setTint(red) else leftLine?.setTint(green)
                if (borderCrossing.top) topLine?.setTint(red) else topLine?.setTint(green)
                if (borderCrossing.right) rightLine?.setTint(red) else rightLine?.setTint(green)
                if (borderCrossing.bottom) bottomLine?.setTint(red) else bottomLine?.setTint(green)
                // A corner turns red only when both of its adjacent sides cross. For example, left
                // crossing with top clear makes the left line red and the top-left corner green.
                if (borderCrossing.left && borderCrossing.top) topLeftAngleLine?.setTint(red) else topLeftAngleLine?.setTint(green)
                if (borderCrossing.top && borderCrossing.right) topRightAngleLine?.setTint(red) else topRightAngleLine?.setTint(green)
                if (borderCrossing.right && borderCrossing.bottom) bottomRightAngleLine?.setTint(red) else bottomRightAngleLine?.setTint(green)
                if (borderCrossing.bottom && borderCrossing.left) bottomLeftAngleLine?.setTint(red) else bottomLeftAngleLine?.setTint(green)
            }
        }

        // Layers are drawn in array order, so each later piece is painted over the earlier ones
        // where they overlap.
        viewPortView.setImageDrawable(
            LayerDrawable(
                arrayOf(
                    leftLine,
                    topLeftAngleLine,
                    topLine,
                    topRightAngleLine,
                    rightLine,
                    bottomRightAngleLine,
                    bottomLine,
                    bottomLeftAngleLine
                )
            )
        )
    }
}

internal fun drawDetections(
    bitmap: Bitmap,
    documentPredictions: Array<DocumentPrediction>,
    activity: FragmentActivity,
    drawingView: AppCompatImageView
) {
    activity.runOnUiThread {
        // This clears the caller's bitmap in place, which requires it to be mutable, so detections
        // from the previous frame disappear.
        bitmap.eraseColor(Color.TRANSPARENT)

        var bitmapWithRectangles = bitmap

        // Each prediction draws onto the result of the one before, and an empty array leaves the
        // cleared transparent bitmap.
        documentPredictions.forEach { predictionRectangle ->
            bitmapWithRectangles =
                predictionRectangle.drawPrediction(bitmap = bitmapWithRectangles)
        }

        drawingView.setImageBitmap(bitmapWithRectangles)
    }
}

/**
 * Function to get a [Bitmap] from a [frame] and scale/crop it to fitting the
 * dimensions of the [frameViewHolder]
 *
 * @return a [Bitmap] from [frame] with the dimensions of [frameViewHolder]
 * */
internal fun getDocumentBitmap(
    frame: Frame,
    frameViewHolder: View,
    rotation: Float = 90F,
    mirror: Boolean = false
): Bitmap {
    val frameHeight = frame.size.height
    val frameWidth = frame.size.width

    // frame.getData() is read as NV21 bytes at the frame's own size.
    val yuvImage = YuvImage(frame.getData(), ImageFormat.NV21, frameWidth, frameHeight, null)

    val jpegStream = ByteArrayOutputStream()
    yuvImage.compressToJpeg(Rect(0, 0, frameWidth, frameHeight), 100, jpegStream)

    val jpegByteArray = jpegStream.toByteArray()

    val bitmap = BitmapFactory.decodeByteArray(jpegByteArray, 0, jpegByteArray.size)

    //rotate
    var rotatedBitmap = bitmap.rotate(rotation)
    //mirror
    if (mirror) {
        rotatedBitmap = rotatedBitmap.mirrorImage()
    }

    // This centre-crops and scales to the view's current width and height, which are zero until
    // the view has been laid out.
    val thumbnail = ThumbnailUtils.extractThumbnail(
        rotatedBitmap,
        frameViewHolder.width,
        frameViewHolder.height
    )

    val outStream = ByteArrayOutputStream()
    thumbnail.compress(Bitmap.CompressFormat.JPEG, 75, outStream)

    return thumbnail
}

internal fun getDocumentBitmapCameraExperimentalMode(
    frame: Frame,
    frameViewHolder: View
): Bitmap {
    // Here the frame data must be an android.media.Image, or the cast throws ClassCastException.
    val image: Image = frame.getData<Any>() as Image

    val nv21 = yuv420888ToNv21(image)

    val jpeg = nv21ToJpeg(nv21, image.width, image.height)

    val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)

    // Unlike getDocumentBitmap, the rotation is fixed at 90 degrees and no mirror is applied.
    val rotatedBitmap = bitmap.rotate(90F)

    val thumbnail = ThumbnailUtils.extractThumbnail(
        rotatedBitmap,
        frameViewHolder.width,
        frameViewHolder.height
    )

    val outStream = ByteArrayOutputStream()
    thumbnail.compress(Bitmap.CompressFormat.JPEG, 75, outStream)

    return thumbnail
}


/**
 * Each plane's remaining bytes are copied unchanged, with no row or pixel stride applied, so the
 * output follows the buffers' own layout.
 */
private fun yuv420888ToNv21(image: Image): ByteArray {
    val yBuffer = image.planes[0].buffer
    val uBuffer = image.planes[1].buffer
    val vBuffer = image.planes[2].buffer

    val ySize = yBuffer.remaining()
    val uSize = uBuffer.remaining()
    val vSize = vBuffer.remaining()

    // The array size is the sum of the three planes' remaining bytes, so every copied byte fits.
    val nv21 = ByteArray(ySize + uSize + vSize)

    // Y plane
    yBuffer.get(nv21, 0, ySize)

    // NV21 color space describes interleaved positions of V and U in the chroma channel
    // Position: Y + V + U to take into account Y bytes in the array for the following conversion
    vBuffer.get(nv21, ySize, vSize)
    // U goes after V, at offset ySize + vSize.
    uBuffer.get(nv21, ySize + vSize, uSize)

    return nv21
}

/**
 * The JPEG is encoded from the whole frame area at quality 100.
 */
private fun nv21ToJpeg(nv21: ByteArray, width: Int, height: Int): ByteArray {
    val out = ByteArrayOutputStream()
    val yuv = YuvImage(nv21, ImageFormat.NV21, width, height, null)
    yuv.compressToJpeg(Rect(0, 0, width, height), 100, out)
    return out.toByteArray()
}
