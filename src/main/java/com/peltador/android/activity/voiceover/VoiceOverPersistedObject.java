/*
 * Serializable snapshot of a voice-over queue: the article list and a position, both fixed at
 * construction, with no setters. The list is stored as passed, not copied.
 */
package com.peltador.android.activity.voiceover;

import java.io.Serializable;
import java.util.List;

public class VoiceOverPersistedObject implements Serializable {

  private static final long serialVersionUID = 3146645834862391157L;

  public int getPosition() {
    return position;
  }

  public List<VoiceOverArticleEntity> getArticleList() {
    return articleList;
  }

  private final List<VoiceOverArticleEntity> articleList;

  private final int position;

  public VoiceOverPersistedObject(int position, List<VoiceOverArticleEntity> articleList) {
    this.position = position;
    this.articleList = articleList;
  }
}
