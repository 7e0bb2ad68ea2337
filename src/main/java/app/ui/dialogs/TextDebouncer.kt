package app.ui.dialogs

import app.ui2.DebounceRunnable
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2

class TextDebouncer(private var view: SharedCustomEditText2) {
    // ms
    var delayMillis = 3L
    var pendingText = ""
    var generation = 0

    val task = DebounceRunnable(this, 2)

    fun onTextChanged(text: String) {
        generation = 0
        pendingText = text // Always track latest text
        // Cancelling the pending task first means only the last change within the delay runs it.
        view.removeCallbacks(task)
        view.postDelayed(task, delayMillis)
    }

    /** onTextChanged under the name the input widgets call it by. */
    fun setTextAnimated(text: String) = onTextChanged(text)

    /**
     * One step of the animation: the view shows one more character of pendingText, and the next
     * step follows after delayMillis until the whole text is shown.
     */
    fun showNext() {
        if (generation >= pendingText.length) {
            return
        }
        generation++
        view.setText(pendingText.substring(0, generation))
        view.setSelection(generation)
        if (generation < pendingText.length) {
            view.postDelayed(task, delayMillis)
        }
    }
}
