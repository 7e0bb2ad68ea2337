package svg

import android.graphics.Picture
import android.util.SizeF
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * A parsed SVG document (AndroidSVG's SVG), with its outermost <svg> element's size open to change
 * before it is rendered.
 */
class SvgDocument(val svg: SVG) {

    /** The outermost <svg> element of [svg]. */
    class Root(val svg: SVG) {
        var width: SvgLength?
            get() = svg.documentWidth.takeIf { it >= 0 }?.let { SvgLength(it) }
            set(value) {
                svg.setDocumentWidth(value?.toString() ?: "100%")
            }

        var height: SvgLength?
            get() = svg.documentHeight.takeIf { it >= 0 }?.let { SvgLength(it) }
            set(value) {
                svg.setDocumentHeight(value?.toString() ?: "100%")
            }
    }

    val rootElement: Root? = Root(svg)

    /** The outermost <svg> element, as rootElement. */
    val area: Root?
        get() = rootElement

    /** The document's width and height; a side the document does not give is negative. */
    fun getSize(): SizeF = SizeF(svg.documentWidth, svg.documentHeight)

    fun renderToPicture(): Picture = svg.renderToPicture()

    companion object {
        /** Parses the stream; throws SvgException when it is not valid SVG. */
        fun getFromInputStream(stream: InputStream): SvgDocument = SvgDocument(SVG.getFromInputStream(stream))

        fun parse(stream: InputStream): SvgDocument = getFromInputStream(stream)
    }
}
