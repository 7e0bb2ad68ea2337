package app.main

import app.observers.observe as observeLiveData
import be.evvaria.meridianbet.R
import app.viewmodel.RetryDelayViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

/**
 * The start-up screen: runs the start-up load (RetryDelayViewModel) and hands its result to
 * MainStateHandler (home on success, a delayed retry with the attempt counter on failure).
 */
class MainFragment : Action() {
    var counter = 0
    /** Lazy: MainStateHandler reads viewModel.value. */
    val viewModel = viewModels<RetryDelayViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (inflater.inflate(R.layout.business, container, false) ?: throw NullPointerException("rootView")) as ConstraintLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every new view so that numbering restarts at 1 when the view is recreated, even
        // though the fragment and its counter survive.
        counter = 0

        // Casino flavours: lobby on success (2), retry on failure (3).
        observeLiveData(
            viewModel.value.casinoResult,
            onSuccess = MainStateHandler(this, 2),
            onError = MainStateHandler(this, 3)
        )

        // Main flavours: home on success (0), retry on failure (1).
        observeLiveData(
            viewModel.value.mainResult,
            onSuccess = MainStateHandler(this, 0),
            onError = MainStateHandler(this, 1)
        )

        // Started only after both observers are attached.
        viewModel.value.loadCasinoWithWaiting()
    }
}
