/*
 * Binds one period column of an event header, setting a label and a score line. Only
 * EventHeaderSimpleResult items are drawn; other results leave the views untouched. The last
 * position shows an uppercase "cp" label in green unless the sport is football. Other positions
 * show a lowercase "ht" label for three fixed sport ids, or a "ps_" label keyed by the item's
 * index otherwise.
 */
package app.event.list

import app.config.SportResources
import app.config.StringResolver
import app.ui.binding.TextPairBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.EventHeaderResult

class HeaderResultViewHolder(
    val adapter: EventHeaderAdapter,
    val binding: TextPairBinding
) : EventHeaderBaseHolder(binding) {

    override fun bind(item: EventHeaderResult, position: Int) {
        if (item is EventHeaderResult.EventHeaderSimpleResult) {


            // With four items, positions 0 to 2 show a divider and position 3 does not.
            ViewUtils.setVisible(binding.divider, position < adapter.itemCount - 1)
            val lastIndex = adapter.itemCount - 1

            if (position == lastIndex && !SportResources.isFootballId(item.sportId)) {
                binding.text.text = StringResolver.resolve("cp").uppercase()

                binding.text.setTextColor(binding.root.context.getColor(R.color.green_17BB00))
            } else {
                // These sport ids use the "ht" label instead of a numbered period
                binding.text.text =
                    if (item.sportId == 58L || item.sportId == 116L || item.sportId == 82L)
                        StringResolver.resolve("ht").lowercase()
                    else
                        StringResolver.resolve("ps_${item.index}").lowercase()

                binding.text.setTextColor(binding.root.context.getColor(R.color.my_custom_white_color))
            }
            // periodScores of [2, 1] gives "2 - 1"; fewer than two scores clears the subtitle.
            if (item.periodScores.size > 1) {
                val homeOdds = item.periodScores[0]
                val awayOdds = item.periodScores[1]
                binding.subtitle.text = "$homeOdds - $awayOdds"
            } else {
                binding.subtitle.text = ""
            }
        }
    }
}
