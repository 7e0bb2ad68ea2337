package app.availability

import app.base.BaseActivity2

/**
 * The activity's toast dialog under the parameter names the availability dialogs call it with:
 * isSnackbar false shows it as the activity's toast dialog, onDismiss runs when it is closed.
 */
fun BaseActivity2.showToast(message: String, isSnackbar: Boolean, onDismiss: (() -> Unit)?) =
    showToast(message, isSnackbar, onDismiss)
