package app.chat.webview

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base.PaymentDialogFragment
import app.config.StringResolver
import app.viewmodel.MainViewModel

/**
 * Base of the chat package's dialogs (web sign-in, web page, registration): a full dialog fragment
 * of the app in which the back key asks the dialog to close; by default that dismisses it.
 */
abstract class BaseDialogFragment : PaymentDialogFragment() {

    open fun onDismissRequested() {
        dismiss()
    }

    open fun onCloseRequested() {
        onDismissRequested()
    }

    /** The translated text of a string resource. */
    fun translate(id: Int): String = StringResolver.resolve(id, context)

    /** The activity's main view model, shared with the screen the dialog opens over. */
    fun sharedViewModel(): MainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCloseRequested()
                }
            })
    }
}

typealias BaseFragment2 = BaseDialogFragment

typealias Action = BaseDialogFragment
