/*
 * Formats the current time with a pattern and turns an offset timestamp into a short
 * day/month/year string, giving null when it cannot be parsed.
 */
package com.application.freadom.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    fun getDateTimeInFormat(format: String = "yyyyMMdd_HHmmss"): String {
        // Uses the device's default locale and time zone.
        return SimpleDateFormat(format).format(Date())
    }

    fun parseDateToDate(date: String): String? {
        var formattedDate: String? = null
        try {
            val inputFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
            val outputFormat =
                SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            formattedDate = inputFormat.parse(date)?.let { outputFormat.format(it) }
        } catch (e: ParseException) {
            // A parse failure is logged and null is returned.
            e.printStackTrace()
        }
        return formattedDate
    }
}
