package com.peltador.android.poisonpill.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoisonPillTextFactory implements Factory<String> {
  public static String provideText(Resources resources) {
    // The module's text goes through the not-null check before it is returned.
    return Preconditions.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideText(resources));
  }
}
