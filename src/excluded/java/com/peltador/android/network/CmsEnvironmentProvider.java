package com.peltador.android.network;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.peltador.android.internal.cms.CmsEnvironment;

import unnamed.Preconditions2;
import dagger.internal.Factory;

public final class CmsEnvironmentProvider implements Factory<CmsEnvironment> {
  public static CmsEnvironment provideCmsEnvironment(Resources resources,
      SharedPreferences sharedPrefs) {
    // The result depends on both resources and the shared preferences passed in.
    return Preconditions2.checkNotNull(NetworkModule.INSTANCE.provideCmsEnvironment(resources, sharedPrefs));
  }
}
