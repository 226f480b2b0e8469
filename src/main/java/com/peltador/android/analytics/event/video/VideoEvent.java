/*
 * A read-only view of a video event's attributes. Most of them are Guava Optionals that can be
 * absent, and AbstractVideoEvent sends each absent one to d(). Builders can also copy from this
 * view, taking absent optionals as not set.
 */
package com.peltador.android.analytics.event.video;

import com.google.common.base.Optional;
import com.peltador.android.analytics.api.values.Edition;

public interface VideoEvent {
  Optional<String> getAgentId();

  Optional<String> getAspectRatio();

  Optional<Integer> getCaptionsAvailable();

  Optional<Integer> getCaptionsEnabled();

  /**
   * This is the only primitive attribute, so it can never be absent or null.
   */
  long getClientEventTime();

  String device();

  Edition getEdition();

  Optional<String> getRegiId();

  Optional<Long> getVideoDurationInSecs();

  Optional<String> getVideoFranchise();

  Optional<String> getVideoId();

  Optional<String> getVideoName();

  Optional<String> getVideoPlaylistId();

  Optional<String> getVideoPlaylistName();

  Optional<String> getVideoSection();

  Optional<VideoType> getVideoType();

  Optional<String> getVideoUrl();

  Optional<String> getAutoPlaySettings();

  Optional<String> getReferringSource();
}
