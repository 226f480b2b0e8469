/*
 * Wraps Android Resources and reads a link path from a string resource each time it is asked.
 */
package com.peltador.android.subauth.data.models;

import android.content.res.Resources;

import com.peltador.android.subauth.R;

public class EcommUrls {
  private final Resources resources;

  public EcommUrls(Resources resources) {
    this.resources = resources;
  }

  public String getGoogleLinkPath() {
    return resources.getString(R.string.ecomm_link_google_urlpath);
  }
}
