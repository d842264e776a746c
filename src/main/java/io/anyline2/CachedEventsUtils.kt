package io.anyline2

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Exports the events that the engine cached while offline (its files in [EVENTS_FOLDER] of the
 * environment path) into one file.
 */
internal object CachedEventsUtils {

    private const val EVENTS_FOLDER = "events"

    /**
     * @return the export file in [targetDir] (the cache dir when null), or null when no event is cached
     */
    @Throws(IOException::class)
    fun exportCachedEvents(context: Context, targetDir: File?): File? {
        // listFiles gives null when the folder is missing; sorting by name keeps the export order
        // stable.
        val events = File(context.filesDir, EVENTS_FOLDER).listFiles()?.sortedBy { it.name }
        if (events.isNullOrEmpty()) return null
        val export = File(targetDir ?: context.cacheDir, "cached_events.txt")
        // Each file is trimmed and the files joined by newlines; an earlier export of the same
        // name is overwritten.
        export.writeText(events.joinToString("\n") { it.readText().trim() })
        return export
    }
}
