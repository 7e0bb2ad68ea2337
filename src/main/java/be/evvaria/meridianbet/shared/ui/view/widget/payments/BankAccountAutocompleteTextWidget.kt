/*
 * Shows one chosen bank account and a list of accounts that opens and closes like a dropdown.
 * setAccounts stores the accounts, creates the list adapter once, picks a selection and submits
 * the list, while selectAccount updates the shown name and passes the account to event.
 * recyclerVisible holds the open state, and toggleRecycler flips it and updates the list and arrow
 * to match. The binding is built in onFinishInflate, so setAccounts must come after it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bankaccount.SelectBankAccountAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import app.event3.WidgetCallback
import app.ui.binding.BankAccountAutocompleteBinding
import app.ui.dialogs.ViewUtils
import callbacks.EventCallback
import app.home.ClickDispatcher
import app.text.EventDispatcher

class BankAccountAutocompleteTextWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_VALUE) {

    private var viewBinding: BankAccountAutocompleteBinding? = null
    private val binding get() = viewBinding!!

    fun setAccounts(accounts: List<BankAccountUI>, selected: BankAccountUI?) {
        list = accounts
        selectedAccountUI = selected
        // The adapter is created only on the first call. Later calls reuse it and only update its
        // selection and items.
        binding.recyclerViewValues.adapter ?: run {
            binding.recyclerViewValues.adapter = SelectBankAccountAdapter(selectedAccountUI, WidgetCallback(this, 27))
        }

        // When no selection is passed, the first account is used, and selectAccount without
        // toggling fires event for it. An empty list leaves the selection as passed and fires
        // nothing.
        if (list.isNotEmpty()) {
            selectedAccountUI = selectedAccountUI ?: list[0]
            selectedAccountUI?.let {
                selectAccount(it, false)
                (binding.recyclerViewValues.adapter as? SelectBankAccountAdapter)
                    ?.selectedAccount = it
            }
        }

        (binding.recyclerViewValues.adapter as? SelectBankAccountAdapter)?.submitList(list)
        val currentBinding = binding
        currentBinding.selectedAccountText.setOnClickListener(ClickDispatcher(26, currentBinding, this))
    }

    private var recyclerVisible = false

    /** Whether the account list is open (the dropdown's state, as the shared click listener reads it). */
    val isExpanded: Boolean get() = recyclerVisible

    /** Opens or closes the account list: [toggleRecycler] under the name the shared click listener calls. */
    fun toggleDropdown() = toggleRecycler()

    fun toggleRecycler() {
        recyclerVisible = !recyclerVisible
        ViewUtils.setVisible(binding.recyclerViewValues, recyclerVisible)
        binding.arrowIcon.setImageDrawable(
            context.getDrawable(if (recyclerVisible) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme)
        )
        // The keyboard is hidden only when the list opens, not when it closes.
        if (recyclerVisible) {
            ViewUtils.hideKeyboard(context, binding.recyclerViewValues)
        }
    }

    fun selectAccount(account: BankAccountUI, shouldToggle: Boolean) {
        binding.titleText.text = ""
        binding.titleText.setTextColor(context.getColor(R.color.secondary_text_color))
        binding.selectedAccountText
            .setBackgroundResource(R.drawable.background_edit_text_unfocused)
        // toggleRecycler flips the state, so this closes an open list but would open a closed one.
        if (shouldToggle) toggleRecycler()
        selectedAccountUI = account
        binding.selectedAccountText.text = account.bankAccountName
        // Fires on every selection, including the default one made by setAccounts.
        event?.invoke(account)
    }

    override fun onFinishInflate() {
        val root = LayoutInflater.from(context).inflate(R.layout.bank_account_autocomplete, this, false)
        addView(root)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val arrowIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.arrow_image)
            ?: throw missingView(R.id.arrow_image)
        val recyclerViewValues = ViewBindings.findChildViewById<RecyclerView>(root, R.id.cards_list)
            ?: throw missingView(R.id.cards_list)
        val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.tv_error)
            ?: throw missingView(R.id.tv_error)
        val selectedAccountText = ViewBindings.findChildViewById<TextView>(root, R.id.hint_text)
            ?: throw missingView(R.id.hint_text)
        viewBinding = BankAccountAutocompleteBinding(
            root as ConstraintLayout, arrowIcon, recyclerViewValues, titleText, selectedAccountText
        )
        super.onFinishInflate()
    }

    var selectedAccountUI: BankAccountUI? = null

    /**
     * Only the flag changes, and the list and arrow are not updated, so the next toggleRecycler
     * flips from this value. After setRecyclerVisible(true) on a hidden list, the next toggle
     * keeps it hidden and points the arrow right.
     */
    fun setRecyclerVisible(value: Boolean) {
        recyclerVisible = value
    }

    /**
     * Receives each selected account. While it is null, selections are not reported.
     */
    var event: ((Any?) -> Any?)? = null
    var list: List<BankAccountUI> = emptyList()
    val translator: EventCallback = EventDispatcher(context, 11)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
