package app.braratro.ui

import com.google.android.material.appbar.AppBarLayout

/** Keeps how far the home screen's app bar is collapsed, so a recreated screen restores it. */
class AppBarOffsetListener(private val fragment: HomeOverviewFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.homeViewModel.appBarOffset = verticalOffset
    }
}
