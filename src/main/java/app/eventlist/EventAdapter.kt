/*
 * Builds the rows of an event list in a RecyclerView from a list of EventUI items. getItemViewType
 * maps each item's class, and for event rows its uuid and type, to an integer code;
 * onCreateViewHolder turns that code into a holder, and onBindViewHolder hands the item and its
 * position to that holder's bind. Some holders use generated bindings, while others are built by
 * inflating a layout and looking up each child by ID, failing fast when one is absent. Header
 * holders share the positionById map with the adapter, and refreshItemById later uses it to rebind
 * a single recorded row.
 */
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
import be.evvaria.meridianbet.R

/**
 * clickCallback goes to every holder except the stateful and the two skeleton ones; liveEnabled
 * goes to the header and both event row holders, while the fallback branch of onCreateViewHolder
 * passes false instead.
 */
class EventAdapter(val clickCallback: (EventAction) -> Any?, val liveEnabled: Boolean) : ListAdapter<EventUI, BaseViewHolder>(DIFF_CALLBACK) {

    /** Shows the events of the list; other rows are left out. */
    fun submitEvents(events: List<*>) = submitList(events.filterIsInstance<EventUI>())


    /**
     * Maps an item id to an adapter position; the same instance is handed to every
     * EventHeaderViewHolder, and refreshItemById reads and then removes its entries.
     */
    val positionById = HashMap<Long, Int>()

