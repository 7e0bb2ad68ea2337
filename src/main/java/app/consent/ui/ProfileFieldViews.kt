package app.consent.ui

import android.widget.TextView
import app.ui.binding.ProfileFieldBinding

// A profile dialog row's views (ProfileFieldBinding) under the names ProfileFieldView uses.

val ProfileFieldBinding.textViewName: TextView get() = nameView

val ProfileFieldBinding.textViewNotificationsCount: TextView get() = countView
