/*
 * Holds splash page display settings and exposes the tags of its optional body as a list.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.peltador.android.api.cms.Tag;

import java.io.Serializable;
import java.util.List;

public abstract class SplashPageOverride implements Serializable {
  public abstract List<Integer> displayIntervals();

  public abstract Optional<Integer> maxDisplayCount();

  public abstract Optional<Body> body();

  public List<Tag> getBodyTags() {
    if (!body().isPresent()) {
      // Without a body, the result is an empty immutable list. Otherwise the parsed tags are
      // copied into an ImmutableList, which throws NullPointerException if any tag is null.
      return ImmutableList.of();
    }
    return ImmutableList.copyOf(body().or(ImmutableBody.builder().build()).parsedTags());
  }
}
