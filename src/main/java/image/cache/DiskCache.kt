/*
 * Wraps an already open BufferedSource as a SourceHolder with image metadata. cacheDirectory is
 * only checked in init and never stored. close and openSource synchronize on the instance, so
 * openSource fails once close has run.
 */
package image.cache

import app.lifecycle.CloseHelper
import metadata.ImageMetadata
import okio.BufferedSource
import java.io.File

class DiskCache(
    private val source: BufferedSource?,
    cacheDirectory: File,
    override val metadata: ImageMetadata
) : SourceHolder() {

    /**
     * Guarded by the instance lock and never reset, so closing is final.
     */
    private var isClosed = false

    init {
        require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
    }

    @Synchronized
    override fun close() {
        isClosed = true
        source?.let { CloseHelper.closeQuietly(it) }
    }

    @Synchronized
    override fun openSource(): BufferedSource {
        check(!isClosed) { "closed" }
        // No backing file is kept, so without a source there is nothing to open.
        return source ?: throw NullPointerException()
    }
}
