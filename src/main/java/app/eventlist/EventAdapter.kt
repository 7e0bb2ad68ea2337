package app.eventlist

import sports.EventAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.text.MultiTypeDiffCallback
import app.ui.binding.CardImageBinding
import app.ui.binding.ConstraintViewBinding
import app.ui.binding.DetailsBinding
import app.ui.binding.GuidelineBinding
import app.ui.binding.HeaderBinding
import app.ui.binding.LayoutPairBinding
import app.ui.binding.PaymentFormBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.SummaryTextsBinding
import app.ui.binding.WebViewBinding
import be.evvaria.meridianbet.core.modelui.EventHeaderPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventHeaderUI
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI
import app.ui.inflater.ViewInflater

/**
 * The adapter maps each item class to one view type and builds the matching holder. liveEnabled is
 * passed to header and row holders, except unknown view types.
 */
class EventAdapter(val clickCallback: (EventAction) -> Any?, val liveEnabled: Boolean) : ListAdapter<EventUI, BaseViewHolder>(DIFF_CALLBACK) {

    /** Shows the events of the list; other rows are left out. */
    fun submitEvents(events: List<*>) = submitList(events.filterIsInstance<EventUI>())


    /**
     * This map is shared with every header holder built here. refreshItemById reads and removes
     * entries from it.
     */
    val positionById = HashMap<Long, Int>()

