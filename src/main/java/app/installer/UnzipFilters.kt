package app.installer

/**
 * Filters for ZipExtractor: each maps an entry's name to the path it is written to, or null to
 * leave the entry out.
 */
object DefaultUnzipFilter : (String) -> String? {
    /**
     * Keeps every entry, written at its own name.
     */
    override fun invoke(entryName: String): String? = entryName
}

/** Only the entries under the prefix, written relative to it. */
class PathUnzipFilter(private val prefix: String) : (String) -> String? {
    /**
     * The prefix must be followed by "/". With prefix "Android/obb", "Android/obb/com.game/x.obb"
     * becomes "com.game/x.obb". An entry named just "Android/obb" or "Android/obbx" is left out.
     */
    override fun invoke(entryName: String): String? =
            if (entryName.startsWith("$prefix/")) entryName.substring(prefix.length + 1) else null
}
