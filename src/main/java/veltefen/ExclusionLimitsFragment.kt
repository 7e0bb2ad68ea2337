/*
 * A dialog fragment in which the player picks either a self-exclusion or a time-out option and
 * saves it. onCreateView builds the view binding by hand. onViewCreated fills in the texts and
 * wires ClickListener and ExclusionCallback instances, each with an action code, to the buttons,
 * the widgets and the view model's live data. The pick is kept in limitsViewModel's selectedOption
 * and originalLimit, which those helpers read and write through this fragment's public binding,
 * limitsViewModel and sessionExpired fields. binding is set only after every lookup in
 * onCreateView succeeds, so the helpers' non-null assertions need the view to exist.
 */
package veltefen

import app.signin.BaseDialogFragment as BaseFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.ImageView
import android.widget.TextView
import app.errors2.PaymentError
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding
import app.ui.binding.ExclusionLimitsBinding as ContentSwitcherBinding
import app.observers.observeData
import app.viewmodel.LimitViewModel
import app.viewmodel.MainViewModel
import app.ui.dialogs.setVisibleOrHidden

class ExclusionLimitsFragment : BaseFragment2() {
    /**
     * Assigned only at the end of a successful onCreateView; every use here and in the helpers
     * asserts it is non-null.
     */
    var binding: ContentSwitcherBinding? = null
    /**
     * Set by the session-ended callback so that later data no longer rebuilds the widgets, and
     * reset in onViewCreated.
     */
    var sessionExpired = false

    /**
     * Both view models are scoped to this fragment by viewModels(). loginViewModel serves the
     * logout and the settings reload when a session ends.
     */
    val loginViewModel: MainViewModel by viewModels()
    val limitsViewModel: LimitViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the returned root is attached by the fragment
        // itself.
        val view = inflater.inflate(R.layout.fragment_exclusion_limits, container, false)
        // Each required child is looked up in turn; the id of the missing one is reported.
        var id = R.id.layout_account_ticket_first_button
        val button = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button)
        if (button != null) {
            id = R.id.limit_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.limit_progress)
            if (progressBar != null) {
                id = R.id.second_button
                val otherButton = ViewBindings.findChildViewById<Button>(view, R.id.second_button)
                if (otherButton != null) {
                    id = R.id.exclusion_group
                    val group = ViewBindings.findChildViewById<Group>(view, R.id.exclusion_group)
                    if (group != null) {
                        id = R.id.buttons_group
                        val otherGroup = ViewBindings.findChildViewById<Group>(view, R.id.buttons_group)
                        if (otherGroup != null) {
                            id = R.id.view1
                            // The app bar and the card header are bound to their own nested
                            // bindings, which are passed into the main binding.
                            val appBarView = ViewBindings.findChildViewById<View>(view, R.id.view1)
                            if (appBarView != null) {
                                val appBar = AppBarBinding.bind(appBarView)
                                id = R.id.limits_card_header
                                val headerView = ViewBindings.findChildViewById<View>(view, R.id.limits_card_header)
                                if (headerView != null) {
                                    val header = CardProgressBinding.bind(headerView)
                                    id = R.id.limits_scroll
                                    // The scroll view must exist, but it is not kept in the
                                    // binding.
                                    if (ViewBindings.findChildViewById<ScrollView>(view, R.id.limits_scroll) != null) {
                                        id = R.id.exclusion_widget
                                        val widget = ViewBindings.findChildViewById<ChooseExclusionWidget>(view,
                                            R.id.exclusion_widget)
                                        if (widget != null) {
                                            id = R.id.tv_cookie_description
                                            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_cookie_description)
                                            if (textView != null) {
                                                id = R.id.exclusion_second_text
                                                val secondTextView = ViewBindings.findChildViewById<TextView>(view,
                                                    R.id.exclusion_second_text)
                                                if (secondTextView != null) {
                                                    id = R.id.exclusion_third_text
                                                    val thirdTextView = ViewBindings.findChildViewById<TextView>(view,
                                                        R.id.exclusion_third_text)
                                                    if (thirdTextView != null) {
                                                        id = R.id.exclusion_other_widget
                                                        val otherWidget = ViewBindings.findChildViewById<ChooseExclusionWidget>(view,
                                                            R.id.exclusion_other_widget)
                                                        if (otherWidget != null) {
                                                            // The cast requires the layout root to be a
                                                            // ConstraintLayout, and the arguments are
                                                            // positional, so their order must match the
                                                            // binding's constructor.
                                                            val root = view as ConstraintLayout
                                                            binding = ContentSwitcherBinding(root, button, progressBar,
                                                                otherButton, group, otherGroup, appBar, header, widget,
                                                                textView, secondTextView, thirdTextView, otherWidget)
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
        }
        // Reached only when a lookup fails, with id still holding the last id tried. For example,
        // if the progress bar is missing, id was set to limit_progress just before, so that name
        // is reported.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        limitsViewModel.headerViewLiveData.postValue(Unit)
        // Cleared for each new view, so the widgets fill again even after an earlier session end.
        sessionExpired = false
        binding!!.thirdView.titleText.text =
            translate(R.string.personal_limits)
        (binding!!.exclusionWidget.content as TextView).text =
            translate(R.string.personal_limits_exclusion)
        binding!!.secondButton.text =
            translate(R.string.pl_save)
        binding!!.firstButton.text =
            translate(R.string.pl_clear_all)
        binding!!.filterWidget.text =
            translate(R.string.pl_time_out)
        binding!!.subtitleView.text =
            translate(R.string.pl_self_exclusion)
        binding!!.titleView.text =
            translate(R.string.pl_self_exclusion_description)
        // Code 0 on the app-bar logo and code 1 on the exclusion card both just dismiss the
        // dialog.
        binding!!.thirdView.logoImage.setOnClickListener(ClickListener(this, 0))

        (binding!!.exclusionWidget.card as View).setOnClickListener(ClickListener(this, 1))
        (binding!!.exclusionWidget.icon as ImageView).setImageResource(R.drawable.ic_payment_arrow_down)

        // Code 2 clears both picks and disables both buttons.
        binding!!.firstButton.setOnClickListener(ClickListener(this, 2))
        // Each widget's expand listener collapses the other one: code 2 collapses dividerView and
        // code 3 collapses tabFilter.
        binding!!.tabFilter.expandListener = ExclusionCallback(this, 2)
        binding!!.tabFilter.initialize()
        binding!!.dividerView.expandListener = ExclusionCallback(this, 3)
        binding!!.dividerView.initialize()

        // Code 3 falls to ClickListener's else branch, which starts the save.
        binding!!.secondButton.setOnClickListener(ClickListener(this, 3))

        // Loaded limits arrive here and fill both widgets through code 4.
        observeData(limitsViewModel.exclusionLimitsLiveData, ExclusionCallback(this, 4))

        // The dialog stream's two callbacks take a nullable message string (code 5) and a
        // PaymentError (code 6).
        observeData(
            limitsViewModel.dialogLiveData,
            ExclusionCallback(this, 5),
            ExclusionCallback(this, 6)
        )
    }

    /**
     * true hides the save button and shows the progress bar; false restores them.
     */
    fun setLoading(value: Boolean) {
        binding!!.secondButton.setVisibleOrHidden(!value)
        binding!!.progressBar.setVisibleOrHidden(value)
    }

    /** A failed save (action 6): the loading ends and the error is shown. */
    fun onPaymentError(error: PaymentError) {
        setLoading(false)
        showError(error)
    }
}
