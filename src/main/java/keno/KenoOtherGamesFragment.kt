/*
 * Shows a web game card above a RecyclerView of events and connects both to two lazily created
 * view models. Each view model comes from a ViewModelLazy that takes its store, factory and
 * creation extras from the owner returned by OwnerProvider. onViewCreated registers StateObserver
 * instances on searchResults and firstVirtualEventId, starts the fetch of the first virtual event
 * id, and installs an adapter whose item actions go to a third StateObserver. The event-id
 * observer posts a search input and starts a collecting coroutine, and the searchResults observer
 * pushes each list into the adapter.
 */
package keno

import app.base2.BaseFragment2
import be.evvaria.meridianbet.common.R
import app.viewmodel.CasinoLobbyViewModel
import app.viewmodel.FirstVirtualEventIdFetch
import app.viewmodel.TicketViewModel2
import keno.KenoOtherBinding as DatePickerBinding
import app.ui.dialogs.ViewUtils
import app.room.converters.JsonHelper
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import app.casino.limits.AppConfigHolder
import extensions.observeLiveData
import app.ui.binding.WebCardBinding
import app.event.list.MatchDetailsAdapter2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KenoOtherGamesFragment : BaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads hold only while the view
     * exists.
     */
    var binding: DatePickerBinding? = null

    // The store owner is resolved lazily; the factory comes from the owner when it provides one
    val viewModel: CasinoLobbyViewModel by run {
        // The owner is resolved once, on first use, and shared by the store, factory and extras
        // lambdas; LazyThreadSafetyMode.NONE skips locking, so that first use is expected on a
        // single thread.
        val owner = lazy(LazyThreadSafetyMode.NONE) { OwnerProvider(this, 0).invoke() as ViewModelStoreOwner }
        // When the owner does not implement HasDefaultViewModelProviderFactory, the creation
        // extras fall back to CreationExtras.Empty.
        ViewModelLazy(
            CasinoLobbyViewModel::class,
            { owner.value.viewModelStore },
            ViewModelFactoryProvider(this, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }
    /**
     * Built the same way as viewModel but with position 1 and the secondary factory provider;
     * OwnerProvider returns the fragment for both positions, so both view models live in this
     * fragment's store.
     */
    val sharedViewModel: TicketViewModel2 by run {
        val owner = lazy(LazyThreadSafetyMode.NONE) { OwnerProvider(this, 1).invoke() as ViewModelStoreOwner }
        ViewModelLazy(
            TicketViewModel2::class,
            { owner.value.viewModelStore },
            SecondaryViewModelFactoryProvider(this, owner),
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_keno_other, container, false)

        // missingId starts at keno_image and changes to event_list only after the web card is
        // found, so the message names the first view that is missing.
        var missingId = R.id.keno_image
        val webCard = ViewBindings.findChildViewById<View>(root, R.id.keno_image)
        if (webCard != null) {
            val webView = webCard.let {
                WebCardBinding.bind(it)
            }

            val eventList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.event_list)
            if (eventList != null) {
                binding = DatePickerBinding(
                    root as ConstraintLayout,
                    webView,
                    eventList,
                    2
                )

                return root
            }
            missingId = R.id.event_list
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            startPicker.titleText.text = translate(AppResources.string.meridianbet_numbers)
            ViewUtils.setVisible(startPicker.imageView, true)

            // Position 0 feeds each searchResults value into the adapter, and position 1 reacts to
            // each new first virtual event id.
            this@KenoOtherGamesFragment.observeLiveData(
                viewModel.searchResults,
                StateObserver(this@KenoOtherGamesFragment, 0)
            )

            this@KenoOtherGamesFragment.observeLiveData(
                viewModel.firstVirtualEventId,
                StateObserver(this@KenoOtherGamesFragment, 1)
            )

            // The fetch runs on the IO dispatcher in the view model's scope and is started only
            // after both observers are registered.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = FirstVirtualEventIdFetch(viewModel, null))
            // A null itemAnimator turns off RecyclerView item animations, so list updates appear
            // without change animations.
            endPicker.itemAnimator = null

            // An existing adapter is kept. A new adapter sends its item actions to StateObserver
            // with position 2.
            if (endPicker.adapter == null) {
                val adapter = MatchDetailsAdapter2(StateObserver(this@KenoOtherGamesFragment, 2))
                endPicker.adapter = adapter
            }

            // Same URL building as the main keno screen: a missing config throws, LOCALE becomes
            // the selected language, and "dark" or "light" is appended.
            val theme = if (context?.let { ThemeUtil.isNM(it) } == true) "dark" else "light"

            val config =
                AppConfigHolder.config ?: throw RuntimeException("Configuration fail!")

            val gameUrl =
                config.kenoUrl?.replace(
                    "LOCALE",
                    LanguageUtil.selectedLanguage()
                )?.plus(theme)

            startPicker.webView.let {
                (it as WebView).let { webView ->
                    JsonHelper(webView, gameUrl)
                }
            }

            ViewUtils.getScreenWidth(activity).let { screenWidth ->
                JsonHelper.setViewHeightRatio(screenWidth, startPicker.cardView)
            }

            // The image view made visible above acts as a refresh control that calls
            // refreshEvents.
            startPicker.imageView.setOnClickListener {
                viewModel.refreshEvents()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // StateObserver reads the binding with !!, so list updates must not arrive after this
        // point.
        binding = null
    }
}
