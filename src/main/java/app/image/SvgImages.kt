package app.image

import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import glide.svg.SvgRequestListener

/**
 * Loads the SVG at [uri] into [view] with Glide, decoded as a PictureDrawable (drawn on a software
 * layer); nothing happens without an activity.
 */
fun loadSvgImage(activity: FragmentActivity?, uri: Uri, view: ImageView) {
    if (activity == null) return
    Glide.with(activity).`as`(PictureDrawable::class.java)
        .listener(SvgRequestListener() as com.bumptech.glide.request.RequestListener<PictureDrawable>)
        .load(uri)
        .into(view)
}
