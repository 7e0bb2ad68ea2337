/*
 * Binds one notification to a list row. The status picks the text, colours and icons, the type
 * picks the message image, and the body goes to bindLinkedMessage. Active status is checked
 * against NotificationStatusConstants.activeStatuses, and it decides both the message colour and
 * whether the row gets a click handler. The bound model is kept in notificationUI, which bind must
 * set before anything reads it.
 */
package app.notifications

import app.config.StringResolver
import app.config3.NotificationStatusConstants
import app.ui.ClickDispatcher
import app.ui.NotificationListLambda
import app.ui.binding.VariantInfoBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import java.text.SimpleDateFormat
import java.util.Date

class NotificationViewHolder(
    val binding: VariantInfoBinding,
    val eventSink: NotificationListLambda
) : NotificationViewHolder3(binding.rootLayout) {
    
    /**
     * Set on each bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationUI: NotificationsUI
    
    override fun bind(notification: NotificationsUI) {
        notificationUI = notification
        
        val isActiveNotification = NotificationStatusConstants.activeStatuses.contains(notification.status)
        
        // Colour that bindLinkedMessage uses around the message text, chosen by the active check
        // above.
        val primaryColor = if (isActiveNotification) activeContentColor else inactiveContentColor
        
        val context = itemView.context
        
        with(binding.titleView) {
            setText(StringResolver.resolve(R.string.expired_date, context))
        }
        
        with(binding.progressBar) {
            setText(notificationUI.body)
        }
        
        with(binding.subtitleView) {
            setText(notificationUI.headline)
        }
        
        with(binding.secondaryButton) {
            // Any status other than NEW, SEEN or ACCEPTED maps to resource id 0 before it is
            // resolved.
            val text = when (notificationUI.status) {
                "NEW" -> R.string.status_new
                "SEEN" -> R.string.status_seen
                "ACCEPTED" -> R.string.status_accepted
                else -> 0
            }
            setText(StringResolver.resolve(text, context))
        }
        
        with(binding.footerView) {
            val formattedDeadline =
                SimpleDateFormat("dd/MM, HH:mm").format(Date(notificationUI.expireDeadline))
            setText(formattedDeadline)
        }
        
        // Only active statuses get a click handler. Inactive rows clear any earlier one.
        if (NotificationStatusConstants.activeStatuses.contains(notificationUI.status)) {
            itemView.setOnClickListener(ClickDispatcher(this@NotificationViewHolder, 7))
        } else {
            itemView.setOnClickListener(null)
        }
        
        with(context) {
            // Unknown statuses fall back differently for each element: the seen background here,
            // the new icon below and grey text for the status label.
            binding.contentView.background.setTint(
                getColor(
                    when (notification.status) {
                        "NEW" -> R.color.new_notification_status_bckg
                        "ACCEPTED" -> R.color.accepted_notification_status_bckg
                        else -> R.color.seen_notification_status_bckg
                    }
                )
            )
            
            binding.primaryButton.setImageDrawable(
                getDrawable(
                    when (notification.status) {
                        "SEEN" -> R.drawable.background_notification_seen_status_icon
                        "ACCEPTED" -> R.drawable.background_notification_accepted_status_icon
                        else -> R.drawable.background_notification_new_status_icon
                    }
                )
            )
            
            with(binding.secondaryButton) {
                setTextColor(
                    getColor(
                        when (notificationUI.status) {
                            "NEW" -> R.color.new_status_text_color
                            "ACCEPTED" -> R.color.accepted_status_text_color
                            "SEEN" -> R.color.seen_status_text_color
                            else -> R.color.grey_898989
                        }
                    )
                )
            }
        }
        
        // The three sport bonus types share one icon; casino promotions get their own.
        val drawableRes = when (notification.type) {
            "INFO" -> R.drawable.ic_info_notification
            "BONUS" -> R.drawable.ic_sport_bonus_notification
            "DEPOSIT_BONUS" -> R.drawable.ic_sport_bonus_notification
            "REGISTRATION_BONUS" -> R.drawable.ic_sport_bonus_notification
            "CASINO_PROMOTION" -> R.drawable.ic_casino_bonus_notification
            else -> null
        }
        
        // An unrecognised type sets no image, so the view keeps whatever drawable it already had.
        drawableRes?.let { resId ->
            binding.messageView.setImageDrawable(
                binding.rootLayout.context.getDrawable(resId)
            )
        }
        
        // Only active notifications get clickable text in the body.
        bindLinkedMessage(
            message = binding.progressBar,
            messageString = notification.body,
            showClickableText = isActiveNotification,
            messageSurroundingColor = primaryColor,
            notificationId = notification.id,
            eventHandler = eventSink
        )
    }
}
