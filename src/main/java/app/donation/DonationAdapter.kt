/*
 * Displays donation campaigns as rows of a RecyclerView list. onCreateViewHolder inflates
 * item_donation and gathers its views into an ItemLayoutBinding. If it can't find a view, it stops
 * with a NullPointerException that names the first missing one. onBindViewHolder then fills that
 * binding from the DonationUI at the row's position. Lists are submitted through ListAdapter and
 * diffed by ItemDiffCallback with view type 0, so every item must be a DonationUI. Each bind gives
 * the donate button a DispatchLambda holding the holder's adapter and the row's item, and switches
 * between the donate button and the finished-donation layout by the item's isFinished flag.
 */
package app.donation

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton

import bindings.ItemLayoutBinding

import com.bumptech.glide.Glide

import donate.ui.DonateActionListener

import imagecache.ImageCachePolicy

import imageoptions.ImageRequestOptions
import imageoptions.cachePolicy

import app.ticket.listeners.DispatchLambda

import app.config.MoneyFormatter
import app.config.StringResolver

import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden

class DonationAdapter(val onItemClicked: DonateActionListener) :
ListAdapter<Any, DonationViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * View type 0 makes the callback identify donations by id and compare their contents with
         * equals.
         */
        val DIFF_CALLBACK = ItemDiffCallback(0)
    }

    /**
     * Lookups run in a fixed order and stop at the first null result, so only that view's id
     * reaches the exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_donation, parent, false)
        // Each lookup records its id first, so a missing view is reported by name.
        var missingId = R.id.donate_button
        val button = ViewBindings.findChildViewById<DonateButton>(root, R.id.donate_button)
        if (button != null) {
            missingId = R.id.casino_game_card
            if (ViewBindings.findChildViewById<CardView>(root, R.id.casino_game_card) != null) {
                missingId = R.id.donation_image
                val image = ViewBindings.findChildViewById<ImageView>(root, R.id.donation_image)
                if (image != null) {
                    missingId = R.id.donation_finished_layout
                    val finishedLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.donation_finished_layout)
                    if (finishedLayout != null) {
                        missingId = R.id.donation_short_description
                        val firstText = ViewBindings.findChildViewById<TextView>(root, R.id.donation_short_description)
                        if (firstText != null) {
                            missingId = R.id.donation_long_description
                            val secondText = ViewBindings.findChildViewById<TextView>(root, R.id.donation_long_description)
                            if (secondText != null) {
                                missingId = R.id.donation_finished_title
                                val thirdText = ViewBindings.findChildViewById<TextView>(root, R.id.donation_finished_title)
                                if (thirdText != null) {
                                    missingId = R.id.donation_finished_sum
                                    val fourthText = ViewBindings.findChildViewById<TextView>(root, R.id.donation_finished_sum)
                                    if (fourthText != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException.
                                        val binding = ItemLayoutBinding(
                                            root as ConstraintLayout,
                                            button,
                                            image,
                                            finishedLayout,
                                            firstText,
                                            secondText,
                                            thirdText,
                                            fourthText,
                                            3
                                        )
                                        return DonationViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a layout lacking donation_image reports
        // that id, because missingId was set just before that lookup and never advanced.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Every view is set on each bind, since recycled holders still carry the previous row's text,
     * image, event and visibility.
     */
    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        // Any item that isn't a DonationUI throws ClassCastException here.
        val donationUI = getItem(position) as DonationUI
        val resolver = StringResolver
        val binding = holder.binding
        val context = binding.root.context

        (binding.firstButton as DonateButton).apply {
            // The button's background follows the item's active flag on every bind.
            updateBackground(donationUI.active)
        }

        // Glide ties the request to the ImageView, so loading into a recycled holder replaces its
        // earlier image request.
        Glide.with(binding.root.context)
            .load(donationUI.image)
            .apply(ImageRequestOptions().cachePolicy(ImageCachePolicy.STANDARD))
            .into(binding.secondButton as ImageView)

        (binding.verificationWidget as TextView).text = donationUI.shortDescription
        // Markup in longDescription is rendered as styled text instead of showing tags.
        binding.titleView.text = Html.fromHtml(donationUI.longDescription, Html.FROM_HTML_MODE_COMPACT)
        (binding.firstButton as DonateButton).event = DispatchLambda(20, holder.adapter, donationUI)

        (binding.firstButton as DonateButton).setVisibleOrHidden(!donationUI.isFinished)
        (binding.dividerView as ConstraintLayout).setVisible(donationUI.isFinished)
        // Title and sum are filled for unfinished donations too, whose finished layout is kept
        // hidden. The sum reads label, space, MoneyFormatter output for donatedSum, space,
        // currencyIso, so with currencyIso EUR it ends in the formatted amount followed by EUR.
        binding.subtitleView.text = resolver.resolve(R.string.label_donation_finished_title, context)
        (binding.formField as TextView).text =
            "${resolver.resolve(R.string.label_donation_finished_sum, context)} ${MoneyFormatter.format(donationUI.donatedSum)} ${donationUI.currencyIso}"
    }
}
