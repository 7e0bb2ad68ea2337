/*
 * Shows a collapsible block of bonus rules: a header with a progress title, a list of rules and an
 * optional maximum payout line. onFinishInflate inflates the layout, builds the binding and sets
 * the uppercased description. It also makes both the header and the arrow toggle the expanded
 * flag, and draws the collapsed state. bindData stores the model, fills the title and payout texts
 * and submits the rule items to the list adapter. updateVisibility applies the expanded and
 * hasMaxPayout flags to the view groups and the arrow. Neither bindData nor setExpanded redraws
 * visibility, so after either call a caller must call updateVisibility for the change to show.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccount
import binding.BonusConstraintsBonusAccountBinding
import bonus.constraint.BonusConstraintAdapter
import translation.TranslationUtil
import app.ui.dialogs.ViewUtils
import java.util.Locale

class BonusConstraintsBonusAccountWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs, 0) {
    companion object{
        const val defaultIndex = 0
    }
    val translator: (Int) -> String = TranslationUtil.getTranslator(context)
    private var binding: BonusConstraintsBonusAccountBinding? = null
    /**
     * Starts false, so right after inflation the rule groups are hidden and the arrow shows the up
     * icon.
     */
    private var expanded = false
    /**
     * Set from the last non-null data; it only decides whether the max payout group may show while
     * expanded.
     */
    var hasMaxPayout = false
    /**
     * Holds the last value passed to bindData, including null.
     */
    var data: BonusConstrainsForBonusAccount? = null

    private fun requireBinding(): BonusConstraintsBonusAccountBinding = binding!!

    /**
     * Stores the flag only; the groups and the arrow change at the next updateVisibility call or
     * toggle click.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun bindData(data: BonusConstrainsForBonusAccount?) {
        this.data = data
        // With null data, the texts, the list and hasMaxPayout keep what the previous non-null
        // call set.
        data?: return
        hasMaxPayout = data.maxPayoutValue != null

        // Example: 2 of 5 rules fulfilled gives the uppercased title text followed by 2/5.
        requireBinding().rulesTitle.text =
            (translator(R.string.label_bonus_rules_title) as String).uppercase(Locale.ROOT) + " ${data.fullFilledCount}/${data.maxCount}"

        // Written even when maxPayoutValue is null; in that case hasMaxPayout is false, and
        // updateVisibility keeps the payout group hidden.
        requireBinding().maxPayoutText.text = translator(R.string.label_bonus_rules_max_payout)+" ${data.maxPayoutValue}"
        // The adapter is created on the first bindData only; later calls reuse it and submit a new
        // list.
        if (requireBinding().rulesList.adapter == null) {
            requireBinding().rulesList.itemAnimator = null
            requireBinding().rulesList.adapter = BonusConstraintAdapter(BonusConstraintAdapter.DIFF_CALLBACK)
        }
        // Picks the adapter only when it is a BonusConstraintAdapter; any other adapter gives
        // null, and the items are not submitted.
        run {
            val adapter = requireBinding().rulesList.adapter
            if (adapter is BonusConstraintAdapter) {
                adapter
            } else {
                null
            }
        }?.submitList(data.items)
    }

    fun updateVisibility(){
        ViewUtils.setVisible(requireBinding().groupMain, expanded)
        // The payout group needs both flags: when expanded with no max payout, the rules show but
        // the payout line stays hidden.
        ViewUtils.setVisible(requireBinding().groupMaxPayout, expanded&& hasMaxPayout)
        // The down arrow marks the expanded state, and the up arrow the collapsed one.
        requireBinding().arrowIcon.setImageResource(if (expanded) R.drawable.ic_bonus_constraints_arrow_down else R.drawable.ic_bonus_constraints_arrow_up)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the layout and binds its views; fails on the first missing view
        val view = LayoutInflater.from(context).inflate(R.layout.bonus_constraints_bonus_account, this, false)
        addView(view)
        // Each missingId step names the view that the next lookup needs, so the exception can
        // report it; the background and the max payout icon are only checked and are not kept.
        var missingId = R.id.bonus_constraints_background
        if (ViewBindings.findChildViewById<View>(view, R.id.bonus_constraints_background) != null) {
            missingId = R.id.bonus_constraints_group_main
            val groupMainView = ViewBindings.findChildViewById<Group>(view, R.id.bonus_constraints_group_main)
            if (groupMainView != null) {
                missingId = R.id.bonus_constraints_group_max_payout
                val groupMaxPayoutView = ViewBindings.findChildViewById<Group>(view, R.id.bonus_constraints_group_max_payout)
                if (groupMaxPayoutView != null) {
                    missingId = R.id.bank_picker_icon
                    val arrowIconView = ViewBindings.findChildViewById<ImageView>(view, R.id.bank_picker_icon)
                    if (arrowIconView != null) {
                        missingId = R.id.bonus_constraints_max_payout_icon
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.bonus_constraints_max_payout_icon) != null) {
                            missingId = R.id.recycler_view_values
                            val rulesListView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_values)
                            if (rulesListView != null) {
                                missingId = R.id.bonus_constraints_max_payout_text
                                val maxPayoutTextView = ViewBindings.findChildViewById<TextView>(view, R.id.bonus_constraints_max_payout_text)
                                if (maxPayoutTextView != null) {
                                    missingId = R.id.title_label
                                    val rulesTitleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                                    if (rulesTitleView != null) {
                                        missingId = R.id.bonus_constraints_rules_description
                                        val rulesDescriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.bonus_constraints_rules_description)
                                        if (rulesDescriptionView != null) {
                                            missingId = R.id.layout_account_verification_view_7
                                            val headerView = ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7)
                                            if (headerView != null) {
                                                binding = BonusConstraintsBonusAccountBinding(
                                                    view as ConstraintLayout,
                                                    groupMainView,
                                                    groupMaxPayoutView,
                                                    arrowIconView,
                                                    rulesListView,
                                                    maxPayoutTextView,
                                                    rulesTitleView,
                                                    rulesDescriptionView,
                                                    headerView
                                                )
                                                requireBinding().rulesDescription.text =
                                                    (translator(R.string.label_bonus_rules_desc) as String).uppercase(Locale.ROOT)
                                                requireBinding().apply {
                                                    // The header and the arrow run the same toggle,
                                                    // flipping expanded and redrawing at once.
                                                    header.setOnClickListener {
                                                        expanded = !expanded
                                                        updateVisibility()
                                                    }
                                                    arrowIcon.setOnClickListener {
                                                        expanded = !expanded
                                                        updateVisibility()
                                                    }
                                                }
                                                // Draws the initial collapsed state before any data
                                                // is bound.
                                                updateVisibility()
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
