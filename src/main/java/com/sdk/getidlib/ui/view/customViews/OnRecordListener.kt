package com.sdk.getidlib.ui.view.customViews

/** Hears the record button. */
interface OnRecordListener {
    fun onRecord()
    fun onRecordCancel()
    fun onRecordFinish()
    fun onRecordStart()
}
