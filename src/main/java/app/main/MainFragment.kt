package app.main

import app.flows.observeLiveData
import app.viewmodel.RetryDelayViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

/**
 * The attempt counter lives on the fragment, while both observers write into views that are looked
 * up fresh on every emission.
 */
class MainFragment : Action() {
    private var counter = 0
    private val viewModel: RetryDelayViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.business, container, false) ?: throw NullPointerException("rootView")) as ConstraintLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every new view so that numbering restarts at 1 when the view is recreated, even
        // though the fragment and its counter survive.
        counter = 0

        observeLiveData(
            viewModel.casinoResult,
            onSuccess = { casino -> requireView().findViewById<TextView>(R.id.companyresult).append("${casino?.base64config}\n") },
            onError = { error -> requireView().findViewById<TextView>(R.id.companyresult).append("Error: $error\n") }
        )

        observeLiveData(
            viewModel.retryDelays,
            onSuccess = { delays ->
                counter++
                requireView().findViewById<TextView>(R.id.lastattemptdisplay).text =
                    "Attempt $counter, last delay: ${delays.lastOrNull() ?: 0L} ms"
            },
            onError = { error -> requireView().findViewById<TextView>(R.id.companyresult).append("Intensity Error: $error\n") }
        )

        // Started only after both observers are attached.
        viewModel.loadCasinoWithWaiting()
    }
}
