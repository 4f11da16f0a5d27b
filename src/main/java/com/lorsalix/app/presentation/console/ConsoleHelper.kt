/*
 * Reads, filters, clears and exports the lines of a console view. Filtering works on a snapshot
 * taken the first time it runs and rewrites the console with the lines that match. Clearing drops
 * that snapshot, so the next filter takes a fresh one. The export puts a title, a timestamp and
 * device metadata before the log lines, each of which is reformatted from the console's entry
 * format.
 */
package com.lorsalix.app.presentation.console

import com.lorsalix.app.data.common.extentions.toMstInstant
import com.lorsalix.app.domain.common.models.DeviceModel
import com.lorsalix.app.domain.common.models.toExportString
import com.jraska.console.Console
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ConsoleHelper(
    private val consoleRef: WeakReference<Console>
) {
    /**
     * Read from the weak reference once, when the helper is built, and it may be null; the
     * Console? extensions accept null.
     */
    private val console: Console? = consoleRef.get()
    var currentEntries: List<String> = emptyList()

    fun repostCurrentEntries() {
        postEntries(currentEntries)
    }

    fun filterEntries(query: String) {
        // A snapshot is needed because postEntries rewrites the console, so filtering the live
        // text would only narrow what an earlier query left. It is retaken only while it is empty.
        if (currentEntries.isEmpty()) {
            currentEntries = console
                .lines()
        }

        currentEntries
            .filter { line -> line.contains(query, true) }
            .let { postEntries(it) }
    }

    fun clear() {
        console
            .clear()
        currentEntries = emptyList()
    }

    fun toExportString(): String {
        return buildString {
            // Title
            appendLine(EXPORT_TITLE)

            // Date-Time
            appendLine(
                ZonedDateTime
                    .now()
                    .toMstInstant()
                    .format(DateTimeFormatter.ofPattern(EXPORT_TITLE_DATE_TIME_FORMAT))
            )
            appendLine()

            // Metadata
            val metadata = DeviceModel()
            appendLine(
                metadata.toExportString()
            )
            appendLine()

            // Console log
            val logLines = console
                .lines()
            appendLine(
                logLines.toExportString()
            )
        }
    }

    private fun List<String>.toExportString(): String = buildString {
        // A line that does not match CONSOLE_ENTRY_REGEX is skipped. A line shaped
        // "priority/dateTime/#tag: entry" is written back with its time reformatted and moved to
        // the front.
        this@toExportString.forEach { line ->
            val (priority, dateTime, tag, entry) = CONSOLE_ENTRY_REGEX
                .toRegex()
                .find(line)
                ?.destructured
                ?: return@forEach

            appendLine(
                "${formatDateTimeForExport(dateTime)} $priority/#$tag: $entry"
            )
        }
    }

    /**
     * dateTime must be twelve digits, two each for year, month, day, hour, minute and second, or
     * parse throws and the whole export fails.
     */
    private fun formatDateTimeForExport(dateTime: String): String {
        return LocalDateTime
            .parse(dateTime, DateTimeFormatter.ofPattern("yyMMddHHmmss"))
            .format(DateTimeFormatter.ofPattern(EXPORT_ENTRY_DATE_TIME_FORMAT))
    }

    /**
     * Writes through the static Console API rather than through the instance the helper holds.
     */
    private fun postEntries(entries: List<String>) {
        console.clear()
        entries.forEach { filteredEntry ->
            Console.writeLine(filteredEntry)
        }
    }

    companion object {
        const val CONSOLE_ENTRY_REGEX = """^([^/]+)/([^/]+)/#([^:]+):\s+(.+)$"""

        const val EXPORT_TITLE = "Android-Console-Log"
        const val EXPORT_ENTRY_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val EXPORT_TITLE_DATE_TIME_FORMAT = "MMMM dd, yyyy h:mma z"
    }
}
