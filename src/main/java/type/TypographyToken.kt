/*
 * Maps the GraphQL enum TypographyToken onto a Kotlin enum whose constants carry their wire string
 * in rawValue. The companion holds three things: the schema description Apollo uses for the type,
 * the list of tokens known when the client was built, and safeValueOf. safeValueOf turns an
 * incoming string into a constant and falls back to UNKNOWN__ for any string it does not
 * recognise, so an unexpected server value does not throw.
 */
package type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue is the exact string sent and received; for every constant it equals the constant's own
 * name, so a lookup by rawValue and a lookup by name reach the same constant.
 */
enum class TypographyToken(
    val rawValue: String
) {
    text12("text12"),
    text14("text14"),
    text16("text16"),
    text18("text18"),
    text20("text20"),
    title12("title12"),
    title14("title14"),
    title16("title16"),
    title18("title18"),
    title20("title20"),
    title22("title22"),
    title24("title24"),
    title28("title28"),
    title32("title32"),
    title48("title48"),
    title56("title56"),
    titleKarnak16("titleKarnak16"),
    titleKarnak18("titleKarnak18"),
    packageTitle16("packageTitle16"),
    labelRegular("labelRegular"),
    labelEmphasis("labelEmphasis"),
    topLabel("topLabel"),
    headline16("headline16"),
    headline18("headline18"),
    headline24("headline24"),
    headline28("headline28"),
    headlineNews16("headlineNews16"),
    headlineNews18("headlineNews18"),
    headlineNews20("headlineNews20"),
    headlineNews22("headlineNews22"),
    headlineNews28("headlineNews28"),
    headlineNews32("headlineNews32"),
    headlineNews36("headlineNews36"),
    headlineNews40("headlineNews40"),
    headlineNews48("headlineNews48"),
    headlineFeature24("headlineFeature24"),
    headlineFeature28("headlineFeature28"),
    headlineFeature32("headlineFeature32"),
    headlineFeature48("headlineFeature48"),
    headlineFeature56("headlineFeature56"),
    headlineOpinion18("headlineOpinion18"),
    headlineOpinion20("headlineOpinion20"),
    headlineOpinion22("headlineOpinion22"),
    headlineOpinion24("headlineOpinion24"),
    headlineOpinion36("headlineOpinion36"),
    headlineOpinion56("headlineOpinion56"),
    body14("body14"),
    body16("body16"),
    body18("body18"),
    body20("body20"),
    bylineOpinion12("bylineOpinion12"),
    subLabel("subLabel"),
    /**
     * UNKNOWN__ is the catch-all for strings outside this list; it is left out of type.values and
     * knownEntries but stays in entries, so safeValueOf("UNKNOWN__") matches it directly.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * knownEntries below is a getter, so each read builds a new list of the known constants rather
     * than returning a shared one.
     */
    companion object {
        /**
         * Schema description registered under the GraphQL name; its values repeat the rawValue
         * strings of the constants above in the same order, without UNKNOWN__.
         */
        val type = EnumType(
            name = "TypographyToken",
            values = listOf(
                "text12",
                "text14",
                "text16",
                "text18",
                "text20",
                "title12",
                "title14",
                "title16",
                "title18",
                "title20",
                "title22",
                "title24",
                "title28",
                "title32",
                "title48",
                "title56",
                "titleKarnak16",
                "titleKarnak18",
                "packageTitle16",
                "labelRegular",
                "labelEmphasis",
                "topLabel",
                "headline16",
                "headline18",
                "headline24",
                "headline28",
                "headlineNews16",
                "headlineNews18",
                "headlineNews20",
                "headlineNews22",
                "headlineNews28",
                "headlineNews32",
                "headlineNews36",
                "headlineNews40",
                "headlineNews48",
                "headlineFeature24",
                "headlineFeature28",
                "headlineFeature32",
                "headlineFeature48",
                "headlineFeature56",
                "headlineOpinion18",
                "headlineOpinion20",
                "headlineOpinion22",
                "headlineOpinion24",
                "headlineOpinion36",
                "headlineOpinion56",
                "body14",
                "body16",
                "body18",
                "body20",
                "bylineOpinion12",
                "subLabel"
            )
        )

        // All tokens known at compile time, without UNKNOWN__
        val knownEntries: kotlin.collections.List<TypographyToken>
            get() = listOf(
                text12,
                text14,
                text16,
                text18,
                text20,
                title12,
                title14,
                title16,
                title18,
                title20,
                title22,
                title24,
                title28,
                title32,
                title48,
                title56,
                titleKarnak16,
                titleKarnak18,
                packageTitle16,
                labelRegular,
                labelEmphasis,
                topLabel,
                headline16,
                headline18,
                headline24,
                headline28,
                headlineNews16,
                headlineNews18,
                headlineNews20,
                headlineNews22,
                headlineNews28,
                headlineNews32,
                headlineNews36,
                headlineNews40,
                headlineNews48,
                headlineFeature24,
                headlineFeature28,
                headlineFeature32,
                headlineFeature48,
                headlineFeature56,
                headlineOpinion18,
                headlineOpinion20,
                headlineOpinion22,
                headlineOpinion24,
                headlineOpinion36,
                headlineOpinion56,
                body14,
                body16,
                body18,
                body20,
                bylineOpinion12,
                subLabel
            )

        /**
         * Array form of knownEntries; each call copies the freshly built list into a new array.
         */
        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<TypographyToken> = knownEntries.toTypedArray()

        /**
         * Linear search over entries, UNKNOWN__ included, comparing rawValue exactly and
         * case-sensitively: "title24" returns title24, while "Title24" matches nothing and returns
         * UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): TypographyToken = entries.find { 
            it.rawValue == rawValue
         } ?: UNKNOWN__
    }
}
