/*
 * Pairs the staging and production playlist environments each with a plain-text display title and
 * a string resource id.
 */
package com.peltador.android.media.data;

import com.peltador.android.media.R;

public enum VideoPlaylistEnv
{
  STAGING("Staging", R.string.video_api_playlist_staging),  PRODUCTION("Production", R.string.video_api_playlist_prod);
  
  private final String title;
  private final int stringResource;
  
  private VideoPlaylistEnv(String title, int stringResource)
  {
    this.title = title;
    this.stringResource = stringResource;
  }
  
  /**
   * Gives the resource id, not the string; resolve it with Resources.getString.
   */
  public int getStringResource()
  {
    return this.stringResource;
  }
  
  public String getTitle()
  {
    return this.title;
  }
}
