package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import be.evvaria.meridianbet.common.R

/**
 * Shown over a bonus notification whose info icon was tapped when the bonus sets no conditions:
 * says so, with a button that closes it.
 */
class WidgetNotificationNoInfoDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val confirmButton: Button

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.widget_notification_no_info_dialog, this, true)
        confirmButton = findViewById<Button>(R.id.notification_no_info_confirm)!!
    }

    fun bind(onConfirmClick: () -> Unit) {
        confirmButton.setOnClickListener { onConfirmClick() }
    }
}
