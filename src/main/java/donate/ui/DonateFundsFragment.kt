/*
 * Shows the list of donations in a dialog-styled fragment and opens the donation dialog for a
 * tapped entry. onCreateView inflates the layout and builds the binding by hand. onViewCreated
 * then attaches the adapter, sets texts, observes donationsLiveData and starts the first load on
 * the IO dispatcher. DonationViewModel is scoped to this fragment through ViewModelLazy.
 * DonateActionListener routes item taps, list results and dialog dismissals back here.
 */
package donate.ui

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding
import personal.limits.ui.ViewClickListener
import app.donation.DonationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.DonationViewModel
import viewmodel.LoadDonationsCoroutine

class DonateFundsFragment : BaseFragment2() {

    /**
     * Set in onCreateView. onViewCreated and DonateActionListener dereference it with !!, so it
     * must be set before they run.
     */
    var binding: CardProgressBinding? = null

    /**
     * The view model is created on first access with this fragment as its store owner. The owner
     * Lazy uses LazyThreadSafetyMode.NONE, so access belongs on the main thread.
     */
    val viewModel: DonationViewModel by run {
        val ownerProducer = { this }
        val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazy(
            DonationViewModel::class,
            { owner.value.viewModelStore },
            DonateFundsFactoryProvider(this, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a dialog without a title bar and with the DialogShowStyle theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_donate_funds, container, false)
        // Id of the child currently looked up, reported when it is missing
        var missingId = R.id.view1
        val header = ViewBindings.findChildViewById<View>(view, R.id.view1)
        // Children are checked in the order header, list, title, and the first missing one aborts
        // inflation with its resource name.
        if (header != null) {
            val headerBinding = AppBarBinding.bind(header)
            missingId = R.id.donations_list
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.donations_list)
            if (list != null) {
                missingId = R.id.donations_header_label
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.donations_header_label)
                if (title != null) {
                    val layout = view as ConstraintLayout
                    binding = CardProgressBinding(layout, headerBinding, list, title, 4)
                    return layout
                }
            }
        }
        // Reached only when a required child is missing. For example, a layout without
        // donations_list produces a message naming that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if onCreateView did not set the binding.
        val binding = this.binding!!

        // The adapter is only set when absent, so a repeated call keeps the current one.
        if ((binding.donateFundsList as RecyclerView).adapter == null) {
            (binding.donateFundsList as RecyclerView).adapter = DonationAdapter(DonateActionListener(this, 0))
        }

        (binding.donateFundsHeader as TextView).text =
            translate(R.string.label_choose_action_donate_funds)

        (binding.donationHeader as AppBarBinding).donateTitle.text =
            translate(R.string.label_donate_funds)
        (binding.donationHeader as AppBarBinding).donateButtonsTopDivider.setOnClickListener(
            ViewClickListener(this, 20)
        )
        // Observation is tied to the view lifecycle, so results stop arriving after the view is
        // destroyed.
        viewModel.donationsLiveData.observe(
            viewLifecycleOwner,
            DonateActionListener(this, 1)
        )

        val currentViewModel = viewModel
        // Starts the initial load. A dismissal from the donation dialog triggers another load
        // through DonateActionListener mode 2.
        currentViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadDonationsCoroutine(currentViewModel))
    }
}
