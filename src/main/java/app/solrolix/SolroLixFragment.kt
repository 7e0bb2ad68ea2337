/*
 * Hosts a number-picking game screen: it inflates its layout by hand, checks that each required
 * child view exists, and wraps the views in FragmentSolroLixBinding. onViewCreated depends on that
 * binding. It translates the labels, numbers and colours 56 ball buttons, and wires the buttons
 * and segments to listeners. It also subscribes handlers to four view-model streams, starts round
 * and result loads on the IO dispatcher, loads a themed page into the header WebView, and attaches
 * the ticket and result lists. The fragment-scoped selection holds the picked numbers;
 * updateBallBackgrounds redraws the balls from it, and onDestroy and clearSelectionAndOpenRight
 * empty it. binding is only non-null between onCreateView and onDestroyView; handleEvent tolerates
 * its absence, while the other methods require it.
 */
package app.solrolix

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.casino.limits.AppConfigHolder as ConfigHolder
import app.databinding.BallBinding
import app.databinding.FragmentSolroLixBinding
import app.databinding.GameHeaderBinding
import extensions.observeLiveData
import app.quateria.SolroLixResultAdapter
import app.selection.NumberSelection
import app.quateria.CancelButtonEnabledEvent
import app.quateria.FirstFiveButtonEnabledEvent as FirstBallButtonEnabledEvent
import app.quateria.BottomPaddingViewHolder as SolroLixEvent
import app.tickets.SolroLixTicketAdapter
import app.quateria.SubmitButtonEnabledEvent
import app.quateria.SubmitChooseDrawsDialogEvent
import app.viewmodel.SolroLixTicketViewModel
import app.viewmodel.SolroLixViewModel
import web.ConfigurableWebClient
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SolroLixFragment : SolroLixBaseFragment() {

    /**
     * Set at the end of onCreateView and nulled in onDestroyView, so every binding!! below is only
     * valid while the view exists.
     */
    var binding: FragmentSolroLixBinding? = null

    /**
     * Kept on the fragment rather than the view, so onViewCreated builds it once and later views
     * reuse the same adapter and its items.
     */
    var ticketAdapter: SolroLixTicketAdapter? = null

    val viewModel: SolroLixViewModel by viewModels()

    val ticketViewModel: SolroLixTicketViewModel by viewModels()

    /**
     * Lives as long as the fragment, so picks survive a view being destroyed and recreated; its
     * selected list is treated as an ArrayList of Int elsewhere.
     */
    val selection = NumberSelection(SolroLixResultHandler(this, 4))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false; the same root is returned at the end, cast to ConstraintLayout.
        val view = inflater.inflate(R.layout.fragment_solro_lix, group, false)

        // Builds the error for a view that the inflated layout lacks
        fun missingView(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup either yields the view or throws the NullPointerException from missingView,
        // naming the resource, so a layout missing any ID fails here instead of later.
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button_2) ?: throw missingView(view, R.id.button_2)
        val button1 = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button) ?: throw missingView(view, R.id.layout_account_ticket_first_button)
        val button2 = ViewBindings.findChildViewById<Button>(view, R.id.button2) ?: throw missingView(view, R.id.button2)
        val button3 = ViewBindings.findChildViewById<Button>(view, R.id.button3) ?: throw missingView(view, R.id.button3)
        val button4 = ViewBindings.findChildViewById<Button>(view, R.id.button4) ?: throw missingView(view, R.id.button4)
        val view1 = ViewBindings.findChildViewById<View>(view, R.id.view1) ?: throw missingView(view, R.id.view1)
        // The image and separator are only checked for presence; the binding does not keep them.
        ViewBindings.findChildViewById<ImageView>(view1, R.id.image_view_35a) ?: throw missingView(view1, R.id.image_view_35a)
        ViewBindings.findChildViewById<View>(view1, R.id.separator) ?: throw missingView(view1, R.id.separator)
        val view2 = ViewBindings.findChildViewById<TextView>(view1, R.id.view2) ?: throw missingView(view1, R.id.view2)
        val view3 = ViewBindings.findChildViewById<WebView>(view1, R.id.view3) ?: throw missingView(view1, R.id.view3)
        // The header include's root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val layout = view1 as ConstraintLayout
        val header = GameHeaderBinding(layout, view2, view3, 5)
        val layout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout1)
            ?: throw missingView(view, R.id.layout1)
        // One included layout per ball; the IDs in the middle range use the filled ball layout
        for (ballId in 2131362963..2131363018) {
            val ballView = ViewBindings.findChildViewById<View>(view, ballId) ?: throw missingView(view, ballId)
            if (ballId in 2131363005..2131363012) {
                BallBinding.bindFilled(ballView)
            } else {
                BallBinding.bind(ballView)
            }
        }
        val layout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout2)
            ?: throw missingView(view, R.id.layout2)
        val view60 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.view60)
            ?: throw missingView(view, R.id.view60)
        val view61 = ViewBindings.findChildViewById<RecyclerView>(view, R.id.view61)
            ?: throw missingView(view, R.id.view61)
        // Checked for presence only, like the separator and layout_item_layout_2_view_3 below.
        ViewBindings.findChildViewById<SegmentedButtonGroup>(view, R.id.option_row_registration_group) ?: throw missingView(view, R.id.option_row_registration_group)
        ViewBindings.findChildViewById<View>(view, R.id.separator) ?: throw missingView(view, R.id.separator)
        val button5 = ViewBindings.findChildViewById<SegmentedButton>(view, R.id.button5)
            ?: throw missingView(view, R.id.button5)
        val button6 = ViewBindings.findChildViewById<SegmentedButton>(view, R.id.button6)
            ?: throw missingView(view, R.id.button6)
        ViewBindings.findChildViewById<View>(view, R.id.layout_item_layout_2_view_3) ?: throw missingView(view, R.id.layout_item_layout_2_view_3)
        // The inflated root itself must be a ConstraintLayout.
        val layout3 = view as ConstraintLayout
        // The arguments are positional, so their order must follow the constructor's parameters
        // exactly.
        binding = FragmentSolroLixBinding(
            layout3, button, button1, button2, button3, button4, header, layout1,
            layout2, view60, view61, button5, button6
        )
        return layout3
    }

    /**
     * Drops the references to the destroyed views; handleEvent checks for this null and returns
     * early.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here, rather than in onDestroyView, keeps picks across view recreation and
        // discards them only when the fragment goes away. notifyChanged lets listeners see the
        // empty list.
        val selection = this.selection
        (selection.selected as ArrayList<*>).clear()
        selection.notifyChanged()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs first so that picks kept from an earlier view are drawn again on the new one.
        updateBallBackgrounds()
        // onCreateView has already set binding, since it always runs before this callback.
        val binding1 = binding!!
        ((binding1.header as GameHeaderBinding).title as TextView).text = translate(R.string.lucky_six)
        val playLabel = translate(R.string.label_play)
        (binding1.playSegment as SegmentedButton).setText(playLabel)
        val resultLabel = translate(R.string.label_result)
        (binding1.resultSegment as SegmentedButton).setText(resultLabel)
        val cancelLabel = translate(R.string.button_cancel)
        (binding1.cancelButton as Button).text = cancelLabel
        val allColorsLabel = translate(R.string.button_all_colors)
        (binding1.allColorsButton as Button).text = allColorsLabel
        val submitLabel = translate(R.string.button_submit)
        (binding1.submitButton as Button).text = submitLabel
        val randomLabel = translate(R.string.label_random)
        (binding1.randomButton as Button).text = randomLabel
        val firstBallLabel = translate(R.string.button_first_ball)
        (binding1.firstBallButton as Button).text = firstBallLabel
        // The first 48 balls are numbered, the last 8 only get their colour
        for (index in 0 until 48) {
            // Child i of ballsLayout is ball i + 1 (child 0 shows "1", child 47 shows "48"), so
            // the children must be laid out in ball order.
            val binding2 = binding!!
            val button = (binding2.ballsLayout as ConstraintLayout).getChildAt(index).findViewById<Button>(R.id.layout_stateful_item_2_button)!!
            val activity: Context? = activity
            // The flag is true for numbered balls and false for colour-only ones; with no
            // activity, getDrawable is skipped and the background becomes null.
            button.background = activity?.getDrawable(BallDrawables.INSTANCE.getBallBackground(index + 1, true))
            button.text = (index + 1).toString()
        }
        for (index in 48 until 56) {
            val binding2 = binding!!
            // Children 48 to 55 are balls 49 to 56; they get a background but no text.
            val ballView: View = (binding2.ballsLayout as ConstraintLayout).getChildAt(index)
                .findViewById<Button>(R.id.layout_stateful_item_2_button)!!
            val activity: Context? = activity
            ballView.background = activity?.getDrawable(BallDrawables.INSTANCE.getBallBackground(index + 1, false))
        }
        // Each stream gets its own SolroLixResultHandler, told apart only by the integer argument.
        observeLiveData(viewModel.roundsData, SolroLixResultHandler(this, 5))
        observeLiveData(viewModel.resultsData, SolroLixResultHandler(this, 0))
        observeLiveData(viewModel.uiEvents, SolroLixResultHandler(this, 6))
        observeLiveData(viewModel.ticketData, SolroLixResultHandler(this, 1))
        val solroLixViewModel = viewModel
        val scope: CoroutineScope = solroLixViewModel.viewModelScope
        val ioDispatcher = Dispatchers.IO
        // Both loads run in viewModelScope on the IO dispatcher, so they can finish after this
        // view is gone and stop only when that scope is cancelled.
        scope.launch(ioDispatcher) { solroLixViewModel.loadRounds() }
        val solroLixViewModel1 = viewModel
        solroLixViewModel1.viewModelScope.launch(ioDispatcher) { solroLixViewModel1.loadResults() }
        // postValue can be called from any thread; observers get the value on the main thread.
        viewModel.refreshTrigger.postValue(Unit)
        val binding2 = binding!!
        // The five action buttons share one listener class, told apart by the integers 0 to 4 as
        // paired here.
        val randomListener = ActionButtonClickListener(this, 0)
        (binding2.randomButton as Button).setOnClickListener(randomListener)
        val cancelListener = ActionButtonClickListener(this, 1)
        (binding2.cancelButton as Button).setOnClickListener(cancelListener)
        val submitListener = ActionButtonClickListener(this, 2)
        (binding2.submitButton as Button).setOnClickListener(submitListener)
        val allColorsListener = ActionButtonClickListener(this, 3)
        (binding2.allColorsButton as Button).setOnClickListener(allColorsListener)
        val firstBallListener = ActionButtonClickListener(this, 4)
        (binding2.firstBallButton as Button).setOnClickListener(firstBallListener)
        val binding3 = binding!!
        // Unlike the other listeners, these receive this view's binding rather than the fragment.
        val playListener = SegmentClickListener(binding3, 0)
        (binding3.playSegment as SegmentedButton).setOnClickListener(playListener)
        val resultListener = SegmentClickListener(binding3, 1)
        (binding3.resultSegment as SegmentedButton).setOnClickListener(resultListener)
        // The index passed is the 0-based child index, so ball number = index + 1; numbered balls
        // get mode 0 and colour balls mode 1.
        for (index in 0 until 48) {
            val binding4 = binding!!
            (binding4.ballsLayout as ConstraintLayout).getChildAt(index).findViewById<Button>(R.id.layout_stateful_item_2_button)!!
                .setOnClickListener(BallClickListener(this, index, 0))
        }
        for (index in 48 until 56) {
            val binding4 = binding!!
            (binding4.ballsLayout as ConstraintLayout).getChildAt(index).findViewById<Button>(R.id.layout_stateful_item_2_button)!!
                .setOnClickListener(BallClickListener(this, index, 1))
        }
        val context = context
        // "dark" only when a context exists and ThemeUtil.isNM returns true for it; a null context
        // gives "light".
        val theme = if (context != null && ThemeUtil.isNM(context)) "dark" else "light"
        // Without a loaded config, the screen fails with RuntimeException("Configuration fail!").
        val meridianConfig: MeridianConfig = ConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        // The string returned by a_2.z is used as the format pattern; its placeholders receive, in
        // order, the selected language and "decimal".
        val url = String.format(
            androidx.compose.a_2.z(meridianConfig.solroLixUrl, theme),
            LanguageUtil.selectedLanguage(), "decimal"
        )
        val binding4 = binding!!
        val webView = (binding4.header as GameHeaderBinding).webView as WebView
        // Cache and history are cleared before each load, so every new view starts the page fresh.
        webView.clearCache(false)
        webView.clearHistory()
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // JavaScript and DOM storage are on, while file access and file-URL cross-origin access
        // are off.
        webView.settings.javaScriptEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.builtInZoomControls = false
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = -1
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.allowContentAccess = true
        webView.settings.allowFileAccess = false
        webView.settings.databaseEnabled = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.domStorageEnabled = true
        webView.settings.loadsImagesAutomatically = true
        val webContext = webView.context
        // The WebView background takes the game colour, which shows wherever the page draws
        // nothing.
        webView.setBackgroundColor(webContext.getColor(R.color.lucky_six_background))
        webView.settings.setNeedInitialFocus(true)
        webView.webViewClient = ConfigurableWebClient(2)
        webView.loadUrl(url)
        // Only the first view creates the adapter; later views attach the existing one.
        if (ticketAdapter == null) {
            val diffCallback = SolroLixTicketAdapter.DIFF_CALLBACK
            ticketAdapter = SolroLixTicketAdapter(diffCallback)
        }
        val binding5 = binding!!
        (binding5.ticketsList as RecyclerView).adapter = ticketAdapter
        val binding6 = binding!!
        (binding6.ticketsList as RecyclerView).itemAnimator = null
        val binding7 = binding!!
        // A freshly inflated list has no adapter, so each new view builds a result adapter with
        // the night-mode flag, false and its own handler.
        if ((binding7.resultsList as RecyclerView).adapter == null) {
            val binding8 = binding!!
            val context2 = requireContext()
            val nm = ThemeUtil.isNM(context2)
            val resultCallback = SolroLixResultHandler(this, 3)
            val resultAdapter = SolroLixResultAdapter(nm, false, resultCallback)
            (binding8.resultsList as RecyclerView).adapter = resultAdapter
            val binding9 = binding!!
            (binding9.resultsList as RecyclerView).itemAnimator = null
        }
        val binding8 = binding!!
        (binding8.resultsList as RecyclerView).itemAnimator = null
    }

    /**
     * Redraws the marker view inside each of the 56 balls from selection. For example, if selected
     * contains 7, child 6 gets selected_virtual_ball; balls 49 to 56 use the filled drawables.
     * Requires binding to be non-null.
     */
    fun updateBallBackgrounds() {
        val selection = this.selection
        for (index in 0 until 48) {
            val binding1 = binding!!
            val view = (binding1.ballsLayout as ConstraintLayout).getChildAt(index).findViewById<View>(R.id.layout_stateful_item_2_view_4)!!
            val number = index + 1
            val activity: Context? = activity
            // contains compares boxed Int values, so the list must hold Integers and not Strings.
            val drawable1: Drawable? = if ((selection.selected as ArrayList<Int>).contains(number)) {
                activity?.getDrawable(R.drawable.selected_virtual_ball)
            } else {
                activity?.getDrawable(R.drawable.unselected_virtual_ball)
            }
            view.background = drawable1
        }
        for (index in 48 until 56) {
            val binding1 = binding!!
            val view = (binding1.ballsLayout as ConstraintLayout).getChildAt(index).findViewById<View>(R.id.layout_stateful_item_2_view_4)!!
            val number = index + 1
            val activity: Context? = activity
            val drawable1: Drawable? = if ((selection.selected as ArrayList<Int>).contains(number)) {
                activity?.getDrawable(R.drawable.selected_virtual_filled_ball)
            } else {
                activity?.getDrawable(R.drawable.unselected_virtual_filled_ball)
            }
            view.background = drawable1
        }
    }

    /**
     * Empties the picks, notifies listeners, redraws the balls, then asks the host to open its
     * right panel. The host must be a BaseActivity, and the view must exist for the redraw.
     */
    fun clearSelectionAndOpenRight() {
        val selection = this.selection
        (selection.selected as ArrayList<*>).clear()
        selection.notifyChanged()
        updateBallBackgrounds()
        val activity = activity
        (activity as BaseActivity).openRight()
    }

    /**
     * Event types other than these four are ignored. Button states are ignored once the view is
     * gone, as when onDestroy notifies the emptied selection.
     */
    fun handleEvent(it: SolroLixEvent) {
        if (it is SubmitButtonEnabledEvent) {
            val binding1 = binding ?: return
            (binding1.submitButton as Button).isEnabled = it.enabled
        } else if (it is CancelButtonEnabledEvent) {
            val binding1 = binding ?: return
            (binding1.cancelButton as Button).isEnabled = it.enabled
        } else if (it is SubmitChooseDrawsDialogEvent) {
            // Submits the picked numbers on the IO dispatcher, together with the count carried by
            // the event.
            val solroLixViewModel = viewModel
            val numbers = selection.selectedValues()
            val regularNumbers = ArrayList<Any?>()
            for (number in numbers) {
                // Numbers above 48 are left off the ticket
                if (Integer.parseInt(number as String) < 49) {
                    regularNumbers.add(number)
                }
            }
            solroLixViewModel.viewModelScope.launch(Dispatchers.IO) {
                // The list is built before the launch, so later changes to the selection do not
                // alter this ticket.
                solroLixViewModel.submitTicket(regularNumbers, it.selectedNumber)
            }
        } else if (it is FirstBallButtonEnabledEvent) {
            // Like the other button states, it is skipped when no view exists.
            val binding1 = binding ?: return
            (binding1.firstBallButton as Button).isEnabled = it.enabled
        }
    }
}
