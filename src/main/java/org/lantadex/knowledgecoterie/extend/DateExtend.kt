package org.lantadex.knowledgecoterie.extend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

fun addDayOfMonth(date: Date, days: Int): Date = Calendar.getInstance().run {
    time = date
    add(Calendar.DAY_OF_MONTH, days)
    time
}
