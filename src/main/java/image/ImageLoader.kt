package image

/** Loads images from the network into views: Picasso (ImageLoader.get().load(url).into(view)). */
typealias ImageLoader = com.squareup.picasso.Picasso
