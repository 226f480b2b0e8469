/*
 * Holds one analytics event as an immutable value with eight required context attributes and
 * twelve Optional audio attributes, and instances are made only through the nested Builder. The
 * Builder gathers values from its setters or from from(), which copies from whichever of several
 * interfaces the source object implements. build() refuses to create an instance until every
 * required attribute has been set. The constructor then copies the builder's fields and caches a
 * hash once. equals, hashCode and toString all work over the same twenty fields in the same order.
 */
package com.peltador.android.analytics.event.audio;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

import java.util.List;

import unnamed.AnalyticsState;
import unnamed.AppContext;
import unnamed.HasOrientation;

public final class MediaErrorEventInstance extends AudioMediaErrorEvent {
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
   * Cached because every field is final and assigned before computeHash runs; hashCode returns it,
   * and fieldsEqual uses it as a quick mismatch check.
   */
  private final int hash;

  /**
   * Reached only from build() after every required bit has been cleared, so each required field
   * has gone through its setter.
   */
  private MediaErrorEventInstance(Builder builder) {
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
    // Must stay after all assignments, because computeHash calls hashCode on every field and would
    // hit unassigned nulls if run earlier.
    this.hash = computeHash();
  }

  /**
   * unsetFlags starts at 255 (0xFF), one bit per required setter: orientation 0x1,
   * subscriptionLevel 0x2, edition 0x4, networkStatus 0x8, buildNumber 0x10, appVersion 0x20,
   * sourceApp 0x40, timestampSeconds 0x80.
   */
  static final class Builder extends AudioMediaErrorEvent.Base {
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
     * Optional attributes start absent, so build() never requires them, and equals and hashCode
     * can call methods on them without null checks.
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
     * Passes the argument to k.o, copies from it, and returns this for chaining; it can be mixed
     * with setters, and whichever runs later wins, except that absent audio values in the source
     * leave the builder's current values in place.
     */
    public final Builder from(AudioFields instance) {
      com.google.common.base.k.o(instance, "instance");
      copyFrom(instance);
      return this;
    }

    /**
     * Copies by interface, in the fixed order AnalyticsState, HasOrientation, AudioFields,
     * AppContext. The local bits mask is separate from unsetFlags: here 0x1 means networkStatus
     * and 0x2 means subscriptionLevel were already taken. For example, an object implementing both
     * AnalyticsState and AppContext leaves bits at 0x3, so the AppContext branch skips its
     * subscription and network values and sets only app version, source app, build number and
     * timestamp.
     */
    private void copyFrom(Object object) {
      // Tracks attributes already copied, so later sources do not overwrite them
      long bits = 0;
      if (object instanceof AnalyticsState) {
        AnalyticsState instance = (AnalyticsState) object;
        setEdition(instance.getEdition());
        setNetworkStatus(instance.getNetworkStatus());
        setSubscriptionLevel(instance.getSubscriptionLevel());
        // Marks networkStatus (0x1) and subscriptionLevel (0x2) as taken, so AnalyticsState values
        // take priority over the AppContext fallbacks below.
        bits |= 0x3L;
      }
      // This is the only source of orientation in the copy; without HasOrientation, setOrientation
      // must still be called or build() throws.
      if (object instanceof HasOrientation) {
        HasOrientation instance = (HasOrientation) object;
        setOrientation(instance.getOrientation());
      }
      // Each value is copied only when present, so an absent value in the source never clears a
      // value already in the builder.
      if (object instanceof AudioFields) {
        AudioFields instance = (AudioFields) object;
        Optional<String> franchiseOptional = instance.getFranchise();
        if (franchiseOptional.isPresent()) {
          setAudioFranchise(franchiseOptional);
        }
        Optional<String> urlOptional = instance.getUrl();
        if (urlOptional.isPresent()) {
          setAudioUrl(urlOptional);
        }
        Optional<Long> durationOptional = instance.getDuration();
        if (durationOptional.isPresent()) {
          setAudioDurationInSeconds(durationOptional);
        }
        Optional<String> nameOptional = instance.getName();
        if (nameOptional.isPresent()) {
          setAudioName(nameOptional);
        }
        Optional<String> referralSourceOptional = instance.getReferralSource();
        if (referralSourceOptional.isPresent()) {
          setReferralSource(referralSourceOptional);
        }
        Optional<String> primaryPlaylistIdOptional = instance.getPrimaryPlaylistId();
        if (primaryPlaylistIdOptional.isPresent()) {
          setAudioPrimaryPlaylistId(primaryPlaylistIdOptional);
        }
        Optional<String> idOptional = instance.getId();
        if (idOptional.isPresent()) {
          setAudioId(idOptional);
        }
        Optional<String> typeOptional = instance.getType();
        if (typeOptional.isPresent()) {
          setAudioType(typeOptional);
        }
        Optional<String> podcastNameOptional = instance.getPodcastName();
        if (podcastNameOptional.isPresent()) {
          setPodcastName(podcastNameOptional);
        }
        Optional<String> positionOptional = instance.getPosition();
        if (positionOptional.isPresent()) {
          setAudioPosition(positionOptional);
        }
        Optional<String> sectionOptional = instance.getSection();
        if (sectionOptional.isPresent()) {
          setAudioSection(sectionOptional);
        }
        Optional<String> primaryPlaylistNameOptional = instance.getPrimaryPlaylistName();
        if (primaryPlaylistNameOptional.isPresent()) {
          setAudioPrimaryPlaylistName(primaryPlaylistNameOptional);
        }
      }
      // Edition and orientation have no fallback here, so a source that is only an AppContext
      // still leaves those two required bits set.
      if (object instanceof AppContext) {
        AppContext instance = (AppContext) object;
        setAppVersion(instance.getAppVersion());
        // Falls back to AppContext's subscription level only when no AnalyticsState supplied one.
        if ((bits & 0x2L) == 0) {
          setSubscriptionLevel(instance.getSubscriptionLevel());
          bits |= 0x2L;
        }
        setSourceApp(instance.getSourceApp());
        setBuildNumber(instance.getBuildNumber());
        // Same fallback rule for network status, keyed on bit 0x1.
        if ((bits & 0x1L) == 0) {
          setNetworkStatus(instance.getNetworkStatus());
        }
        setTimestampSeconds(instance.getTimestampSeconds());
      }
    }

