/*
 * Shows a dialog for choosing a personal pause duration, binding its views by hand and wiring them
 * to SelfExclusionViewModel. After the view exists, onViewCreated requests exclusion options. The
 * list arriving on statusLiveData fills the widget, and only then is the current pause fetched.
 * Its value on optionsLiveData becomes both the initial value and the selection. Each pick updates
 * currentValue and the enabled state of both buttons, while saving swaps the save button for a
 * progress bar until resultLiveData either toasts the end time and dismisses or shows an error
 * dialog.
 */
package veltefen

import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import app.signin.BaseDialogFragment as BaseDialogFragment2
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
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity2
import app.betting.notify.AvailabilityPeriodList
import app.config.StringResolver
import app.ui.binding.AppBarBinding
import app.ui.binding.CardProgressBinding
import app.ui.binding.ExclusionDialogBinding
import app.ui.dialogs.ViewUtils.setVisibleOrHidden
import app.viewmodel.BetViewModel
import app.viewmodel.SelfExclusionViewModel
import be.evvaria.meridianbet.common.R as AppResources
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.observers.observe

class PauseLimitDialogFragment : BaseDialogFragment2() {
    private val betViewModel by viewModels<BetViewModel>()
    val viewModel by viewModels<SelfExclusionViewModel>()
    /**
     * Set in onCreateView and read with !! everywhere after, so any use before onCreateView
     * returns successfully throws.
     */
    var binding: ExclusionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate;
        // STYLE_NO_TITLE drops the window title.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the returned root is attached by the fragment
        // framework.
        val view = inflater.inflate(AppResources.layout.dialog_pause_limit, container, false)
        // Each view is looked up in turn; the id of the first missing one is reported.
        var missingId = AppResources.id.layout_account_ticket_first_button
        val primaryButton = ViewBindings.findChildViewById<Button>(view, AppResources.id.layout_account_ticket_first_button)
        if (primaryButton != null) {
            missingId = AppResources.id.limit_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, AppResources.id.limit_progress)
            if (progressBar != null) {
                missingId = AppResources.id.second_button
                val secondaryButton = ViewBindings.findChildViewById<Button>(view, AppResources.id.second_button)
                if (secondaryButton != null) {
                    missingId = AppResources.id.buttons_group
                    // The group and the scroll view are only checked for presence and are not kept
                    // in the binding.
                    if (ViewBindings.findChildViewById<Group>(view, AppResources.id.buttons_group) != null) {
                        missingId = AppResources.id.view1
                        val headerView = ViewBindings.findChildViewById<View>(view, AppResources.id.view1)
                        if (headerView != null) {
                            // Included sub-layouts get their own bindings so their children are
                            // reachable as headerBinding and footerBinding.
                            val headerBinding = AppBarBinding.bind(headerView)
                            missingId = AppResources.id.limits_card_header
                            val footerView = ViewBindings.findChildViewById<View>(view, AppResources.id.limits_card_header)
                            if (footerView != null) {
                                val footerBinding = CardProgressBinding.bind(footerView)
                                missingId = AppResources.id.limits_scroll
                                if (ViewBindings.findChildViewById<ScrollView>(view, AppResources.id.limits_scroll) != null) {
                                    missingId = AppResources.id.choose_exclusion_widget
                                    val exclusionWidget =
                                        ViewBindings.findChildViewById<ChooseExclusionWidget>(view, AppResources.id.choose_exclusion_widget)
                                    if (exclusionWidget != null) {
                                        missingId = AppResources.id.limit_title_text
                                        val titleText = ViewBindings.findChildViewById<TextView>(view, AppResources.id.limit_title_text)
                                        if (titleText != null) {
                                            missingId = AppResources.id.limit_description_text
                                            val messageText =
                                                ViewBindings.findChildViewById<TextView>(view, AppResources.id.limit_description_text)
                                            if (messageText != null) {
                                                // The cast requires the layout root to be a
                                                // ConstraintLayout.
                                                val root = view as ConstraintLayout
                                                binding = ExclusionDialogBinding(
                                                    root, primaryButton, progressBar, secondaryButton,
                                                    headerBinding, footerBinding, exclusionWidget, titleText,
                                                    messageText, 0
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
        // Reached only when some lookup returned null, and missingId then holds that view's id;
        // for example, if limit_title_text is absent, the message names it.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared AvailabilityPeriodList so its entries do not outlive this dialog.
        AvailabilityPeriodList.items = emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchExclusionOptions()

        observe(viewModel.statusLiveData, { period ->
            binding!!.exclusionWidget.setup(
                { i ->
                    viewModel.currentValue = i.exclusion?.id ?: ""
                    // The selection callback stores the chosen exclusion id, or an empty string
                    // when the item has none. Save then follows isDirty, while clear-all is
                    // enabled only when the pick differs from initialValue.
                    binding!!.secondaryButton.isEnabled = viewModel.isDirty()
                    binding!!.primaryButton.isEnabled =
                        viewModel.currentValue != viewModel.initialValue
                }, (period as List<ExclusionLimitUI>?) ?: emptyList()
            )

            // Fetched from inside the list handler so the current pause is looked up only after
            // the widget holds its options; each new list emission fetches it again.
            viewModel.fetchPersonalPause()
        })

        observe(viewModel.optionsLiveData, { self ->
            viewModel.initialValue = (self as PersonalPauseLimitUI?)?.exclusionDuration
            binding!!.exclusionWidget.setSelected((self as PersonalPauseLimitUI?)?.exclusionDuration ?: "LIFETIME")
            binding!!.secondaryButton.isEnabled = viewModel.isDirty()
        }, {
            // The second handler shows the choose_option prompt and sets initialValue to an empty
            // string, so any later non-empty pick differs from it.
            binding!!.run {
                exclusionWidget.setText(
                    StringResolver.resolve(
                        AppResources.string.choose_option,
                        exclusionWidget.context
                    )
                )

                viewModel.initialValue = ""
                secondaryButton.isEnabled = viewModel.isDirty()
            }
        })

        observe(viewModel.resultLiveData, { self ->
            setButtonsVisible(false)
            // A null result or null excludedUntil becomes 0, which formats as the epoch instant in
            // the device time zone. The pattern gives a full month name, an unpadded day and
            // 24-hour time, and Locale.US keeps the month names in English.
            val untilDate = (self as PersonalPauseLimitUI?)?.excludedUntil ?: 0L
            val dateFormat = SimpleDateFormat("MMMM d yyyy HH:mm:ss", Locale.US)
            val result = dateFormat.format(Date(untilDate))
            val message = getLocalizedString(AppResources.string.pl_pause_successfully_set)

            (activity as? BaseActivity2)?.showToast(message + " " + result, false) { dismiss() }
        }, {
            // Restores the save button and hides the progress bar before the error dialog appears.
            setButtonsVisible(false)
            showGenericErrorDialog(it)
        })

        // All visible labels are set here from localized strings rather than from the layout.
        binding!!.run {
            headerBinding.titleText.text =
                getLocalizedString(AppResources.string.personal_limits)
            (footerBinding.content as TextView).text =
                getLocalizedString(AppResources.string.pause_duration)
            secondaryButton.text = getLocalizedString(AppResources.string.pl_save)
            primaryButton.text = getLocalizedString(AppResources.string.pl_clear_all)
            messageText.text = getLocalizedString(AppResources.string.pause_duration)
            titleText.text = getLocalizedString(AppResources.string.pause_duration_description)

            // Both the header logo and the footer card close the dialog without saving.
            headerBinding.logoImage.setOnClickListener { dismiss() }
            (footerBinding.card as MaterialCardView).setOnClickListener { dismiss() }
            (footerBinding.icon as ImageView).setImageResource(AppResources.drawable.ic_payment_arrow_down)
            primaryButton.setOnClickListener {
                // Resets the selection to initialValue, falling back to LIFETIME only when it is
                // null, not when it is empty.
                exclusionWidget.setSelected(viewModel.initialValue ?: "LIFETIME")
            }

            exclusionWidget.showClickableView()
            secondaryButton.setOnClickListener {
                // The progress bar replaces the save button before the request starts, and both
                // resultLiveData handlers swap them back.
                setButtonsVisible(true)
                viewModel.savePersonalPause()
            }
        }
    }

    /**
     * Passing true hides secondaryButton and shows progressBar, and false does the reverse, so
     * exactly one of the two is visible after each call.
     */
    fun setButtonsVisible(visible: Boolean) {
        binding!!.run {
            setVisibleOrHidden(secondaryButton, !visible)
            setVisibleOrHidden(progressBar, visible)
        }
    }
}
