package app.transcode

/** Turns one loaded resource into another (a parsed SVG into a drawable). */
typealias Transcoder = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Any, Any>
