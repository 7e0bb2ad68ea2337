package com.sdk.getidlib.ui.listener

/** A fragment that handles Back itself. */
interface OnBackPressedListener {
    fun onBackPressed()
}
