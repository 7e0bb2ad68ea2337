/*
 * Shows a session-timeout dialog with a stay-logged-in button, a log-out button and a countdown
 * label that starts at 05:00. onCreateView collects the inflated views into binding. onViewCreated
 * fills the texts, attaches two listeners of one class, subscribes to the view model's
 * sessionCountdown and then starts a CountdownTicker in the view model's scope with a five-minute
 * limit. The dialog and the ticker share state only through the view model's sessionTimeoutMillis
 * and sessionCountdown.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.observers.observe
import app.text.EventDispatcher
import app.ui.binding.ButtonPairBinding
import app.viewmodel.CountdownTicker
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.common.AppResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionTimeoutDialog : BaseSessionDialog() {

    var binding: ButtonPairBinding? = null
    var onTimeout: (() -> Unit)? = null
    /**
     * viewModels() scopes this to the fragment, creates it lazily on first access and keeps it
     * across configuration changes until the fragment is gone for good.
     */
    val viewModel: MainViewModel by viewModels()

    override fun refresh() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, hence onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.layout_session_timeout, container, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = R.id.first_button
        // Each lookup stores its id first, so the exception reports the first missing view.
        val firstButton = ViewBindings.findChildViewById<Button>(view, R.id.first_button)
        if (firstButton != null) {
            id = R.id.second_button
            val secondButton = ViewBindings.findChildViewById<Button>(view, R.id.second_button)
            if (secondButton != null) {
                id = R.id.layout_limit_image_view_3
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.layout_limit_image_view_3) != null) {
                    id = R.id.layout_account_verification_constraint_layout_3
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layout_account_verification_constraint_layout_3) != null) {
                        id = R.id.message
                        val firstText = ViewBindings.findChildViewById<TextView>(view, R.id.message)
                        if (firstText != null) {
                            id = R.id.layout_session_timeout_second_text
                            val secondText = ViewBindings.findChildViewById<TextView>(view, R.id.layout_session_timeout_second_text)
                            if (secondText != null) {
                                // The inflated root must be a ConstraintLayout or this cast
                                // throws.
                                val layout = view as ConstraintLayout
                                binding = ButtonPairBinding(layout, firstButton, secondButton, firstText, secondText, 0)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            secondaryButton.text = localizedString(AppResources.string.sd_stay_login)
            primaryButton.text = localizedString(AppResources.string.sd_logout)
            primaryLabel.text = localizedString(AppResources.string.sd_description)
            // Fixed starting text matching the 5 * 60 * 1000 ms limit that is set below.
            secondaryLabel.text = "05:00"
            // The trailing 0 and 1 are all that separate the stay button's handler from the logout
            // button's.
            secondaryButton.setOnClickListener(SessionTimeoutClickListener(this@SessionTimeoutDialog, 0))
            primaryButton.setOnClickListener(SessionTimeoutClickListener(this@SessionTimeoutDialog, 1))
        }
        // Countdown updates go to an EventDispatcher built from this dialog and 24; this
        // subscription is registered before the ticker starts.
        observe(this, viewModel.sessionCountdown, EventDispatcher(this, 24))
        // 5 * 60 * 1000 = 300000 ms, assigned before the ticker is launched.
        viewModel.sessionTimeoutMillis = 5 * 60L * 1000
        val model = viewModel
        // viewModelScope outlives the view, so this job runs for as long as the view model lives;
        // each onViewCreated call launches another ticker on the same view model.
        model.viewModelScope.launch(Dispatchers.Main, block = CountdownTicker(model, null))
    }
}
