package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** Loads a drawable resource, vector drawables included. */
object Action {
    fun getDrawable(resId: Int, context: Context): Drawable =
        AppCompatResources.getDrawable(context, resId)
            ?: throw IllegalArgumentException("No drawable for resource $resId")
}
