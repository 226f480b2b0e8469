/*
 * Enum of audio asset content kinds whose raw values match the GraphQL strings exactly. UNKNOWN__
 * is added for values the client does not recognise. safeValueOf compares the raw string against
 * every constant, so "PODCAST" gives PODCAST and any unmatched string gives UNKNOWN__.
 */
package type

import com.apollographql.apollo.api.EnumType

public enum class AudioAssetContentType(val rawValue: String) {
    SYNTHETIC_NARRATION("SYNTHETIC_NARRATION"),
    HUMAN_NARRATION("HUMAN_NARRATION"),
    CONTEXTUAL("CONTEXTUAL"),
    PODCAST("PODCAST"),
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * The schema descriptor lists only the four server values and leaves UNKNOWN__ out.
         */
        public val type: EnumType = EnumType("AudioAssetContentType", listOf("SYNTHETIC_NARRATION", "HUMAN_NARRATION", "CONTEXTUAL", "PODCAST"))
        /**
         * Builds a new list on each access and excludes UNKNOWN__.
         */
        public val knownEntries: kotlin.collections.List<AudioAssetContentType>
            get() = listOf(SYNTHETIC_NARRATION, HUMAN_NARRATION, CONTEXTUAL, PODCAST)
        // Unrecognised raw values map to UNKNOWN__.
        fun safeValueOf(rawValue: String): AudioAssetContentType = AudioAssetContentType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * Returns the same four known values as knownEntries, as an array.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        public fun knownValues(): Array<AudioAssetContentType> = knownEntries.toTypedArray()
    }
}
