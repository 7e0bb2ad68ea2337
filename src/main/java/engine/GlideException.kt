// Glide's load failure under the short package name the SDK's SVG loader imports.
package engine

typealias GlideException = com.bumptech.glide.load.engine.GlideException
