package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import app.ui.binding.SimpleContainerBinding
import app.ui.dialogs.ViewUtils

class BottomBarWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private var binding: SimpleContainerBinding? = null
    internal var listener: ((Any) -> Unit)? = null
    var selectedId = -1

    fun getSelectedItem() = selectedId

    private fun requireBinding(): SimpleContainerBinding = binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflates the layout and checks that all item views are present
        val view = LayoutInflater.from(context).inflate(2131558964, this, false)
        addView(view)
        // Only the presence of the five item views is checked; they are later reached by child
        // index, not through the binding.
        var missingId = 2131362800
        if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, 2131362800) != null) {
            missingId = 2131362804
            if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, 2131362804) != null) {
                missingId = 2131362801
                if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, 2131362801) != null) {
                    missingId = 2131362802
                    if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, 2131362802) != null) {
                        missingId = 2131362803
                        if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, 2131362803) != null) {
                            val layout = view as ConstraintLayout
                            binding = SimpleContainerBinding(layout, layout)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun bindItems(menuItemModel: List<BottomBarItemUI>) {
        // At most five items are bound and extra models are ignored. With fewer models, the
        // remaining children keep whatever visibility and content they had.
        val maxCount = minOf(5, menuItemModel.size)

        for (i in 0 until maxCount) {
            (requireBinding().contentLayout.getChildAt(i) as BottomBarItemWidget).apply {
                ViewUtils.setVisible(this, true)
                bind(menuItemModel[i], i)
                if (menuItemModel[i].isSelected) {
                    // If several items are selected, the last one wins. If none is, selectedId
                    // keeps its previous value, which starts at -1.
                    selectedId = menuItemModel[i].id
                }
            }
        }
    }

    fun setListener(event: (Any) -> Unit) {
        listener = event
        for (i in 0 until requireBinding().contentLayout.childCount) {
            (requireBinding().contentLayout.getChildAt(i) as BottomBarItemWidget).setListener {
                listener?.invoke(it)
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
