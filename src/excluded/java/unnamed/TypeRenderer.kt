/*
 * Renders descriptor names and class ids as source text, wrapping a name in backticks when it is
 * not a plain identifier. findMappedName folds a name and a second rendering of the same type into
 * one form marked with (Mutable) or (out). It tries the mutable collection prefix, then the map
 * entry prefix, then the array prefix, and returns the first match.
 */
package unnamed

internal fun requireName(name: String): String = name

internal fun joinNames(names: List<DescriptorName>): String {
    val sb = StringBuilder()
    for (name in names) {
        // Dots go only between names, so a single name gets none and an empty list gives an empty
        // string.
        if (sb.isNotEmpty()) sb.append(".")
        sb.append(renderName(name))
    }
    return sb.toString()
}

internal fun renderName(name: DescriptorName, uncapitalise: Boolean = false): String {
    val value = if (uncapitalise) name.rawName else name.name

    // With uncapitalise set, special names stay unquoted; otherwise a keyword, empty name, name
    // with a char that is not a letter, digit or underscore, or bad first char is quoted.
    return if (uncapitalise && name.isSpecial || !needsBackticks(value)) {
        value
    } else {
        "`$value`"
    }
}

internal fun renderClassId(fqName: FqNameData): String = joinNames(fqName.segments)

internal fun asIdentity(name: String): String = requireName(name)

/**
 * Replaces a known collection or array prefix shared by [name] and [whenNotarray] with its
 * folded form, or returns null when no prefix pair matches.
 */
internal fun findMappedName(
    name: String,
    whenNotarray: String,
    prefixOfItemClass: () -> String,
    arrayOfTypeName: () -> String,
    arrayWrapper: (String) -> String = { it }
): String? {
    val itemClasses = prefixOfItemClass()
    matchPrefixed(name, itemClasses + "Mutable", whenNotarray, itemClasses, itemClasses + "(Mutable)")
        ?.let { return it }
    matchPrefixed(
        name,
        itemClasses + "MutableMap.MutableEntry",
        whenNotarray,
        itemClasses + "Map.Entry",
        itemClasses + "(Mutable)Map.(Mutable)Entry",
    )?.let { return it }
    val arrayClasses = arrayOfTypeName()
    matchPrefixed(
        name,
        arrayClasses + arrayWrapper("Array<"),
        whenNotarray,
        arrayClasses + arrayWrapper("Array<out "),
        arrayClasses + arrayWrapper("Array<(out) "),
    )?.let { return it }
    return null
}

private fun matchPrefixed(name: String, namePrefix: String, type: String, typePrefix: String, replacementPrefix: String): String? {
    if (name.startsWith(namePrefix) && type.startsWith(typePrefix)) {
        val nameSuffix = name.substring(namePrefix.length)
        val typeSuffix = type.substring(typePrefix.length)
        val result = replacementPrefix + nameSuffix
        // With empty prefixes, name MutableList<Int> and type List<Int> give (Mutable)List<Int>;
        // with type List<Int?> the result is (Mutable)List<Int>!.
        if (nameSuffix == typeSuffix) return result
        if (isNullableVariant(nameSuffix, typeSuffix)) return result + "!"
    }
    return null
}

private fun needsBackticks(name: String): Boolean =
    name in ReservedWords.hardKeywords || name.any { !Character.isLetterOrDigit(it) && it != '_' } || name.isEmpty() || !Character.isJavaIdentifierStart(name.codePointAt(0))

/**
 * True when b equals a after deleting every ?, or b is a plus a trailing ?, or b is a in
 * parentheses followed by ?.
 */
private fun isNullableVariant(a: String, b: String): Boolean =
    a == b.replace("?", "") || b.contains("?") && a + "?" == b || "($a)?" == b
