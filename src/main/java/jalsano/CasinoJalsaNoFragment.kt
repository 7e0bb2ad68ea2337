/*
 * Shows a labelled three-column grid of games and sends every observed result and grid click
 * through JalsaNoCallback instances picked by id. onViewCreated wires the status list to id 0,
 * game-launch results to id 1 and errors to id 2. It then starts loading on the IO dispatcher and
 * gives the adapter id 3 for clicks. The callbacks read the fragment's binding and casinoViewModel
 * fields directly, so onCreateView must run before any callback fires.
 */
package jalsano

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.games.adapter.JalsaNoAdapter
import app.ui.binding.RecyclerLabelBinding
import extensions.observeLiveData
import app.viewmodel.HomeViewModel
import app.viewmodel.SearchStatusViewModel
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CasinoJalsaNoFragment() : BaseFragment2() {
    /**
     * Set in onCreateView and read with !! here and in JalsaNoCallback, so it must be non-null
     * whenever a callback runs.
     */
    var binding: RecyclerLabelBinding? = null
    private val gamesViewModel by viewModels<SearchStatusViewModel>()
    val casinoViewModel by viewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated binding is stored before its root is returned, so onViewCreated can use it.
        return RecyclerLabelBinding.inflate(inflater, container, false).let { binding ->
            this.binding = binding
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.labelView.text = translate(R.string.virtual_games)
        observeLiveData(
            gamesViewModel.statusResult, JalsaNoCallback(this, 0)
        )
        observeLiveData(
            casinoViewModel.searchLiveData,
            JalsaNoCallback(this, 1),
            JalsaNoCallback(this, 2),
        )

        gamesViewModel.viewModelScope.launch(Dispatchers.IO) {
            gamesViewModel.loadJalsaNo()
        }
        gamesViewModel.statusLiveData.postValue(Unit)

        val gridLayoutManager = GridLayoutManager(context, 3)

        binding!!.apply {
            // An adapter is created only when none is attached, so an existing adapter and the
            // list already submitted to it are kept.
            if (this.recyclerView.adapter == null) {
                this.recyclerView.adapter =
                    JalsaNoAdapter(JalsaNoCallback(this@CasinoJalsaNoFragment, 3))
            }
            recyclerView.layoutManager = gridLayoutManager
            // With no item animator, resubmitted lists update without change animations.
            recyclerView.itemAnimator = null
        }
    }
}
