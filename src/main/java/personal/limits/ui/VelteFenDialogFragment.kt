/*
 * Shows the personal limits dialog: a title bar above a list of account rows, where clicking a row
 * opens the matching limit dialog. Two view models are created lazily. Each comes through an owner
 * supplied by OwnerGetter, which is the fragment itself, and its store, factory and extras are all
 * read from that same owner. Once the view exists, the fragment starts loading work on both view
 * models, observes the bet view model's limits, and passes each new list to the row adapter
 * through VelteFenCallback. binding is set in onCreateView and read with !! afterwards, so the
 * later steps depend on that order.
 */
package personal.limits.ui

import app.signin.BaseDialogFragment as PaymentDialogFragment
import account.password.OwnerViewModelAccessor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.account.list.MyAccountAdapter
import app.ui.binding.AppBarBinding
import app.ui.binding.DatePickerBinding
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.BetViewModel
import app.viewmodel.CoroutineLoadRetailTicket
import app.viewmodel.RefreshCoroutine2
import app.viewmodel.RefreshSuspendTask
import app.viewmodel.SelfExclusionViewModel
import app.viewmodel.SyncSuspendBlock
import be.evvaria.meridianbet.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.observers.observe
import viewmodelowner.OwnerProducer

class VelteFenDialogFragment : PaymentDialogFragment() {
    /**
     * Null until onCreateView runs; VelteFenCallback reads it with !! when the limits list
     * changes.
     */
    var binding: DatePickerBinding? = null
    val betViewModel: ViewModelLazy<BetViewModel>
    val selfExclusionViewModel: ViewModelLazy<SelfExclusionViewModel>

    init {
        // This one lazy owner is passed to the store accessor, the extras accessor and the
        // factory, so all three resolve against the same owner.
        val betOwner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(OwnerGetter(this, 0), 18))
        betViewModel = ViewModelLazy(
            BetViewModel::class,
            OwnerViewModelAccessor(betOwner, 2),
            DefaultFactoryFromOwner(this, betOwner),
            OwnerViewModelAccessor(betOwner, 3),
        )
        val selfExclusionOwner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(OwnerGetter(this, 1), 19))
        selfExclusionViewModel = ViewModelLazy(
            SelfExclusionViewModel::class,
            OwnerViewModelAccessor(selfExclusionOwner, 4),
            OwnerDefaultFactory(this, selfExclusionOwner),
            OwnerViewModelAccessor(selfExclusionOwner, 5),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here
        // rather than in onViewCreated.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DatePickerBinding.inflate(inflater, container)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading selfExclusionViewModel.value creates the view model on first access, so this
        // must run after the fragment is attached.
        GlobalScope.launch(Dispatchers.IO, block = RefreshSuspendTask(selfExclusionViewModel.value, null))
        GlobalScope.launch(Dispatchers.IO, block = SyncSuspendBlock(selfExclusionViewModel.value, null))
        GlobalScope.launch(Dispatchers.IO, block = RefreshCoroutine2(selfExclusionViewModel.value, null))
        (binding!!.startPicker as AppBarBinding).titleText.setText(translate(R.string.personal_limits_title))
        val bet = betViewModel.value
        // This job runs in viewModelScope, so it is cancelled when the bet view model is cleared.
        bet.viewModelScope.launch(Dispatchers.IO, block = CoroutineLoadRetailTicket(bet, null))
        // Variant 1 treats each emitted value as the row list and submits it to the
        // MyAccountAdapter, which is set up a few lines below.
        observe(this, betViewModel.value.limits, VelteFenCallback(this, 1))
        // The adapter is only created once per view
        if ((binding!!.endPicker as RecyclerView).adapter == null) {
            (binding!!.endPicker as RecyclerView).adapter = MyAccountAdapter(VelteFenCallback(this, 0))
        }
        (binding!!.startPicker as AppBarBinding).logoImage.setOnClickListener(ViewClickListener(this, 0))
    }
}
