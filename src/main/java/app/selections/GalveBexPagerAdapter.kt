package app.selections

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The bets of one virtual race, a page per bet type of [GalveBexFragment.betTypes]: each page is a
 * [SelectionsFragment] given the race ("id"), its subtype and the bet type ("tab").
 */
class GalveBexPagerAdapter(
    fragment: Fragment,
    private val subtype: String,
    private val eventId: Long,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = GalveBexFragment.betTypes.size

    override fun createFragment(position: Int): Fragment = SelectionsFragment().apply {
        arguments = Bundle().apply {
            putLong("id", eventId)
            putString("subtype", subtype)
            putString("tab", GalveBexFragment.betTypes[position])
        }
    }
}
