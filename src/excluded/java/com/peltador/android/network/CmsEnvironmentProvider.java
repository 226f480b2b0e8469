package com.peltador.android.network;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.cms.CmsEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsEnvironmentProvider implements Factory<CmsEnvironment> {
  public static CmsEnvironment provideCmsEnvironment(Resources resources,
      SharedPreferences sharedPrefs) {
    // The result depends on both resources and the shared preferences passed in.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideCmsEnvironment(resources, sharedPrefs));
  }
}
