/*
 * Shows recommended tickets one at a time, with buttons to step between them and to add the
 * selections of the ticket on screen. onCreateView builds the binding, and onViewCreated then
 * wires the adapter, texts, LiveData observers and click listeners, all of which depend on that
 * binding. The public binding, viewModel and selectedIndex are the state shared with
 * RecommenderCallback and RecommenderClickListener, which read and change it as events and clicks
 * arrive. updateTicketCounter and isAddAllEnabled derive view state from viewModel.selectedTickets
 * and selectedIndex.
 */
package app.rentemex

import app.base2.BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.betting.notify.NotificationSettings
import callbacks.StaticCallback as ErrorCallback
import app.coroutine.result.LazyMode
import app.coroutine.result.UnitValue
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.getid.handler.TranslationRunnable
import app.braratro.ui.ViewModelStoreOrExtrasLookup as ViewModelFactoryProducer
import extensions.observeLiveData
import app.rentemex.OwnerLambda as MappingLambda
import app.ui.binding.RecommenderBinding as CardLayoutBinding
import app.util.LazyUtils
import app.viewmodel.LiveDataFetchTask
import app.viewmodel.TicketViewModel2
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources
import recommended.selection.RecommendedSelectionAdapter

class RecommenderFragment : BaseFragment2() {

    /**
     * Set only by onCreateView; the callbacks and listeners dereference it with !!, so they rely
     * on the view having been created.
     */
    var binding: CardLayoutBinding? = null
    private val viewModelLazy: ViewModelLazy<TicketViewModel2>
    /**
     * The first read builds or fetches TicketViewModel2 through viewModelLazy, and later reads
     * return the same instance.
     */
    val viewModel: TicketViewModel2
        get() = viewModelLazy.value
    /**
     * Position in viewModel.selectedTickets of the ticket on screen, changed by the previous and
     * next listeners.
     */
    var selectedIndex: Int = 0
    /**
     * Filled in onViewCreated with two colours from resources, or left empty when no context is
     * attached.
     */
    var gradientColors: IntArray? = null

