/*
 * Immutable value describing a video card. It holds uri and media URL, live, 360 and cinemagraph
 * flags, duration, a dfp string map, playlist and section data, renditions, bylines, an optional
 * CardImage, production type, transcript and resolution. The constructor rejects null for the
 * twelve reference fields it checks and stores the rest as given. Callers must therefore expect
 * null from getDfp, getSectionName, getSensitivity, getPlaylistName, getPlaylistId, getTitle and
 * getImage. equals, hashCode and toString all cover the same twenty-three fields, and hasLiveUrl
 * combines the isLive flag with the first entry of liveUrls.
 */
package com.peltador.android.home.domain.data;

import com.peltador.android.media.util.VideoUtil;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import type.Sensitivity;
import type.VideoProductionType;

import unnamed.PromoItem;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CardVideo extends PromoItem {
  private final String aspectRatio;

  private final List<String> bylines;

  private final boolean cinemagraph;

  /**
   * May be null. hashCode uses 0 for it, and equals treats two nulls as equal.
   */
  private final Map<String, String> dfp;

  /**
   * Stored as given; nothing here checks its sign or range.
   */
  private final int duration;

  private final String franchise;

  private final String id;

  /**
   * Set from the constructor parameter cardImage and may be null.
   */
  private final CardImage image;

  private final boolean is360;

  private final boolean isLive;

  /**
   * Only its first element matters to hasLiveUrl, and an empty list is allowed.
   */
  private final List<String> liveUrls;

  private final String mediaUrl;

  /**
   * Boxed so that it can be null. It is compared with areEqual, so equal values held in distinct
   * Long objects still match.
   */
  private final Long playlistId;

  private final String playlistName;

  private final VideoProductionType productionType;

  private final List<CardVideoRendition> renditions;

  private final String sectionName;

  private final Sensitivity sensitivity;

  private final String shortUrl;

  private final String title;

  private final String transcript;

  private final String uri;

  private final VideoUtil.VideoRes videoRes;

  /**
   * Reference arguments not passed to checkNotNullParameter (dfp, sectionName, sensitivity,
   * playlistName, playlistId, title, cardImage) are accepted as null. The others throw on null
   * before any field is assigned. The lists and the map are stored as given, not copied.
   */
  public CardVideo(String uri, boolean isLive, boolean is360, int duration, Map<String, String> dfp,
      String mediaUrl, String sectionName, Sensitivity sensitivity, String playlistName, Long playlistId,
      String aspectRatio, String title, List<String> liveUrls, List<CardVideoRendition> renditions,
      List<String> bylines, String franchise, String shortUrl, String id, CardImage cardImage,
      boolean cinemagraph, VideoProductionType productionType, String transcript, VideoUtil.VideoRes videoRes) {
    super(null);
    Intrinsics.checkNotNullParameter(uri, "uri");
    Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
    Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
    Intrinsics.checkNotNullParameter(liveUrls, "liveUrls");
    Intrinsics.checkNotNullParameter(renditions, "renditions");
    Intrinsics.checkNotNullParameter(bylines, "bylines");
    Intrinsics.checkNotNullParameter(franchise, "franchise");
    Intrinsics.checkNotNullParameter(shortUrl, "shortUrl");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(productionType, "productionType");
    Intrinsics.checkNotNullParameter(transcript, "transcript");
    Intrinsics.checkNotNullParameter(videoRes, "videoRes");
    this.uri = uri;
    this.isLive = isLive;
    this.is360 = is360;
    this.duration = duration;
    this.dfp = dfp;
    this.mediaUrl = mediaUrl;
    this.sectionName = sectionName;
    this.sensitivity = sensitivity;
    this.playlistName = playlistName;
    this.playlistId = playlistId;
    this.aspectRatio = aspectRatio;
    this.title = title;
    this.liveUrls = liveUrls;
    this.renditions = renditions;
    this.bylines = bylines;
    this.franchise = franchise;
    this.shortUrl = shortUrl;
    this.id = id;
    this.image = cardImage;
    this.cinemagraph = cinemagraph;
    this.productionType = productionType;
    this.transcript = transcript;
    this.videoRes = videoRes;
  }

  public final String getAspectRatio() {
    return this.aspectRatio;
  }

  public final List<String> getBylines() {
    return this.bylines;
  }


  public final boolean isCinemagraph() {
    return this.cinemagraph;
  }

  /**
   * Fields are compared one by one, stopping at the first difference. Object fields use null-safe
   * areEqual. sensitivity, productionType and videoRes are compared by reference with !=, as are
   * the primitives.
   */
  @Override
  public boolean equals(Object other) {
    boolean z = true;
    if (this == other) {
      return true;
    }
    if (!(other instanceof CardVideo)) {
      return false;
    }
    CardVideo video = (CardVideo) other;
    if (!Intrinsics.areEqual(this.uri, video.uri)) {
      z = false;
    } else if (this.isLive != video.isLive) {
      z = false;
    } else if (this.is360 != video.is360) {
      z = false;
    } else if (this.duration != video.duration) {
      z = false;
    } else if (!Intrinsics.areEqual(this.dfp, video.dfp)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.mediaUrl, video.mediaUrl)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.sectionName, video.sectionName)) {
      z = false;
    } else if (this.sensitivity != video.sensitivity) {
      z = false;
    } else if (!Intrinsics.areEqual(this.playlistName, video.playlistName)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.playlistId, video.playlistId)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.aspectRatio, video.aspectRatio)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.title, video.title)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.liveUrls, video.liveUrls)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.renditions, video.renditions)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.bylines, video.bylines)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.franchise, video.franchise)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.shortUrl, video.shortUrl)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.id, video.id)) {
      z = false;
    } else if (!Intrinsics.areEqual(this.image, video.image)) {
      z = false;
    } else if (this.cinemagraph != video.cinemagraph) {
      z = false;
    } else if (this.productionType != video.productionType) {
      z = false;
    } else if (!Intrinsics.areEqual(this.transcript, video.transcript)) {
      z = false;
    } else if (this.videoRes != video.videoRes) {
      z = false;
    }
    return z;
  }

  public final Map<String, String> getDfp() {
    return this.dfp;
  }

  public final int getDuration() {
    return this.duration;
  }

  public final String getFranchise() {
    return this.franchise;
  }

  @Override
  public int hashCode() {
    // Applies the 31-multiplier fold over the same fields, in the same order, as equals. Booleans
    // count as 1 or 0 and null fields as 0, so objects that are equal under equals get equal
    // hashes. Integer overflow simply wraps, as Java defines.
    int hashCode = ((this.uri.hashCode() * 31) + (this.isLive ? 1 : 0)) * 31;
    int hashCode2 = (((hashCode + (this.is360 ? 1 : 0)) * 31) + this.duration) * 31;
    Map<String, String> map = this.dfp;
    int hashCode3 = (((hashCode2 + (map != null ? map.hashCode() : 0)) * 31) + this.mediaUrl.hashCode()) * 31;
    String str = this.sectionName;
    int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
    Sensitivity sensitivity = this.sensitivity;
    int hashCode5 = (hashCode4 + (sensitivity != null ? sensitivity.hashCode() : 0)) * 31;
    String str2 = this.playlistName;
    int hashCode6 = (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31;
    Long l = this.playlistId;
    int hashCode7 = ((hashCode6 + (l != null ? l.hashCode() : 0)) * 31) + this.aspectRatio.hashCode();
    String str3 = this.title;
    // Folds title, liveUrls, renditions, bylines and franchise in one expression; only title can
    // be null here.
    int hashCode8 = ((((((((((hashCode7 * 31) + (str3 != null ? str3.hashCode() : 0)) * 31) + this.liveUrls.hashCode()) * 31) + this.renditions.hashCode()) * 31) + this.bylines.hashCode()) * 31) + this.franchise.hashCode()) * 31;
    CardImage cardImage = this.image;
    int hashCode9 = (((((hashCode8 + this.shortUrl.hashCode()) * 31) + this.id.hashCode()) * 31) + (cardImage != null ? cardImage.hashCode() : 0)) * 31;
    int i = this.cinemagraph ? 1 : 0;
    int hashCode10 = (((hashCode9 + i) * 31) + this.productionType.hashCode()) * 31;
    return ((hashCode10 + this.transcript.hashCode()) * 31) + this.videoRes.hashCode();
  }

  public final String getId() {
    return this.id;
  }

  public final CardImage getImage() {
    return this.image;
  }

  public final List<String> getLiveUrls() {
    return this.liveUrls;
  }

  public final String getMediaUrl() {
    return this.mediaUrl;
  }

  public final Long getPlaylistId() {
    return this.playlistId;
  }

  public final String getPlaylistName() {
    return this.playlistName;
  }

  public final VideoProductionType getProductionType() {
    return this.productionType;
  }

  public final List<CardVideoRendition> getRenditions() {
    return this.renditions;
  }

  public final String getSectionName() {
    return this.sectionName;
  }

  public final Sensitivity getSensitivity() {
    return this.sensitivity;
  }

  public final String getShortUrl() {
    return this.shortUrl;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CardVideo(uri=").append(this.uri).append(", isLive=").append(this.isLive).append(", is360=").append(this.is360).append(", duration=").append(this.duration).append(", dfp=").append(this.dfp).append(", mediaUrl=").append(this.mediaUrl).append(", sectionName=").append(this.sectionName).append(", sensitivity=").append(this.sensitivity).append(", playlistName=").append(this.playlistName).append(", playlistId=").append(this.playlistId).append(", aspectRatio=").append(this.aspectRatio).append(", title=").append(this.title).append(", liveUrls=").append(this.liveUrls).append(", renditions=").append(this.renditions).append(", bylines=").append(this.bylines).append(", franchise=").append(this.franchise).append(", shortUrl=").append(this.shortUrl).append(", id=").append(this.id).append(", image=").append(this.image).append(", cinemagraph=").append(this.cinemagraph).append(", productionType=").append(this.productionType).append(", transcript=");
    sb.append(this.transcript).append(", videoRes=").append(this.videoRes).append(')');
    return sb.toString();
  }

  public final String getTranscript() {
    return this.transcript;
  }

  public final String getUri() {
    return this.uri;
  }

  public final VideoUtil.VideoRes getVideoRes() {
    return this.videoRes;
  }

  public final boolean is360() {
    return this.is360;
  }

  public final boolean isLive() {
    return this.isLive;
  }

  // True only for a live video whose first live URL is present and non-empty.
  public final boolean hasLiveUrl() {
    // For example, isLive true with liveUrls [""] gives false because the string is empty. An
    // empty list makes getOrNull return null, which also gives false. isLive false returns false
    // without reading the list.
    if (this.isLive) {
      CharSequence chars = CollectionsKt.getOrNull(this.liveUrls, 0);
      if (chars != null && chars.length() != 0) {
        return true;
      }
    }
    return false;
  }
}
