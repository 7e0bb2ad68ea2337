package imageoptions

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The options of one image load (Glide's RequestOptions). */
typealias ImageRequestOptions = RequestOptions

fun RequestOptions.cachePolicy(policy: DiskCacheStrategy): RequestOptions = diskCacheStrategy(policy)
