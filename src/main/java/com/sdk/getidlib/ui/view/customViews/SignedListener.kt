package com.sdk.getidlib.ui.view.customViews

/** Hears the signature pad. */
interface SignedListener {
    fun onStartSigning()
    fun onSigning()
    fun onSigned()
    fun onClear()
}
