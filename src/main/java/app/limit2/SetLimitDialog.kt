package app.limit2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import app.errors2.IdentifiedError
import app.errors2.PaymentError
import app.errors2.ValidationErrors
import app.home.ClickDispatcher
import app.observers.observe
import app.signin.BaseDialogFragment
import app.ui.binding.LimitStepsBinding
import app.ui.dialogs.ViewUtils
import app.ui.payments.ClickActionListener
import app.viewmodel.LimitViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget

/**
 * The limits the player must set before playing (opened after a sign-in that reports
 * MainLimitNotSet). Step 1 explains why; the action button then shows one row per limit still to
 * set, prefilled with the configured default, and saves them.
 */
class SetLimitDialog : BaseDialogFragment() {

    var binding: LimitStepsBinding? = null

    /** 1 while the introduction shows, 2 once the limits form does. */
    var step = 1

    private val limitViewModel: LimitViewModel by viewModels()

    fun viewModel(): LimitViewModel = limitViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = LimitStepsBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding!!
        val limitWidget = views.limitWidget as SetLimitMainWidget
        views.actionButton.setOnClickListener(ClickDispatcher(22, this, views))
        views.closeButton.setOnClickListener(ClickActionListener(this, 3))
        // Any change of a row lets the action button submit once every row holds a value.
        limitWidget.setListener(SetLimitListener(this))
        observe(limitViewModel.mandatoryLimits, { showLimits(it) }, { showError(it) })
        observe(limitViewModel.successLiveData, {
            showLoading(false)
            dismiss()
        }, { error ->
            showLoading(false)
            showSaveError(error)
        })
        limitViewModel.loadMandatoryLimits()
    }

    private fun showLimits(value: Any?) {
        val limitWidget = binding!!.limitWidget as SetLimitMainWidget
        limitWidget.removeAllViews()
        (value as? List<*>)?.filterIsInstance<SetLimitItemUI>()?.forEach { item ->
            val row = LimitInputView(requireContext())
            row.bind(item)
            row.setListener(SetLimitListener(this))
            limitWidget.addView(row)
        }
    }

    private fun showSaveError(error: PaymentError) {
        val limitWidget = binding!!.limitWidget as SetLimitMainWidget
        if (error is ValidationErrors) {
            for (i in 0 until limitWidget.childCount) {
                val row = limitWidget.getChildAt(i) as? LimitInputView ?: continue
                val rowError = error.errors.firstOrNull { it.unique() == row.getData().unique() }
                if (rowError != null) row.showError(rowError) else row.reset()
            }
        } else {
            showError(error)
        }
    }

    /** The action button and the progress bar swap places while the limits are saved. */
    fun showLoading(isLoading: Boolean) {
        ViewUtils.setVisibleOrHidden(binding!!.actionButton, !isLoading)
        ViewUtils.setVisible(binding!!.progressBar as ProgressBar, isLoading)
    }

    /** Closed (by its X or once saved), it lets the activity's dialog queue go on, as the other queued dialogs do. */
    override fun dismiss() {
        super.dismiss()
        onDialogDismissed(tag.orEmpty())
    }

    /** Enables the action button once every limit row holds a value. */
    fun updateActionButton() {
        binding!!.actionButton.isEnabled = (binding!!.limitWidget as SetLimitMainWidget).isComplete()
    }
}

/** Hands every change of the limit rows to the dialog. */
class SetLimitListener(private val dialog: SetLimitDialog) : callbacks.EventCallback {
    override fun invoke(p1: Any?): Any? {
        dialog.updateActionButton()
        return Unit
    }
}
