/*
 * Fixed catalog of onboarding sections, each with an id and two display strings, plus the ids
 * chosen by default and a visible-section limit. The getters return the shared static collections.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;
import java.util.List;
import java.util.Set;

public final class SectionCatalog {
    public static final SectionCatalog INSTANCE = new SectionCatalog();
    /**
     * The limit of 8 is below the 18 sections listed, so it can cap how many appear.
     */
    public static final int VISIBLE_SECTION_LIMIT = 8;
    /**
     * The id comes first; in one entry the second and third strings differ, while in all the
     * others they match.
     */
    public static final List<OnboardingOption> sections = CollectionsKt.listOf(new OnboardingOption("today", "Today", "Today"), new OnboardingOption("games", "Games", "Games"), new OnboardingOption("opinion", "Opinion", "Opinion"), new OnboardingOption("world", "World", "World"), new OnboardingOption("us", "U.S.", "U.S."), new OnboardingOption("business", "Business", "Business"), new OnboardingOption("politics", "Politics", "Politics"), new OnboardingOption("the_athletic", "Sports", "The Athletic"), new OnboardingOption("tech", "Technology", "Technology"), new OnboardingOption("science", "Science", "Science"), new OnboardingOption("health", "Health", "Health"), new OnboardingOption("new_york", "New York", "New York"), new OnboardingOption("arts", "Arts", "Arts"), new OnboardingOption("books", "Books", "Books"), new OnboardingOption("movies", "Movies", "Movies"), new OnboardingOption("style", "Style", "Style"), new OnboardingOption("wirecutter", "Wirecutter", "Wirecutter"), new OnboardingOption("cooking", "Cooking", "Cooking"));
    /**
     * The defaults are the ids of the first three sections in the list.
     */
    public static final Set<String> defaultSectionIds = SetsKt.setOf("today", "games", "opinion");

    public final List<OnboardingOption> getSections() {
        return sections;
    }

    public final Set<String> getDefaultSectionIds() {
        return defaultSectionIds;
    }
}
