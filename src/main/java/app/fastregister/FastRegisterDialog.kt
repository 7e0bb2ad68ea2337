/*
 * Shows a no-title dialog that binds its layout, fills static texts, and forwards taps on the info
 * icon and the fast-register item to the parent fragment. onViewCreated asks MainViewModel for the
 * account and shows the progress bar until the account observer or an error turns it off. The
 * account data sets whether the item is enabled and visible. A verification result from
 * AccountViewModel opens its link in a web dialog and dismisses this one. All steps share
 * _binding, which only a successful onCreateView sets.
 */
package app.fastregister

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import app.ui.binding.ListItemBinding
import app.config.StringResolver
import app.betting.notify.CheckInFlowRegistry as BetFlow
import app.observers.observeData
import app.observers.observeEvent
import app.ui.dialogs.DialogsUtil
import app.ui.dialogs.setVisible
import app.ui.dialogs.setVisibleOrHidden
import app.viewmodel.AccountViewModel
import app.viewmodel.MainViewModel
import app.chat.webview.OnDismiss as WebViewDismissed

class FastRegisterDialog : HiltFragmentWithListener() {

    /**
     * Callers may set this before the view is created; if it is still empty in onViewCreated, the
     * default verify-account description is used, and either way StringResolver.resolve turns it
     * into the subtitle text.
     */
    var description = ""

    /**
     * Holds the views found in onCreateView; setLoading, the click setup and the account observer
     * all dereference it with !!, so they need a completed onCreateView.
     */
    private var _binding: ListItemBinding? = null
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment rather than
     * shared with the host.
     */
    private val fastRegisterViewModel: MainViewModel by viewModels()
    private val verifyAccountViewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog title bar, and the dialog takes its theme from
        // CustomToastStyle.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_fast_register, container, false)
        // Look up every required child view; the id of the first missing one is reported
        var id = R.id.blinking_image
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.blinking_image)
        if (icon != null) {
            id = R.id.layout_account_verification_constraint_layout_3
            // This ConstraintLayout and the view checked at the innermost step only have to exist;
            // neither is kept in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                id = R.id.progress_bar
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                if (progressBar != null) {
                    id = R.id.title
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (titleView != null) {
                        id = R.id.message
                        val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                        if (subtitleView != null) {
                            id = R.id.fast_register_item
                            val item = ViewBindings.findChildViewById<ItemFastRegister>(view, R.id.fast_register_item)
                            if (item != null) {
                                id = R.id.layout_account_verification_view_7
                                if (ViewBindings.findChildViewById<View>(view, R.id.layout_account_verification_view_7) != null) {
                                    // The inflated root itself must be a ConstraintLayout,
                                    // otherwise this cast throws.
                                    val layout = view as ConstraintLayout
                                    // Later code casts binding.icon, badge, title, subtitle and
                                    // divider back to ImageView, ProgressBar, TextView, TextView
                                    // and ItemFastRegister, matching the order of the views passed
                                    // here.
                                    _binding = ListItemBinding(layout, icon, progressBar, titleView, subtitleView, item, 2)
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds the id being checked, so a layout
        // without R.id.title reports the title id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window
        // A transparent window background lets only the inflated layout's own background show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (description.isEmpty()) description = translate(R.string.verify_account_info_desc)
        // A parent that is not a VelteFenFragment makes item clicks do nothing; icon clicks try
        // VelteFenFragment first and fall back to ApproveRegistrationWidgetFragment only when that
        // cast yields null.
        with(_binding!!) {
            (divider as ItemFastRegister).setStatusStyle(R.drawable.fast_registar_item_bg_blinking, R.drawable.blinking_main, translate(R.string.fast_register_verify))
            (title as TextView).text = translate(R.string.verify_account_info)
            (subtitle as TextView).text = StringResolver.resolve(description)
            (divider as ItemFastRegister).listener = {
                (parentFragment as? VelteFenFragment)?.onBlinkingFastRegisterWidgetClick()
            }
            (icon as ImageView).setOnClickListener {
                (parentFragment as? VelteFenFragment)?.onBlinkingFastRegisterInfoClick()
                    ?: run { (parentFragment as? ApproveRegistrationWidgetFragment)?.onBlinkingFastRegisterInfoClick() }
            }
        }
        // A null account skips the block, so the progress bar stays visible; an error only ends
        // loading.
        observeData(
            fastRegisterViewModel.accountResponse,
            onData = {
                (it as be.evvaria.meridianbet.core.modelui.MyAccountUI?)?.let {
                    val binding = _binding!!
                    val disableBlinkingButton = it.isDisabledVerifiedBlinkingButton()
                    val item = binding.divider as ItemFastRegister
                    item.setEnable(!disableBlinkingButton)
                    // The item is shown only when the account allows it and BlinkingFastRegisterUI
                    // is among BetFlow.registeredChecks.
                    val isVisible = it.isVisibleVerifiedBlinkingButton() && BetFlow.registeredChecks.contains(FastRegisterCheckUI.BlinkingFastRegisterUI)
                    item.setVisible(isVisible)
                    item.bindStatus(it.externalAccountInfo)
                    setLoading(false)
                }
            },
            onError = {
                setLoading(false)
            }
        )

        // This dialog dismisses right after opening the web dialog, which gets an empty link when
        // the value is null; on error the message is shown and the dialog closes without opening
        // anything.
        observeEvent(
            verifyAccountViewModel.verificationState,
            onData = {
                setLoading(false)
                activity?.let { hostActivity ->
                    DialogsUtil.showBlinkingUrlDialog(
                        context = hostActivity,
                        link = (it as String?) ?: "",
                        showToolbar = true,
                        callback = {
                            when (it) {
                                is WebViewDismissed -> {
                                    // Only a WebViewDismissed callback reloads account data; this
                                    // runs after this dialog has already been dismissed.
                                    fastRegisterViewModel.startInitialLoad()
                                } else -> {}
                            }
                        },
                    )
                }
                dismiss()
            },
            onError = {
                setLoading(false)
                showError(it)
                dismiss()
            },
        )
        // The request is sent first, then the progress bar replaces the item until one of the
        // observers calls setLoading(false).
        fastRegisterViewModel.requestMyAccount()
        setLoading(true)
    }

    /**
     * Switches the item and progress bar in opposite directions through setVisibleOrHidden, so
     * isLoading = true gives the progress bar and false gives the item.
     */
    fun setLoading(isLoading: Boolean) {
        val binding = _binding!!
        (binding.divider as ItemFastRegister).setVisibleOrHidden(!isLoading)
        (binding.badge as ProgressBar).setVisibleOrHidden(isLoading)
    }
}
