// The SDK's SVG loader keeps a decoded SVG and its PictureDrawable in Glide's plain resource holder.
package resource

typealias SvgDrawableResource<T> = com.bumptech.glide.load.resource.SimpleResource<T>
