/*
 * Each formatter parses the server string with its offset and converts it to the device's zone
 * before formatting, so a time near midnight can fall on another local day than in UTC. Only
 * getMinuteDifferenceOfTwoDates skips the conversion, since a duration is the same in any zone.
 */
package com.valvilor.android.global.education.utils

import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Formats the server's ISO-8601 dates (e.g. 2020-09-01T08:30:00Z) in the device's time zone.
 */
class DateTimeUtils {

    /**
     * The string must carry an offset or Z; without one OffsetDateTime.parse throws
     * DateTimeParseException.
     */
    private fun toLocal(date: String): ZonedDateTime =
        OffsetDateTime.parse(date).atZoneSameInstant(ZoneId.systemDefault())

    /**
     * Example: 2020-09-01T08:30:00Z on a device at UTC+2 gives 2020/09/01 10:30.
     */
    fun formatDefaultDateTimeWithSystemDefault(date: String): CharSequence =
        toLocal(date).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))

    fun formatDefaultDate(date: String): String =
        toLocal(date).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))

    /** "Today", "Yesterday" or the date, above a day's replies. */
    fun getReplyTitleDate(date: String): CharSequence {
        val day = toLocal(date).toLocalDate()
        val today = LocalDate.now(ZoneId.systemDefault())
        // Compared as local dates, so 2020-08-31T23:30:00Z, read at UTC+2 on 1 September, is
        // Today.
        return when (day) {
            today -> "Today"
            today.minusDays(1) -> "Yesterday"
            else -> formatDefaultDate(date)
        }
    }

    /**
     * Order does not matter: 08:30Z and 09:15:59Z give 45, as toMinutes drops the leftover
     * seconds.
     */
    fun getMinuteDifferenceOfTwoDates(date: String, otherDate: String): Long =
        Math.abs(Duration.between(OffsetDateTime.parse(otherDate), OffsetDateTime.parse(date)).toMinutes())

    /** The time of a message today, else its date. */
    fun getMessageTimeDifferent(date: String): CharSequence {
        val local = toLocal(date)
        return if (local.toLocalDate() == LocalDate.now(ZoneId.systemDefault()))
            local.format(DateTimeFormatter.ofPattern("HH:mm"))
        else formatDefaultDate(date)
    }
}
