/*
 * Serializable data holder for one article in a voice-over queue; its paragraphs serve as the text
 * to speak. Identity rests on articleUrl alone: two entities with the same URL are equal and hash
 * alike whatever their title, selection or other fields.
 */
package com.peltador.android.activity.voiceover;

import com.peltador.android.persistence.Asset;

import java.io.Serializable;
import java.util.List;

public class VoiceOverArticleEntity implements TextToSpeakSource, Serializable {

  private static final long serialVersionUID = -1272778795131609270L;

  private String title;
  private String articleUrl;
  private List<String> paragraphs;
  /**
   * Flipped by toggleIsSelected; takes no part in equals or hashCode.
   */
  private boolean mIsSelected;
  private String section;
  private Asset.AssetType assetType;
  private String blog;
  private String feedUri;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getArticleUrl() {
    return articleUrl;
  }

  public String getSection() {
    return section;
  }

  public void setSection(String section) {
    this.section = section;
  }

  public void setArticleUrl(String articleUrl) {
    this.articleUrl = articleUrl;
  }

  public void setParagraphs(List<String> paragraphs) {
    this.paragraphs = paragraphs;
  }

  /**
   * Returns the stored list itself, so later changes by whoever holds it show up here. The value
   * is null until setParagraphs is called.
   */
  @Override public List<String> getTextToSpeak() {
    return this.paragraphs;
  }

  @Override public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    VoiceOverArticleEntity entity = (VoiceOverArticleEntity)o;

    return articleUrl.equals(entity.articleUrl);
  }

  @Override public int hashCode() {
    // A null URL hashes to 0.
    return articleUrl != null ? articleUrl.hashCode() : 0;
  }

  public void toggleIsSelected() {
    mIsSelected = !mIsSelected;
  }

  public boolean isSelected() {
    return mIsSelected;
  }

  public Asset.AssetType getAssetType() {
    return assetType;
  }

  public void setAssetType(Asset.AssetType assetType) {
    this.assetType = assetType;
  }

  public String getBlog() {
    return blog;
  }

  public void setBlog(String blog) {
    this.blog = blog;
  }

  public String getFeedUri() {
    return feedUri;
  }

  public void setFeedUri(String feedUri) {
    this.feedUri = feedUri;
  }
}