    /**
     * Each required setter stores what k.o returns and clears its own bit. Repeated calls
     * overwrite the value and leave the bit cleared. ~0x1 is an int widened to long with sign
     * extension, so only bit 0 is cleared.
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
     * Optional setters set no bit and store the argument as given; a null argument would reach
     * computeHash, which calls hashCode on it and throws NullPointerException during build().
     */
    public final Builder setAudioDurationInSeconds(Optional<Long> durationInSeconds) {
      this.audioDurationInSeconds = durationInSeconds;
      return this;
    }

    public final Builder setAudioFranchise(Optional<String> franchise) {
      this.audioFranchise = franchise;
      return this;
    }

    public final Builder setAudioId(Optional<String> audioId) {
      this.audioId = audioId;
      return this;
    }

    public final Builder setAudioName(Optional<String> audioName) {
      this.audioName = audioName;
      return this;
    }

    public final Builder setAudioPosition(Optional<String> position) {
      this.audioPosition = position;
      return this;
    }

    public final Builder setAudioPrimaryPlaylistId(Optional<String> primaryPlaylistId) {
      this.audioPrimaryPlaylistId = primaryPlaylistId;
      return this;
    }

    public final Builder setAudioPrimaryPlaylistName(Optional<String> primaryPlaylistName) {
      this.audioPrimaryPlaylistName = primaryPlaylistName;
      return this;
    }

    public final Builder setAudioSection(Optional<String> section) {
      this.audioSection = section;
      return this;
    }

    public final Builder setAudioType(Optional<String> type) {
      this.audioType = type;
      return this;
    }

    public final Builder setAudioUrl(Optional<String> url) {
      this.audioUrl = url;
      return this;
    }

    public final Builder setReferralSource(Optional<String> referralSource) {
      this.referralSource = referralSource;
      return this;
    }

    public final Builder setPodcastName(Optional<String> podcastName) {
      this.podcastName = podcastName;
      return this;
    }

    /**
     * Any remaining bit fails with IllegalStateException; the builder is not reset, so it can be
     * completed and built again, and repeated builds give equal instances.
     */
    public MediaErrorEventInstance build() {
      if (unsetFlags != 0L) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MediaErrorEventInstance(this);
    }

    /**
     * Tests the bits in the setters' mask order. For example, unsetFlags 0x84 means edition (0x4)
     * and timestampSeconds (0x80) are unset, and the message ends with the ArrayList form
     * [edition, timestampSeconds].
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
      return "Cannot build MediaErrorEventInstance, some of required attributes are not set " + attributes;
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

  /**
   * Getter names drop the audio prefix used by the fields, so getDuration returns
   * audioDurationInSeconds.
   */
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
   * Because the class is final, instanceof admits only other instances of this exact class.
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof MediaErrorEventInstance
        && fieldsEqual((MediaErrorEventInstance) another);
  }

  /**
   * Each step h += (h << 5) + x makes h = 33 * h + x, starting from 5381, with int overflow
   * wrapping silently; the first step gives 5381 * 33 = 177573 plus orientation's hash. The field
   * order changes the result, and any new field must be added here, in fieldsEqual and in
   * toString.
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
   * A hash mismatch proves inequality because both hashes come from these same fields; equal
   * hashes still need the full comparison, since different values can collide.
   */
  private boolean fieldsEqual(MediaErrorEventInstance other) {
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

  @Override
  public int hashCode() {
    return hash;
  }

  /**
   * Each field is labelled with its field name rather than its getter name; the Optional fields
   * are passed through g() instead of being passed as Optionals.
   */
  @Override
  public String toString() {
    return com.google.common.base.g.c("MediaErrorEventInstance")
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
   * The Builder constructor is private, so this is the only way to get one from outside; each call
   * returns a fresh builder with all eight required bits set.
   */
  public static Builder newBuilder() {
    return new Builder();
  }
}
