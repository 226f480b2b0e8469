/*
 * Holds one analytics event as an immutable value with eight required context attributes and
 * twelve Optional audio attributes, made only through the nested Builder. The Builder has one
 * setter per required attribute, tracked by a bit mask that build() checks. It has only three
 * optional setters (type, referral source, podcast name), and each takes a plain String wrapped
 * with Optional.e. The constructor copies the builder state and caches a hash, which hashCode and
 * the field-by-field equality check then use.
 */
package com.peltador.android.analytics.event.audio;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

import java.util.List;

public final class PodcastSelectedEventInstance extends PodcastSelectedAudioEvent {
  private final DeviceOrientation orientation;
  private final SubscriptionLevel subscriptionLevel;
  private final Edition edition;
  private final String networkStatus;
  private final String buildNumber;
  private final String appVersion;
  private final String sourceApp;
  private final Long timestampSeconds;
  private final Optional<Long> audioDurationInSeconds;
  private final Optional<String> audioFranchise;
  private final Optional<String> audioId;
  private final Optional<String> audioName;
  private final Optional<String> audioPosition;
  private final Optional<String> audioPrimaryPlaylistId;
  private final Optional<String> audioPrimaryPlaylistName;
  private final Optional<String> audioSection;
  private final Optional<String> audioType;
  private final Optional<String> audioUrl;
  private final Optional<String> referralSource;
  private final Optional<String> podcastName;
  /**
   * Computed once in the constructor from all twenty final fields; hashCode returns it and
   * fieldsEqual rejects on a mismatch before comparing fields.
   */
  private final int hash;

  /**
   * Called only by build() once unsetFlags is zero, so every required field has been assigned
   * through its setter.
   */
  private PodcastSelectedEventInstance(Builder builder) {
    this.orientation = builder.orientation;
    this.subscriptionLevel = builder.subscriptionLevel;
    this.edition = builder.edition;
    this.networkStatus = builder.networkStatus;
    this.buildNumber = builder.buildNumber;
    this.appVersion = builder.appVersion;
    this.sourceApp = builder.sourceApp;
    this.timestampSeconds = builder.timestampSeconds;
    this.audioDurationInSeconds = builder.audioDurationInSeconds;
    this.audioFranchise = builder.audioFranchise;
    this.audioId = builder.audioId;
    this.audioName = builder.audioName;
    this.audioPosition = builder.audioPosition;
    this.audioPrimaryPlaylistId = builder.audioPrimaryPlaylistId;
    this.audioPrimaryPlaylistName = builder.audioPrimaryPlaylistName;
    this.audioSection = builder.audioSection;
    this.audioType = builder.audioType;
    this.audioUrl = builder.audioUrl;
    this.referralSource = builder.referralSource;
    this.podcastName = builder.podcastName;
    // Must come after all assignments, since computeHash calls hashCode on every field.
    this.hash = computeHash();
  }

  /**
   * unsetFlags starts at 255 (0xFF), one bit per required setter, from orientation at 0x1 up to
   * timestampSeconds at 0x80; build() needs all eight cleared.
   */
  static final class Builder extends PodcastSelectedAudioEvent.Base {
    // One bit per required attribute that has not been set yet
    private long unsetFlags = 255L;
    private DeviceOrientation orientation;
    private SubscriptionLevel subscriptionLevel;
    private Edition edition;
    private String networkStatus;
    private String buildNumber;
    private String appVersion;
    private String sourceApp;
    private Long timestampSeconds;
    /**
     * No builder method assigns duration, franchise, id, name, position, the two playlist fields,
     * section or url, so every built instance carries these nine as absent.
     */
    private Optional<Long> audioDurationInSeconds = Optional.absent();
    private Optional<String> audioFranchise = Optional.absent();
    private Optional<String> audioId = Optional.absent();
    private Optional<String> audioName = Optional.absent();
    private Optional<String> audioPosition = Optional.absent();
    private Optional<String> audioPrimaryPlaylistId = Optional.absent();
    private Optional<String> audioPrimaryPlaylistName = Optional.absent();
    private Optional<String> audioSection = Optional.absent();
    private Optional<String> audioType = Optional.absent();
    private Optional<String> audioUrl = Optional.absent();
    private Optional<String> referralSource = Optional.absent();
    private Optional<String> podcastName = Optional.absent();

    private Builder() {
    }

    /**
     * Each required setter stores what k.o returns and clears its bit; ~0x1 is an int
     * sign-extended to long, so only bit 0 is cleared, and repeated calls just overwrite the
     * value.
     */
    public final Builder setOrientation(DeviceOrientation orientation) {
      this.orientation = com.google.common.base.k.o(orientation, "orientation");
      unsetFlags &= ~0x1;
      return this;
    }

