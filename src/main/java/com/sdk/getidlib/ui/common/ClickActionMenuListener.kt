package com.sdk.getidlib.ui.common

/** A fragment told when the toolbar's custom menu action is pressed. */
interface ClickActionMenuListener {
    fun onActionMenuPressed()
}
