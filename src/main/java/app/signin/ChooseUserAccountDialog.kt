package app.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accounts.ChooseUserAdapter
import app.viewmodel.MainViewModel
import be.evvaria.meridianbet.core.modelui.ChooseUserAccountUI
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet of the accounts saved on this device: choosing one hands it to onAccountSelected
 * (the login screen fills in and submits its credentials) and closes the sheet.
 */
class ChooseUserAccountDialog : BottomSheetDialogFragment() {

    var onAccountSelected: ((ChooseUserAccountUI) -> Unit)? = null

    /** The saved account whose removal waits for confirmation, or null. */
    var usernameToRemove: String? = null

    val viewModel = activityViewModels<MainViewModel>()

    private val adapter = ChooseUserAdapter { account ->
        onAccountSelected?.invoke(account)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.submitList(viewModel.value.savedAccounts.value.filterIsInstance<ChooseUserAccountUI>())
    }

    /** Marks the account a removal waits for (null when none does). */
    fun updateState(username: String?) {
        usernameToRemove = username
    }
}