    init {
        // The store owner is resolved lazily; the factory comes from it when it provides one.
        val ownerProducer = MappingLambda(this, 9)
        // A single owner lazy is shared by the store, factory and extras producers passed to
        // ViewModelLazy, so all three resolve the same owner.
        val owner = LazyUtils.lazyValue(LazyMode.NONE, MappingLambda(ownerProducer, 10))
        // ViewModelLazy takes the class, then the store, factory and extras producers, in that
        // order.
        viewModelLazy = ViewModelLazy(
            TicketViewModel2::class,
            ViewModelFactoryProducer(owner, 12),
            FragmentViewModelFactoryProvider(this, owner),
            ViewModelFactoryProducer(owner, 13)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_recommender, container, false)
        // Each required view is looked up in turn; id holds the one that is missing.
        var id = R.id.button_3
        // The lookups run in a fixed order and stop at the first missing view, so only that view's
        // name reaches the exception.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button_3)
        if (button != null) {
            id = R.id.constraint_layout_19f
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_layout_19f) != null) {
                id = R.id.constraint_layout_1a4
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraint_layout_1a4) != null) {
                    id = R.id.image_view_37a
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_37a) != null) {
                        id = R.id.layout_empty_screen
                        val layoutEmptyScreen = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_empty_screen)
                        if (layoutEmptyScreen != null) {
                            // The cast assumes the layout's top view is a ConstraintLayout; any
                            // other type throws ClassCastException.
                            val root = view as ConstraintLayout
                            id = R.id.recycler_view_3
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_3)
                            if (recyclerView != null) {
                                id = R.id.text_view1
                                val textView1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view1)
                                if (textView1 != null) {
                                    id = R.id.tv_cookie_description
                                    val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cookie_description)
                                    if (textView2 != null) {
                                        id = R.id.text_view3
                                        val textView3 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view3)
                                        if (textView3 != null) {
                                            id = R.id.text_view4
                                            val textView4 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view4)
                                            if (textView4 != null) {
                                                id = R.id.text_view5
                                                val textView5 = ViewBindings.findChildViewById<TextView>(view, R.id.text_view5)
                                                if (textView5 != null) {
                                                    id = R.id.title_label
                                                    val textView6 =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.title_label)
                                                    if (textView6 != null) {
                                                        binding = CardLayoutBinding(
                                                            root, button, layoutEmptyScreen, recyclerView, textView1,
                                                            textView2, textView3, textView4, textView5, textView6, 3
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails: if text_view3 is absent, id still holds R.id.text_view3
        // and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            with(imageView) {
                // Setting itemAnimator to null turns off item change animations when new lists are
                // submitted.
                itemAnimator = null
                // The adapter is created before the observers below are registered, because the
                // kind 0 callback looks it up on imageView to submit lists; item clicks reach
                // RecommenderCallback through kind 3.
                if (adapter == null) {
                    adapter = RecommendedSelectionAdapter(RecommenderCallback(this@RecommenderFragment, 3))
                }
            }
            iconView.text = translate(AppResources.string.ticket_recommender_title)
            timeText.text = translate(AppResources.string.ticket_recommender_description)
            amountText.text = translate(AppResources.string.ticket_previous_ticket)
            subtitleText.text = translate(AppResources.string.ticket_next_ticket)
            groupView.text = translate(AppResources.string.ticket_recommender_add_all)

            titleText.text = translate(AppResources.string.label_ticket_recommender_empty)

            with(viewModel) {
                // LiveDataFetchTask runs on the view model scope with the background dispatcher,
                // and the reload and refresh events are posted right after it is launched.
                CoroutineLauncher.launch(
                    viewModelScope,
                    CoroutineDispatchers.background,
                    null,
                    LiveDataFetchTask(this, null),
                    2
                )
                reloadTicketsEvent.postValue(UnitValue.INSTANCE)
                refreshEvent.postValue(UnitValue.INSTANCE)
            }

            with(viewModel) {
                // Ticket list updates go to callback kind 0; switchedSelection is observed with
                // kinds 1 and 2, and kind 2 casts its value to PaymentError.
                this@RecommenderFragment.observeLiveData(
                    recommendedTickets,
                    RecommenderCallback(this@RecommenderFragment, 0),
                    ErrorCallback(10)
                )
                this@RecommenderFragment.observeLiveData(
                    switchedSelection,
                    RecommenderCallback(this@RecommenderFragment, 1),
                    RecommenderCallback(this@RecommenderFragment, 2)
                )
            }

            // Each button gets its own listener kind: 0 adds the shown ticket's selections, 1
            // steps to the previous ticket, and 2 falls into the next-ticket branch.
            binding!!.groupView.setOnClickListener(RecommenderClickListener(this@RecommenderFragment, 0))
            binding!!.amountText.setOnClickListener(RecommenderClickListener(this@RecommenderFragment, 1))
            binding!!.subtitleText.setOnClickListener(RecommenderClickListener(this@RecommenderFragment, 2))

            gradientColors = context?.let {
                intArrayOf(
                    it.getColor(AppResources.color.yellow_FCDDA6),
                    it.getColor(AppResources.color.yellow_FFA200)
                )
            } ?: intArrayOf()

            // Posted to run later on the view's thread rather than during onViewCreated.
            binding!!.iconView.post(TranslationRunnable(4, binding!!, this@RecommenderFragment))
        }
    }

    /**
     * Writes a 1-based position over the list size, so selectedIndex 1 of five tickets shows 2/5;
     * an empty list clears the text.
     */
    fun updateTicketCounter() {
        val binding = binding!!
        val viewModel = viewModel
        if (viewModel.selectedTickets.isEmpty()) {
            binding.dateText.text = ""
        } else {
            val counter = "${selectedIndex + 1}/${viewModel.selectedTickets.size}"
            binding.dateText.text = counter
        }
    }

    /**
     * True only when the shown ticket has at least one selection that NotificationSettings does
     * not report as selected. An empty list, or an index outside 0 until size, gives false, so an
     * index left over from a longer list does not throw here. Example: selections whose isSelected
     * results are false and true return true at the first one, while all true returns false.
     */
    fun isAddAllEnabled(): Boolean {
        val viewModel = viewModel
        if (viewModel.selectedTickets.isEmpty()) {
            return false
        }
        if (selectedIndex >= viewModel.selectedTickets.size || selectedIndex < 0) {
            return false
        }
        val selectedTicket = viewModel.selectedTickets[selectedIndex]
        for (selection in selectedTicket.selections) {
            if (!NotificationSettings.isSelected(selection.id)) {
                return true
            }
        }
        return false
    }
}
