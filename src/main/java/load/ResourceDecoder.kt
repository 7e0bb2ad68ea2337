// Glide's resource decoder under the short package name the SDK's SVG loader imports.
package load

typealias ResourceDecoder<T, Z> = com.bumptech.glide.load.ResourceDecoder<T, Z>
