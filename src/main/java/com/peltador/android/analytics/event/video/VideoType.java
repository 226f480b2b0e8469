/*
 * @Keep stops code shrinking from removing these video kinds. title() gives each kind's label; for
 * example, CONTENT gives "content".
 */
package com.peltador.android.analytics.event.video;

import androidx.annotation.Keep;

@Keep
public enum VideoType {
  VIDEO_360("360"), CONTENT("content");

  private final String title;

  VideoType(String title) {
    this.title = title;
  }

  public String title() {
    return this.title;
  }

}
