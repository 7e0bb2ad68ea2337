/*
 * Handles the fragment's action buttons, with one behaviour for each kind passed at construction.
 * Kind 0 fills the selection with six distinct random numbers, 1 clears it, 2 opens a
 * number-picking bottom sheet, 3 clears results in the background and resets the screen, and any
 * other kind adds the first selected value to the ticket. Kinds 0 and 1 push the new selection
 * with sendFeatureFlags and then redraw the balls, so both steps must follow any change to
 * selection.secondary.
 */
package app.solrolix

import android.view.View
import androidx.lifecycle.viewModelScope
import app.config3.SelectionRange
import app.viewmodel.AddVirtualGameOnTicketJob2
import app.viewmodel.ClearResultsJob
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SolroLixClickHandler(
    private val fragment: SolroLixFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val selection = fragment.selection
                val range = SelectionRange.range
                // Draw six distinct random numbers from the range
                val numbers = ArrayList<Int>()
                var count = 0
                // Duplicates are drawn again rather than counted, so the range must hold at least
                // six values or this loop never ends.
                while (count < 6) {
                    val number = range.random(Random.Default)
                    if (!numbers.contains(number)) {
                        numbers.add(number)
                        count++
                    }
                }
                selection.secondary = numbers
                selection.sendFeatureFlags()
                fragment.updateBallBackgrounds()
            }
            1 -> {
                val selection = fragment.selection
                (selection.secondary as ArrayList<*>).clear()
                selection.sendFeatureFlags()
                fragment.updateBallBackgrounds()
            }
            2 -> {
                val navController = fragment.mainNavigator()
                val numbersRange = (1..10).toList()
                val bottomSheetDialog = SolroLixDialog()
                // The sheet offers 1 through 10, and its result comes back through a kind-2
                // SolroLixResultHandler, which passes it to fragment.handleEvent.
                bottomSheetDialog.numbers = numbersRange
                bottomSheetDialog.resultCallback = SolroLixResultHandler(fragment, kind = 2)
                bottomSheetDialog.show(navController.sideFragmentManager, "BOTTOM_SHEET_DRAWS_NUMBERS")
            }
            3 -> {
                val viewModel = fragment.viewModel
                // The job runs on the IO dispatcher while the screen is reset at once on the
                // calling thread, so the reset does not wait for the job.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    ClearResultsJob(viewModel)()
                }
                fragment.clearSelectionAndOpenRight()
            }
            else -> {
                val viewModel = fragment.viewModel
                // The first string is captured before clearSelectionAndOpenRight runs; an empty copy throws
                // IndexOutOfBoundsException.
                val selectedValues = listOf(fragment.selection.copyAsStrings()[0])
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    AddVirtualGameOnTicketJob2(viewModel, selectedValues)()
                }
                fragment.clearSelectionAndOpenRight()
            }
        }
    }
}

/** The Lucky Six action buttons' listener (random, cancel, submit, all colours, first ball), by kind. */
typealias ActionButtonClickListener = SolroLixClickHandler

/** A Lucky Six ball's listener: mode 0 picks or unpicks the number, mode 1 picks its whole colour. */
typealias BallClickListener = NumberClickListener
