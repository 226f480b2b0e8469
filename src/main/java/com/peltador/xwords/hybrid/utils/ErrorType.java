/*
 * Names two error kinds and serves them as one cached Kotlin entries list.
 */
package com.peltador.xwords.hybrid.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
    OFFLINE,
    GENERIC;

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries<ErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorType> getEntries() {
        return $ENTRIES;
    }
}
