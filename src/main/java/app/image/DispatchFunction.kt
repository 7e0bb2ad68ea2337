/*
 * Packs many unrelated zero-argument actions into one function object. Each instance holds a
 * target and a kind number, and invoke casts the target to the type that kind expects and runs one
 * branch. The heavy branches decode images: kind 5 samples and scales a raster image with
 * BitmapFactory and applies EXIF flip and rotation, and kind 6 renders an SVG document into a
 * bitmap of the requested size. Both return a DecodeResult wrapping a BitmapDrawable. Other kinds
 * group entries into a map, resume a frame-clock awaiter, fetch input services or return
 * view-model owners, some by invoking a nested DispatchFunction.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.lifecycle.ViewModelStoreOwner
import app.cache.sql.MultiRoleTask
import app.collections2.SessionHandler
import app.dialog2.BankAccountsDialogFragment
import app.dialog2.CasinoPromotionsDialog
import app.dialog2.FragmentOwnerProvider
import app.dialog2.FragmentProvider
import app.dialog2.OwnerAccessor
import app.dialog2.ParentFragmentLambda
import app.dialog2.ReportDialog
import app.dialog2.ReportSearchDialog
import app.dialogs.SessionTimeoutDialog
import app.rentemex.RecommenderFragment
import common.Nullable2
import compose.ComposeApplier
import exif.ExifReader
import image.cache.DecodeResult
import image.cache.ExceptionCatcher
import image.cache.ExifStream
import image.cache.ImageMimeTypes
import image.cache.ImageOrientation
import image.cache.PermitLock
import image.cache.ResourceSource
import image.cache.SvgDecodeRequest
import image.compose.StateHolder
import image.request.ImageState
import input.ViewHolder
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import okio.buffer
import svg.ComponentContainer
import svg.SvgDocument
import svg.SvgLength
import svg.SvgRect
import ui.geometry.EventTypes
import ui.geometry.PixelSize
import ui.geometry.Size2

/**
 * The target is stored untyped, and its real type depends on kind, so a target that does not match
 * its kind fails with ClassCastException inside invoke.
 */
