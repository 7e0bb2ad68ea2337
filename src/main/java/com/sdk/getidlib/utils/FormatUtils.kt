/*
 * Formats and parses dates as yyyy-MM-dd, and turns dates written as dd-MM-yyyy with an Arabic
 * locale back into that form. Both formatters are created once and shared by every call on this
 * object.
 */
package com.sdk.getidlib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {

    private val dateFormat = "yyyy-MM-dd"
    private val rtlDateFormat = "dd-MM-yyyy"

    private val sdf = SimpleDateFormat(dateFormat, Locale.US)
    private val sdfRTL = SimpleDateFormat(rtlDateFormat, Locale("ar"))

    fun formatDate(date: Date): String {
        return sdf.format(date)
    }

    fun formatDateRTL(date: Date): String {
        return sdfRTL.format(date)
    }

    fun parse(dateString: String): Date? {
        return try {
            return sdf.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    fun convertDate(text: String): Date? {
        val rtlDate: Date? = parse(text)
        return rtlDate
    }

    /**
     * A string that does not match dd-MM-yyyy makes this throw ParseException, unlike parse, which
     * returns null.
     */
    fun convertDateFromRTL(date: String): String? {
        val newDate = sdfRTL.parse(date)?.let { sdf.format(it) }
        return newDate
    }

}
