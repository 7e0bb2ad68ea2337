/*
 * Shows the forgot-password dialog: it inflates and checks its views, builds a ListItemBinding
 * from them, and reads them back through the extension properties at the end. onViewCreated wires
 * the email field and the buttons to ResetPasswordEventHandler and ResetPasswordClickHandler. It
 * also observes the view model's reset result and routes success and failure to handler indices 1
 * and 2. setLoading swaps the progress bar and the submit button while a request is pending.
 */
package account.password

import account.password.BaseFormDialogFragment as ChatFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.observers.observeChange as observe
import app.ui.binding.ItemLayoutBinding
import app.ui.binding.ListItemBinding
import app.ui.dialogs.ViewUtils
import app.viewmodel.BetViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget

class ResetPasswordFragment : ChatFragment() {

    /**
     * Null until onCreateView succeeds; every later use dereferences it with !!, so those calls
     * must come after the view exists.
     */
    var binding: ListItemBinding? = null
    val viewModel: ViewModelLazy<BetViewModel>

    init {
        // The view model is scoped to this fragment itself
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // The owner is resolved once and without synchronization, so the view model must be
        // reached from a single thread.
        val ownerLazy: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The view model is created on the first read of viewModel.value from this fragment's
        // store, factory and creation extras, with empty extras as the fallback.
        viewModel = ViewModelLazy(
            BetViewModel::class,
            { ownerLazy.value.viewModelStore },
            ResetPasswordFactoryProvider(this, ownerLazy),
            {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set in onCreate, before the dialog and its view are created.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_reset_password, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.email_widget
        // Each lookup first records the id it needs, so the exception names the first missing
        // view; for example, if reset_button is absent, missingId still holds reset_button when
        // the chain ends.
        val emailInput = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, R.id.email_widget)
        if (emailInput != null) {
            missingId = R.id.header_block
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.header_block)
            if (headerView != null) {
                val header = ItemLayoutBinding.bind(headerView)
                missingId = R.id.reset_header_image
                // The header image is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById<LoginHeaderImageWidget>(view, R.id.reset_header_image) != null) {
                    missingId = R.id.progress_bar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                    if (progressBar != null) {
                        missingId = R.id.reset_button
                        val button = ViewBindings.findChildViewById<Button>(view, R.id.reset_button)
                        if (button != null) {
                            missingId = R.id.reset_description
                            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.reset_description)
                            if (textView != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                val layout = view as ConstraintLayout
                                // The submit button fills imageGameIcon, the field tvPlayers, the header viewBottomLine,
                                // the description tvName and the progress bar viewTopLine.
                                binding = ListItemBinding(layout, button, emailInput, header, textView, progressBar, 4)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is marked required and given an empty id, and its text changes go to handler
        // index 0, which enables the button.
        binding!!.resetEmailField.bind(DefaultEditTextUI(id = "", hint = R.string.email_hint, required = true))
        binding!!.resetEmailField.setEvent(ResetPasswordEventHandler(this, 0))
        binding!!.resetButton.text = translate(R.string.reset_password)
        binding!!.resetDescription.text = translate(R.string.forgot_password_text)

        // An optional username argument prefills the email field.
        arguments?.let {
            val username = it.getString("username")
            if (username != null) binding!!.resetEmailField.setValue(username)
        }

        binding!!.resetHeader.icon.setOnClickListener(ResetPasswordClickHandler(this, 0))

        binding!!.resetButton.setOnClickListener(ResetPasswordClickHandler(this, 1))

        binding!!.resetHeader.title.text = translate(R.string.forgot_password)

        // Reading viewModel.value here creates the view model if it does not exist yet.
        observe(
            lifecycleOwner = this,
            liveData = viewModel.value.resetResult,
            onChange = ResetPasswordEventHandler(this, 1),
            onFailure = ResetPasswordEventHandler(this, 2)
        )
    }

    /**
     * The progress bar and the reset button always take opposite visibility states.
     */
    fun setLoading(visible: Boolean) {
        ViewUtils.setVisibleOrHidden(binding!!.resetProgress, visible)
        ViewUtils.setVisibleOrHidden(binding!!.resetButton, !visible)
    }
}

// The reset-password views, as onCreateView stores them in the ListItemBinding.
val ListItemBinding.resetEmailField: DefaultEditTextWidget get() = tvPlayers as DefaultEditTextWidget
/**
 * Each getter casts on every access, so a binding built with other view types throws a
 * ClassCastException.
 */
val ListItemBinding.resetButton: Button get() = imageGameIcon as Button
val ListItemBinding.resetHeader: ItemLayoutBinding get() = viewBottomLine as ItemLayoutBinding
val ListItemBinding.resetDescription: TextView get() = tvName as TextView
val ListItemBinding.resetProgress: ProgressBar get() = viewTopLine as ProgressBar
