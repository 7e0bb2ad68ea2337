package app.chat.webview

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import app.base.PaymentDialogFragment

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
