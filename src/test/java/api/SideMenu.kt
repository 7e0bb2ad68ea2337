package api

import android.view.View
import adapters.NavigationAdapter
import app.renravik.HelpAndPromoDialog
import app.renravik.menuList
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.ui.HomeActivity

/** The side menu's rows (its section headers and items) once it lists the row [caption]. */
fun HomeActivity.sideMenuRows(caption: String): androidx.recyclerview.widget.RecyclerView = idleUntil(15_000) {
    supportFragmentManager.fragments.filterIsInstance<HelpAndPromoDialog>().firstOrNull()?.binding?.menuList
        ?.takeIf { list -> (list.adapter as NavigationAdapter?)?.currentList.orEmpty().any { (it as? NavigationItemUI)?.caption == caption } }
} ?: throw AssertionError("the side menu has no row $caption")

/** Taps the side menu's row [caption] as a finger does: the hamburger opens the menu, the row is scrolled to and tapped. */
fun HomeActivity.tapSideMenuRow(caption: String) {
    findViewById<View>(R.id.btn_open_drawer)!!.performClick()
    val menu = sideMenuRows(caption)
    val position = (menu.adapter as NavigationAdapter).currentList.indexOfFirst { (it as? NavigationItemUI)?.caption == caption }
    menu.scrollToPosition(position)
    menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    menu.layout(0, 0, 1080, 1920)
    val row = menu.findViewHolderForAdapterPosition(position)!!.itemView
    generateSequence(listOf(row)) { views -> views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
        .flatten().first { it.hasOnClickListeners() }.performClick()
    // The row's screen opens once the drawer has slid shut: its frames come as the clock runs.
    repeat(20) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
}

/** The texts of the shown text views under [root]. */
fun shownTexts(root: View): List<String> {
    fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    return all(root).filterIsInstance<android.widget.TextView>().filter { generateSequence<View>(it) { p -> p.parent as? View }.all { p -> p.visibility == View.VISIBLE } }
        .map { it.text.toString() }
}
