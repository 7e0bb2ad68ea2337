/*
 * Shows a dialog for choosing a session-duration exclusion period and saving it through
 * LimitViewModel. onCreateView inflates the layout and builds ExclusionDialogBinding by hand,
 * throwing if any required child view is missing. onViewCreated then sets the texts, wires the
 * click listeners, fills ChooseExclusionWidget with one option per period and observes
 * sessionDurationState. Choosing an option writes viewModel.currentLimit and toggles the save and
 * clear-all buttons. setLoading swaps the save button for the progress bar, and both outcomes of
 * sessionDurationState switch loading off. The binding is shared state that every later step reads
 * with !!, so onCreateView must have run first.
 */
package veltefen

import app.signin.BaseDialogFragment as AudioPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity2
import app.config3.ExclusionPeriods
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding
import app.ui.binding.ExclusionDialogBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.LimitViewModel
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import com.bumptech.glide.c_2
import com.google.android.material.card.MaterialCardView
import java.util.Locale
import app.home.ClickDispatcher as ViewActionClickListener
import app.observers.ObserverUtils
import registration.RegistrationAction

class VelteFenFragment : AudioPlayer() {

    /**
     * Assigned only in onCreateView, and only once every required child view has been found; the
     * later methods dereference it with !!.
     */
    @JvmField
    var binding: ExclusionDialogBinding? = null

