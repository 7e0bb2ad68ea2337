package com.sdk.getidlib.ui.listener

/** A fragment told when the activity's full-screen error is dismissed. */
interface OnGlobalErrorDismissListener {
    fun onGlobalErrorDismissed()
}
