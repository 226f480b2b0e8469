/*
 * Pairs the staging and production environments each with a display title and a string resource
 * id.
 */
package com.peltador.android.media.data;

import com.peltador.android.media.R;

public enum VideoEnv
{
  STAGING("Staging", R.string.video_api_staging),  PRODUCTION("Production", R.string.video_api_prod);
  
  private final String title;
  private final int stringResource;
  
  private VideoEnv(String title, int stringResource)
  {
    this.title = title;
    this.stringResource = stringResource;
  }
  
  /**
   * Returns only the resource id; callers resolve it through Resources to get the text.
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
