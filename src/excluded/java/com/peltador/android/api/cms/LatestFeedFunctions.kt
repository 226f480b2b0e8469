/*
 * Extension helpers that look up a program's title, version, default flag or top rank in a map of
 * ProgramMeta, and read a LatestFeed's program id, version and title.
 */
@file:JvmName("LatestFeedFunctions")

package com.peltador.android.api.cms

fun Map<String, ProgramMeta>.fetchTitleFor(id: String): String? {
    return get(id)?.title()
}

fun Map<String, ProgramMeta>.fetchVersionFor(id: String): String? {
    return get(id)?.feedPresentationConfig()?.v1()
}

fun Map<String, ProgramMeta>.findDefault(): String? {
    return filterValues { it.defaultProgram() }.keys.firstOrNull()
}

/**
 * Pairs each rank with its key and returns the key of the largest rank; null for an empty map, and
 * on a tied rank the first entry in iteration order wins.
 */
fun Map<String, ProgramMeta>.highestRanked(): String? {
    return map { it.value.rank() to it.key }
            .maxBy { it.first }
            ?.second
}

fun LatestFeed.programMeta(): Triple<String, String, String> {
    val programId = programId()
    val programVersion = version(programId)
    val programTitle = title(programId)

    // Throws IllegalStateException if any of the three is null, so callers always receive three
    // non-null strings.
    check(programId != null && programVersion != null && programTitle != null) { "ProgramID and Version should not be null!" }

    return Triple(programId, programVersion, programTitle)
}
