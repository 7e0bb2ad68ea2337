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

    /** The texts the home screen's main content shows once [done] accepts them. */
    fun shownWhen(home: be.evvaria.meridianbet.ui.HomeActivity, done: (List<String>) -> Boolean): List<String> {
        var last: List<String>? = null
        return idleUntil(15_000, 50) {
            layOut(home)
            home.supportFragmentManager.findFragmentById(home.mainContent)?.view?.let { texts(it) }?.also { last = it }?.takeIf(done)
        } ?: throw AssertionError("not shown; last: $last")
    }

    /** Lays the activity's window out at phone size, as a frame does, so its lists bind their rows. */
    fun layOut(activity: android.app.Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2280)
    }

    /** The texts shown under [view] (laid out first), in screen order. */
    fun texts(view: View): List<String> = shown(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Taps, as a finger does, the shown view of [activity]'s window whose text is [text] (what takes
     * clicks on top of it), once the screen shows it; then lets the main looper run.
     */
    fun tap(activity: android.app.Activity, text: String) {
        val view = idleUntil(15_000, 50) { layOut(activity); shownText(activity, text) }
            ?: throw AssertionError("no '$text' in " + texts(activity.window.decorView))
        if (view.isClickable) view.performClick() else touch(activity, view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Long-presses, as a finger does, the shown text [text] of [activity]'s window (its nearest long-clickable parent). */
    fun longTap(activity: android.app.Activity, text: String) {
        var view: View? = idleUntil(15_000, 50) { layOut(activity); shownText(activity, text) } ?: throw AssertionError("no '$text'")
        while (view != null && !view.isLongClickable) view = view.parent as? View
        view!!.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The shown text view of [activity]'s window whose text is [text], if any. */
    fun shownText(activity: android.app.Activity, text: String): View? =
        shown(activity.window.decorView).filter { it is TextView && it.text.toString() == text }.let { found -> found.firstOrNull { it.isClickable } ?: found.firstOrNull() }

    /** Taps what lies on top at [view]'s centre (an overlay over it), as a finger there would. */
    private fun touch(activity: android.app.Activity, view: View) {
        val centre = box(view).let { it.centerX() to it.centerY() }
        shown(activity.window.decorView).last { it.isClickable && box(it).contains(centre.first, centre.second) }.performClick()
    }

    /** Where [view] lies in its window, from its laid-out place in each parent. */
    private fun box(view: View): android.graphics.Rect {
        var x = 0f
        var y = 0f
        var v: View? = view
        while (v != null) {
            x += v.left + v.translationX - ((v.parent as? View)?.scrollX ?: 0)
            y += v.top + v.translationY - ((v.parent as? View)?.scrollY ?: 0)
            v = v.parent as? View
        }
        return android.graphics.Rect(x.toInt(), y.toInt(), x.toInt() + view.width, y.toInt() + view.height)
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
