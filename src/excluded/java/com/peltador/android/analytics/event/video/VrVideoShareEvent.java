package com.peltador.android.analytics.event.video;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

import java.util.List;

import unnamed.AnalyticsState;
import unnamed.AppContext;
import unnamed.HasOrientation;

/**
 * Immutable implementation of {@link AbstractVideoEvent3}.
 * <p>Use the builder to create immutable instances:
 * {@code VrVideoShareEvent.builder()}.
 */
@SuppressWarnings({"all"})
@javax.annotation.Generated({"Immutables.generator", "AbstractVideoEvent3"})
public final class VrVideoShareEvent extends AbstractVideoEvent3 {
  private final DeviceOrientation orientation;
  private final SubscriptionLevel subscriptionLevel;
  private final Edition edition;
  private final String networkStatus;
  private final String buildNumber;
  private final String appVersion;
  private final String sourceApp;
  private final Long timestampSeconds;
  private final Optional<String> videoSection;
  private final Optional<String> videoFranchise;
  private final Optional<String> videoId;
  private final Optional<String> videoName;
  private final Optional<String> videoUrl;
  private final Optional<String> regiId;
  private final Optional<String> autoPlaySettings;
  private final Optional<Long> videoDurationInSecs;
  private final Optional<String> aspectRatio;
  private final Optional<String> referringSource;
  private final Optional<String> agentId;
  private final Optional<String> videoPlaylistName;
  private final Optional<String> videoPlaylistId;
  private final Optional<VideoType> videoType;
  private final Optional<Integer> captionsAvailable;
  private final Optional<Integer> captionsEnabled;
  private final long clientEventTime;
  private final String deviceName;
  private final int cachedHash;

  private VrVideoShareEvent(Builder builder) {
    this.orientation = builder.orientation;
    this.subscriptionLevel = builder.subscriptionLevel;
    this.edition = builder.edition;
    this.networkStatus = builder.networkStatus;
    this.buildNumber = builder.buildNumber;
    this.appVersion = builder.appVersion;
    this.sourceApp = builder.sourceApp;
    this.timestampSeconds = builder.timestampSeconds;
    this.videoSection = builder.videoSection;
    this.videoFranchise = builder.videoFranchise;
    this.videoId = builder.videoId;
    this.videoName = builder.videoName;
    this.videoUrl = builder.videoUrl;
    this.regiId = builder.regiId;
    this.autoPlaySettings = builder.autoPlaySettings;
    this.videoDurationInSecs = builder.videoDurationInSecs;
    this.aspectRatio = builder.aspectRatio;
    this.referringSource = builder.referringSource;
    this.agentId = builder.agentId;
    this.videoPlaylistName = builder.videoPlaylistName;
    this.videoPlaylistId = builder.videoPlaylistId;
    this.videoType = builder.videoType;
    this.captionsAvailable = builder.captionsAvailable;
    this.captionsEnabled = builder.captionsEnabled;
    this.clientEventTime = builder.clientEventTime;
    this.deviceName = builder.deviceName;
    this.cachedHash = computeHash();
  }

  /**
   * @return The computed-at-construction value of {@code orientation}.
   */
  @Override
  public DeviceOrientation getOrientation() {
    return orientation;
  }

  /**
   * @return The computed-at-construction value of {@code subscriptionLevel}.
   */
  @Override
  public SubscriptionLevel getSubscriptionLevel() {
    return subscriptionLevel;
  }

  /**
   * @return The computed-at-construction value of {@code edition}.
   */
  @Override
  public Edition getEdition() {
    return edition;
  }

  /**
   * @return The computed-at-construction value of {@code networkStatus}.
   */
  @Override
  public String getNetworkStatus() {
    return networkStatus;
  }

  /**
   * @return The computed-at-construction value of {@code buildNumber}.
   */
  @Override
  public String getBuildNumber() {
    return buildNumber;
  }

  /**
   * @return The computed-at-construction value of {@code appVersion}.
   */
  @Override
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * @return The computed-at-construction value of {@code sourceApp}.
   */
  @Override
  public String getSourceApp() {
    return sourceApp;
  }

  /**
   * @return The computed-at-construction value of {@code timestampSeconds}.
   */
  @Override
  public Long getTimestampSeconds() {
    return timestampSeconds;
  }

