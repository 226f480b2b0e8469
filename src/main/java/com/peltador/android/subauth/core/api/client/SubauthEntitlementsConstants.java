/*
 * Singleton holding a fixed subset of six Entitlement constants and the set of their raw string
 * codes. The static block runs after entitlements is assigned, because static initializers run in
 * textual order, and it maps each constant to its code once.
 */
package com.peltador.android.subauth.core.api.client;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SubauthEntitlementsConstants {
    public static final SubauthEntitlementsConstants INSTANCE = new SubauthEntitlementsConstants();
    /**
     * The other eight constants, such as ARCHIVE_ARTICLE, are left out, so their codes never
     * appear in getRawValues.
     */
    private static final Set<Entitlement> entitlements = SetsKt.setOf(Entitlement.AUDIO, Entitlement.COOKING, Entitlement.GAMES, Entitlement.NEWS, Entitlement.WIRECUTTER, Entitlement.ATHLETIC);
    private static final Set<String> rawValues;

    public enum Entitlement {
        ARCHIVE_ARTICLE("AAA"),
        ATHLETIC("ATH"),
        AUDIO("AUD"),
        COOKING("CKG"),
        GAMES("XWD"),
        NEWS("MM"),
        NEWS_PHONE("MSD"),
        NEWS_TABLET("MTD"),
        NEWS_WEB("MOW"),
        PAUSE_DIGITAL_SUBSCRIPTION("PAU"),
        SPOTIFY("SPT"),
        VACATION_RATE("VAR"),
        VERIZON_STUDENT_ACCESS("VZN3"),
        WIRECUTTER("WC");
        
        private final String rawValue;

        private Entitlement(String str) {
            this.rawValue = str;
        }

        public final String getRawValue() {
            return this.rawValue;
        }
    }

    private SubauthEntitlementsConstants() {
    }

    public final Set<String> getRawValues() {
        return rawValues;
    }

    static {
        Iterable<Entitlement> iterable = entitlements;
        // Presizes the list to the source collection's size, falling back to 10 only when the
        // iterable's size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Entitlement entitlement : iterable) {
            arrayList.add(entitlement.getRawValue());
        }
        rawValues = CollectionsKt.toSet(arrayList);
    }
}
