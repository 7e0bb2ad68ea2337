package app.base

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * The window of the payment dialogs, in the fragment's theme: PaymentDialogFragment builds it with
 * kind 0, SecondaryPaymentDialogFragment with kind 1.
 */
class ChatFragment(
    val fragment: DialogFragment,
    context: Context,
    theme: Int,
    val kind: Int,
) : Dialog(context, theme)