  /**
   * @return The computed-at-construction value of {@code videoSection}.
   */
  @Override
  public Optional<String> getVideoSection() {
    return videoSection;
  }

  /**
   * @return The computed-at-construction value of {@code videoFranchise}.
   */
  @Override
  public Optional<String> getVideoFranchise() {
    return videoFranchise;
  }

  /**
   * @return The computed-at-construction value of {@code videoId}.
   */
  @Override
  public Optional<String> getVideoId() {
    return videoId;
  }

  /**
   * @return The computed-at-construction value of {@code videoName}.
   */
  @Override
  public Optional<String> getVideoName() {
    return videoName;
  }

  /**
   * @return The computed-at-construction value of {@code videoUrl}.
   */
  @Override
  public Optional<String> getVideoUrl() {
    return videoUrl;
  }

  /**
   * @return The computed-at-construction value of {@code regiId}.
   */
  @Override
  public Optional<String> getRegiId() {
    return regiId;
  }

  /**
   * @return The computed-at-construction value of {@code autoPlaySettings}.
   */
  @Override
  public Optional<String> getAutoPlaySettings() {
    return autoPlaySettings;
  }

  /**
   * @return The computed-at-construction value of {@code videoDurationInSecs}.
   */
  @Override
  public Optional<Long> getVideoDurationInSecs() {
    return videoDurationInSecs;
  }

  /**
   * @return The computed-at-construction value of {@code aspectRatio}.
   */
  @Override
  public Optional<String> getAspectRatio() {
    return aspectRatio;
  }

  /**
   * @return The computed-at-construction value of {@code referringSource}.
   */
  @Override
  public Optional<String> getReferringSource() {
    return referringSource;
  }

  /**
   * @return The computed-at-construction value of {@code agentId}.
   */
  @Override
  public Optional<String> getAgentId() {
    return agentId;
  }

  /**
   * @return The computed-at-construction value of {@code videoPlaylistName}.
   */
  @Override
  public Optional<String> getVideoPlaylistName() {
    return videoPlaylistName;
  }

  /**
   * @return The computed-at-construction value of {@code videoPlaylistId}.
   */
  @Override
  public Optional<String> getVideoPlaylistId() {
    return videoPlaylistId;
  }

  /**
   * @return The computed-at-construction value of {@code videoType}.
   */
  @Override
  public Optional<VideoType> getVideoType() {
    return videoType;
  }

  /**
   * @return The computed-at-construction value of {@code captionsAvailable}.
   */
  @Override
  public Optional<Integer> getCaptionsAvailable() {
    return captionsAvailable;
  }

  /**
   * @return The computed-at-construction value of {@code captionsEnabled}.
   */
  @Override
  public Optional<Integer> getCaptionsEnabled() {
    return captionsEnabled;
  }

  /**
   * @return The computed-at-construction value of {@code clientEventTime}.
   */
  @Override
  public long getClientEventTime() {
    return clientEventTime;
  }

  /**
   * @return The computed-at-construction value of {@code device}.
   */
  @Override
  public String device() {
    return deviceName;
  }

