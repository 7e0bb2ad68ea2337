/*
 * Binds an event row card: once bind receives an EventRowUI, it fills team names, logos, date or
 * live time, score rows, lock and inactive overlays and colours from that item. Each of the four
 * market slots is handed to the EventAdapter listener's bindMarket, together with one shared flag
 * saying whether selections are available. The listener also decides the light-text colour scheme
 * and receives clicks through a ClickDispatcher. Because a RecyclerView reuses this card across
 * rows, the click listener is set or cleared on every bind.
 */
package app.home

import android.util.Log
import androidx.core.view.isVisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import app.config.StringResolver
import app.ui.binding.EventCardBinding
import app.ui.dialogs.ImageLoader
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import java.util.Locale

internal class EventRowViewHolder(
    listener: EventAdapter,
    binding: EventCardBinding,
) : EventViewHolder(binding) {
    override fun bind(item: EventUI) {
        // Any EventUI that is not an EventRowUI returns here and leaves the card as it was.
        if (item !is EventRowUI) return

        binding.apply {
            val context = root.context

            //logos
            val isSoccerIcon =
                ImageLoader.hasTeamIcon(item.leagueId, item.homeTeam.lowercase(Locale.ROOT))
            // Both logos stay hidden unless the lower-cased home and away names both have an icon
            // for the league; a home icon alone still hides both.
            if (isSoccerIcon) {
                val isSoccerIcon2 =
                    ImageLoader.hasTeamIcon(item.leagueId, item.awayTeam.lowercase(Locale.ROOT))
                homeLogo.setVisible(isSoccerIcon2)
                awayLogo.setVisible(isSoccerIcon2)
                if (isSoccerIcon2) {
                    ImageLoader.loadTeamIcon(
                        homeLogo,
                        item.homeTeam.lowercase(Locale.ROOT)
                    )
                    ImageLoader.loadTeamIcon(
                        awayLogo,
                        item.awayTeam.lowercase(Locale.ROOT)
                    )
                }
            } else {
                homeLogo.setVisible(false)
                awayLogo.setVisible(false)
            }

            earlyPayoutIcon.setVisible(item.hasEarlyPayout)
            // Shown underlined with a plus prefix, e.g. 12 visible selections reads "+ 12".
            marketsCount.setUnderlineText("+ " + item.numberOfVisibleSelections)
            headerText.text = item.headerName
            homeTeamText.text = item.homeTeam
            awayTeamText.text = item.awayTeam
            dateText.text = item.getDateDDMMHHmm()
            timeText.text = item.time_2
            timeText.setTextColor(
                root.context.getColor(
                    R.color.green_button_new
                )
            )

            startsInText.apply {
                text = item.calculateTimeBeforeStart()
            }

            // An over/under or handicap single market changes the slot layout below: market1 gets
            // the flag, and market2 reuses selection index 1 instead of 2.
            val headerMessage = item.singleMarket
            val isOverUnderMarketOnly =
                headerMessage != null && headerMessage.isOverUnderOrHandicap

            activeOverlay.setVisible(
                !item.activeEvent())
            // Computed once so the lock overlay and every bindMarket call below use the same
            // answer.
            val selectionsAvailable =
                item.selectionsAvailableFeatured()
            groupLock.setVisible(!selectionsAvailable)
            Log.e(
                "GROUP LOCK",
                "EVENT " + item.homeTeam + " -> selectionsAvailable - " + selectionsAvailable+", groupLock "+(groupLock.isVisible)
            )
            // Only active events are clickable; otherwise the listener is cleared, because a
            // recycled card may still hold one from an earlier active event.
            if (item.activeEvent()) {
                root.setOnClickListener(ClickDispatcher(3, listener, item))
            } else {
                root.setOnClickListener(null)
            }

            listener.bindMarket(
                market0,
                0,
                item,
                false,
                selectionsAvailable
            )
            listener.bindMarket(
                market1,
                1,
                item,
                isOverUnderMarketOnly,
                selectionsAvailable
            )
            // With an over/under or handicap market this slot binds index 1 again, the same index
            // as market1, which carries the flag; otherwise it binds index 2.
            listener.bindMarket(
                market2,
                if (isOverUnderMarketOnly) 1 else 2,
                item,
                false,
                selectionsAvailable
            )
            listener.bindMarket(
                market3,
                3,
                item,
                false,
                selectionsAvailable
            )
            // Rows follow the single market's selection count, with null counted as 0. For 4
            // selections all three rows show. For a 2-selection over/under market rows 1 and 2
            // show. For a plain 2-selection market only row 1 shows.
            marketRow.setVisible(
                item.singleMarket?.selections?.size ?: 0 > 1)
            marketRow2.setVisible(
                item.singleMarket?.selections?.size ?: 0 > 2 || item.singleMarket?.selections?.size ?: 0 > 1 && isOverUnderMarketOnly)
            marketRow3.setVisible(
                item.singleMarket?.selections?.size ?: 0 > 3)
            // Sport background
            val alpha =
                if (ThemeUtil.isNM(binding.root.context)) 0.5f else 0.15f

            // Opacity is 0.5 when ThemeUtil.isNM is true and 0.15 otherwise; the light-text branch
            // below sets 0.5 again regardless.
            sportBackground.apply {
                this.alpha = alpha
            }


            // HT/R Label

            val ht =
                StringResolver.getString(
                    R.string.event_ht,
                    context
                )
            htLabel.text = ht

            val r =
                StringResolver.getString(
                    R.string.event_r,
                    context
                )
            rLabel.text = r

            // Live events show the running time, others show the date.
            timeText.setVisibleOrHidden(item.live)
            dateText.setVisible(!item.live)
            streamIcon.setVisible(item.hasAnyStream())


            //logos
            regionIcon.apply {
                ImageLoader.load(
                    this,
                    item.regionIconName,
                    item.leagueId
                )
                // Dimmed to half opacity when no market is available.
                this.alpha =
                    if (item.marketAvailable()) 1f else 0.5f
            }


            // Result
            val size = item.results().size
            // With two or more results, index 0 fills the HT row and index 1 fills the R row; with
            // exactly one, only the R row is filled, from index 0; with none, neither row is
            // touched.
            if (size > 1) {
                EventAdapter.bindScores(
                    htLabel,
                    scoreA,
                    scoreB,
                    0,
                    item.results()
                )
            }
            if (!item.results()
                    .isEmpty()
            ) {
                EventAdapter.bindScores(
                    rLabel,
                    scoreC,
                    scoreD,
                    if (item.results().size > 1) 1 else 0,
                    item.results()
                )
            }

            // The live indicator needs at least two results and liveExtra at least one, both only
            // while the event is live.
            liveIndicator.setVisible(item.results().size > 1 && item.live)
            liveExtra.setVisible(
                if (item.results().isEmpty() || !item.live) false else true)

            // Sport background
            sportBackground.apply {
                setBackgroundResource(EventAdapter.getSportBackground(item.sportId))
            }


            // Light-text mode comes from the listener; it recolours the card, its border, and the
            // team, count, header and score texts with my_custom_white_color.
            if (listener.useLightText) {
                val colorBackground: Int =
                    root.context.getColor(R.color.searched_featured_matches_card_background)
                card.apply {
                    setCardBackgroundColor(colorBackground)
                    strokeColor =
                        root.context.getColor(R.color.searched_featured_matches_card_border)
                }
                homeTeamText
                    .setTextColor(root.context.getColor(R.color.my_custom_white_color))
                awayTeamText
                    .setTextColor(root.context.getColor(R.color.my_custom_white_color))
                marketsCount
                    .setTextColor(root.context.getColor(R.color.my_custom_white_color))
                headerText
                    .setTextColor(root.context.getColor(R.color.my_custom_white_color))
                scoreA.setTextColor(root.context.getColor(R.color.my_custom_white_color))
                scoreB.setTextColor(root.context.getColor(R.color.my_custom_white_color))
                scoreC.setTextColor(root.context.getColor(R.color.my_custom_white_color))
                scoreD.setTextColor(root.context.getColor(R.color.my_custom_white_color))

                sportBackground.apply {
                    setBackgroundResource(
                        EventAdapter.getSportBackground(
                            item.sportId
                        )
                    )
                    this.alpha = 0.5f
                }

            }
        }
    }

    /**
     * Kept as a property because constructor parameters are not visible inside bind, which reads
     * bindMarket and useLightText through it.
     */
    val listener = listener
    /**
     * Same for binding, which bind uses as the receiver of apply.
     */
    val binding = binding
}