class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kind selects the branch. Any kind not listed, including 29 and above or a negative value,
     * falls into the last branch and is treated as an OwnerAccessor.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val e = target as EntryList
            // The map is presized to the entry count, which is the most keys it can end up with.
            val destination = MutableScatterMap<Any, Any>(e.entries.size)
            e.entries.forEach { entry ->
                val o: Any = entry
                // An entry with a non-null key is stored under a CompositeKey of its id and key.
                // Otherwise the bare id is the key, so two entries with the same id stay apart
                // only when their keys differ.
                val key = entry.key?.let { CompositeKey(entry.id, it) } ?: entry.id
                // Entries sharing a key are collected into one list
                destination.compute(key) { _, existing ->
                    if (existing != null) {
                        // The first value for a key is stored bare. The second turns it into a
                        // two-element list, and later ones are appended, so three duplicates give
                        // one list of size 3.
                        if (existing is MutableList<*>) {
                            val list = existing as MutableList<Any>; list.add(o); list
                        } else mutableListOf(existing, o)
                    } else o
                }
            }
            HomeCasinoGameDaoImpl(destination)
        }
        1 -> {
            val awaiters = target as ListValue
            // The awaiter is taken while stateLock is held, so two callers cannot both take the
            // same one.
            val continuation = synchronized(awaiters.stateLock) {
                val awaiter = awaiters.takeAwaiter()
                // The awaiter has already been removed when this check throws, so after shutdown
                // it is dropped rather than resumed.
                if (awaiters.state.value <= RecomposerState.ShuttingDown) throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", awaiters.cause)
                awaiter
            }
            // Resumption happens after the synchronized block has exited, so the continuation
            // never runs while stateLock is held. A null awaiter means there was nothing to
            // resume.
            continuation?.resume(Unit)
            Unit
        }
        2 -> (target as ComposeApplier).invoke()
        3 -> (target as StateHolder).targetSize.value as ImageState
        4 -> {
            // This branch always fails
            target as Nullable2
            throw NullPointerException()
        }
        5 -> run {
            val options = BitmapFactory.Options()
            // Read errors are recorded by exceptionCatcher rather than thrown inside
            // BitmapFactory, so they are rethrown after each decode pass below.
            val exceptionCatcher = ExceptionCatcher((target as PermitLock).helper.openSource())
            val source = exceptionCatcher.buffer()
            // First pass reads only the image bounds
            options.inJustDecodeBounds = true
            // peek() reads ahead without consuming the buffered source, so the full stream is
            // still available for the EXIF read and for the final decode.
            BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
            exceptionCatcher.exception?.let { throw it }
            options.inJustDecodeBounds = false
            val outMimeType = options.outMimeType
            val imageOrientation = if (outMimeType != null && outMimeType in ImageMimeTypes.support) {
                // Derive flip and rotation from the EXIF orientation tag
                val exifReader = ExifReader(ExifStream(source.peek().inputStream()))
                val orientation = exifReader.orientation()
                // Orientation values 2, 4, 5 and 7 are mirrored. For example, 7 gives flipped with
                // a 90 degree rotation, and 4 gives flipped with a 180 degree rotation.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotation = when (exifReader.orientation()) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ImageOrientation(rotation, flipped)
            } else ImageOrientation.identity
            exceptionCatcher.exception?.let { throw it }
            options.inMutable = false
            if (Build.VERSION.SDK_INT >= 26) target.options.colorSpace?.let { options.inPreferredColorSpace = it }
            options.inPremultiplied = target.options.premultiplied
            val degrees = imageOrientation.degrees
            // When the image must be flipped or rotated, and the configured format is null or
            // passes the check made here, ARGB_8888 is used. An ARGB_8888 JPEG may then be reduced
            // to RGB_565 if allowRgb565 is set.
            val config = target.options.config.let { if ((imageOrientation.flipped || degrees > 0) && (it == null || com.bumptech.glide.f_2.x(it))) android.graphics.Bitmap.Config.ARGB_8888 else it }.let { if (target.options.allowRgb565 && it == android.graphics.Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") android.graphics.Bitmap.Config.RGB_565 else it }
            // A source that decodes natively to RGBA_F16 keeps that depth on API 26 and above,
            // unless HARDWARE was requested.
            options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == android.graphics.Bitmap.Config.RGBA_F16 && config != android.graphics.Bitmap.Config.HARDWARE) android.graphics.Bitmap.Config.RGBA_F16 else config
            val resolve = (target).helper.resolve()
            val resource = resolve as? ResourceSource
            // A resource with no requested size skips sampling and lets BitmapFactory scale from
            // the resource density to the display density.
            if (resource != null && target.options.size == Size2.ZERO) {
                options.inSampleSize = 1; options.inScaled = true; options.inDensity = resource.density; options.inTargetDensity = target.options.context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // For 90 or 270 degrees the source width and height are swapped, so sampling
                    // is measured against the orientation the image will have after rotation.
                    val rotated = degrees == 90 || degrees == 270
                    val width = if (rotated) outHeight else outWidth
                    val height = if (rotated) outWidth else outHeight
                    val item = target.options.size.width
                    val toInt = if (item is PixelSize) item.px else width
                    val item2 = target.options.size.height
                    val toInt2 = if (item2 is PixelSize) item2.px else height
                    // A requested side larger than the source makes the quotient 0, and
                    // highestOneBit(0) is 0. This is lifted to 1 below.
                    val widthSample = Integer.highestOneBit(width / toInt)
                    val heightSample = Integer.highestOneBit(height / toInt2)
                    // Example: a 4000x3000 source with a 1000x1000 request gives samples 4 and 3
                    // rounded down to a power of two, 2. FILL takes the minimum, 2, and FIT takes
                    // the maximum, 4.
                    val rawSampleSize = when (target.options.scaleType) {
                        EventTypes.FILL -> kotlin.math.min(widthSample, heightSample)
                        EventTypes.FIT -> kotlin.math.max(widthSample, heightSample)
                    }
                    options.inSampleSize = rawSampleSize.coerceAtLeast(1)
                    val nativeScale = options.inSampleSize.toDouble()
                    // These are the scales still needed after sampling. In the FILL example, the
                    // decoded size is 2000x1500, so the factors are 0.5 and 0.667. FILL keeps
                    // 0.667, giving about 1333x1000, which covers the request.
                    val multiply = toInt / (width / nativeScale)
                    val precise = toInt2 / (height / nativeScale)
                    val dividedVertically = when (target.options.scaleType) {
                        EventTypes.FILL -> kotlin.math.max(multiply, precise)
                        EventTypes.FIT -> kotlin.math.min(multiply, precise)
                    }
                    // With clampScale set, the image is only ever shrunk. A factor above 1.0 is
                    // cut to 1.0, which turns scaling off.
                    val scale = if (target.options.clampScale) dividedVertically.coerceAtMost(1.0) else dividedVertically
                    options.inScaled = scale != 1.0
                    if (options.inScaled) {
                        if (scale > 1.0) {
                            // BitmapFactory scales by inTargetDensity/inDensity. Building the
                            // ratio against Integer.MAX_VALUE keeps it as exact as integer
                            // densities allow.
                            options.inDensity = (java.lang.Integer.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = java.lang.Integer.MAX_VALUE
                        } else {
                            options.inDensity = java.lang.Integer.MAX_VALUE
                            options.inTargetDensity = (java.lang.Integer.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    // If the bounds pass found no dimensions, the image is decoded at full size
                    // with no scaling.
                    options.inSampleSize = 1; options.inScaled = false
                }
            }
            // use closes the buffered source after this final full decode.
            var bitmap = source.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
            exceptionCatcher.exception?.let { throw it }
            val closeable = bitmap ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            // The display density is set on the bitmap so the drawable reports the size that was
            // decoded, not a rescaled one.
            closeable.density = target.options.context.resources.displayMetrics.densityDpi
            if (imageOrientation.flipped || degrees > 0) {
                val matrix = Matrix()
                val centerX = closeable.width / 2f
                val centerY = closeable.height / 2f
                if (imageOrientation.flipped) {
                    // The mirror is applied first, then the rotation, both about the bitmap
                    // centre. This order matches the EXIF mapping above.
                    matrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (degrees > 0) {
                    matrix.postRotate(degrees.toFloat(), centerX, centerY)
                }
                val tmp = RectF(0f, 0f, closeable.width.toFloat(), closeable.height.toFloat())
                // The mapped bounds show where the transform moved the image, and the translation
                // shifts it back so its top-left corner sits at the origin of the new bitmap.
                matrix.mapRect(tmp)
                if (tmp.left != 0f || tmp.top != 0f) {
                    matrix.postTranslate(-tmp.left, -tmp.top)
                }
                val outputBitmap = if (degrees == 90 || degrees == 270) {
                    Bitmap.createBitmap(closeable.height, closeable.width, closeable.getConfig() ?: android.graphics.Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(closeable.width, closeable.height, closeable.getConfig() ?: android.graphics.Bitmap.Config.ARGB_8888)
                }
                Canvas(outputBitmap).drawBitmap(closeable, matrix, ImageMimeTypes.paint)
                // The unrotated bitmap is recycled once it has been drawn into its replacement, so
                // its memory is freed immediately.
                closeable.recycle()
                bitmap = outputBitmap
            }
            // The flag is true whenever sampling or density scaling changed the decoded size.
            DecodeResult(BitmapDrawable(target.options.context.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
        }
        6 -> run {
            val svgDocument = (target as SvgDecodeRequest).helper.openSource().use { SvgDocument.parse(it.inputStream()) }
            val root = svgDocument.area ?: throw IllegalArgumentException("SVG document is empty")
            val target2: SvgRect? = root.viewBox
            val dstTarget = if (target2 != null) RectF(target2.minX, target2.minY, target2.maxX(), target2.maxY()) else null
            val targetWidth: Float
            val bitmap2: Float
            // The intrinsic size comes from the document, unless useViewBox is set and a viewBox
            // exists, in which case the viewBox dimensions are used.
            if (!target.useViewBox || dstTarget == null) {
                svgDocument.area ?: throw IllegalArgumentException("SVG document is empty")
                targetWidth = svgDocument.getSize().width
                svgDocument.area ?: throw IllegalArgumentException("SVG document is empty")
                bitmap2 = svgDocument.getSize().height
            } else {
                targetWidth = dstTarget.width()
                bitmap2 = dstTarget.height()
            }
            val item4 = target.options.size.width
            val intSize = if (item4 is PixelSize) {
                item4.px.toFloat()
            } else {
                // An unset requested side falls back to the intrinsic side, or to 512 when that is
                // not positive.
                val unspecifiedSerializer = if (targetWidth > 0.0f) targetWidth else 512.0f
                unspecifiedSerializer
            }
            val item5 = target.options.size.height
            val targetHeight = if (item5 is PixelSize) {
                item5.px.toFloat()
            } else {
                val h = if (bitmap2 > 0.0f) bitmap2 else 512.0f
                h
            }
            val roundToInt: Int
            val roundToInt2: Int
            if (targetWidth > 0.0f && bitmap2 > 0.0f) {
                val r = intSize / targetWidth
                val r2 = targetHeight / bitmap2
                // Example: a 48x48 intrinsic image with a 96x144 request gives ratios 2 and 3. FIT
                // yields 96x96 and FILL yields 144x144. Products are truncated, not rounded.
                val d = when (target.options.scaleType) {
                    EventTypes.FILL -> kotlin.math.max(r, r2)
                    EventTypes.FIT -> kotlin.math.min(r, r2)
                }
                roundToInt = (d * targetWidth).toInt()
                roundToInt2 = (d * bitmap2).toInt()
            } else {
                roundToInt = intSize.roundToInt()
                roundToInt2 = targetHeight.roundToInt()
            }
            // A document without a viewBox is given one equal to its intrinsic size, so the 100%
            // width and height set below stretch its content to fill the bitmap.
            if (dstTarget == null && targetWidth > 0.0f && bitmap2 > 0.0f) {
                (svgDocument.area ?: throw IllegalArgumentException("SVG document is empty")).viewBox =
                    SvgRect(0f, 0f, targetWidth, bitmap2)
            }
            (svgDocument.area ?: throw IllegalArgumentException("SVG document is empty")).width = SvgLength.fromString("100%")
            (svgDocument.area ?: throw IllegalArgumentException("SVG document is empty")).height = SvgLength.fromString("100%")
            // HARDWARE bitmaps cannot be drawn into with a software Canvas, so on API 26 and above
            // that format is replaced by ARGB_8888. A null format also becomes ARGB_8888.
            val bitmap = Bitmap.createBitmap(roundToInt, roundToInt2, target.options.config.let { if (it == null || Build.VERSION.SDK_INT < 26 || it != android.graphics.Bitmap.Config.HARDWARE) it else android.graphics.Bitmap.Config.ARGB_8888 } ?: android.graphics.Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val renderOptions = SessionHandler(5).apply {
                // The render viewport is set to the whole canvas, so the document fills the bitmap
                // that was created.
                options = SvgRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            }
            ComponentContainer(canvas).render(svgDocument, renderOptions)
            DecodeResult(BitmapDrawable(target.options.context.resources, bitmap), true)
        }
        // The system service is looked up by its string name through the context of the primary
        // view.
        7 -> ((target as MultiRoleTask).primary as View).context.getSystemService("input_method") as InputMethodManager
        // The connection is created with fullEditor set to false, which is the simplified mode of
        // BaseInputConnection.
        8 -> BaseInputConnection((target as ViewHolder).itemView, false)
        9 -> target as RecommenderFragment
        // Even kinds from 10 to 20 invoke a nested DispatchFunction, typically one whose kind
        // returns a dialog or fragment cast by an odd kind, and treat that result as the
        // view-model owner.
        10 -> (target as DispatchFunction).invoke() as ViewModelStoreOwner
        11 -> target as SessionTimeoutDialog
        12 -> (target as DispatchFunction).invoke() as ViewModelStoreOwner
        13 -> target as ReportSearchDialog
        14 -> (target as DispatchFunction).invoke() as ViewModelStoreOwner
        15 -> target as BankAccountsDialogFragment
        16 -> (target as DispatchFunction).invoke() as ViewModelStoreOwner
        17 -> target as CasinoPromotionsDialog
        18 -> (target as DispatchFunction).invoke() as ViewModelStoreOwner
        19 -> target as ReportDialog
        20 -> (target as DispatchFunction).invoke() as ViewModelStoreOwner
        // Kinds 21 to 28 come in pairs that do the same work: each invokes its provider and casts
        // the result to ViewModelStoreOwner.
        21 -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
        22 -> (target as FragmentProvider).invoke() as ViewModelStoreOwner
        23 -> (target as ParentFragmentLambda).invoke() as ViewModelStoreOwner
        24 -> (target as ParentFragmentLambda).invoke() as ViewModelStoreOwner
        25 -> (target as FragmentOwnerProvider).invoke() as ViewModelStoreOwner
        26 -> (target as FragmentOwnerProvider).invoke() as ViewModelStoreOwner
        27 -> (target as OwnerAccessor).invoke() as ViewModelStoreOwner
        28 -> (target as OwnerAccessor).invoke() as ViewModelStoreOwner
        else -> (target as OwnerAccessor).invoke() as ViewModelStoreOwner
    }
}
