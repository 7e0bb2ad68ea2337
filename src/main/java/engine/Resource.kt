// Glide's decoded resource under the short package name the SDK's SVG loader imports.
package engine

typealias Resource<Z> = com.bumptech.glide.load.engine.Resource<Z>
