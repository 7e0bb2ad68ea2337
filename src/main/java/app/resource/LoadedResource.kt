package app.resource

/** A resource the image loader has loaded. */
typealias LoadedResource = com.bumptech.glide.load.engine.Resource<Any>
