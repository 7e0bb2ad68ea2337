package imagecache

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** How a loaded image is kept on disk (Glide's DiskCacheStrategy). */
object ImageCachePolicy {
    /** Glide's own choice per source: remote data is kept as fetched, local data as decoded. */
    @JvmField
    val STANDARD: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
