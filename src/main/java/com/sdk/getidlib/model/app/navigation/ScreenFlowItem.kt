/*
 * Describes one named entry in a screen flow; only isActive can change after construction.
 */
package com.sdk.getidlib.model.app.navigation

class ScreenFlowItem(
    val name: String,
    var isActive: Boolean = false,
    val hasSubPref: Boolean = false,
    val formTitle: String? = null
)