  /**
   * This instance is equal to all instances of {@code VrVideoShareEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof VrVideoShareEvent
        && fieldsEqual((VrVideoShareEvent) another);
  }

  private boolean fieldsEqual(VrVideoShareEvent another) {
    if (cachedHash != another.cachedHash) return false;
    return orientation.equals(another.orientation)
        && subscriptionLevel.equals(another.subscriptionLevel)
        && edition.equals(another.edition)
        && networkStatus.equals(another.networkStatus)
        && buildNumber.equals(another.buildNumber)
        && appVersion.equals(another.appVersion)
        && sourceApp.equals(another.sourceApp)
        && timestampSeconds.equals(another.timestampSeconds)
        && videoSection.equals(another.videoSection)
        && videoFranchise.equals(another.videoFranchise)
        && videoId.equals(another.videoId)
        && videoName.equals(another.videoName)
        && videoUrl.equals(another.videoUrl)
        && regiId.equals(another.regiId)
        && autoPlaySettings.equals(another.autoPlaySettings)
        && videoDurationInSecs.equals(another.videoDurationInSecs)
        && aspectRatio.equals(another.aspectRatio)
        && referringSource.equals(another.referringSource)
        && agentId.equals(another.agentId)
        && videoPlaylistName.equals(another.videoPlaylistName)
        && videoPlaylistId.equals(another.videoPlaylistId)
        && videoType.equals(another.videoType)
        && captionsAvailable.equals(another.captionsAvailable)
        && captionsEnabled.equals(another.captionsEnabled)
        && clientEventTime == another.clientEventTime
        && deviceName.equals(another.deviceName);
  }

  /**
   * Returns a precomputed-on-construction hash code from attributes: {@code orientation}, {@code subscriptionLevel}, {@code edition}, {@code networkStatus}, {@code buildNumber}, {@code appVersion}, {@code sourceApp}, {@code timestampSeconds}, {@code videoSection}, {@code videoFranchise}, {@code videoId}, {@code videoName}, {@code videoUrl}, {@code regiId}, {@code autoPlaySettings}, {@code videoDurationInSecs}, {@code aspectRatio}, {@code referringSource}, {@code agentId}, {@code videoPlaylistName}, {@code videoPlaylistId}, {@code videoType}, {@code captionsAvailable}, {@code captionsEnabled}, {@code clientEventTime}, {@code device}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return cachedHash;
  }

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
    h += (h << 5) + videoName.hashCode();
    h += (h << 5) + regiId.hashCode();
    h += (h << 5) + videoId.hashCode();
    h += (h << 5) + videoDurationInSecs.hashCode();
    h += (h << 5) + videoFranchise.hashCode();
    h += (h << 5) + videoSection.hashCode();
    h += (h << 5) + videoPlaylistId.hashCode();
    h += (h << 5) + videoPlaylistName.hashCode();
    h += (h << 5) + videoUrl.hashCode();
    h += (h << 5) + videoType.hashCode();
    h += (h << 5) + agentId.hashCode();
    h += (h << 5) + deviceName.hashCode();
    h += (h << 5) + autoPlaySettings.hashCode();
    h += (h << 5) + com.google.common.primitives.Longs.hashCode(clientEventTime);
    h += (h << 5) + referringSource.hashCode();
    h += (h << 5) + aspectRatio.hashCode();
    h += (h << 5) + captionsAvailable.hashCode();
    h += (h << 5) + captionsEnabled.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VrVideoShareEventInstance} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return com.google.common.base.MoreObjects.toStringHelper("VrVideoShareEventInstance")
        .omitNullValues()
        .add("orientation", orientation)
        .add("subscriptionLevel", subscriptionLevel)
        .add("edition", edition)
        .add("networkStatus", networkStatus)
        .add("buildNumber", buildNumber)
        .add("appVersion", appVersion)
        .add("sourceApp", sourceApp)
        .add("timestampSeconds", timestampSeconds)
        .add("videoName", videoName.g())
        .add("regiId", regiId.g())
        .add("videoId", videoId.g())
        .add("videoDurationInSecs", videoDurationInSecs.g())
        .add("videoFranchise", videoFranchise.g())
        .add("videoSection", videoSection.g())
        .add("videoPlaylistId", videoPlaylistId.g())
        .add("videoPlaylistName", videoPlaylistName.g())
        .add("videoUrl", videoUrl.g())
        .add("videoType", videoType.g())
        .add("agentId", agentId.g())
        .add("device", deviceName)
        .add("autoPlaySettings", autoPlaySettings.g())
        .add("clientEventTime", clientEventTime)
        .add("referringSource", referringSource.g())
        .add("aspectRatio", aspectRatio.g())
        .add("captionsAvailable", captionsAvailable.g())
        .add("captionsEnabled", captionsEnabled.g())
        .toString();
  }

  /**
   * Creates a builder for {@link VrVideoShareEvent VrVideoShareEvent}.
   * @return A new builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link VrVideoShareEvent VrVideoShareEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @javax.annotation.Generated({"Immutables.generator", "VrVideoShareEvent"})
  static final class Builder extends AbstractVideoEvent3.Builder {
    private long missingBits = 0x3ffL;

    private DeviceOrientation orientation;
    private SubscriptionLevel subscriptionLevel;
    private Edition edition;
    private String networkStatus;
    private String buildNumber;
    private String appVersion;
    private String sourceApp;
    private Long timestampSeconds;
    private Optional<String> videoSection = Optional.absent();
    private Optional<String> videoFranchise = Optional.absent();
    private Optional<String> videoId = Optional.absent();
    private Optional<String> videoName = Optional.absent();
    private Optional<String> videoUrl = Optional.absent();
    private Optional<String> regiId = Optional.absent();
    private Optional<String> autoPlaySettings = Optional.absent();
    private Optional<Long> videoDurationInSecs = Optional.absent();
    private Optional<String> aspectRatio = Optional.absent();
    private Optional<String> referringSource = Optional.absent();
    private Optional<String> agentId = Optional.absent();
    private Optional<String> videoPlaylistName = Optional.absent();
    private Optional<String> videoPlaylistId = Optional.absent();
    private Optional<VideoType> videoType = Optional.absent();
    private Optional<Integer> captionsAvailable = Optional.absent();
    private Optional<Integer> captionsEnabled = Optional.absent();
    private long clientEventTime;
    private String deviceName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoEvent} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mergeFrom(VideoEvent instance) {
      com.google.common.base.Preconditions.checkNotNull(instance, "instance");
      copyFrom(instance);
      return this;
    }

    private void copyFrom(Object object) {
      long _bits = 0;
      if (object instanceof AnalyticsState) {
        AnalyticsState instance = (AnalyticsState) object;
        setEdition(instance.getEdition());
        setNetworkStatus(instance.getNetworkStatus());
        setSubscriptionLevel(instance.getSubscriptionLevel());
        _bits |= 0x7L;
      }
      if (object instanceof HasOrientation) {
        HasOrientation instance = (HasOrientation) object;
        setOrientation(instance.getOrientation());
      }
      if (object instanceof VideoEvent) {
        VideoEvent instance = (VideoEvent) object;
        Optional<String> videoSectionOptional = instance.getVideoSection();
        if (videoSectionOptional.isPresent()) {
          setVideoSection(videoSectionOptional);
        }
        Optional<String> videoPlaylistIdOptional = instance.getVideoPlaylistId();
        if (videoPlaylistIdOptional.isPresent()) {
          setVideoPlaylistId(videoPlaylistIdOptional);
        }
        setClientEventTime(instance.getClientEventTime());
        Optional<String> agentIdOptional = instance.getAgentId();
        if (agentIdOptional.isPresent()) {
          setAgentId(agentIdOptional);
        }
        Optional<String> autoPlaySettingsOptional = instance.getAutoPlaySettings();
        if (autoPlaySettingsOptional.isPresent()) {
          setAutoPlaySettings(autoPlaySettingsOptional);
        }
        Optional<String> videoFranchiseOptional = instance.getVideoFranchise();
        if (videoFranchiseOptional.isPresent()) {
          setVideoFranchise(videoFranchiseOptional);
        }
        Optional<Integer> captionsEnabledOptional = instance.getCaptionsEnabled();
        if (captionsEnabledOptional.isPresent()) {
          setCaptionsEnabled(captionsEnabledOptional);
        }
        Optional<VideoType> videoTypeOptional = instance.getVideoType();
        if (videoTypeOptional.isPresent()) {
          setVideoType(videoTypeOptional);
        }
        if ((_bits & 0x2L) == 0) {
          setEdition(instance.getEdition());
          _bits |= 0x2L;
        }
        Optional<String> videoIdOptional = instance.getVideoId();
        if (videoIdOptional.isPresent()) {
          setVideoId(videoIdOptional);
        }
        Optional<String> aspectRatioOptional = instance.getAspectRatio();
        if (aspectRatioOptional.isPresent()) {
          setAspectRatio(aspectRatioOptional);
        }
        Optional<Long> videoDurationInSecsOptional = instance.getVideoDurationInSecs();
        if (videoDurationInSecsOptional.isPresent()) {
          setVideoDurationInSecs(videoDurationInSecsOptional);
        }
        Optional<Integer> captionsAvailableOptional = instance.getCaptionsAvailable();
        if (captionsAvailableOptional.isPresent()) {
          setCaptionsAvailable(captionsAvailableOptional);
        }
        Optional<String> videoUrlOptional = instance.getVideoUrl();
        if (videoUrlOptional.isPresent()) {
          setVideoUrl(videoUrlOptional);
        }
        Optional<String> videoNameOptional = instance.getVideoName();
        if (videoNameOptional.isPresent()) {
          setVideoName(videoNameOptional);
        }
        Optional<String> regiIdOptional = instance.getRegiId();
        if (regiIdOptional.isPresent()) {
          setRegiId(regiIdOptional);
        }
        Optional<String> videoPlaylistNameOptional = instance.getVideoPlaylistName();
        if (videoPlaylistNameOptional.isPresent()) {
          setVideoPlaylistName(videoPlaylistNameOptional);
        }
        Optional<String> referringSourceOptional = instance.getReferringSource();
        if (referringSourceOptional.isPresent()) {
          setReferringSource(referringSourceOptional);
        }
        setDeviceName(instance.device());
      }
      if (object instanceof AppContext) {
        AppContext instance = (AppContext) object;
        setAppVersion(instance.getAppVersion());
        if ((_bits & 0x4L) == 0) {
          setSubscriptionLevel(instance.getSubscriptionLevel());
          _bits |= 0x4L;
        }
        setSourceApp(instance.getSourceApp());
        setBuildNumber(instance.getBuildNumber());
        if ((_bits & 0x1L) == 0) {
          setNetworkStatus(instance.getNetworkStatus());
        }
        setTimestampSeconds(instance.getTimestampSeconds());
      }
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getOrientation() orientation} attribute.
     * @param orientation The value for orientation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setOrientation(DeviceOrientation orientation) {
      this.orientation = com.google.common.base.Preconditions.checkNotNull(orientation, "orientation");
      missingBits &= ~0x1L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getSubscriptionLevel() subscriptionLevel} attribute.
     * @param subscriptionLevel The value for subscriptionLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSubscriptionLevel(SubscriptionLevel subscriptionLevel) {
      this.subscriptionLevel = com.google.common.base.Preconditions.checkNotNull(subscriptionLevel, "subscriptionLevel");
      missingBits &= ~0x2L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getEdition() edition} attribute.
     * @param edition The value for edition 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setEdition(Edition edition) {
      this.edition = com.google.common.base.Preconditions.checkNotNull(edition, "edition");
      missingBits &= ~0x4L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getNetworkStatus() networkStatus} attribute.
     * @param networkStatus The value for networkStatus 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setNetworkStatus(String networkStatus) {
      this.networkStatus = com.google.common.base.Preconditions.checkNotNull(networkStatus, "networkStatus");
      missingBits &= ~0x8L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getBuildNumber() buildNumber} attribute.
     * @param buildNumber The value for buildNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setBuildNumber(String buildNumber) {
      this.buildNumber = com.google.common.base.Preconditions.checkNotNull(buildNumber, "buildNumber");
      missingBits &= ~0x10L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getAppVersion() appVersion} attribute.
     * @param appVersion The value for appVersion 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAppVersion(String appVersion) {
      this.appVersion = com.google.common.base.Preconditions.checkNotNull(appVersion, "appVersion");
      missingBits &= ~0x20L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getSourceApp() sourceApp} attribute.
     * @param sourceApp The value for sourceApp 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setSourceApp(String sourceApp) {
      this.sourceApp = com.google.common.base.Preconditions.checkNotNull(sourceApp, "sourceApp");
      missingBits &= ~0x40L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getTimestampSeconds() timestampSeconds} attribute.
     * @param timestampSeconds The value for timestampSeconds 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setTimestampSeconds(Long timestampSeconds) {
      this.timestampSeconds = com.google.common.base.Preconditions.checkNotNull(timestampSeconds, "timestampSeconds");
      missingBits &= ~0x80L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoSection() videoSection} attribute.
     * @param videoSection The value for videoSection 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoSection(Optional<String> videoSection) {
      this.videoSection = videoSection;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoFranchise() videoFranchise} attribute.
     * @param videoFranchise The value for videoFranchise 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoFranchise(Optional<String> videoFranchise) {
      this.videoFranchise = videoFranchise;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoId() videoId} attribute.
     * @param videoId The value for videoId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoId(Optional<String> videoId) {
      this.videoId = videoId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoName() videoName} attribute.
     * @param videoName The value for videoName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoName(Optional<String> videoName) {
      this.videoName = videoName;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoUrl() videoUrl} attribute.
     * @param videoUrl The value for videoUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoUrl(Optional<String> videoUrl) {
      this.videoUrl = videoUrl;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getRegiId() regiId} attribute.
     * @param regiId The value for regiId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setRegiId(Optional<String> regiId) {
      this.regiId = regiId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getAutoPlaySettings() autoPlaySettings} attribute.
     * @param autoPlaySettings The value for autoPlaySettings 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAutoPlaySettings(Optional<String> autoPlaySettings) {
      this.autoPlaySettings = autoPlaySettings;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoDurationInSecs() videoDurationInSecs} attribute.
     * @param videoDurationInSecs The value for videoDurationInSecs 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoDurationInSecs(Optional<Long> videoDurationInSecs) {
      this.videoDurationInSecs = videoDurationInSecs;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getAspectRatio() aspectRatio} attribute.
     * @param aspectRatio The value for aspectRatio 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAspectRatio(Optional<String> aspectRatio) {
      this.aspectRatio = aspectRatio;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getReferringSource() referringSource} attribute.
     * @param referringSource The value for referringSource 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setReferringSource(Optional<String> referringSource) {
      this.referringSource = referringSource;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getAgentId() agentId} attribute.
     * @param agentId The value for agentId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setAgentId(Optional<String> agentId) {
      this.agentId = agentId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoPlaylistName() videoPlaylistName} attribute.
     * @param videoPlaylistName The value for videoPlaylistName 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoPlaylistName(Optional<String> videoPlaylistName) {
      this.videoPlaylistName = videoPlaylistName;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoPlaylistId() videoPlaylistId} attribute.
     * @param videoPlaylistId The value for videoPlaylistId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoPlaylistId(Optional<String> videoPlaylistId) {
      this.videoPlaylistId = videoPlaylistId;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getVideoType() videoType} attribute.
     * @param videoType The value for videoType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setVideoType(Optional<? extends VideoType> videoType) {
      this.videoType = (Optional<VideoType>) videoType;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getCaptionsAvailable() captionsAvailable} attribute.
     * @param captionsAvailable The value for captionsAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCaptionsAvailable(Optional<Integer> captionsAvailable) {
      this.captionsAvailable = captionsAvailable;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getCaptionsEnabled() captionsEnabled} attribute.
     * @param captionsEnabled The value for captionsEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setCaptionsEnabled(Optional<Integer> captionsEnabled) {
      this.captionsEnabled = captionsEnabled;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#getClientEventTime() clientEventTime} attribute.
     * @param clientEventTime The value for clientEventTime 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setClientEventTime(long clientEventTime) {
      this.clientEventTime = clientEventTime;
      missingBits &= ~0x200L;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractVideoEvent3#device() device} attribute.
     * @param deviceName The value for device 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder setDeviceName(String deviceName) {
      this.deviceName = com.google.common.base.Preconditions.checkNotNull(deviceName, "device");
      missingBits &= ~0x100L;
      return this;
    }

    /**
     * Builds a new {@link VrVideoShareEvent VrVideoShareEvent}.
     * @return An immutable instance of AbstractVideoEvent3
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public VrVideoShareEvent build() {
      if (missingBits != 0) {
        throw new IllegalStateException(missingAttributesMessage());
      }
      return new VrVideoShareEvent(this);
    }

    private String missingAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((missingBits & 0x1L) != 0) attributes.add("orientation");
      if ((missingBits & 0x2L) != 0) attributes.add("subscriptionLevel");
      if ((missingBits & 0x4L) != 0) attributes.add("edition");
      if ((missingBits & 0x8L) != 0) attributes.add("networkStatus");
      if ((missingBits & 0x10L) != 0) attributes.add("buildNumber");
      if ((missingBits & 0x20L) != 0) attributes.add("appVersion");
      if ((missingBits & 0x40L) != 0) attributes.add("sourceApp");
      if ((missingBits & 0x80L) != 0) attributes.add("timestampSeconds");
      if ((missingBits & 0x100L) != 0) attributes.add("device");
      if ((missingBits & 0x200L) != 0) attributes.add("clientEventTime");
      return "Cannot build VrVideoShareEventInstance, some of required attributes are not set " + attributes;
    }
  }
}
