/*
 * Shows a list of rule strings as rows, each a text view with a tinted icon beside it.
 * RecyclerView calls onCreateViewHolder to inflate a row from the item binding and
 * onBindViewHolder to fill it. Colours are read from ThemeInstance.theme each time a row is bound,
 * and isRTL decides which side of the text the icon sits on.
 */
package com.sdk.getidlib.ui.features.guideline

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.app.utils.addTint
import com.sdk.getidlib.databinding.ItemGuidelineRulesBinding
import com.sdk.getidlib.utils.ColorUtils

import drawables.Action

/**
 * The item count equals the size of rulesList, so an empty list shows no rows. context is used
 * only to load the icon drawable.
 */
class GuidelineRulesAdapter(
    private val rulesList: List<String>,
    private val context: Context,
    private val isRTL: Boolean
) : RecyclerView.Adapter<GuidelineRulesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemGuidelineRulesBinding) : RecyclerView.ViewHolder(binding.root) {
        var ruleTextView: TextView = binding.tvGuidelineRule
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemGuidelineRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = rulesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ruleTextView.text = rulesList[position]
        holder.ruleTextView.setTextColor(ColorUtils.parse(ThemeInstance.theme.secondaryTextColor))
        val iconDrawable = Action.getDrawable(
            R.drawable.ic_rule_guideline,
            context
        )
        // Tints the icon with the theme's success colour.
        iconDrawable.addTint(
            ColorUtils.getHex(ThemeInstance.theme.successColor),
            true
        )
        // In right-to-left layouts the icon goes after the text
        if (isRTL) {
            holder.ruleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)
        } else {
            holder.ruleTextView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        }
    }
}