    public final Builder setSubscriptionLevel(SubscriptionLevel subscriptionLevel) {
      this.subscriptionLevel = com.google.common.base.k.o(subscriptionLevel, "subscriptionLevel");
      unsetFlags &= ~0x2;
      return this;
    }

    public final Builder setEdition(Edition edition) {
      this.edition = com.google.common.base.k.o(edition, "edition");
      unsetFlags &= ~0x4;
      return this;
    }

    public final Builder setNetworkStatus(String networkStatus) {
      this.networkStatus = com.google.common.base.k.o(networkStatus, "networkStatus");
      unsetFlags &= ~0x8;
      return this;
    }

    public final Builder setBuildNumber(String buildNumber) {
      this.buildNumber = com.google.common.base.k.o(buildNumber, "buildNumber");
      unsetFlags &= ~0x10;
      return this;
    }

    public final Builder setAppVersion(String appVersion) {
      this.appVersion = com.google.common.base.k.o(appVersion, "appVersion");
      unsetFlags &= ~0x20;
      return this;
    }

    public final Builder setSourceApp(String sourceApp) {
      this.sourceApp = com.google.common.base.k.o(sourceApp, "sourceApp");
      unsetFlags &= ~0x40;
      return this;
    }

    public final Builder setTimestampSeconds(Long timestampSeconds) {
      this.timestampSeconds = com.google.common.base.k.o(timestampSeconds, "timestampSeconds");
      unsetFlags &= ~0x80;
      return this;
    }

    /**
     * These three setters clear no bit, so build() succeeds without them; each call replaces the
     * previous Optional with a new one made by Optional.e.
     */
    public final Builder setAudioType(String type) {
      this.audioType = Optional.e(type);
      return this;
    }

    public final Builder setReferralSource(String referralSource) {
      this.referralSource = Optional.e(referralSource);
      return this;
    }

    public final Builder setPodcastName(String podcastName) {
      this.podcastName = Optional.e(podcastName);
      return this;
    }