    companion object {

        // The field is exposed to Java as a static field; ListAdapter uses it to decide whether
        // old and new items are the same and whether their contents changed.
        @JvmField
        val DIFF_CALLBACK: MultiTypeDiffCallback<EventUI> =
            MultiTypeDiffCallback(26)

        // These codes only need to be distinct: getItemViewType returns them and
        // onCreateViewHolder switches on the same values.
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
        // The holder chosen for this position's view type receives the item and the position.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Codes that match no branch, such as any value getItemViewType never returns, fall
        // through to a header holder.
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

            TYPE_LEAGUE -> {
                val view = ViewInflater.inflate(parent, R.layout.item_event_2, parent, false)
                var missingId = R.id.arrow
                // Each lookup first stores the ID it is about to check in missingId, and a missing
                // view leaves the block through return@bindViews; for example, if the arrow exists
                // but layout_details_first_image does not, missingId already holds
                // layout_details_first_image and the exception names it. On success, the return
                // inside the inlined run returns from onCreateViewHolder itself.
                run bindViews@{
                    val firstImage = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow) ?: return@bindViews
                    missingId = R.id.layout_details_first_image
                    val secondImage = ViewBindings.findChildViewById<ImageView>(view, R.id.layout_details_first_image) ?: return@bindViews
                    missingId = R.id.tv_btn_overtime_stock
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_btn_overtime_stock) ?: return@bindViews
                    // The inflated root must be a ConstraintLayout; any other root type throws a
                    // ClassCastException here.
                    val layout = view as ConstraintLayout
                    return EventLeagueHeaderViewHolder(
                        CardImageBinding(layout, firstImage, secondImage, title, 3),
                        clickCallback
                    )
                }
                // Reached only when one of the lookups above came back null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_STATEFUL_ITEM -> EmptyEventBinder(
                StatefulItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            )

            // Live event rows get a separate holder and layout from ordinary event rows.
            TYPE_GAME_LIVE -> EventRowHolder(
                PaymentFormBinding.inflate(LayoutInflater.from(parent.context), parent),
                clickCallback,
                liveEnabled
            )

            TYPE_TOTAL_OFFER -> {
                val view = ViewInflater.inflate(parent, R.layout.item_event_5, parent, false)
                var missingId = R.id.button_106
                run bindViews@{
                    // The button's result is discarded, so this only checks that it exists.
                    ViewBindings.findChildViewById<Button>(view, R.id.button_106) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    missingId = R.id.label_2
                    val label = ViewBindings.findChildViewById<TextView>(view, R.id.label_2) ?: return@bindViews
                    // The same root layout fills both of the first two binding slots.
                    return TotalOfferViewHolder(
                        LayoutPairBinding(layout, layout, label, 0),
                        clickCallback
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_SKELETON -> {
                val view = ViewInflater.inflate(parent, R.layout.item_event_3, parent, false)
                var missingId = R.id.layout_details_view_4
                run bindViews@{
                    // Only seven placeholder views and the root are kept; the other lookups in
                    // this branch only confirm that the views exist.
                    ViewBindings.findChildViewById<Guideline>(view, R.id.layout_details_view_4) ?: return@bindViews
                    missingId = R.id.first_card_view
                    val row1 = ViewBindings.findChildViewById<View>(view, R.id.first_card_view) ?: return@bindViews
                    // Binding each included card row checks that its inner views are present; the
                    // resulting bindings are not kept.
                    CardImageBinding.bind(row1)
                    missingId = R.id.second_card_view
                    val row2 = ViewBindings.findChildViewById<View>(view, R.id.second_card_view) ?: return@bindViews
                    CardImageBinding.bind(row2)
                    missingId = R.id.third_card_view
                    val row3 = ViewBindings.findChildViewById<View>(view, R.id.third_card_view) ?: return@bindViews
                    CardImageBinding.bind(row3)
                    missingId = R.id.tv_amount_stock
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount_stock) ?: return@bindViews
                    missingId = R.id.tv_btn_overtime_stock
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_btn_overtime_stock) ?: return@bindViews
                    missingId = R.id.tv_mac_amount_stock
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_mac_amount_stock) ?: return@bindViews
                    missingId = R.id.tv_mac_installment_stock2
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_mac_installment_stock2) ?: return@bindViews
                    missingId = R.id.tv_sms_overtime_stock
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_sms_overtime_stock) ?: return@bindViews
                    missingId = R.id.tv_stock_start_date
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_stock_start_date) ?: return@bindViews
                    missingId = R.id.tv_units2_stock
                    ViewBindings.findChildViewById<TextView>(view, R.id.tv_units2_stock) ?: return@bindViews
                    missingId = R.id.fifteenth_text
                    ViewBindings.findChildViewById<TextView>(view, R.id.fifteenth_text) ?: return@bindViews
                    missingId = R.id.second
                    val placeholder1 = ViewBindings.findChildViewById<View>(view, R.id.second) ?: return@bindViews
                    missingId = R.id.third
                    val placeholder2 = ViewBindings.findChildViewById<View>(view, R.id.third) ?: return@bindViews
                    missingId = R.id.fourth
                    val placeholder3 = ViewBindings.findChildViewById<View>(view, R.id.fourth) ?: return@bindViews
                    missingId = R.id.fifth
                    val placeholder4 = ViewBindings.findChildViewById<View>(view, R.id.fifth) ?: return@bindViews
                    missingId = R.id.sixth
                    val placeholder5 = ViewBindings.findChildViewById<View>(view, R.id.sixth) ?: return@bindViews
                    missingId = R.id.seventh
                    val placeholder6 = ViewBindings.findChildViewById<View>(view, R.id.seventh) ?: return@bindViews
                    missingId = R.id.placeholder7
                    val placeholder7 = ViewBindings.findChildViewById<View>(view, R.id.placeholder7) ?: return@bindViews
                    missingId = R.id.layout_header_view_18
                    ViewBindings.findChildViewById<View>(view, R.id.layout_header_view_18) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    // The seven placeholder views are passed in the order second, third, fourth,
                    // fifth, sixth, seventh, placeholder7.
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
                val view = ViewInflater.inflate(parent, R.layout.item_event, parent, false)
                var missingId = R.id.layout_details_view_4
                run bindViews@{
                    // The guideline is the only looked-up child that reaches the header skeleton
                    // binding; the title is only checked for presence.
                    val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.layout_details_view_4) ?: return@bindViews
                    missingId = R.id.layout_header_title
                    ViewBindings.findChildViewById<TextView>(view, R.id.layout_header_title) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    return EventHeaderPlaceholderBinder(ConstraintViewBinding(layout, guideline, 1))
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            TYPE_FOOTER_HOME -> {
                val view = ViewInflater.inflate(parent, R.layout.item_event_6, parent, false)
                // This branch has a single required child, so it throws directly instead of
                // tracking missingId.
                val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view_2)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.web_view_2))
                val layout = view as ConstraintLayout
                FooterViewHolder(
                    WebViewBinding(layout, webView, 1),
                    clickCallback
                )
            }

            TYPE_KE_FOOTER_HOME -> {
                val view = ViewInflater.inflate(parent, R.layout.item_event_4, parent, false)
                var missingId = R.id.image_view_391
                run bindViews@{
                    // The image and the two views at the end of the block are only checked for
                    // presence; the six text views go to the binding.
                    ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_391) ?: return@bindViews
                    missingId = R.id.text1_2
                    val text1 = ViewBindings.findChildViewById<TextView>(view, R.id.text1_2) ?: return@bindViews
                    missingId = R.id.text2_2
                    val text2 = ViewBindings.findChildViewById<TextView>(view, R.id.text2_2) ?: return@bindViews
                    missingId = R.id.text3
                    val text3 = ViewBindings.findChildViewById<TextView>(view, R.id.text3) ?: return@bindViews
                    missingId = R.id.text4
                    val text4 = ViewBindings.findChildViewById<TextView>(view, R.id.text4) ?: return@bindViews
                    missingId = R.id.text5
                    val text5 = ViewBindings.findChildViewById<TextView>(view, R.id.text5) ?: return@bindViews
                    missingId = R.id.text6
                    val text6 = ViewBindings.findChildViewById<TextView>(view, R.id.text6) ?: return@bindViews
                    missingId = R.id.view_a9c
                    ViewBindings.findChildViewById<View>(view, R.id.view_a9c) ?: return@bindViews
                    missingId = R.id.view_aa3
                    ViewBindings.findChildViewById<View>(view, R.id.view_aa3) ?: return@bindViews
                    val layout = view as ConstraintLayout
                    // Both footer types use FooterViewHolder, with a web view binding in one case
                    // and a six-text binding in the other.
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
     * Item classes are tested in order, and any class not listed is shown as a header.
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
                    // The uuid check comes first, so a "-111" row is stateful whatever its type;
                    // otherwise a row with type 2 becomes TYPE_GAME_LIVE, and a row with any other
                    // type, for example 1, becomes TYPE_GAME.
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
     * Rebinds only the row recorded for itemId. For example, with {42→7}, refreshItemById(42)
     * calls notifyItemChanged(7) and empties the map, and a second call with 42 does nothing.
     */
    fun refreshItemById(itemId: Long) {
        if (positionById.containsKey(itemId)) {
            this.positionById[itemId]?.let {
                notifyItemChanged(it)
            }
            // The entry is removed after the refresh, so each recorded position triggers at most
            // one rebind until it is recorded again.
            this.positionById.remove(itemId)
        }
    }
}
