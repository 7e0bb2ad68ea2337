/*
 * A dialog fragment that lists the player's availability periods by day of the week and opens an
 * editor for the tapped day. onCreateView builds the binding by hand. onViewCreated sets the texts
 * and dismiss handlers, attaches a LimitPeriodAdapter, starts a background refresh and observes
 * the view model. Whenever endTimeLiveDataSource emits, it gives the adapter a copy of the shared
 * AvailabilityPeriodList.items. onDestroy empties that shared list, so a later opening does not
 * show the previous week.
 */
package veltefen

import app.signin.BaseDialogFragment as Action
import app.limit3.LimitPeriodAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.betting.notify.AvailabilityPeriodList
import be.evvaria.meridianbet.common.R
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding
import veltefen.LimitsListBinding as WebCardBinding
import observers.observeData
import app.viewmodel.LimitViewModel
import app.viewmodel.MainViewModel
import app.viewmodel.RefreshCoroutine2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.availability.AvailabilityPeriodDialog
import androidx.fragment.app.DialogFragment
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI

class VelteFenFragment2 : Action() {

    /**
     * Assigned only when every required child is found; onViewCreated asserts it is non-null.
     */
    private var binding: WebCardBinding? = null
    private val mainViewModel: MainViewModel by viewModels()
    private val limitViewModel: LimitViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_limits_list, container, false)
        // Each required child is looked up in turn; the id of the missing one is reported.
        var id = R.id.view1
        val appBarView = ViewBindings.findChildViewById<View>(view, R.id.view1)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            id = R.id.limits_card_header
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.limits_card_header)
            if (headerView != null) {
                val header = CardProgressBinding.bind(headerView)
                id = R.id.limits_scroll
                if (ViewBindings.findChildViewById<ScrollView>(view, R.id.limits_scroll) != null) {
                    id = R.id.limits_recycler
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.limits_recycler)
                    if (recyclerView != null) {
                        id = R.id.tv_cookie_description
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cookie_description)
                        if (textView != null) {
                            val root = view as ConstraintLayout
                            // The arguments are positional and must match the binding's
                            // constructor order.
                            binding = WebCardBinding(root, appBar, header, recyclerView, textView, 3)
                            return root
                        }
                    }
                }
            }
        }
        // id names the lookup that failed, for example limits_recycler when the recycler view is
        // missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        AvailabilityPeriodList.items = listOf()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.thirdView.titleText.text =
            translate(R.string.personal_limits)
        (binding!!.firstView.content as TextView).text =
            translate(R.string.personal_limits_availability_period)
        binding!!.secondView.text =
            translate(R.string.pl_session_availability_period_description)
        // The logo and the card both just dismiss the dialog.
        binding!!.thirdView.logoImage.setOnClickListener {
            dismiss()
        }

        (binding!!.firstView.card as View).setOnClickListener {
            dismiss()
        }
        (binding!!.firstView.icon as ImageView).setImageResource(R.drawable.ic_payment_arrow_down)

        binding!!.fourthView.let {
            // The null check keeps an existing adapter, and its list, if this runs again on the
            // same RecyclerView.
            if (it.adapter == null) {
                it.adapter = LimitPeriodAdapter {
                    // Tapping a row opens AvailabilityPeriodDialog for that row's day on the
                    // parent fragment manager.
                    getAvailablePeriodFragment(it).showIt()
                }
            }
        }
        // The player's periods are loaded from the server into the stored week.
        GlobalScope.launch(Dispatchers.IO, block = RefreshCoroutine2(limitViewModel, null))
        // Starts the load of the stored week. The observer below ignores the emitted value and
        // reads AvailabilityPeriodList.items instead, passing a copy so later changes to the shared
        // list do not alter what the adapter holds.
        limitViewModel.endTimeLiveData.postValue(Unit)
        // The as? cast skips the submit if the adapter is not a LimitPeriodAdapter.
        observeData(limitViewModel.endTimeLiveDataSource) {
            (binding!!.fourthView.adapter as? LimitPeriodAdapter)?.submitList(AvailabilityPeriodList.items.toList())
        }
    }

    /** The dialog that edits the tapped day's availability period. */
    fun getAvailablePeriodFragment(period: LimitAvailabilityPeriodUI) = AvailabilityPeriodDialog().apply { day = period.dayOfWeek }

    /**
     * Inside this extension, javaClass refers to the dialog, so the tag is its simple class name,
     * for example AvailabilityPeriodDialog.
     */
    fun DialogFragment.showIt() = show(this@VelteFenFragment2.parentFragmentManager, javaClass.simpleName)
}
