package app.drawable

/** A loaded drawable held as an image loader resource. */
typealias DrawableWrapperResource = com.bumptech.glide.load.resource.SimpleResource<Any>
