// Library internal (vector drawing: trimming of a path to a start/end fraction, under renamed names),
// which no app code uses: TrimPathContent.kt moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package app.drawing

import android.graphics.Path
import app.canvas.DrawingScope
import app.canvas.StrokeStyle
import app.graphics.Brush
import app.graphics.ColorUtils2
import app.graphics.ComposePathMeasure

/**
 * Class which encapsulates all drawing functionality for Path trimming.
 * Handles caching of trimmed Paths in order to maintain performance.
 */
class TrimPathContent : DrawableContent() {
    /**
     * Every trim and fill draw derives from these paths. Setting them alone does not set
     * needsFullRebuild.
     */
    var paths: List<DrawablePath> = VectorDefaults.EMPTY_PATH

    var fill: Brush? = null
    var fillAlpha: Float = 1f

    var strokeWidth: Float = 0f
    var stroke: Brush? = null
    var strokeAlpha: Float = 1f

    var trimStart: Float = 0f
    var trimEnd: Float = 1f
    var trimOffset: Float = 0f

    var strokeCap: Int = 0
    var strokeJoin: Int = 0
    var miterLimit = 4f

    // used to mark whether the set of paths has been changed
    var needsFullRebuild = true

    // used to mark whether the stroke properties have been changed
    var strokeDirty = true

    // used to mark whether only the trim properties have been changed (this is more expensive)
    var needsTrimUpdate = false

    var strokeStyle: StrokeStyle? = null

    val path = ColorUtils2.createPath()
    var trimmedPath = path

    /**
     * The measure is created only when a trim is first applied. NONE means it must be used from
     * one thread only.
     */
    val pathMeasure = lazy(LazyThreadSafetyMode.NONE) {
        ComposePathMeasure()
    }

    override fun draw(drawScope: DrawingScope) {
        if (needsFullRebuild) {
            paths.addPaths(path)
            updateTrimPath()
        } else if (needsTrimUpdate) {
            updateTrimPath()
        }

        // Both flags are cleared after any rebuild, so later draws reuse trimmedPath until a flag
        // is set again.
        needsFullRebuild = false
        needsTrimUpdate = false

        fill?.let { drawScope.drawPath(trimmedPath, it, fillAlpha) }

        stroke?.let {
            // rebuild the stroke style only when stroke properties are changed
            var strokeStyle = strokeStyle
            // The stroke style is built once and reused until strokeDirty is set.
            if (strokeDirty || strokeStyle == null) {
                strokeStyle = StrokeStyle(
                    strokeWidth,
                    strokeCap,
                    miterLimit,
                    strokeJoin,
                    16
                )
                this.strokeStyle = strokeStyle
                strokeDirty = false
            }
            drawScope.drawPath(trimmedPath, it, strokeAlpha, strokeStyle)
        }
    }

    fun updateTrimPath() {
        val path = path
        // The full 0..1 range draws the untrimmed path directly and skips measuring.
        if (trimStart == 0f && trimEnd == 1f) {
            trimmedPath = path
        } else {
            // trimmedPath still points at path, so a separate path is needed; rewinding it would
            // clear the source.
            if (trimmedPath == path) {
                trimmedPath = ColorUtils2.createPath()
            } else {
                // keep the fill type across the rewind
                val fillType = if (trimmedPath.nativePath.fillType == Path.FillType.EVEN_ODD) 1 else 0
                trimmedPath.nativePath.rewind()
                trimmedPath.setFillType(fillType)
            }

            // With forceClosed false, the measured length does not include a closing segment.
            pathMeasure.value.nativeMeasure.setPath(path.nativePath, false)
            val length = pathMeasure.value.nativeMeasure.length

            // The offset shifts both ends and wraps at 1. With length 100, start 0.5, end 0.9 and
            // offset 0.3, start is 80 and end is 20.
            val start = length * ((this.trimStart + this.trimOffset) % 1f)
            val end = length * ((this.trimEnd + this.trimOffset) % 1f)
            // A wrapped range adds two segments: start to length, then 0 to end. trimEnd 1 with
            // offset 0 gives end 0 and also lands here.
            if (start > end) {
                pathMeasure.value.getSegment(start, length, trimmedPath)
                pathMeasure.value.getSegment(0f, end, trimmedPath)
            } else {
                pathMeasure.value.getSegment(start, end, trimmedPath)
            }
        }
    }

    override fun toString(): String {
        return path.toString()
    }
}
