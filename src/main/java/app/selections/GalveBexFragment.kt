package app.selections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseFragment2
import app.galvebex.RaceListAdapter
import app.observers.observe
import app.streaming.StreamPlayer
import app.ui.binding.TabsBinding
import app.viewmodel.CasinoLobbyViewModel
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.common.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The virtual racing screen (MainNavigator opens it as RacingListFragment): the coming races of the
 * virtual dogs and horses, the chosen race's live picture (for signed-in players) and start time,
 * and its bets in a pager, a page per bet type.
 */
class GalveBexFragment : BaseFragment2() {

    /** Variant 4 of TabsBinding: titleText, headerView (races), contentView (stream), subtitleView (start time). */
    var binding: TabsBinding? = null

    var helper = StreamPlayer()

    /** VIRTUAL_DOGS or VIRTUAL_HORSES: the subtype of the race shown. */
    var subtype: String? = null

    var adapter: RaceListAdapter? = null

    val racingViewModel: CasinoLobbyViewModel by viewModels()

    private val mainViewModel: MainViewModel by viewModels({ requireActivity() })

    var eventId: Long? = null

    var startTime: Long? = null

    private var tabs: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_virtual_racing, container, false)
        binding = TabsBinding(
            view as ConstraintLayout,
            view.findViewById<TextView>(R.id.virtual_racing_title),
            view.findViewById<RecyclerView>(R.id.virtual_racing_races),
            view.findViewById<WebView>(R.id.virtual_racing_stream),
            view.findViewById<TabLayout>(R.id.virtual_racing_tabs),
            view.findViewById<TextView>(R.id.virtual_racing_start_time),
            view.findViewById<ViewPager2>(R.id.virtual_racing_pager),
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // A tapped race becomes the race shown, as if it had come in as the next race.
        adapter = RaceListAdapter { event ->
            subtype = event.race.subtype
            GalveBexCallback(this, 3).invoke(event.race)
            attachTabs()
        }
        (binding.headerView as RecyclerView).adapter = adapter

        observe(viewLifecycleOwner, mainViewModel.myAccount, GalveBexCallback(this, 0))
        observe(viewLifecycleOwner, racingViewModel.virtualRaces, GalveBexCallback(this, 1))
        observe(viewLifecycleOwner, racingViewModel.finishedRace, GalveBexCallback(this, 2))
        // The coming races are synced as the screen opens (a refresh with no races yet syncs at
        // once); the list follows the stored races.
        racingViewModel.viewModelScope.launch(Dispatchers.IO) { racingViewModel.rankingUseCase.scheduleRaceRefresh(null) }
    }

    /** Names the tabs after the bet types of the pager's current adapter (set when a race is chosen). */
    private fun attachTabs() {
        val binding = binding ?: return
        tabs?.detach()
        tabs = binding.racePager.adapter?.let {
            TabLayoutMediator(binding.secondChild as TabLayout, binding.racePager) { tab, position ->
                tab.text = betTypes[position]
            }.apply { attach() }
        }
    }

    override fun onDestroyView() {
        tabs?.detach()
        tabs = null
        helper.reset()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The bet types, a pager page each: winner odds, forecast, tricast. */
        val betTypes = listOf("Winner", "Forecast", "Tricast")
    }
}

/** The pager of the bet types (variant 4's last view). */
val TabsBinding.racePager: ViewPager2 get() = fifthChild as ViewPager2
