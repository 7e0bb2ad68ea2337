/*
 * Fills a race result row with an animal icon chosen by subtype, up to three finishing positions
 * drawn as numbered badges, and the race's start date and time.
 */
package app.galvebex

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.drawing.TimeFormatter
import app.ui.binding.ButtonFormBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI
import java.text.SimpleDateFormat
import java.util.Locale

class RaceResultViewHolder(val binding: ButtonFormBinding) : ResultsViewHolder(binding.root) {

    override fun bind(model: GalveBexResultsUI) {
        with(binding) {
            (firstView as ImageView).setImageResource(
                if (model.offerSubtype == "VIRTUAL_HORSES") {
                    R.drawable.virtual_horse
                } else {
                    R.drawable.virtual_dog
                }
            )

            // raceOrder must hold at most three entries, one per badge view, or the loop indexes
            // past this list.
            val views = listOf(secondText, thirdView as TextView, fifthView as TextView)
            for (index in 0 until model.raceOrder.size) {
                views[index].text = model.raceOrder[index]
                views[index].background = (secondView as ConstraintLayout).context.getDrawable(
                    if (model.offerSubtype == "VIRTUAL_HORSES") {
                        R.drawable.vr_horse
                    } else {
                        // Dog badges are picked by finishing number: "3" gives DOG_IMAGES[2], and
                        // values outside 1 to 6 or non-numeric strings throw.
                        RaceResultsAdapter.DOG_IMAGES[model.raceOrder[index].toInt() - 1]
                    }
                )
            }

            // Creates a new formatter on each bind; for a start on 7 March this gives 07.03, and
            // the time is set on the next line.
            firstText.text = SimpleDateFormat("dd.MM", Locale.getDefault()).format(model.startTime)
            (fourthView as TextView).text = TimeFormatter.formatTime(model.startTime)
        }
    }
}
