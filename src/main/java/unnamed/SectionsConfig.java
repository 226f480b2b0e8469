/*
 * Static catalogue of onboarding sections. It holds an ordered list of OnboardingOption entries, a
 * set of pinned section ids and the constant PINNED_LIMIT. The list and the set are built once in
 * the static initializer and read through getters on INSTANCE.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Set;

public final class SectionsConfig {
   public static final SectionsConfig INSTANCE;
   public static final List<OnboardingOption> sections;
   public static final Set<String> pinnedSectionIds;
   /**
    * Compile-time constant 8; the static pinned set holds four ids.
    */
   public static final int PINNED_LIMIT = 8;

   public final List<OnboardingOption> getSections() {
      return sections;
   }

   public final Set<String> getPinnedSectionIds() {
      return pinnedSectionIds;
   }

   static {
      INSTANCE = new SectionsConfig();
      // getSections returns the entries in this order, and each id appears once. the_athletic is
      // the only entry whose second and third arguments differ.
      sections = CollectionsKt.listOf(new OnboardingOption[]{new OnboardingOption("today", "Today", "Today"), new OnboardingOption("games", "Games", "Games"), new OnboardingOption("lifestyle", "Lifestyle", "Lifestyle"), new OnboardingOption("opinion", "Opinion", "Opinion"), new OnboardingOption("world", "World", "World"), new OnboardingOption("us", "U.S.", "U.S."), new OnboardingOption("business", "Business", "Business"), new OnboardingOption("politics", "Politics", "Politics"), new OnboardingOption("the_athletic", "Sports", "The Athletic"), new OnboardingOption("tech", "Technology", "Technology"), new OnboardingOption("science", "Science", "Science"), new OnboardingOption("health", "Health", "Health"), new OnboardingOption("new_york", "New York", "New York"), new OnboardingOption("arts", "Arts", "Arts"), new OnboardingOption("books", "Books", "Books"), new OnboardingOption("movies", "Movies", "Movies"), new OnboardingOption("wirecutter", "Wirecutter", "Wirecutter"), new OnboardingOption("cooking", "Cooking", "Cooking")});
      // The pinned ids match the ids of the first four sections, in the same order, and Kotlin's
      // setOf keeps insertion order when iterating.
      pinnedSectionIds = SetsKt.setOf(new String[]{"today", "games", "lifestyle", "opinion"});
   }
}
