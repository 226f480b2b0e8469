/*
 * Describes a meter override as optional settings plus a map of card messages keyed by screen
 * number or by a default key. The helper methods read that map. When no exclusions are set, they
 * fall back to a freshly built ExclusionsOverride, so callers never unwrap the exclusions Optional
 * themselves.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;

import java.util.List;
import java.util.Map;

public abstract class MeterOverride {
  private static final String DEFAULT_CARD = "default";

  public abstract Optional<Boolean> enabled();

  public abstract Optional<String> period();

  public abstract Optional<Integer> limit();

  public abstract Optional<ExclusionsOverride> exclusions();

  public abstract Map<String, String> cardMessaging();

  public abstract Optional<Integer> version();

  public String cardMessagingForPage(final int screenNumber) {
    // Keys are decimal strings, so screen 3 looks up "3". With no entry, the result is what the
    // map's get returns for a missing key, which is null under the usual Map contract.
    return cardMessaging().get(Integer.toString(screenNumber));
  }

  public String defaultCardMessage() {
    return cardMessaging().get(DEFAULT_CARD);
  }

  public List getExcludedUrls() {
    // The fallback is built on every call, even when exclusions are present, because or receives
    // its argument already evaluated.
    final ExclusionsOverride override = exclusions().or(ImmutableExclusionsOverride.builder().build());
    return override.urls();
  }

  public List getExcludedSections() {
    final ExclusionsOverride override = exclusions().or(ImmutableExclusionsOverride.builder().build());
    return override.sections();
  }

  public List getExcludedBlogs() {
    final ExclusionsOverride override = exclusions().or(ImmutableExclusionsOverride.builder().build());
    return override.blogs();
  }

  public List getExcludedTypes() {
    final ExclusionsOverride override = exclusions().or(ImmutableExclusionsOverride.builder().build());
    return override.type();
  }
}
