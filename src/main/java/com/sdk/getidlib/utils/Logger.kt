package com.sdk.getidlib.utils

import android.content.Context
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.util.Date

class Logger(val context: Context) {

    /**
     * Until startLog opens a writer, appendLog does nothing.
     */
    private var buffer: BufferedWriter? = null

    /**
     * Write errors are printed rather than thrown.
     */
    fun appendLog(text: String) {
        try {
            buffer?.let {
                it.append(text)
                it.newLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun endLog() {
        appendLog("========== end ===========")
        buffer?.close()
    }

    fun startLog() {
        // Throws if external storage is unavailable because of the !!. The file is created when
        // missing, and the writer appends to it on every call.
        val logFile = File(context.getExternalFilesDir(null)!!, "Log.txt")
        try {
            if (!logFile.exists()) logFile.createNewFile()
            val writer = FileWriter(logFile, true)
            buffer = BufferedWriter(writer)
            val log =
                "========== " + DateFormat.getDateTimeInstance().format(Date()) + " ==========="
            appendLog(log)

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
