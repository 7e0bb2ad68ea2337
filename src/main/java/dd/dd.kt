// Obfuscated names of Picasso (package dd): x_2.d() is the shared instance, e(path) loads an
// image and b(target, callback) puts it into a view.
package dd

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

object x_2 {
    @JvmStatic fun d(): Picasso = Picasso.get()
}

fun Picasso.e(path: String?): RequestCreator = load(path)

fun RequestCreator.b(target: ImageView, callback: Callback?) = into(target, callback)
