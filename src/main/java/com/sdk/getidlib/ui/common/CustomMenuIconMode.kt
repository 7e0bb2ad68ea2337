package com.sdk.getidlib.ui.common

/** Icon of the toolbar's custom menu action. */
enum class CustomMenuIconMode {
    PLUS, DONE
}