    /**
     * Throws IllegalStateException while any required bit remains; the builder keeps its state
     * afterwards, so it can be finished and built again.
     */
    public PodcastSelectedEventInstance build() {
      if (unsetFlags != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PodcastSelectedEventInstance(this);
    }

    /**
     * Lists missing names in bit order. For example, a fresh builder with only setOrientation
     * called has unsetFlags 0xFE, so the message names the other seven attributes.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((unsetFlags & 0x1L) != 0) {
        attributes.add("orientation");
      }
      if ((unsetFlags & 0x2L) != 0) {
        attributes.add("subscriptionLevel");
      }
      if ((unsetFlags & 0x4L) != 0) {
        attributes.add("edition");
      }
      if ((unsetFlags & 0x8L) != 0) {
        attributes.add("networkStatus");
      }
      if ((unsetFlags & 0x10L) != 0) {
        attributes.add("buildNumber");
      }
      if ((unsetFlags & 0x20L) != 0) {
        attributes.add("appVersion");
      }
      if ((unsetFlags & 0x40L) != 0) {
        attributes.add("sourceApp");
      }
      if ((unsetFlags & 0x80L) != 0) {
        attributes.add("timestampSeconds");
      }
      return "Cannot build PodcastSelectedEventInstance, some of required attributes are not set " + attributes;
    }
  }

  @Override
  public DeviceOrientation getOrientation() {
    return orientation;
  }

  @Override
  public SubscriptionLevel getSubscriptionLevel() {
    return subscriptionLevel;
  }

  @Override
  public Edition getEdition() {
    return edition;
  }

  @Override
  public String getNetworkStatus() {
    return networkStatus;
  }

  @Override
  public String getBuildNumber() {
    return buildNumber;
  }

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Override
  public String getSourceApp() {
    return sourceApp;
  }

  @Override
  public Long getTimestampSeconds() {
    return timestampSeconds;
  }

  @Override
  public Optional<Long> getDuration() {
    return audioDurationInSeconds;
  }

  @Override
  public Optional<String> getFranchise() {
    return audioFranchise;
  }

  @Override
  public Optional<String> getId() {
    return audioId;
  }

  @Override
  public Optional<String> getName() {
    return audioName;
  }

  @Override
  public Optional<String> getPosition() {
    return audioPosition;
  }

  @Override
  public Optional<String> getPrimaryPlaylistId() {
    return audioPrimaryPlaylistId;
  }

  @Override
  public Optional<String> getPrimaryPlaylistName() {
    return audioPrimaryPlaylistName;
  }

  @Override
  public Optional<String> getSection() {
    return audioSection;
  }

  @Override
  public Optional<String> getType() {
    return audioType;
  }

  @Override
  public Optional<String> getUrl() {
    return audioUrl;
  }

  @Override
  public Optional<String> getReferralSource() {
    return referralSource;
  }

  @Override
  public Optional<String> getPodcastName() {
    return podcastName;
  }

  /**
   * Because the class is final, only instances of this exact class can pass the instanceof test.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PodcastSelectedEventInstance
        && fieldsEqual((PodcastSelectedEventInstance) another);
  }

  /**
   * Each step computes h = 33 * h + fieldHash from a start of 5381, with int overflow wrapping;
   * for example the first step gives 177573 plus orientation's hash. Keep the field order and
   * field set in step with fieldsEqual.
   */
  private int computeHash() {
    int h = 5381;
    h += (h << 5) + orientation.hashCode();
    h += (h << 5) + subscriptionLevel.hashCode();
    h += (h << 5) + edition.hashCode();
    h += (h << 5) + networkStatus.hashCode();
    h += (h << 5) + buildNumber.hashCode();
    h += (h << 5) + appVersion.hashCode();
    h += (h << 5) + sourceApp.hashCode();
    h += (h << 5) + timestampSeconds.hashCode();
    h += (h << 5) + audioDurationInSeconds.hashCode();
    h += (h << 5) + audioFranchise.hashCode();
    h += (h << 5) + audioId.hashCode();
    h += (h << 5) + audioName.hashCode();
    h += (h << 5) + audioPosition.hashCode();
    h += (h << 5) + audioPrimaryPlaylistId.hashCode();
    h += (h << 5) + audioPrimaryPlaylistName.hashCode();
    h += (h << 5) + audioSection.hashCode();
    h += (h << 5) + audioType.hashCode();
    h += (h << 5) + audioUrl.hashCode();
    h += (h << 5) + referralSource.hashCode();
    h += (h << 5) + podcastName.hashCode();
    return h;
  }

  /**
   * Unequal cached hashes mean unequal fields, since both come from the same fields; equal hashes
   * may still collide, so all twenty fields are compared.
   */
  private boolean fieldsEqual(PodcastSelectedEventInstance other) {
    if (hash != other.hash) return false;
    return orientation.equals(other.orientation)
        && subscriptionLevel.equals(other.subscriptionLevel)
        && edition.equals(other.edition)
        && networkStatus.equals(other.networkStatus)
        && buildNumber.equals(other.buildNumber)
        && appVersion.equals(other.appVersion)
        && sourceApp.equals(other.sourceApp)
        && timestampSeconds.equals(other.timestampSeconds)
        && audioDurationInSeconds.equals(other.audioDurationInSeconds)
        && audioFranchise.equals(other.audioFranchise)
        && audioId.equals(other.audioId)
        && audioName.equals(other.audioName)
        && audioPosition.equals(other.audioPosition)
        && audioPrimaryPlaylistId.equals(other.audioPrimaryPlaylistId)
        && audioPrimaryPlaylistName.equals(other.audioPrimaryPlaylistName)
        && audioSection.equals(other.audioSection)
        && audioType.equals(other.audioType)
        && audioUrl.equals(other.audioUrl)
        && referralSource.equals(other.referralSource)
        && podcastName.equals(other.podcastName);
  }

  /**
   * Returns the value cached at construction rather than recomputing it.
   */
  @Override
  public int hashCode() {
    return hash;
  }

  /**
   * Labels follow field names, not getter names; the Optional fields are passed through g() before
   * being added.
   */
  @Override
  public String toString() {
    return com.google.common.base.g.c("PodcastSelectedEventInstance")
        .i()
        .c("orientation", orientation)
        .c("subscriptionLevel", subscriptionLevel)
        .c("edition", edition)
        .c("networkStatus", networkStatus)
        .c("buildNumber", buildNumber)
        .c("appVersion", appVersion)
        .c("sourceApp", sourceApp)
        .c("timestampSeconds", timestampSeconds)
        .c("audioDurationInSeconds", audioDurationInSeconds.g())
        .c("audioFranchise", audioFranchise.g())
        .c("audioId", audioId.g())
        .c("audioName", audioName.g())
        .c("audioPosition", audioPosition.g())
        .c("audioPrimaryPlaylistId", audioPrimaryPlaylistId.g())
        .c("audioPrimaryPlaylistName", audioPrimaryPlaylistName.g())
        .c("audioSection", audioSection.g())
        .c("audioType", audioType.g())
        .c("audioUrl", audioUrl.g())
        .c("referralSource", referralSource.g())
        .c("podcastName", podcastName.g())
        .toString();
  }

  /**
   * The only way to obtain a Builder from outside, because its constructor is private; each call
   * starts with all required bits set.
   */
  public static Builder newBuilder() {
    return new Builder();
  }
}
