package type

import unnamed.EnumTypeDescriptor
import unnamed.MarkerAnnotation

public enum class AudioAssetContentType(val rawValue: String) {
    SYNTHETIC_NARRATION("SYNTHETIC_NARRATION"),
    HUMAN_NARRATION("HUMAN_NARRATION"),
    CONTEXTUAL("CONTEXTUAL"),
    PODCAST("PODCAST"),
    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * The descriptor lists four values: UNKNOWN__ is left out here and in knownEntries.
         */
        public val type: EnumTypeDescriptor = EnumTypeDescriptor("AudioAssetContentType", listOf("SYNTHETIC_NARRATION", "HUMAN_NARRATION", "CONTEXTUAL", "PODCAST"))
        public val knownEntries: List<AudioAssetContentType>
            get() = listOf(SYNTHETIC_NARRATION, HUMAN_NARRATION, CONTEXTUAL, PODCAST)
        // Unrecognised raw values map to UNKNOWN__.
        fun safeValueOf(rawValue: String): AudioAssetContentType = AudioAssetContentType.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * Builds a new array on each call, sized 4, without UNKNOWN__.
         */
        @MarkerAnnotation
        public fun knownValues(): Array<AudioAssetContentType> = knownEntries.toTypedArray()
    }
}
