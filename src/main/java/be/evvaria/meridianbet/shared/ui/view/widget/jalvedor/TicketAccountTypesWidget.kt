/*
 * Shows three account-type tabs as radio-style rows and tracks which one is selected.
 * onFinishInflate inflates the layout and binds the three tab views. It gives every child of the
 * root a click handler that records the child's position as selected, restyles the tabs and
 * notifies onTypeSelected. It then hides tab two and selects type 0. selectType sets the same
 * state from code: getViewIdForType maps type 0 to tab three, 1 to tab one and any other value to
 * tab two, and the listener is notified only when asked. Both paths end in updateSelection, which
 * restyles the tabs from a view id.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.config.StringResolver
import callbacks.EventCallback
import app.ui.binding.RadioTextBinding
import app.ui.binding.TicketAccountTypesBinding
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R

class TicketAccountTypesWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = StringResolver.dispatcher(context)

    /**
     * This is the only stored index; selectedType, selectedTab and position all read it. The
     * selectedType setter only stores the value, without restyling or notifying.
     */
    var selected = 0
        private set
    var selectedType: Int
        get() = selected
        set(value) {
            selected = value
        }
    val selectedTab: Int get() = selected
    var cashValue: Double? = null
    var onTypeSelected: EventCallback? = null
    /**
     * Radio tint: the first color applies to a disabled button, the second to an enabled one.
     */
    var colorStateList: ColorStateList = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
        intArrayOf(-0x777778, -0x01)
    )
    /**
     * Set only once all three tabs are found in onFinishInflate. getBinding throws
     * NullPointerException before that.
     */
    private var binding: TicketAccountTypesBinding? = null

    /**
     * Runs only when the child at position 2 of the root is clicked.
     */
    private var sportBonusClickListener: (() -> (Unit))? = null

    private fun getBinding(): TicketAccountTypesBinding = binding!!

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.ticket_account_types, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        // Resolve the three tabs; the first missing one is reported by its resource name.
        var missingId = R.id.tab_one
        // Each return@bind leaves missingId on the tab that was not found and falls through to the
        // throw. A complete binding returns early.
        run bind@{
            val tabOneView = ViewBindings.findChildViewById<View>(view, R.id.tab_one) ?: return@bind
            val tabOne = RadioTextBinding.bind(tabOneView)
            missingId = R.id.tab_two
            val tabTwoView = ViewBindings.findChildViewById<View>(view, R.id.tab_two) ?: return@bind
            val tabTwo = RadioTextBinding.bind(tabTwoView)
            missingId = R.id.tab_three
            val tabThreeView = ViewBindings.findChildViewById<View>(view, R.id.tab_three) ?: return@bind
            val tabThree = RadioTextBinding.bind(tabThreeView)
            binding = TicketAccountTypesBinding(layout, tabOne, tabTwo, tabThree)
            getBinding().apply {
                (0).until(layout.childCount).forEach { index ->
                    layout.getChildAt(index)
                        .setOnClickListener {
                            // Stores the clicked child's position in the root, not a value passed
                            // through getViewIdForType.
                            selected = index
                            updateSelection(getBinding().layout.getChildAt(index).id)
                            onTypeSelected?.invoke(selected)
                            // Position 2 also fires the sport bonus callback, after onTypeSelected
                            // has run.
                            if (index == 2) {
                                sportBonusClickListener?.invoke()
                            }
                        }
                }
                // Tab two starts hidden.
                ViewUtils.setVisible(tabTwo.root, false)
                // Initial state is type 0, which getViewIdForType maps to tab three's view. It is
                // highlighted without notifying onTypeSelected.
                updateSelection(getViewIdForType(0))
            }
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * For example, 0 gives tab three's id and 1 gives tab one's. Any other value, 2 or a negative
     * one included, gives tab two's.
     */
    fun getViewIdForType(index: Int): Int {
        return when (index) {
            0 -> getBinding().tabThree.root.id
            1 -> getBinding().tabOne.root.id
            else -> getBinding().tabTwo.root.id
        }
    }

    /**
     * Restyles the first three children of the root, so the root must have at least three. An id
     * that matches none of them leaves every tab unselected.
     */
    fun updateSelection(selectedId: Int) {
        (0).until(3).forEach { idx ->
            getBinding().layout.getChildAt(idx).apply {
                // Tab three uses the rounded backgrounds and the others use the plain ones, each
                // in its selected or unselected form.
                background = context.getDrawable(
                    when (id) {
                        R.id.tab_three -> {
                            if (id == selectedId) {
                                R.drawable.background_ticket_account_type_rounded_selected
                            } else {
                                R.drawable.background_ticket_account_type_rounded
                            }
                        }
                        else -> {
                            if (id == selectedId) {
                                R.drawable.background_ticket_account_type_selected
                            } else {
                                R.drawable.background_ticket_account_type
                            }
                        }
                    }
                )
                // Every tab row must contain these three views, or !! throws NullPointerException.
                val radioButton = findViewById<RadioButton>(R.id.radioButton)!!
                val firstId = findViewById<TextView>(R.id.texFIrst)!!
                val secondId = findViewById<TextView>(R.id.textSecond)!!
                // Only the child whose id equals selectedId is checked and gets white text. The
                // others are unchecked and grey.
                radioButton.isChecked = id == selectedId
                radioButton.buttonTintList = colorStateList
                firstId.setTextColor(
                    context.getColor(
                        when (id) {
                            selectedId -> {
                                R.color.my_custom_white_color
                            }
                            else -> {
                                R.color.grey_A3A4A5
                            }
                        }
                    )
                )
                secondId.setTextColor(
                    context.getColor(
                        when (id) {
                            selectedId -> {
                                R.color.my_custom_white_color
                            }
                            else -> {
                                R.color.grey_A3A4A5
                            }
                        }
                    )
                )
            }
        }
    }

    fun setTabOneText(value: String, secondary: String?) {
        getBinding().tabOne.apply {
            textFirst.text = value
            // A null secondary text clears the second line. The other setters below do the same.
            textSecond.text = secondary ?: ""
        }
    }

    fun setTabTwoText(value: String, secondary: String?) {
        getBinding().tabTwo.apply {
            textFirst.text = value
            textSecond.text = secondary ?: ""
        }
    }

    fun setTabOneVisible(visible: Boolean) {
        ViewUtils.setVisible(getBinding().tabOne.root, visible)
    }

    fun setTabThreeText(value: String, secondary: String?) {
        getBinding().tabThree.apply {
            textFirst.text = value
            textSecond.text = secondary ?: ""
        }
    }

    /**
     * Sets the selection from code. With notify false, the tabs are restyled but onTypeSelected is
     * not called.
     */
    fun selectType(index: Int, notify: Boolean) {
        selected = index
        updateSelection(getViewIdForType(index))
        if (notify) {
            onTypeSelected?.invoke(selected)
        }
    }

    /** The bet slip's names: the selected tab, selecting one, and the listener of the choice. */
    val position: Int get() = selected

    fun selectTab(index: Int, notify: Boolean) = selectType(index, notify)

    fun setListener(event: EventCallback?) {
        onTypeSelected = event
    }

    fun setOnSportBonusClick(eventSportBonus: () -> Unit) {
        sportBonusClickListener = eventSportBonus
    }
}
