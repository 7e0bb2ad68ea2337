package app.image

import com.squareup.picasso.Picasso

/** Loads images from the network into views: the shared Picasso instance. */
object ImageLoader {
    @JvmStatic
    fun getInstance(): Picasso = Picasso.get()
}
