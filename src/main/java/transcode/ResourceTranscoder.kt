// Glide's resource transcoder under the short package name the SDK's SVG loader imports.
package transcode

typealias ResourceTranscoder<Z, R> = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R>
