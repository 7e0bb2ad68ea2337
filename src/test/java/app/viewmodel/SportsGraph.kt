package app.viewmodel

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import api.AppGraph
import api.idleUntil
import app.outcome.ResultState
import app.outcome.StateHandler
import app.outcome.SuccessState
import be.evvaria.meridianbet.MeridianApp
import org.robolectric.Shadows.shadowOf

/** Test fixture: the shared [AppGraph] under MeridianApp, on a signed-in session. */
class SportsGraph : AppGraph() {
    val app = context as MeridianApp
    val component get() = singleton
    val impl get() = graph

    /** Runs the main looper until [read] gives a value (the view models' IO work runs meanwhile). */
    fun <T> await(read: () -> T?): T = idleUntil(15_000, 50, read) ?: throw AssertionError("nothing came")

    /** Lays the activity's window out at phone size, as a frame does, so its lists bind their rows. */
    fun layOut(activity: android.app.Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2280)
    }

    /** The texts shown under [view] (laid out first), in screen order. */
    fun texts(view: View): List<String> = shown(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Taps, as a finger does, the shown view of [activity]'s window whose text is [text] (its nearest
     * clickable parent), once the screen shows it; then lets the main looper run.
     */
    fun tap(activity: android.app.Activity, text: String) {
        val view = idleUntil(15_000, 50) { layOut(activity); shown(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text } }
            ?: throw AssertionError("no '$text' in " + texts(activity.window.decorView))
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** [view] and the views under it that are shown. */
    private fun shown(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /** Observes [live] and gives the first state with an outcome (not a bare loading mark) that [accept] takes. */
    fun state(live: LiveData<*>, accept: (ResultState<*>) -> Boolean = { true }): ResultState<*> {
        val seen = mutableListOf<ResultState<*>>()
        live.observeForever { v -> ((v as? StateHandler<*>)?.state ?: v as? ResultState<*>)?.let { seen.add(it) } }
        return try {
            await { seen.toList().firstOrNull { !(it is SuccessState<*> && it.isLoading && it.data == null) && accept(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("no accepted state; seen: $seen")
        }
    }
}
