/*
 * Repairs mis-decoded characters in a string with a fixed chain of literal, case-sensitive
 * replacements, and returns the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MojibakeFixKt {
    // Longer byte sequences are replaced before their prefixes so that they still match.
    public static final String fixMojibake(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Each replace works on the output of the call nested inside it, so the innermost call
        // runs first. Later patterns also see characters produced by earlier replacements. One
        // pattern maps to an empty string, which deletes its matches.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str,
                "\u00e2\u20ac\u02dc", "\u2018", false), "\u00e2\u20ac\u0153", "\u201c", false),
                "\u00e2\u20ac\u201c", "\u2013", false), "\u00e2\u20ac\u201d", "\u2014", false),
                "\u00e2\u20ac\u00a6", "\u2026", false), "\u00e2\u20ac\u2122", "\u2019", false),
                "\u00e2\u20ac", "\u201d", false),
                "\u00e2", "\u2019", false), "\u00c2", "", false), "\u00c3\u00a9",
                "\u00e9", false), "\u00c3\u00a8", "\u00e8", false), "\u00c3\u00a1", "\u00e1", false),
                "\u00c3\u00b3", "\u00f3", false), "\u00c3\u00b1", "\u00f1", false),
                "\u00c3\u00bc", "\u00fc", false), "\u00c3\u2013", "\u00d6", false), "\u00c3\u0178",
                "\u00df", false);
    }
}
