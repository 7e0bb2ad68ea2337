/*
 * Makes an SvgDecodeRequest when the source is SVG, known either by declared mime type or by
 * sniffing the first bytes, and returns null otherwise. Equality and hashing depend only on
 * enabled.
 */
package image.cache

import image.fetch.SourceResult
import image.request.DecodeOptions

class SvgDecoderFactory() : DecoderFactory {

    /**
     * Always true; it is passed to each request and compared in equals.
     */
    val enabled: Boolean = true

    override fun create(result: SourceResult, options: DecodeOptions): Decoder? {
        val isSvgMimeType = result.mimeType == "image/svg+xml"
        val source = result.source
        if (!isSvgMimeType) {
            // Sniff the content: it must start with the prefix and contain the tag within the first 1024 bytes.
            val header = source.openSource()
            if (!header.rangeEquals(0L, SvgMarkers.PREFIX)) {
                return null
            }
            val tag = SvgMarkers.TAG
            require(tag.size > 0) { "bytes is empty" }
            val firstByte = tag[0]
            // The tag must start before 1024 minus its length so that all of it fits in the
            // window; a 4-byte tag may start at index 0 through 1019.
            val lastIndex = 1024L - tag.size
            var currentIndex = 0L
            var matchIndex: Long
            while (true) {
                if (currentIndex >= lastIndex) {
                    matchIndex = -1L
                    break
                }
                // This jumps to the next occurrence of the tag's first byte and then compares the
                // whole tag. On a mismatch, the search resumes one byte later.
                matchIndex = header.indexOf(firstByte, currentIndex, lastIndex)
                if (matchIndex == -1L || header.rangeEquals(matchIndex, tag)) {
                    break
                }
                currentIndex = matchIndex + 1L
            }
            if (matchIndex == -1L) {
                return null
            }
        }

        return SvgDecodeRequest(source, options, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SvgDecoderFactory && enabled == other.enabled
    }

    override fun hashCode() = enabled.hashCode()

}
