package com.peltador.android.network;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.cms.CmsEnvironment;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class CmsEnvironmentProvider implements Factory2<CmsEnvironment> {
  public static CmsEnvironment provideCmsEnvironment(Resources resources,
      SharedPreferences sharedPrefs) {
    // The result depends on both resources and the shared preferences passed in.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideCmsEnvironment(resources, sharedPrefs));
  }
}
