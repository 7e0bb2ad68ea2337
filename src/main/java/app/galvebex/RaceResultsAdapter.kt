/*
 * Lists past race results with a header first. Position 0 gets view type 1 and a
 * ResultsHistoryViewHolder built from item_race_results_2; every other position gets a
 * RaceResultViewHolder over item_race_results. The differ config comes from the caller, while DIFF
 * and DOG_IMAGES are shared constants, and RaceResultViewHolder reads the latter.
 */
package app.galvebex

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.text.MultiTypeDiffCallback
import app.ui.binding.ButtonFormBinding
import app.ui.binding.TextPairBinding2
import app.ui.inflater.ViewInflater
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI

/**
 * Diff behaviour comes wholly from config; DIFF below takes effect only if the caller passes it
 * in.
 */
class RaceResultsAdapter(config: AsyncDifferConfig<GalveBexResultsUI>) :
    ListAdapter<GalveBexResultsUI, ResultsViewHolder>(config) {

    // The first row is the results header
    override fun getItemViewType(position: Int): Int {
        // The type depends on position, not on the item, so whichever item sits first becomes the
        // header.
        return if (position == 0) 1 else 2
    }

    override fun onBindViewHolder(holder: ResultsViewHolder, position: Int) {
        // Position 0 is bound too, so the model at index 0 goes to the header holder rather than
        // to a result row.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultsViewHolder {
        if (viewType != 1) {
            val view = ViewInflater.inflate(parent, R.layout.item_race_results, parent, false)
            var missingId = R.id.icon_view
            val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.icon_view)
            if (iconView != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.first_text_2
                val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.first_text_2)
                if (firstText != null) {
                    missingId = R.id.second_text_2
                    val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.second_text_2)
                    if (secondText != null) {
                        missingId = R.id.third_text_2
                        val thirdText = ViewBindings.findChildViewById<TextView>(view, R.id.third_text_2)
                        if (thirdText != null) {
                            missingId = R.id.fourth_text_2
                            val fourthText = ViewBindings.findChildViewById<TextView>(view, R.id.fourth_text_2)
                            if (fourthText != null) {
                                missingId = R.id.fifth_text_2
                                val fifthText = ViewBindings.findChildViewById<TextView>(view, R.id.fifth_text_2)
                                if (fifthText != null) {
                                    // The root layout is passed twice, filling two separate slots
                                    // of the binding.
                                    val binding = ButtonFormBinding(layout, iconView, layout, firstText, secondText, thirdText, fourthText, fifthText, 5)
                                    return RaceResultViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
            // Names the first missing child, since missingId is set before each lookup.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        val view = ViewInflater.inflate(parent, R.layout.item_race_results_2, parent, false)
        // Fails when inflation returns no view.
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The header layout's root must itself be a TextView, and it fills both text slots of the
        // binding.
        val textView = view as TextView
        return ResultsHistoryViewHolder(TextPairBinding2(textView, textView, 4))
    }

    companion object {

        val DIFF: DiffUtil.ItemCallback<GalveBexResultsUI> = MultiTypeDiffCallback(23)

        /**
         * Six badges indexed by finishing number minus one, so only numbers 1 to 6 have a dog
         * image.
         */
        val DOG_IMAGES = intArrayOf(R.drawable.vr_dog_1, R.drawable.vr_dog_2, R.drawable.vr_dog_3, R.drawable.vr_dog_4, R.drawable.vr_dog_5, R.drawable.vr_dog_6)
    }

}
