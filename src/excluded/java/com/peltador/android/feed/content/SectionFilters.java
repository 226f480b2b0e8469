/*
 * Holds reusable Guava predicates for choosing SectionMeta entries. Two shared constants test the
 * default and premier flags, two private constants test for a rank in one edition, and two
 * factories return either a rank predicate for an edition or a predicate that matches by name.
 */
package com.peltador.android.feed.content;

import com.google.common.base.Predicate;
import com.peltador.android.api.cms.SectionMeta;
import com.peltador.android.edition.Edition;

public final class SectionFilters {
    public static final Predicate<SectionMeta> IS_DEFAULT = new Predicate<SectionMeta>() {
        @Override
        public boolean apply(SectionMeta input) {
            return input.isDefault();
        }
    };

    public static final Predicate<SectionMeta> IS_PREMIER = new Predicate<SectionMeta>() {
        @Override
        public boolean apply(SectionMeta input) {
            return input.isPremier();
        }
    };

    private static final Predicate<SectionMeta> HAS_RANK_ESPANOL = new Predicate<SectionMeta>() {
        @Override
        public boolean apply(SectionMeta input) {
            return input.getRank(Edition.ESPANOL) != null;
        }
    };

    private static final Predicate<SectionMeta> HAS_RANK_US = new Predicate<SectionMeta>() {
        @Override
        public boolean apply(SectionMeta input) {
            return input.getRank(Edition.US) != null;
        }
    };

    /**
     * Only ESPANOL has its own rank check. Every other edition, and null, falls back to the US
     * predicate, so hasRank(Edition.US) and hasRank(null) return the same instance.
     */
    public static Predicate<SectionMeta> hasRank(Edition edition) {
        if (edition == Edition.ESPANOL) {
            return HAS_RANK_ESPANOL;
        } else {
            return HAS_RANK_US;
        }
    }

    public static Predicate<SectionMeta> named(final String name) {
        return new Predicate<SectionMeta>() {

            @Override
            public boolean apply(SectionMeta input) {
                // Because equals is called on the captured name, a section with a null name yields
                // false. A null name argument throws once the predicate is applied.
                return name.equals(input.getName());
            }
        };

    }

    private SectionFilters() {
    }
}
