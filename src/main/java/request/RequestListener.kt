// Glide's request listener under the short package name the SDK's SVG loader imports.
package request

typealias RequestListener<R> = com.bumptech.glide.request.RequestListener<R>