    companion object {

        // The same instance is used for every list; it compares items of mixed EventUI subclasses.
        @JvmField
        val DIFF_CALLBACK: MultiTypeDiffCallback<EventUI> =
            MultiTypeDiffCallback(26)

        // These values are only used inside this adapter. getItemViewType and onCreateViewHolder
        // must agree on them.
        private const val TYPE_HEADER = 2
        private const val TYPE_GAME = 3
        private const val TYPE_LEAGUE = 4
        private const val TYPE_STATEFUL_ITEM = 5
        private const val TYPE_GAME_LIVE = 6
        private const val TYPE_TOTAL_OFFER = 7
        private const val TYPE_SKELETON = 8
        private const val TYPE_HEADER_SKELETON = 9
        private const val TYPE_FOOTER_HOME = 10
        private const val TYPE_KE_FOOTER_HOME = 11
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Only non-null items are bound; the position is passed on so a holder can refer to it.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            TYPE_HEADER -> EventHeaderViewHolder(
                HeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
                clickCallback,
                positionById,
                liveEnabled
            )

            TYPE_GAME -> EventRowBinder(
                DetailsBinding.inflate(LayoutInflater.from(parent.context), parent),
                clickCallback,
                liveEnabled
            )

            // missingId always holds the ID of the lookup in progress. When a lookup returns null,
            // the exception names the first missing view.
            TYPE_LEAGUE -> {
                val view = ViewInflater.inflate(parent, 2131558799, parent, false)
                var missingId = 2131362079
                // A lookup that returns null leaves this labeled block early and falls through to
                // the throw. The return inside returns from onCreateViewHolder itself.
                run bindViews@{
                    val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131362079) ?: return@bindViews
                    missingId = 2131362691
                    val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131362691) ?: return@bindViews
                    missingId = 2131363970
                    val title = ViewBindings.findChildViewById<TextView>(view, 2131363970) ?: return@bindViews
                    // This cast requires the inflated root to be a ConstraintLayout; otherwise a
                    // ClassCastException is thrown instead of the missing-view error.
                    val layout = view as ConstraintLayout
                    return EventLeagueHeaderViewHolder(
                        CardImageBinding(layout, firstImage, secondImage, title, 3),
                        clickCallback
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_STATEFUL_ITEM -> EmptyEventBinder(
                StatefulItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            )

            TYPE_GAME_LIVE -> EventRowHolder(
                PaymentFormBinding.inflate(LayoutInflater.from(parent.context), parent),
                clickCallback,
                liveEnabled
            )

            TYPE_TOTAL_OFFER -> {
                val view = ViewInflater.inflate(parent, 2131558835, parent, false)
                var missingId = 2131362054
                run bindViews@{
                    // The button is looked up only to require that it exists. It is not kept in
                    // the binding.
                    ViewBindings.findChildViewById<Button>(view, 2131362054) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    missingId = 2131364150
                    val label = ViewBindings.findChildViewById<TextView>(view, 2131364150) ?: return@bindViews
                    // The same layout is passed as both of the first two binding fields.
                    return TotalOfferViewHolder(
                        LayoutPairBinding(layout, layout, label, 0),
                        clickCallback
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            // The holder receives only the root and the seven placeholders. The guideline, text
            // views and the last view are looked up only to require that they exist.
            TYPE_SKELETON -> {
                val view = ViewInflater.inflate(parent, 2131558803, parent, false)
                var missingId = 2131362552
                run bindViews@{
                    ViewBindings.findChildViewById<Guideline>(view, 2131362552) ?: return@bindViews
                    missingId = 2131363511
                    val row1 = ViewBindings.findChildViewById<View>(view, 2131363511) ?: return@bindViews
                    // Each row is bound only to require that its children exist; the resulting
                    // binding is discarded.
                    CardImageBinding.bind(row1)
                    missingId = 2131363513
                    val row2 = ViewBindings.findChildViewById<View>(view, 2131363513) ?: return@bindViews
                    CardImageBinding.bind(row2)
                    missingId = 2131363515
                    val row3 = ViewBindings.findChildViewById<View>(view, 2131363515) ?: return@bindViews
                    CardImageBinding.bind(row3)
                    missingId = 2131363913
                    ViewBindings.findChildViewById<TextView>(view, 2131363913) ?: return@bindViews
                    missingId = 2131363970
                    ViewBindings.findChildViewById<TextView>(view, 2131363970) ?: return@bindViews
                    missingId = 2131364116
                    ViewBindings.findChildViewById<TextView>(view, 2131364116) ?: return@bindViews
                    missingId = 2131364119
                    ViewBindings.findChildViewById<TextView>(view, 2131364119) ?: return@bindViews
                    missingId = 2131364121
                    ViewBindings.findChildViewById<TextView>(view, 2131364121) ?: return@bindViews
                    missingId = 2131364172
                    ViewBindings.findChildViewById<TextView>(view, 2131364172) ?: return@bindViews
                    missingId = 2131364173
                    ViewBindings.findChildViewById<TextView>(view, 2131364173) ?: return@bindViews
                    missingId = 2131364192
                    ViewBindings.findChildViewById<TextView>(view, 2131364192) ?: return@bindViews
                    missingId = 2131364527
                    val placeholder1 = ViewBindings.findChildViewById<View>(view, 2131364527) ?: return@bindViews
                    missingId = 2131364528
                    val placeholder2 = ViewBindings.findChildViewById<View>(view, 2131364528) ?: return@bindViews
                    missingId = 2131364529
                    val placeholder3 = ViewBindings.findChildViewById<View>(view, 2131364529) ?: return@bindViews
                    missingId = 2131364530
                    val placeholder4 = ViewBindings.findChildViewById<View>(view, 2131364530) ?: return@bindViews
                    missingId = 2131364531
                    val placeholder5 = ViewBindings.findChildViewById<View>(view, 2131364531) ?: return@bindViews
                    missingId = 2131364532
                    val placeholder6 = ViewBindings.findChildViewById<View>(view, 2131364532) ?: return@bindViews
                    missingId = 2131364533
                    val placeholder7 = ViewBindings.findChildViewById<View>(view, 2131364533) ?: return@bindViews
                    missingId = 2131364555
                    ViewBindings.findChildViewById<View>(view, 2131364555) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    return EventPlaceholderBinder(
                        GuidelineBinding(
                            layout,
                            placeholder1,
                            placeholder2,
                            placeholder3,
                            placeholder4,
                            placeholder5,
                            placeholder6,
                            placeholder7,
                            0
                        )
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_HEADER_SKELETON -> {
                val view = ViewInflater.inflate(parent, 2131558798, parent, false)
                var missingId = 2131362552
                run bindViews@{
                    // The header skeleton keeps only the guideline. The text view is checked for
                    // presence and then dropped.
                    val guideline = ViewBindings.findChildViewById<Guideline>(view, 2131362552) ?: return@bindViews
                    missingId = 2131363847
                    ViewBindings.findChildViewById<TextView>(view, 2131363847) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    return EventHeaderPlaceholderBinder(ConstraintViewBinding(layout, guideline, 1))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_FOOTER_HOME -> {
                val view = ViewInflater.inflate(parent, 2131558837, parent, false)
                // The footer needs a single view, so it throws directly instead of tracking
                // missingId.
                val webView = ViewBindings.findChildViewById<WebView>(view, 2131364606)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364606))
                val layout = view as ConstraintLayout
                FooterViewHolder(
                    WebViewBinding(layout, webView, 1),
                    clickCallback
                )
            }

            TYPE_KE_FOOTER_HOME -> {
                val view = ViewInflater.inflate(parent, 2131558810, parent, false)
                // Of these lookups, six text views reach the binding. The image and the last two
                // views are checked for presence only.
                var missingId = 2131362705
                run bindViews@{
                    ViewBindings.findChildViewById<ImageView>(view, 2131362705) ?: return@bindViews
                    missingId = 2131363824
                    val text1 = ViewBindings.findChildViewById<TextView>(view, 2131363824) ?: return@bindViews
                    missingId = 2131363885
                    val text2 = ViewBindings.findChildViewById<TextView>(view, 2131363885) ?: return@bindViews
                    missingId = 2131364201
                    val text3 = ViewBindings.findChildViewById<TextView>(view, 2131364201) ?: return@bindViews
                    missingId = 2131364202
                    val text4 = ViewBindings.findChildViewById<TextView>(view, 2131364202) ?: return@bindViews
                    missingId = 2131364203
                    val text5 = ViewBindings.findChildViewById<TextView>(view, 2131364203) ?: return@bindViews
                    missingId = 2131364204
                    val text6 = ViewBindings.findChildViewById<TextView>(view, 2131364204) ?: return@bindViews
                    missingId = 2131364508
                    ViewBindings.findChildViewById<View>(view, 2131364508) ?: return@bindViews
                    missingId = 2131364515
                    ViewBindings.findChildViewById<View>(view, 2131364515) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    // This layout shares FooterViewHolder with the web-view footer, but with a
                    // different binding class.
                    return FooterViewHolder(
                        SummaryTextsBinding(layout, text1, text2, text3, text4, text5, text6, 0),
                        clickCallback
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> EventHeaderViewHolder(
                HeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
                clickCallback,
                positionById,
                false
            )

        }
    }

    /** The row at [position], for the screens' callbacks. */
    public override fun getItem(position: Int): EventUI = super.getItem(position)

    /**
     * Classes not listed here fall back to TYPE_HEADER. Unknown view type numbers likewise get a
     * header holder, with live disabled.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is EventHeaderUI -> TYPE_HEADER
            is EventPlaceHolderUI -> TYPE_SKELETON
            is EventHeaderPlaceHolderUI -> TYPE_HEADER_SKELETON
            is EventRowUI -> {
                // Rows with the uuid "-111" use the stateful item layout
                if (getItem(position).uuid == "-111") {
                    TYPE_STATEFUL_ITEM
                } else {
                    // Row type 2 selects the live row layout; any other value uses the regular
                    // game row.
                    when ((getItem(position) as EventRowUI).type) {
                        2 -> {
                            TYPE_GAME_LIVE
                        }

                        else -> TYPE_GAME
                    }
                }
            }

            is EventLeagueHeaderUI -> TYPE_LEAGUE
            is EventTotalOfferButton -> TYPE_TOTAL_OFFER
            is FooterHomeModelUI -> TYPE_FOOTER_HOME
            is KeFooterModelUI -> TYPE_KE_FOOTER_HOME
            else -> TYPE_HEADER
        }

    /**
     * Each registered ID triggers one refresh. The entry is removed afterwards, so repeated calls
     * do nothing until a header holder stores the ID again. Unknown IDs are ignored.
     */
    fun refreshItemById(itemId: Long) {
        if (positionById.containsKey(itemId)) {
            this.positionById[itemId]?.let {
                notifyItemChanged(it)
            }
            this.positionById.remove(itemId)
        }
    }
}
