/*
 * Shows the ticket's bonus section: a label with the active bonus percent, a progress bar, the
 * bonus amount with currency, and a nested bonus-account constraints widget. onFinishInflate must
 * run first, because it inflates the layout and builds the binding that every other method reaches
 * through requiredBinding. bindBonus stores the selected tab and whether bonus definitions exist.
 * setValueVisibleBonusFromAccount reuses that stored state, so the text container's visibility
 * always depends on all three flags together. The constraints methods forward to the nested
 * widget, and isBonusConstraintsEligible reads that widget's visibility and data back.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import callbacks.EventCallback
import app.text.EventDispatcher
import databinding.TicketBonusBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.AppResources
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccount
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt.BonusConstraintsBonusAccountWidget
import personal.limits.ui.ViewClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.R

/**
 * Jalvedor bonus section: bonus label with percent, progress bar, bonus amount, and the
 * bonus-account constraints widget.
 */
class TicketBonusWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    /**
     * Null until onFinishInflate finds every required view, and it stays null if that method
     * throws.
     */
    private var binding: TicketBonusBinding? = null
    val translator: EventCallback = EventDispatcher(context, 11)
    internal var translatorListener: EventCallback? = null
    /**
     * The !! throws NullPointerException if any method here runs before onFinishInflate has built
     * the binding.
     */
    private val requiredBinding: TicketBonusBinding
        get() {
            return binding!!
        }
    /**
     * selectedTab and bonusNotNull hold the state from the last bindBonus call, and
     * setValueVisibleBonusFromAccount reads them again. visibleBonusFromAccount starts true, so
     * until it changes only the other two conditions gate the container.
     */
    var selectedTab = 0
    var bonusNotNull = false
    var visibleBonusFromAccount = true

    fun bindBonus(ticketUI: TicketUI?, position: Int, currency: String?) {
        selectedTab = position
        // Recorded before any view is touched, so a later setValueVisibleBonusFromAccount call
        // recomputes visibility from the same inputs.
        this@TicketBonusWidget.bonusNotNull = ticketUI?.bonusDefinitionsUI != null
        val hasBonus = ticketUI?.bonusDefinitionsUI?.hasBonus ?: false
        requiredBinding.apply {
            // Shown only on tab 0, with bonus definitions present and the account flag on; a null
            // ticket makes bonusNotNull false and hides the container.
            ViewUtils.setVisible(
                this.bonusTextContainer,
                (position == 0) && bonusNotNull && visibleBonusFromAccount
            )
            // currentPercent is scaled as a fraction, so 0.42 gives 42. toInt truncates, so 0.999
            // gives 99, and a missing value gives 0.
            bonusProgress.progress =
                ((ticketUI?.bonusDefinitionsUI?.currentPercent ?: 0f) * 100).toInt()
            // With a bonus and activeBonusValue 5, the suffix is (+5%). Without a bonus, the
            // translated text is followed by (+0%).
            bonusLabel.text = "${translator.invoke(AppResources.string.bonus_label)} (+${
                if (hasBonus) {
                    ticketUI?.bonusDefinitionsUI?.activeBonusValue ?: 0
                } else {
                    0
                }
            }%)"
            // Without a bonus, the amount is the fixed text 0.00 followed by a space and the
            // currency, e.g. 0.00 EUR.
            bonusAmount.text = "${
                if (hasBonus) {
                    ticketUI?.bonusAmount
                } else {
                    "0.00"
                }
            } $currency"
        }
    }

    fun setListener(event: EventCallback) {
        translatorListener = event
    }

    fun setValueVisibleBonusFromAccount(value: Boolean) {
        visibleBonusFromAccount = value
        ViewUtils.setVisible(
            requiredBinding.bonusTextContainer,
            (selectedTab == 0 && bonusNotNull && visibleBonusFromAccount)
        )
    }

    fun setVisibleBonusConstraints(value: Boolean) {
        ViewUtils.setVisible(
            requiredBinding.bonusConstraints,
            value
        )
    }

    fun bindBonusConstraints(account: BonusConstrainsForBonusAccount?) {
        requiredBinding.bonusConstraints.bindData(account)
    }

    /**
     * Collapses the nested constraints widget and then calls its updateVisibility;
     * showBonusConstraints is the same sequence with expanded set to true.
     */
    fun hideBonusConstraints() {
        requiredBinding.bonusConstraints.apply {
            setExpanded(false)
            updateVisibility()
        }
    }

    fun showBonusConstraints() {
        requiredBinding.bonusConstraints.apply {
            setExpanded(true)
            updateVisibility()
        }
    }

    /**
     * True only when the constraints widget is VISIBLE and its data has fullFilledCount below
     * maxCount. For example, 2 of 3 gives true, 3 of 3 gives false, and null data gives false.
     */
    fun isBonusConstraintsEligible(): Boolean {
        return requiredBinding.bonusConstraints.let {
            it.visibility == VISIBLE && it.data?.let { data -> data.fullFilledCount < data.maxCount } ?: false
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated with attachToRoot false and then added, so its root becomes a
        // child of this widget.
        val root = LayoutInflater.from(context).inflate(R.layout.ticket_bonus, this, false)
        addView(root)
        val rootLayout = root as ConstraintLayout
        // Each lookup records its id first, so a missing view is reported by name
        var missingId = R.id.double_actions_second_image
        val refreshView = ViewBindings.findChildViewById<ImageView>(root, R.id.double_actions_second_image)
        if (refreshView != null) {
            missingId = R.id.layout_stateful_item_progress_bar
            val progressView = ViewBindings.findChildViewById<ProgressBar>(root, R.id.layout_stateful_item_progress_bar)
            if (progressView != null) {
                missingId = R.id.bonus_text_container
                val textContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bonus_text_container)
                if (textContainer != null) {
                    missingId = R.id.textSecond
                    val amountView = ViewBindings.findChildViewById<TextView>(root, R.id.textSecond)
                    if (amountView != null) {
                        missingId = R.id.bonus_label
                        val labelView = ViewBindings.findChildViewById<TextView>(root, R.id.bonus_label)
                        if (labelView != null) {
                            missingId = R.id.layout_button_form_view_11
                            // This view is only checked for presence and is not kept in the
                            // binding, yet if it is missing, inflation still aborts.
                            if (ViewBindings.findChildViewById<View>(root, R.id.layout_button_form_view_11) != null) {
                                missingId = R.id.bonus_constraints
                                val constraintsWidget =
                                    ViewBindings.findChildViewById<BonusConstraintsBonusAccountWidget>(root, R.id.bonus_constraints)
                                if (constraintsWidget != null) {
                                    binding = TicketBonusBinding(
                                        rootLayout,
                                        refreshView,
                                        progressView,
                                        textContainer,
                                        amountView,
                                        labelView,
                                        constraintsWidget
                                    )
                                    // The refresh click listener is attached only after the
                                    // binding exists, because any lookup before this point can
                                    // fail.
                                    requiredBinding.refresh.setOnClickListener(ViewClickListener(this, 15))
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the first view
        // not found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

}
