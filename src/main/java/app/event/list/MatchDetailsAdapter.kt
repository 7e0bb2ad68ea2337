package app.event.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ContentSwitcherBinding
import app.ui.binding.DoubleSelectionBinding
import app.ui.binding.EventBinding
import app.ui.binding.GuidelineBinding
import app.ui.binding.ItemSelectionSevenBinding
import app.ui.binding.ItemSelectionSixBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.StatefulItemBinding
import app.ui.binding.TabsBinding
import app.ui.binding.VariantStateBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionSolroLixGroupFirstBallColorUI
import sports.EventAction

/**
 * The markets of one event: game headers, then the rows of each game's selections (one to three
 * a row, player markets, Lucky Six balls). Taps go to [listener]; a game's rows hide while its
 * collapsedId is in [expandedIds], and its early payout note shows while it is in [collapsedIds].
 */
open class MatchDetailsAdapter(
    val darkMode: Boolean,
    forDetailsMenu: Boolean,
    onClickListener: (EventAction) -> Unit
) : ListAdapter<MatchDetailsUI, MatchDetailsAltBaseHolder>(DIFF) {

    @JvmField val listener: (EventAction) -> Unit = onClickListener

    /** Early payout games get their own header background, except in the early payout menu. */
    val expandable: Boolean = !forDetailsMenu

    /** Sport of the event, which picks the early payout description of the headers. */
    var selectedId: Long = -1L

    /** Whether the game headers show the favourite pin. */
    var pendingCollapse: Boolean = false

    /** Set by the match details screen for its own markets list. */
    var isEventDetails: Boolean = false

    /** Games whose early payout description is open. */
    val collapsedIds = LinkedHashSet<String>()

    /** Games minimised by their header. */
    val expandedIds = LinkedHashSet<String>()

    /** The selection shown by each player market group, by game id. */
    @JvmField val groupPositions = HashMap<Long, Int>()
    val selectedPositions: HashMap<Long, Int> get() = groupPositions

    val items: List<MatchDetailsUI> get() = currentList

    fun submitMatches(list: List<*>) {
        submitList(list.filterIsInstance<MatchDetailsUI>())
    }

    /** Opens the early payout description of a game with all rows of the game. */
    fun onGoToEarnPage(item: GameHeaderUI) {
        listener(ShowEarlyPayoutInfo(currentList.filter { it.gCollapsedId == item.gCollapsedId }))
    }

    fun onFavouriteGame(item: GameHeaderUI) {
        listener(FavouritesPinClickedEvent(item.templateId, item.favourite))
    }

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is GameHeaderUI -> TYPE_GAME_HEADER
        is SelectionGroupPlaceholderUI -> TYPE_PLACEHOLDER
        is SelectionGroupUI -> when {
            item.numberOfGroups > 1 -> TYPE_COLUMNS_GROUPED
            item.selections.size == 2 -> TYPE_COLUMNS_TWO
            item.selections.size >= 3 -> TYPE_COLUMNS_THREE
            else -> TYPE_COLUMNS_ONE
        }
        is SelectionPlayerMarketGroupUI -> if (item.marketGroupName != null) TYPE_PLAYER_MARKET else TYPE_PLAYER_ROW
        is SelectionSolroLixGroupFirstBallColorUI -> TYPE_BALLS
        else -> TYPE_EMPTY
    }

    override fun onBindViewHolder(holder: MatchDetailsAltBaseHolder, position: Int) {
        holder.bind(
            if (position > 0) getItem(position - 1) else null,
            getItem(position),
            if (position < itemCount - 1) getItem(position + 1) else null
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchDetailsAltBaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_GAME_HEADER -> {
                val root = inflater.inflate(R.layout.item_match_details_game_header, parent, false)
                GameHeaderViewHolder(
                    this,
                    TabsBinding(
                        root as ConstraintLayout,
                        root.requireViewById<Group>(R.id.game_header_description_group),
                        root.requireViewById<ImageView>(R.id.game_header_minimize),
                        root.requireViewById<ImageView>(R.id.game_header_pin),
                        root.requireViewById<ConstraintLayout>(R.id.game_header_background),
                        root.requireViewById<TextView>(R.id.game_header_title),
                        root.requireViewById<TextView>(R.id.game_header_description)
                    )
                )
            }
            TYPE_COLUMNS_ONE -> {
                val root = inflater.inflate(R.layout.item_match_details_selection_one, parent, false)
                MatchDetailsViewHolder(
                    this,
                    ContentSwitcherBinding(
                        root as ConstraintLayout,
                        root.requireViewById<Group>(R.id.selection_limit_group),
                        root.requireViewById<Guideline>(R.id.selection_limit_guideline),
                        root.requireViewById<ImageView>(R.id.selection_odds_up),
                        root.requireViewById<ImageView>(R.id.selection_odds_down),
                        root.requireViewById<Group>(R.id.selection_group),
                        root.requireViewById<TextView>(R.id.selection_name),
                        root.requireViewById<TextView>(R.id.selection_price),
                        root.requireViewById<TextView>(R.id.selection_builder_name),
                        root.requireViewById<TextView>(R.id.selection_limit_title),
                        root.requireViewById<TextView>(R.id.selection_limit_price),
                        root.requireViewById<View>(R.id.selection_divider),
                        root.requireViewById<View>(R.id.selection_bottom_line)
                    ),
                    0
                )
            }
            TYPE_COLUMNS_TWO -> MatchDetailsViewHolder(this, DoubleSelectionBinding.inflate(inflater, parent, false), 1)
            TYPE_COLUMNS_THREE -> MatchDetailsViewHolder(this, EventBinding.inflate(inflater, parent, false), 2)
            TYPE_COLUMNS_GROUPED -> MatchDetailsViewHolder(this, ItemSelectionSixBinding.inflate(inflater, parent, false), 3)
            TYPE_PLAYER_ROW -> MatchDetailsViewHolder(this, ItemSelectionSevenBinding.inflate(inflater, parent, false), 4)
            TYPE_PLAYER_MARKET -> {
                val root = inflater.inflate(R.layout.item_match_details_player_market, parent, false)
                SelectionPlayerMarketGroupHolder(
                    this,
                    ScreenBinding(
                        root as ConstraintLayout,
                        root.requireViewById<Group>(R.id.player_market_selection_group),
                        root.requireViewById<Guideline>(R.id.player_market_guideline_start),
                        root.requireViewById<Guideline>(R.id.player_market_guideline_end),
                        root.requireViewById<ImageView>(R.id.player_market_chooser),
                        root.requireViewById<ImageView>(R.id.player_market_odds_down),
                        root.requireViewById<ImageView>(R.id.player_market_odds_up),
                        root.requireViewById<Group>(R.id.player_market_chooser_group),
                        root.requireViewById<Group>(R.id.player_market_title_group),
                        root.requireViewById<TextView>(R.id.player_market_selection_name),
                        root.requireViewById<TextView>(R.id.player_market_builder_name),
                        root.requireViewById<TextView>(R.id.player_market_title),
                        root.requireViewById<TextView>(R.id.player_market_name),
                        root.requireViewById<TextView>(R.id.player_market_price),
                        root.requireViewById<View>(R.id.player_market_divider),
                        root.requireViewById<View>(R.id.player_market_bottom_line)
                    )
                )
            }
            TYPE_BALLS -> {
                val root = inflater.inflate(R.layout.item_match_details_balls, parent, false)
                SolroLixBallHolder(
                    this,
                    VariantStateBinding(
                        root as ConstraintLayout,
                        root.requireViewById<ImageView>(R.id.ball_1),
                        root.requireViewById<ImageView>(R.id.ball_2),
                        root.requireViewById<ImageView>(R.id.ball_3),
                        root.requireViewById<ImageView>(R.id.ball_4),
                        root.requireViewById<ImageView>(R.id.ball_5),
                        root.requireViewById<ImageView>(R.id.ball_6),
                        root.requireViewById<ImageView>(R.id.ball_7),
                        root.requireViewById<ImageView>(R.id.ball_8)
                    )
                )
            }
            TYPE_PLACEHOLDER -> PlaceholderAnimHolderAlt(GuidelineBinding.inflate(inflater, parent))
            else -> MatchDetailsDefaultHolder(StatefulItemBinding.inflateEmpty(inflater, parent), 1)
        }
    }

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_GAME_HEADER = 1
        private const val TYPE_PLACEHOLDER = 2
        private const val TYPE_COLUMNS_ONE = 3
        private const val TYPE_COLUMNS_TWO = 4
        private const val TYPE_COLUMNS_THREE = 5
        private const val TYPE_COLUMNS_GROUPED = 6
        private const val TYPE_PLAYER_ROW = 7
        private const val TYPE_PLAYER_MARKET = 8
        private const val TYPE_BALLS = 9

        @JvmField val textDefaultColor = R.color.match_details_text_default
        @JvmField val textInTicketColor = R.color.match_details_text_in_ticket
        @JvmField val notActiveTextColor = R.color.match_details_text_not_active
        @JvmField val priceDefaultColor = R.color.match_details_price_default
        @JvmField val selectedLowerTabColor = R.color.match_details_selection_in_ticket
        @JvmField val trendLowerTabColor = R.color.match_details_selection_default
        @JvmField val trendLowerTabColorAlias = R.color.match_details_selection_default
        @JvmField val solroLixHeaderColor = R.color.match_details_ball_default

        @Suppress("UNCHECKED_CAST")
        private val DIFF = EventDiffCallback(3) as DiffUtil.ItemCallback<MatchDetailsUI>
    }
}
