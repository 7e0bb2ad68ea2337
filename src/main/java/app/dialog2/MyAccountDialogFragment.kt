/*
 * Shows an account dialog with a title bar and a list of account rows. On view creation it starts
 * a load in MainViewModel, calls saveBankAccount on BankAccountViewModel, and observes
 * balanceResult, passing each successful list to the row adapter. Row clicks go by rowId to
 * VelteFenCallback or to the password change dialog, and any other id goes to the host activity as
 * a menu event. The binding set in onCreateView is read in onViewCreated, so that order must hold.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.list.MyAccountAdapter
import app.observers.observe
import app.ui.binding.AppBarBinding
import app.ui.binding.DatePickerBinding
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import app.viewmodel.BankAccountViewModel
import app.viewmodel.LoadAndPostValueCoroutine
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import kotlinx.coroutines.launch
import personal.limits.ui.VelteFenCallback
import kotlinx.coroutines.Dispatchers

class MyAccountDialogFragment : HiltDialogFragmentG() {
    private val primaryViewModel: MainViewModel by viewModels()
    private val secondaryViewModel: BankAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate;
        // STYLE_NO_TITLE drops the dialog's own title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DatePickerBinding.inflate(inflater, container).apply {
            binding = this
        }.rootGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            (startPicker as AppBarBinding).titleText.text = translate(R.string.my_account)

            // The load runs on the IO dispatcher in the view model's scope, so it is cancelled
            // when that view model is cleared, not when the view goes away.
            primaryViewModel.viewModelScope.launch(Dispatchers.IO, block = LoadAndPostValueCoroutine(primaryViewModel, null))
            secondaryViewModel.saveBankAccount()

            // The safe cast drops any result that arrives while no MyAccountAdapter is attached.
            observe(
                primaryViewModel.balanceResult,
                onSuccess = { ((binding.endPicker as RecyclerView).adapter as? MyAccountAdapter)?.submitList(it as List<MyAccountRowUI>?) })

            if ((endPicker as RecyclerView).adapter == null) {
                (endPicker as RecyclerView).adapter = MyAccountAdapter {
                    // The personal limit rows open their dialogs as the personal limits dialog's
                    // rows do, the personal limits row that dialog; the others go to the host. Clicks are ignored when no host
                    // activity is available.
                    when (it.rowId) {
                        1020, 1021, 1022, 1023, 1026 -> VelteFenCallback(this@MyAccountDialogFragment, 0).invoke(it)
                        1027 -> navigator().showPasswordChangeDialog()
                        else -> getHostActivity()?.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(it.rowId))
                    }
                }
            }

            (startPicker as AppBarBinding).logoImage.setOnClickListener { dismiss() }
        }
    }

    private lateinit var binding: DatePickerBinding
}
