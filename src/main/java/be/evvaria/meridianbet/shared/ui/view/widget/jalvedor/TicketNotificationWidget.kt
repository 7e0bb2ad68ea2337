/*
 * Shows a ticket's bonus progress as styled text in a single label that is inflated into this
 * ConstraintLayout. onFinishInflate must run before showBonusDetails, because binder dereferences
 * binding with !! and throws while it is still null. showBonusDetails builds a
 * SpannableStringBuilder that mixes translated phrases with bold numbers scaled to 1.1x, all taken
 * from the ticket's bonus definitions. When hasBonus is true it adds a second line with the active
 * and maximum bonus.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.bold
import androidx.core.text.scale
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.config.PriceFormatter
import app.config.StringResolver
import app.ui.binding.ConstraintTextBinding

class TicketNotificationWidget(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var binding: ConstraintTextBinding? = null
    private val binder: ConstraintTextBinding get() = binding!!
    val translator = StringResolver.dispatcher(context)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view is inflated with attachToRoot false and then added explicitly, so the inflated
        // root becomes a child of this widget.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_ticket_notification_label, this, false
        )
        addView(view)
        // If the layout lacks the label, inflation fails at once, and the exception names the
        // missing resource.
        val label = ViewBindings.findChildViewById<TextView>(view, R.id.option_row_registration_title_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.option_row_registration_title_view)
            )
        binding = ConstraintTextBinding(view as ConstraintLayout, label)
    }

    fun showBonusDetails(uiData: TicketUI?) {
        uiData?.bonusDefinitionsUI
        // A null ticket or null bonus definitions count as no bonus.
        val hasBonus = uiData?.bonusDefinitionsUI?.hasBonus ?: false
        // When uiData or its bonusDefinitionsUI is null, nothing is set and the label keeps its
        // previous text. For example, addMoreItems 2 and nextBonusValue 5 give label_add, bold
        // "2", more_event_with_odds_of, bold formatted minPrice, or_more_to_get, bold "5%", then
        // the lowercased bonus label, with a space after each part.
        uiData?.bonusDefinitionsUI?.let { bonus ->
            val footerText = SpannableStringBuilder()
                .append(translator(R.string.label_add) + " ")
                .bold { scale(1.1f) { append("${bonus.addMoreItems} ") } }
                .append(translator(R.string.more_event_with_odds_of) + " ")
                .bold { scale(1.1f) { append("${PriceFormatter.format(bonus.minPrice, false)} ") } }
                .append(translator(R.string.or_more_to_get) + " ")
                .bold { scale(1.1f) { append("${bonus.nextBonusValue}% ") } }
                .append(translator(R.string.bonus_label).lowercase() + " ")

            // Check hasBonus and append bonus details if true
            if (hasBonus) {
                // The newline puts the active bonus on its own line. For example, activeBonusValue
                // 3 and maxBonusValue 10 give active_bonus, bold "3%", out_of, bold "10%".
                footerText.append("\n")
                    .append(translator(R.string.active_bonus) + " ")
                    .bold { scale(1.1f) { append("${bonus.activeBonusValue}% ") } }
                    .append(translator(R.string.out_of) + " ")
                    .bold { scale(1.1f) { append("${bonus.maxBonusValue}% ") } }
            }

            // Throws here if onFinishInflate has not run, since binder uses !!.
            binder.label.setText(footerText)
        }
    }

}
