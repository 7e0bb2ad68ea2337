package com.sdk.getidlib.ui.common.recycler

/** What a form row asks of its screen. */
interface RecyclerActionListener {
    /** The row at position wants a file picked for it. */
    fun getFile(position: Int)

    /** A row's value changed. */
    fun onUpdateData()

    fun onHideKeyboard()
}
