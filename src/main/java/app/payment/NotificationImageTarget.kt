/*
 * A Glide target receives a 600 by 400 bitmap for a push notification and posts the notification
 * that PushNotificationHandler builds. On success the picture becomes both the large icon and a
 * big-picture style. On failure the notification is posted without an image, so a message still
 * appears when the download fails. Each post takes a fresh id from the handler's
 * notificationHelper.
 */
package app.payment

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationImageTarget(
    private val owner: PushNotificationHandler,
    private val notificationManager: NotificationManager,
) : CustomTarget<Bitmap>(600, 400) {
    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadFailed(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // This path posts the builder output as it is, so the body is not set here the way
        // onResourceReady sets it.
        val id = owner.notificationHelper.nextNotificationId()
        val notification = owner.buildNotification().build()
        notificationManager.notify(id, notification)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val notificationBuilder = owner.buildNotification()
        notificationBuilder.setContentText(owner.body)
        notificationBuilder.setLargeIcon(resource)
        notificationBuilder.setStyle(
            NotificationCompat.BigPictureStyle().bigPicture(resource)
        )
        notificationManager.notify(
            owner.notificationHelper.nextNotificationId(),
            notificationBuilder.build()
        )
    }
}
