package veltefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.errors2.IdentifiedError
import app.errors2.PaymentError
import app.errors2.ValidationErrors
import app.observers.observe
import app.signin.BaseDialogFragment
import app.ui.dialogs.ViewUtils
import app.viewmodel.LimitViewModel
import app.viewmodel.RefreshSuspendTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget
import limits.PersonalLimitItem

/** The views of the transaction limits dialog. */
class PersonalLimitViews(
    val root: View,
    val titleText: TextView,
    val closeButton: ImageButton,
    val titleView: PersonalLimitTransactionWidget,
    val clearButton: Button,
    val saveButton: Button,
    val progressBar: ProgressBar,
)

/**
 * The transaction limits of the personal limits: one row per limit type and period, with the
 * amount the player allows. Save sends the form; the rows the server refuses show their error.
 */
class PersonalLimitDialogFragment : BaseDialogFragment() {

    var binding: PersonalLimitViews? = null

    val limitViewModel: LimitViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val header = LinearLayout(context)
        val title = TextView(context)
        val close = ImageButton(context)
        close.setImageResource(R.drawable.ic_close_ticket)
        header.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(close)
        val rows = PersonalLimitTransactionWidget(context, null)
        val scroll = ScrollView(context)
        scroll.addView(rows)
        val buttons = LinearLayout(context)
        val clear = Button(context)
        val save = Button(context)
        val progress = ProgressBar(context)
        progress.visibility = View.GONE
        buttons.addView(clear, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(save, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(progress)
        column.addView(header)
        column.addView(scroll, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        column.addView(buttons)
        binding = PersonalLimitViews(column, title, close, rows, clear, save, progress)
        return column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            titleText.text = translate(R.string.personal_limits_transaction)
            clearButton.text = translate(R.string.pl_clear_all)
            saveButton.text = translate(R.string.pl_save)
            closeButton.setOnClickListener(VelteFenClickListener(this@PersonalLimitDialogFragment, 0))
            clearButton.setOnClickListener(VelteFenClickListener(this@PersonalLimitDialogFragment, 2))
            saveButton.setOnClickListener(VelteFenClickListener(this@PersonalLimitDialogFragment, 3))
        }
        observe(limitViewModel.limitLiveDataSource, { showLimits(it) }, { showError(it) })
        observe(limitViewModel.successLiveData, {
            setLoading(false)
            dismiss()
        }, { error ->
            setLoading(false)
            showSaveError(error)
        })
        limitViewModel.limitLiveData.postValue(Unit)
        // The player's limits are loaded into the stored configuration, which the rows follow.
        GlobalScope.launch(Dispatchers.IO, block = RefreshSuspendTask(limitViewModel))
    }

    private fun showLimits(value: Any?) {
        val rows = binding!!.titleView
        rows.removeAllViews()
        (value as? List<*>)?.filterIsInstance<LimitTransactionDataUI>()?.sortedBy { it.order }?.forEach { limit ->
            val row = PersonalLimitItem(requireContext())
            row.bind(limit)
            rows.addView(row)
        }
    }

    private fun showSaveError(error: PaymentError) {
        if (error is ValidationErrors) {
            binding!!.titleView.bindTransactions(ArrayList<IdentifiedError>(error.errors), true)
        } else {
            showError(error)
        }
    }

    /** Save and the progress bar swap places while the form is sent. */
    fun setLoading(isLoading: Boolean) {
        ViewUtils.setVisibleOrHidden(binding!!.saveButton, !isLoading)
        ViewUtils.setVisible(binding!!.progressBar, isLoading)
    }
}

/** The transaction limits dialog, as the limits menu names it. */
typealias TransactionsLimitDialogFragment = PersonalLimitDialogFragment

/** The session duration dialog, as the limits menu names it. */
typealias SessionDurationLimitDialogFragment = VelteFenFragment

/** The availability period dialog, as the limits menu names it. */
typealias AvailabilityPeriodLimitDialogFragment = VelteFenFragment2
