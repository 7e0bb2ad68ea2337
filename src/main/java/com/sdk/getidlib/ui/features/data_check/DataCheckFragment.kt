/*
 * Shows a screen that lists data-check items under a title. The presenter pushes rows through
 * setItemsList and the heading through showTitle. The fragment owns one adapter for its whole
 * life. setup registers the fragment with the presenter and starts it before the RecyclerView gets
 * that adapter. Items pushed during onStart are still kept in the adapter's list and show once it
 * is attached.
 */
package com.sdk.getidlib.ui.features.data_check

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.databinding.FragmentDataCheckBinding
import com.sdk.getidlib.model.app.data_checks.DataCheckItem
import com.sdk.getidlib.presentation.features.data_check.DataCheckContract
import com.sdk.getidlib.ui.global.BaseFragment

internal class DataCheckFragment : BaseFragment<FragmentDataCheckBinding, DataCheckContract.Presenter>(),
    DataCheckContract.View {
    /**
     * The presenter is resolved lazily on first use, and the !! throws if GetIDSDK.di has not been
     * set by then.
     */
    override val presenter: DataCheckContract.Presenter by lazy { GetIDSDK.di!!.presentation.dataCheck() }
    override val bindingInflater = FragmentDataCheckBinding::inflate
    /**
     * Starts empty; updateItemList replaces its contents in place rather than swapping the
     * adapter.
     */
    private val adapter = DataCheckItemsAdapter(mutableListOf())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViews() {
    }

    override fun setTranslation() {

    }

    override fun setup() {
        setViews()
        presenter.apply {
            setView(this@DataCheckFragment)
            onStart()
        }
        binding.rvDataCheckLoadingItems.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DataCheckFragment.adapter
        }
    }

    override fun setItemsList(itemList: List<DataCheckItem>) {
        adapter.updateItemList(itemList)
    }

    override fun showTitle(title: String) {
        binding.tvTitle.text = title
    }
}
