package app.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.observers.observe
import app.viewmodel.MainViewModel

/**
 * The default pay-in form: the stake new tickets start with. The account's current value fills the
 * field (PayinDialogCallbacks 0; a failed load shows the error message, 4); saving checks the
 * amount against the minimum pay-in and stores it on the account (1; its result: 2 marks the
 * field, 3 confirms). Reset puts the loaded value back (DialogClickListener 0), the close icon
 * closes the form (1).
 */
class DefaultPayinDialog : BaseDialogFragment2() {

    var binding: DefaultPayinBinding? = null

    val viewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DefaultPayinBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding!!
        views.closeButton.setOnClickListener(DialogClickListener(this, 1))
        views.resetButton.setOnClickListener(DialogClickListener(this, 0))
        views.saveButton.setOnClickListener {
            updateLoading(true)
            PayinDialogCallbacks(this, 1).invoke(null)
        }
        observe(viewLifecycleOwner, viewModel.userState, PayinDialogCallbacks(this, 0), PayinDialogCallbacks(this, 4))
        observe(viewLifecycleOwner, viewModel.ticketResult, PayinDialogCallbacks(this, 3), PayinDialogCallbacks(this, 2))
        viewModel.requestMyAccount()
    }

    /** Shows the progress and holds the save button while the amount is saved. */
    fun updateLoading(loading: Boolean) {
        binding?.let {
            it.progress.visibility = if (loading) View.VISIBLE else View.GONE
            it.saveButton.isEnabled = !loading
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
