/*
 * Shows up to five casino game categories, each as a slot made of a Group, a game list and a
 * title. The constructor inflates the home_casino layout into this view and gathers its fifteen
 * child views into one binding object. setCategories then reads that binding by list position to
 * show each slot, set its name and hand its games to the slot's adapter. setListener only stores
 * the callback in listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.casino

import app.home.HomeCasinoGameAdapter
import app.event3.WidgetCallback
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI
import app.ui.binding.HomeCasinoBinding
import callbacks.EventCallback
import app.ui.dialogs.setVisible
import be.evvaria.meridianbet.R

class HomeCasinoWidget : ConstraintLayout {

    private lateinit var binding: HomeCasinoBinding
    private val requiredBinding get() = binding
    internal var listener: EventCallback? = null
    private fun initBinding() {
        // Inflated with this as parent but not attached, so layout params come from this widget
        // and addView attaches it exactly once.
        val view = LayoutInflater.from(context).inflate(R.layout.home_casino, this, false)
        addView(view)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup runs at construction, so a layout missing any of the fifteen ids fails when
        // the widget is created rather than later in setCategories.
        val group1 = requireChild<Group>(R.id.group1)
        val group2 = requireChild<Group>(R.id.group2)
        val group3 = requireChild<Group>(R.id.group3)
        val group4 = requireChild<Group>(R.id.group4)
        val group5 = requireChild<Group>(R.id.group5)
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        val rv1 = requireChild<RecyclerView>(R.id.rv1)
        val rv2 = requireChild<RecyclerView>(R.id.rv2)
        val rv3 = requireChild<RecyclerView>(R.id.rv3)
        val rv4 = requireChild<RecyclerView>(R.id.rv4)
        val rv5 = requireChild<RecyclerView>(R.id.rv5)
        val tv1 = requireChild<TextView>(R.id.tv1)
        val tv2 = requireChild<TextView>(R.id.tv2)
        val tv3 = requireChild<TextView>(R.id.tv3)
        val tv4 = requireChild<TextView>(R.id.tv4)
        val tv5 = requireChild<TextView>(R.id.tv5)
        // Arguments are positional, so swapping two of the same type here would bind a slot to the
        // wrong view without any error.
        binding = HomeCasinoBinding(
            root, group1, group2, group3, group4, group5,
            rv1, rv2, rv3, rv4, rv5,
            tv1, tv2, tv3, tv4, tv5
        )
    }

    /**
     * Builds the binding right away, so binding is set before any other method can reach
     * requiredBinding.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initBinding()
    }

    /**
     * Fills slots by list index. With three categories, indices 0 to 2 fill slots one to three,
     * and slots four and five stay as they were. With seven, indices 5 and 6 match no branch, so
     * all three lookups stay null and every call on them is skipped. Nothing here hides a slot, so
     * a slot shown by an earlier call stays visible.
     */
    fun setCategories(list: List<HomeCasinoGamesAndCategoryUI>) {
        list.forEachIndexed { index, categoryUI ->
            var gameCategoryGroup: Group? = null
            var rv: RecyclerView? = null
            if (index <= 4) {
                when (index) {
                    0 -> gameCategoryGroup = requiredBinding.categoryView1 as Group?
                    1 -> gameCategoryGroup = requiredBinding.categoryView2 as Group?
                    2 -> gameCategoryGroup = requiredBinding.categoryView3 as Group?
                    3 -> gameCategoryGroup = requiredBinding.categoryView4 as Group?
                    4 -> gameCategoryGroup = requiredBinding.categoryView5 as Group?
                }
            }
            gameCategoryGroup?.setVisible(true)
            if (index <= 4) {
                when (index) {
                    0 -> rv = requiredBinding.rvCasinoCategory1 as RecyclerView?
                    1 -> rv = requiredBinding.rvCasinoCategory2 as RecyclerView?
                    2 -> rv = requiredBinding.rvCasinoCategory3 as RecyclerView?
                    3 -> rv = requiredBinding.rvCasinoCategory4 as RecyclerView?
                    4 -> rv = requiredBinding.rvCasinoCategory5 as RecyclerView?
                }
            }

            // The adapter is created only the first time a slot is filled and is reused
            // afterwards, so later calls just submit a new list to the same adapter.
            if (rv?.adapter == null) {
                rv?.adapter = HomeCasinoGameAdapter(WidgetCallback(this, 6))

            }

            var tv: TextView? = null
            if (index <= 4) {
                when (index) {
                    0 -> tv = requiredBinding.tvCategoryName1 as TextView?
                    1 -> tv = requiredBinding.tvCategoryName2 as TextView?
                    2 -> tv = requiredBinding.tvCategoryName3 as TextView?
                    3 -> tv = requiredBinding.tvCategoryName4 as TextView?
                    4 -> tv = requiredBinding.tvCategoryName5 as TextView?
                }
            }
            tv?.text = categoryUI.categoryName

            // The safe cast gives null if some other adapter type was set on the list, and then
            // the games are not submitted.
            val gameAdapter = rv?.adapter as? HomeCasinoGameAdapter
            gameAdapter?.submitList(categoryUI.games)
        }
    }

    fun setListener(event: EventCallback) {
        this.listener = event
    }


}
