/*
 * Content group model with Gson field names, holding an id, title, type, sub type, status, lede
 * flag and asset list. Getters never return null: strings fall back to an empty string and assets
 * to an empty list. A missing or NONE status reads as STANDARD, and a missing or NONE type reads
 * as NEWS. The String setters convert through enum constant names and ignore null or empty input.
 */
package com.peltador.android.api.cms;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Group {

  private static final String DEFAULT_STRING = "";

  public enum Status {
    @SerializedName("DEVELOPING") DEVELOPING("DEVELOPING"),
    @SerializedName("BREAKING") BREAKING("BREAKING"),
    @SerializedName("LIVE") LIVE("LIVE"),
    @SerializedName("STANDARD") STANDARD("STANDARD"),
    /**
     * An empty JSON string maps to NONE, which getStatus then reports as STANDARD.
     */
    @SerializedName("") NONE("");

    String status;

    Status(String status) {
      this.status = status;
    }

    public String value() {
      if (status == null) {
        return DEFAULT_STRING;
      }

      return status;
    }
  }

  public enum Type {
    @SerializedName("NEWS") NEWS("NEWS"),
    @SerializedName("URGENT") URGENT("URGENT"),
    @SerializedName("BRIEFING") BRIEFING("BRIEFING"),
    @SerializedName("FEATURE") FEATURE("FEATURE"),
    @SerializedName("OPINION") OPINION("OPINION"),
    @SerializedName("") NONE("");

    String type;

    Type(String type) {
      this.type = type;
    }

    public String value() {
      if (type == null) {
        return DEFAULT_STRING;
      }

      return type;
    }
  }

  private String id;

  private String title;

  private Type type;

  @SerializedName("sub_type")
  private String subType;

  private Status status;

  private boolean ledeFlag;

  /**
   * setAssets can store null, so getAssets checks again rather than relying on this initial value.
   */
  private List<Asset> assets = Collections.emptyList();

  public List<Asset> getAssets() {
    if (assets == null) {
      return Collections.emptyList();
    }
    return assets;
  }

  public String getId() {
    if (id == null) {
      return DEFAULT_STRING;
    }
    return id;
  }

  public Status getStatus() {
    if (status == null || status == Status.NONE) {
      return Status.STANDARD;
    }
    return status;
  }

  public String getSubType() {
    if (subType == null) {
      return DEFAULT_STRING;
    }
    return subType;
  }

  public String getTitle() {
    if (title == null) {
      return DEFAULT_STRING;
    }
    return title;
  }

  public Type getType() {
    if (type == null || type == Type.NONE) {
      return Type.NEWS;
    }
    return type;
  }

  public boolean isLede() {
    return ledeFlag;
  }

  public void setAssets(List<Asset> assets) {
    this.assets = assets;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsLede(boolean ledeFlag) {
    this.ledeFlag = ledeFlag;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

  public void setStatus(String status) {
    if (!Strings.isNullOrEmpty(status)) {
      // Status.valueOf matches the constant name exactly, so "LIVE" gives LIVE, while "live" or an
      // unknown name throws IllegalArgumentException; null or empty input leaves the current
      // status unchanged.
      this.status = Status.valueOf(status);
    }
  }

  public void setSubType(String subType) {
    this.subType = subType;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(Type type) {
    this.type = type;
  }

  public void setType(String type) {
    // Same rule as setStatus(String): "OPINION" becomes OPINION, an unknown name throws
    // IllegalArgumentException, and null or empty input is ignored.
    if (!Strings.isNullOrEmpty(type)) {
      this.type = Type.valueOf(type);
    }
  }
}
