package app.options

/** Glide's decode/transcode options under the name the app's transcoders use. */
typealias LoadOptions = com.bumptech.glide.load.Options
