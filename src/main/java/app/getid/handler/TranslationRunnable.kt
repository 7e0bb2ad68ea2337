package app.getid.handler

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.payment.PushNotificationHandler
import app.rentemex.RecommenderFragment
import app.ui.binding.RecommenderBinding as CardLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Work posted to a view or the main looper, by [kind]: 4 paints the ticket recommender's title
 * ([target] its CardLayoutBinding, [owner] the RecommenderFragment) with the fragment's gradient
 * once the title is laid out; 5 shows a push with its picture ([target] the
 * PushNotificationHandler, [owner] the NotificationManager), or without it when the picture cannot
 * be loaded. Kind 21 (TranslationHelper's view translation responses) belongs to the Compose
 * translation internals and has no role here.
 */
class TranslationRunnable(private val kind: Int, private val target: Any, private val owner: Any?) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                val title = (target as CardLayoutBinding).iconView as TextView
                val colors = (owner as RecommenderFragment).gradientColors ?: return
                if (colors.size < 2) return
                title.paint.shader = LinearGradient(
                    0f, 0f, title.width.toFloat(), title.textSize, colors, null, Shader.TileMode.CLAMP
                )
                title.invalidate()
            }
            5 -> {
                val handler = target as PushNotificationHandler
                val manager = owner as NotificationManager
                Glide.with(handler.service).asBitmap().load(handler.imageUrl).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val builder = handler.buildNotification()
                        builder.setLargeIcon(resource)
                        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
                        manager.notify(handler.notificationHelper.nextNotificationId(), builder.build())
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        manager.notify(handler.notificationHelper.nextNotificationId(), handler.buildNotification().build())
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
        }
    }
}
