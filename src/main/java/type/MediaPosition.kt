/*
 * Maps raw media position strings to enum constants, and UNKNOWN__ catches any string not listed
 * here. safeValueOf scans every constant and compares rawValue. knownEntries leaves out the
 * fallback, and type carries the ten schema names as Apollo enum metadata.
 */
package type

import com.apollographql.apollo.api.EnumType

/**
 * MediaPostion enum.
 */
enum class MediaPosition(
    val rawValue: String,
) {
    top("top"),

    topFullBleed("topFullBleed"),

    bottom("bottom"),

    bottomFullBleed("bottomFullBleed"),

    leading("leading"),

    leadingFullBleed("leadingFullBleed"),

    trailing("trailing"),

    trailingFullBleed("trailingFullBleed"),

    posterTop("posterTop"),

    posterBottom("posterBottom"),

    /**
     * This is the fallback for unrecognized values. It appears in neither knownEntries nor the
     * EnumType name list.
     */
    UNKNOWN__("UNKNOWN__"),
    ;
    companion object {
        // All values except UNKNOWN__
        val knownEntries: kotlin.collections.List<MediaPosition>
            get() = listOf(
                top,
                topFullBleed,
                bottom,
                bottomFullBleed,
                leading,
                leadingFullBleed,
                trailing,
                trailingFullBleed,
                posterTop,
                posterBottom,
            )

        /**
         * knownValues copies knownEntries into a new array. The knownEntries getter itself builds
         * a fresh list on every access.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<MediaPosition> = knownEntries.toTypedArray()

        /**
         * The scan does an exact, case-sensitive match. For example, safeValueOf("posterTop")
         * gives posterTop, while "PosterTop" or an empty string gives UNKNOWN__. Because entries
         * includes UNKNOWN__, passing "UNKNOWN__" also returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): MediaPosition = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists the same ten names as knownEntries, in the same order, and omits UNKNOWN__.
         */
        val type: EnumType = EnumType(
            "MediaPosition",
            listOf(
                "top",
                "topFullBleed",
                "bottom",
                "bottomFullBleed",
                "leading",
                "leadingFullBleed",
                "trailing",
                "trailingFullBleed",
                "posterTop",
                "posterBottom",
            ),
        )
    }
}
