package be.evvaria.meridianbet.shared.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import be.evvaria.meridianbet.common.R

/**
 * Shown over a bonus notification whose acceptance the server refused because another bonus is
 * active: the server's message, and buttons to accept it anyway (replacing the other bonus) or to
 * cancel.
 */
class WidgetNotificationBonusAcceptenceDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val description: TextView
    private val acceptButton: Button
    private val cancelButton: Button

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.widget_notification_bonus_acceptence_dialog, this, true)
        description = findViewById<TextView>(R.id.notification_bonus_text)!!
        acceptButton = findViewById<Button>(R.id.notification_bonus_accept)!!
        cancelButton = findViewById<Button>(R.id.notification_bonus_cancel)!!
    }

    fun bind(selectedDescription: String, onAcceptClick: () -> Unit, onCancelClick: () -> Unit) {
        description.text = selectedDescription.ifEmpty { context.getString(R.string.notification_bonus_override) }
        acceptButton.setOnClickListener { onAcceptClick() }
        cancelButton.setOnClickListener { onCancelClick() }
    }
}
