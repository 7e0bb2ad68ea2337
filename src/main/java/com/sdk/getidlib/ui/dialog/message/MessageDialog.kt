package com.sdk.getidlib.ui.dialog.message

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.sdk.getidlib.R
import com.sdk.getidlib.utils.ColorUtils

/** A message with a title and an OK button; the button takes the theme colour when one is given. */
class MessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(R.string.okay) { _, _ -> dismiss() }
            .create()
        args.getString(ARG_COLOR)?.let { color ->
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ColorUtils.parse(color))
            }
        }
        return dialog
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_COLOR = "color"

        fun newInstance(title: String, message: String, colorHex: String? = null) = MessageDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_COLOR, colorHex)
            }
        }
    }
}
