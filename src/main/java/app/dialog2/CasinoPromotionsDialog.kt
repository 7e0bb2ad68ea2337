/*
 * Shows casino promotion progress entries in a no-title dialog with an app bar, a list and an
 * empty-state group. onCreateView looks up each required view by id and wraps them in a
 * WebCardBinding, throwing if any view is absent. onViewCreated depends on that binding: it sets
 * texts, installs the list adapter, observes the view model's liveQuery to fill the list, and
 * triggers the first query. Row events come back through handleEvent, which turns them into view
 * model calls.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.account.list.CasinoPromotionProgressAdapter
import app.account.list.EmptyItem
import app.account.list.PromotionClick
import app.account.list.PromotionListEvent
import app.account.list.SpacerItem
import callbacks.EventCallback
import app.observers.observe
import app.ui.binding.AppBarBinding
import app.ui.binding.WebCardBinding
import app.viewmodel.SearchViewModel2
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder
import be.evvaria.meridianbet.common.R as AppResources

class CasinoPromotionsDialog : HiltDialogFragmentD() {

    val viewModel: SearchViewModel2 by viewModels()
    var binding: WebCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is built, so that the no-title style and theme
        // apply to it.
        setStyle(STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated unattached; the fragment adds the returned root to its container
        // itself.
        val view = inflater.inflate(AppResources.layout.dialog_casino_promotions, container, false)
        // Binds the layout's views by id; the first missing one is reported
        var missingId = AppResources.id.nested_layout_view
        val appBarView = ViewBindings.findChildViewById<View>(view, AppResources.id.nested_layout_view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            missingId = AppResources.id.promotions_empty_group
            val group = ViewBindings.findChildViewById<Group>(view, AppResources.id.promotions_empty_group)
            if (group != null) {
                missingId = AppResources.id.promotions_empty_image
                if (ViewBindings.findChildViewById<ImageView>(view, AppResources.id.promotions_empty_image) != null) {
                    missingId = AppResources.id.promotions_list
                    val promotionList = ViewBindings.findChildViewById<RecyclerView>(view, AppResources.id.promotions_list)
                    if (promotionList != null) {
                        missingId = AppResources.id.promotions_empty_text
                        val emptyText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.promotions_empty_text)
                        if (emptyText != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            val layout = view as ConstraintLayout
                            binding = WebCardBinding(layout, appBar, group, promotionList, emptyText, 4)
                            return layout
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup above returned null. missingId was set just before
        // that lookup, so the message names the first absent view. For example, it names
        // promotions_list when the app bar, group and image exist but the list does not.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // A search with an empty query runs as the dialog is destroyed, before the superclass
        // tears the fragment down.
        viewModel.search(query = "")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The promotions' progress reports fill the list; the empty text shows while there are none
        // (the list always leads with the EmptyPlaceholder row, which is no report).
        observe(viewModel.liveQuery, { reports ->
            val items = (reports as List<*>?).orEmpty().filterIsInstance<CasinoPromotionProgressUI>()
            ((binding!!.fourthView as RecyclerView).adapter as CasinoPromotionProgressAdapter?)?.submitList(items)
            // all on an empty list is true, so the empty-state group shows whenever no
            // CasinoPromotionProgressUI arrives. This includes a null value, which orEmpty turns
            // into an empty list.
            ViewUtils.setVisible(binding!!.firstView as Group, items.all { it is EmptyPlaceholder })
        })

        // resultsState gets empty handlers, so its changes update nothing in this dialog.
        observe(
            viewModel.resultsState,
            { },
            { },
        )

        // The progress checker starts first, then a trigger for the first query is posted.
        // postValue delivers it later on the main thread, after the observers above are attached.
        viewModel.launchProgressChecker()
        viewModel.queryTrigger.postValue(Unit)

        with(binding!!.thirdView as AppBarBinding) {
            titleText.text = getStringRes(AppResources.string.casino_promotion)
        }
        with(binding!!.secondView as TextView) {
            text = getStringRes(AppResources.string.no_casino_promotions)
        }
        // The adapter is set only when the list has none; its rows report clicks through
        // handleEvent.
        with(binding!!.fourthView as RecyclerView) {
            if (adapter == null) {
                adapter = CasinoPromotionProgressAdapter(::handleEvent)
            }
        }
        with(binding!!.thirdView as AppBarBinding) {
            // Tapping the app bar's logo closes the dialog.
            logoImage.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * A promotion click searches by its id, EmptyItem asks the host activity for the quit prompt, whose
     * Yes quits the promotion (nothing happens without a host), and SpacerItem loads the next page.
     */
    fun handleEvent(event: PromotionListEvent) {
        when (event) {
            is PromotionClick -> viewModel.search(event.playerPromotionId)
            is EmptyItem -> getHostActivity()?.showQuitPromotion(EventCallback { viewModel.quitPromotion() })

            is SpacerItem -> viewModel.loadNextPage()
        }
    }

}
