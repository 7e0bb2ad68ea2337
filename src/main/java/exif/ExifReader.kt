package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/**
 * Reads the EXIF tags of an image stream. The tags are parsed when the reader is made, so they can
 * still be read after close(), which closes the stream.
 */
class ExifReader(private val stream: InputStream) {

    private val exif = ExifInterface(stream)

    /** The tag's value as text (tag names as in ExifInterface, e.g. "Make"), or null when absent. */
    fun readTag(tag: String): String? = exif.getAttribute(tag)

    /** The EXIF orientation, 1 (normal) to 8; 0 when the image has none. */
    fun orientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

    fun close() {
        stream.close()
    }
}
