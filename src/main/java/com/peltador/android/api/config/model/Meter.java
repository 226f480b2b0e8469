/*
 * Exposes meter settings as abstract accessors and adds lookups on top of them: card messages
 * keyed by page number or by a default key, and exclusion lists that fall back to a freshly built
 * ImmutableExclusions when exclusions are absent.
 */
package com.peltador.android.api.config.model;

import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

public abstract class Meter {
    private static final String DEFAULT_CARD = "default";

    public abstract Map<String, String> cardMessaging();

    /**
     * The page number is turned into its decimal string, so page 3 looks up the key "3"; a page
     * with no entry returns null.
     */
    public String cardMessagingForPage(int page) {
        Map<String, String> map = cardMessaging();
        return map.get(Integer.toString(page));
    }

    public String defaultCardMessage() {
        Map<String, String> map = cardMessaging();
        return map.get(DEFAULT_CARD);
    }

    public abstract Optional<Exclusions> exclusions();

    /**
     * Each call builds a new default Exclusions even when a value is present, because the argument
     * to or is evaluated before the call.
     */
    public List getExcludedTypes() {
        return exclusions().or(ImmutableExclusions.builder().build()).type();
    }

    public List getExcludedUrls() {
        return exclusions().or(ImmutableExclusions.builder().build()).urls();
    }

    public List getExcludedSections() {
        return exclusions().or(ImmutableExclusions.builder().build()).sections();
    }

    public List getExcludedBlogs() {
        return exclusions().or(ImmutableExclusions.builder().build()).blogs();
    }

    public abstract Optional<Boolean> enabled();

    public abstract Optional<Integer> version();

    public abstract Optional<String> period();

    public abstract Optional<Integer> limit();

    public interface Exclusions {
        List<String> type();

        List<String> urls();

        List<String> blogs();

        List<String> sections();
    }
}
