/*
 * A collapsible panel that inflates early_payout_info, binds a RecyclerView and a toggle area, and
 * reads the dark-mode flag from the theme. Each updateList call builds a new MatchDetailsAdapter,
 * copies the widget's dark mode, favorite pin and sport id into it, marks the first match's
 * collapse id, and submits the list. applyFavoritePin writes both the field and any current
 * adapter, so the value also carries into later adapters. onFinishInflate must run before any
 * method that touches `binding`.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import app.ui.binding.EarlyPayoutInfoBinding
import app.event.list.MatchDetailsAdapter
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.R

class EarlyPayoutInfoWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private var darkMode = false
    var event: ((Any?) -> Unit)? = null
    var onShowChange: ((Any?) -> Unit)? = null

    private var _binding: EarlyPayoutInfoBinding? = null
    private val binding: EarlyPayoutInfoBinding
        get() = _binding!!
    /**
     * Passed to each new adapter as selectedId, and -1 until a caller sets it.
     */
    var sportId:Long = -1
    var shouldShowFavoritePin = false

    /**
     * An empty list returns early and keeps the previous adapter and rows. Otherwise the adapter
     * is replaced, so for a three-match list only list[0].gCollapsedId goes into the fresh
     * collapsedIds set.
     */
    fun updateList(list: List<MatchDetailsUI>) {
        if (list.isEmpty()) return
        // darkMode is read only here, so setDarkMode affects the next adapter built and not the
        // current one.
        binding.matchesRecycler.adapter = MatchDetailsAdapter(
            darkMode,
            forDetailsMenu = true,
            onClickListener = {

            }
        )
        (binding.matchesRecycler.adapter as MatchDetailsAdapter?)?.pendingCollapse = shouldShowFavoritePin

        (binding.matchesRecycler.adapter as MatchDetailsAdapter?)?.selectedId = sportId

        (binding.matchesRecycler.adapter as MatchDetailsAdapter?)?.collapsedIds?.add(list[0].gCollapsedId)
        (binding.matchesRecycler.adapter as MatchDetailsAdapter?)?.submitList(list)
    }

    /**
     * Before the first updateList the adapter cast gives null and only the field changes. The next
     * updateList then applies it.
     */
    fun applyFavoritePin(pin: Boolean) {
        shouldShowFavoritePin = pin
        (binding.matchesRecycler.adapter as MatchDetailsAdapter?)?.pendingCollapse = pin
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val root =
            LayoutInflater.from(context).inflate(R.layout.early_payout_info, this, false)
        addView(root)

        // Look up the required child views; the id of the first missing one is reported
        var missingId = R.id.recycler
        val recycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler)
        if (recycler != null) {
            missingId = R.id.layout_navigation_view_4
            val toggleArea = ViewBindings.findChildViewById<View>(root, R.id.layout_navigation_view_4)
            if (toggleArea != null) {
                _binding = EarlyPayoutInfoBinding(root as ConstraintLayout, recycler, toggleArea)

                // Runs after binding and overwrites any setDarkMode call made before inflation.
                darkMode = ThemeUtil.isNM(context)

                binding.toggleArea.setOnClickListener {

                }
                return
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
    }

    /** An expanded panel shows its games; a collapsed one only its header. */
    fun setExpanded(expanded: Boolean) {
        ViewUtils.setVisible(binding.matchesRecycler, expanded)
    }

    /**
     * Only stores the callback.
     */
    fun setListener(event: (Any?) -> Unit) {
        this.event = event
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
