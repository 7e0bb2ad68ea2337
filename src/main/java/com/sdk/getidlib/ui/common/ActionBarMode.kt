package com.sdk.getidlib.ui.common

/** Toolbar modes a screen asks the host activity for. */
enum class ActionBarMode {
    BACK, DONE, HIDE, PLUS, GONE
}