    /**
     * Built in init but resolved on the first read of viewModel, so the LimitViewModel comes from
     * this fragment's own store and its default factory and extras.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<LimitViewModel>

    init {
        // Both view models are scoped to this fragment
        val mainOwnerProducer: () -> ViewModelStoreOwner = { this }
        val mainOwner = lazy(LazyThreadSafetyMode.NONE) { mainOwnerProducer() }
        createViewModelLazy(
            MainViewModel::class,
            { mainOwner.value.viewModelStore },
            {
                (mainOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            {
                (mainOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            }
        )
        // The owner is resolved lazily without synchronization, so it is read only when the view
        // model is first requested, which happens on the main thread in the shown callers.
        val limitOwnerProducer: () -> ViewModelStoreOwner = { this }
        val limitOwner = lazy(LazyThreadSafetyMode.NONE) { limitOwnerProducer() }
        viewModelLazy = ViewModelLazy(
            LimitViewModel::class,
            { limitOwner.value.viewModelStore },
            {
                (limitOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (limitOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    val viewModel: LimitViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies this style when it creates the dialog, so it has to be set here
        // in onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container. Each required child is then looked up in
        // turn, and missingId always holds the ID currently being searched for, so a failure names
        // the first view that is absent.
        val view = inflater.inflate(R.layout.fragment_velte_fen, container, false)
        var missingId = R.id.layout_account_ticket_first_button
        val clearAllButton = ViewBindings.findChildViewById<Button>(view, R.id.layout_account_ticket_first_button)
        if (clearAllButton != null) {
            missingId = R.id.limit_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.limit_progress)
            if (progressBar != null) {
                missingId = R.id.second_button
                val saveButton = ViewBindings.findChildViewById<Button>(view, R.id.second_button)
                if (saveButton != null) {
                    missingId = R.id.buttons_group
                    if (ViewBindings.findChildViewById<Group>(view, R.id.buttons_group) != null) {
                        missingId = R.id.view1
                        val headerView = ViewBindings.findChildViewById<View>(view, R.id.view1)
                        if (headerView != null) {
                            // The header and footer child views are wrapped in their own
                            // AppBarBinding and CardProgressBinding.
                            val header = AppBarBinding.bind(headerView)
                            missingId = R.id.limits_card_header
                            val footerView = ViewBindings.findChildViewById<View>(view, R.id.limits_card_header)
                            if (footerView != null) {
                                val footer = CardProgressBinding.bind(footerView)
                                missingId = R.id.limits_scroll
                                if (ViewBindings.findChildViewById<ScrollView>(view, R.id.limits_scroll) != null) {
                                    missingId = R.id.choose_exclusion_widget
                                    val exclusionWidget =
                                        ViewBindings.findChildViewById<ChooseExclusionWidget>(view, R.id.choose_exclusion_widget)
                                    if (exclusionWidget != null) {
                                        missingId = R.id.limit_title_text
                                        val descriptionText =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.limit_title_text)
                                        if (descriptionText != null) {
                                            missingId = R.id.limit_description_text
                                            val durationText =
                                                ViewBindings.findChildViewById<TextView>(view, R.id.limit_description_text)
                                            if (durationText != null) {
                                                // The root of the inflated layout must be a
                                                // ConstraintLayout, otherwise this cast throws
                                                // ClassCastException.
                                                val layout = view as ConstraintLayout
                                                binding = ExclusionDialogBinding(
                                                    layout, clearAllButton, progressBar, saveButton, header,
                                                    footer, exclusionWidget, descriptionText, durationText, 1
                                                )
                                                return layout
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
        // Reached when any lookup returns null. For example, if limit_progress is absent,
        // missingId is still R.id.limit_progress, and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every label is set through localized with a string resource ID rather than as a literal.
        with(binding!!) {
            headerBinding.titleText.text = localized(R.string.personal_limits)
            (footerBinding.content as TextView).text =
                localized(R.string.personal_limits_session_duration)
            secondaryButton.text = localized(R.string.pl_save)
            primaryButton.text = localized(R.string.pl_clear_all)
            messageText.text = localized(R.string.pl_session_duration)
            titleText.text = localized(R.string.pl_session_duration_description)
        }

        // The header logo, footer card and save button each get AbstractVelteFenClickListener,
        // with actions 0, 1 and 2. The clear-all button instead gets ViewActionClickListener with
        // code 21 and this binding.
        with(binding!!) {
            headerBinding.logoImage.setOnClickListener(
                AbstractVelteFenClickListener(this@VelteFenFragment, 0)
            )
            (footerBinding.card as MaterialCardView).setOnClickListener(
                AbstractVelteFenClickListener(this@VelteFenFragment, 1)
            )
            (footerBinding.icon as ImageView).setImageResource(R.drawable.ic_payment_arrow_down)
            primaryButton.setOnClickListener(
                ViewActionClickListener(21, this@VelteFenFragment, this)
            )
            binding!!.exclusionWidget.showClickableView()
            secondaryButton.setOnClickListener(
                AbstractVelteFenClickListener(
                    this@VelteFenFragment,
                    2
                )
            )
        }

        val exclusionWidget = binding!!.exclusionWidget
        // Builds one option per entry in ExclusionPeriods.ALL, each with value 0 and a label key
        // made from the lowercased period; a period "WEEK" gives the key "label_week". Locale.ROOT
        // keeps the lowercasing the same whatever the device language.
        val exclusionOptions = ArrayList<ExclusionLimitUI>()
        for (period in ExclusionPeriods.ALL as List<String>) {
            val labelKey = "label_" + period.lowercase(Locale.ROOT)
            exclusionOptions.add(ExclusionLimitUI(period, 0L, labelKey))
        }

        exclusionWidget.setup(
            {
                // Runs on each selection: it stores the chosen exclusion's id, or null when the
                // option has none, then refreshes both buttons from that value.
                viewModel.currentLimit = it.exclusion?.id

                // Save is enabled only while the view model reports a limit. Clear-all is disabled
                // exactly when currentLimit is "UNLIMITED_ACCESS"; choosing that option turns
                // primaryButton off.
                binding!!.secondaryButton.isEnabled = viewModel.isLimited()
                binding!!.primaryButton.isEnabled =
                    viewModel.currentLimit != "UNLIMITED_ACCESS"
            }, exclusionOptions
        )

        // Preselects c_2.f, or "UNLIMITED_ACCESS" when it is null.
        exclusionWidget.setSelected(
            c_2.f ?: "UNLIMITED_ACCESS"
        )

        // Both the success and the error callbacks switch loading off first, so the save button
        // comes back however the request ends.
        ObserverUtils.observeUiState(
            this,
            viewModel.sessionDurationState,
            {
                // A confirmation toast is shown only when the host activity is a BaseActivity2;
                // with any other activity, success just ends the loading state.
                setLoading(false)
                (activity as? BaseActivity2)?.showToast(
                    localized(R.string.pl_session_duration_successfully_set),
                    false,
                    RegistrationAction(
                        this,
                        25
                    )
                )

            },
            {
                // Errors are passed to handleError after the loading state is cleared.
                setLoading(false)
                handleError(it)
            },
            null,
            24
        )

    }

    /**
     * The two views always receive opposite flags: true hides secondaryButton and shows
     * progressBar, and false does the reverse. The binding must already be set.
     */
    fun setLoading(isLoading: Boolean) {
        ViewUtils.setVisibleOrHidden(binding!!.secondaryButton, isLoading.not())
        ViewUtils.setVisibleOrHidden(binding!!.progressBar, isLoading)
    }

}
