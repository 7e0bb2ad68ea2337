// Glide's decode options under the short package name the SDK's SVG loader imports.
package load

typealias Options = com.bumptech.glide.load.Options
