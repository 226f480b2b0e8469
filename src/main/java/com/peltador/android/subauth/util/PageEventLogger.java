/*
 * Page-event logging contract. Implementers write only the two-argument methods; the one-argument
 * defaults forward to them with an empty list of routing attribute pairs.
 */
package com.peltador.android.subauth.util;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public interface PageEventLogger {

    default void logLoginPageEvent(Fragment fragment) {
        // Kotlin's emptyList passes a non-null empty list, so implementers need not handle null
        // attributes.
        logLoginPageEvent(fragment, CollectionsKt.emptyList());
    }

    void logLoginPageEvent(Fragment fragment, List<? extends Pair<String, ? extends Object>> routingAttrs);

    default void logCreateAccountPageEvent(Fragment fragment) {
        logCreateAccountPageEvent(fragment, CollectionsKt.emptyList());
    }

    void logCreateAccountPageEvent(Fragment fragment, List<? extends Pair<String, ? extends Object>> routingAttrs);
}
